package torberen;

import HTTPClient.CookieModule;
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
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.Timer;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Jip_All_Frame extends JFrame {
  BufferedReader in, read,  reader, readip, readdnstype;
  BufferedWriter out;
  File client,howupdate,ipfile,singlehost,howupdateip,writelog;
  IpAddress ipa;
  HTTPResponse rsp;
  URL sourceURL, altUrl;
  String pass, user, realm, host, host2, id, id2, url, ip, HostName, sendip,
      dnstype, connectTo, updateParam, updateParam2, oldip, how,  whathost,
      updateclient, pword, howip;
  HTTPConnection con;
  BufferedInputStream outStream;
  Icon exit;
  JCheckBox jCheckBox1;

  JProgressBar jProgressBar1;
  JLabel jLabel4,jLabel7,jLabel8;
  IPFrame ipf;
  JTextArea jTextArea1;
  JTextField jTextField1;
  JTextField jTextField2;
  private void Tomydns(){

    connectTo = "dyn.2mydns.com";
    realm = "DDNS";
    try {

      if (client.exists()) {
        in = new BufferedReader(new FileReader(client.toString()));
        user = in.readLine();
        pword = in.readLine();
        host = in.readLine();
        host2 = in.readLine();
        id = in.readLine();
        id2 = in.readLine();
        String myEncryptionKey = "My Pass Phrase";
            StringEncrypter desEncrypter = new StringEncrypter(myEncryptionKey);
            pass = desEncrypter.decrypt(pword);
       in.close();
      }
    }
    catch (Exception e) {}
    jProgressBar1.setValue(10);
    try {
      if (ipfile.exists()) {
        readip = new BufferedReader(new FileReader(ipfile.toString()));
        ip = readip.readLine();
      }
      readip.close();
    }
    catch (Exception e) {}
    updateParam = "http://dyn.2mydns.com/dyn.asp?username=" + user +
        "&password=" + pass +
        "&hostname=" + host +
        "&myip=" + ip + "&wildcard=NO&backmx=YES&mx=mail.mydom.com&offline=NO";
    if (host2 != "") {
      updateParam2 = "http://dyn.2mydns.com/dyn.asp?username=" +
          user + "&password=" + pass +
          "&hostname=" + host2 + "&myip=" + ip +
          "&wildcard=NO&backmx=YES&mx=mail.mydom.com&offline=NO";
    }
    if (host2.equals("")) {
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
      HTTPConnection.setDefaultTimeout(60000); //slow internet
      CookieModule.setCookiePolicyHandler(null); // override the default cookie policy handler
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
        if (!allHostInfo[i].isSiteLocalAddress()) {
          ip = allHostInfo[i].getHostAddress();
          HostName = allHostInfo[i].getHostName();
          jTextField2.setText(ip);
          ipa = new IpAddress();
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
    inetAdress();
    jLabel7.setText("IP From JIP");
    AlternativeIP();
  }

  void checkSched(){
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
    timer.scheduleAtFixedRate(new ClientTask2(), 0, time*24L*60*60*1000);// days to milliseconds
  }
}
    catch(Exception e){
      jTextArea1.setForeground(Color.red);
  jTextArea1.append("Unable to read file"+e+"\n");
    }
  }
  void ckeckFrame() {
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
  /**
     * Returns the Class object for the named class.
     * @param className the name of the class in question.
     * @return the Class object for the named class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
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
  void dnsTypeState(){
   try {
      readdnstype = new BufferedReader(new FileReader("reader/dnstype.txt"));
      String dnstype = readdnstype.readLine();
      readdnstype.close();

       if(!dnstype.equals("none")){
         if (dnstype.equals("changeip")) {changeIPUpdate();}
         else if(dnstype.equals("dtdns")){dtdns();}
              else if(dnstype.equals("dnsmadeeasy")){
                 Madeeasy dm = new Madeeasy();
                 dm.beguine();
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
          }
          readip.close();
        } catch (Exception e) {
          jTextArea1.setForeground(Color.red);
        jTextArea1.append("Unable to read the file ipfile.txt\n" + e.toString() +"\n");
      }
      updateParam =   "/servlet/updateip"+"?username=" +
          user + "&password=" + pass + "&id="+id +
          "&ip=" + ip;
        if (host2 != "" && id2 != "") {
          updateParam = "/servlet/updateip"+"?username=" +
          user + "&password=" + pass + "&id="+id+","+id2 +
          "&ip=" + ip;
         }
      updatednsmadeeasy(connectTo,user,pass,ip,updateParam);
 }
  void doAlternative(String link,String connectTo){
    updateParam = link;
     String cookie = null;
               try {
                 altUrl = new URL(connectTo);
                 URLConnection c = altUrl.openConnection();
                 jTextArea1.append("---------------------------\n");
                 jTextArea1.append("Update Results \n");
                 jTextArea1.append("---------------------------\n");

                 for (int i = 1; ; i++) {
                   String headerFieldKey = c.getHeaderFieldKey(i);
                   if (headerFieldKey == null) break;
                   if (headerFieldKey.equals("Set-Cookie")) {
                     cookie = c.getHeaderField(i);
                     cookie = "REMOVED BY JIPXt";
                   } else {
                     headerFieldKey = c.getHeaderFieldKey(i);
                     cookie = c.getHeaderField(i);
                   }
                  jTextArea1.append(headerFieldKey + " = " + cookie + "\n");

                 }

                 jTextArea1.append(updateAlt(updateParam) + "\n");

               }
               catch (Exception e) {
                System.out.print("Error From Main Frame Update : " + e.getMessage() + "\n");

               }

  }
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
     catch (Exception e) {}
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
     if (sendip.equals("ja")) {

       updateParam = connectTo + "/api/autodns.cfm?id=" +
           host +
           "&pw=" + pass + "&client=" + updateclient;

        doAlternative(updateParam,connectTo);

       if (host2 != "") {

           updateParam2 = connectTo + "/api/autodns.cfm?id=" +
             host2
             + "&pw=" + pass + "&client=" + updateclient;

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
             "&pw=" + pass +
            "&ip=" + ip;

          doAlternative(updateParam,connectTo);
          if (host2 != "") {

              updateParam2 = connectTo + "/api/autodns.cfm?id=" +
                host2
                + "&pw=" + pass+
                "&ip=" + ip;

          }

     }
     if (host2 == "" || host2.equals("")) {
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
 public String getIP(String url) throws Exception {
    sourceURL = new URL(url);
    in = new BufferedReader(new InputStreamReader(sourceURL.openStream()));
    ip = in.readLine();
    return ip;
  }
  void help()
  {
      HelpDialog hd = new HelpDialog();
      hd.show();
  }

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
     if(jCheckBox1.isSelected()){
      setState(1);
      jLabel8.setText("");
      setVisible(true);
    }
  }
  void inetAdress() {
    try {
      InetAddress yourIPin = InetAddress.getLocalHost();
      HostName = yourIPin.getHostName();
      jTextField1.setText(HostName);
    }
    catch (UnknownHostException uhe) {

    }

  }
}
