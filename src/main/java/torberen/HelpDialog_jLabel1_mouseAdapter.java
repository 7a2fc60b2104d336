/*
 * Forwards mouse clicks on a HelpDialog's label to jLabel1_mouseClicked, which opens the help web
 * page; other mouse events are ignored.
 */
package torberen;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HelpDialog_jLabel1_mouseAdapter extends MouseAdapter {
  HelpDialog adaptee;

  HelpDialog_jLabel1_mouseAdapter(HelpDialog adaptee) {
    this.adaptee = adaptee;

  }

  public void mouseClicked(MouseEvent e) {
    adaptee.jLabel1_mouseClicked(e);

  }
}
