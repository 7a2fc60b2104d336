/*
 * Forwards each action event it receives to jButton1_actionPerformed on the UpdateDns given at
 * construction, unchanged.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateDns_jButton1_actionAdapter implements ActionListener {
  UpdateDns adaptee;

  UpdateDns_jButton1_actionAdapter(UpdateDns adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
