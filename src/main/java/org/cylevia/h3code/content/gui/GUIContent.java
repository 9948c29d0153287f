/*
 * Content that can also supply a Swing component for showing it.
 */
package org.cylevia.h3code.content.gui;

import javax.swing.JComponent;

import org.cylevia.h3code.Content;

public interface GUIContent extends Content {
	JComponent getComponent();
}
