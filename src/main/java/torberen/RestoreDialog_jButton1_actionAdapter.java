/*
 * Forwards OK-button clicks on a RestoreDialog to its jButton1_actionPerformed handler, which
 * disposes that window.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RestoreDialog_jButton1_actionAdapter
    implements ActionListener
{
	RestoreDialog adaptee;
	RestoreDialog_jButton1_actionAdapter(RestoreDialog adaptee)
    {
	this.adaptee = adaptee;
    }
	public void actionPerformed(ActionEvent e)
    {
	adaptee.jButton1_actionPerformed(e);
    }
}
