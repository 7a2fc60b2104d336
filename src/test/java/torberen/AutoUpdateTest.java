/*
 * Drives the program's start-up path for each DNS service. Each test writes client.txt and
 * dnstype.txt through account, starts the main window and expects the stored address to differ
 * from the detected one. It then checks the lines the local DdnsServer process prints, which
 * arrive in changes as "service name address", and the reply text in whichever window the service
 * uses. Several tests also check that reader/sendip.txt was created with "ja" or kept its value.
 */
package torberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * An IP change found at start runs the chosen service's update, and the stand-in server
 * records the new address.
 */
public class AutoUpdateTest extends JobSupport {
  /** Starts with an address that differs from the stored (empty) one, detected as reader/ipdetect.txt ships ("jip"). */
  Jip_All_Frame startWithNewIp() throws Exception {
    Jip_All_Frame frame = start();
    // Exact equality with no trim, so the program wrote the detected address into ipfile.txt
    // without a line ending.
    assertEquals(frame.jTextField2.getText(), read("reader/ipfile.txt"));
    return frame;
  }

  /**
   * Read after start, so it returns the address the program just stored and not the one shipped.
   */
  String ip() throws Exception {
    return read("reader/ipfile.txt");
  }

  @Test
  public void zoneEditWindowShowsTheReply() throws Exception {
    // The two strings after the password become the first and second host lines; the empty second
    // host means only one host is sent.
    account("zoneedit", "alice", "alicepw", "alice1.example.net", "");
    startWithNewIp();
    assertTrue(changes.contains("zoneedit alice1.example.net " + ip()));
    // The service reply is shown in the UpdateDns window, not in the main window.
    assertTrue(window(UpdateDns.class).jTextArea1.getText().contains("<SUCCESS CODE=\"200\""));
    // a missing sendip.txt is created meaning "the server takes my address"
    assertEquals("ja", read("reader/sendip.txt"));
  }

  @Test
  public void noIpSendsTheStoredAddress() throws Exception {
    // With "nei" the routine sends the stored address, so the server records ip().
    write("reader/sendip.txt", "nei");
    // For no-ip the lines after the two hosts are the group lines, which are one per host.
    account("no-ip", "alice", "alicepw", "alice1.example.net", "", "group1", "");
    startWithNewIp();
    assertTrue(changes.contains("no-ip alice1.example.net " + ip()));
    assertTrue(window(UpdateDns.class).jTextArea1.getText().contains("A:1"));
  }

  @Test
  public void noIpInItsDefaultModeLetsTheServerTakeTheAddress() throws Exception {
    account("no-ip", "alice", "alicepw", "alice1.example.net", "alice2.example.net", "group1", "group2");
    startWithNewIp();
    assertTrue(changes.contains("no-ip alice1.example.net 127.0.0.1"));
    assertTrue(changes.contains("no-ip alice2.example.net 127.0.0.1"));
    assertTrue(window(UpdateDns.class).jTextArea1.getText().contains("A:1"));
    assertEquals("ja", read("reader/sendip.txt"));
  }

  /** client.txt as Account Setup leaves it when the service is switched to No-IP without Save: no group lines. */
  @Test
  public void noIpUpdatesAnAccountWithoutGroupLines() throws Exception {
    // Only user, password and two host lines, so the routine must cope with client.txt ending
    // before the group lines.
    account("no-ip", "alice", "alicepw", "alice1.example.net", "");
    startWithNewIp();
    assertTrue(changes.contains("no-ip alice1.example.net " + ip()));
  }

  @Test
  public void myIpUsAndStaticClingUpdateOnAChange() throws Exception {
    account("myip-us", "alice", "alicepw", "alice1.example.net", "", "example.net", "");
    Jip_All_Frame frame = startWithNewIp();
    assertTrue(changes.contains("myip-us alice1.example.net " + ip()));
    assertTrue(frame.jTextArea1.getText().contains("S T A T U S"));
    // Refresh IP finds the change again, now for static-cling
    write("reader/ipfile.txt", "");
    // Replaces both client.txt and dnstype.txt, so Refresh IP runs the static-cling routine with
    // the second login and host.
    account("static-cling", "cling2", "cling2pw", "cling2.example.net", "", "", "");
    frame.jButton6.doClick();
    assertTrue(changes.contains("static-cling cling2.example.net " + ip()));
    // static-cling reports in the main window's text area, with the host name and the address it
    // sent.
    assertTrue(frame.jTextArea1.getText().contains("static-cling: cling2.example.net updated to " + ip()));
  }

  @Test
  public void tzoUpdatesWithItsKey() throws Exception {
    // The user field holds an e-mail and the first extra is the key; the password string is not
    // what the check depends on.
    account("tzo", "alice@example.net", "unused", "tzo1.example.net", "", "tzokey", "");
    startWithNewIp();
    assertTrue(changes.contains("tzo tzo1.example.net " + ip()));
    assertEquals("ja", read("reader/sendip.txt"));
  }

  @Test
  public void twoMyDnsUpdatesBothHosts() throws Exception {
    account("2mydns", "alice", "alicepw", "alice1.example.net", "alice2.example.net");
    startWithNewIp();
    assertTrue(changes.contains("2mydns alice1.example.net " + ip()));
    assertTrue(changes.contains("2mydns alice2.example.net " + ip()));
    String reply = window(UpdateDns.class).jTextArea1.getText();
    assertTrue(reply.contains("UPDATE RESULTS OF HOST 2"));
    // log runs at the end of DoUpdate, so the window text, including the second host's banner, is
    // also in log.txt.
    assertTrue(read("log.txt").contains("UPDATE RESULTS OF HOST 2"));
  }

  @Test
  public void ipUpdaterSendsTheStoredCommand() throws Exception {
    // The stored command is read from this file and sent in the request.
    write("reader/ipupdatercmd.txt", "update");
    account("ipupdater", "updater", "updaterpw", "home.example.net", "", "group1", "");
    startWithNewIp();
    // ipupdater is recorded by its group, group1, not by the host name.
    assertTrue(changes.contains("ipupdater group1 " + ip()));
    assertEquals("ja", read("reader/sendip.txt"));
  }

  @Test
  public void dnsMadeEasyWindowShowsBothRecords() throws Exception {
    // The password holds &, % and #, and the two extras are record ids; the server records each
    // change by id, not by host name.
    account("dnsmadeeasy", "madeeasy", "made&pw%#1", "a.example.net", "b.example.net", "1001", "1002");
    startWithNewIp();
    assertTrue(changes.contains("dnsmadeeasy 1001 " + ip()));
    assertTrue(changes.contains("dnsmadeeasy 1002 " + ip()));
    // window matches subclasses too, so this is the newest showing Madeeasy-typed window.
    assertTrue(window(Madeeasy.class).jTextArea1.getText()
        .contains("Your hostname record has been updated Successfully"));
  }

  @Test
  public void dtDnsRepliesInTheMainWindow() throws Exception {
    account("dtdns", "alice", "alicepw", "alice1.example.net", "");
    Jip_All_Frame frame = startWithNewIp();
    assertTrue(changes.contains("dtdns alice1.example.net " + ip()));
    assertTrue(frame.jTextArea1.getText().contains("Update Results"));
  }

  @Test
  public void changeIpNeedsHttps() throws Exception {
    account("changeip", "alice", "alicepw", "alice1.example.net", "");
    Jip_All_Frame frame = startWithNewIp();
    // HTTPClient rejects the https scheme, and the program shows that error in the main window;
    // nothing is asserted about recorded changes.
    assertTrue(frame.jTextArea1.getText().contains("Unsupported protocol 'https'"));
  }
}
