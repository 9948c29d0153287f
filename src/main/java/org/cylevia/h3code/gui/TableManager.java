/*
 * Finds the cell whose wall rectangle contains a point. Cells are scanned in list order from index
 * 5, and the first match is returned. The result is null when no cell matches, and setTable must
 * be called before searchCell.
 */
package org.cylevia.h3code.gui;

import java.util.ArrayList;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Table;

//Table 表と持ち主との間に立つクラス.
public class TableManager {
	private Table table = null;
	
	public void setTable( Table table ){
		this.table = table;
	}
	
	public Cell searchCell( int x, int y ){
		ArrayList cells = this.table.getCellSet();//Tableが持っているCellのSetを取得
		// Scanning starts at index 5, so in a generated table the null slot and perimeter cells 1
		// to 4 are never tested.
		for( int i = 5; i < cells.size(); i++ ){
			AbstractCell cell = (AbstractCell)cells.get(i);
			// Bounds are inclusive: with walls N10 S40 W20 E70, the point (70,40) on the corner
			// still matches.
			if( cell instanceof Cell && x <= cell.getWall(AbstractCell.EAST) && x >= cell.getWall(AbstractCell.WEST)
					&& y >= cell.getWall(AbstractCell.NORTH) && y <= cell.getWall(AbstractCell.SOUTH) ){
				if(cell != null){
					System.out.println(new StringBuffer().append("Found a cell = ").append(cell).toString());
				}
				return (Cell)cell;//見つけたのでreturn
			}
		}
		return null;
	}

}
