/*
 * Routes each action event from the "Update Automatically" radio button to
 * jRadioButton2_actionPerformed, which writes "ja" and asks for a restart.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScheduleFrame_jRadioButton2_actionAdapter implements ActionListener {
    ScheduleFrame adaptee;

    ScheduleFrame_jRadioButton2_actionAdapter(ScheduleFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jRadioButton2_actionPerformed(e);
    }
}
