/*
 * Forwards each action event to jButton1_actionPerformed on the logFrame given at construction,
 * which closes that frame.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class logFrame_jButton1_actionAdapter implements ActionListener {
  logFrame adaptee;

  logFrame_jButton1_actionAdapter(logFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
