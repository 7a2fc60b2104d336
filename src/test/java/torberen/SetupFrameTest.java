/*
 * Drives the Account Setup window, which writes each choice to its file in reader/ as soon as the
 * control changes and writes client.txt on Save. The tests check the stored lines and defaults,
 * the encrypted password and the service-specific fields. They also check that the main window's
 * Update then sends what was entered.
 */
package torberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** The account and options entered in Account Setup are what the updates send. */
public class SetupFrameTest extends JobSupport {
  @Test
  public void anAccountWithTwoHostsIsSavedAndUpdated() throws Exception {
    write("reader/ipdetect.txt", "internet");
    Jip_All_Frame frame = start();
    frame.jButton1.doClick();
    SetupFrame setup = window(SetupFrame.class);
    // Choosing the service writes dnstype.txt at once, without Save.
    setup.jdbComboBox1.setSelectedItem("zoneedit");
    assertEquals("zoneedit", read("reader/dnstype.txt"));
    setup.jTextField1.setText("alice");
    setup.jPasswordField1.setText("alicepw");
    setup.jTextField2.setText("alice1.example.net");
    // The second-host check box turns on the field for host 2.
    setup.dnscheckBox2.doClick();
    setup.jTextField3.setText("alice2.example.net");
    setup.jButton1.doClick();
    // client.txt holds user, encrypted password, host 1, host 2, in that order.
    String[] client = read("reader/client.txt").split("\n");
    assertEquals("alice", client[0]);
    // The same phrase that encrypted the password decrypts it back.
    assertEquals("alicepw", new StringEncrypter("My Pass Phrase").decrypt(client[1]));
    assertEquals("alice2.example.net", client[3]);
    // jButton2 closes Account Setup; then the main window's Update sends both hosts.
    setup.jButton2.doClick();
    assertFalse(setup.isShowing());
    frame.jButton2.doClick();
    waitFor("both hosts updated", () -> changes.contains("zoneedit alice1.example.net 127.0.0.1")
        && changes.contains("zoneedit alice2.example.net 127.0.0.1"));
  }

  @Test
  public void missingOptionsAreShownAtTheirDefaultsAndWritten() throws Exception {
    new File("reader/ipdetect.txt").delete();
    // Built without the main window; missing option files are created with their defaults, and the
    // deleted ipdetect.txt shows as jRadioButton1.
    SetupFrame setup = new SetupFrame();
    assertTrue(setup.jRadioButton1.isSelected());
    // Pairs of file name and the default value it must hold.
    String[][] defaults = {{"ipdetect.txt", "jip"}, {"sendip.txt", "ja"}, {"changeipupdate.txt", "set1"},
        {"changeipset.txt", "host1"}, {"whatctype.txt", "4"}, {"ipupdatercmd.txt", "update"},
        {"noipgroup.txt", "no"}, {"ipupgroup.txt", "no"}};
    for (String[] option : defaults) {
      assertEquals(option[0], option[1], read("reader/" + option[0]));
    }
    // Each control writes its own file immediately; a new SetupFrame reads "nei" back.
    setup.jRadioButton2.doClick();
    setup.jdbComboBox4.setSelectedItem("nei");
    setup.jdbComboBox1.setSelectedItem("no-ip");
    setup.noipCheckBox.doClick();
    assertEquals("internet", read("reader/ipdetect.txt"));
    assertEquals("nei", read("reader/sendip.txt"));
    assertEquals("yes", read("reader/noipgroup.txt"));
    assertEquals("nei", (String) new SetupFrame().jdbComboBox4.getSelectedItem());
  }

  @Test
  public void eachServiceGetsItsOwnExtras() throws Exception {
    SetupFrame setup = new SetupFrame();
    setup.jdbComboBox1.setSelectedItem("tzo");
    // tzo relabels the user field and first extra, enables its combo box and disables the no-ip
    // groups box.
    assertEquals("E-mail", setup.jLabel2.getText());
    assertEquals("TZO Key 1", setup.jCheckBox1.getText());
    assertTrue(setup.tzoComboBox.isEnabled());
    assertFalse(setup.noipCheckBox.isEnabled());
    setup.jTextField1.setText("alice@example.net");
    setup.jTextField2.setText("tzo1.example.net");
    setup.jTextField4.setText("tzokey");
    setup.jButton1.doClick();
    // The key is the fifth line, after user, password and the two hosts.
    assertEquals("tzokey", read("reader/client.txt").split("\n")[4]);

    setup.jdbComboBox1.setSelectedItem("static-cling");
    setup.dnscheckBox2.doClick();
    setup.jTextField3.setText("cling2.example.net");
    setup.jTextField4.setText("cling2");
    setup.jTextField5.setText("cling2pw");
    setup.jButton1.doClick();
    String[] client = read("reader/client.txt").split("\n");
    // For static-cling, the fifth line is the second login and the sixth its password, encrypted
    // with the same phrase.
    assertEquals("cling2", client[4]);
    assertEquals("cling2pw", new StringEncrypter("My Pass Phrase").decrypt(client[5]));

    setup.jdbComboBox1.setSelectedItem("zoneedit");
    // zoneedit disables the extra field; unchecking host 2 leaves its line empty.
    assertFalse(setup.jTextField4.isEnabled());
    setup.dnscheckBox2.doClick();
    setup.jButton1.doClick();
    // With limit 3 the third piece is everything after the password: host 1 kept from the tzo
    // entry, an empty host 2 line, and no extras.
    assertEquals("tzo1.example.net\n\n", read("reader/client.txt").split("\n", 3)[2]);
  }
}
