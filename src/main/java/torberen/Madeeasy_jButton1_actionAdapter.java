/*
 * Forwards Close-button clicks on a Madeeasy frame to its jButton1_actionPerformed handler, which
 * disposes that frame.
 */
package torberen;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Madeeasy_jButton1_actionAdapter
  implements ActionListener
{
	Madeeasy adaptee;
	  Madeeasy_jButton1_actionAdapter(Madeeasy adaptee)
  {
	this.adaptee = adaptee;
   }
   public void actionPerformed(ActionEvent e)
   {
	 adaptee.jButton1_actionPerformed(e);
	}
 }
