package org.cylevia.h3code.edit;

import org.cylevia.h3code.AbstractLinkedNode;
import org.cylevia.h3code.Table;

public class VUnifyCellsCommand extends EditCommand {

	Table td;
	Table te;
	AbstractLinkedNode vx;
	AbstractLinkedNode vy;
	int x;
	int y;
	
	
	/**
	 * Same merge as UnifyCellsCommand on the other axis: vy's slots 2, 4, 7 and 8 go to vx, and
	 * its slots 5 and 6 neighbours are joined.
	 */
	public Table vUnifyCells(Table td, AbstractLinkedNode vx, AbstractLinkedNode vy){
		AbstractLinkedNode va, vb, vc, vd, ve, vf, vg, vh;
		va = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 2 )));
		vb = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 4 )));
		vc = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 7 )));
		vd = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 8 )));
		ve = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 5 )));
		vf = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( 6 )));
		vg = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( 7 )));
		vh = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( 8 )));
		// Neighbours are read first, since disconnect clears the slots they come from.
		vy.disconnect( 2 );
		va.disconnect( 1 );
		vy.disconnect( 4 );
		vb.disconnect( 3 );
		vx.disconnect( 2 );
		vx.disconnect( 4 );
		vy.disconnect( 1 );
		vy.disconnect( 3 );
		vx.connect( va.getID(), 2 );
		vx.connect( vb.getID(), 4 );
		va.connect( vx.getID(), 1 );
		vb.connect( vx.getID(), 3 );
		vy.disconnect( 7 );
		vc.disconnect( 8 );
		vy.disconnect( 8 );
		vd.disconnect( 7 );
		vx.disconnect( 7 );
		vg.disconnect( 8 );
		vx.disconnect( 8 );
		vh.disconnect( 7 );
		// vx's old slot 7 and 8 neighbours, vg and vh, are rejoined to each other below.
		vx.connect( vc.getID(), 7 );
		vx.connect( vd.getID(), 8 );
		vc.connect( vx.getID(), 8 );
		vd.connect( vx.getID(), 7 );
		vy.disconnect( 5 );
		ve.disconnect( 6 );
		vy.disconnect( 6 );
		vf.disconnect( 5 );
		vf.connect( ve.getID(), 5 );
		ve.connect( vf.getID(), 6 );
		vg.connect(vh.getID(), 8);
		vh.connect(vg.getID(), 7);
		// Nulled, not removed, so index still equals ID for the remaining cells.
		td.getCellSet().set(vy.getID(), null);
		return td;
	}
}
