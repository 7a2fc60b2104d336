/*
 * Forwards mouse movement over a HelpDialog's label to jLabel1_mouseMoved, which shows a hand
 * cursor; drag events are ignored.
 */
package torberen;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

class HelpDialog_jLabel1_mouseMotionAdapter extends MouseMotionAdapter {
  HelpDialog adaptee;

  HelpDialog_jLabel1_mouseMotionAdapter(HelpDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void mouseMoved(MouseEvent e) {
    adaptee.jLabel1_mouseMoved(e);
  }
}
