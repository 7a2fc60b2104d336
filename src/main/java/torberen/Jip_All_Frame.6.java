package torberen;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import java.awt.Color;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

public class Jip_All_Frame extends JFrame {
// -------------------------------------------------------------------------------
// file refs
// -------------------------------------------------------------------------------

  File client;
  File ipfile; // Files

// -------------------------------------------------------------------------------
// variable refs
// -------------------------------------------------------------------------------
  IpAddress ipa;
  logFrame lf;
  String oldip, ip, howip;

  // string data ref
  String updateclient, pass, pword, user, host, host2, realm, connectTo,
	  updateParam, updateParam2;

  // misc streams
  BufferedReader in; // BufferedReaders
  BufferedReader readip;
  BufferedReader reader;
  BufferedReader read;
  BufferedReader readdnstype;
  BufferedReader task1;
  BufferedReader task2;
  BufferedWriter out; // BufferedWriters
  BufferedInputStream outStream;

  // HTTP connection and response
  HTTPConnection con;
  HTTPResponse rsp;

  // GUI components
  JProgressBar jProgressBar1;
  JTextArea jTextArea1;

  File howupdateip;
  String sendip, how;
  String url;
  String dnstype;

  void viewlog() {
	lf = new logFrame();
	lf.show();
	lf.viewlog();
  }

  //******************************************************************************************************
  //***************** Zone Edit Update Routine  ********************************************************
  //*****************************************************************************************************

  private void zoneUpdate() {
	updateclient = "JIP_0.6_b";
	connectTo = "www.zoneedit.com";
	realm = "ZoneEdit Access";

	// Read the client settings: user, encrypted password and up to two hosts.
	try {
	  if (client.exists()) {
		in = new BufferedReader(new FileReader(client.toString()));
		user = in.readLine();
		pword = in.readLine();
		host = in.readLine();
		host2 = in.readLine();

		  String passPhrase =  "My Pass Phrase";
		StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
		pass = desEncrypter.decrypt(pword);

		in.close();
	  }
	}
	catch (Exception e) {}
	jProgressBar1.setValue(10);

	try {
	  if (!howupdateip.exists()) {
		howupdateip.createNewFile();
		sendip = "ja";
		out = new BufferedWriter(new FileWriter(howupdateip.toString(),false));
		out.write(how);
		out.close();
	  }

	  if (howupdateip.exists()) {
		read = new BufferedReader(new FileReader(howupdateip.toString()));
		sendip = read.readLine();
	  }
	  read.close();
	}
	catch (Exception e) {}
	jProgressBar1.setValue(15);
	if (sendip.equals("ja")) {
	  updateParam = "http://dynamic.zoneedit.com/auth/dynamic.html?zones=" +
		  host;
	  if (host2 != "") {
		updateParam2 = "http://dynamic.zoneedit.com/auth/dynamic.html?zones="
			+ host2;
	  }
	  if (host2.equals("")) {
		updateParam2 = "";
		host2 = "";

	  }
	}
	if (sendip.equals("nei")) {
	  try {
		if (ipfile.exists()) {
		  readip = new BufferedReader(new FileReader(ipfile.toString()));
		  ip = readip.readLine();
		}
		readip.close();
	  }
	  catch (Exception e) {}
	  updateParam = "http://dynamic.zoneedit.com/auth/dynamic.html?zones=" +
		  host + "&dnsto=" + ip;
	  if (host2 != "") {
		updateParam2 =
			"http://dynamic.zoneedit.com/auth/dynamic.html?zones=" +
			host2 + "&dnsto=" + ip;
	  }
	  if (host2.equals("")) {
		updateParam2 = "";
		host2 = "";
	  }
	}

	if (host2 == "") {
	  updateParam2 = "";
	  host2 = "";

	}
	if (updateParam2 == "") {
	  singleupdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
				   updateParam2);
	}

