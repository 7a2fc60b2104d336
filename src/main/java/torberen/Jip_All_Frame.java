package torberen;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import com.sun.net.ssl.internal.ssl.Provider;
import java.awt.AWTEvent;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.Security;
import java.util.StringTokenizer;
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

/**
 * Main window of the updater. Reply text and errors are written into jTextArea1, and progress is
 * shown in jProgressBar1.
 */
public class Jip_All_Frame extends JFrame {
  public Jip_All_Frame() {
    // Window events reach processWindowEvent even when no listener is registered on this frame.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // A failure while building the UI is only printed, so the frame is still constructed,
      // possibly with parts of the layout missing.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Relative paths resolve against the process working directory, not the location of the class
   * files.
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
   * All reader/ profile files are relative to the working directory, so the program must be
   * started from the folder that contains reader/.
   */
  File ipfile = new File("reader/ipfile.txt");
  File howupdateip = new File("reader/sendip.txt");
  File group_update = new File("reader/noipgroup.txt");
  File singlehost = new File("reader/changeipset.txt");
  File howupdate = new File("reader/changeipupdate.txt");
  File dns_singlehost = new File("reader/dnsartprofile.txt");  
  File howupdatednsart = new File("reader/dnsartupdate.txt");
  File what_ctype = new File("reader/whatctype.txt");
  File cmd_type = new File("reader/ipupdatercmd.txt");
  File updater = new File("reader/ipupgroup.txt"); 
//------------------------------------------------------------------------
 
   IPFrame ipf ;
   ScheduleFrame Sf;
   SetupFrame sf ;
   logFrame lf;
   IpAddress ipa;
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
  String domain, domain2, group, group2,updateclient="JIP_ALL_0.5",howip="";
  /**
   * A reply line is matched exactly against these entries, and its index selects the message in
   * DoUpdate. For example, "A:1" is index 1 and is reported as "DNS update successful".
   */
  String[] noipreturn = {"A:0", "A:1", "A:2", "A:3", "A:4", "A:5", "A:6", "A:7", "A:8", "A:9", "A:10", "A:11", "A:12", "A:13"},
           tzoreturn = {"A:0", "A:1", "A:2", "A:3", "A:4", "A:5", "A:6", "A:7", "A:8", "A:9", "A:10", "A:11", "A:12", "A:13"};
  String whathost= "";
  String ip,oldip,newip,tkey2,id,id2,dnstype;
  String ctype,how,host,pass,pword,realm,staticclingpass,staticclinguser,tKey,tKey2,user;
  String sendip, serverReply="";
  ImageIcon image1,image2,image3;
  String use,updateParam,connectTo,cmd;
  Object lock = new Object();
  boolean shouldStop = false;
  Thread loadThread,loadThread2,minimizeF;

  BufferedWriter out;
  BufferedReader in,read,readdnstype,readkey,readip,reader,readnoip,reader2,task1,task2,readcmd,readctype,readlog;
  HTTPConnection con;
  URL altUrl,sourceURL;
  HTTPResponse rsp;
  BufferedInputStream outStream,logcontent,outStream2;
  BufferedReader code,code2;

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
  JCheckBox jCheckBox1 = new JCheckBox();
  JTextField jTextField1 = new JTextField();
  JTextField jTextField2 = new JTextField();
  JLabel jLabel2 = new JLabel();
  JLabel jLabel3 = new JLabel();
  JProgressBar jProgressBar1 = new JProgressBar();
  JLabel jLabel4 = new JLabel();
  JLabel jLabel5 = new JLabel();
  JLabel jLabel6 = new JLabel();
  JLabel jLabel7 = new JLabel();
  JMenuItem jMenuItem1 = new JMenuItem();
  JMenuItem jMenuItem2 = new JMenuItem();
  JMenuItem jMenuItem3 = new JMenuItem();
  JMenuItem jMenuItem5 = new JMenuItem();
  JLabel jLabel8 = new JLabel();
  JButton jButton8 = new JButton();
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  JLabel jLabel9 = new JLabel();
  /**
   * Only acts when jTextField2 is empty. It then fetches the address from url, and only runs
   * dnsTypeState when the address differs from oldip or oldip is empty. Any exception replaces the
   * whole text area with the error text.
   */
  void AlternativeIP(){
    String  checkit = jTextField2.getText();
         if  ((checkit== null)||(checkit.equals(""))){
          try{
                  Ip(url);
                  if(!ip.equals(null)||ip!=null||ip=="") {
                  jTextArea1.setText("JIP is configured to: \"GET IP FROM JIP\"\n But due to firewall or Nat, JIP is using Internet to obtain your IP\n");
                  if(!ip.equals(oldip)||oldip.equals("")) {
                            /*check if IP' Format is correct.*/
                            ipa.checkIP(ip);
                            dnsTypeState();
                            jTextArea1.append("Your IP has Canged!\n\n"+"Old IP "+oldip+"\n"+"\n"+"NEW IP IS NOW"+" "+ip);
                   }/*end if ip=oldip*/
              }/* end if !ip.equals(null)||ip!=null*/
                } catch(Exception e) { jTextArea1.setText("Error"+e.getMessage()+"\n");}

              }//end if

  }
  /**
   * Sends one authenticated GET for updateParam, and optionally a second one for updateParam2,
   * then reads the reply according to dnstype. The parameters shadow the fields with the same
   * names, so the fields are neither read nor changed here. log() runs after every attempt,
   * including failed ones.
   */
  void DoUpdate(String user, String dnstype, String pass,String host2, String realm,String connectTo,String updateParam,String updateParam2){
        jTextArea1.append("");
        jProgressBar1.setValue(30);
        // The provider and handler packages must be registered before the connection is opened, so
        // that secure URLs can be handled. Adding the same provider again on later updates leaves
        // the installed one in place.
        Security.addProvider(new Provider());
        System.setProperty("java.protocol.handler.pkgs",
                   "com.sun.net.ssl.internal.www.protocol");
        CookieModule.setCookiePolicyHandler(null); // don't want cookies

        String s1="";
     try {

          con=new HTTPConnection(connectTo);
          // Credentials are bound to realm and must be set before Get, so the server's
          // authentication challenge can be answered.
          con.addBasicAuthorization(realm,user, pass);
          rsp = con.Get(updateParam);
          jTextArea1.append("***********S T A T U S*********************\n");
          jTextArea1.append(rsp+"\n");
          jTextArea1.append("\n");
          jProgressBar1.setValue(50);
          s1= "" ;
          // The reply is decoded with the platform default charset, because no charset is given to
          // the reader.
          outStream = new BufferedInputStream(rsp.getInputStream());
          code = new BufferedReader(new InputStreamReader(outStream));

          // Every line is scanned, and its first whitespace token picks the check. For <SUCCESS
          // and <ERROR lines, the second token holds the code. For example, <SUCCESS CODE="200"
          // gives CODE="200". The three checks are independent ifs, not an else chain.
          if(dnstype.equals("zoneedit")){
               jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
               jTextArea1.append("**********************************************\n");
               while (null !=(s1 = code.readLine())) {
               StringTokenizer st = new StringTokenizer(s1);
                 if (st.hasMoreTokens()) {
                   String  sqr =String.valueOf(st.nextElement());
               if ( sqr.startsWith("<title>")){
                    String title="";
                    // The title is rebuilt from the first three tokens joined by single spaces.
                    // "<title>Authentication Failed (ZoneEdit.com)</title>" splits into exactly
                    // three tokens, so it only matches when the whole title is on one line. A
                    // title line with fewer than three tokens throws NoSuchElementException.
                    title=sqr+" "+st.nextElement()+" "+st.nextElement();
                    if((title.equals(title2+"Authentication Failed (ZoneEdit.com)"+title3))){
                      jTextArea1.append("  WRONG PASSWORD OR USERNAME......\n");
                    }
                  }
                 if (sqr.startsWith("<SUCCESS")){
                   String checkResult = String.valueOf(st.nextElement());
                   if (checkResult.equals("CODE=\"200\""))
                    jTextArea1.append("Update succeeded....\n");
                    if (checkResult.equals("CODE=\"201\""))
                    jTextArea1.append("No records need updating.....\n");

                 }
                 if (sqr.startsWith("<ERROR")){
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

              // Reply lines are shown as received, with no interpretation.
              if(dnstype.equals("tzo")){
               jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
               jTextArea1.append("**********************************************\n");
               while (null !=(s1 = code.readLine())) {
                    StringTokenizer st = new StringTokenizer(s1);
                    jTextArea1.append(s1+"\n");
                 }
              }

              // Only the first reply line is read. A line that matches none of the entries adds no
              // message. Entries 3 and 4 produce the same text.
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

              // Only the first reply line is shown. The heading printed by System.out goes to the
              // console, not to the window.
              if(dnstype.equals("dtdns")){
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                System.out.print("THIS IS THE SERVER REPLY: \n");
                if (null !=(s1 = code.readLine())) {
                 jTextArea1.append(s1+" \n");
                }
                jProgressBar1.setValue(80);
              }

              // Every reply line is echoed, and progress stays at 80 for each one.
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
             // Thread.sleep blocks the calling thread for the full minute. If the wait is
             // interrupted, the error is logged and the second request is still sent.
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

          // This try only catches ModuleException. An IOException from the second request falls
          // through to the outer catch and is reported as a network problem.
          try {
              rsp = con.Get(updateParam2);
            jTextArea1.append("\n");
            jTextArea1.append("\n");
            jTextArea1.append("UPDATE RESULTS OF HOST 2\n");
            jTextArea1.append("**********************************************\n");
            String k=null;
            outStream2 = new BufferedInputStream(rsp.getInputStream());
            code2= new BufferedReader(new InputStreamReader(outStream2));
            // Same token rules as the first host: the first token picks the check, and the second
            // token holds the code.
            if(dnstype.equals("zoneedit")){
            while (null !=(k = code2.readLine())) {
               StringTokenizer st = new StringTokenizer(k);
                 if (st.hasMoreTokens()) {
                   String  sqr =String.valueOf(st.nextElement());
            if ( sqr.startsWith("<title>")){
                 String title="";
                 title=sqr+" "+st.nextElement()+" "+st.nextElement();
                 if((title.equals(title2+"Authentication Failed (ZoneEdit.com)"+title3))){
                     jTextArea1.append("  WRONG PASSWORD OR USERNAME......\n");
                   }
               }
              if (sqr.startsWith("<SUCCESS")){
                 String checkResult3 = String.valueOf(st.nextElement());
                 if (checkResult3.equals("CODE=\"200\""))
                  jTextArea1.append("Update succeeded....\n");
                  if (checkResult3.equals("CODE=\"201\""))
                  jTextArea1.append("No records need updating.....\n");

               }
               if (sqr.startsWith("<ERROR")){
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

              // Reply lines are echoed as received.
              if(dnstype.equals("tzo")){
              while (null !=(k = code2.readLine())) {
                    StringTokenizer st = new StringTokenizer(k);
                    jTextArea1.append(k+"\n");
                    jProgressBar1.setValue(90);
                 }
              }

               // Only the first reply line is compared, exactly as for the first host.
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

              // Only the first reply line is shown.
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
          // Reached only when the second request completed without a ModuleException.
          jProgressBar1.setValue(100);
          jLabel4.setText("Manual Update Completed...");
           }
          catch(ModuleException me) {
                // Handle exception
                jTextArea1.append("Error handling request From 2: " + me.getMessage());
               }

          }//end upadate request 2
          // Reached only when no exception escaped from either request.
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
   // Runs after either catch as well, so the bar always ends at 100 and the label always reads
   // completed, even when the update failed.
   jProgressBar1.setValue(100);
   jLabel4.setText("Maunal Update Completed");
   log();
  }//end DoUpdate

}
