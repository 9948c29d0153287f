package org.cylevia.h3code.content.gui;

import javax.swing.JComponent;
import javax.swing.JEditorPane;

import org.cylevia.h3code.AbstractContentTypeTable;

/**
 * Text content shown as a plain-text Swing pane; its kind is always TEXT.
 */
public class CText implements GUIContent {
	
	private int id = 0;
	private String content = null;

	/**
	 * Builds a new editable pane on every call; returns null until content has been set.
	 */
	public JComponent getComponent() {
		
		if( content != null ){
			JEditorPane pane = new JEditorPane();
			pane.setContentType("text/plain");
			pane.setText(content);
			pane.setEditable(true);
			return pane;
		}else{
			return null;
		}		
	}

	public String getContent() {
			return content;
	}

	/**
	 * A null argument is refused and the previous content is kept.
	 */
	public boolean setContent(String code) {
		if( code == null )return false;
		content = new String(code);
		return true;
	}

	public int getContentID(){
		return this.id;
	}

	public int getKindOfContent(){
		return AbstractContentTypeTable.TEXT;
	}

	public boolean setContentID(int id) {
		this.id = id;
		return true;
	}

	/**
	 * Kind is fixed at TEXT, so any other value is refused.
	 */
	public boolean setKindOfContent(int kind){
		if(kind == AbstractContentTypeTable.TEXT){
			return true;
		}else{
			return false;
		}
	}

}
