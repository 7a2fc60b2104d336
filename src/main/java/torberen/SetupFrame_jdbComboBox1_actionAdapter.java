/*
 * Forwards each action event from the component it is registered on to SetupFrame's
 * jdbComboBox1_actionPerformed, passing the event unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_jdbComboBox1_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_jdbComboBox1_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jdbComboBox1_actionPerformed(e);
  }
}
