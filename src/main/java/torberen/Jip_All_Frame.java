package torberen;

import HTTPClient.Codecs;
import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import com.sun.net.ssl.internal.ssl.Provider;
import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.Security;
import java.util.StringTokenizer;
import java.util.Timer;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

public class Jip_All_Frame extends JFrame {
  /**
   * enableEvents lets processWindowEvent receive window events even though no WindowListener is
   * registered; that override turns a window close into System.exit. An exception from jbInit is
   * only printed, so the frame can still appear with some components and start-up steps missing.
   */
  public Jip_All_Frame() {
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Log file in the working directory. log() opens it in append mode for every line it writes, and
   * deleteLog removes it.
   */
  File writelog = new File("log.txt");
  BufferedWriter write;
  BufferedWriter writer;
  java.io.File writeautolog = new File("autolog.txt");
//-------------------------------------------------------------------------------------------------------------------
  //setup some placeholders
  //----------------------------------------------------
  //File  setup placeholders
  //----------------------------------------------------
  File client = new File("reader/client.txt");
  /**
   * All these paths are relative to the working directory, so the program must be started from the
   * folder that holds reader/. The first line of ipfile is the address stored last: checkInfo and
   * the timer tasks read it as oldip, and the service methods read it into ip when sendip is
   * "nei".
   */
  File ipfile = new File("reader/ipfile.txt");
  /**
   * Holds "ja" or "nei". Each service method creates this file with "ja" when it is absent. With
   * "ja" the request leaves the address out or sends the current ip field; with "nei" the method
   * first reloads ip from ipfile.
   */
  File howupdateip = new File("reader/sendip.txt");
  /**
   * Its first line must be "no" or "yes". noipUpdate uses it to decide whether group2 is added to
   * the request next to host2.
   */
  File group_update = new File("reader/noipgroup.txt");
  /**
   * A first line of "host1" or "host2" picks which stored host changeIPUpdate names in
   * "singlehost" mode. Any other value keeps host unchanged.
   */
  File singlehost = new File("reader/changeipset.txt");
  /**
   * Update mode for changeIPUpdate, either "set1" or "singlehost". A missing file is created
   * holding "set1".
   */
  File howupdate = new File("reader/changeipupdate.txt");
  File dns_singlehost = new File("reader/dnsartprofile.txt");  
  File howupdatednsart = new File("reader/dnsartupdate.txt");
  /**
   * Its first line becomes ctype, which tzo sends as the CType value only when sendip is "nei";
   * the "ja" path sends a fixed 4 instead.
   */
  File what_ctype = new File("reader/whatctype.txt");
  /**
   * Its first line becomes cmd, which is inserted as is into the cmd= parameter of both ipupdater
   * requests.
   */
  File cmd_type = new File("reader/ipupdatercmd.txt");
  File updater = new File("reader/ipupgroup.txt"); 
//------------------------------------------------------------------------
 
   IPFrame ipf ;
   ScheduleFrame Sf;
   SetupFrame sf ;
   logFrame lf;
   /**
    * checkIP on this object is called with each newly found address just before dnsTypeState sends
    * the update. checkInfo replaces it with a fresh instance for every address it inspects.
    */
   IpAddress ipa = new IpAddress();
   UpdateDns updatedns;
   String[] dnsparkreturn = {"ok", "nochange", "nohost", "nofqdn", "abuse", "unauth", "blocked", "notdyn"};
   String ipaddr;
   /**Ip request return codes Placeholderss*/
    String[]myipreturn=  {"1000", "1001", "1002",
       "1003","1004", "1005", "1006", "1007",
       "1008","1009", "1010", "1011", "1012",
       "1013", "1014", "1015", "1016", "1017",
       "1018", "1019","1020", "1021", "1022",
       "1023","1024", "1025", "1026", "1027",
       "1028", "1029","1030", "1031", "1032",
       "1033","1034","1035","1036"};


  /**String Placeholders*/
  String profile2,updateParam2,host2,tkey,url="http://www.changeip.com/ip.asp",url2="http://myip.dtdns.com",url3="http://www.no-ip.com/ip.php",profile,title="<TITLE>",title2="<title>",title3="</title>",titleend="</TITLE>";
  String HostName = "";
  /**
   * updateclient is sent by myip in both of its request forms and by dtdns in its "ja" requests.
   * tzo, static_cling, noipUpdate, ipupdater and zoneUpdate overwrite it. Once any of those has
   * run in this session, later myip and dtdns requests carry that value instead of this default.
   */
  String domain, domain2, group, group2,updateclient="JIP_ALL_0.5",howip="";
  /**
   * Reply lines from the "no-ip" service are matched against noipreturn by position, and index i
   * selects the i-th message in singleupdate and DoUpdate. For example, "A:5" gives the
   * wait-an-hour text. A line that equals no entry adds nothing.
   */
  String[] noipreturn = {"A:0", "A:1", "A:2", "A:3", "A:4", "A:5", "A:6", "A:7", "A:8", "A:9", "A:10", "A:11", "A:12", "A:13"},
           tzoreturn = {"A:0", "A:1", "A:2", "A:3", "A:4", "A:5", "A:6", "A:7", "A:8", "A:9", "A:10", "A:11", "A:12", "A:13"};
  String whathost= "";
  /**
   * ip is the address most recently detected or read from ipfile, and it is what the requests
   * carry. oldip is the stored address it is compared with. Both start empty, so the change checks
   * treat a missing stored address as a change.
   */
  String ip="",oldip="",newip,tkey2,id,id2,dnstype;
  String ctype,how,host,pass,pword,realm,staticclingpass,staticclinguser,tKey,tKey2,user;
  /**
   * sendip keeps the last value read from sendip.txt until a service method reads the file again.
   * serverReply holds the first reply line from updateAlt.
   */
  String sendip, serverReply="";
  ImageIcon image1,image2,image3;
  String use,updateParam,connectTo,cmd;
  /**
   * stopLoading sets shouldStop and calls notify while holding this monitor; no other method in
   * this class touches either field.
   */
  Object lock = new Object();
  boolean shouldStop = false;
  /**
   * minimizeF stays set after its first start, so minimizeFrame schedules at most one automatic
   * minimize for each frame.
   */
  Thread loadThread,loadThread2,minimizeF;

  BufferedWriter out;
  BufferedReader in,read,readdnstype,readkey,readip,reader,readnoip,reader2,task1,task2,readcmd,readctype,readlog;
  HTTPConnection con;
  URL altUrl,sourceURL;
  HTTPResponse rsp;
  BufferedInputStream outStream,logcontent,outStream2;
  BufferedReader code,code2;

  /**
   * These icons load from the images folder in the working directory, while image1 to image3 in
   * jbInit come from the classpath. A missing file here gives an empty icon, not an exception.
   */
  Icon setup = new ImageIcon("images/openfile.png"),
       update = new ImageIcon("images/center16.gif"),
       timer = new ImageIcon("images/clock16.gif"),
       exit = new ImageIcon("images/stop16.gif");
  BufferedWriter logout;
  JPanel contentPane;
  JMenuBar jMenuBar1 = new JMenuBar();
  JMenu jMenuFile = new JMenu();
  JMenuItem jMenuFileExit = new JMenuItem();
  JMenu jMenuHelp = new JMenu();
  JMenuItem jMenuHelpAbout = new JMenuItem();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JPanel jPanel3 = new JPanel();
  GridLayout gridLayout1 = new GridLayout();
  JScrollPane jScrollPane1 = new JScrollPane();
  GridLayout gridLayout2 = new GridLayout();
  JTextArea jTextArea1 = new JTextArea();
  JPanel jPanel4 = new JPanel();
  JButton jButton1 = new JButton();
  JButton jButton2 = new JButton();
  JButton jButton3 = new JButton();
  JButton jButton4 = new JButton();
  JButton jButton5 = new JButton();
  JButton jButton6 = new JButton();
  JButton jButton7 = new JButton();
  /**
   * The tick in jCheckBox1 mirrors iconify.txt: when ticked, the frame minimizes itself shortly
   * after start.
   */
  JCheckBox jCheckBox1 = new JCheckBox();
  /**
   * jTextField1 shows the local host name and jTextField2 the detected address. AlternativeIP
   * treats a non-empty jTextField2 as a sign that local detection already found an address.
   */
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  /**
   * Uses the default range of 0 to 100. The update methods set fixed milestones, such as 10 after
   * reading client.txt, 50 after the first reply and 100 at the end.
   */
  JProgressBar jProgressBar1 = new JProgressBar();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JMenuItem jMenuItem1 = new JMenuItem();
  JMenuItem jMenuItem2 = new JMenuItem();
  JMenuItem jMenuItem3 = new JMenuItem();
  JMenuItem jMenuItem4 = new JMenuItem();
  JMenuItem jMenuItem5 = new JMenuItem();
  JLabel jLabel8 = new JLabel();
  JButton jButton8 = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel9 = new JLabel();
  /**
   * Only acts when jTextField2 is empty. It then fetches the address from url, and when one comes
   * back, only runs dnsTypeState when it differs from oldip or oldip is empty. Any exception
   * replaces the whole text area with the error text.
   */
  void AlternativeIP(){
    String  checkit = jTextField2.getText();
         if  ((checkit== null)||(checkit.equals(""))){
          try{
                  // Ip asks CheckIP for the address served at url and copies CheckIP's ip field
                  // into this frame's ip, replacing whatever was there.
                  Ip(url);
                  if(ip!=null&&!ip.equals("")) {
                  // setText wipes the earlier status, so only this run's messages stay visible and
                  // reach the log.
                  jTextArea1.setText("JIP is configured to: \"GET IP FROM JIP\"\n But due to firewall or Nat, JIP is using Internet to obtain your IP\n");
                  if(!ip.equals(oldip)||oldip.equals("")) {
                            /*check if IP' Format is correct.*/
                            ipa.checkIP(ip);
                            // dnsTypeState sends the update before the change notice is appended,
                            // so the service's reply appears above the notice.
                            dnsTypeState();
                            jTextArea1.append("Your IP has Canged!\n\n"+"Old IP "+oldip+"\n"+"\n"+"NEW IP IS NOW"+" "+ip);
                   }/*end if ip=oldip*/
              }/* end if !ip.equals(null)||ip!=null*/
                } catch(Exception e) { jTextArea1.setText("Error"+e.getMessage()+"\n");}

              }//end if

  }
  /**
   * Sends updateParam and, for a second host, updateParam2 over one HTTPConnection to connectTo,
   * then turns each reply into status lines chosen by dnstype. The service methods call it only
   * after building a second request; singleupdate handles the one-host case. The user and dnstype
   * parameters shadow the fields of the same name. The bar moves 30, 50, 80 or 90, then 100. log()
   * runs at the end, even after a network or protocol error has been reported.
   */
  void DoUpdate(String user, String dnstype, String pass,String host2, String realm,String connectTo,String updateParam,String updateParam2){
        jTextArea1.append("");
        jProgressBar1.setValue(30);
        // Registers the JSSE provider and the matching handler package so https works.
        // Security.addProvider returns -1 and adds nothing when a provider of the same name is
        // already installed, so calling this on every update does not stack copies.
        Security.addProvider(new Provider());
        System.setProperty("java.protocol.handler.pkgs",
                   "com.sun.net.ssl.internal.www.protocol");
        CookieModule.setCookiePolicyHandler(null); // don't want cookies

        String s1="";
     try {

          // con is a field, so the second request further down reuses this connection, its host
          // and its credentials.
          con=new HTTPConnection(connectTo);
          // The credentials are tied to the realm argument, which is why each service method sets
          // realm to the name its server uses before calling here.
          con.addBasicAuthorization(realm,user, pass);
          rsp = con.Get(updateParam);
          jTextArea1.append("***********S T A T U S*********************\n");
          jTextArea1.append(rsp+"\n");
          jTextArea1.append("\n");
          jProgressBar1.setValue(50);
          s1= "" ;
          outStream = new BufferedInputStream(rsp.getInputStream());
          code = new BufferedReader(new InputStreamReader(outStream));

          // For "zoneedit", each reply line is split on whitespace and only its first token
          // decides what to look for, so a tag is recognised only when it starts the line.
          if(dnstype.equals("zoneedit")){
               jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
               jTextArea1.append("**********************************************\n");
               while (null !=(s1 = code.readLine())) {
               StringTokenizer st = new StringTokenizer(s1);
                 if (st.hasMoreTokens()) {
                   String  sqr =String.valueOf(st.nextElement());
               if ( sqr.startsWith("<title>") && st.countTokens() >= 2){
                    String title="";
                    // The title is rebuilt from the first three tokens joined by single spaces.
                    // "<title>Authentication Failed (ZoneEdit.com)</title>" splits into exactly
                    // three tokens, so it only matches when the whole title is on one line. A
                    // shorter title line is passed over.
                    title=sqr+" "+st.nextElement()+" "+st.nextElement();
                    if((title.equals(title2+"Authentication Failed (ZoneEdit.com)"+title3))){
                      jTextArea1.append("  WRONG PASSWORD OR USERNAME......\n");
                    }
                  }
                 // A line such as <SUCCESS CODE="200" ...> yields "<SUCCESS" and then CODE="200",
                 // so the second token is compared with its quotes included. 200 reports an
                 // update, 201 reports no change, and any other code appends nothing.
                 if (sqr.startsWith("<SUCCESS") && st.hasMoreTokens()){
                   String checkResult = String.valueOf(st.nextElement());
                   if (checkResult.equals("CODE=\"200\""))
                    jTextArea1.append("Update succeeded....\n");
                    if (checkResult.equals("CODE=\"201\""))
                    jTextArea1.append("No records need updating.....\n");

                 }
                 // Error replies are matched the same way. Each known code appends its own
                 // message, and an unknown code appends nothing.
                 if (sqr.startsWith("<ERROR") && st.hasMoreTokens()){
                   String checkResult2 = String.valueOf(st.nextElement());
                   if (checkResult2.equals("CODE=\"701\""))
                    jTextArea1.append("Zone is not set up in this account.....\n");
                    if (checkResult2.equals("CODE=\"702\""))
                    jTextArea1.append("Update failed.....\n");
                    if (checkResult2.equals("CODE=\"703\""))
                    jTextArea1.append("one of either parameters 'zones' or 'host' are required.\n");
                    if (checkResult2.equals("CODE=\"704\""))
                    jTextArea1.append("Zone must be a valid 'dotted' internet name.\n");
                    if (checkResult2.equals("CODE=\"705\""))
                    jTextArea1.append("Zone cannot be empty\n");
                    if (checkResult2.equals("CODE=\"707\""))
                    jTextArea1.append("Duplicate updates for the same host/ip, adjust client settings\n");
                    if (checkResult2.equals("CODE=\"707\""))
                    jTextArea1.append("Too frequent updates for the same host, adjust client settings\n");



                 }

                }
              }//end while
              }// End Result HOST 1

              // For "tzo", every reply line is copied to the status area unchanged.
              if(dnstype.equals("tzo")){
               jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
               jTextArea1.append("**********************************************\n");
               while (null !=(s1 = code.readLine())) {
                    StringTokenizer st = new StringTokenizer(s1);
                    jTextArea1.append(s1+"\n");
                 }
              }

              // For "no-ip", only the first reply line is read and matched against noipreturn; any
              // further lines stay unread.
              if(dnstype.equals("no-ip")){
               jTextArea1.append("UPDATE RESULTS OF HOST \n");
               jTextArea1.append("**********************************************\n");

               if (null !=(s1 = code.readLine())) {
               StringTokenizer st = new StringTokenizer(s1);
                if(s1.equals(noipreturn[0]))jTextArea1.append("DNS is current, no update done\n");
                if(s1.equals(noipreturn[1]))jTextArea1.append("DNS update successful\n");
                if(s1.equals(noipreturn[2]))jTextArea1.append("No such host\n");
                if(s1.equals(noipreturn[3]))jTextArea1.append("Invalid username/password combo\n");
                if(s1.equals(noipreturn[4]))jTextArea1.append("Invalid username/password combo\n");
                if(s1.equals(noipreturn[5]))jTextArea1.append("Too many updates, please wait an hour and send again\n");
                if(s1.equals(noipreturn[6]))jTextArea1.append("Account banned\n");
                if(s1.equals(noipreturn[7]))jTextArea1.append("Invalid IP  //invalid or internal IP address specified\n");
                if(s1.equals(noipreturn[8]))jTextArea1.append("Host disabled\n");
                if(s1.equals(noipreturn[9]))jTextArea1.append("Host is a web direct, not a DNS entry\n");
                if(s1.equals(noipreturn[10]))jTextArea1.append("Invalid group\n");
                if(s1.equals(noipreturn[11]))jTextArea1.append("Group DNS update successful.\n");
                if(s1.equals(noipreturn[12]))jTextArea1.append("Group DNS is current\n");
                if(s1.equals(noipreturn[13]))jTextArea1.append("Domain does does not have update client support\n");


                 }
              }

              // For "dtdns", only the first reply line is shown. The heading printed here goes to
              // standard output, not to the status area.
              if(dnstype.equals("dtdns")){
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                System.out.print("THIS IS THE SERVER REPLY: \n");
                if (null !=(s1 = code.readLine())) {
                 jTextArea1.append(s1+" \n");
                }
                jProgressBar1.setValue(80);
              }

              // For "2mydns", every reply line is copied. The bar is set to 80 once per line, so
              // it stays at 50 when the reply is empty.
              if(dnstype.equals("2mydns")){
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
               while (null !=(s1 = code.readLine())) {
                    jTextArea1.append(s1+"\n");
                    jProgressBar1.setValue(80);
                 }
              }


              /*****************
        *Update of the second host
        ****************/
          if((host2 != "")&&(updateParam2 !="")){
             // For "tzo", the second request waits 60,000 ms, one minute, after the first. The
             // sleep blocks the thread that called DoUpdate, the LoadThread started by the Update
             // button, so the update takes at least a minute. An interrupt ends the wait early
             // with a message, and the second request is still sent.
             if(dnstype.equals("tzo")){
                try                  // try to go to sleep....
                        {
                         jLabel4.setText("Waiting For A Minute !");
                         jTextArea1.append("\nWAITING FOR A MINUTE BEFORE SECOND UPDATE\n"+
                                           "TZO RULES !\n");
                         Thread.sleep(60_000); // sleep for 60 seconds...

                        }
                    catch (Exception e)
                        {
                        jTextArea1.append("Error sleeping for TZO 2   "+e.getMessage()+"\n");
                        }
             }

          try {
              // The second host's request goes through the same con. Its own try block means a
              // protocol failure here is reported as coming from host 2, while the first host's
              // results stay on screen.
              rsp = con.Get(updateParam2);
            jTextArea1.append("\n");
            jTextArea1.append("\n");
            jTextArea1.append("UPDATE RESULTS OF HOST 2\n");
            jTextArea1.append("**********************************************\n");
            String k=null;
            outStream2 = new BufferedInputStream(rsp.getInputStream());
            // code2 is a separate reader, so the first reply's reader is still open here; both are
            // closed after this branch.
            code2= new BufferedReader(new InputStreamReader(outStream2));
            if(dnstype.equals("zoneedit")){
            while (null !=(k = code2.readLine())) {
               StringTokenizer st = new StringTokenizer(k);
                 if (st.hasMoreTokens()) {
                   String  sqr =String.valueOf(st.nextElement());
            if ( sqr.startsWith("<title>") && st.countTokens() >= 2){
                 String title="";
                 title=sqr+" "+st.nextElement()+" "+st.nextElement();
                 if((title.equals(title2+"Authentication Failed (ZoneEdit.com)"+title3))){
                     jTextArea1.append("  WRONG PASSWORD OR USERNAME......\n");
                   }
               }
              if (sqr.startsWith("<SUCCESS") && st.hasMoreTokens()){
                 String checkResult3 = String.valueOf(st.nextElement());
                 if (checkResult3.equals("CODE=\"200\""))
                  jTextArea1.append("Update succeeded....\n");
                  if (checkResult3.equals("CODE=\"201\""))
                  jTextArea1.append("No records need updating.....\n");

               }
               if (sqr.startsWith("<ERROR") && st.hasMoreTokens()){
                 String checkResult4 = String.valueOf(st.nextElement());
                 if (checkResult4.equals("CODE=\"701\""))
                  jTextArea1.append("Zone is not set up in this account.....\n");
                  if (checkResult4.equals("CODE=\"702\""))
                  jTextArea1.append("Update failed.....\n");
                  if (checkResult4.equals("CODE=\"703\""))
                  jTextArea1.append("one of either parameters 'zones' or 'host' are required.\n");
                  if (checkResult4.equals("CODE=\"704\""))
                  jTextArea1.append("Zone must be a valid 'dotted' internet name.\n");
                  if (checkResult4.equals("CODE=\"705\""))
                  jTextArea1.append("Zone cannot be empty\n");
                  if (checkResult4.equals("CODE=\"707\""))
                  jTextArea1.append("Duplicate updates for the same host/ip, adjust client settings\n");
                  if (checkResult4.equals("CODE=\"707\""))
                  jTextArea1.append("Too frequent updates for the same host, adjust client settings\n");



               }

              }

           }
              jProgressBar1.setValue(90);
            }

              // These branches mirror the host 1 handling above but read code2. For "2mydns" only
              // the first line is shown for host 2, while host 1 shows every line.
              if(dnstype.equals("tzo")){
              while (null !=(k = code2.readLine())) {
                    StringTokenizer st = new StringTokenizer(k);
                    jTextArea1.append(k+"\n");
                    jProgressBar1.setValue(90);
                 }
              }

               if(dnstype.equals("no-ip")){
               if (null !=(k = code2.readLine())) {
               StringTokenizer st = new StringTokenizer(k);
                if(k.equals(noipreturn[0]))jTextArea1.append("DNS is current, no update done\n");
                if(k.equals(noipreturn[1]))jTextArea1.append("DNS update successful\n");
                if(k.equals(noipreturn[2]))jTextArea1.append("No such host\n");
                if(k.equals(noipreturn[3]))jTextArea1.append("Invalid username/password combo\n");
                if(k.equals(noipreturn[4]))jTextArea1.append("Invalid username/password combo\n");
                if(k.equals(noipreturn[5]))jTextArea1.append("Too many updates, please wait an hour and send again\n");
                if(k.equals(noipreturn[6]))jTextArea1.append("Account banned\n");
                if(k.equals(noipreturn[7]))jTextArea1.append("Invalid IP  //invalid or internal IP address specified\n");
                if(k.equals(noipreturn[8]))jTextArea1.append("Host disabled\n");
                if(k.equals(noipreturn[9]))jTextArea1.append("Host is a web direct, not a DNS entry\n");
                if(k.equals(noipreturn[10]))jTextArea1.append("Invalid group\n");
                if(k.equals(noipreturn[11]))jTextArea1.append("Group DNS update successful.\n");
                if(k.equals(noipreturn[12]))jTextArea1.append("Group DNS is current\n");
                if(k.equals(noipreturn[13]))jTextArea1.append("Domain does does not have update client support\n");


                }
                jProgressBar1.setValue(90);
              }

              if(dnstype.equals("dtdns")){
               if (null !=(k = code2.readLine())) {
                 StringTokenizer st = new StringTokenizer(k);
                 jTextArea1.append(k+"\n");
                }
                jProgressBar1.setValue(90);
              }
              
              if(dnstype.equals("2mydns")){
               if (null !=(k = code2.readLine())) {
                 jTextArea1.append(k+"\n");
                }
              jProgressBar1.setValue(90);
            }
          // Reached only when the second request completed. The label text tells the user that a
          // two-host update has finished.
          jProgressBar1.setValue(100);
          jLabel4.setText("Manual Update Completed...");
           }
          catch(ModuleException me) {
                // Handle exception
                jTextArea1.append("Error handling request From 2: " + me.getMessage());
               }

          }//end upadate request 2
          code.close();
          // the second reader only exists once a second host has been updated
          if (code2 != null) code2.close();
          jProgressBar1.setValue(100);
        } catch(IOException ioe) {
         // Handle exception
         jTextArea1.append("No Network Connection Available\n Please Check Your Network:\n" + ioe);
        } catch(ModuleException me) {
          // Handle exception
          jTextArea1.append("Error handling request From 1: " + me.getMessage());
        }//end catch1
   // log() comes last so that the status lines of both hosts, and any error text from the catches,
   // are included in what goes to log.txt.
   jProgressBar1.setValue(100);
   jLabel4.setText("Maunal Update Completed");
   log();
  }//end DoUpdate


  /**
   * Builds the "2mydns" requests from client.txt and from the address stored in ipfile. The lines
   * of client.txt are read in a fixed order: user, encrypted password, host, host2, id, id2.
   * LoadThread calls this method for that dnstype, while dnsTypeState uses ToMyDns instead. With
   * one host it calls singleupdate; with two it calls DoUpdate.
   */
  private void Tomydns(){

    connectTo = "dyn.2mydns.com";
    realm = "DDNS";
    try {

      // When client.txt is missing, user, pass and the host fields keep whatever a previous call
      // left in them.
      if (client.exists()) {
        in = new BufferedReader(new FileReader(client.toString()));
        user = in.readLine();
        pword = in.readLine();
        host = in.readLine();
        host2 = in.readLine();
        id = in.readLine();
        id2 = in.readLine();
        // The second line holds the password in encrypted form. The same fixed pass phrase appears
        // in every method that reads client.txt, so all of them must stay identical for decryption
        // to work.
        String myEncryptionKey = "My Pass Phrase";
            StringEncrypter desEncrypter = new StringEncrypter(myEncryptionKey);
            pass = desEncrypter.decrypt(pword);
       in.close();
      }
    }
    catch (Exception e) {
      jTextArea1.setForeground(Color.red);
      jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");
    }
    jProgressBar1.setValue(10);
    try {
      if (ipfile.exists()) {
        // This service sends the address stored in ipfile, not the freshly detected one. When
        // ipfile is missing, ip keeps its current value.
        readip = new BufferedReader(new FileReader(ipfile.toString()));
        ip = readip.readLine();
      }
      readip.close();
    }
    catch (Exception e) {}
    // Only user and password pass through Codecs.URLEncode, so characters such as & or spaces in
    // them cannot split the query. host and ip are inserted exactly as read.
    updateParam = "http://dyn.2mydns.com/dyn.asp?username=" + Codecs.URLEncode(user) +
        "&password=" + Codecs.URLEncode(pass) +
        "&hostname=" + host +
        "&myip=" + ip + "&wildcard=NO&backmx=YES&mx=mail.mydom.com&offline=NO";
    if (host2 != "") {
      updateParam2 = "http://dyn.2mydns.com/dyn.asp?username=" +
          Codecs.URLEncode(user) + "&password=" + Codecs.URLEncode(pass) +
          "&hostname=" + host2 + "&myip=" + ip +
          "&wildcard=NO&backmx=YES&mx=mail.mydom.com&offline=NO";
    }
    // readLine returns null when client.txt has fewer than four lines. Turning that into an empty
    // host2 and updateParam2 makes the code below take the single-host path.
    if (host2 == null || host2.equals("")) {
      updateParam2 = "";
      host2 = "";
    }
    jProgressBar1.setValue(15);
    if (updateParam2 == "") {
      singleupdate(user, dnstype, pass, host2, realm, connectTo, updateParam,updateParam2);
    }
    if (updateParam2 != "") {
      DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,updateParam2);
    }
    jProgressBar1.setValue(100);
  }
  void allIP(){
    ipf = new IPFrame();
    ipf.inetAdress();
  }
    /**
     * Updates the "changeip" account without singleupdate or DoUpdate. It reads user, password,
     * host and host2 from client.txt, the mode from changeipupdate.txt and sendip from sendip.txt,
     * builds one request path, sends it over HTTPS and echoes every reply line. Only one request
     * is sent even when host2 is set; host2 matters only when "singlehost" mode selects it.
     */
    void changeIPUpdate() {
    realm = "DDNS";
    connectTo = "www.ChangeIP.com";

    jProgressBar1.setValue(0);
    try {

        in = new BufferedReader(new FileReader("reader/client.txt"));
        user = in.readLine();
        String pword = in.readLine();
        host = in.readLine();
        host2 = in.readLine();
        in.close();
        String myEncryptionKey = "My Pass Phrase";

        StringEncrypter desEncrypter = new StringEncrypter(myEncryptionKey);
           pass = desEncrypter.decrypt(pword);
    }
    catch (Exception ex) {
      jTextArea1.setForeground(Color.red);
      jTextArea1.append("Unable to read the file dnstype.txt\n" + ex.toString() + "\n");

    }
    try {
      // On a first run with no mode file, the file is created holding "set1", so the whole set is
      // updated until the setup changes it.
      if (!howupdate.exists()) {
        howupdate.createNewFile();
        how = "set1";
        out = new BufferedWriter(new FileWriter(howupdate.toString(), false));
        out.write(how);
        out.close();
      }

      if (howupdate.exists()) {
        reader = new BufferedReader(new FileReader(howupdate.toString()));
        how = reader.readLine();
      }
      reader.close();
    }
    catch (Exception e) {}

    try {
      if (!howupdateip.exists()) {
        howupdateip.createNewFile();
        sendip = "ja";
        out = new BufferedWriter(new FileWriter(howupdateip.toString(),false));
        out.write(sendip);
        out.close();
      }

      if (howupdateip.exists()) {
        read = new BufferedReader(new FileReader(howupdateip.toString()));
        sendip = read.readLine();
      }
      read.close();
    }
    catch (Exception e) {}
    // An empty sendip.txt makes readLine return null. Defaulting to "ja" keeps the equals calls
    // below from throwing.
    if (sendip == null) sendip = "ja";
    // Four combinations build the path. set1 with ja sends no parameters; singlehost with ja sends
    // only hostname; set1 with nei sends set=1 and the stored ip; singlehost with nei sends
    // hostname and the stored ip. Any other pair leaves updateParam as an earlier call set it.
    if (how.equals("set1") && sendip.equals("ja")) {
      updateParam = "http://www.ChangeIP.com/nic/update?";
    }
    if (how.equals("singlehost") && sendip.equals("ja")) {
      try {
        if (singlehost.exists()) {
          read = new BufferedReader(new FileReader(singlehost.toString()));
          whathost = read.readLine();
        }
        read.close();
      }

      catch (Exception e) {}
      // With "host2", the host field itself is overwritten, so later methods in the session also
      // see the second host in host until client.txt is read again.
      if (whathost.equals("host1")) {
        host = host;
      }
      if (whathost.equals("host2")) {
        host = host2;
      }
      updateParam = "http://www.ChangeIP.com/nic/update?hostname="+ host;
    }
    if (how.equals("set1") && sendip.equals("nei")) {
      try {
        if (ipfile.exists()) {
          readip = new BufferedReader(new FileReader(ipfile.toString()));
          ip = readip.readLine();
        }
        readip.close();
      }
      catch (Exception e) {}
      updateParam = "http://www.ChangeIP.com/nic/update?set=1&myip="+ ip;
    }
    if (how.equals("singlehost") && sendip.equals("nei")) {
      try {
        if (ipfile.exists()) {
          readip = new BufferedReader(new FileReader(ipfile.toString()));
          ip = readip.readLine();
        }
        readip.close();
        }
      catch (Exception e) {}
      try {
        if (singlehost.exists()) {
          read = new BufferedReader(new FileReader(singlehost.toString()));
          whathost = read.readLine();
        }
        read.close();
      }

      catch (Exception e) {}
      if (whathost.equals("host1")) {
        host = host;
      }
      if (whathost.equals("host2")) {
        host = host2;
      }
      updateParam = "http://www.ChangeIP.com/nic/update?hostname=" + host +
          "&myip=" + ip;
    }
    jProgressBar1.setValue(10);
    try{
      jTextArea1.setText(" ");
      jProgressBar1.setValue(20);
      jTextArea1.append("USING SSL (HTTPS SECURE LAYER)"+ "\n");
      // setDefaultTimeout is static, so the 60,000 ms (one minute) limit also applies to every
      // HTTPConnection that other methods create later.
      HTTPConnection.setDefaultTimeout(60000); //slow internet
      CookieModule.setCookiePolicyHandler(null); // override the default cookie policy handler
      // Port -1 lets HTTPClient use the scheme's default port, which is 443 for https.
      con = new HTTPConnection("https",connectTo,-1);
      con.addBasicAuthorization(realm,user,pass);
      rsp = con.Get(updateParam);
      outStream = new BufferedInputStream(rsp.getInputStream());
      reader = new BufferedReader(new InputStreamReader(outStream));
      String s = "";
      jTextArea1.append("\n");
      jTextArea1.append("***********S T A T U S**********************" + "\n");
      jTextArea1.append(rsp + "\n");
      jProgressBar1.setValue(50);
      // Every reply line is echoed as is; unlike singleupdate, no status codes are translated for
      // this service.
      while (null != (s = reader.readLine()))
        {
            jTextArea1.append(s + "\n");
          }
      jProgressBar1.setValue(80);
    }
    catch (IOException ioe)
         {
           jTextArea1.setForeground(Color.red);
           jTextArea1.append("No Network Connection Available"  + "\n" + " Please Check Your Network:" + "\n" + ioe + "\n");
      }
      catch (ModuleException me)
         {
           jTextArea1.setForeground(Color.red);
         jTextArea1.append("Error handling request Change IP: " + me.getMessage() + "\n");
     }
     jProgressBar1.setValue(100);
      jLabel4.setText("Manual Update Completed");
      jTextArea1.append("********************END OF STATUS*******************" + "\n");
      log();
  }
  /**
   * Reads the stored address into oldip, then takes every address that the local host name
   * resolves to, skipping site-local ones, and shows each in the IP field. Each such address that
   * differs from oldip is checked and sent through dnsTypeState. Afterwards the host name field is
   * filled, and AlternativeIP falls back to a web lookup, which acts only while the IP field is
   * still empty.
   */
  void checkInfo() {
    try {
      if (ipfile.exists()) {
        readip = new BufferedReader(new FileReader(ipfile.toString()));
        oldip = readip.readLine();
      }
      readip.close();
    }
    catch (Exception e) {}
    try {
      InetAddress yourIPin = InetAddress.getLocalHost();
      InetAddress allHostInfo[] = InetAddress.getAllByName(yourIPin.
          getHostName());
      for (int i = 0; i < allHostInfo.length; i++) {
        // isSiteLocalAddress is true for the private IPv4 ranges, so an address behind a home
        // router is skipped. If nothing else is found, the web lookup in AlternativeIP takes over.
        if (!allHostInfo[i].isSiteLocalAddress()) {
          ip = allHostInfo[i].getHostAddress();
          HostName = allHostInfo[i].getHostName();
          jTextField2.setText(ip);
          ipa = new IpAddress();
          // Each qualifying address that differs is sent on its own, so a host name resolving to
          // two public addresses triggers two updates.
          if (!oldip.equals(ip)) {
            ipa.checkIP(ip);
            dnsTypeState();
            jTextArea1.append(" ");
            jTextArea1.setForeground(Color.BLUE);
            jTextArea1.append(
                "Your IP has changed and has been updated\n Old ip: " +
                oldip + "\n New IP is:" + " " + ip + "\n");

          }
        }
      }
    }
    catch (UnknownHostException uhe) {
      jTextArea1.setForeground(Color.red);
      jTextArea1.append("Net Error " + uhe);
      jTextArea1.append("Unable To Get IP-Number From JIP \n O !\n Try Choosing InternetFrom The SetUp Frame");
    }
    // The fallback must follow the loop, because AlternativeIP checks the IP field to decide
    // whether the local lookup found anything.
    inetAdress();
    jLabel7.setText("IP From JIP");
    AlternativeIP();
  }

