/*
 * Adds a way to get a Swing component that displays the content.
 */
package org.cylevia.h3code.content;

import javax.swing.JComponent;

import org.cylevia.h3code.Content;

public interface GUIContent extends Content {
  public JComponent getComponent();
}
