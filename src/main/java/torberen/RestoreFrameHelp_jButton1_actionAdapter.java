/*
 * Lets RestoreFrameHelp's OK button close the help window by passing each action event on to
 * jButton1_actionPerformed.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RestoreFrameHelp_jButton1_actionAdapter implements ActionListener {
  RestoreFrameHelp adaptee;

  RestoreFrameHelp_jButton1_actionAdapter(RestoreFrameHelp adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
