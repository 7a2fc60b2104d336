/*
 * Checks that IpAddress.checkIP stores only a well-formed dotted IPv4 address in reader/ipfile.txt
 * and leaves the file empty for anything else. It also checks that CheckIP falls back to another
 * page when the first one fails.
 */
package torberen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IpAddressTest extends JobSupport {
  @Test
  public void aDottedAddressIsStored() throws Exception {
    new IpAddress().checkIP("192.0.2.17");
    assertEquals("192.0.2.17", read("reader/ipfile.txt").trim());
  }

  @Test
  public void theNextPageIsAskedWhenTheFirstFails() {
    CheckIP check = new CheckIP();
    check.Ip("http://www.changeip.com/nosuch.asp");
    // The failing page forces the fallback, and the local server answers that next page with the
    // loopback address.
    assertEquals("127.0.0.1", check.ip);
  }

  @Test
  public void anythingElseIsNotStored() throws Exception {
    for (String bad : new String[] {"192.0.2", "192.0.2.256", "192.0.2.1.5", "::1", "a.b.c.d", "192.0.2.-1", "", null}) {
      new IpAddress().checkIP(bad);
      // The rejected input is the assertion message, so a failure names the value, and null and
      // the empty string are covered too.
      assertEquals(bad, "", read("reader/ipfile.txt").trim());
    }
  }
}
