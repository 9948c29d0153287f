package org.cylevia.h3code;

/** 
 * H3コードコンテントクラスの種類に対応するタイプ番号表<br>
 */
public abstract class AbstractContentTypeTable {
	
	/** contentなし (default) */
	public final static int NONE = 0;
	/** text */	
	public final static int TEXT = 1;
	/** RFT */
	public final static int RFT = 2;
	/** html */
	public final static int HTML = 3;
	/** image */
	public final static int IMAGE = 4;
	
	/** ラインテキストクラス */
	public final static int KIND_TEXT_LINE = 5;
}
