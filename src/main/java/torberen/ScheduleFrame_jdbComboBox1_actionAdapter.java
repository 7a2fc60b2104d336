/*
 * Routes each action event from the day combo box to jdbComboBox1_actionPerformed, which saves the
 * chosen interval to the reader files.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScheduleFrame_jdbComboBox1_actionAdapter implements ActionListener {
    ScheduleFrame adaptee;

    ScheduleFrame_jdbComboBox1_actionAdapter(ScheduleFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jdbComboBox1_actionPerformed(e);
    }
}
