package org.cylevia.h3code;

public class PerimeterCell extends AbstractCell{
	
	/** コンストラクタ */
	public PerimeterCell(int ID){
		
		super(ID);
		/** 四つの壁の値を0で初期化 */
		super.setWallValue(new WallValue(0), NORTH);
		super.setWallValue(new WallValue(0), SOUTH);
		super.setWallValue(new WallValue(0), EAST);
		super.setWallValue(new WallValue(0), WEST);
						
	}
	
	public boolean destroy(){
		/** なにもなし */
		return true;	
	}
	
	/**
	* 周辺セルにおいては、壁オブジェクトは置き換えず、その値のみを設定する。
	* @param value 設定する値
	* @param position 壁の位置
	* @return 成功すればtrue、失敗すればfalse
	*/
	public boolean setWallValue(WallValue value, int position){
		// Copies the number into the wall object created in the constructor, so the passed object
		// is never kept. A negative value returns false.
		return setWall(value.get(), position);				
	}

}
