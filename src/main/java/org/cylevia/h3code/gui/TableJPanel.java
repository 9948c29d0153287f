/*
 * Swing panel that draws its table on each paint through a new TableDrawer. It passes in the
 * TargetManager it shares with the event adapter, so selections show after a repaint. setTable and
 * setTargetManager must be called before anything is drawn.
 */
package org.cylevia.h3code.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * 表を表示するためのパネル.
 */
import org.cylevia.h3code.Table;

public class TableJPanel extends JPanel implements HasTarget {

		
	private static final long serialVersionUID = -6347066007321422850L;
	private Table table;
	private TargetManager manager;
	
	/**
	 * default constructor.
	 */
	public TableJPanel(){
		super();
		init();
	}
	
	private void init(){
		// A null layout means child components are not arranged automatically; the table is
		// painted directly.
		this.setLayout(null);
		this.setBackground(Color.white);
	}
		
	public void setTable(Table table){
		this.table = table;
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		// Painting is skipped while the panel has no area, as before it is laid out.
		if(getSize().width <= 0 || getSize().height <= 0){
			return;
		}
		Graphics2D g2 = (Graphics2D)g;
		if(isShowing()){
			paintTable(g2);
		}
	}
	
	public void paintTable(Graphics2D g2){
		if(table == null){
			return;
		}
		TableDrawer td = new TableDrawer();
		td.draw(g2, table, manager);
	}

	public TargetManager getTargetManager() {
		return manager;
	}

	public void setTargetManager(TargetManager m) {
		manager = m;
	}

}
