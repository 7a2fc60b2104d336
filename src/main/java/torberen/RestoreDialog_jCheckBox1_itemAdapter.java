/*
 * Forwards each item-state change it receives to RestoreDialog's jCheckBox1_itemStateChanged,
 * passing the same event object on unchanged.
 */
package torberen;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class RestoreDialog_jCheckBox1_itemAdapter implements ItemListener {
    RestoreDialog adaptee;

    RestoreDialog_jCheckBox1_itemAdapter(RestoreDialog adaptee) {
        this.adaptee = adaptee;
    }

    public void itemStateChanged(ItemEvent e) {
        adaptee.jCheckBox1_itemStateChanged(e);
    }
}
