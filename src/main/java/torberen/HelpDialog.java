/*
 * Shows a fixed-size help window with guidance text, a link-style label and an OK button. The
 * constructor calls jbInit, which lays out and shows the frame and prints any setup exception.
 * Small adapter classes route the button's action and the label's clicks and mouse movement back
 * to handler methods here. OK disposes the window, moving over the label gives a hand cursor, and
 * a click opens a web page in the system browser through JBrowserL.
 */
package torberen;

import com.obsarex.jbrowserlauncher.JBrowserL;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class HelpDialog extends JFrame {
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton jButton1 = new JButton();
  JTextArea jTextArea1 = new JTextArea();
  GridLayout gridLayout1 = new GridLayout();
  JLabel jLabel1 = new JLabel();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  BorderLayout borderLayout1 = new BorderLayout();

  public HelpDialog() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  void jButton1_actionPerformed(ActionEvent e) {
    dispose();
  }

  void jLabel1_mouseClicked(MouseEvent e) {
    page();
  }

  void jLabel1_mouseMoved(MouseEvent e) {
      Cursor cursorHand = new Cursor(Cursor.HAND_CURSOR);
     jLabel1.setCursor(cursorHand);
  }

  /**
   * The content pane holds jPanel1 in its centre, and jPanel1 stacks three grid-bag rows: the text
   * area's panel in row 0, the label in row 1 and the button in row 2.
   */
  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setLayout(gridBagLayout2);
    jPanel2.setLayout(gridLayout1);
    jButton1.setText("OK");
    jButton1.addActionListener(new HelpDialog_jButton1_actionAdapter(this));
    // Placeholder texts; both are replaced further down.
    jTextArea1.setText("jTextArea1");
    jLabel1.setText("jLabel1");
    this.setResizable(false);
    jTextArea1.setEditable(false);
    jLabel1.addMouseListener(new HelpDialog_jLabel1_mouseAdapter(this));
    jLabel1.addMouseMotionListener(new HelpDialog_jLabel1_mouseMotionAdapter(this));
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    // Only row 0 has weights of 1.0, so the text panel takes all spare space; the internal padding
    // of 36 by 78 pixels enlarges it further.
    jPanel1.add(jPanel2, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 3, 0, 3), 36, 78));
    jPanel2.add(jTextArea1, null);
    jPanel1.add(jButton1, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(7, 146, 9, 145), 24, 0));
    jPanel1.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(23, 52, 0, 40), 76, 0));
    jTextArea1.setText("See your installation directory under \nthe folder guide and open the file user guide.\nthis file is in pdf and ms word format.\n If you are having problem when you check \"mininmize on startup\"\nChoose from the menu HelpDialog->\"Restore Frame\" for guidelines\nFor Known Issues see the file:\"known Issues\" in your installation \ndirectory Or please go to www.vendor.example/support\nFor Other Issues: Contact: post@vendor.example ");
    jLabel1.setForeground(UIManager.getColor("ComboBox.selectionBackground"));
    jLabel1.setText("Or Click Here To Get User guide From Website");
    this.setBounds(300,220,400,280);
    // The frame becomes visible here, before its title, close operation and icon are set below.
    this.setVisible(true);
    
    this.setTitle("Jip HelpDialog");
    // DISPOSE_ON_CLOSE frees only this window, as the OK button's dispose call does.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());
  }
  void page(){//link to website
  	JBrowserL.viewPage("www.vendor.example/soft");		
  		
  	}
}
