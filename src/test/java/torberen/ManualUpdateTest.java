/*
 * Presses the main window's Update button, or another control, for one service at a time. Each
 * test waits until the text area shows an expected reply and the progress bar reaches 100. At the
 * start of each test, address detection and the schedule are switched off, so only the presses
 * send requests. The tests write client.txt, dnstype.txt and option files directly. They check the
 * reply text, log.txt and the changes the local server records.
 */
package torberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

/**
 * The Update button runs the routine of reader/dnstype.txt, and the status field shows the
 * reply as the program's parsers read it.
 */
public class ManualUpdateTest extends JobSupport {
  /**
   * Built on the first update call and reused for later presses in the same test; JUnit makes a
   * new instance, so it starts null in each test.
   */
  Jip_All_Frame frame;

  /** No detection and no timer at start, so only the Update button sends. */
  @Before
  public void noAutomaticUpdate() {
    new File("reader/ipdetect.txt").delete();
    new File("reader/config.txt").delete();
  }

  /** Presses Update and waits for the status field to show what, and the bar to reach 100. */
  String update(String what) {
    if (frame == null) {
      frame = start();
    }
    return update(frame.jButton2, what);
  }

  String update(javax.swing.AbstractButton button, String what) {
    // Both are reset first, so the waits below cannot be satisfied by an earlier update's text or
    // full bar.
    frame.jTextArea1.setText("");
    frame.jProgressBar1.setValue(0);
    button.doClick();
    waitFor(what, () -> frame.jTextArea1.getText().contains(what));
    // The text can appear before the routine finishes, so it also waits for the bar, which is set
    // to 100 at the end.
    waitFor("the end of the update", () -> frame.jProgressBar1.getValue() == 100);
    return frame.jTextArea1.getText();
  }

  /** The update routines send this stored address in "nei" mode. */
  static void sendStored(String ip) throws Exception {
    // With "nei" the routines send the stored address, which the changes checks then look for.
    write("reader/sendip.txt", "nei");
    write("reader/ipfile.txt", ip);
  }

  static int count(String text, String part) {
    // split with limit -1 keeps trailing empty pieces, so n matches give n+1 pieces; "xAyA" split
    // on "A" gives x, y and an empty piece, so the count is 2.
    return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
  }

  @Test
  public void zoneEditTwoHostsChangedThenUnchanged() throws Exception {
    sendStored("192.0.2.10");
    account("zoneedit", "alice", "alicepw", "alice1.example.net", "alice2.example.net");
    // Both hosts report success in a single press, and the status label shows completion.
    assertEquals(2, count(update("UPDATE RESULTS OF HOST 2"), "Update succeeded...."));
    assertTrue(changes.contains("zoneedit alice2.example.net 192.0.2.10"));
    assertEquals("Maunal Update Completed", frame.jLabel4.getText());
    assertTrue(read("log.txt").contains("Update succeeded...."));
    // The server keeps the address between requests, so a second press with the same address
    // changes nothing for both hosts.
    assertEquals(2, count(update("UPDATE RESULTS OF HOST 2"), "No records need updating....."));
  }

  @Test
  public void zoneEditRefusesWrongPasswordAndUnknownZone() throws Exception {
    sendStored("192.0.2.10");
    account("zoneedit", "alice", "wrongpw", "alice1.example.net", "");
    // Wrong password first, then a host the server does not know for that account; neither is
    // recorded.
    update("WRONG PASSWORD OR USERNAME......");
    account("zoneedit", "alice", "alicepw", "nosuch.example.net", "");
    update("Zone is not set up in this account.....");
    assertTrue(changes.isEmpty());
  }

  @Test
  public void noIpReportsTheUpdateAndABadLogin() throws Exception {
    sendStored("192.0.2.11");
    // The groups option is off for this no-ip run.
    write("reader/noipgroup.txt", "no");
    account("no-ip", "alice", "alicepw", "alice1.example.net", "", "group1", "");
    update("DNS update successful");
    assertTrue(changes.contains("no-ip alice1.example.net 192.0.2.11"));
    account("no-ip", "alice", "wrongpw", "alice1.example.net", "", "group1", "");
    // The same host with a wrong password gets the service's login error.
    update("Invalid username/password combo");
  }

