/*
 * Stand-in for JBuilder's dbSwing JdbComboBox, which no registry serves: a JComboBox whose
 * setItems replaces its entries.
 */
package com.borland.dbswing;

import javax.swing.JComboBox;

public class JdbComboBox extends JComboBox {
  public void setItems(Object[] items) {
    removeAllItems();
    for (int i = 0; i < items.length; i++) {
      addItem(items[i]);
    }
  }
}
