package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Jip_All_Frame_jMenuFileExit_ActionAdapter implements ActionListener {
  Jip_All_Frame adaptee;

  Jip_All_Frame_jMenuFileExit_ActionAdapter(Jip_All_Frame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMenuFileExit_actionPerformed(e);
  }
}
