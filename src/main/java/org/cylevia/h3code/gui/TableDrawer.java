/*
 * Paints a table on a Graphics2D: a background rectangle the size of the table, then every
 * unselected cell as an outline, then every selected cell filled and outlined. Each cell's
 * rectangle comes from its four wall values, and its content is drawn through a content toolkit.
 * The selection comes from the TargetManager passed in.
 */
package org.cylevia.h3code.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Table;
import org.cylevia.h3code.content.ContentToolkit;

public class TableDrawer {
	//描画に使う色
	private Paint bgColor = Color.white;
	private Paint borderColor = Color.black;
	private Paint targetColor = Color.cyan;

	public void draw(Graphics2D g2, Table table, TargetManager target_manager){
		if( table == null || g2 == null ){
			return;
		}
		if( bgColor != null ){
			//背景を表示する
			g2.setPaint( bgColor );
			g2.fillRect(0,0, table.getWidth(), table.getHeight());
		}
		ArrayList cells = table.getCellSet();
		HashSet targets = target_manager.getTargets();
		
		if(targets.size() >= 0){
			// The cell list is cloned so that removeAll strips the targets from a copy and not
			// from the table's own list.
			ArrayList temp_cells = (ArrayList)cells.clone();
			temp_cells.removeAll(targets);
			HashSet non_targets = new HashSet(temp_cells);
			// Unselected cells are drawn first so that the fills of selected cells paint over any
			// overlapping outlines.
			drawNonTargetedCells(g2, non_targets);
			drawTargetedCells(g2, targets);
		}else{
			drawTargetedCells(g2, cells);	
		}
	}
	
	public void drawNonTargetedCells(Graphics2D g2, Collection c){
		Iterator it = c.iterator();

		while( it.hasNext() ){
			Object obj = it.next();
			// The type check skips the null entries in the cell list, such as index 0 and the
			// slots emptied by the merge commands.
			if(obj instanceof Cell){
				Cell cell = (Cell)obj;
				g2.setPaint(borderColor);
				// The west wall gives x, the north wall y, and the size is the wall differences;
				// north 10, south 40, west 20 and east 70 give a 50 by 30 rectangle at (20,10).
				g2.drawRect(cell.getWall(Cell.WEST), cell.getWall(Cell.NORTH),
						cell.getWall(Cell.EAST)-cell.getWall(Cell.WEST), cell.getWall(Cell.SOUTH)-cell.getWall(Cell.NORTH)	);
				drawContent(g2, cell );
			}
		}
	}
	
	public void drawTargetedCells(Graphics2D g2, Collection c){
		Iterator it = c.iterator();
		
		while(it.hasNext()){
			Object obj = it.next();
			if(obj instanceof Cell){
				Cell cell = (Cell)obj;
				
				g2.setPaint(targetColor);
				// The fill comes before the outline, so the black border stays visible on top of
				// the cyan.
				g2.fillRect(cell.getWall(Cell.WEST), cell.getWall(Cell.NORTH),
						cell.getWall(Cell.EAST)-cell.getWall(Cell.WEST), cell.getWall(Cell.SOUTH)-cell.getWall(Cell.NORTH)	);
				g2.setPaint(borderColor);
				g2.drawRect(cell.getWall(Cell.WEST), cell.getWall(Cell.NORTH),
						cell.getWall(Cell.EAST)-cell.getWall(Cell.WEST), cell.getWall(Cell.SOUTH)-cell.getWall(Cell.NORTH)	);

				drawContent(g2, cell );				
			}
		}
	}
	
	/**
	 * The current paint is saved and restored around the toolkit call, so whatever paint the
	 * content drawing sets does not leak into the next cell's border.
	 */
	private void drawContent( Graphics2D g2, Cell cell ){
		ContentToolkit toolkit = new ContentToolkit( cell );
		Paint paint = g2.getPaint();
		toolkit.draw( g2 );
		g2.setPaint( paint );
	}

}
