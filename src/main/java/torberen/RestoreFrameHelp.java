/*
 * Shows a fixed help text on restoring the program's frame in a read-only, scrollable text area,
 * with an OK button that closes the window. Creating the object builds the window and displays it
 * at once through jbInit. The OK button reaches jButton1_actionPerformed through
 * RestoreFrameHelp_jButton1_actionAdapter.
 */
package torberen;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class RestoreFrameHelp extends JFrame {
  GridBagLayout gridBagLayout1;
  GridLayout gridLayout1;
  JPanel jPanel1 = new JPanel();
  JTextArea jTextArea1;
  JPanel jPanel2 = new JPanel();
  JButton jButton1;
  BorderLayout borderLayout1;
  JScrollPane jScrollPane1 = new JScrollPane();

  /**
   * Field initializers have already created both panels and the scroll pane, and the remaining
   * components are created here, so jbInit finds no null field. A failure in jbInit is only
   * printed, not rethrown, so the caller still gets a frame object.
   */
  public RestoreFrameHelp() {
    gridLayout1 = new GridLayout();
    jTextArea1 = new JTextArea();
    gridBagLayout1 = new GridBagLayout();
    jButton1 = new JButton();
    borderLayout1 = new BorderLayout();
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Disposes the window and saves or returns nothing; this class has no code that shows the frame
   * again.
   */
  void jButton1_actionPerformed(ActionEvent e) {
    this.dispose();
  }

  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setBorder(BorderFactory.
                      createEtchedBorder());
    jPanel1.setDebugGraphicsOptions(0);
    // A GridLayout built with default arguments lays its children out in one row, so the single
    // scroll pane fills the whole panel.
    jPanel1.setLayout(gridLayout1);

    jPanel2.setBorder(BorderFactory.
                      createEtchedBorder());
    jPanel2.setLayout(gridBagLayout1);
    jTextArea1.setEditable(false);
    jTextArea1.
        setText("\tPLEASE READ THIS CAREFULY\n****************************************************************************\n" +
                "If You Choose To Minimize The \"Jip Frame\" On Startup!\n"+
                "This option may not work well on OS/2 Systems Or other systems\n"+
                                      "If you have Problem restoring your frame back to normal,\n" +
                                      "you can run the program \"restoreF.jar\"  in your \ninstallation directory. This file (restoreF.jar) will\nrestore the \"JIP Frame\" back to Default.\n"+
                                      "Alternatively you may also delete the file\n\"iconify.txt\" in the installation directory and this \nwill correct the Frame on restart.\n"+
                                      " In this case you have to minimize \"JIp Frame\" manualy when needed");
    
    jButton1.setText("OK");
    jButton1.addActionListener(new RestoreFrameHelp_jButton1_actionAdapter(this));
    setLocale(Locale.getDefault());
    setResizable(false);
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jScrollPane1, null);
    this.getContentPane().add(jPanel2, BorderLayout.SOUTH);
    jPanel2.add(jButton1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        , GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    // The text area sits in the scroll pane's viewport, so long or extra lines scroll instead of
    // growing the fixed-size window.
    jScrollPane1.getViewport().add(jTextArea1, null);
    // The window is fixed at 400 by 295 pixels at screen position 300,220, and setResizable(false)
    // above stops the user from enlarging it.
    this.setBounds(300, 220, 400, 295);
    this.setVisible(true);
    this.setTitle("How To Restore Frame To Default");
    // The icon path is resolved against the JVM's working directory, not the class path.
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());
  }
}
