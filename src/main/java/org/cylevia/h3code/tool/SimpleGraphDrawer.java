/*
 * Declares an empty class whose only member is a no-argument constructor.
 */
package org.cylevia.h3code.tool;

public class SimpleGraphDrawer {

	public SimpleGraphDrawer() {
		super();
	}

}
