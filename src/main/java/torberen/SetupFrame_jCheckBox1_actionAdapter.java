/*
 * Forwards each action event from the component it is registered on to SetupFrame's
 * jCheckBox1_actionPerformed, passing the event unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_jCheckBox1_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_jCheckBox1_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox1_actionPerformed(e);
  }
}
