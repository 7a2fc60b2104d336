/*
 * Forwards the OK button's action events of a HelpDialog to its jButton1_actionPerformed handler,
 * which closes the window.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpDialog_jButton1_actionAdapter implements ActionListener {
  HelpDialog adaptee;

  HelpDialog_jButton1_actionAdapter(HelpDialog adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
