/*
 * Forwards every action event it receives to updaterCheckBox_actionPerformed on the SetupFrame
 * given at construction, passing the event through unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_updaterCheckBox_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_updaterCheckBox_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.updaterCheckBox_actionPerformed(e);
  }
}