  @Test
  public void tzoSendsItsKeyAndConnectionType() throws Exception {
    sendStored("192.0.2.12");
    // The stored connection type goes with the key in the tzo request.
    write("reader/whatctype.txt", "2");
    account("tzo", "alice@example.net", "unused", "tzo1.example.net", "", "tzokey", "");
    update("UPDATE RESULTS OF HOST 1");
    assertTrue(changes.contains("tzo tzo1.example.net 192.0.2.12"));
  }

  @Test
  public void twoMyDnsShowsTheRepliesOfBothHosts() throws Exception {
    // No sendip.txt is written here, yet the stored address is what the server records for both
    // hosts.
    write("reader/ipfile.txt", "192.0.2.13");
    account("2mydns", "alice", "alicepw", "alice1.example.net", "alice2.example.net");
    String text = update("UPDATE RESULTS OF HOST 2");
    assertTrue(changes.contains("2mydns alice1.example.net 192.0.2.13"));
    assertTrue(changes.contains("2mydns alice2.example.net 192.0.2.13"));
    // The second host's reply must come after its "HOST 2" banner.
    assertTrue(text.substring(text.indexOf("HOST 2")).contains("alice2.example.net"));
  }

  @Test
  public void myIpUsShowsTheStatus() throws Exception {
    sendStored("192.0.2.14");
    account("myip-us", "alice", "alicepw", "alice1.example.net", "", "example.net", "");
    // The banner line and the response line that follows it must show a 200 status.
    assertTrue(update("S T A T U S").contains("200"));
    assertTrue(changes.contains("myip-us alice1.example.net 192.0.2.14"));
  }

  @Test
  public void staticClingUpdatesTheFirstLogin() throws Exception {
    sendStored("192.0.2.15");
    // Three empty extras: the routine updates the first login and host only.
    account("static-cling", "alice", "alicepw", "alice1.example.net", "", "", "");
    update("UPDATE RESULTS OF HOST 1");
    assertTrue(changes.contains("static-cling alice1.example.net 192.0.2.15"));
  }

  @Test
  public void dnsMadeEasyShowsTheRecordUpdated() throws Exception {
    write("reader/ipfile.txt", "192.0.2.16");
    account("dnsmadeeasy", "madeeasy", "made&pw%#1", "a.example.net", "", "1001", "");
    // the password holds & % #, and one record id is sent, not "1001,"
    assertFalse(update("Your hostname record has been updated Successfully").contains("Record does not exist"));
    assertTrue(changes.contains("dnsmadeeasy 1001 192.0.2.16"));
  }

  @Test
  public void dtDnsShowsTheServerReply() throws Exception {
    sendStored("192.0.2.17");
    account("dtdns", "alice", "alicepw", "alice1.example.net", "");
    assertTrue(update("Update Results").contains("alice1.example.net"));
    assertTrue(changes.contains("dtdns alice1.example.net 192.0.2.17"));
  }

  @Test
  public void anAccountThatCannotBeReadIsReportedAndTheUpdateEnds() throws Exception {
    // the service is chosen, no account saved yet
    write("reader/dnstype.txt", "myip-us");
    // First run with only the service chosen must still reach the status banner.
    update("S T A T U S");
    // A directory named client.txt makes reading the account fail; the error is shown and the
    // update goes on until the https failure.
    new File("reader/client.txt").mkdir();
    write("reader/dnstype.txt", "ipupdater");
    assertTrue(update("Unsupported protocol 'https'").contains("Unable to read the file client.txt"));
  }

  @Test
  public void changeIpAndIpUpdaterNeedHttps() throws Exception {
    account("changeip", "alice", "alicepw", "alice1.example.net", "");
    update("Unsupported protocol 'https'");
    account("ipupdater", "updater", "updaterpw", "home.example.net", "", "group1", "");
    // ipupdater is also run from jMenuItem2, and it ends with the same https error.
    update(frame.jMenuItem2, "Unsupported protocol 'https'");
  }
}
