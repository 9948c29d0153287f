/*
 * Holds a table's cells in one ArrayList whose indices also serve as cell IDs, and derives the
 * table's size by walking neighbour links from a fixed cell. getHead and getTail return the
 * entries at indices 1 and 4, so a non-empty list must hold at least five cells before they,
 * getWidth or getHeight are called.
 */
package org.cylevia.h3code;

import java.util.ArrayList;

public class Table{
		
	private ArrayList cellSet = null;
	
	/** table境界（表左上）セル位置 */
	public final static int HEAD = 1;
	/** table境界（表右下）セル位置 */
	public final static int TAIL = 4;
	
	public Table(){
		cellSet = new ArrayList();
	}
	
	public Table(ArrayList cellSet){
		this.cellSet = cellSet;
	}
	
	/**
	 * セルセットを引数のセルセットに入れ替える。
	 */
	public void setCellSet(ArrayList cells){
		
		cellSet = cells;
	}
	
	public ArrayList getCellSet(){
		return cellSet;
	}
	
	/**
	 * セルセットに新たにセルを追加
	 */
	public void addCell(int index, AbstractCell cell){
		System.out.println("No."+index+" cell is added.");
		// Inserting shifts every later entry up by one, which changes the index that each of those
		// cells is found under.
		cellSet.add(index, cell);
	}
	
	public void setCell(int index, AbstractCell cell){
		cellSet.set(index, cell);
	}
	
	/**
	 * セルセットの中身を消す。
	 */
	public void clearCellSet(){
		cellSet.clear();
	}
	
	/**
	 * 右端のセルの右壁の大きさを取得することでテーブルの幅とする。
	 */
	public int getWidth(){
		if(cellSet == null || cellSet.isEmpty())
			return 0;
		else{
			/** table Tail（右下） */
			AbstractCell cell = getTail();
			/** 西辺上の接続セルへ移動 */
			cell = (AbstractCell)cellSet.get(cell.getConnectedCell(AbstractCell.WWE_UPPER));
			/** 南辺左の接続セルへ移動 */
			cell = (AbstractCell)cellSet.get(cell.getConnectedCell(AbstractCell.SWE_LEFT));
			// From the tail, the ID in its upper west slot becomes a list index, then that cell's
			// left south slot; e.g. tail links west to 3 and cell 3 links south to 7, so the width
			// is cell 7's east wall.
			return cell.getWall(AbstractCell.EAST);
		}
	}
	
	/**
	 * セルの下壁の大きさを取得することでテーブルの高さとする。
	 */
	public int getHeight(){
		if(cellSet == null || cellSet.isEmpty())
			return 0;
		else{
			/** table Tail（右下） */
			AbstractCell cell = getTail();
			/** 西辺上の接続セルへ移動 */
			cell = (AbstractCell)cellSet.get(cell.getConnectedCell(AbstractCell.WWE_UPPER));
			/** 南辺左の接続セルへ移動 */
			cell = (AbstractCell)cellSet.get(cell.getConnectedCell(AbstractCell.SWE_LEFT));
			// Same walk as getWidth, reading the south wall instead.
			return cell.getWall(AbstractCell.SOUTH);
		}
	}

	/**
	 * テーブルのx座標（常に0）
	 */
	public int getX(){
		return 0;
	}

	/**
	 * テーブルのy座標（常に0）
	 */
	public int getY(){
		return 0;
	}

	public AbstractCell getHead(){
		if(cellSet == null || cellSet.isEmpty())
			return null;
		else	
			return (AbstractCell)cellSet.get(HEAD);
	}
	
	public AbstractCell getTail(){
		if(cellSet == null || cellSet.isEmpty())
			return null;
		else	
			return (AbstractCell)cellSet.get(TAIL);
	}

}
