/*
 * Forwards each action event from the component it is registered on to SetupFrame's
 * jCheckBox2_actionPerformed, passing the event unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_jCheckBox2_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_jCheckBox2_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox2_actionPerformed(e);
  }
}
