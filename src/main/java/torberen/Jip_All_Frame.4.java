package torberen;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

public class Jip_All_Frame extends JFrame
{
    File writelog;
    BufferedWriter logout ;
    
    String user,pword, pass, host, host2,domain, domain2, dnstype, realm, ip, connectTo, updateParam, updateParam2;
    String sendip,updateclient;
    java.io.File ipfile;
    java.io.File client;
    File howupdateip;
    BufferedReader in, read, readip;
    BufferedWriter out;
    
    JProgressBar jProgressBar1;
  JTextArea jTextArea1;
  JLabel jLabel8;
  JCheckBox jCheckBox1 ;
  Thread minimizeF;
  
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
    
    class MinimizeFrame extends Thread {
        
         MinimizeFrame() {}
        
        public void run() {
            try { 
                sleep(5000);
                iconifyJip();
            }
            catch(Exception e) {
                jTextArea1.setForeground(Color.red);
                jTextArea1.append("Error Iconifying Frame: "+ e + "\n");
            }
        }
    }
    
void minimizeFrame() {
        if (minimizeF== null && jCheckBox1.isSelected()) { 
            minimizeF= new MinimizeFrame();
            minimizeF.start();
            jLabel8.setText("Frame will minimize in 3 secs");
        }
    }
    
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
            domain=in.readLine();
            domain2=in.readLine();
            String passPhrase =  "My Pass Phrase";
            StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
            pass = desEncrypter.decrypt(pword);
            
            in.close();
        } 
     }catch(Exception e){}
    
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
          
      jProgressBar1.setValue(10);

    /**
     * "ja": send the current ip as it is
     */ 
    if (sendip.equals("ja")) {
       updateParam = "/cgi-bin/cgi_updateip?accountname=" + user +
                          "&password=" + pass +
                           "&hostname="+ host + 
                           "&domainname="+domain +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
                        
         if (host2 !=""){
               updateParam2 = "/cgi-bin/cgi_updateip?accountname=" + user +
                          "&password=" + pass +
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
          
         updateParam = "/cgi-bin/cgi_updateip?accountname=" + user +
                          "&password=" + pass +
                           "&hostname="+ host + 
                           "&domainname="+domain +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
                          
         if (host2 !=""){
               updateParam2 = "/cgi-bin/cgi_updateip?accountname=" + user +
                          "&password=" + pass +
                           "&hostname="+ host2 + 
                           "&domainname="+domain2 +
                           "&ipaddress=" + ip  +
                           "&updateclient=" +updateclient;
         }
   }
      
    if (host2.equals("")) {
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
  
}
