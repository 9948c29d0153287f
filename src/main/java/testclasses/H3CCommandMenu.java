package testclasses;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.cylevia.h3code.AbstractLinkedNode;
import org.cylevia.h3code.Cell;
import org.cylevia.h3code.Table;
import org.cylevia.h3code.edit.UnifyCellsCommand;
import org.cylevia.h3code.edit.VUnifyCellsCommand;
import org.cylevia.h3code.gui.TableJPanel;
import org.cylevia.h3code.gui.TargetManager;

/**
 * This class is a menu which help users to edit a code table.<br>
 * This menu has several submenu to edit code. Users can perform these
 * items using the mouse pointer.
 * 
 *
 */
public class H3CCommandMenu extends JMenu implements ActionListener {
	/** UID */
	private static final long serialVersionUID = -5810741094445856281L;
	
	/** table object */
	private Table table ;
	
	/** selected nodes */
	private TargetManager tm ;
	
	/** object which draw the table */
	private TableJPanel panel ;
	
	private static final String title = "Command" ;
	private static final String unify_label = "UnifyCells";
	/** Each H3CCommandMenu has its own two items, with itself as their listener. */
	private JMenuItem unify = new JMenuItem(unify_label);
	
	private static final String v_unify_label = "VUnifyCells";
	private JMenuItem v_unify = new JMenuItem(v_unify_label);
	
	public H3CCommandMenu(Table t,TargetManager tm,TableJPanel panel){
		super(title);
		this.table = t ;
		this.tm = tm ;
		this.panel = panel ;
		initMenuItems();
	}
	
	private void initMenuItems(){
		unify.addActionListener(this);
		add(unify);
		v_unify.addActionListener(this);
		add(v_unify);
	}
	

	/**
	 * Dispatch goes by item text, so each label must stay distinct and equal to the text its item
	 * was built with.
	 */
	public void actionPerformed(ActionEvent e){
		//menu item
		if(e.getSource() instanceof JMenuItem){
			JMenuItem menu = (JMenuItem)e.getSource() ; 
			String menu_label = menu.getText() ;
			
			if(menu_label.equals(unify_label)){
				occurUnifyEvent() ;
			}
			if(menu_label.equals(v_unify_label)){
				occurVUnifyEvent() ;
			}
		}
	}
	
	/**
	 * this is the editing branch of occuaring unify command.<br>
	 * This menu branch has a big responsibility.<br>
	 * The choice of vx and vy,and the way to edit it's relation is on it.
	 */
	private void occurUnifyEvent(){
		
		AbstractLinkedNode vx,vy ;
		//initiation
		vx =  vy = null ;
		
		// Unify acts only when exactly two nodes are selected; one node, or three or more, ends
		// the method without editing.
		HashSet targets = tm.getTargets() ;
		
		int target_size = targets.size() ;
		if(target_size > 0){
			Iterator it = targets.iterator() ;
			int count = 0 ;
			AbstractLinkedNode tvx,tvy ;
			tvx = tvy = null ;
			while(it.hasNext()){
				Object obj = it.next() ;
				// HashSet order is unspecified, so tvx and tvy carry no order; the checks below
				// decide which node becomes vx. Every target must be an AbstractLinkedNode or the
				// cast throws.
				if(++count == 1){
					tvx = (AbstractLinkedNode)obj ;
				}else if(count == 2){
					tvy = (AbstractLinkedNode)obj ;
				}else if(count == 3){
					//waku gai !
					return ;
				}
			}
			if(tvx == null || tvy == null){
				return ;
			}
			
			//vx->vy (right_bottom)
			if((tvx.getConnectedCell(AbstractLinkedNode.WWE_LOWER) == tvy.getID() 
					&& tvx.getConnectedCell(AbstractLinkedNode.EWE_LOWER) == tvy.getID()) 
				){
				vx = tvx ;
				vy = tvy ;
			}else if(
					(tvy.getConnectedCell(AbstractLinkedNode.WWE_LOWER) == tvx.getID() 
							&& tvy.getConnectedCell(AbstractLinkedNode.EWE_LOWER) == tvx.getID())
					){  //vy->vx (right_bottom)
				vy = tvx ;
				vx = tvy ;
			}else{
				//edit nothing
				return ;
			}
			
			UnifyCellsCommand ucc = new UnifyCellsCommand() ;
			if(vx != null && vy != null){
				ucc.unifyCells(table,vx, vy) ;
				
				// Both nodes must be Cells or the cast throws. cx keeps its north, west and east
				// walls and takes the south wall from cy.
				Cell cx = (Cell)vx ;
				Cell cy = (Cell)vy ;
				cx.setAllWallValue(cx.getWallValue(Cell.NORTH),
								cy.getWallValue(Cell.SOUTH), 
								cx.getWallValue(Cell.WEST),
								cx.getWallValue(Cell.EAST)) ;
				
				// Clear the selection so the old pair is not reused by the next command.
				tm.removeALL() ;
				panel.repaint();
				return ;
			}
		}
	}

	/**
	 * set The table applied edit operation.
	 */
	public void setTable(Table table) {
		this.table = table;
		return ;
	}

	/**
	 * this is the editing branch of occuaring vunify command.
	 */
	private void occurVUnifyEvent(){
		AbstractLinkedNode vx,vy ;
		//initiation
		vx =  vy = null ;
		
		HashSet targets = tm.getTargets() ;
		
		int target_size = targets.size() ;
		if(target_size > 0){
			Iterator it = targets.iterator() ;
			int count = 0 ;
			AbstractLinkedNode tvx,tvy ;
			tvx = tvy = null ;
			while(it.hasNext()){
				Object obj = it.next() ;
				if(++count == 1){
					tvx = (AbstractLinkedNode)obj ;
				}else if(count == 2){
					tvy = (AbstractLinkedNode)obj ;
				}else if(count >= 3){
					//waku gai !
					return ;
				}
			}
			if(tvx == null || tvy == null){
				return ;
			}
			
			//vx->vy (right_bottom)
			if((tvx.getConnectedCell(AbstractLinkedNode.NWE_RIGHT) == tvy.getID() 
					&& tvx.getConnectedCell(AbstractLinkedNode.SWE_RIGHT) == tvy.getID()) 
				){
				vx = tvx ;
				vy = tvy ;
			}else if(
					(tvy.getConnectedCell(AbstractLinkedNode.NWE_RIGHT) == tvx.getID() 
							&& tvy.getConnectedCell(AbstractLinkedNode.SWE_RIGHT) == tvx.getID())
					){  //vy->vx (right_bottom)
				vy = tvx ;
				vx = tvy ;
			}else{
				//edit nothing;
				return ;
			}
			
			VUnifyCellsCommand ucc = new VUnifyCellsCommand() ;
			if(vx != null && vy != null){
				ucc.vUnifyCells(table,vx, vy) ;
				
				// Here cx keeps its north, south and west walls and takes the east wall from cy.
				Cell cx = (Cell)vx ;
				Cell cy = (Cell)vy ;
				cx.setAllWallValue(cx.getWallValue(Cell.NORTH),
								cx.getWallValue(Cell.SOUTH), 
								cx.getWallValue(Cell.WEST),
								cy.getWallValue(Cell.EAST)) ;
				
				tm.removeALL() ;
				panel.repaint();
				return ;
			}
		}
	}
}
