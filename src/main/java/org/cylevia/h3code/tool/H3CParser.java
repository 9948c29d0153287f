package org.cylevia.h3code.tool;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.cylevia.h3code.AbstractCell;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.PerimeterCell;
import org.cylevia.h3code.Table;

/**
 * H3-Code Parser.
 * 
 *
 */
public class H3CParser {


	
	/**
	 * 1st line part of a H3-Code.
	 *
	 */
	static public class Header{

		public int version;
		public int row;
		public int column;
	}

	/**
	 * 2nd line part of a H3-Code.
	 *
	 */
	static public class CellLine{
		/**
		 * In the file the fields appear as ID, type, nweLeft, sweLeft, nweRight, sweRight,
		 * eweUpper, wweUpper, eweLower, wweLower, north, south, east, west, contentId,
		 * contentAlign.
		 */
		public int nodeId;
		public int type;
		public int nweLeft;
		public int sweLeft;
		public int nweRight;
		public int sweRight;
		public int wweUpper;
		public int eweUpper;
		public int wweLower;
		public int eweLower;
		public int northWall;
		public int southWall;
		public int westWall;
		public int eastWall;
		public int contentId;
		public int contentAlign;

	}

	/**
	 * A Header object includes the 1st line part.
	 */
	private Header header=null;

	private CellLine cellLine=null;

	
	
	public H3CParser(){
		super();
		
	}
	
	public void init(){
		header=null;
		cellLine=null;
	}
	
	
	public void analyze(BufferedReader br,Table table){
		init();
		String line;
		try {
			//0.read the header line.
			line=br.readLine();
			// The header result is ignored, so cell lines are still read after a bad header.
			analyzeH3CHeader(line);

			//0.2 check a given table.
			if(table==null) return;
			
			//0.3 init given table. 
			ArrayList cellSet=table.getCellSet();
			if(cellSet != null){
				// Slot 0 is set to null, so a link value of 0 fetched with get(0) yields null.
				// This ends the walks in initWallValuesOfCells.
				cellSet.clear();
				cellSet.add(0,null);			
			}
			
			while ((line=br.readLine()) != null) {
				System.out.println(new StringBuffer("This line length = ").append(line.length()).toString());
				if(line.length()==0){
					//empty line
					continue;
				}
				//check the 0th character
				if((line.length()>0)&&(line.charAt(0) == '%')){
					// comment line
					continue;
				}

				System.out.println(new StringBuffer("This line is ").append(line).toString());
				
				System.out.println("Analyze a cell line.");
				
				// A line that fails to parse is skipped, and no cell is built from it.
				if(!analyzeCellLine(line)){
					continue;
				}

				constructCell(table);

			}


		}catch(Exception e){
			// Any exception stops loading, and cells added before it stay in the table.
			System.out.println(new StringBuffer("load error = ").append(e.toString()).toString());
		}
		
		System.out.println("This File was loaded.");
	}

