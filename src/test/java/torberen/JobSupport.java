/*
 * Base class for the GUI tests. Before each test it rebuilds reader/ in the working directory from
 * the repository copy and starts a fresh DdnsServer child process on a free port. It then points
 * both java.net and HTTPClient at that process as their HTTP proxy, so every service request
 * reaches it. Each line the process prints is collected in changes. After each test every window
 * is disposed and the process destroyed. The static helpers start the program, write accounts and
 * files, and poll for windows or conditions within 20 seconds.
 */
package torberen;

import static org.junit.Assert.fail;

import HTTPClient.HTTPConnection;

import java.awt.Frame;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.tools.ToolProvider;

import org.junit.After;
import org.junit.Before;

/**
 * Runs each job as a user does: the working directory (target/scratch) holds reader/ as it
 * ships, and a fresh stand-in server (stubs/DdnsServer.java) answers for the DNS services
 * through the proxy setting.
 */
public abstract class JobSupport {
  /**
   * The repository root: reader/ and stubs/ are read from here, while the files the program uses
   * resolve against the working directory.
   */
  static final File REPO = new File(System.getProperty("repo.dir", "."));
  /**
   * Static so the server source is compiled only once per JVM, on the first startStub.
   */
  static File stubClasses;
  Process stub;
  /**
   * Synchronized because the reader thread adds lines while test threads call contains.
   */
  final List<String> changes = Collections.synchronizedList(new ArrayList<String>());

  @Before
  public void fresh() throws Exception {
    // Deletes files left by the previous test, including log.txt and iconify.txt at the top level,
    // before the shipped reader/ files are copied back.
    for (String name : new String[] {"reader", "log.txt", "iconify.txt"}) {
      delete(new File(name));
    }
    new File("reader").mkdirs();
    for (File f : new File(REPO, "reader").listFiles()) {
      Files.copy(f.toPath(), new File("reader", f.getName()).toPath());
    }
    startStub();
  }

  @After
  public void stop() {
    for (Window w : Window.getWindows()) {
      w.dispose();
    }
    stub.destroy();
  }

  void startStub() throws Exception {
    if (stubClasses == null) {
      stubClasses = new File(REPO, "target/stub-classes");
      stubClasses.mkdirs();
      ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", stubClasses.getPath(),
          new File(REPO, "stubs/DdnsServer.java").getPath());
    }
    int port;
    // Binding port 0 picks a free port; the socket is closed at once so the child process can bind
    // that port number.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    // stderr is merged into stdout, so error output from the server also ends up in changes.
    stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        stubClasses.getPath(), "DdnsServer", String.valueOf(port),
        new File(REPO, "stubs/accounts.txt").getPath()).redirectErrorStream(true).start();
    Thread out = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(stub.getInputStream()))) {
        for (String line; (line = in.readLine()) != null;) {
          changes.add(line);
        }
      }
      catch (Exception e) {
      }
    });
    // A daemon thread, so the reader does not keep the test JVM alive after the process is
    // destroyed.
    out.setDaemon(true);
    out.start();
    final int p = port;
    // Polls with a real connection until the child accepts one, so no request is sent before the
    // server listens.
    waitFor("the stand-in server to listen", () -> {
      try (Socket s = new Socket("127.0.0.1", p)) {
        return true;
      }
      catch (Exception e) {
        return false;
      }
    });
    // Both settings are needed: the java.net properties cover URL connections, and HTTPClient gets
    // its own proxy setting.
    System.setProperty("http.proxyHost", "127.0.0.1");
    System.setProperty("http.proxyPort", String.valueOf(port));
    HTTPConnection.setProxyServer("127.0.0.1", port);
  }

  /** The main window as the start class builds and shows it. */
  static Jip_All_Frame start() {
    // Assumes main shows its frame before it returns; if no Jip_All_Frame is showing, the result
    // is null.
    Jip_All.main(new String[0]);
    Jip_All_Frame newest = null;
    // Keeps the last showing match in the order Frame.getFrames gives, which matters after a
    // second start in the same test.
    for (Frame f : Frame.getFrames()) {
      if (f instanceof Jip_All_Frame && f.isShowing()) {
        newest = (Jip_All_Frame) f;
      }
    }
    return newest;
  }

  /** An account as SetupFrame stores it: the password encrypted. */
  static void account(String dnstype, String user, String pass, String... hostsAndExtras) throws Exception {
    List<String> lines = new ArrayList<String>();
    lines.add(user);
    // Uses the same phrase the decrypt checks in SetupFrameTest use, so the program can read the
    // password back.
    lines.add(new StringEncrypter("My Pass Phrase").encrypt(pass));
    Collections.addAll(lines, hostsAndExtras);
    write("reader/client.txt", lines.toArray(new String[0]));
    write("reader/dnstype.txt", dnstype);
  }

  static void write(String file, String... lines) throws Exception {
    // Each line is joined with "\n" and the file always ends with one, so an empty extra becomes
    // an empty line.
    Files.write(new File(file).toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
  }

  static String read(String file) throws Exception {
    return new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8);
  }

  static void waitFor(String what, BooleanSupplier condition) {
    // A 20-second limit; fail throws AssertionError, which ends the loop. Otherwise the condition
    // is checked again every 50 ms.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        fail("timed out waiting for " + what);
      }
      try {
        Thread.sleep(50);
      }
      catch (InterruptedException e) {
        // An interrupt ends the wait without failing, and the condition is then left unchecked.
        return;
      }
    }
  }

  /** The newest showing window of a type. */
  static <T extends Window> T window(Class<T> type) {
    List<T> found = new ArrayList<T>();
    // found is cleared on each poll, so it lists only the windows showing on the last check.
    waitFor("a " + type.getSimpleName() + " window", () -> {
      found.clear();
      for (Window w : Window.getWindows()) {
        if (type.isInstance(w) && w.isShowing()) {
          found.add(type.cast(w));
        }
      }
      return !found.isEmpty();
    });
    // The last match in Window.getWindows order; isInstance means subclasses of the type also
    // match.
    return found.get(found.size() - 1);
  }

  /** Clicks a button that opens a modal message, and closes the message as a user would. */
  static void clickPastMessage(AbstractButton button) {
    // The click runs on another thread because a modal message blocks its caller until it closes.
    Thread click = new Thread(button::doClick);
    click.start();
    // Waits for any showing JDialog and disposes it, which lets the blocked click return.
    window(JDialog.class).dispose();
    waitFor("the click to return", () -> !click.isAlive());
  }

  static void delete(File f) {
    // listFiles returns null for a plain file or a missing path, so recursion stops there.
    File[] inside = f.listFiles();
    if (inside != null) {
      for (File g : inside) {
        delete(g);
      }
    }
    // The result is ignored; a path that does not exist is simply left alone.
    f.delete();
  }
}
