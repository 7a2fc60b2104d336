/*
 * Shows a fixed, read-only notice about starting with the main frame minimised, with an OK button
 * and a "Do not show this message" checkbox. OK disposes the window through
 * RestoreDialog_jButton1_actionAdapter. Toggling the checkbox rewrites reader/resoption.txt with
 * "nei" when checked or "ja" when unchecked, so the file holds only the latest choice. The window
 * builds and shows itself in the constructor.
 */
package torberen;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RestoreDialog extends JFrame
{
	JPanel jPanel1 = new JPanel();
	JScrollPane jScrollPane1 = new JScrollPane();
	GridLayout gridLayout1 = new GridLayout();
	JTextArea jTextArea1 = new JTextArea();
	JButton jButton1 = new JButton();
	JCheckBox jCheckBox1 = new JCheckBox();
	JPanel jPanel2 = new JPanel();
	GridBagLayout gridBagLayout1 = new GridBagLayout();
	BufferedReader in;
	BufferedReader read;
	BufferedReader reader;
	BufferedReader readip;
	BorderLayout borderLayout1 = new BorderLayout();
	BufferedWriter out;
	BufferedWriter write;
	BufferedWriter writer;
	//------------------
	public RestoreDialog()
  {
	try
	{
	jbInit();
	}
	catch (Exception e)
	   {
	e.printStackTrace();
	   }
  }
	//
  void jButton1_actionPerformed(ActionEvent e)
   {
	dispose();
   }
  //////////
  ///Stores in reader/resoption.txt whether this message is to be shown again

  void jCheckBox1_itemStateChanged(ItemEvent e) 
{
 	 // Checking the box records "nei", meaning the notice should not be shown again.
 	 if (e.getStateChange() == ItemEvent.SELECTED){

		 String minimize = "nei";

		 try{

		 		// FileWriter without the append flag truncates the file, so it always holds
		 		// exactly one token.
		 		writer = new BufferedWriter(new FileWriter("reader/resoption.txt")); 
				writer.write(minimize);

				writer.close();
			}///try

			catch(Exception ex){
		// The failure is only reported, so the checkbox can now disagree with what the file holds.
		JOptionPane.showMessageDialog(null, "Failed To Supress \"RestoreDialog Frame\": ");

}
		}

		// getStateChange() reports either SELECTED or DESELECTED, so only one branch writes per
		// event.
		if (e.getStateChange() == ItemEvent.DESELECTED)
{
			 // Unchecking records "ja", which turns the notice back on.
			 String minimize = "ja";
			 try{
			 		writer = new BufferedWriter(new FileWriter("reader/resoption.txt")); 
					writer.write(minimize);
					writer.close();
				}///try
				catch(Exception ex){

				JOptionPane.showMessageDialog(null,"Failed To Activate \"RestoreDialog Frame\" \n" + ex );
}
			}

}
	
  private void jbInit() throws Exception
  {
	this.getContentPane().setLayout( borderLayout1);
	jPanel1.setBorder(BorderFactory.createEtchedBorder());
	jPanel1.setLayout(gridLayout1);
	// Read-only, so the user cannot alter the notice text.
	jTextArea1.setEditable(false);
	jTextArea1.setText("\tPLEASE READ THIS CAREFULY\n****************************************************************************\nYou Have Chosen To Minimize The \"Jip Frame\" On Startup!\nThis option may not work well on OS/2 Systems\nIf you have Problem restoring your frame back to normal,\nyou can run the program \"restoreF.jar\"  in your \ninstallation directory. This file (restoreF.jar) will\nrestore the \"JIP Frame\" back to Default.\nAlternatively you may also delete the file\n\"iconify.txt\" in the installation directory and this \nwill correct the Frame on restart.\n In this case you have to minimize \"JIp Frame\" manualy when needed");
	jButton1.setText("OK");
	jButton1.addActionListener(new RestoreDialog_jButton1_actionAdapter(this));
	jCheckBox1.setText("Do not show this message");
	jCheckBox1.addItemListener(new RestoreDialog_jCheckBox1_itemAdapter(this));
	jPanel2.setBorder(BorderFactory.createEtchedBorder());
	jPanel2.setLayout(gridBagLayout1);
	this.setResizable(false);
	this.getContentPane().add(jPanel1, BorderLayout.CENTER);
	jPanel1.add(jScrollPane1, null);
	this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
	// Checkbox in column 0 and button in column 1 of one row; the 63 and 64 pixel side insets keep
	// the pair roughly centred.
	jPanel2.add(jCheckBox1,  new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
			,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 63, 0, 0), 0, 0));
	jPanel2.add(jButton1,  new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
           ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 0, 64), 0, 0));
	jScrollPane1.getViewport().add(jTextArea1, null);
	this.setBounds(300,220,400,295);
	// Bounds are set before the window is shown; the title and icon are applied after it is
	// already visible.
	this.setVisible(true);
	this.setTitle("Message");
      this.setIconImage(new ImageIcon("images/jipok.png").getImage());
}
      }
