package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Jip_All_Frame_jCheckBox1_itemAdapter implements ItemListener {
  Jip_All_Frame adaptee;

  Jip_All_Frame_jCheckBox1_itemAdapter(Jip_All_Frame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jCheckBox1_itemStateChanged(e);
  }
}