  /**
   * Chooses the automatic schedule from reader/config.txt. With "ja", ClientTask runs at once and
   * then every 360,000 ms (six minutes). With "nei" or an empty line, ClientTask2 runs at once and
   * then every N days, where N is the number in reader/whenupdate.txt. Any other value schedules
   * nothing. A failure to read or parse either file is shown in red, and no task is scheduled.
   */
  void checkSched(){
    // new Timer() starts a non-daemon thread that outlives this method; the program ends through
    // System.exit, which stops it too.
    Timer timer = new Timer();

    try{
      in = new BufferedReader(new FileReader("reader/config.txt"));
    String how = in.readLine();
    in.close();
    if(how.equals("ja")){timer.scheduleAtFixedRate(new ClientTask(), 0,360000);}
    if(how.equals("nei") || how.equals("")){

    reader = new BufferedReader(new FileReader("reader/whenupdate.txt"));
    int time = Integer.parseInt(reader.readLine());
    reader.close();
    // The long literal makes the product a long. For example, 30 days is 30*24*60*60*1000 =
    // 2,592,000,000 ms, which would overflow an int (largest value 2,147,483,647) but fits a long.
    // A non-numeric line makes parseInt throw, and the catch below reports it.
    timer.scheduleAtFixedRate(new ClientTask2(), 0, time*24L*60*60*1000);// days to milliseconds
  }
}
    catch(Exception e){
      jTextArea1.setForeground(Color.red);
  jTextArea1.append("Unable to read file"+e+"\n");
    }
  }
  /**
   * Syncs the Minimize On Startup box with iconify.txt in the working directory, creating the file
   * with "nei" on the first run. It then asks minimizeFrame to schedule a minimize if the box is
   * ticked. When setSelected changes the box, jCheckBox1_itemStateChanged writes the same value
   * back to the file. Errors are ignored.
   */
  void checkFrame() {
   File reader = new File("iconify.txt");
         try{
           if(!reader.exists()){
             reader.createNewFile();
           String select = "nei";
           BufferedWriter out = new BufferedWriter(new FileWriter(reader.toString(),false));
           out.write(select);
           out.close();
           }

           if(reader.exists()){
                 BufferedReader in = new BufferedReader(new FileReader(reader.toString()));
                 String select = in.readLine();
                 if(select.equals("ja")){jCheckBox1.setSelected(true);}
                 if(select.equals("nei")){jCheckBox1.setSelected(false);}
                 minimizeFrame();

          }
         }

        catch(Exception e){

     }
}
  void deleteLog(){
    try{
      if(!writelog.exists()){jTextArea1.append("Log File Is Empty");}
      if (writelog.exists()){writelog.delete();}
    }

    catch(Exception loge){

      jTextArea1.append("Unable to delete log file log.txt\n"+loge);
   }
}
  /**
   * Reads the service name from reader/dnstype.txt on every call, so a setup change applies to the
   * next update without a restart. "none" and unknown names do nothing. "changeip", "dtdns",
   * "myip-us" and "static-cling" go to this frame's own methods, which read client.txt themselves.
   * "dnsmadeeasy" uses Madeeasy. The other five pass the current user, pass and host fields, which
   * this method does not reload, to helper objects. An empty file leaves dnstype null, and the
   * NullPointerException is reported as a read failure.
   */
  void dnsTypeState(){
   try {
      readdnstype = new BufferedReader(new FileReader("reader/dnstype.txt"));
      dnstype = readdnstype.readLine();
      readdnstype.close();

       if(!dnstype.equals("none")){
         if (dnstype.equals("changeip")) {changeIPUpdate();}
         else if(dnstype.equals("dtdns")){dtdns();}
         else if(dnstype.equals("myip-us")){myip();}
         else if(dnstype.equals("static-cling")){static_cling();}
              else if(dnstype.equals("dnsmadeeasy")){
                 Madeeasy dm = new Madeeasy();
                 dm.begin();
              }
                else if(dnstype.equals("2mydns")){
                 ToMyDns tm = new ToMyDns(user,pass,host);
                 tm.DoUpdate();
              }
              else if(dnstype.equals("ipupdater")){
               ipUpdater ud = new ipUpdater(user,pass,host);
                ud.DoUpdate();
                
              }
              else if(dnstype.equals("no-ip")){
               Noip np = new Noip(user,pass,host);
               np.DoUpdate();
              }
              else if(dnstype.equals("tzo")){
               Tzo tz = new Tzo(user,pass,host);
               tz.DoUpdate();
              }
              else if(dnstype.equals("zoneedit")){
               ZoneEdit ze = new ZoneEdit(user,pass,host);
               ze.DoUpdate();
             }
      }
    }
  catch(Exception ex){
      jTextArea1.setForeground(Color.red);
        jTextArea1.append("Unable to read the file dnstype.txt\n"+ex+"\n");
  }
  }
 /**
  * Reads user, encrypted password, host, host2 and the record ids id and id2 from client.txt, plus
  * the stored address, and passes one request path to updatednsmadeeasy. LoadThread uses this
  * method for "dnsmadeeasy", while dnsTypeState goes through Madeeasy.
  */
 void dnsmadeeasy (){
    connectTo = "www.dnsmadeeasy.com";
   try {
          in = new BufferedReader(new FileReader("reader/client.txt"));
          user = in.readLine();
          String pword = in.readLine();
          host = in.readLine();
          host2 = in.readLine();
          id = in.readLine();
          id2 = in.readLine();
          in.close();
          jProgressBar1.setValue(20);
            String myEncryptionKey = "My Pass Phrase";
          
        StringEncrypter desEncrypter = new StringEncrypter(myEncryptionKey);
           pass = desEncrypter.decrypt(pword);
        }
        catch (Exception ex) {
          jTextArea1.setForeground(Color.red);
          jTextArea1.append("Unable to read the file dnstype.txt\n" + ex.toString() + "\n");
        }
        try {
          if (ipfile.exists()) {
            readip = new BufferedReader(new FileReader(ipfile.toString()));
            ip = readip.readLine();
            readip.close();
          }
        } catch (Exception e) {
          jTextArea1.setForeground(Color.red);
        jTextArea1.append("Unable to read the file ipfile.txt\n" + e.toString() +"\n");
      }
      // connectTo is a plain host name here, so the request is a path plus query; user and
      // password are URL-encoded, and id and ip go in as read.
      updateParam =   "/servlet/updateip"+"?username=" +
          Codecs.URLEncode(user) + "&password=" + Codecs.URLEncode(pass) + "&id="+id +
          "&ip=" + ip;
        // When a second host and id2 are both present, the ids are joined by a comma so that one
        // request covers both records; ids 111 and 222 give &id=111,222.
        if (host2 != null && !host2.equals("") && id2 != null && !id2.equals("")) {
          updateParam = "/servlet/updateip"+"?username=" +
          Codecs.URLEncode(user) + "&password=" + Codecs.URLEncode(pass) + "&id="+id+","+id2 +
          "&ip=" + ip;
         }
      updatednsmadeeasy(connectTo,user,pass,ip,updateParam);
 }
  /**
   * Shows the response headers from the service's base address connectTo, then requests link
   * through updateAlt and appends the first line of its reply. Failures are printed to standard
   * output only, so the status area shows nothing for them.
   */
  void doAlternative(String link,String connectTo){
    updateParam = link;
     String cookie = null;
               try {
                 altUrl = new URL(connectTo);
                 URLConnection c = altUrl.openConnection();
                 jTextArea1.append("---------------------------\n");
                 jTextArea1.append("Update Results \n");
                 jTextArea1.append("---------------------------\n");

                 // The loop starts at index 1 because, for an HTTP URLConnection, index 0 is the
                 // status line, whose key is null. It stops at the first missing key, after the
                 // last header. Reading the headers is what sends the request to connectTo.
                 for (int i = 1; ; i++) {
                   String headerFieldKey = c.getHeaderFieldKey(i);
                   if (headerFieldKey == null) break;
                   if (headerFieldKey.equals("Set-Cookie")) {
                     cookie = c.getHeaderField(i);
                     // Set-Cookie values are replaced by a fixed text, so they never reach the
                     // status area or log.txt.
                     cookie = "REMOVED BY JIPXt";
                   } else {
                     headerFieldKey = c.getHeaderFieldKey(i);
                     cookie = c.getHeaderField(i);
                   }
                  jTextArea1.append(headerFieldKey + " = " + cookie + "\n");

                 }

                 // The update itself is this second request to link; its first reply line is what
                 // the user sees as the result.
                 jTextArea1.append(updateAlt(updateParam) + "\n");

               }
               catch (Exception e) {
                System.out.print("Error From Main Frame Update : " + e.getMessage() + "\n");

               }

  }
  /**
   * Builds full update URLs for "dtdns" from client.txt (user, encrypted password, host, host2)
   * and sendip. Each URL is sent through doAlternative rather than HTTPClient, so realm and basic
   * authorization play no part; the id and password travel in the query. The first host is sent as
   * soon as its URL is built, and the second after both sendip branches.
   */
  private void dtdns(){
    connectTo = "http://www.dtdns.com";

    realm = "dtdns";
    try {
       if (client.exists()) {
         in = new BufferedReader(new FileReader(client.toString()));
         user = in.readLine();
         pword = in.readLine();
         host = in.readLine();
         host2 = in.readLine();
         String myEncryptionKey = "My Pass Phrase";

       StringEncrypter desEncrypter = new StringEncrypter(myEncryptionKey);
          pass = desEncrypter.decrypt(pword);
          in.close();
       }
     }
     catch (Exception e) {
       jTextArea1.setForeground(Color.red);
       jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");
     }
     jProgressBar1.setValue(10);
     try {
           if (!howupdateip.exists()) {
             howupdateip.createNewFile();
             sendip = "ja";
             out = new BufferedWriter(new FileWriter(howupdateip.toString(),false));
             out.write(sendip);
             out.close();
           }

           if (howupdateip.exists()) {
             read = new BufferedReader(new FileReader(howupdateip.toString()));
             sendip = read.readLine();
           }
           read.close();
         }
         catch (Exception e) {}
         if (sendip == null) sendip = "ja";
     if (sendip.equals("ja")) {

       // With "ja", no address is sent and the client name is added: host myhost and password a&b
       // give id=myhost&pw=a%26b&client= followed by updateclient. With "nei", the stored ip takes
       // the client name's place.
       updateParam = connectTo + "/api/autodns.cfm?id=" +
           host +
           "&pw=" + Codecs.URLEncode(pass) + "&client=" + updateclient;

        doAlternative(updateParam,connectTo);

       if (host2 != "") {

           updateParam2 = connectTo + "/api/autodns.cfm?id=" +
             host2
             + "&pw=" + Codecs.URLEncode(pass) + "&client=" + updateclient;

       }

     }
     jProgressBar1.setValue(15);
      if (sendip.equals("nei")) {
           try {
           if (ipfile.exists()) {
             readip = new BufferedReader(new FileReader(ipfile.toString()));
             ip = readip.readLine();
           }
           readip.close();
         }
         catch (Exception e) {}

         updateParam = connectTo + "/api/autodns.cfm?id=" +
             host +
             "&pw=" + Codecs.URLEncode(pass) +
            "&ip=" + ip;

          doAlternative(updateParam,connectTo);
          if (host2 != "") {

              updateParam2 = connectTo + "/api/autodns.cfm?id=" +
                host2
                + "&pw=" + Codecs.URLEncode(pass)+
                "&ip=" + ip;

          }

     }
     if (host2 == null || host2.equals("")) {
     updateParam2 = "";
     }
     if (!updateParam2.equals("") && updateParam2 == "") {
              }
     if (updateParam2 != "") {

       doAlternative(updateParam2,connectTo);
     }

     jProgressBar1.setValue(100);

  }
  void exit(){
    System.exit(0);
  }
 /**
  * Returns the first line served at url and also stores it in ip; a reply with no lines gives
  * null. The timer tasks use this for "internet" detection.
  */
 public String getIP(String url) throws Exception {
    sourceURL = new URL(url);
    in = new BufferedReader(new InputStreamReader(sourceURL.openStream()));
    ip = in.readLine();
    return ip;
  }
  /**
   * CheckIP does the lookup; only its ip field is copied back, so no update is sent from here.
   */
  void Ip(String url){
    CheckIP checkip = new CheckIP();
    checkip.Ip(url);
    ip = checkip.ip;
  }
  void help()
  {
      // A new HelpDialog is made on every request.
      HelpDialog hd = new HelpDialog();
      hd.show();
  }

