/*
 * Mouse listener that toggles the selection of the cell under a click. It finds the cell through a
 * TableManager built for each click, adds the cell to the shared TargetManager or removes it, and
 * asks the owning component to repaint. Only a missing table is checked, so setTargetManager must
 * be called before the first click.
 */
package org.cylevia.h3code.gui;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Table;

public class TableEventAdapter implements MouseListener, HasTarget {

	private Table table = null;
	private TargetManager target_manager = null;
	private Component component = null;

	public TableEventAdapter( Component component ) {
		this.component = component;
	}

	public void setTable( Table t ){
		table = t;
	}

	//ClickしたCellのTarget状態を切り替えるメソッド.
	//すでにTargetになっている場合はTargetから外す.
	public void mouseClicked( MouseEvent e ){
		if( table == null )return;	//Tableがなければ無視.
		
		int x = e.getX();
		int y = e.getY();
		System.out.println( new StringBuffer().append( "X:" ).append( x ).append( " Y:" ).append( y ).toString() );
		
		//選択された位置(x,y)にあるセルを得る.
		TableManager table_manager = new TableManager();
		table_manager.setTable( table );
		Cell cell = table_manager.searchCell( x, y );
		// A click outside every cell changes nothing and triggers no repaint.
		if(cell == null) return;
		//すでにTargetsにあるか否か判断する.
		//あればそこから削除して、なければ追加する.表示を更新して終わり.
		if(target_manager.isTarget(cell)){
			target_manager.removeTarget(cell);
		}else{
			target_manager.addTarget(cell);
		}
		// The repaint lets the panel redraw with the new selection, since the drawer reads the
		// same TargetManager.
		component.repaint();
		if( cell != null ){
			System.out.println( new StringBuffer().append( "A Clicked Cell =" ).append(cell.getID()).toString() );
			System.out.println(new StringBuffer().append("The number of Targets is ").append(target_manager.getTargets().size()).toString());
		}					
		
	}
	
	public void mousePressed( MouseEvent e ){
	}
	public void mouseReleased( MouseEvent e ){

	}
	public void mouseEntered( MouseEvent e ){
	}
	public void mouseExited( MouseEvent e ){
	}
	public TargetManager getTargetManager(){
		return target_manager;
	}
	public void setTargetManager(TargetManager m){
		target_manager = m;
	}	

}
