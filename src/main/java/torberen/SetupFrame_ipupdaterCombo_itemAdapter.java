/*
 * Forwards each item-state change from the component it is registered on to SetupFrame's
 * ipupdaterCombo_itemStateChanged, with the same event.
 */
package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class SetupFrame_ipupdaterCombo_itemAdapter implements ItemListener {
  SetupFrame adaptee;

  SetupFrame_ipupdaterCombo_itemAdapter(SetupFrame adaptee) {
    this.adaptee = adaptee;
  }
  public void itemStateChanged(ItemEvent e) {
    adaptee.ipupdaterCombo_itemStateChanged(e);
  }
}
