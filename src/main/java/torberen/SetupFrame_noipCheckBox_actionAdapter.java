/*
 * Forwards every action event it receives to noipCheckBox_actionPerformed on the SetupFrame given
 * at construction, with the event unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_noipCheckBox_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_noipCheckBox_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.noipCheckBox_actionPerformed(e);
  }
}
