/*
 * Forwards each action event from the component it is registered on to SetupFrame's
 * jCheckBox3_actionPerformed, passing the event unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_jCheckBox3_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_jCheckBox3_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox3_actionPerformed(e);
  }
}
