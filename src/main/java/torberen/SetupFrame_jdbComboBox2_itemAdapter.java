/*
 * Forwards every item event it receives to jdbComboBox2_itemStateChanged on the SetupFrame given
 * at construction, with the event unchanged.
 */
package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SetupFrame_jdbComboBox2_itemAdapter implements ItemListener {
  SetupFrame adaptee;

  SetupFrame_jdbComboBox2_itemAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jdbComboBox2_itemStateChanged(e);
  }
}
