/*
 * Lets a component expose and share the manager that holds selected cells.
 */
package org.cylevia.h3code.gui;

public interface HasTarget {
	public TargetManager getTargetManager();
	public void setTargetManager(TargetManager m);
}
