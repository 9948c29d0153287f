package org.cylevia.h3code.tool;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter for limiting a target file of File Dialog.
 *
 */
public class H3CFileFilter extends FileFilter {
	
	private static final String description = "H3-Code Files";
	
	private ArrayList ext=new ArrayList();
	
	public H3CFileFilter(){
		ext.add(".htc");
		ext.add("hcc");
	}

	/**
	 * Directories are accepted so the user can browse into them.
	 */
	public boolean accept(File file) {
   // Directories are okay, so we should let users select them.
		if (file.isDirectory()) return true;

		if(file.isFile()){
			Iterator it=ext.iterator();
			while(it.hasNext()){
				// Matches by name suffix with endsWith, so case matters.
				if(file.getName().endsWith((String)it.next())) return true;
			}
		}

    return false;
	}
  
	public String getDescription() {
   // us this to describe the type of file the for user
		return H3CFileFilter.description;
	}

}
