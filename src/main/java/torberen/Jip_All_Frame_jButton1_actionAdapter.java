package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Jip_All_Frame_jButton1_actionAdapter implements ActionListener {
  Jip_All_Frame adaptee;

  Jip_All_Frame_jButton1_actionAdapter(Jip_All_Frame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jButton1_actionPerformed(e);
  }
}
