/*
 * Provides the File menu with Open, Save and Exit items, dispatching on each item's text. Open
 * shows a file chooser, builds a new Table with loadTable and hands it to the frame; Save shows a
 * chooser and writes the frame's current table with a code generator. The chosen open file, save
 * file and last directory are static, so every instance shares them and each chooser starts in the
 * directory the previous one left. Exit stops the whole JVM.
 */
package testclasses;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import org.cylevia.h3code.Table;
import org.cylevia.h3code.tool.H3CCodeGenerator;
import org.cylevia.h3code.tool.H3CContentParser;
import org.cylevia.h3code.tool.H3CFileLoader;
import org.cylevia.h3code.tool.H3CFileSaver;
import org.cylevia.h3code.tool.H3CParser;

/**
 *  Menu class for the file command.
 * 
 */
public class H3CMainFileMenu extends JMenu implements ActionListener{
	/** UID */
	private static final long serialVersionUID = -6426348430942772666L;
	
	/** main JFrame which has the table */
	private H3CodeViewer frame ;
	
	private static final String title = "File" ;
	private static final String open_label = "Open";
	/** Each H3CMainFileMenu has its own items, with itself as their listener. */
	private JMenuItem open = new JMenuItem(open_label) ;
	private static final String save_label = "Save";
	private JMenuItem save = new JMenuItem(save_label) ;
	private static final String exit_label = "Exit";
	private JMenuItem exit = new JMenuItem(exit_label) ;
	
	/** file object opened by user */
	private static File open_file = null ;
	
	/** file object saved by user */
	private static File save_file = null ;
	
	/**
	 * Last directory reported by either chooser, used as the start directory of the next Open or
	 * Save.
	 */
	private static File current_dir = null ;
	
	public H3CMainFileMenu(H3CodeViewer frame){
		super(title);
		this.frame = frame ;
		initMenuItems() ;
	}
	
	private void initMenuItems(){
		open.addActionListener(this) ;
		add(open) ;
		save.addActionListener(this) ;
		add(save) ;
		addSeparator() ;
		addSeparator() ;
		exit.addActionListener(this) ;
		add(exit) ;
	}
	
	/**
	 * Items are told apart by their text, so each label must stay distinct and match its item.
	 */
	public void actionPerformed(ActionEvent e){
		//menu item
		if(e.getSource() instanceof JMenuItem){
			JMenuItem menu = (JMenuItem)e.getSource() ; 
			String menu_label = menu.getText() ;
			
			if(menu_label.equals(open_label)){
				occurOpenEvent() ;
			}else if(menu_label.equals(save_label)){
				occurSaveEvent() ;
			}else if(menu_label.equals(exit_label)){	
				occurExitEvent() ;
			}
		}
	}
	
	public void occurOpenEvent(){
		openWindow() ;
		// A cancelled chooser gives no file, and the table shown stays.
		if(open_file == null){
			return ;
		}
		try{
			// loadTable returns null on any read or parse failure, and the frame then gets a null
			// table; exceptions from setTable are swallowed.
			frame.setTable(loadTable()) ;
		}catch(Exception e){
		}
	}
	
	private void occurSaveEvent(){
		saveWindow();
	}
	
	public void occurExitEvent(){
		System.exit(0) ;
	}	
	
	public void openWindow(){
		H3CFileLoader loader = new H3CFileLoader(frame) ;
		if(current_dir == null){
			loader.showHTCFileChooser() ;
		}else{
			loader.showHTCFileChooser(current_dir) ;
		}
		open_file = loader.getFile() ;
		// The directory is stored even when no file was chosen.
		current_dir = loader.getDir() ;
		
	}
	
	public Table loadTable(){	
		try{
			BufferedReader br = new BufferedReader
							(new FileReader(open_file));
			H3CParser parser = new H3CParser() ;
			
			Table table = new Table() ;
			parser.analyze(br, table) ;
			br.close() ;
			// Wall values are set up only after the whole structure file has been parsed into the
			// table.
			parser.initWallValuesOfCells(table) ;
			
			//analysis of content file
			String cpath = new StringBuffer(open_file.getPath())
							.append(".hcc").toString() ;
			System.out.println(new StringBuffer("Content:").append(cpath).toString());
			try{
				File cfile = new File(cpath) ;
				BufferedReader cbr = new BufferedReader
								(new FileReader(cfile)) ;
				H3CContentParser cparser = new H3CContentParser() ;
				cparser.analyze(cbr, table) ;
				cbr.close() ;
			}catch(Exception e){
				//No content file;
			}
			
			System.out.println("Analysis was completed.") ;
			
			if(table != null){
				System.out.println("Table was constructed.") ;
			}
			
			return table ;
		}catch(Exception e){
			// Any failure while opening or parsing the main file yields null instead of a partial
			// table.
			return null ;
		}
	}
	
	private void saveWindow(){
		H3CFileSaver saver = new H3CFileSaver(frame) ;
		if(current_dir == null){
			saver.showHTCFileChooser(null) ;
		}else{
			saver.showHTCFileChooser(current_dir) ;
		}
		save_file = saver.getFile() ;
		current_dir = saver.getDir() ;
		// Saves whatever table the frame holds now; saveTable does nothing for a null table or a
		// cancelled chooser.
		saveTable(frame.getTable()) ;
		
	}
	
	private void saveTable(Table table){
		if(table == null || save_file == null){
			return ;
		}
		PrintWriter pw = null ;
		try{
			// FileOutputStream replaces any existing file; PrintWriter keeps write errors until
			// checkError.
			pw = new PrintWriter(new FileOutputStream(save_file)) ;
			H3CCodeGenerator generator = new H3CCodeGenerator(table,pw) ;
			generator.generate() ;
			pw.close() ;
			// checkError is true when a write failed; only a clean write returns early, and every
			// other path falls through to the error dialog.
			if(!pw.checkError()){
				return ;
			}
		}catch(Exception e){
			if(pw != null){
				pw.close() ;
			}
		}
		JOptionPane.showMessageDialog(frame,
				new StringBuffer("Could not save ").append(save_file.getPath()).toString(),
				save_label, JOptionPane.ERROR_MESSAGE) ;
	}
}
