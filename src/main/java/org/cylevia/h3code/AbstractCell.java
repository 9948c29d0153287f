package org.cylevia.h3code;

/**
 * Cell with four WallValue objects, one per side. All four start null and must be attached through
 * setWallValue before setWall or getWall can be used on that side.
 */
public abstract class AbstractCell extends AbstractLinkedNode  {

	/** 上辺の位置を一意に識別する番号 */
	public final static int NORTH = 1;
	/** 下辺の位置を一意に識別する番号 */
	public final static int SOUTH = 2;
	/** 左辺の位置を一意に識別する番号 */
	public final static int WEST = 3;
	/** 右辺の位置を一意に識別する番号 */
	public final static int EAST = 4;

	/** オブジェクト種類を識別する番号 */
	public final static int PERIMETER_CELL = 0;
	public final static int CELL = 1;
	
	/** 上側の壁の値を保持します */
	private WallValue northWall = null;
	/** 下側の壁の値を保持します */
	private WallValue southWall = null;
	/** 左側の壁の値を保持します */
	private WallValue westWall = null;
	/** 右側の壁の値を保持します */
	private WallValue eastWall = null;

	/**
	 * コンストラクタ<br>
	 * 引数のセルIDをこのセルのIDとして設定します。<br>
	 * @param id セルID
	*/
	public AbstractCell(int id){
		super(id);
	}
	
	/**
	 * 四つの壁の大きさを設定します。<br>
	 * 各段階において、エラーが起こるとfalseを返します。 <br>
	 * 成功するとtrueを返します。
	 * @param northWall_value 上の壁
	 * @param southWal_value 下の壁
	 * @param westWall_value 左の壁
	 * @param eastWall_value 右の壁
	 */
	public boolean setAllWall(int northWall_value, int southWal_value,
			int westWall_value, int eastWall_value) {
			
		/** set north wall */
		if (!setWall(northWall_value, NORTH))
			return  false;

		/** set south wall */
		if (!setWall(southWal_value, SOUTH))
			return  false;

		/** set west wall */
		if (!setWall(westWall_value, WEST))
			return false;

		/** set east wall */
		if (!setWall(eastWall_value, EAST))
			return false;

		// Reached only when all four sides succeeded. A failure on a later side returns false but
		// leaves the earlier sides already changed.
		return true;
	}

	/**
	 * 引数のwall_positionに指定された辺に対して<br>
	 * 引数のwall_valueをサイズとして設定します。<br>
	 * @param wall_value セットするサイズ
	 * @param wall_position セル辺の位置を一意に識別する数値
	 * @return 成功すればtrue，失敗すればfalseを返す。
	 */
	public boolean setWall(int wall_value, int wall_position){
		
		/** check wall_value */
		if (wall_value < 0)
			return false;
				
		// Only the value inside an already attached WallValue is changed. A side with no object
		// yet returns false, as does any position outside NORTH to EAST.
		switch (wall_position) {
			case NORTH:
				if (northWall != null) {
					northWall.set(wall_value);
				}
				else
					return false;
				
				return true;
			case SOUTH:
				if (southWall != null)
					southWall.set(wall_value);
				else
					return false;
				return true;
			case WEST:
				if (westWall != null)
					westWall.set(wall_value);
				else
					return false;
				return true;
			case EAST:
				if (eastWall != null)
					eastWall.set(wall_value);
				else
					return false;
				return true;
			default:
				break;
		}

		return false;
	}
	
	/**
	 * 引数に指定されたposition（壁の位置）の壁の大きさを返します。
	 * @param position 壁の位置
	 * @return 壁の大きさ（不正な位置なら-1）
	 */
	public int getWall(int position){
		
		// Needs the requested side to be attached first. -1 is returned only for a position
		// outside NORTH to EAST.
		switch(position){
			case NORTH:
				System.out.println("North Wall :"+ northWall.get());
				return northWall.get();
			case SOUTH:
				return southWall.get();
			case WEST:
				return westWall.get();
			case EAST:
				return eastWall.get();
				default :
		}
		
		return -1;
	}
	
	
	
	/**
	 * Stores the given object itself, replacing the current one. A null value is rejected and
	 * leaves the side unchanged.
	 */
	public boolean setWallValue(WallValue value, int position){
		
		System.out.println("Node ID (set wall value): "+getID());		
		if (value == null)
			return false;
		
		switch (position) {
			case AbstractCell.NORTH:
				northWall = value;
				return true;
			case AbstractCell.SOUTH:
				southWall = value;
				return true;
			case AbstractCell.EAST:
				eastWall = value;
				return true;
			case AbstractCell.WEST:
				westWall = value;
				return true;
			default :
				return false;
		}
	}
	
	
	public WallValue getWallValue(int position){
		
		switch (position) {
			case AbstractCell.NORTH:
				return northWall;
			case AbstractCell.SOUTH:
				return southWall;
			case AbstractCell.EAST:
				return eastWall;
			case AbstractCell.WEST:
				return westWall;
			default :
				return null;
		}
	
	}
	
	/**
	 * 四つの壁の値オブジェクトを設定します。<br>
	 * 各段階において、エラーが起こるとfalseを返します。 <br>
	 * 成功するとtrueを返します。
	 * @param northWall_value 上の壁
	 * @param southWal_value 下の壁
	 * @param westWall_value 左の壁
	 * @param eastWall_value 右の壁
	 */
	public boolean setAllWallValue(WallValue northWall_value, WallValue southWal_value,
			WallValue westWall_value, WallValue eastWall_value) {
			
		/** set north wall */
		if (!setWallValue(northWall_value, NORTH))
			return  false;

		/** set south wall */
		if (!setWallValue(southWal_value, SOUTH))
			return  false;

		/** set west wall */
		if (!setWallValue(westWall_value, WEST))
			return false;

		/** set east wall */
		if (!setWallValue(eastWall_value, EAST))
			return false;

		// As in setAllWall, a failure on a later side leaves the earlier sides already replaced.
		return true;
	}
	
}
