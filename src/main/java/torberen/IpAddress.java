package torberen;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

/**
 * Checks that an IP number is a dotted address (four numbers 0-255) and stores it in
 * reader/ipfile.txt, where the update routines and the IP checks read it.
 */
public class IpAddress {
  File ipfile = new File("reader/ipfile.txt");
  BufferedWriter out;

  void checkIP(String ip) {
    if (ip == null) return;
    String[] parts = ip.split("\\.", -1);
    if (parts.length != 4) return;
    for (int i = 0; i < parts.length; i++) {
      if (!parts[i].matches("[0-9]{1,3}") || Integer.parseInt(parts[i]) > 255) return;
    }
    try {
      out = new BufferedWriter(new FileWriter(ipfile.toString(), false));
      out.write(ip);
      out.close();
    }
    catch (Exception e) {}
  }
}