	/**
	 * H3Code Version, Row, Column
	 * @param line The string of the 1st line of the H3-Code.
	 * @return false if the header could not be parsed.
	 */
	public boolean analyzeH3CHeader(String line){
		header=new Header();
		
		StringTokenizer st=new StringTokenizer(line," ");

		int state=1;

		// More than three tokens returns false.
		while(st.hasMoreTokens()){
			switch(state){
				case 1:
					//H3CVersion
					try{
						setH3CVersion(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 2:
					//Row
					try{
						setRow(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 3:
					//Column
					try{
						setColumn(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				default:
					return false;
			}
			state++;
		}//while

		return true;
	}

	/**
	 * 
	 * @param line The string of a cell line of the H3-Code.
	 * @return false if the line could not be parsed.
	 */
	public boolean analyzeCellLine(String line){
		cellLine=new CellLine();

		// Only spaces separate tokens, and runs of spaces are treated as one.
		StringTokenizer st=new StringTokenizer(line," ");

		int state=1;
		while(st.hasMoreTokens()){

			switch(state){
				case 1:
					//NodeID
					try{
						setNodeID(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 2:
					//NodeType
					try{
						setCellType(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 3:
					//NWELeft
					try{
						setNWELeft(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 4:
					//SWELeft
					try{
						setSWELeft(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;

				case 5:
					//NWERight
					try{
						setNWERight(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 6:
					//SWERight
					try{
						setSWERight(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 7:
					//EWEUpper
					try{
						setEWEUpper(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 8:
					//WWEUpper
					try{
						setWWEUpper(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 9:
					//EWELower
					try{
						setEWELower(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 10:
					//WWELower
					try{
						setWWELower(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 11:
					//NorthWall
					try{
						setNorthWall(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 12:
					//SouthWall
					try{
						setSouthWall(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 13:
					//EastWall
					try{
						setEastWall(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 14:
					//WestWall
					try{
						setWestWall(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 15:
					//ContentID
					try{
						setContentID(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				case 16:
					//ContentAlign
					try{
						setContentAlign(Integer.parseInt(st.nextToken()));
					}catch(Exception e){
						return false;
					}
					break;
				// Accepts the trailing 17th field that H3CCodeGenerator writes. An 18th token
				// returns false.
				case 17:
					//end state
					st.nextToken();
					break;

				default:
					return false;
			}
				state++;
			}//while

			return true;
		}

	private void setH3CVersion(int version){
		if(header != null) header.version=version;
		System.out.println(new StringBuffer("H3-CODE Version").append(version).toString());
	}

	private void setRow(int row){
		if(header != null) header.row=row;
		System.out.println(new StringBuffer("ROW=").append(row).toString());
	}

	private void setColumn(int column){
		if(header != null) header.column=column;
		System.out.println(new StringBuffer("Column=").append(column).toString());
	}

	private void setNodeID(int id){
		System.out.println(new StringBuffer("Cell ID = ").append(id).toString());
		if(cellLine != null) cellLine.nodeId= id;
	}

	private void setCellType(int type){
		if(cellLine != null) cellLine.type=type;
	}

	private void setNWELeft(int value){
		if(cellLine != null) cellLine.nweLeft=value;
	}

	private void setSWELeft(int value){
		if(cellLine != null) cellLine.sweLeft=value;
	}

	private void setNWERight(int value){
		if(cellLine != null) cellLine.nweRight=value;
	}

	private void setSWERight(int value){
		if(cellLine != null) cellLine.sweRight=value;
	}


	private void setWWEUpper(int value){
		if(cellLine != null) cellLine.wweUpper=value;
	}

	private void setEWEUpper(int value){
		if(cellLine != null) cellLine.eweUpper=value;
	}

	private void setWWELower(int value){
		if(cellLine != null) cellLine.wweLower=value;
	}

	private void setEWELower(int value){
		if(cellLine != null) cellLine.eweLower=value;
	}

	private void setNorthWall(int value){
		if(cellLine != null) cellLine.northWall=value;
	}

	private void setSouthWall(int value){
		if(cellLine != null) cellLine.southWall=value;
	}

	private void setWestWall(int value){
		if(cellLine != null) cellLine.westWall=value;
	}

	private void setEastWall(int value){
		if(cellLine != null) cellLine.eastWall=value;
	}

	private void setContentID(int value){
		if(cellLine != null) cellLine.contentId=value;
	}

	private void setContentAlign(int value){
		if(cellLine != null) cellLine.contentAlign=value;
	}

	/**
	 * Types other than 0 and 1 are dropped without notice. contentAlign is kept only for Cell.
	 * Contents are attached separately by H3CContentParser.
	 */
	private void constructCell(Table table){
		AbstractCell cell=null;

		//type 0: perimeter cell, type 1: cell
		if(cellLine.type==AbstractCell.PERIMETER_CELL){
			cell=new PerimeterCell(cellLine.nodeId);
		}else if(cellLine.type==AbstractCell.CELL){
			Cell new_cell= new Cell(cellLine.nodeId);

			new_cell.setContentAlign(cellLine.contentAlign);

			cell=new_cell;
		}else{
			return;
		}

		if(cell != null){

			//connect
			cell.connect(cellLine.nweLeft,AbstractCell.NWE_LEFT);
			cell.connect(cellLine.sweLeft,AbstractCell.SWE_LEFT);
			cell.connect(cellLine.nweRight,AbstractCell.NWE_RIGHT);
			cell.connect(cellLine.sweRight,AbstractCell.SWE_RIGHT);
			cell.connect(cellLine.wweUpper,AbstractCell.WWE_UPPER);
			cell.connect(cellLine.eweUpper,AbstractCell.EWE_UPPER);
			cell.connect(cellLine.wweLower,AbstractCell.WWE_LOWER);
			cell.connect(cellLine.eweLower,AbstractCell.EWE_LOWER);
			//initialize wall
			cell.setAllWall(cellLine.northWall,cellLine.southWall,cellLine.westWall,cellLine.eastWall);

			table.addCell(cell.getID(),cell);
		}
	}

	/**
	 * Propagate the wall values of the perimeter cells to the cells along each row and column.
	 * @param table
	 */
	public void initWallValuesOfCells(Table table){
		// Each outer walk ends on a link of 0, because slot 0 holds null. Each inner walk stops at
		// the first non-Cell.
		System.out.println("Wall initialization.");
		ArrayList cellSet=table.getCellSet();
		AbstractCell row_p_cell;
		AbstractCell row_t_east_cell;
		AbstractCell row_t_west_cell;
		AbstractCell col_t_north_cell;
		AbstractCell col_t_south_cell;
		AbstractCell col_p_cell;
		
		boolean repeat;
		
		// Starting from the head along NWE_RIGHT, each cell copies its east wall to the Cells along
		// EWE_LOWER and its west wall to those along WWE_LOWER. For example, an east value of 120
		// reaches every Cell in that row.
		row_p_cell=(AbstractCell)cellSet.get(table.getHead().getConnectedCell(AbstractCell.NWE_RIGHT));
		
		while(row_p_cell != null){
			row_t_east_cell=(AbstractCell)cellSet.get(row_p_cell.getConnectedCell(AbstractCell.EWE_LOWER));
			repeat=row_t_east_cell instanceof Cell;
			while(repeat){
				row_t_east_cell.setWallValue(row_p_cell.getWallValue(AbstractCell.EAST),AbstractCell.EAST);
				
				//next cell.
				row_t_east_cell=(AbstractCell)cellSet.get(row_t_east_cell.getConnectedCell(AbstractCell.EWE_LOWER));
				repeat=row_t_east_cell instanceof Cell;
			}
			row_t_west_cell=(AbstractCell)cellSet.get(row_p_cell.getConnectedCell(AbstractCell.WWE_LOWER));
			repeat=row_t_west_cell instanceof Cell;
			while(repeat){
				row_t_west_cell.setWallValue(row_p_cell.getWallValue(AbstractCell.WEST),AbstractCell.WEST);
				
				//next cell.
				row_t_west_cell=(AbstractCell)cellSet.get(row_t_west_cell.getConnectedCell(AbstractCell.WWE_LOWER));
				repeat=row_t_west_cell instanceof Cell;
			}
			row_p_cell=(AbstractCell)cellSet.get(row_p_cell.getConnectedCell(AbstractCell.NWE_RIGHT));
		}
		
		// Starting from the head along EWE_LOWER, each cell copies its north wall along NWE_RIGHT
		// and its south wall along SWE_RIGHT.
		col_p_cell=(AbstractCell)cellSet.get(table.getHead().getConnectedCell(AbstractCell.EWE_LOWER));
		while(col_p_cell != null){
			col_t_north_cell=(AbstractCell)cellSet.get(col_p_cell.getConnectedCell(AbstractCell.NWE_RIGHT));
			repeat=col_t_north_cell instanceof Cell;
			while(repeat){
				col_t_north_cell.setWallValue(col_p_cell.getWallValue(AbstractCell.NORTH),AbstractCell.NORTH);
				
				//next cell.
				col_t_north_cell=(AbstractCell)cellSet.get(col_t_north_cell.getConnectedCell(AbstractCell.NWE_RIGHT));
				repeat=col_t_north_cell instanceof Cell;
			}
			col_t_south_cell=(AbstractCell)cellSet.get(col_p_cell.getConnectedCell(AbstractCell.SWE_RIGHT));
			repeat=col_t_south_cell instanceof Cell;
			while(repeat){
				col_t_south_cell.setWallValue(col_p_cell.getWallValue(AbstractCell.SOUTH),AbstractCell.SOUTH);
				
				//next cell.
				col_t_south_cell=(AbstractCell)cellSet.get(col_t_south_cell.getConnectedCell(AbstractCell.SWE_RIGHT));
				repeat=col_t_south_cell instanceof Cell;
			}
			
			col_p_cell=(AbstractCell)cellSet.get(col_p_cell.getConnectedCell(AbstractCell.EWE_LOWER));
		}//while
	}

}
