package torberen;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Help > About: the program's name and the update client id it sends.
 */
public class Jip_All_Frame_AboutBox extends JDialog implements ActionListener {
  JPanel panel1 = new JPanel();
  JPanel insetsPanel1 = new JPanel();
  JPanel insetsPanel2 = new JPanel();
  JButton button1 = new JButton();
  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();
  GridLayout gridLayout1 = new GridLayout();
  BorderLayout borderLayout1 = new BorderLayout();

  public Jip_All_Frame_AboutBox(Jip_All_Frame parent) {
    super(parent);
    try {
      jbInit(parent);
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit(Jip_All_Frame parent) throws Exception  {
    this.setTitle("About");
    panel1.setLayout(borderLayout1);
    insetsPanel2.setLayout(gridLayout1);
    insetsPanel2.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    gridLayout1.setRows(2);
    gridLayout1.setColumns(1);
    label1.setText(parent.getTitle());
    label2.setText("Update client: " + parent.updateclient);
    button1.setText("OK");
    button1.addActionListener(this);
    this.getContentPane().add(panel1, null);
    insetsPanel2.add(label1, null);
    insetsPanel2.add(label2, null);
    panel1.add(insetsPanel2, BorderLayout.CENTER);
    insetsPanel1.add(button1, null);
    panel1.add(insetsPanel1, BorderLayout.SOUTH);
    setResizable(false);
  }

  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == button1) {
      dispose();
    }
  }
}