  /**
   * Picks the detection method from reader/ipdetect.txt. "jip" runs checkInfo, which may also send
   * an update. "internet" only fetches the address into ip, without showing it or sending
   * anything. Any read failure, including a missing file, is ignored.
   */
  void howIP(){
    try{
      reader = new BufferedReader(new FileReader("reader/ipdetect.txt"));
        howip = reader.readLine();
       reader.close();
       if(howip.equals("jip")){checkInfo();}
       if(howip.equals("internet")){Ip(url);}
    }
      catch (Exception e) {}

  }
  void iconifyJip(){
     // Runs after the delay in MinimizeFrame and checks the box again, so unticking it during the
     // wait cancels the minimize.
     if(jCheckBox1.isSelected()){
      setState(ICONIFIED);
      jLabel8.setText("");
      setVisible(true);
    }
  }
  void inetAdress() {
    try {
      // Shows the local host name; when it cannot be resolved, the field keeps its old text.
      InetAddress yourIPin = InetAddress.getLocalHost();
      HostName = yourIPin.getHostName();
      jTextField1.setText(HostName);
    }
    catch (UnknownHostException uhe) {

    }

  }

  //Component initialization
  private void jbInit() throws Exception  {
    // getResource resolves these names next to the Jip_All_Frame class on the classpath. A missing
    // resource gives null, the ImageIcon constructor then throws, and jbInit stops before any
    // component is placed.
    image1 = new ImageIcon(Jip_All_Frame.class.getResource("openFile.png"));
    image2 = new ImageIcon(Jip_All_Frame.class.getResource("closeFile.png"));
    image3 = new ImageIcon(Jip_All_Frame.class.getResource("help.png"));
    contentPane = (JPanel) this.getContentPane();
    // With no layout manager, every child of the content pane is placed by its own setBounds call,
    // so moving a component means editing its rectangle.
    contentPane.setLayout(null);
    this.setResizable(false);
    this.setSize(new Dimension(408, 353));
    this.setTitle("Jip Update General");
    // setBounds comes after setSize and overrides it: the frame ends up 408 by 390 pixels at 416,
    // 320. Resizing is off, so the fixed rectangles below keep their positions.
    this.setBounds(416, 320, 408, 390);
    jMenuFile.setText("File");
    jMenuFileExit.setText("Exit");
    jMenuFileExit.addActionListener(new Jip_All_Frame_jMenuFileExit_ActionAdapter(this));
    jMenuHelp.setText("Help");
    jMenuHelpAbout.setText("About");
    jMenuHelpAbout.addActionListener(new Jip_All_Frame_jMenuHelpAbout_ActionAdapter(this));
    jPanel1.setBorder(BorderFactory.createEtchedBorder());
    jPanel1.setBounds(new Rectangle(5, 5, 392, 38));
    jPanel1.setLayout(gridLayout1);
    jPanel2.setBorder(BorderFactory.createEtchedBorder());
    jPanel2.setBounds(new Rectangle(7, 50, 389, 105));
    jPanel2.setLayout(null);
    jPanel3.setBorder(BorderFactory.createEtchedBorder());
    jPanel3.setBounds(new Rectangle(8, 168, 388, 113));
    jPanel3.setLayout(gridLayout2);


    // Style 0 is Font.PLAIN; the buttons, check box and most labels share this 10-point Dialog
    // font.
    jButton1.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton1.setBorder(BorderFactory.createEtchedBorder());
     jButton1.setIcon(setup);
    jButton1.setText("Setup");
    jButton1.addActionListener(new Jip_All_Frame_jButton1_actionAdapter(this));

    jButton2.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton2.setBorder(BorderFactory.createEtchedBorder());
    jButton2.setIcon(update);
    jButton2.setText("Update");
    jButton2.addActionListener(new Jip_All_Frame_jButton2_actionAdapter(this));

    jButton3.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton3.setBorder(BorderFactory.createEtchedBorder());
   jButton3.setIcon(timer); 
    jButton3.setText("Timer");
    jButton3.addActionListener(new Jip_All_Frame_jButton3_actionAdapter(this));


    jButton4.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton4.setBorder(BorderFactory.createEtchedBorder());
    jButton4.setIcon(exit);
    jButton4.setText("Exit");
    jButton4.addActionListener(new Jip_All_Frame_jButton4_actionAdapter(this));



    jTextArea1.setFont(new java.awt.Font("Dialog", 0, 10));





    jPanel4.setBounds(new Rectangle(5, 290, 400, 29));
    jPanel4.setLayout(gridBagLayout1);


    jButton5.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton5.setBorder(BorderFactory.createEtchedBorder());
    jButton5.setText("Show All IP");
    jButton5.addActionListener(new Jip_All_Frame_jButton5_actionAdapter(this));


    jButton6.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton6.setBorder(BorderFactory.createEtchedBorder());
    jButton6.setText("Refresh IP");
    jButton6.addActionListener(new Jip_All_Frame_jButton6_actionAdapter(this));



    jButton7.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton7.setBorder(BorderFactory.createEtchedBorder());
    jButton7.setText("Clear Status");
    jButton7.addActionListener(new Jip_All_Frame_jButton7_actionAdapter(this));


    jCheckBox1.setFont(new java.awt.Font("Dialog", 0, 10));
    jCheckBox1.setText("Minimize On Startup");
    // Both listeners are registered: the item listener saves the choice to iconify.txt, and the
    // action listener then reads it back and may schedule the minimize.
    jCheckBox1.addItemListener(new Jip_All_Frame_jCheckBox1_itemAdapter(this));
    jCheckBox1.addActionListener(new Jip_All_Frame_jCheckBox1_actionAdapter(this));


    jTextField1.setBorder(BorderFactory.createEtchedBorder());
    jTextField1.setText("");
    jTextField1.setBounds(new Rectangle(82, 22, 110, 21));

    jTextField2.setBorder(BorderFactory.createEtchedBorder());
    jTextField2.setText("");
    jTextField2.setBounds(new Rectangle(269, 22, 109, 21));

    jLabel2.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel2.setText("Local Name");
    jLabel2.setBounds(new Rectangle(6, 28, 72, 15));

    jLabel3.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel3.setText("Current IP");
    jLabel3.setBounds(new Rectangle(208, 28, 57, 15));



    jProgressBar1.setBorder(BorderFactory.createLoweredBevelBorder());
    jProgressBar1.setBounds(new Rectangle(113, 57, 150, 16));


    jLabel4.setText("                                             ");
    jLabel4.setBounds(new Rectangle(121, 83, 212, 15));



    jLabel5.setText("0%");
    jLabel5.setBounds(new Rectangle(85, 59, 26, 15));

    jLabel6.setText("100%");
    jLabel6.setBounds(new Rectangle(272, 57, 34, 15));



    jLabel7.setFont(new java.awt.Font("Dialog", 0, 9));
    jLabel7.setForeground(Color.red);
    jLabel7.setText("");
    jLabel7.setBounds(new Rectangle(277, 6, 77, 14));




    jMenuItem3.setText("Account Setup");
    jMenuItem2.setText("Update Now");

    jMenuItem1.setText("Schedule Update");

    jMenuItem5.setText("Getting Started");
    jMenuItem4.setText("Restore Frame");

    jLabel8.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel8.setForeground(Color.red);
    jLabel8.setText("");
    jLabel8.setBounds(new Rectangle(106, 321, 210, 15));


    jButton8.setFont(new java.awt.Font("Dialog", 0, 10));
    jButton8.setBorder(BorderFactory.createEtchedBorder());
    jButton8.setToolTipText("");
    jButton8.setText("View log file");
    jButton8.addActionListener(new Jip_All_Frame_jButton8_actionAdapter(this));



    jLabel9.setFont(new java.awt.Font("Dialog", 0, 10));
    jLabel9.setText("STATUS FIELD");
    jLabel9.setBounds(new Rectangle(20, 155, 96, 15));


    jMenuFile.add(jMenuItem3);
    jMenuFile.add(jMenuItem2);
    jMenuFile.add(jMenuItem1);
    jMenuFile.add(jMenuFileExit);
    jMenuHelp.add(jMenuItem5);
    jMenuHelp.add(jMenuItem4);
    jMenuHelp.add(jMenuHelpAbout);




    jMenuBar1.add(jMenuFile);
    jMenuBar1.add(jMenuHelp);

    contentPane.add(jPanel1, null);
    jPanel1.add(jButton1, null);
    jPanel1.add(jButton2, null);
    jPanel1.add(jButton3, null);
    jPanel1.add(jButton4, null);

     contentPane.add(jPanel2, null);
    jPanel2.add(jLabel2, null);
    jPanel2.add(jLabel5, null);
    jPanel2.add(jTextField2, null);
    jPanel2.add(jTextField1, null);
    jPanel2.add(jLabel3, null);
    jPanel2.add(jProgressBar1, null);
    jPanel2.add(jLabel6, null);
    jPanel2.add(jLabel4, null);
    jPanel2.add(jLabel7, null);




    contentPane.add(jPanel3, null);
    jPanel3.add(jScrollPane1, null);


    // The bottom bar is one GridBag row with cells 0 to 4 from left to right, all with zero
    // weight, so each keeps its preferred width. The first cell has a left inset of 7 and the last
    // a right inset of 8.
    jPanel4.add(jCheckBox1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 7, 1, 0), 0, 0));
    jPanel4.add(jButton6, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 0), 0, 0));
    jPanel4.add(jButton5, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 0), 0, 0));
    jPanel4.add(jButton7, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0
          ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 0), 0, 0));
    jPanel4.add(jButton8, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0
        ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5, 0, 1, 8), 0, 0));

    contentPane.add(jLabel9, null);
    contentPane.add(jLabel8, null);
    contentPane.add(jPanel4, null);

    // The text area sits in the scroll pane's viewport, so status text taller than the 113-pixel
    // panel can be scrolled.
    jScrollPane1.getViewport().add(jTextArea1, null);




    this.setJMenuBar(jMenuBar1);

    this.setIconImage(new ImageIcon("images/jipok.png").getImage());



    //ActionListener for the MenuItems
    jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
      // Each menu listener acts only when the source is a menu item and the action command equals
      // the item's text, so renaming an item also means changing the string it is compared with.
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Schedule Update".equals(issued)){
          schedule();
        }
      }
    });

    jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Update Now".equals(issued)){
          updateNow();
        }
      }
    });

        jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Account Setup".equals(issued)){
          setUp();
        }
      }
    });

         jMenuItem5.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Getting Started".equals(issued)){
          help();
        }
      }
    });

         jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e){
        String issued = e.getActionCommand();
        if ((e.getSource() instanceof JMenuItem) &&
            "Restore Frame".equals(issued)){
          showRestoreMessage();
        }
      }
    });


   // These calls run inside the constructor, before the frame is shown. IP detection may already
   // send an update, checkSched starts a timer whose first run is immediate, and checkFrame may
   // schedule the automatic minimize.
   howIP();
   checkSched();
   checkFrame();

    }


  // Sends the update request(s) to the DNS service and shows the answers
  private void ipupdater() {
    // Builds and sends the "ipupdater" requests. Lines five and six of client.txt are group ids,
    // and each request names one group through gid; the second request reuses the same connection.
    CookieModule.setCookiePolicyHandler(null);
    updateclient = "JIP_0.6_b";
    realm = "DNS";

    // Account settings; the password is stored encrypted
    try {
      if (client.exists()) {
        in = new BufferedReader(new FileReader(client.toString()));
        user = in.readLine();
        pword = in.readLine();
        host = in.readLine();
        host2 = in.readLine();
        group = in.readLine();
        group2 = in.readLine();
        String passPhrase = "My Pass Phrase";
        StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
        pass = desEncrypter.decrypt(pword);
        in.close();
      }
    } catch (Exception ex) {
      jTextArea1.setForeground(Color.red);
      jTextArea1.append("Unable to read the file client.txt\n" + ex + "\n");
    }
    jProgressBar1.setValue(10);

    try {
      if (cmd_type.exists()) {
        readcmd = new BufferedReader(new FileReader(cmd_type.toString()));
        // A missing file leaves cmd as it was. While cmd is null, the requests carry the text
        // cmd=null, because string concatenation turns null into "null".
        cmd = readcmd.readLine();
        readcmd.close();
      }
    } catch (Exception ex) {
    }

    // "ja": the server takes the caller's IP, "nei": the IP stored in ipfile is sent
    try {
      if (!howupdateip.exists()) {
        howupdateip.createNewFile();
        sendip = "ja";
        out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
        out.write(sendip);
        out.close();
      }
      if (howupdateip.exists()) {
        read = new BufferedReader(new FileReader(howupdateip.toString()));
        sendip = read.readLine();
      }
      read.close();
    } catch (Exception ex) {
    }
    if (sendip == null) sendip = "ja";
    jProgressBar1.setValue(15);

    if (sendip.equals("ja")) {
      updateParam = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + Codecs.URLEncode(user)
          + "&pwd=" + Codecs.URLEncode(pass) + "&gid=" + group;
      if (group2 != "" || host2 != "") {
        updateParam2 = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + Codecs.URLEncode(user)
            + "&pwd=" + Codecs.URLEncode(pass) + "&gid=" + group2;
      }
    }
    if (sendip.equals("nei")) {
      try {
        if (ipfile.exists()) {
          readip = new BufferedReader(new FileReader(ipfile.toString()));
          ip = readip.readLine();
        }
        readip.close();
      } catch (Exception ex) {
      }
      updateParam = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + Codecs.URLEncode(user)
          + "&pwd=" + Codecs.URLEncode(pass) + "&gid=" + group + "&ip=" + ip;
      if (group2 != "" || host2 != "") {
        updateParam2 = "/updates/ipupdater.php?cmd=" + cmd + "&uid=" + Codecs.URLEncode(user)
            + "&pwd=" + Codecs.URLEncode(pass) + "&gid=" + group2 + "&ip=" + ip;
      }
    }
    // No second host configured
    if (host2 == null || host2.equals("")) {
      updateParam2 = "";
      group2 = "";
      host2 = "";
    }
    jProgressBar1.setValue(20);

    try {
      Security.addProvider(new Provider());
      System.setProperty("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");
      // Host and port 443 are fixed here, unlike the other methods, which connect to connectTo.
      con = new HTTPConnection("https", "www.ipupdater.com", 443);
      con.addBasicAuthorization(realm, user, pass);
      CookieModule.setCookiePolicyHandler(null);
      rsp = con.Get(updateParam);
      jTextArea1.append(rsp + "\n");
      outStream = new BufferedInputStream(rsp.getInputStream());
      code = new BufferedReader(new InputStreamReader(outStream));
      jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
      jTextArea1.append("**********************************************\n");
      String line = "";
      // Only the first reply line is shown for each host.
      if (null != (line = code.readLine())) {
        jTextArea1.append(line + "\n");
      }
      jProgressBar1.setValue(60);

      if (host2 != "" || updateParam2 != "") {
        try {
          rsp = con.Get(updateParam2);
          jTextArea1.append("\n");
          jTextArea1.append("UPDATE RESULTS OF HOST 2\n");
          jTextArea1.append("**********************************************\n");
          String line2 = "";
          outStream2 = new BufferedInputStream(rsp.getInputStream());
          code2 = new BufferedReader(new InputStreamReader(outStream2));
          if (null != (line2 = code2.readLine())) {
            jTextArea1.append(line2 + "\n");
          }
          code2.close();
        } catch (Exception ex) {
          jTextArea1.append("Error handling request From 2: " + ex.getMessage());
        }
      }
      code.close();
      jProgressBar1.setValue(80);
    } catch (IOException ioe) {
      jTextArea1.append("No Network Connection Available\n Please Check Your Network:\n" + ioe);
    } catch (ModuleException me) {
      jTextArea1.append("Error handling request: " + me.getMessage());
    }
    jProgressBar1.setValue(100);
  }


  void jButton1_actionPerformed(ActionEvent e) {
    setUp();
  }
  /**
   * Detection runs first, on the event thread, and can itself send an update through checkInfo
   * when the address changed. The LoadThread started next then sends the configured update again,
   * so a changed address can lead to two updates per click.
   */
  void jButton2_actionPerformed(ActionEvent e) {
    howIP();
    jLabel4.setText("");

    startLoading();


  }

  void jButton3_actionPerformed(ActionEvent e) {
    schedule();


  }

  void jButton4_actionPerformed(ActionEvent e) {
    exit();

  }



    void jButton5_actionPerformed(ActionEvent e) {
      allIP();
    }

    /**
     * Re-runs detection only; an update is sent only when checkInfo finds a changed address.
     */
    void jButton6_actionPerformed(ActionEvent e) {
      howIP();
      jTextArea1.append("IP Number Refreshed\n");
    }

    // Button to clear textArea
    void jButton7_actionPerformed(ActionEvent e) {
      // Emptying the area also keeps already logged text from being written again by the next
      // log() call.
      jTextArea1.setText("");
      jLabel4.setText("");
      jProgressBar1.setValue(0);

    }

  void jButton8_actionPerformed(ActionEvent e) {
      viewlog();
    }


