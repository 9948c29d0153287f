/*
 * Text content for a cell: it stores a string and an ID, reports the fixed kind 5, and gives a
 * fixed padding of 2 that ContentToolkit uses.
 */
package org.cylevia.h3code.content;

import org.cylevia.h3code.Content;

public class TextLine implements Content{
	
	/** id */
	int id = 0;
	/** ラインテキストクラスの種類を示す番号 */
	public final static int KIND = 5;
	/** 記述 */
	private String content = null;

	
	public boolean setContent(String code){
		
		content = code;
		return true;
	}
	
	
	public String getContent(){
		return content;
	}

	/** Content IDを設定 */
	public boolean setContentID(int id){
		
		this.id = id;
			
		return true;
	}
	
	/** Content ID */
	public int getContentID(){
		return id;
	}
	
	/** Contentの種類 */
	public boolean setKindOfContent(int content_kind){

		// The kind is not stored; only 5 is accepted.
		if(content_kind == KIND)
			return true;
		return false;
	}
	

	/** Contentの種類 */
	public int getKindOfContent(){
		return KIND;
	}
		
	public float getOffset(){
		return 2;
	}
}
