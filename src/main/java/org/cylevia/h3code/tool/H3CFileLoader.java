/*
 * Lets the user pick an H3-Code file in a Swing open dialog, and remembers the chosen file and its
 * folder for getFile and getDir.
 */
package org.cylevia.h3code.tool;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class H3CFileLoader {
	
	private JFileChooser chooser;
	private JFrame frame;
	
	private File htcFile;
	private File htcFileDir;
	
	public H3CFileLoader(JFrame frame){
		this.frame=frame;
		
	}
	
	/**
	 * Show a H3-Code File Dialog for selecting a H3-Code.
	 *
	 *
	 */
	public void showHTCFileChooser(){

		
		chooser=new JFileChooser();
		
		chooser.addChoosableFileFilter(new H3CFileFilter());
		 
		int value = chooser.showOpenDialog(frame);
		// On cancel or error both fields keep their previous values, which are null until the
		// first approval.
		if(value == JFileChooser.APPROVE_OPTION){
			htcFile=chooser.getSelectedFile();
			htcFileDir=chooser.getCurrentDirectory();
			
		}

	}
	
	/**
	 * Show a H3-Code File Dialog for selecting a H3-Code.
	 *
	 *
	 */
	public void showHTCFileChooser(File dir){

		
		// Works like the no-argument version, but the dialog opens in dir.
		chooser=new JFileChooser(dir);
		
		chooser.addChoosableFileFilter(new H3CFileFilter());
		 
		int value = chooser.showOpenDialog(frame);
		if(value == JFileChooser.APPROVE_OPTION){
			htcFile=chooser.getSelectedFile();
			htcFileDir=chooser.getCurrentDirectory();
			
		}

	}
	
	
	public File getFile(){
		return htcFile;
	}
	
	public File getDir(){
		return htcFileDir;
	}
}
