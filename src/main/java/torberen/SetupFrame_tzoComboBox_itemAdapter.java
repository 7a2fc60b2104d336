/*
 * Forwards every item event it receives to tzoComboBox_itemStateChanged on the SetupFrame given at
 * construction, with the event unchanged.
 */
package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SetupFrame_tzoComboBox_itemAdapter implements ItemListener {
  SetupFrame adaptee;

  SetupFrame_tzoComboBox_itemAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.tzoComboBox_itemStateChanged(e);
  }
}
