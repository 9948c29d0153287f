/*
 * A mutable int holder: the constructor and set overwrite the value, and get returns it, with no
 * range check.
 */
package org.cylevia.h3code;

/**
 * 壁の位置（座標）を一つ保持するクラス<br>
 * 一つのオブジェクトを同じ行・列のセルが共有するので、setの結果は共有する全てのセルから見える。
 */
public class WallValue {

	/** 壁の値 */
	private int value = 0;

	public WallValue(int value){
		this.value = value;
	}

	public void set(int value){
		this.value = value;
	}

	public int get(){
		return value;
	}
}
