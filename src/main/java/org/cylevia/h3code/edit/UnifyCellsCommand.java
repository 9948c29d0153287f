/*
 * Merges two cells of a table by rewiring the neighbour links so that vy's lower and south-side
 * neighbours point at vx instead. vy's upper neighbours are linked to each other, and vy's slot in
 * the cell list is then emptied. Neighbour IDs are resolved as indexes into the table's cell list,
 * so IDs must equal list positions. The table passed in is changed in place and returned.
 */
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
	 * Merges vy into vx: vy's WWE_LOWER, EWE_LOWER, SWE_LEFT and SWE_RIGHT neighbours are handed to
	 * vx, and its NWE_LEFT and NWE_RIGHT neighbours are joined to each other.
	 */
	public Table unifyCells(Table td, AbstractLinkedNode vx, AbstractLinkedNode vy){
		// All eight neighbours are read before any disconnect call, because the later steps rewire
		// the very links they are read from.
		AbstractLinkedNode va, vb, vc, vd, ve, vf, vg, vh = null;
		va = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.WWE_LOWER )));
		vb = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.EWE_LOWER )));
		vc = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.SWE_LEFT )));
		vd = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.SWE_RIGHT )));
		ve = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.NWE_LEFT )));
		vf = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.NWE_RIGHT )));
		vg = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( AbstractLinkedNode.SWE_LEFT )));
		vh = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( AbstractLinkedNode.SWE_RIGHT )));
		// Each link is stored on both nodes, so every removal clears vy's end and the neighbour's
		// matching end, for example WWE_LOWER on vy with WWE_UPPER on va.
		vy.disconnect( AbstractLinkedNode.WWE_LOWER );
		va.disconnect( AbstractLinkedNode.WWE_UPPER );
		vy.disconnect( AbstractLinkedNode.EWE_LOWER );
		vb.disconnect( AbstractLinkedNode.EWE_UPPER );
		vx.disconnect( AbstractLinkedNode.WWE_LOWER );
		vx.disconnect( AbstractLinkedNode.EWE_LOWER );
		vy.disconnect( AbstractLinkedNode.WWE_UPPER );
		vy.disconnect( AbstractLinkedNode.EWE_UPPER );
		// vx takes over vy's lower west and east links, and va and vb are pointed back at vx so
		// that both ends agree.
		vx.connect( va.getID(), AbstractLinkedNode.WWE_LOWER );
		vx.connect( vb.getID(), AbstractLinkedNode.EWE_LOWER );
		va.connect( vx.getID(), AbstractLinkedNode.WWE_UPPER );
		vb.connect( vx.getID(), AbstractLinkedNode.EWE_UPPER );
		// vy's south-side links and vx's own south-side links are all cleared here before the four
		// new links are made.
		vy.disconnect( AbstractLinkedNode.SWE_LEFT );
		vc.disconnect( AbstractLinkedNode.SWE_RIGHT );
		vy.disconnect( AbstractLinkedNode.SWE_RIGHT );
		vd.disconnect( AbstractLinkedNode.SWE_LEFT );
		vx.disconnect( AbstractLinkedNode.SWE_LEFT );
		vg.disconnect( AbstractLinkedNode.SWE_RIGHT );
		vx.disconnect( AbstractLinkedNode.SWE_RIGHT );
		vh.disconnect( AbstractLinkedNode.SWE_LEFT );
		// vx's old SWE_LEFT and SWE_RIGHT neighbours, vg and vh, are rejoined to each other below.
		vx.connect( vc.getID(), AbstractLinkedNode.SWE_LEFT );
		vx.connect( vd.getID(), AbstractLinkedNode.SWE_RIGHT );
		vc.connect( vx.getID(), AbstractLinkedNode.SWE_RIGHT );
		vd.connect( vx.getID(), AbstractLinkedNode.SWE_LEFT );
		// vy's NWE_LEFT and NWE_RIGHT neighbours are linked directly, closing the gap vy leaves.
		vy.disconnect( AbstractLinkedNode.NWE_LEFT );
		ve.disconnect( AbstractLinkedNode.NWE_RIGHT );
		vy.disconnect( AbstractLinkedNode.NWE_RIGHT );
		vf.disconnect( AbstractLinkedNode.NWE_LEFT );
		vf.connect( ve.getID(), AbstractLinkedNode.NWE_LEFT );
		ve.connect( vf.getID(), AbstractLinkedNode.NWE_RIGHT );
		// This step runs after vx's south links were moved to vc and vd, so vg and vh end up
		// linked only to each other.
		vg.connect(vh.getID(), AbstractLinkedNode.SWE_RIGHT);
		vh.connect(vg.getID(), AbstractLinkedNode.SWE_LEFT);
		// The slot is set to null rather than removed, so later cells keep their indexes and
		// therefore their IDs; drawing and searching skip the null by type checks.
		td.getCellSet().set(vy.getID(), null);
		return td;
	}

}
