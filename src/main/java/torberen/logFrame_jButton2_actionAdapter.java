/*
 * Forwards each action event to jButton2_actionPerformed on the logFrame given at construction,
 * which clears the log.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class logFrame_jButton2_actionAdapter implements ActionListener {
  logFrame adaptee;

  logFrame_jButton2_actionAdapter(logFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton2_actionPerformed(e);
  }
}
