/*
 * Paints a table as a white background with a black outline for each Cell, taking the edges of
 * each outline from that cell's walls.
 */
package org.cylevia.h3code.tool;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.Iterator;

import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Table;

/**
 * Draw a H3-Code Table on a Graphics2D object.
 *
 */
public class SimpleTableDrawer {

	private Paint bgColor=Color.white;
	
	private Paint borderColor=Color.black;
	
	public SimpleTableDrawer(){
		super();
		
	}
	
	/**
	 * 
	 * @param g2
	 * @param table
	 */
	public void draw(Graphics2D g2,Table table){
		if((table==null)||(g2==null)) return;
		
		if(bgColor != null){
			
			g2.setPaint(bgColor);
			g2.fillRect(0,0,table.getWidth(),table.getHeight());
			
		}
		
		ArrayList cells=table.getCellSet();
		
		Iterator it=cells.iterator();
		
		Object obj;
		
		while(it.hasNext()){
			obj=it.next();
			
			// Null entries and entries that are not Cell fail this test and are not drawn.
			if(obj instanceof Cell){
				Cell cell=(Cell)obj;
				
				//draw border.
				g2.setPaint(borderColor);
				// Wall values serve as coordinates: west 10, north 20, east 60 and south 50 give a
				// 50 by 30 rectangle at (10, 20).
				g2.drawRect(cell.getWall(Cell.WEST),cell.getWall(Cell.NORTH),
					cell.getWall(Cell.EAST)-cell.getWall(Cell.WEST),
					cell.getWall(Cell.SOUTH)-cell.getWall(Cell.NORTH));
				
				
			}
			 
		}
	}

}
