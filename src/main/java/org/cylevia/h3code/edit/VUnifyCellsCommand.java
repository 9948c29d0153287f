/*
 * Merges two cells along the other axis from the horizontal merge, rewiring links so that vy's
 * right-hand and east-side neighbours point at vx. vy's west-side neighbours are joined to each
 * other, and vy's slot in the cell list is emptied. As in the horizontal merge, IDs are used
 * directly as indexes into the table's cell list, and the table is changed in place and returned.
 */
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
	 * Same merge as UnifyCellsCommand on the other axis: vy's NWE_RIGHT, SWE_RIGHT, EWE_UPPER and
	 * EWE_LOWER neighbours go to vx, and its WWE_UPPER and WWE_LOWER neighbours are joined.
	 */
	public Table vUnifyCells(Table td, AbstractLinkedNode vx, AbstractLinkedNode vy){
		// Every neighbour is looked up before any link is removed, since the disconnect calls
		// below clear the links these lookups read.
		AbstractLinkedNode va, vb, vc, vd, ve, vf, vg, vh;
		va = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.NWE_RIGHT )));
		vb = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.SWE_RIGHT )));
		vc = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.EWE_UPPER )));
		vd = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.EWE_LOWER )));
		ve = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.WWE_UPPER )));
		vf = (AbstractLinkedNode) (td.getCellSet().get(vy.getConnectedCell( AbstractLinkedNode.WWE_LOWER )));
		vg = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( AbstractLinkedNode.EWE_UPPER )));
		vh = (AbstractLinkedNode) (td.getCellSet().get(vx.getConnectedCell( AbstractLinkedNode.EWE_LOWER )));
		// Each link lives on both ends, so vy's NWE_RIGHT is cleared together with va's NWE_LEFT,
		// and SWE_RIGHT together with vb's SWE_LEFT.
		vy.disconnect( AbstractLinkedNode.NWE_RIGHT );
		va.disconnect( AbstractLinkedNode.NWE_LEFT );
		vy.disconnect( AbstractLinkedNode.SWE_RIGHT );
		vb.disconnect( AbstractLinkedNode.SWE_LEFT );
		vx.disconnect( AbstractLinkedNode.NWE_RIGHT );
		vx.disconnect( AbstractLinkedNode.SWE_RIGHT );
		vy.disconnect( AbstractLinkedNode.NWE_LEFT );
		vy.disconnect( AbstractLinkedNode.SWE_LEFT );
		// vx takes vy's right-hand links, and va and vb get the mirrored left links back to vx.
		vx.connect( va.getID(), AbstractLinkedNode.NWE_RIGHT );
		vx.connect( vb.getID(), AbstractLinkedNode.SWE_RIGHT );
		va.connect( vx.getID(), AbstractLinkedNode.NWE_LEFT );
		vb.connect( vx.getID(), AbstractLinkedNode.SWE_LEFT );
		vy.disconnect( AbstractLinkedNode.EWE_UPPER );
		vc.disconnect( AbstractLinkedNode.EWE_LOWER );
		vy.disconnect( AbstractLinkedNode.EWE_LOWER );
		vd.disconnect( AbstractLinkedNode.EWE_UPPER );
		// vx's own east links are cleared together with vg's and vh's back links, so vx can take
		// vy's east neighbours.
		vx.disconnect( AbstractLinkedNode.EWE_UPPER );
		vg.disconnect( AbstractLinkedNode.EWE_LOWER );
		vx.disconnect( AbstractLinkedNode.EWE_LOWER );
		vh.disconnect( AbstractLinkedNode.EWE_UPPER );
		// vx's old EWE_UPPER and EWE_LOWER neighbours, vg and vh, are rejoined to each other below.
		vx.connect( vc.getID(), AbstractLinkedNode.EWE_UPPER );
		vx.connect( vd.getID(), AbstractLinkedNode.EWE_LOWER );
		vc.connect( vx.getID(), AbstractLinkedNode.EWE_LOWER );
		vd.connect( vx.getID(), AbstractLinkedNode.EWE_UPPER );
		// vy's west neighbours ve and vf are joined directly, closing the gap that vy leaves on
		// that side.
		vy.disconnect( AbstractLinkedNode.WWE_UPPER );
		ve.disconnect( AbstractLinkedNode.WWE_LOWER );
		vy.disconnect( AbstractLinkedNode.WWE_LOWER );
		vf.disconnect( AbstractLinkedNode.WWE_UPPER );
		vf.connect( ve.getID(), AbstractLinkedNode.WWE_UPPER );
		ve.connect( vf.getID(), AbstractLinkedNode.WWE_LOWER );
		// This runs after vx's east links moved to vc and vd, so vg and vh are left linked only to
		// each other.
		vg.connect(vh.getID(), AbstractLinkedNode.EWE_LOWER);
		vh.connect(vg.getID(), AbstractLinkedNode.EWE_UPPER);
		// Nulling the slot instead of removing it keeps every later index, and so every ID,
		// unchanged.
		td.getCellSet().set(vy.getID(), null);
		return td;
	}
}
