package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Jip_All_Frame_jCheckBox1_actionAdapter implements ActionListener {
  Jip_All_Frame adaptee;

  Jip_All_Frame_jCheckBox1_actionAdapter(Jip_All_Frame adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCheckBox1_actionPerformed(e);
  }
}
