/*
 * A table cell that, besides the inherited walls and links, holds one Content and an alignment
 * code; destroy only drops the content reference. setContentAlign stores any int without checking
 * it against the ALIGN constants.
 */
package org.cylevia.h3code;

public class Cell extends AbstractCell{

	/** content drawingに関する変数 */
	public final static int ALIGN_LEFT = 1;
	public final static int ALIGN_CENTER = 2;
	public final static int ALIGN_RIGHT = 3;

	/** contentを記憶するための変数 */
	private Content content = null;
	/** content drawingを左寄せにするか、中央寄せにするか、右寄せにするかを記憶
	 * デフォルトは左寄せ
	 */
	private int align = ALIGN_LEFT;
	
	public Cell(int id){
		super(id);
	}
	
	
	
	public void setContent(Content content){
		this.content = content;
	}
	
	public Content getContent(){
		return content;
	}
	
	
	public boolean destroy(){
			
		/** Note:
		 *  コンテントクラスのデストロイは呼ばず、参照を外すのみ
		 */
		 
		content = null;
		
		return true;
	}
	
	/**
	 * content drawingの配置を決定します。<br>
	 * @param align 配置を決定する定数変数（ALIGN_LEFT等）
	 */
	public void setContentAlign(int align){
		this.align = align;
	}
	
	public int getContentAlign(){
		return align;
	}
}
