/*
 * Forwards each item-state change from the component it is registered on to SetupFrame's
 * jdbComboBox1_itemStateChanged, with the same event.
 */
package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SetupFrame_jdbComboBox1_itemAdapter implements ItemListener {
  SetupFrame adaptee;

  SetupFrame_jdbComboBox1_itemAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.jdbComboBox1_itemStateChanged(e);
  }
}
