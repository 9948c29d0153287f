package org.cylevia.h3code.tool;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.PerimeterCell;
import org.cylevia.h3code.Table;

/**
 * Writes a Table as H3-Code text: one header line, then one line per cell, with fields separated
 * by one space. Generating changes the table, because normalize renumbers the cells and drops
 * empty slots from the table's own list.
 */
public class H3CCodeGenerator {
	private static String H3Code_CURRENT_VERSION="2.0";

	private Table table=null;
	private PrintWriter pw=null;
	private String separetor=" ";

	public H3CCodeGenerator(Table table,PrintWriter pw){
		this.table=table;
		this.pw=pw;
	}

	/**
	 * generate H3-Code for the table object.
	 * @return true if the H3-Code are generated. otherwise false.
	 */
	public boolean generate(){
		if(table==null) return false;

		// This must run before any output, so that the IDs and links written are dense and each ID
		// equals its list index.
		normalize();

		//generate Header.
		generateHeader();

		//generate Cells.
		generateCells();

		return true;
	}

	/**
	 * Generate the code of cells in the table.
	 */
	private void generateCells(){
		ArrayList cells=table.getCellSet();
		Iterator it=cells.iterator();
		AbstractCell cell;
		Object obj;
		while(it.hasNext()){
			obj=it.next();
			// Null slots and other objects are skipped.
			if((obj != null)&&(obj instanceof AbstractCell)){
				cell=(AbstractCell)obj;
				generateCell(cell);
			}
		}
	}

	/**
	 * Generate the code for a cell in the table.
	 * @param cell The target cell object.
	 */
	private void generateCell(AbstractCell cell){
		//1.Node id
		pw.print(cell.getID());
		pw.print(separetor);

		//2.Cell Type.
		if(cell instanceof PerimeterCell){
			// Type 0 is a perimeter cell and type 1 an inner cell, the same codes
			// H3CParser.constructCell reads.
			pw.print(AbstractCell.PERIMETER_CELL);
			pw.print(separetor);
		}else if(cell instanceof Cell){
			pw.print(AbstractCell.CELL);
			pw.print(separetor);
		}

		//3.NWELeft
		pw.print(cell.getConnectedCell(AbstractCell.NWE_LEFT));
		pw.print(separetor);

		//4.SWELeft
		pw.print(cell.getConnectedCell(AbstractCell.SWE_LEFT));
		pw.print(separetor);

		//5.NWERight
		pw.print(cell.getConnectedCell(AbstractCell.NWE_RIGHT));
		pw.print(separetor);

		//6.SWERight
		pw.print(cell.getConnectedCell(AbstractCell.SWE_RIGHT));
		pw.print(separetor);

		//7.EWEUpper
		pw.print(cell.getConnectedCell(AbstractCell.EWE_UPPER));
		pw.print(separetor);

		//8.WWEUpper
		pw.print(cell.getConnectedCell(AbstractCell.WWE_UPPER));
		pw.print(separetor);

		//9.EWELower
		pw.print(cell.getConnectedCell(AbstractCell.EWE_LOWER));
		pw.print(separetor);

		//10.WWELower
		pw.print(cell.getConnectedCell(AbstractCell.WWE_LOWER));
		pw.print(separetor);


		//11.North wall
		pw.print(cell.getWall(AbstractCell.NORTH));
		pw.print(separetor);

		//12.South wall.
		pw.print(cell.getWall(AbstractCell.SOUTH));
		pw.print(separetor);

		//13.East wall.
		pw.print(cell.getWall(AbstractCell.EAST));
		pw.print(separetor);

		//14.West wall.
		pw.print(cell.getWall(AbstractCell.WEST));
		pw.print(separetor);

		//15.Content ID
		pw.print("0");
		pw.print(separetor);

		//16.Content Align
		if(cell instanceof Cell){
			pw.print(((Cell)cell).getContentAlign());
		}else{
			pw.print("0");
		}
		pw.print(separetor);

		// This 17th field is read by H3CParser as its end state and ignored.
		pw.print("0");
		pw.print(separetor);

		pw.println();

	}

	/**
	 * Generate the header of a H3-Code.
	 */
	private void generateHeader(){
		ArrayList cells=table.getCellSet();

		//1.Version 
		pw.print(H3Code_CURRENT_VERSION);
		pw.print(separetor);

		//2.Row
			int count=0;
			AbstractCell cell = table.getHead();
			 // Counts the Cells reached from the head along WWE_LOWER and stops at the first
			 // non-Cell. For example, 3 Cells and then a PerimeterCell give a row count of 3.
			 // cells.get(id) relies on each ID equaling its list index.
			 while((cell=(AbstractCell)cells.get(cell.getConnectedCell(AbstractCell.WWE_LOWER))) instanceof Cell){
				count++;
			}
		pw.print(count);
		pw.print(separetor);

		//3.Column
		count=0;
		cell = table.getHead();
		 // Counts the Cells along NWE_LEFT the same way.
		 while((cell=(AbstractCell)cells.get(cell.getConnectedCell(AbstractCell.NWE_LEFT))) instanceof Cell){
			count++;
		}
		pw.print(count);
		pw.print(separetor);

        pw.println();
	}

	/**
	 * Fill the hole of Node ID.
	 */
	public void normalize(){
		// Step 1 gives the non-null entries from index 1 onward consecutive IDs. For example,
		// [null, A, null, B] gives A the ID 1 and B the ID 2. Step 2 must run while the holes are
		// still in place, because links still hold old IDs that equal list indices. Step 3 then
		// makes each list index equal its new ID again.
		if(table==null) return;

		ArrayList cells=table.getCellSet();
		AbstractCell cell;

		//1.fill a hole.
		System.out.println(new StringBuffer("Table_Size:").append(cells.size()).toString());
		int count=1;
		for(int i=1;i<cells.size();i++){
			cell=(AbstractCell)cells.get(i);
			if(cell != null){
				cell.setID(count);
				count++;
			}
		}

		//2.Reconnection.
		for(int i=1;i<cells.size();i++){
			cell=(AbstractCell)cells.get(i);
			if(cell != null){
				reconnect(cell,AbstractCell.NWE_LEFT,cells);
				reconnect(cell,AbstractCell.SWE_LEFT,cells);
				reconnect(cell,AbstractCell.NWE_RIGHT,cells);
				reconnect(cell,AbstractCell.SWE_RIGHT,cells);
				reconnect(cell,AbstractCell.WWE_UPPER,cells);
				reconnect(cell,AbstractCell.EWE_UPPER,cells);
				reconnect(cell,AbstractCell.WWE_LOWER,cells);
				reconnect(cell,AbstractCell.EWE_LOWER,cells);
			}
		}

		//3.remove holes.

		for(int i=1;i<cells.size();i++){
			cell=(AbstractCell)cells.get(i);
			if(cell==null){
				cells.remove(i);
				// Steps back so the element shifted into slot i is also checked.
				i--;
			}
		}
	}

	/**
	 * Replace the link at the given position with the renumbered ID of the linked cell.
	 * @param cell
	 * @param position
	 * @param cells
	 */
	private void reconnect(AbstractCell cell,int position,ArrayList cells){
		// Precondition: every nonzero link names an index that holds a cell. A link of 0 means no
		// link and is left unchanged.
		int id=cell.getConnectedCell(position);
		if(id != 0){
			AbstractCell link_cell=(AbstractCell)cells.get(id);
			if(link_cell.getID() != id){
				cell.disconnect(position);
				cell.connect(link_cell.getID(),position);
			}
		}
	}
}
