/*
 * Lets the user choose between automatic updates and updating every chosen number of days, and
 * stores that choice in plain text files under the reader directory, relative to the working
 * directory. Constructing the frame builds it and shows it. Then combo() fills the day list from
 * date.txt, and checkCheckBox() reads config.txt to select the matching radio button and show or
 * hide the day controls. The radio handlers rewrite config.txt, "nei" for manual and "ja" for
 * automatic, and keep the two buttons exclusive by hand. Picking a day rewrites date.txt with that
 * day first and stores it alone in whenupdate.txt.
 */
package torberen;

import com.borland.dbswing.JdbComboBox;
import com.borland.dbswing.JdbLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class ScheduleFrame extends JFrame {
    JPanel jPanel1 = new JPanel();
    JPanel jPanel2 = new JPanel();
    JRadioButton jRadioButton1 = new JRadioButton();
    JRadioButton jRadioButton2 = new JRadioButton();
    JPanel jPanel3 = new JPanel();
    JLabel jLabel1 = new JLabel();
    JLabel jLabel2 = new JLabel();
    JLabel jLabel3 = new JLabel();
    JdbLabel jdbLabel1 = new JdbLabel();
    GridBagLayout gridBagLayout1 = new GridBagLayout();
    Border border1;
    TitledBorder titledBorder1;
    GridBagLayout gridBagLayout2 = new GridBagLayout();
    Border border2;
    TitledBorder titledBorder2;
    JButton jButton1 = new JButton();
    GridBagLayout gridBagLayout3 = new GridBagLayout();
    JdbComboBox jdbComboBox1 = new JdbComboBox();
    File fil = new File("reader/config.txt");  
    /**
     * Several methods share these fields; each use opens a fresh stream and closes it right after
     * its one read or write.
     */
    BufferedReader reader;
    BufferedWriter writer;

    /**
     * Errors from jbInit are printed and not rethrown, so the caller always gets a frame object.
     */
    public ScheduleFrame()
     {
            try
            {
                    jbInit();
            }
            catch(Exception exception)
            {
                    exception.printStackTrace();
            }
    }

    /**
     * Applies manual mode, but only when jRadioButton1 is selected. It hides the automatic-mode
     * text and clears jRadioButton2, since the two buttons share no ButtonGroup. It shows the day
     * controls and overwrites config.txt with "nei". A failed write only shows a message, and the
     * on-screen state has already changed.
     */
    void check1()
     {
            String bytt = "nei";
            if( jRadioButton1.isSelected() )
            {
                    jdbLabel1.setVisible(false);
                    jRadioButton2.setSelected(false);
                    jLabel1.setVisible(true);
                    jLabel2.setVisible(true);
                    jdbComboBox1.setVisible(true);
                    try {
                            // FileWriter without append truncates the file, so config.txt holds
                            // just the one word with no newline, which checkCheckBox reads back
                            // with readLine.
                            writer = new BufferedWriter(new FileWriter("reader/config.txt"));
                            writer.write(bytt);
                            writer.close(); }
                    catch(Exception ex)  {
                            JOptionPane.showMessageDialog(null,"Unable to write to database in Config");}
            }
    }

    /**
     * Applies automatic mode when jRadioButton2 is selected: it clears jRadioButton1, hides the
     * "Update Every" and "Day(s)" labels and the combo box, and shows the automatic-mode text.
     */
    void check2()
    {
            String bytt = "ja";
            if( jRadioButton2.isSelected() )
            {
                    jRadioButton1.setSelected(false);
                    jLabel1.setVisible(false);
                    jLabel2.setVisible(false);
                    jdbComboBox1.setVisible(false);
                    jdbLabel1.setVisible(true);
            }
                     // This write sits outside the selection check, so config.txt becomes "ja" on
                     // every call, whatever the buttons show.
                     try {
                            writer = new BufferedWriter(new FileWriter("reader/config.txt"));
                            writer.write(bytt);
                            writer.close(); }
                    catch(Exception ex)  {
                            JOptionPane.showMessageDialog(null,"Unable to write to database in Config");}
    }

    /**
     * Restores the saved mode from the first line of config.txt. If opening or reading fails, the
     * error is ignored and s stays as its initial value, which the check below treats like "ja".
     * Any other text, such as "nei", selects manual mode.
     */
    void checkCheckBox()
    {
            String s = ""; 
            try
            {
                reader = new BufferedReader(new FileReader("reader/config.txt"));
                s = reader.readLine();
                reader.close();
            }
            catch(Exception exception) { }
           
            // a missing or empty config means automatic updates
            if( s == null || s.equals("ja") || s.equals("") )
            {
                try
                {
                        // Selecting a button from code fires no action event, so check2 is called
                        // directly to apply the mode.
                        jRadioButton2.setSelected(true);
                        check2();
                }
                catch(Exception exception1)
                {
                    exception1.printStackTrace();
                }
            } else
            {
                jRadioButton1.setSelected(true);
            }
            // This runs after both branches but acts only in the manual branch, where
            // jRadioButton1 is selected. There it shows the day controls and rewrites config.txt
            // with "nei".
            check1();
    }

    /**
     * Fills the day combo box with up to 29 lines from date.txt, one item per line, in file order.
     * Slots past the end of a shorter file stay null, and a missing file is ignored, which leaves
     * all 29 slots null.
     */
    void combo()
    {
            String dayer[]= new String[29];
            try
            {
                // jdbComboBox1_actionPerformed writes the chosen day as the first line, so the
                // list opens with the last choice at the top.
                reader = new BufferedReader(new FileReader("reader/date.txt"));               
                for (int i =0;i<29;i++)
                  {
                      dayer[i] = reader.readLine();
                  }
                reader.close();
            }
            catch(Exception exception) { }

            jdbComboBox1.setBorder(BorderFactory.createRaisedBevelBorder());
            jdbComboBox1.setItems(dayer);
            jdbComboBox1.setSelectedItem(this);
            // jbInit calls combo() once. Calling it again would add a second listener, and each
            // selection would then be handled twice.
            jdbComboBox1.addActionListener(new ScheduleFrame_jdbComboBox1_actionAdapter(this));
    }

    /**
     * Choices are saved as they are made, so closing needs no save step.
     */
    void jButton1_actionPerformed(ActionEvent e)
     {
            this.dispose();
    }

    /**
     * check1 writes the new mode to config.txt at once; the dialog then asks the user to restart
     * the program.
     */
    void jRadioButton1_actionPerformed(ActionEvent e) {
               check1();
           JOptionPane.showMessageDialog(null,"Close and restart the program for full effect");
    }

    /**
     * check2 writes "ja" to config.txt at once; the same restart notice follows.
     */
    void jRadioButton2_actionPerformed(ActionEvent e) {
           check2();
           JOptionPane.showMessageDialog(null,"Close and restart the program for full effect");
    }

    /**
     * Builds the frame as three GridBag rows in the content pane: a title panel, then the settings
     * panel with both radio buttons and the timer panel, then the Close button, pushed right by a
     * 306-pixel left inset. In the Font calls, style 0 is plain and 1 is bold.
     */
    private void jbInit() throws Exception {
        border1 = BorderFactory.createEtchedBorder(Color.white,
                                                   new Color(165, 163, 151));
        titledBorder1 = new TitledBorder(border1, "ScheduleFrame Update");
        border2 = BorderFactory.createEtchedBorder(Color.white,
                                                   new Color(165, 163, 151));
        titledBorder2 = new TitledBorder(border2, "Timer");
       
        this.getContentPane().setLayout(gridBagLayout3);
        jPanel1.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setBorder(titledBorder1);
        jPanel2.setLayout(gridBagLayout1);
        jRadioButton1.setFont(new Font("Dialog", 0, 10));
        jRadioButton1.setText("Let Me Choose");
        jRadioButton1.addActionListener(new ScheduleFrame_jRadioButton1_actionAdapter(this));
        jRadioButton2.setFont(new Font("Dialog", 0, 10));
        jRadioButton2.setText("Update Automatically");
        jRadioButton2.addActionListener(new ScheduleFrame_jRadioButton2_actionAdapter(this));
        jPanel3.setBorder(titledBorder2);
        jPanel3.setDebugGraphicsOptions(0);
        jPanel3.setMaximumSize(new Dimension(32767, 32767));
        // In jPanel3, row 0 holds the automatic-mode text across all three columns. Row 1 holds
        // "Update Every", the day combo box and "Day(s)". check1 and check2 each show one row's
        // contents and hide the other's.
        jPanel3.setLayout(gridBagLayout2);
        jLabel1.setFont(new Font("Dialog", 1, 11));
        jLabel1.setForeground(Color.blue);
        jLabel1.setToolTipText("");
        jLabel1.setVerifyInputWhenFocusTarget(true);
        jLabel1.setIconTextGap(4);
        jLabel1.setText("Update Every");
        jLabel2.setFont(new Font("Dialog", 1, 11));
        jLabel2.setForeground(Color.blue);
        jLabel2.setText("Day(s)");
        jLabel3.setFont(new Font("Dialog", 1, 12));
        jLabel3.setText("ScheduleFrame Update Timer");
        jdbLabel1.setFont(new Font("Dialog", 1, 11));
        jdbLabel1.setForeground(Color.blue);
        jdbLabel1.setRequestFocusEnabled(true);
        jdbLabel1.
                setText("Domain will be updated whenever your IP changes");
        setResizable(false);
        jButton1.setText("Close");
        jButton1.addActionListener(new ScheduleFrame_jButton1_actionAdapter(this));
        this.getContentPane().add(jPanel1, new GridBagConstraints(0, 0, 1, 1,
                1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(8, 7, 0, 11), 239, 7));
        jPanel1.add(jLabel3, null);
        this.getContentPane().add(jPanel2, new GridBagConstraints(0, 1, 1, 1,
                1.0, 1.0
                , GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(24, 14, 0, 11), -342, -81));
        jPanel2.add(jRadioButton1,
                    new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(6, 20, 0, 0), 17, 0));
        jPanel2.add(jRadioButton2,
                    new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(6, 42, 0, 20), 38, 0));
        jPanel2.add(jPanel3,
                    new GridBagConstraints(1, 1, 2, 1, 1.0, 1.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.VERTICAL,
                                           new Insets(11, 0, 5, 8), 0, 86));
        jPanel3.add(jLabel1,
                    new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.SOUTHEAST,
                                           GridBagConstraints.NONE,
                                           new Insets(9, 3, 0, 6), 16, 0));
        jPanel3.add(jdbComboBox1,
                    new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 60, 0));
        jPanel3.add(jdbLabel1,
                    new GridBagConstraints(0, 0, 3, 1, 0.0, 0.0
                                           , GridBagConstraints.WEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 3, 0, 7), 43, 0));
        jPanel3.add(jLabel2,
                    new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0
                                           , GridBagConstraints.EAST,
                                           GridBagConstraints.NONE,
                                           new Insets(8, 31, 0, 24), 26, 0));
        this.getContentPane().add(jButton1, new GridBagConstraints(0, 2, 1, 1,
                0.0, 0.0
                , GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 306, 8, 19), 0, 0));
        
        // The frame becomes visible here, before its title, icon and data are set.
        this.setBounds(300, 220, 400, 280);
        this.setVisible(true);
        this.setTitle("Jip ScheduleFrame Update");
        this.setIconImage(new ImageIcon("images/jipok.png").getImage());

        // combo() runs before checkCheckBox(), so the day list is filled and its listener attached
        // before the saved mode decides whether the box is shown.
        combo();                             
        checkCheckBox();
    }

    /**
     * Saves a new day choice to two files. date.txt is rewritten with the selected item first, so
     * the next combo() call lists it at the top, and whenupdate.txt receives only the selected
     * item.
     */
    void jdbComboBox1_actionPerformed(ActionEvent e) {
        // The source is the combo box this handler's listener was added to in combo(), so the
        // field keeps pointing at the same box.
        jdbComboBox1 = (JdbComboBox)e.getSource() ;
        String selection = (String)jdbComboBox1.getSelectedItem() ;
        String outPut = selection; 

        // the selected entry goes first, the others follow in their order; the empty slots a
        // short date.txt leaves are not written
        for (int i = 0; i < jdbComboBox1.getItemCount(); i++)
        {
           // For items 1, 2 and 7 with 7 selected, outPut becomes "7\n1\n2". Any other item equal
           // to the selection is skipped, so duplicates of it are dropped from the file.
           if (jdbComboBox1.getItemAt(i) != null && !jdbComboBox1.getItemAt(i).equals(selection))
               outPut += "\n" + jdbComboBox1.getItemAt(i);
        }

        try
        {
                // A failed write of date.txt is ignored without a message, while a failure on
                // whenupdate.txt below shows one.
                writer = new BufferedWriter(new FileWriter("reader/date.txt"));
                writer.write(outPut);
                writer.close();
        } 
        catch( Exception ex ) { }
        try {
            writer = new BufferedWriter(new FileWriter("reader/whenupdate.txt"));
            // String.valueOf turns a null selection into the text "null", which is then written.
            String day =String.valueOf(jdbComboBox1.getSelectedItem());
            writer.write(day);
            writer.close(); }
        catch(Exception ex) {
            JOptionPane.showMessageDialog(null,"Unable to write to file\n whenupdate.txt");
        }
    }
}
