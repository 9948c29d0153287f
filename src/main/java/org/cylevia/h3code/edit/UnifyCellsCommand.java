package org.cylevia.h3code.edit;

import org.cylevia.h3code.AbstractLinkedNode;
import org.cylevia.h3code.Table;

public class UnifyCellsCommand extends EditCommand {
	
	Table td;
	Table te;
	AbstractLinkedNode vx;
	AbstractLinkedNode vy;
	int x;
	int y;
	
	
	/**
	 * Merges vy into vx: vy's neighbours on slots 6, 8, 3 and 4 are handed to vx, and its slots 1
	 * and 2 neighbours are joined to each other.
	 */
	public Table unifyCells(Table td, AbstractLinkedNode vx, AbstractLinkedNode vy){
		AbstractLinkedNode va, vb, vc, vd, ve, vf, vg, vh = null;
		va = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 6 )));
		vb = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 8 )));
		vc = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 3 )));
		vd = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 4 )));
		ve = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 1 )));
		vf = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 2 )));
		vg = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( 3 )));
		vh = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( 4 )));
		// All eight neighbours are read before any disconnect, because disconnecting clears the
		// slots they are read from.
		vy.disconnect( 6 );
		va.disconnect( 5 );
		vy.disconnect( 8 );
		vb.disconnect( 7 );
		vx.disconnect( 6 );
		vx.disconnect( 8 );
		vy.disconnect( 5 );
		vy.disconnect( 7 );
		vx.connect( va.getID(), 6 );
		vx.connect( vb.getID(), 8 );
		va.connect( vx.getID(), 5 );
		vb.connect( vx.getID(), 7 );
		vy.disconnect( 3 );
		vc.disconnect( 4 );
		vy.disconnect( 4 );
		vd.disconnect( 3 );
		vx.disconnect( 3 );
		vg.disconnect( 4 );
		vx.disconnect( 4 );
		vh.disconnect( 3 );
		// vx's old slot 3 and 4 neighbours, vg and vh, are rejoined to each other below.
		vx.connect( vc.getID(), 3 );
		vx.connect( vd.getID(), 4 );
		vc.connect( vx.getID(), 4 );
		vd.connect( vx.getID(), 3 );
		// vy's slot 1 and 2 neighbours are linked directly, closing the gap vy leaves.
		vy.disconnect( 1 );
		ve.disconnect( 2 );
		vy.disconnect( 2 );
		vf.disconnect( 1 );
		vf.connect( ve.getID(), 1 );
		ve.connect( vf.getID(), 2 );
		vg.connect(vh.getID(), 4);
		vh.connect(vg.getID(), 3);
		// The entry is set to null rather than removed, so the other cells keep index equal to ID.
		td.getCellSet().set(vy.getID(), null);
		return td;
	}

}
