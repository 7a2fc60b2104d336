/*
 * Checks the schedule window, which writes reader/config.txt and the day files as soon as a choice
 * is clicked. It also checks that at the next start the timer found by the program checks the
 * address right away in either mode. In the timer checks, detection goes to the local server, so
 * the stored and recorded address is 127.0.0.1.
 */
package torberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The two schedule choices, and the timer checkSched starts from them at the next start. */
public class ScheduleTest extends JobSupport {
  @Test
  public void bothChoicesAreStored() throws Exception {
    start().jButton3.doClick();
    ScheduleFrame schedule = window(ScheduleFrame.class);
    // The shipped config.txt holds "ja", which selects jRadioButton2.
    assertTrue(schedule.jRadioButton2.isSelected());
    assertEquals("ja", read("reader/config.txt"));
    // Switching mode shows a modal message, so it is clicked through clickPastMessage.
    clickPastMessage(schedule.jRadioButton1);
    assertEquals("nei", read("reader/config.txt"));
    assertFalse(schedule.jRadioButton2.isSelected());
    assertTrue(schedule.jdbComboBox1.isVisible());
    schedule.jdbComboBox1.setSelectedItem("3");
    assertEquals("3", read("reader/whenupdate.txt"));
    // The chosen day is moved to the front of date.txt and the other days keep their order: 3, 1,
    // 2, 4.
    assertTrue(read("reader/date.txt").startsWith("3\n1\n2\n4\n"));
    clickPastMessage(schedule.jRadioButton2);
    assertEquals("ja", read("reader/config.txt"));
    // Back to "ja", and the day combo box is hidden again.
    assertFalse(schedule.jdbComboBox1.isVisible());
  }

  @Test
  public void automaticUpdateChecksTheIpAtOnce() throws Exception {
    // reader/config.txt ships "ja"
    assertTimerUpdates();
  }

  @Test
  public void chosenDaysCheckTheIpAtOnce() throws Exception {
    write("reader/config.txt", "nei");
    write("reader/whenupdate.txt", "3");
    assertTimerUpdates();
  }

  private void assertTimerUpdates() throws Exception {
    // Detection through the internet page gets the loopback address from the local server, which
    // differs from the stored one.
    write("reader/ipdetect.txt", "internet");
    account("zoneedit", "alice", "alicepw", "alice1.example.net", "");
    Jip_All_Frame frame = start();
    waitFor("the timer task", () -> frame.jTextArea1.getText().contains("Your IP has Canged!"));
    waitFor("the update", () -> changes.contains("zoneedit alice1.example.net 127.0.0.1"));
    // The new address is stored without a line ending.
    assertEquals("127.0.0.1", read("reader/ipfile.txt"));
  }

  @Test
  public void aShortDayListStillStoresTheChoice() throws Exception {
    write("reader/date.txt", "1", "2", "3", "4", "5");
    start().jButton3.doClick();
    ScheduleFrame schedule = window(ScheduleFrame.class);
    schedule.jdbComboBox1.setSelectedItem("3");
    assertEquals("3", read("reader/whenupdate.txt"));
    // Five shipped lines become 3, 1, 2, 4, 5, and the program's rewrite drops the final line
    // ending that write added.
    assertEquals("3\n1\n2\n4\n5", read("reader/date.txt"));
  }
}
