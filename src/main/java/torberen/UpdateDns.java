/*
 * Reuses the Madeeasy window to run up to two authenticated HTTP GETs against one update server,
 * with the progress bar set to 30, 60 and then 100. DoUpdate sends the first request and sends the
 * second only when its parameter is non-empty. Each response goes through reply, which writes a
 * status banner, the response, a title and every body line into the text area. Errors are also
 * written into the text area instead of being thrown. log runs at the end whether or not the
 * requests succeeded, so failures are logged too.
 */
package torberen;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The update window the service classes show when an IP change runs them: the window of
 * Madeeasy, showing the status and reply lines of each host, appended to log.txt.
 */
public class UpdateDns extends Madeeasy {
  /**
   * Holds the connection of the latest DoUpdate; both requests of one update go through it with
   * the same basic authorization.
   */
  HTTPConnection con;
  BufferedReader code;

  public UpdateDns() {
    // Close goes through this window's own adapter
    jButton1.removeActionListener(jButton1.getActionListeners()[0]);
    jButton1.addActionListener(new UpdateDns_jButton1_actionAdapter(this));
  }

  void jButton1_actionPerformed(ActionEvent e) {
    // Closing only disposes this window.
    dispose();
  }

  void DoUpdate(String user, String pass, String host, String realm, String connectTo,
                String updateParam, String updateParam2) {
    CookieModule.setCookiePolicyHandler(null);
    jProgressBar1.setValue(30);
    try {
      // The connection is opened to connectTo, and updateParam and updateParam2 are request paths
      // on that same server.
      con = new HTTPConnection(connectTo);
      con.addBasicAuthorization(realm, user, pass);
      reply("UPDATE RESULTS OF HOST 1", con.Get(updateParam));
      jProgressBar1.setValue(60);
      // A null or empty second parameter skips host 2, so the bar goes from 60 straight to 100.
      if (updateParam2 != null && !updateParam2.equals("")) {
        try {
          reply("UPDATE RESULTS OF HOST 2", con.Get(updateParam2));
        }
        catch (ModuleException me) {
          jTextArea1.append("Error handling request From 2: " + me.getMessage());
        }
      }
    }
    catch (IOException ioe) {
      jTextArea1.append("No Network Connection Available\n Please Check Your Network:\n" + ioe);
    }
    catch (ModuleException me) {
      jTextArea1.append("Error handling request From 1: " + me.getMessage());
    }
    // Reached after success and after every caught failure, so the log always gets the window
    // text.
    jProgressBar1.setValue(100);
    log();
  }

  void singleupdate(String user, String pass, String host, String realm, String connectTo,
                    String updateParam, String updateParam2) {
    // Always passes an empty second parameter, so only host 1 is requested, whatever updateParam2
    // holds.
    DoUpdate(user, pass, host, realm, connectTo, updateParam, "");
  }

  private void reply(String title, HTTPResponse rsp) throws IOException, ModuleException {
    jTextArea1.append("***********S T A T U S*********************\n");
    // Writes the response's own string form on a line, and then the title that names which host it
    // belongs to.
    jTextArea1.append(rsp + "\n");
    jTextArea1.append(title + "\n");
    jTextArea1.append("**********************************************\n");
    // Reads the body line by line until readLine returns null at the end of the stream, adding a
    // newline after each line.
    code = new BufferedReader(new InputStreamReader(new BufferedInputStream(rsp.getInputStream())));
    String s;
    while (null != (s = code.readLine())) {
      jTextArea1.append(s + "\n");
    }
    code.close();
  }
}
