/*
 * Forwards each action event from the component it is registered on to SetupFrame's
 * dnscheckBox2_actionPerformed, passing the event unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SetupFrame_dnscheckBox2_actionAdapter implements ActionListener {
  SetupFrame adaptee;

  SetupFrame_dnscheckBox2_actionAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.dnscheckBox2_actionPerformed(e);
  }
}
