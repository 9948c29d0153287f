/*
 * Lets the user choose a target file in a Swing save dialog, and keeps the file and folder from
 * the last approved choice.
 */
package org.cylevia.h3code.tool;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;

public class H3CFileSaver {
	
	private JFileChooser chooser;
	private JFrame frame;
	
	private File htcFile;
	private File htcFileDir;
	
	public H3CFileSaver(JFrame frame){
		this.frame=frame;
		
	}
	
	/**
	 * Show a H3-Code File Dialog for selecting a H3-Code.
	 *
	 *
	 */
	public void showHTCFileChooser(File dir){

		
		chooser=new JFileChooser(dir);
		
		chooser.addChoosableFileFilter(new H3CFileFilter());
		 
		int value = chooser.showSaveDialog(frame);
		// Cancelling keeps the earlier values, so getFile may return null or an older file.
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
