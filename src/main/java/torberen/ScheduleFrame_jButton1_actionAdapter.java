/*
 * Routes each action event from ScheduleFrame's Close button, unchanged, to
 * jButton1_actionPerformed, which disposes the frame.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScheduleFrame_jButton1_actionAdapter implements ActionListener {
    ScheduleFrame adaptee;

    ScheduleFrame_jButton1_actionAdapter(ScheduleFrame adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButton1_actionPerformed(e);
    }
}
