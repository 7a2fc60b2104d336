package torberen;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import com.sun.net.ssl.internal.ssl.Provider;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.Security;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Jip_All_Frame extends JFrame {
  String host,host2,user,pass,sendip,ip,how,cmd,group,group2,pword,updateclient;
  String updateParam,updateParam2;
  String realm;
  File ipfile,howupdateip,cmd_type,client;
  BufferedReader readip, in, read,code, code2, readcmd;
  BufferedWriter out;
  HTTPConnection con;
  HTTPResponse rsp;
  BufferedInputStream outStream, outStream2;
  Icon timer, setup, update,exit;

  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  JPanel jPanel4 ;
  JTextField jTextField1;
  JLabel jLabel2;
  JLabel jLabel3;
  JTextField jTextField2;
  JButton jButton1;
  JButton jButton2;
  JButton jButton3;
  JButton jButton4;
  JProgressBar jProgressBar1 ;
  JLabel jLabel4;
  JLabel jLabel5;
  JLabel jLabel6;
  JCheckBox jCheckBox1;
  ImageIcon image1;
  ImageIcon image2;
  ImageIcon image3;
  JMenuItem jMenuItem1;
  JMenuItem jMenuItem2;
  JMenuItem jMenuItem3;
  JScrollPane jScrollPane1;
  JMenuItem jMenuItem5;
  JTextArea jTextArea1;
  JLabel jLabel7;
  JButton jButton5;
  JButton jButton6;
  JButton jButton7;
  GridLayout gridLayout1;
  GridLayout gridLayout2;
  GridBagLayout gridBagLayout1;
  JLabel jLabel8;
  JButton jButton8;
  JLabel jLabel9;


  //Component initialization
  private void jbInit() throws Exception  {
    image1 = new ImageIcon(Jip_All_Frame.class.getResource("openFile.png"));
    image2 = new ImageIcon(Jip_All_Frame.class.getResource("closeFile.png"));
    image3 = new ImageIcon(Jip_All_Frame.class.getResource("help.png"));
    contentPane = (JPanel) this.getContentPane();
    contentPane.setLayout(null);
    this.setResizable(false);
    this.setSize(new Dimension(408, 353));
    this.setTitle("Jip Update General");
    this.setBounds(416, 320, 408, 390);
    jMenuFile.setText("File");
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new Jip_All_Frame_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new Jip_All_Frame_jMenuHelpAbout_ActionAdapter(this));
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setBounds(new Rectangle(5, 5, 392, 38));
    jPanel1.setLayout(gridLayout1);
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setBounds(new Rectangle(7, 50, 389, 105));
    jPanel2.setLayout(null);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setBounds(new Rectangle(8, 168, 388, 113));
    jPanel3.setLayout(gridLayout2);


    jButton1.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton1.setBorder(BorderFactory.createEtchedBorder());
     jButton1.setIcon(setup);
    jButton1.setText("Setup");
    jButton1.addActionListener(new Jip_All_Frame_jButton1_actionAdapter(this));

    jButton2.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton2.setBorder(BorderFactory.createEtchedBorder());
    jButton2.setIcon(update);
    jButton2.setText("Update");
    jButton2.addActionListener(new Jip_All_Frame_jButton2_actionAdapter(this));

    jButton3.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton3.setBorder(BorderFactory.createEtchedBorder());
   jButton3.setIcon(timer); 
    jButton3.setText("Timer");
    jButton3.addActionListener(new Jip_All_Frame_jButton3_actionAdapter(this));


    jButton4.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton4.setBorder(BorderFactory.createEtchedBorder());
    jButton4.setIcon(exit);
    jButton4.setText("Exit");
    jButton4.addActionListener(new Jip_All_Frame_jButton4_actionAdapter(this));



    jTextArea1.setFont(new java.awt.Font("Dialog", 0, 10));





    jPanel4.setBounds(new Rectangle(5, 290, 400, 29));
    jPanel4.setLayout(gridBagLayout1);


    jButton5.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton5.setBorder(BorderFactory.createEtchedBorder());
    jButton5.setText("Show All IP");
    jButton5.addActionListener(new Jip_All_Frame_jButton5_actionAdapter(this));


    jButton6.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton6.setBorder(BorderFactory.createEtchedBorder());
    jButton6.setText("Refresh IP");
    jButton6.addActionListener(new Jip_All_Frame_jButton6_actionAdapter(this));



    jButton7.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton7.setBorder(BorderFactory.createEtchedBorder());
    jButton7.setText("Clear Status");
    jButton7.addActionListener(new Jip_All_Frame_jButton7_actionAdapter(this));


    jCheckBox1.setFont(new java.awt.Font("Dialog", 0, 10));
    jCheckBox1.setText("Minimize On Startup");
    jCheckBox1.addItemListener(new Jip_All_Frame_jCheckBox1_itemAdapter(this));
    jCheckBox1.addActionListener(new Jip_All_Frame_jCheckBox1_actionAdapter(this));


    jTextField1.setBorder(BorderFactory.createEtchedBorder());
    jTextField1.setText("");
    jTextField1.setBounds(new Rectangle(82, 22, 110, 21));

    jTextField2.setBorder(BorderFactory.createEtchedBorder());
    jTextField2.setText("");
    jTextField2.setBounds(new Rectangle(269, 22, 109, 21));

    jLabel2.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel2.setText("Local Name");
    jLabel2.setBounds(new Rectangle(6, 28, 72, 15));

    jLabel3.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel3.setText("Current IP");
    jLabel3.setBounds(new Rectangle(208, 28, 57, 15));



    jProgressBar1.setBorder(BorderFactory.createLoweredBevelBorder());
    jProgressBar1.setBounds(new Rectangle(113, 57, 150, 16));


    jLabel4.setText("                                             ");
    jLabel4.setBounds(new Rectangle(121, 83, 212, 15));



    jLabel5.setText("0%");
    jLabel5.setBounds(new Rectangle(85, 59, 26, 15));

    jLabel6.setText("100%");
    jLabel6.setBounds(new Rectangle(272, 57, 34, 15));



    jLabel7.setFont(new java.awt.Font("Dialog", 0, 9));
    jLabel7.setForeground(Color.red);
    jLabel7.setText("");
    jLabel7.setBounds(new Rectangle(277, 6, 77, 14));




    jMenuItem3.setText("Account Setup");
    jMenuItem2.setText("Update Now");

    jMenuItem1.setText("Schedule Update");

    jMenuItem5.setText("Getting Started");

    jLabel8.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel8.setForeground(Color.red);
    jLabel8.setText("");
    jLabel8.setBounds(new Rectangle(106, 321, 210, 15));


    jButton8.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton8.setBorder(BorderFactory.createEtchedBorder());
    jButton8.setToolTipText("");
    jButton8.setText("View log file");
    jButton8.addActionListener(new Jip_All_Frame_jButton8_actionAdapter(this));



    jLabel9.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel9.setText("STATUS FIELD");
    jLabel9.setBounds(new Rectangle(20, 155, 96, 15));


    jMenuFile.add(jMenuItem3);
    jMenuFile.add(jMenuItem2);
    jMenuFile.add(jMenuItem1);
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuItem5);
    jMenuHelp.add(jMenuHelpAbout);




    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);

    contentPane.add(jPanel1, null);
    jPanel1.add(jButton1, null);
    jPanel1.add(jButton2, null);
    jPanel1.add(jButton3, null);
    jPanel1.add(jButton4, null);

     contentPane.add(jPanel2, null);
    jPanel2.add(jLabel2, null);
    jPanel2.add(jLabel5, null);
    jPanel2.add(jTextField2, null);
    jPanel2.add(jTextField1, null);
    jPanel2.add(jLabel3, null);
    jPanel2.add(jProgressBar1, null);
    jPanel2.add(jLabel6, null);
    jPanel2.add(jLabel4, null);
    jPanel2.add(jLabel7, null);




    contentPane.add(jPanel3, null);
    jPanel3.add(jScrollPane1, null);


    jPanel4.add(jCheckBox1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 7, 1, 0), 0, 0));
    jPanel4.add(jButton6, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 0), 0, 0));
    jPanel4.add(jButton5, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 0), 0, 0));
    jPanel4.add(jButton7, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 0), 0, 0));
    jPanel4.add(jButton8, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 8), 0, 0));

    contentPane.add(jLabel9, null);
    contentPane.add(jLabel8, null);
    contentPane.add(jPanel4, null);

    jScrollPane1.getViewport().add(jTextArea1, null);




    this.setJMenuBar(jMenuBar1);

    this.setIconImage(new ImageIcon("images/jipok.png").getImage());



    //ActionListener for the MenuItems
    jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Schedule Update".equals(issued)){
          schedule();
        }
      }
    });

    jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Update Now".equals(issued)){
          updateNow();
        }
      }
    });

        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Account Setup".equals(issued)){
          setUp();
        }
      }
    });

         jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Getting Started".equals(issued)){
          help();
        }
      }
    });


   howIP();
   checkSched();
   ckeckFrame();

    }


  // Sends the update request(s) to the DNS service and shows the answers
  private void ipupdater() {
    CookieModule.setCookiePolicyHandler(null);
    updateclient = "JIP_0.6_b";
    realm = "DNS";

    // Account settings; the password is stored encrypted
    try {
      if (client.exists()) {
        in = new BufferedReader(new FileReader(client.toString()));
        user = in.readLine();
        pword = in.readLine();
        host = in.readLine();
        host2 = in.readLine();
        group = in.readLine();
        group2 = in.readLine();
        String passPhrase = "My Pass Phrase";
        StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
        pass = desEncrypter.decrypt(pword);
        in.close();
      }
    } catch (Exception ex) {
    }
    jProgressBar1.setValue(10);

    try {
      if (cmd_type.exists()) {
        readcmd = new BufferedReader(new FileReader(cmd_type.toString()));
        cmd = readcmd.readLine();
        readcmd.close();
      }
    } catch (Exception ex) {
    }

    // "ja": the server takes the caller's IP, "nei": the IP stored in ipfile is sent
    try {
      if (!howupdateip.exists()) {
        howupdateip.createNewFile();
        sendip = "ja";
        out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
        out.write(how);
        out.close();
      }
      if (howupdateip.exists()) {
        read = new BufferedReader(new FileReader(howupdateip.toString()));
        sendip = read.readLine();
      }
      read.close();
    } catch (Exception ex) {
    }
    jProgressBar1.setValue(15);

    if (sendip.equals("ja")) {
      updateParam = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + user
          + "&pwd=" + pass + "&gid=" + group;
      if (group2 != "" || host2 != "") {
        updateParam2 = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + user
            + "&pwd=" + pass + "&gid=" + group2;
      }
    }
    if (sendip.equals("nei")) {
      try {
        if (ipfile.exists()) {
          readip = new BufferedReader(new FileReader(ipfile.toString()));
          ip = readip.readLine();
        }
        readip.close();
      } catch (Exception ex) {
      }
      updateParam = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + user
          + "&pwd=" + pass + "&gid=" + group + "&ip=" + ip;
      if (group2 != "" || host2 != "") {
        updateParam2 = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + user
            + "&pwd=" + pass + "&gid=" + group2 + "&ip=" + ip;
      }
    }
    // No second host configured
    if (host2.equals("")) {
      updateParam2 = "";
      group2 = "";
      host2 = "";
    }
    jProgressBar1.setValue(20);

    try {
      Security.addProvider(new Provider());
      System.setProperty("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");
      con = new HTTPConnection("https", "www.ipupdater.com", 443);
      con.addBasicAuthorization(realm, user, pass);
      CookieModule.setCookiePolicyHandler(null);
      rsp = con.Get(updateParam);
      jTextArea1.append(rsp + "\n");
      outStream = new BufferedInputStream(rsp.getInputStream());
      code = new BufferedReader(new InputStreamReader(outStream));
      jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
      jTextArea1.append("**********************************************\n");
      String line = "";
      if (null != (line = code.readLine())) {
        jTextArea1.append(line + "\n");
      }
      jProgressBar1.setValue(60);

      if (host2 != "" || updateParam2 != "") {
        try {
          rsp = con.Get(updateParam2);
          jTextArea1.append("\n");
          jTextArea1.append("UPDATE RESULTS OF HOST 2\n");
          jTextArea1.append("**********************************************\n");
          String line2 = "";
          outStream2 = new BufferedInputStream(rsp.getInputStream());
          code2 = new BufferedReader(new InputStreamReader(outStream2));
          if (null != (line2 = code2.readLine())) {
            jTextArea1.append(line2 + "\n");
          }
          code.close();
          code2.close();
        } catch (Exception ex) {
          jTextArea1.append("Error handling request From 2: " + ex.getMessage());
        }
      }
      jProgressBar1.setValue(80);
    } catch (IOException ioe) {
      jTextArea1.append("No Network Connection Available\n Please Check Your Network:\n" + ioe);
    } catch (ModuleException me) {
      jTextArea1.append("Error handling request: " + me.getMessage());
    }
    jProgressBar1.setValue(100);
  }


  void jButton1_actionPerformed(ActionEvent e) {
    setUp();
  }
  void jButton2_actionPerformed(ActionEvent e) {
    howIP();
    jLabel4.setText("");

    startLoading();


  }

  void jButton3_actionPerformed(ActionEvent e) {
    schedule();


  }

  void jButton4_actionPerformed(ActionEvent e) {
    exit();

  }



    void jButton5_actionPerformed(ActionEvent e) {
      allIP();
    }

    void jButton6_actionPerformed(ActionEvent e) {
      howIP();
      jTextArea1.append("IP Number Refreshed\n");
    }

    // Button to clear textArea
    void jButton7_actionPerformed(ActionEvent e) {
      jTextArea1.setText("");
      jLabel4.setText("");
      jProgressBar1.setValue(0);

    }

  void jButton8_actionPerformed(ActionEvent e) {
      viewlog();
    }


void jCheckBox1_actionPerformed(ActionEvent e) {
      ckeckFrame();
}



// Remembers in iconify.txt whether to start minimized
void jCheckBox1_itemStateChanged(ItemEvent e) {
if (e.getStateChange()== 1) {

  String minimize="ja";
      try {
        out = new BufferedWriter(new FileWriter("iconify.txt"));
        out.write(minimize);
        out.close();
      } catch (Exception ex) {
       }

    }


  if (e.getStateChange()== 2){
    String minimize="nei";
        try {
          out = new BufferedWriter(new FileWriter("iconify.txt"));
          out.write(minimize);
          out.close();
        } catch (Exception ex) {
        }

   }
}




  public void jMenuFileExit_actionPerformed(ActionEvent e) {
     System.exit(0);
    }



      public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    Jip_All_Frame_AboutBox dlg = new Jip_All_Frame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }
}
