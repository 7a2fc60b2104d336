/*
 * Starts the program through its main class and works each main-window control by clicking it from
 * the test. Each test then checks the window or file it produces: the detected address, Refresh
 * IP, Clear Status, the log viewer, minimize-on-start with its one-time explanation, the help and
 * About dialogs, and the three ways to exit. Modal dialogs are clicked on a separate thread. The
 * exit checks run in child JVMs through ExitProbe, because ending the program ends its process.
 */
package torberen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** The main window as the start class shows it, and what its controls open. */
public class MainWindowTest extends JobSupport {
  @Test
  public void firstStartShowsTheWindowWithLocalNameAndDetectedIp() throws Exception {
    // With the shipped reader/ files and no account, start only detects and stores the address and
    // sends nothing.
    Jip_All_Frame frame = start();
    assertEquals("Jip Update General", frame.getTitle());
    // An ImageIcon whose image failed to load reports width -1, so 16 shows the icon was found.
    assertEquals(16, frame.image1.getIconWidth());
    assertEquals(2, frame.getJMenuBar().getMenuCount());
    assertEquals(InetAddress.getLocalHost().getHostName(), frame.jTextField1.getText());
    assertFalse(frame.jTextField2.getText().isEmpty());
    // the address differs from the empty one shipped, so it is stored; no service is chosen yet
    assertEquals(frame.jTextField2.getText(), read("reader/ipfile.txt").trim());
    assertNotEquals(Color.red, frame.jTextArea1.getForeground());
    assertFalse(frame.jTextArea1.getText().contains("Unable"));
    // No service is chosen, so the server received no update.
    assertTrue(changes.isEmpty());
  }

  @Test
  public void aMissingIpFileIsWrittenAtStart() throws Exception {
    new File("reader/ipfile.txt").delete();
    Jip_All_Frame frame = start();
    assertEquals(InetAddress.getLocalHost().getHostName(), frame.jTextField1.getText());
    // No trim here, so the address is written with no line ending.
    assertEquals(frame.jTextField2.getText(), read("reader/ipfile.txt"));
  }

  @Test
  public void showAllIpListsThisMachinesAddresses() {
    start().jButton5.doClick();
    assertTrue(window(IPFrame.class).jTextArea1.getText().contains("127.0.0.1"));
  }

  @Test
  public void refreshIpDetectsTheAddressAgain() throws Exception {
    // Selects the detection mode used when Refresh IP runs.
    write("reader/ipdetect.txt", "jip");
    Jip_All_Frame frame = start();
    // Clears the field so only Refresh IP can fill it again.
    frame.jTextField2.setText("");
    frame.jButton6.doClick();
    assertEquals(read("reader/ipfile.txt").trim(), frame.jTextField2.getText());
    // The status message must be the last line of the text area.
    assertTrue(frame.jTextArea1.getText().endsWith("IP Number Refreshed\n"));
  }

  @Test
  public void clearStatusEmptiesFieldLabelAndBar() {
    Jip_All_Frame frame = start();
    // Filling all three first shows that jButton7 resets each of them.
    frame.jTextArea1.setText("reply");
    frame.jLabel4.setText("Maunal Update Completed");
    frame.jProgressBar1.setValue(100);
    frame.jButton7.doClick();
    assertEquals("", frame.jTextArea1.getText());
    assertEquals("", frame.jLabel4.getText());
    assertEquals(0, frame.jProgressBar1.getValue());
  }

  @Test
  public void logFileIsShownAndDeleted() throws Exception {
    write("log.txt", "UPDATE RESULTS OF HOST 1");
    start().jButton8.doClick();
    logFrame log = window(logFrame.class);
    // write added a line ending, so the viewer shows the file exactly as written.
    assertEquals("UPDATE RESULTS OF HOST 1\n", log.jTextArea1.getText());
    // jButton2 deletes the log and jButton1 closes the viewer.
    log.jButton2.doClick();
    assertFalse(new File("log.txt").exists());
    log.jButton1.doClick();
    assertFalse(log.isShowing());
    // A second start opens a new frame, and start returns the last showing one.
    start().jButton8.doClick();
    assertEquals("***LOG FILE IS EMPTY***", window(logFrame.class).jTextArea1.getText());
  }