/**
 * Swing delivers the item event before this action event, so jCheckBox1_itemStateChanged has
 * already written iconify.txt. checkFrame reads the new value back and, when the box is ticked,
 * asks minimizeFrame to schedule the minimize.
 */
void jCheckBox1_actionPerformed(ActionEvent e) {
      checkFrame();
      if (jCheckBox1.isSelected()) {restoreDialog();}
}

// Explains how to undo "Minimize On Startup", unless reader/resoption.txt says "nei"
void restoreDialog() {
      String show = "ja";
      try {
        in = new BufferedReader(new FileReader("reader/resoption.txt"));
        show = in.readLine();
        in.close();
      } catch (Exception ex) {
      }
      // "nei".equals(show) also handles an empty file, where readLine gives null; the dialog then
      // shows, as it does when the file is missing.
      if (!"nei".equals(show)) {new RestoreDialog();}
}



// Remembers in iconify.txt whether to start minimized
void jCheckBox1_itemStateChanged(ItemEvent e) {
// FileWriter without the append flag truncates iconify.txt, so the file always holds a single
// value, "ja" or "nei", for checkFrame to read at the next start.
if (e.getStateChange()== ItemEvent.SELECTED) {

  String minimize="ja";
      try {
        out = new BufferedWriter(new FileWriter("iconify.txt"));
        out.write(minimize);
        out.close();
      } catch (Exception ex) {
       }

    }


  if (e.getStateChange()== ItemEvent.DESELECTED){
    String minimize="nei";
        try {
          out = new BufferedWriter(new FileWriter("iconify.txt"));
          out.write(minimize);
          out.close();
        } catch (Exception ex) {
        }

   }
}




  public void jMenuFileExit_actionPerformed(ActionEvent e) {
     System.exit(0);
    }



      /**
       * The dialog is centred on the frame: x is (frame width - dialog width) / 2 + frame x, so a
       * 300-pixel dialog over the 408-pixel frame at x 416 lands at 470. show blocks until the
       * modal dialog closes.
       */
      public void jMenuHelpAbout_actionPerformed(ActionEvent e) {
    Jip_All_Frame_AboutBox dlg = new Jip_All_Frame_AboutBox(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = getSize();
    Point loc = getLocation();
    dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.pack();
    dlg.show();
  }

       /**
        * Copies the status area to log.txt line by line. In a JTextArea document, each leaf under
        * the default root element is one line, read through its start and end offsets. The file is
        * opened in append mode for every line, so earlier entries stay, and any text from earlier
        * runs still shown in the area is added again.
        */
       protected void log() {
         
        int rangeStart,rangeEnd;
        String line = "";
        Document doc = jTextArea1.getDocument();
        Element element;
        ElementIterator it = new ElementIterator( doc.getDefaultRootElement() );
        while ((element = it.next()) != null ) {
          if ( element.isLeaf() ) {
            rangeStart = element.getStartOffset();
            rangeEnd = element.getEndOffset();
                try {
                        line = jTextArea1.getText( rangeStart, rangeEnd - rangeStart ); 
                } catch( BadLocationException ex) {
                    jTextArea1.setText("Unable to write to log file "+ex);
                }
                try {
                                logout = new BufferedWriter(new FileWriter(writelog.toString(),true ));
                                logout.write(line);
                                logout.close();
                            
                                if (!writelog.exists()) {
                                    writelog.createNewFile();
                                    logout = new BufferedWriter(new FileWriter(writelog.toString(),true ));
                                    logout.write(line);
                                    logout.close();
                                }  
                        
                } catch (Exception loge) { }
            }
        }
    }
    
void minimizeFrame() {
        // Starts MinimizeFrame only when the box is ticked and no minimize thread exists yet, so
        // at most one automatic minimize happens per frame.
        if (minimizeF== null && jCheckBox1.isSelected()) { 
            minimizeF= new MinimizeFrame(this);
            minimizeF.start();
            jLabel8.setText("Frame will minimize in 3 secs");
        }
    }
    
    /**
     * Loads user, host, host2 and the decrypted password into the shared fields. LoadThread2 calls
     * it with the dnstype it has just read.
     */
    void manualUpdate(String dnstype) { 
        try {
            in = new BufferedReader(new FileReader("reader/client.txt"));
            user=in.readLine();
            String pword=in.readLine();
            host=in.readLine();
            host2=in.readLine();
            
            String passPhrase =  "My Pass Phrase";
            StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
            pass = desEncrypter.decrypt(pword);
       
         } catch(IOException ioe) {
            jTextArea1.append("No Network Connection Available\n " + "Please Check Your Network:\n"+ioe);
        }
      
    }
    
//******************************************************************************************************************************** 
/**
 * Reads the stored account data, builds the update requests for one or two hosts
 * and hands them to singleupdate or DoUpdate.
 */
private void myip() {
    connectTo = "myip.us";
    realm = "myip.us";
    try {
       /**
        * If the client file exists, read the account data from it
        * and decrypt the stored password.
        */
         if (client.exists()) {
           
            in = new BufferedReader(new FileReader(client.toString()));
            user=in.readLine();
            pword=in.readLine();
            host=in.readLine();
            host2=in.readLine();
            // Lines five and six of client.txt are the domain names paired with host and host2 in
            // the requests.
            domain=in.readLine();
            domain2=in.readLine();
            String passPhrase =  "My Pass Phrase";
            StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
            pass = desEncrypter.decrypt(pword);
            
            in.close();
        } 
     }catch(Exception e){
       jTextArea1.setForeground(Color.red);
       jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");
     }
    
  try {
  
     /**
        * If there is no 'how update ip' file, create it with the value "ja".
        * Then read its first line into sendip.
        */
        if (!howupdateip.exists()) {
            howupdateip.createNewFile();
            sendip = "ja";
            out = new BufferedWriter(new FileWriter(howupdateip.toString(),false ));
            out.write(sendip);
            out.close();
        }
        if (howupdateip.exists()) {
            
            read = new BufferedReader(new FileReader(howupdateip.toString()));
            sendip=read.readLine();
            
        } 
     read.close();
     }catch(Exception e){}
     if (sendip == null) sendip = "ja";
          
      jProgressBar1.setValue(10);

    /**
     * "ja": send the current ip as it is
     */ 
    if (sendip.equals("ja")) {
       // The "ja" path sends the ip field as it stands, that is, the address last detected or
       // read, without reloading ipfile; updateclient carries whatever value the field holds now.
       updateParam = "/cgi-bin/cgi_updateip?accountname=" + Codecs.URLEncode(user) +
                          "&password=" + Codecs.URLEncode(pass) +
                           "&hostname="+ host + 
                           "&domainname="+domain +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
                        
         if (host2 !=""){
               updateParam2 = "/cgi-bin/cgi_updateip?accountname=" + Codecs.URLEncode(user) +
                          "&password=" + Codecs.URLEncode(pass) +
                           "&hostname="+ host2 + 
                           "&domainname="+domain2 +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
         }
    }
    jProgressBar1.setValue(15);
        /**
       * "nei": send the ip saved in the ip file
       */
    if (sendip.equals("nei")) {
        
       try {
         /**
            * Read from saved ip and set it to ip string
            * close old buffered reader
            */
          if (ipfile.exists()) {
                readip = new BufferedReader(new FileReader(ipfile.toString()));
                ip = readip.readLine();
             
            } 
        readip.close();
       } catch(Exception e){}
          
         updateParam = "/cgi-bin/cgi_updateip?accountname=" + Codecs.URLEncode(user) +
                          "&password=" + Codecs.URLEncode(pass) +
                           "&hostname="+ host + 
                           "&domainname="+domain +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
                          
         if (host2 !=""){
               updateParam2 = "/cgi-bin/cgi_updateip?accountname=" + Codecs.URLEncode(user) +
                          "&password=" + Codecs.URLEncode(pass) +
                           "&hostname="+ host2 + 
                           "&domainname="+domain2 +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
         }
   }
      
    if (host2 == null || host2.equals("")) {
            updateParam2 = "";
            host2 = "";
    }

    /**
     * if only one host to be updated, call executing method on it
     */
    if (updateParam2 == "" ) {
        singleupdate( user,  dnstype, pass, host2,  realm,  connectTo,updateParam, updateParam2);
    }

    if (updateParam2 != "") {
        jProgressBar1.setValue(20);
        DoUpdate(user, dnstype, pass, host2, realm, connectTo,updateParam, updateParam2);
    }
}
  

    void schedule()
    {

        Sf = new ScheduleFrame();
        Sf.show();
    }

    void setUp()
    {

        sf = new SetupFrame();
        sf.show();
    }

    protected void processWindowEvent(WindowEvent e)
    {

        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            jMenuFileExit_actionPerformed(null);
        }
    }

    /**
     * Reads two accounts from client.txt: the first from lines one and two, the second from lines
     * five and six. Both passwords are decrypted with the same StringEncrypter. The second account
     * appears only in the second request's query; DoUpdate still authenticates with the first
     * account's user and pass. realm is left empty.
     */
    private void static_cling()
    {

        updateclient = "JIP_0.6_b"; //don't change this
        connectTo = "www.staticcling.org"; //don't change this
        realm = ""; //don't change this

        ////////////////////////////////////////
        //load the clients infomation here
        try
        {
            if (client.exists())
            {
                in = new BufferedReader(new FileReader(client.toString()));
                user = in.readLine();
                pword = in.readLine();
                host = in.readLine();
                host2 = in.readLine();
                staticclinguser = in.readLine();
                String staticcling_temppass = in.readLine();
                String passPhrase = "My Pass Phrase";
                StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
                pass = desEncrypter.decrypt(pword);
                staticclingpass = desEncrypter.decrypt(staticcling_temppass);
                in.close();
            }
        }
        catch (Exception e)
        {
            jTextArea1.setForeground(Color.red);
            jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");

        }

        jProgressBar1.setValue(5);

        // based on what client retured do you want to update the ip address
        try
        {
            if (!howupdateip.exists()) //if no update-method file exists create one
            {
                howupdateip.createNewFile();
                sendip = "ja";
                out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
                out.write(sendip);
                out.close();
            }
            if (howupdateip.exists()) //if the file does exist continue;
            {
                read = new BufferedReader(new FileReader(howupdateip.toString()));
                sendip = read.readLine();

            }
            read.close();
        }
        catch (Exception e)
        {
        }
        if (sendip == null) sendip = "ja";

        jProgressBar1.setValue(15);
        //if you are to post your ip to the server
        if (sendip.equals("ja"))
        {
            // Both sendip paths send ip: "ja" uses the ip field as detected, while "nei" first
            // reloads it from ipfile.
            updateParam = "/update.html?login=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) +
                          "&ip=" + ip;
            if (host2 != "")
            {
                updateParam2 = "/update.html?login=" + Codecs.URLEncode(staticclinguser) + "&pass=" +
                               Codecs.URLEncode(staticclingpass) + "&ip=" + ip;
            }

        }

        //don't post an ip to the server
        if (sendip.equals("nei"))
        {

            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();

                }
                readip.close();
            }
            catch (Exception e)
            {
            }

            jProgressBar1.setValue(20);

            updateParam = "/update.html?login=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) +
                          "&ip=" + ip;
            if (host2 != "")
            {
                updateParam2 = "/update.html?login=" + Codecs.URLEncode(staticclinguser) + "&pass=" +
                               Codecs.URLEncode(staticclingpass) + "&ip=" + ip;
            }
        } //end nei
        if (staticclinguser == "" || host2 == null || host2.equals(""))
        {
            updateParam2 = "";
            host2 = "";
        }
        if (updateParam2 == "")
        {
            singleupdate(user, dnstype, pass, host2, realm, connectTo,
                         updateParam, updateParam2);
        }
        if (updateParam2 != "")
        {
            DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
                     updateParam2);
        }
    }

    /**
     * Builds the "tzo" requests. Lines five and six of client.txt are the keys for host and host2,
     * whatctype.txt gives the connection type, and sendip decides which address is sent. Two hosts
     * go through DoUpdate, which waits a minute between them.
     */
    private void tzo()
    {

        updateclient = "JIP_0.6_b"; //don't change this
        connectTo = "rh.tzo.com"; //don't change this
        realm = "DDNS"; //don't change this

        ////////////////////////////////////////
        //load the clients infomation here
        try
        {
            if (client.exists())
            {
                in = new BufferedReader(new FileReader(client.toString()));
                user = in.readLine();
                pword = in.readLine();
                host = in.readLine();
                host2 = in.readLine();
                tkey = in.readLine();
                tkey2 = in.readLine();
                String passPhrase = "My Pass Phrase";
                StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
                pass = desEncrypter.decrypt(pword);
                in.close();
            }
        }
        catch (Exception e)
        {
            jTextArea1.setForeground(Color.red);
            jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");
        }

        jProgressBar1.setValue(10);

        //load the connection type
        try
        {
            if (what_ctype.exists())
            {
                readctype = new BufferedReader(new FileReader(what_ctype.toString()));
                ctype = readctype.readLine();
                readctype.close();
            }
        }
        catch (Exception e)
        {
        }

        // based on what client retured do you want to update the ip address
        try
        {
            if (!howupdateip.exists()) //if no update-method file exists create one
            {
                howupdateip.createNewFile();
                sendip = "ja";
                out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
                out.write(sendip);
                out.close();
            }
            if (howupdateip.exists()) //if the file does exist continue;
            {
                read = new BufferedReader(new FileReader(howupdateip.toString()));
                sendip = read.readLine();

            }
            read.close();
        }
        catch (Exception e)
        {
        }
        if (sendip == null) sendip = "ja";

        jProgressBar1.setValue(15);
        //if you are to post your ip to the server
        if (sendip.equals("ja"))
        {
            // With "ja", the address parameter is empty and the type is fixed at 4; with "nei",
            // the stored ip and the ctype read above are sent.
            updateParam = "/webclient/tzoperl.html?TZOName=" + host +
                          "&Email=" + Codecs.URLEncode(user) + "&TZOKey=" + tkey +
                          "&CType=" + 4 + "&IPAddress=" + "" +
                          "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            if (host2 != "")
            {
                updateParam2 = "/webclient/tzoperl.html?TZOName=" + host2 +
                               "&Email=" + Codecs.URLEncode(user) + "&TZOKey=" + tkey2 +
                               "&CType=" + 4 + "&IPAddress=" + "" +
                               "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            }
        }

        //don't post an ip to the server
        if (sendip.equals("nei"))
        {

            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();

                }
                readip.close();
            }
            catch (Exception e)
            {
            }

            updateParam = "/webclient/tzoperl.html?TZOName=" + host +
                          "&Email=" + Codecs.URLEncode(user) + "&TZOKey=" + tkey +
                          "&CType=" + ctype + "&IPAddress=" + ip +
                          "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            if (host2 != "")
            {
                updateParam2 = "/webclient/tzoperl.html?TZOName=" + host2 +
                               "&Email=" + Codecs.URLEncode(user) + "&TZOKey=" + tkey2 +
                               "&CType=" + ctype + "&IPAddress=" + ip +
                               "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            }
        }
        if (host2 == null || host2.equals(""))
        {
            updateParam2 = "";
            host2 = "";
        }

        if (updateParam2 == "")
        {
            singleupdate(user, dnstype, pass, host2, realm, connectTo,
                         updateParam, updateParam2);
        }
        if (updateParam2 != "")
        {
            jProgressBar1.setValue(20);

            DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
                     updateParam2);

        }
    }

    /**
     * Sends every host and group in one request, repeating h[] and g[] for each. With hosts a and
     * b, group g, sendip "ja" and noipgroup "yes", the query ends &h[]=a&h[]=b&g[]=g&ip= with
     * nothing after ip. updateParam2 is always cleared, so singleupdate handles the reply.
     */
    private void noipUpdate()
    {

        updateclient = "JIP_0.6_b";
        connectTo = "www.no-ip.com";
        realm = "DNS";

        try
        {
            if (client.exists())
            {
                in = new BufferedReader(new FileReader(client.toString()));
                user = in.readLine();
                pword = in.readLine();
                host = in.readLine();
                host2 = in.readLine();
                group = in.readLine();
                group2 = in.readLine();

                String passPhrase = "My Pass Phrase";
                StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
                pass = desEncrypter.decrypt(pword);
                in.close();
            }
        }
        catch (Exception e)
        {
            jTextArea1.setForeground(Color.red);
            jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");
        }

        jProgressBar1.setValue(10);

        // based on what client retured do you want to update the ip address
        try
        {
            if (!howupdateip.exists()) //if no update-method file exists create one
            {
                howupdateip.createNewFile();
                sendip = "ja";
                out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
                out.write(sendip);
                out.close();
            }
            if (howupdateip.exists()) //if the file does exist continue;
            {
                read = new BufferedReader(new FileReader(howupdateip.toString()));
                sendip = read.readLine();
            }
            read.close();
        }
        catch (Exception e)
        {
        }
        if (sendip == null) sendip = "ja";

        // When noipgroup.txt is missing, noipg stays empty, none of the four branches matches, and
        // updateParam keeps whatever an earlier call left.
        String noipg = "";
        try
        {
            readnoip = new BufferedReader(new FileReader(group_update.
                    toString()));
            noipg = readnoip.readLine();
            readnoip.close();
        }
        catch (Exception ex)
        {
        }

        jProgressBar1.setValue(15);
        //update ip (YES) and update no -ip (NO)
        if (sendip.equals("ja") && noipg.equals("no"))
        {
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&g[]=" + group + "&ip=";
            // With "ja" and "no", the second host and the second group are added together when
            // either one is set.
            if ((group2 != null && !group2.equals("")) || (host2 != null && !host2.equals("")))
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&g[]=" + group2 + "&ip=";
            }
        }

        //update ip (NO) and update no-ip (NO)
        if (sendip.equals("nei") && noipg.equals("no"))
        {
            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();
                }
                readip.close();
            }
            catch (Exception e)
            {
            }
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&g[]=" + group + "&ip=" + ip;

            // With "nei" and "no", the second entries are added only when group2 is set.
            if (group2 != null && !group2.equals(""))
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&g[]=" + group2 + "&ip=" + ip;
            }
        }
        //update ip (YES) and update no-ip (YES)
        if (sendip.equals("ja") && noipg.equals("yes"))
        {
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&g[]=" + group + "&ip=";
            if (host2 != null && !host2.equals(""))
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&ip=";
            }
        }
        //update ip (NO) and update no-ip (YES)
        if (sendip.equals("nei") && noipg.equals("yes"))
        {
            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();
                }
                readip.close();
            }
            catch (Exception e)
            {
            }
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&g[]=" + group + "&ip=" + ip;
            if (group2 != null && !group2.equals(""))
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) + "&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&ip=" + ip;
            }
        }

        updateParam2 = "";
        if (updateParam2 == "")
        {
            singleupdate(user, dnstype, pass, host2, realm, connectTo,
                         updateParam, updateParam2);
        }
        if (updateParam2 != "")
        {
            DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
                     updateParam2);
        }

        jProgressBar1.setValue(100);
    }

    void updateNow()
    {
        jButton2_actionPerformed(null);
    }

    /**
     * Sends one GET for updateParam to connectTo with basic authorization and turns the reply into
     * status lines by dnstype. Compared with DoUpdate, it also handles "static-cling" and
     * "ipupdater", each showing only the first reply line. Network and protocol errors are
     * reported, and then log() copies the area to log.txt.
     */
    void singleupdate(String user, String dnstype, String pass, String host2,
                      String realm, String connectTo, String updateParam,
                      String updateParam2)
    {

        CookieModule.setCookiePolicyHandler(null);

        jTextArea1.append("");

        jProgressBar1.setValue(30);

        Security.addProvider(new Provider());
        System.setProperty("java.protocol.handler.pkgs",
                           "com.sun.net.ssl.internal.www.protocol");
        CookieModule.setCookiePolicyHandler(null);

        try
        {
            con = new HTTPConnection(connectTo);
            con.addBasicAuthorization(realm, user, pass);

            rsp = con.Get(updateParam);
            jTextArea1.append("***********S T A T U S*********************\n");
            jTextArea1.append(rsp + "\n");
            jTextArea1.append("\n");

            jProgressBar1.setValue(50);

            String s2 = "";
            outStream = new BufferedInputStream(rsp.getInputStream());
            code = new BufferedReader(new InputStreamReader(outStream));

            if (dnstype.equals("zoneedit"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");

                while (null != (s2 = code.readLine()))
                {
                    StringTokenizer st = new StringTokenizer(s2);

                    if (st.hasMoreTokens()) //see if the line has tokens
                    {
                        String sqr = String.valueOf(st.nextElement()); //get what the server said
                        if (sqr.startsWith("<title>") && st.countTokens() >= 2) //if begins with this string
                        {
                            String line = sqr + " " + st.nextElement() + " " + st.
                                          nextElement();

                            if (line.equals(title2 +
                                            "Authentication Failed (ZoneEdit.com)" +
                                            title3))
                            {
                                jTextArea1.append(
                                        "  WRONG PASSWORD OR USERNAME......\n");
                            }
                        }

                        if (sqr.startsWith("<SUCCESS") && st.hasMoreTokens())
                        {
                            String line = String.valueOf(st.nextElement());
                            if (line.equals("CODE=\"200\""))
                            {
                                jTextArea1.append("Update succeeded....\n");
                            }
                            if (line.equals("CODE=\"201\""))
                            {
                                jTextArea1.append("No records need updating.....\n");
                            }
                        }

                        if (sqr.startsWith("<ERROR") && st.hasMoreTokens())
                        {

                            String line = String.valueOf(st.nextElement());
                            if (line.equals("CODE=\"701\""))
                            {
                                jTextArea1.append(
                                        "Zone is not set up in this account.....\n");
                            }
                            if (line.equals("CODE=\"702\""))
                            {
                                jTextArea1.append("Update failed.....\n");
                            }
                            if (line.equals("CODE=\"703\""))
                            {
                                jTextArea1.append(
                                        "one of either parameters 'zones' or 'host' are required.\n");
                            }
                            if (line.equals("CODE=\"704\""))
                            {
                                jTextArea1.append(
                                        "Zone must be a valid 'dotted' internet name.\n");
                            }
                            if (line.equals("CODE=\"705\""))
                            {
                                jTextArea1.append("Zone cannot be empty\n");
                            }
                            if (line.equals("CODE=\"707\""))
                            {
                                jTextArea1.append(
                                        "Duplicate updates for the same host/ip, adjust client settings\n");
                            }
                            if (line.equals("CODE=\"707\""))
                            {
                                jTextArea1.append(
                                        "Too frequent updates for the same host, adjust client settings\n");
                            }

                        }
                    } //end if has more tokens
                } //while
                jProgressBar1.setValue(80);
            } //end zoneedit return results

            if (dnstype.equals("tzo"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");

                // Every "tzo" reply line is copied as is.
                while (null != (s2 = code.readLine()))
                {
                    StringTokenizer st = new StringTokenizer(s2);
                    jTextArea1.append(s2);
                }
                jProgressBar1.setValue(80);
            } //end tzo return results

            if (dnstype.equals("no-ip"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST \n");
                jTextArea1.append("**********************************************\n");

                if (null != (s2 = code.readLine()))
                {
                    StringTokenizer st = new StringTokenizer(s2);

                    if (s2.equals(noipreturn[0]))
                    {
                        jTextArea1.append("DNS is current, no update done\n");
                    }
                    if (s2.equals(noipreturn[1]))
                    {
                        jTextArea1.append("DNS update successful\n");
                    }
                    if (s2.equals(noipreturn[2]))
                    {
                        jTextArea1.append("No such host\n");
                    }
                    if (s2.equals(noipreturn[3]))
                    {
                        jTextArea1.append(
                                "Invalid username/password combo\n");
                    }
                    if (s2.equals(noipreturn[4]))
                    {
                        jTextArea1.append("Invalid username/password combo\n");
                    }
                    if (s2.equals(noipreturn[5]))
                    {
                        jTextArea1.append(
                                "Too many updates, please wait an hour and send again\n");
                    }
                    if (s2.equals(noipreturn[6]))
                    {
                        jTextArea1.append("Account banned\n");
                    }
                    if (s2.equals(noipreturn[7]))
                    {
                        jTextArea1.append(
                                "Invalid IP  //invalid or internal IP address specified\n");
                    }
                    if (s2.equals(noipreturn[8]))
                    {
                        jTextArea1.append("Host disabled\n");
                    }
                    if (s2.equals(noipreturn[9]))
                    {
                        jTextArea1.append("Host is a web direct, not a DNS entry\n");
                    }
                    if (s2.equals(noipreturn[10]))
                    {
                        jTextArea1.append("Invalid group\n");
                    }
                    if (s2.equals(noipreturn[11]))
                    {
                        jTextArea1.append("Group DNS update successful.\n");
                    }
                    if (s2.equals(noipreturn[12]))
                    {
                        jTextArea1.append("Group DNS is current\n");
                    }
                    if (s2.equals(noipreturn[13]))
                    {
                        jTextArea1.append(
                                "Domain does does not have update client support\n");
                    }

                }
                jProgressBar1.setValue(80);
            } //end noip.com return results

            if (dnstype.equals("static-cling"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                if (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2 + "\n");
                    jProgressBar1.setValue(80);
                }
            } //end static-cling.org return results

            if (dnstype.equals("ipupdater"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                if (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2);
                    jProgressBar1.setValue(80);
                }
            } //end ipupdater return results

            if (dnstype.equals("dtdns"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                // For "dtdns", every reply line is shown here, while DoUpdate shows only the
                // first.
                while (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2 + " \n");
                }
                jProgressBar1.setValue(80);
            } // end dtdns.com

            if (dnstype.equals("2mydns"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                while (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2 + "\n");
                    jProgressBar1.setValue(80);
                }
            } //end 2mydns

            // After an exception, the catches report it, and the label and log() below still run.
            jProgressBar1.setValue(100);
            code.close();
        }

        catch (IOException ioe)
        {
            jTextArea1.append(
                    "No Network Connection Available\n Please Check Your Network:\n" +
                    ioe);
        }
        catch (ModuleException me)
        {
            jTextArea1.append("Error handling request From 1: " +
                              me.getMessage());
        }

        jLabel4.setText("Maunal Update Completed");

        log();
        jProgressBar1.setValue(100);

    }

    void startUpdate()
    {
    }

    public void startLoading()
    {

        // Each call starts a new LoadThread, so the update's network waits, including the
        // one-minute pause in DoUpdate, run off the calling thread.
        loadThread = new LoadThread(this);
        loadThread.start();
    }

    public void stopLoading()
    {

        // Sets the flag and wakes one thread waiting on lock, if there is one.
        synchronized (lock)
        {
            shouldStop = true;
            lock.notify();

        }

    }

    public void startLoading2()
    {

        // LoadThread2 reads dnstype and hands it to manualUpdate on its own thread.
        loadThread2 = new LoadThread2(this);
        loadThread2.start();
    }

    public String updateAlt(String s)
            throws Exception
    {
        // Opens s with the platform URL handler. The first reply line is both stored in
        // serverReply and returned, and an empty reply gives null.
        sourceURL = new URL(s);
        in = new BufferedReader(new InputStreamReader(sourceURL.openStream()));
        serverReply = in.readLine();

        return serverReply;
    }

    void showJIP()
    {

        // Only makes an iconified frame visible; the iconified state itself is left unchanged.
        if (getState() == ICONIFIED)
        {
            setVisible(true);
        }
    }

    void showRestoreMessage()
    {

        RestoreFrameHelp rfh = new RestoreFrameHelp();
        rfh.show();
    }

  void viewlog() {
	// A new logFrame is made on every click, and its viewlog method runs after it is shown.
	lf = new logFrame();
	lf.show();
	lf.viewlog();
  }

  //******************************************************************************************************
  //***************** Zone Edit Update Routine  ********************************************************
  //*****************************************************************************************************

  private void zoneUpdate() {
	// Builds the "zoneedit" requests: each names its host through zones=, and with "nei" the
	// stored ip is added as dnsto=. Credentials go by basic authorization under the realm set
	// here, through singleupdate or DoUpdate.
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
	catch (Exception e) {
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");
	}
	jProgressBar1.setValue(10);

	try {
	  if (!howupdateip.exists()) {
		howupdateip.createNewFile();
		sendip = "ja";
		out = new BufferedWriter(new FileWriter(howupdateip.toString(),false));
		out.write(sendip);
		out.close();
	  }

	  if (howupdateip.exists()) {
		read = new BufferedReader(new FileReader(howupdateip.toString()));
		sendip = read.readLine();
	  }
	  read.close();
	}
	catch (Exception e) {}
	if (sendip == null) sendip = "ja";
	jProgressBar1.setValue(15);
	if (sendip.equals("ja")) {
	  updateParam = "http://dynamic.zoneedit.com/auth/dynamic.html?zones=" +
		  host;
	  if (host2 != "") {
		updateParam2 = "http://dynamic.zoneedit.com/auth/dynamic.html?zones="
			+ host2;
	  }
	  if (host2 == null || host2.equals("")) {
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
	  if (host2 == null || host2.equals("")) {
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

	/**
	 * Reads dnstype.txt again and calls the owner's matching per-service method; the names are
	 * distinct, so at most one branch runs, and "none" or an unknown name does nothing. Unlike
	 * dnsTypeState, it uses the frame's own method for every service. A failed read keeps the
	 * previous dnstype, unless none was ever read, in which case the thread stops here.
	 */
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
	  if (owner.dnstype == null) {
		return;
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

	/**
	 * Reads dnstype and passes it to manualUpdate; unlike LoadThread, it carries on even when the
	 * read failed.
	 */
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

	/**
	 * Runs every N days, as set by checkSched. It reloads oldip from ipfile and the detection
	 * method from ipdetect.txt, looks up the address that way and reports a change. At the end it
	 * calls dnsTypeState whether or not the address changed.
	 */
	public void run() {
	  try {
		// The detection method in ipdetect.txt is read only when ipfile exists; otherwise howip
		// keeps its previous value for the internet branch below.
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
		// "internet".equals(howip) also handles a null howip from an empty ipdetect.txt.
		if ("internet".equals(howip)) {
		  try {
			ip = getIP(url);
			if (!ip.equals(null) &&
				(!ip.equals(oldip) || oldip.equals(""))) {
			  ipa.checkIP(ip);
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

	/**
	 * Runs every six minutes when config.txt says "ja". It reloads oldip and detects the address
	 * the way ipdetect.txt says. Only when the address differs from oldip, or oldip is empty, does
	 * it call checkIP, send the update through dnsTypeState and report the change.
	 */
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
		// Failures of the web lookup are dropped without a message here, unlike in ClientTask2.
		if ("internet".equals(howip)) {
		  try {
			ip = getIP(url);
			ip = getIP(url);
			if (!ip.equals(null) &&
				(!ip.equals(oldip) || oldip.equals(""))) {
			  ipa.checkIP(ip);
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

	/**
	 * Waits 5000 ms (five seconds) on its own thread, then calls iconifyJip, which minimizes only
	 * if the box is still ticked.
	 */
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
	// This local realm shadows the field, so the request always authenticates under "DDNS",
	// whatever the last service method set.
	String realm = "DDNS";
	try {
	  // connectTo is a plain host name here, and the request path comes from dnsmadeeasy.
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

	  // Each reply line is matched against the known status words, and any other line is echoed
	  // unchanged.
	  while (null != (str = reader.readLine())) {
		if (str.equals("success")) {
		  jTextArea1.append(
			  "Your hostname record has been updated Successfully\n");
		}
		else if (str.equals("error-auth")) {
		  // setForeground colours the whole text area, so once an error turns it red, all text
		  // stays red until another method sets a colour.
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "Invalid username or password, or invalid IP syntax.\n");
		}
		else if (str.equals("error-auth-suspend")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "This User Account has been suspended\n" +
			  " Contact Support@dnsmadeeasy.com...\n");
		}
		else if (str.equals("error-auth-voided")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "This User Account has been suspended Permanently\n" +
			  "Contact Support@dnsmadeeasy.com....\n");
		}
		else if (str.equals("error-record-invalid")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "Record does not exist in the system./ Unable to update record in system database...\n");
		}
		else if (str.equals("error-record-auth")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append("User does not have access to this record\n");
		}
		else if (str.equals("error-record-ip-same")) {
		  // An unchanged address is not treated as an error and leaves the colour as it was.
		  jTextArea1.append("IP never changed so nothing was done..\n");
		}
		else if (str.equals("error-system")) {
		  jTextArea1.setForeground(Color.red);
		  jTextArea1.append(
			  "General system error which is caught and recognized by the system\n");
		}
		else if (str.equals("error")) {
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
