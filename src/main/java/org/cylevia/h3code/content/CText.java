/*
 * Holds a text string with an integer id and shows it as an editable plain-text Swing pane. Its
 * kind is fixed to TEXT. getComponent returns null until setContent has stored a string.
 */
package org.cylevia.h3code.content;

import javax.swing.JComponent;
import javax.swing.JEditorPane;

import org.cylevia.h3code.AbstractContentTypeTable;

public class CText implements GUIContent {
  private int id        = 0;
  private String content = null;
  
  /* (non-Javadoc)
   * @see org.cylevia.h3code.content.GUIContent#getComponent()
   */
  public JComponent getComponent() {
    // A new pane is built on each call from the current string, so later setContent calls are not
    // reflected in earlier panes.
    if (this.content != null ) {
      JEditorPane text = new JEditorPane();
      text.setContentType("text/plain");
      text.setText(this.content);
      text.setEditable(true);
      return text;
    }
    return null;
  }

  
  /* (non-Javadoc)
   * @see org.cylevia.h3code.Content#getContent()
   */
  public String getContent() {
    return this.content;
  }
  
  /* (non-Javadoc)
   * @see org.cylevia.h3code.Content#setContent(java.lang.String)
   */
  public boolean setContent(String code) {
    // A null string is refused and the previously stored content stays unchanged.
    if (code == null) {
      return false;
    }
    this.content = new String(code);
    return true;
  }
  
  /* (non-Javadoc)
   * @see org.cylevia.h3code.Content#getContentID()
   */
  public int getContentID() {
    return this.id;
  }

  /* (non-Javadoc)
   * @see org.cylevia.h3code.Content#getKindOfContent()
   */
  public int getKindOfContent() {
    return AbstractContentTypeTable.TEXT;
  }


  /* (non-Javadoc)
   * @see org.cylevia.h3code.Content#setContentID(int)
   */
  public boolean setContentID(int id) {
    this.id = id;
    return true;
  }


  /* (non-Javadoc)
   * @see org.cylevia.h3code.Content#setKindOfContent(int)
   */
  public boolean setKindOfContent(int kind) {
    // Nothing is stored here: only TEXT is accepted, and any other kind returns false.
    if (kind == AbstractContentTypeTable.TEXT) {
      return true;
    } 
    else { 
      return false;
    }
  }

}