  @Test
  public void minimizeOnStartupIsStoredExplainedAndApplied() throws Exception {
    Jip_All_Frame frame = start();
    // iconify.txt sits beside reader/, not inside it, and holds "nei" after a first start.
    assertEquals("nei", read("iconify.txt"));
    frame.jCheckBox1.doClick();
    assertEquals("ja", read("iconify.txt"));
    // Checking the box the first time shows RestoreDialog; its own check box writes "nei" to
    // resoption.txt.
    RestoreDialog message = window(RestoreDialog.class);
    message.jCheckBox1.doClick();
    assertEquals("nei", read("reader/resoption.txt"));
    message.jButton1.doClick();
    // Unchecking writes "nei" back; checking again must not show the dialog now that resoption.txt
    // says "nei".
    frame.jCheckBox1.doClick();
    assertEquals("nei", read("iconify.txt"));
    frame.jCheckBox1.doClick();
    for (java.awt.Window w : java.awt.Window.getWindows()) {
      assertFalse("shown again", w instanceof RestoreDialog && w.isShowing());
    }
    frame.dispose();
    // The stored "ja" makes the next start select the box and minimize; the state changes later,
    // so it is polled.
    Jip_All_Frame next = start();
    assertTrue(next.jCheckBox1.isSelected());
    waitFor("the window to minimize", () -> next.getState() == Frame.ICONIFIED);
  }

  @Test
  public void gettingStartedHandsTheGuideToTheUrlHandler() throws Exception {
    File handler = new File("bin/rundll32").getAbsoluteFile();
    handler.getParentFile().mkdirs();
    write(handler.getPath(), "#!/bin/sh", "echo \"$@\" > \"$(dirname \"$0\")/opened.txt\"");
    handler.setExecutable(true);
    start().jMenuItem5.doClick();
    HelpDialog help = window(HelpDialog.class);
    // One click at (5,5) on the label makes the help dialog run rundll32.
    help.jLabel1.dispatchEvent(new MouseEvent(help.jLabel1, MouseEvent.MOUSE_CLICKED,
        System.currentTimeMillis(), 0, 5, 5, 1, false));
    File opened = new File(handler.getParentFile(), "opened.txt");
    // The shell's redirection creates the file before echo writes to it, so existence and content
    // are awaited separately.
    waitFor("rundll32 to run", opened::exists);
    waitFor("rundll32 to write", () -> opened.length() > 0);
    assertEquals("url.dll,FileProtocolHandler http://www.vendor.example/soft\n", read(opened.getPath()));
  }

  @Test
  public void restoreFrameHelpIsOnTheHelpMenu() {
    start().jMenuItem4.doClick();
    assertEquals("How To Restore Frame To Default", window(RestoreFrameHelp.class).getTitle());
  }

  @Test
  public void aboutIsModalAndClosesWithOk() {
    Jip_All_Frame frame = start();
    // About is modal and doClick blocks until it closes, so the click runs on its own thread.
    Thread click = new Thread(frame.jMenuHelpAbout::doClick);
    click.start();
    Jip_All_Frame_AboutBox about = window(Jip_All_Frame_AboutBox.class);
    assertTrue(about.isModal());
    // The label text includes the frame's updateclient value.
    assertTrue(about.label2.getText().contains(frame.updateclient));
    about.button1.doClick();
    waitFor("the dialog to close", () -> !click.isAlive());
  }

  @Test
  public void exitButtonMenuAndWindowCloseEndTheProgram() throws Exception {
    // Each way runs in its own JVM, since ending the program ends the process that runs it.
    for (String way : new String[] {"button", "menu", "window"}) {
      Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
          System.getProperty("java.class.path"), ExitProbe.class.getName(), way).inheritIO().start();
      assertTrue(way, program.waitFor(60, TimeUnit.SECONDS));
      // Exit code 0 means the program ended itself; 3 would mean ExitProbe gave up.
      assertEquals(way, 0, program.exitValue());
    }
  }

  /** Starts the program and asks it to end one way; exits with 3 if it did not end. */
  public static class ExitProbe {
    public static void main(String[] args) throws Exception {
      Jip_All_Frame frame = start();
      if (args[0].equals("button")) frame.jButton4.doClick();
      if (args[0].equals("menu")) frame.jMenuFileExit.doClick();
      if (args[0].equals("window")) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      // Gives the program ten seconds to end itself before the probe exits with 3.
      Thread.sleep(10000);
      System.exit(3);
    }
  }
}
