package torberen;

import java.awt.BorderLayout;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Lists the addresses of this machine ("Show All IP").
 */
public class IPFrame extends JFrame {
  JScrollPane jScrollPane1 = new JScrollPane();
  JTextArea jTextArea1 = new JTextArea();
  BorderLayout borderLayout1 = new BorderLayout();

  public IPFrame() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.getContentPane().setLayout(borderLayout1);
    jTextArea1.setEditable(false);
    jTextArea1.setFont(new java.awt.Font("Dialog", 0, 10));
    this.getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(jTextArea1, null);
    this.setBounds(320, 240, 300, 250);
    this.setVisible(true);
    this.setTitle("All IP Numbers");
    this.setIconImage(new ImageIcon("images/jipok.png").getImage());
  }

  void inetAdress() {
    try {
      jTextArea1.append("Local Name: " + InetAddress.getLocalHost().getHostName() + "\n");
      for (Enumeration<NetworkInterface> nets = NetworkInterface.getNetworkInterfaces(); nets.hasMoreElements();) {
        NetworkInterface net = nets.nextElement();
        for (Enumeration<InetAddress> all = net.getInetAddresses(); all.hasMoreElements();) {
          jTextArea1.append(net.getName() + ": " + all.nextElement().getHostAddress() + "\n");
        }
      }
    }
    catch (Exception e) {
      jTextArea1.append("Unable To Get IP-Numbers\n" + e + "\n");
    }
  }
}
