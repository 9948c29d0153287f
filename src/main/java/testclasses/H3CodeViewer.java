package testclasses;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;

import org.cylevia.h3code.Table;
import org.cylevia.h3code.gui.TableEventAdapter;
import org.cylevia.h3code.gui.TableJPanel;
import org.cylevia.h3code.gui.TargetManager;
import org.cylevia.h3code.tool.H3CFileLoader;

/**
 * The main frame of h3codeviewer.
 * 
 */
public class H3CodeViewer extends JFrame{
	/** UID */
	private static final long serialVersionUID = -7344905929987644583L;
	
	Table table = null ;
	
	/** frame title */
	private static String frameTitle = "H3CodeViewer 0.1.0" ;
	
	/** frame width */
	private static int FRAME_WIDTH = 800 ;
	
	/** frame height */
	private static int FRAME_HEIGHT = 600 ;
	
	/** Panel which has the other panel object */
	private static final JPanel mainPanel = new JPanel() ;
	
	/** Viewing panel which has table object */
	private static final TableJPanel tableView = new TableJPanel() ;
	
	/** menu bar */
	private static final JMenuBar menu_bar = new JMenuBar() ;
	
	private TableEventAdapter table_event = null ;
	
	private TargetManager target_manager = new TargetManager(151);
	
	/** file loader */
	H3CFileLoader fileLoader ;
	
	/** main menu */
	private H3CCommandMenu command_menu ; 
	
	/**
	 * Order matters: setTable uses table_event and command_menu, so initContentPane and initMenu
	 * must run before it.
	 */
	public H3CodeViewer(){
		initFrame() ;
		initContentPane() ;
		initMenu() ;
		setTable(null) ;
	}
	
	private void initFrame(){
		setTitle(frameTitle) ;
		setSize(FRAME_WIDTH , FRAME_HEIGHT) ;
		// Closing only hides the frame; the process keeps running until File > Exit calls
		// System.exit.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE) ;		
	}
	
	private void initContentPane(){
		table_event = new TableEventAdapter(tableView) ;
		tableView.addMouseListener(table_event) ;
		tableView.setTargetManager(target_manager) ;
		
		table_event.setTargetManager(target_manager) ;
		
		mainPanel.setLayout(new BorderLayout()) ;
		mainPanel.add(tableView,BorderLayout.CENTER) ;
		
		getContentPane().add(mainPanel) ;
	}
	
	private boolean firstF = true ;
	
	/**
	 * initialization of menu
	 */
	private void initMenu(){
		// firstF is per frame, but menu_bar is static, so removeAll also drops menus added by any
		// earlier frame.
		if(firstF){
			menu_bar.removeAll() ;
			H3CMainFileMenu file_menu = new H3CMainFileMenu(this);
			menu_bar.add(file_menu) ;
			// table is still null here; setTable later passes the real table to this menu.
			command_menu = new H3CCommandMenu(table,target_manager,tableView);
			menu_bar.add(command_menu);
			setJMenuBar(menu_bar) ;
			firstF = false ;
		}
	}
	
	/**
	 * call the table object and set it to table panel.<br>
	 * The table object has the string values which is inputed by the user.<br>
	 * Add relation between the table object and the table painter ,
	 * and add to the team.
	 * @param table the table which has the code object put by user.
	 */
	public void setTable(Table table){
		// Every holder of the table gets the same object, null included. The selection is then
		// cleared because its nodes belong to the previous table.
		this.table = table ;
		tableView.setTable(table);
		table_event.setTable(table) ;
		tableView.repaint() ;
		command_menu.setTable(table) ;
		
		target_manager.removeALL() ;
		
	}
	
	public Table getTable(){
		return table ;
	}
	
	public TableJPanel getTableJPanel(){
		return tableView ;
	}
}
