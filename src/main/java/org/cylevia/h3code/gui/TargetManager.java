/*
 * Holds the set of selected cells for the drawer and the event adapter. Membership uses the cells'
 * equals and hashCode, so adding a cell twice keeps a single entry.
 */
package org.cylevia.h3code.gui;

import java.util.HashSet;

import org.cylevia.h3code.Cell;

public class TargetManager {
	private HashSet targets = null;
	
	public TargetManager(){
		targets = new HashSet();
	}
	
	public TargetManager(int initialCapacity){
		targets = new HashSet(initialCapacity);
	}
	
	public boolean isTarget(Cell cell){
		return targets.contains(cell);
	}
	
	public void addTarget(Cell cell){
		targets.add(cell);
	}
	
	public void removeTarget(Cell cell){
		targets.remove(cell);
	}
	
	public HashSet getTargets(){
		// The live set is returned rather than a copy, so changes made through it are seen by
		// every holder of this manager.
		return targets;
	}
	
	public void removeALL(){
		targets.clear();
	}
}
