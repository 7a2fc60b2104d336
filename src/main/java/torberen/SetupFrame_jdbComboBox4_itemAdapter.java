/*
 * Forwards every item event it receives to jdbComboBox4_itemStateChanged on the SetupFrame given
 * at construction, with the event unchanged.
 */
package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SetupFrame_jdbComboBox4_itemAdapter implements ItemListener {
  SetupFrame adaptee;

  SetupFrame_jdbComboBox4_itemAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jdbComboBox4_itemStateChanged(e);
  }
}
