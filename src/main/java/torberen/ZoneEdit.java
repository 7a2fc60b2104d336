/*
 * Builds dynamic-DNS update URLs that name the zone to change and hands them to Dns.DoUpdate under
 * a fixed realm. DoUpdate reads credentials and up to two hosts from client.txt. It then reads
 * sendip.txt, creating it with "ja" if absent, to decide whether the URL carries only the zone or
 * also a dnsto parameter with the address from ipfile.txt. User and password never enter the URL;
 * they are passed as separate arguments alongside the realm.
 */
package torberen;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ZoneEdit extends Dns {
 String sendip,updateParam,updateParam2,how,newip,pword,connectTo,updateclient,
 user,pass,host,host2,realm;
 BufferedWriter write,writer,out; 
 BufferedReader read,reader,readip,in;
 File client, ipfile, howip; 
  String whathost,  ip="";
 /**
  * Only file paths, server name and realm are set here; this class's user, pass and host fields
  * are filled by DoUpdate.
  */
 public ZoneEdit(String user,String pass,String host) { 
   	super(user,pass,host);
  
    client = new File("reader/client.txt");
    ipfile = new File("reader/ipfile.txt");
    howip = new File("reader/sendip.txt");
   whathost="";
   updateclient="JIP_0.6_b";
  connectTo="www.zoneedit.com";
  realm="ZoneEdit Access";
 }
 
  void DoUpdate() 
  { 
    
    try{
    // Expected line order: user, encrypted password, host, host2. A missing fourth line leaves
    // host2 null.
    if (client.exists()) {
       in = new BufferedReader(new FileReader(client.toString()));
       user=in.readLine();
       pword=in.readLine();
       host=in.readLine();
       host2=in.readLine();
                  String passPhrase = "My Pass Phrase";
	 StringEncrypter desEncrypter = new StringEncrypter( passPhrase );
    pass= desEncrypter.decrypt(pword);
  
       in.close();
      }
       }catch(Exception e){jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");}
       
    	try{    
  	  // On first run, the file is created containing "ja", so the read below returns that default.
  	  if (howip.exists()==false){
          howip.createNewFile();
      sendip="ja";
      out = new BufferedWriter(new FileWriter(howip.toString(),false));      
      out.write(sendip);
       out.close();	    
}
  	if(howip.exists()){
         read = new BufferedReader(new FileReader(howip.toString()));
     
         sendip=read.readLine();
         
         }read.close();
    	     	  	  	
    }catch(Exception e){}
    // An empty sendip.txt makes readLine return null; defaulting here keeps the equals calls below
    // from throwing.
    if (sendip == null) sendip = "ja";
    
   // "ja": the server detects the address, "nei": the stored address is sent
   if (sendip.equals("ja")){
   // Only the zone name is sent, appended without URL encoding.
   updateParam = "http://dynamic.zoneedit.com/auth/dynamic.html?zones="+host;
   if (host2!=""){
       updateParam2 ="http://dynamic.zoneedit.com/auth/dynamic.html?zones="+host2;
   }}
   if (sendip.equals("nei")){
   
   
   	try{
  	   if(ipfile.exists()){
    		  		 
       readip = new BufferedReader(new FileReader(ipfile.toString()));
    
             ip=readip.readLine();
          
         }readip.close();
    	     	  	  	
    }catch(Exception e){}
   
   // The stored address goes in dnsto; if ipfile.txt is absent, ip keeps its field value, which
   // starts as the empty string.
   updateParam = "http://dynamic.zoneedit.com/auth/dynamic.html?zones="+host+"&dnsto="+ip;
   if(host2!=""){
   updateParam2 ="http://dynamic.zoneedit.com/auth/dynamic.html?zones="+host2+"&dnsto="+ip;
   }
    }

    //NO SECOND HOST: CLEAR THE SECOND UPDATE
    if(host2 == null || host2.equals("")){
   	    // This runs after both branches, so a null or empty second host always ends with
   	    // updateParam2 empty.
   	    updateParam2 = "";
   	    host2 = "";
   	        	    }
   	        	    
   // host, not host2, is passed; the second host reaches Dns only inside updateParam2.
   super.DoUpdate(user,pass,host,realm,connectTo,updateParam,updateParam2);
   
}
}