	if (updateParam2 != "") {
	  jProgressBar1.setValue(20);
	  DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
			   updateParam2);
	}

  }

  // ---------------------------------------------------------------------------------------------------------------
  // THREADS HERE     -----     THREADS HERE     -----      THREADS HERE        -----     THREADS HERE
  // ---------------------------------------------------------------------------------------------------------------

  /*********************************************************
   *           This Thread will load the real dnstype and
   *           preform an update
   *********************************************************/
  static class LoadThread extends Thread {
	private final Jip_All_Frame owner;

	LoadThread(Jip_All_Frame frame) {
	  owner = frame;
	}

	public void run() {
	  try {
		owner.readdnstype = new BufferedReader(new FileReader(
			"reader/dnstype.txt"));
		owner.dnstype = owner.readdnstype.readLine();
		owner.readdnstype.close();
	  }
	  catch (Exception ex) {
		owner.jTextArea1.setForeground(Color.red);
		owner.jTextArea1.append(
			"Message From LoadThread Update\n" +
			"Unable to read the file dnstype.txt\n" +
			ex.toString() + "\n");
	  }

	  if (owner.dnstype.equals("dtdns")) {
		owner.dtdns();
	  }
	  if (owner.dnstype.equals("2mydns")) {
		owner.Tomydns();
	  }
	  if (owner.dnstype.equals("dnsmadeeasy")) {
		owner.dnsmadeeasy();
	  }
	  if (owner.dnstype.equals("changeip")) {
		owner.changeIPUpdate();
	  }
	  if (owner.dnstype.equals("myip-us")) {
		owner.myip();
	  }
	  if (owner.dnstype.equals("ipupdater")) {
		owner.ipupdater();
	  }
	  if (owner.dnstype.equals("no-ip")) {
		owner.noipUpdate();
	  }
	  if (owner.dnstype.equals("static-cling")) {
		owner.static_cling();
	  }
	  if (owner.dnstype.equals("tzo")) {
		owner.tzo();
	  }
	  if (owner.dnstype.equals("zoneedit")) {
		owner.zoneUpdate();

	  }

	}
  }

  class startupdatenow {

  }

  //This Thread is used to preform update update the hosting
  static class LoadThread2
	  extends Thread {
	private final Jip_All_Frame owner;

	LoadThread2(Jip_All_Frame frame) {
	  owner = frame;
	}

	public void run() {
	  try {
		owner.readdnstype = new BufferedReader(new FileReader(
			"reader/dnstype.txt"));
		owner.dnstype = owner.readdnstype.readLine();
		owner.readdnstype.close();
	  }
	  catch (Exception ex) {
		owner.jTextArea1.setForeground(Color.red);
		owner.jTextArea1.append(
			"Message From Manual Update\n" +
			"Unable to read the file dnstype.txt\n" + ex.toString() +
			"\n");
	  }

	  try {
		owner.manualUpdate(owner.dnstype);
	  }
	  catch (Exception e) {
		owner.jTextArea1.setForeground(Color.red);
		owner.jTextArea1.append("Message From LoadThread2\n" +
								"Error handling request: " + e + "\n");
	  }
	}
  }

  class ClientTask2
	  extends java.util.TimerTask {
	public ClientTask2() {
	}

	public void run() {
	  try {
		if (ipfile.exists()) {
		  task1 = new BufferedReader(new FileReader(ipfile.toString()));
		  oldip = task1.readLine();

		  try
		  {
			task2 = new BufferedReader(new FileReader("reader/ipdetect.txt"));
			howip = task2.readLine();
			if (howip.equals("jip")) {
			  try {
			InetAddress your_ip = null;
			your_ip = java.net.InetAddress.getLocalHost();
			InetAddress allHosts[] = InetAddress.getAllByName(your_ip.
				getHostName());
			for (int i = 0; i < allHosts.length; i++) {
			  if (!allHosts[i].isSiteLocalAddress()) {
				ip = allHosts[i].getHostAddress();
				if (!ip.equals(null) &&
					(!ip.equals(oldip) || oldip.equals(""))) {

				  ipa.checkIP(ip);
				  jTextArea1.append(
					  "Your IP has Canged!\n\nOld IP " + oldip +
					  "\n" + "\n" +
					  "NEW IP IS NOW" + " " + ip);

				}
			  }
			}
			  }
			  catch (java.net.UnknownHostException uhe) {
				jTextArea1.setForeground(Color.red);
				jTextArea1.append(
					"Message From Time  Task in main Frame\n" +
					"Unable To Get IP-Number From The Internet\n" +
					"Invalid URL Address\n Or\n The Server May Be Down !" +
					"\n Try Again Later\n Or Choose" +
					"Internet From The SetUp Frame");
			  }

			}
		  }
		  catch (Exception e) {
			jTextArea1.setForeground(Color.red);
			jTextArea1.append("Message from Timer Task in main Frame\n" +
							  "Unable to read the file ipdetect.txt\n " +
							  e + "\n");
		  }
		}
		if (howip.equals("internet")) {
		  try {
			ip = needIP(url);
			if (!ip.equals(null) &&
				(!ip.equals(oldip) || oldip.equals(""))) {
			  jTextArea1.append(
				  "Your IP has Canged!\n\nOld IP " + oldip + "\n" + "\n" +
				  "NEW IP IS NOW" + " " + ip);
			}
		  }
		  catch (Exception e) {
			jTextArea1.setForeground(Color.red);
			jTextArea1.append(
				"Unable To Get IP-Number From The Internet\n" +
				"Invalid URL Address\n Or\n The Server May Be Down !" +
				"\n Try Again Later\n Or Choose" +
				"Jip From The SetUp Frame");
		  }
		}
		task1.close();
		task2.close();
	  }


	  catch (Exception e) {
		jTextArea1.setForeground(Color.red);
		jTextArea1.append("Error Running Timer Task2\n" + e + "\n");
	  }
	  dnsTypeState();

	}
  }

  class ClientTask
	  extends java.util.TimerTask {
	public ClientTask() {
	}

	public void run() {

	  try {
		if (ipfile.exists()) {
		  task1 = new BufferedReader(new FileReader(ipfile.toString()));
		  oldip = task1.readLine();

		  try
		  {
			task2 = new BufferedReader(new FileReader("reader/ipdetect.txt"));
			howip = task2.readLine();
			if (howip.equals("jip")) {
			  try {
			InetAddress your_ip = null;
			your_ip = java.net.InetAddress.getLocalHost();
			InetAddress allHosts[] = InetAddress.getAllByName(your_ip.
				getHostName());
			for (int i = 0; i < allHosts.length; i++) {
			  if (!allHosts[i].isSiteLocalAddress()) {
				ip = allHosts[i].getHostAddress();
				if (!ip.equals(null) &&
					(!ip.equals(oldip) || oldip.equals(""))) {

				  ipa.checkIP(ip);
				  dnsTypeState();
				  jTextArea1.append(
					  "Your IP has Canged!\n\nOld IP " + oldip +
					  "\n" + "\n" +
					  "NEW IP IS NOW" + " " + ip);

				}
			  }
			}
			  }
			  catch (java.net.UnknownHostException uhe) {
				jTextArea1.setForeground(Color.red);
				jTextArea1.append(
					"Message From Time  Task in main Frame\n" +
					"Unable To Get IP-Number From The Internet\n" +
					"Invalid URL Address\n Or\n The Server May Be Down !" +
					"\n Try Again Later\n Or Choose" +
					"Internet From The SetUp Frame");
			  }

			}
		  }
		  catch (Exception e) {
			jTextArea1.setForeground(Color.red);
			jTextArea1.append("Message from Timer Task in main Frame\n" +
							  "Unable to read the file ipdetect.txt\n " +
							  e + "\n");
		  }
		}
		if (howip.equals("internet")) {
		  try {
			ip = getIP(url);
			ip = needIP(url);
			if (!ip.equals(null) &&
				(!ip.equals(oldip) || oldip.equals(""))) {
			  dnsTypeState();
			  jTextArea1.append(
				  "Your IP has Canged!\n\nOld IP " + oldip + "\n" + "\n" +
				  "NEW IP IS NOW" + " " + ip);
			}
		  }
		  catch (Exception e) {}
		}
		task1.close();
		task2.close();
	  }

	  catch (Exception e) {
		jTextArea1.setForeground(Color.red);
		jTextArea1.append("Error Running Timer Task\n" + e + "\n");
	  }

	}
  }

  // Iconifies the frame after a short delay
  static class MinimizeFrame
	  extends Thread {

	private final Jip_All_Frame owner;

	MinimizeFrame(Jip_All_Frame frame) {
	  owner = frame;
	}

	public void run() {
	  try {
		sleep(5000);
		owner.iconifyJip();
	  }
	  catch (Exception e) {
		owner.jTextArea1.setForeground(Color.red);
		owner.jTextArea1.append("Error Iconifying Frame: " + e + "\n");
	  }
	}
  }
  // ---------------------------------------------------------------------------------------------------------------
  // THREADS HERE     -----     THREADS HERE     -----      THREADS HERE        -----     THREADS HERE
  // ---------------------------------------------------------------------------------------------------------------

  void updatednsmadeeasy(String connectTo, String user, String pass, String ip,
						 String updateParam) {
	String realm = "DDNS";
	try {
	  con = new HTTPConnection(connectTo);
	  con.addBasicAuthorization(realm, user, pass);
	  rsp = con.Get(updateParam);

	  outStream = new BufferedInputStream(rsp.getInputStream());
	  reader = new BufferedReader(new InputStreamReader(outStream));
	  jTextArea1.append("***********S T A T U S*************\n");
	  jTextArea1.append(rsp + "\n");
	  jTextArea1.append("UPDATE RESULTS FROM HOST(S)\n");

	  jTextArea1.append("**********************************************\n");
	  jProgressBar1.setValue(50);
	  String str = "";

	  while (null != (str = reader.readLine())) {
		if (str.equals("success")) {
		  jTextArea1.append(
			  "Your hostname record has been updated Successfully\n");
		}
		if (str.equals("error-auth")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "Invalid username or password, or invalid IP syntax.\n");
		}
		if (str.equals("error-auth-suspend")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "This User Account has been suspended\n" +
			  " Contact Support@dnsmadeeasy.com...\n");
		}
		if (str.equals("error-auth-voided")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "This User Account has been suspended Permanently\n" +
			  "Contact Support@dnsmadeeasy.com....\n");
		}
		if (str.equals("error-record-invalid")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "Record does not exist in the system./ Unable to update record in system database...\n");
		}
		if (str.equals("error-record-auth")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append("User does not have access to this record\n");
		}
		if (str.equals("error-record-ip-same")) {
		  jTextArea1.append("IP never changed so nothing was done..\n");
		}
		if (str.equals("error-system")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "General system error which is caught and recognized by the system\n");
		}
		if (str.equals("error")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "General system error unrecognized by the system.\n");
		}
		else {
		  jTextArea1.append(str + "\n");
		}
		jProgressBar1.setValue(80);
	  }
	  reader.close();
	}
	catch (IOException ioe) {
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("No Network Connection Available\n Please Check Your Network:\n" + ioe +
						"\n");
	}
	catch (ModuleException me) {
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("Error handling request dnsmadeeasy: " + me.getMessage() +
						"\n");
	}
	jProgressBar1.setValue(100);
	log();
  }

}
