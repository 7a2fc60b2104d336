/*
 * Routes each action event from the "Let Me Choose" radio button to jRadioButton1_actionPerformed,
 * which updates the mode and asks for a restart.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScheduleFrame_jRadioButton1_actionAdapter implements ActionListener {
    ScheduleFrame adaptee;

    ScheduleFrame_jRadioButton1_actionAdapter(ScheduleFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jRadioButton1_actionPerformed(e);
    }
}
