/*
 * Builds request paths for a dynamic-DNS service that identifies each host by name, email and a
 * per-host key, then passes them to Dns. DoUpdate reads client.txt for the user, the encrypted
 * password, two hosts and two keys. It reads whatctype.txt for a connection type and sendip.txt
 * for whether to send the stored address. With "ja", CType is fixed at 4 and IPAddress is empty;
 * with "nei", the address from ipfile.txt and the read CType are used. A single host goes through
 * singleupdate, and two hosts go through DoUpdate.
 */
package torberen;

import HTTPClient.Codecs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class Tzo extends Dns {
 String sendip,updateParam,updateParam2,how,newip,pword,connectTo,updateclient,
 user,pass,host,host2,realm,ctype;
 BufferedWriter write,writer,out; 
 BufferedReader read,reader,readip,in,readctype,readkey;
 File client, ipfile, howip,what_ctype,tzo_key; 
  String whathost,  ip="";
  String tKey,tKey2;
 /**
  * Only file paths, server name and realm are set here; credentials are reloaded on every DoUpdate
  * call.
  */
 public Tzo(String user,String pass,String host) { 
   	super(user,pass,host);
  
    client = new File("reader/client.txt");
    ipfile = new File("reader/ipfile.txt");
    howip = new File("reader/sendip.txt");
    what_ctype = new File("reader/whatctype.txt");
    tzo_key=new File("reader/tzokey.txt");
   whathost="";
   updateclient="JIP_0.6_b";
  connectTo="rh.tzo.com";
  realm="DDNS";
 }
 
  void DoUpdate() 
  { 

    try{
    // Expected line order: user (an email, URL-encoded later), encrypted password, host, host2,
    // key for host, key for host2.
    if (client.exists()) {
       in = new BufferedReader(new FileReader(client.toString()));
       user=in.readLine();
       pword=in.readLine();
       host=in.readLine();
       host2=in.readLine();
       tKey=in.readLine();
       tKey2=in.readLine();
       String passPhrase = "My Pass Phrase";
	 StringEncrypter desEncrypter = new StringEncrypter( passPhrase );
    pass= desEncrypter.decrypt(pword);
  

       in.close();
      }
       }catch(Exception e){jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");}
       
       
  	try{
  	// ctype is used only by the "nei" branch below; the "ja" branch always sends CType 4.
  	if(what_ctype.exists()){
       readctype = new BufferedReader(new FileReader(what_ctype.toString()));
     
       ctype=readctype.readLine();
      
      readctype.close();
      
         }       	    	
    }catch(Exception e){}
    
    	try{    
  	  // On first run, sendip.txt is created containing "ja", so the read just below returns that
  	  // default.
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
   // The keys and host names are appended unencoded; only the email is URL-encoded.
   updateParam = "/webclient/tzoperl.html?TZOName="+host+"&Email="+Codecs.URLEncode(user)+
                 "&TZOKey="+tKey+"&CType="+4+"&IPAddress="+""+"&B1=Sign+On+to+TZO+DDNS+Servers"+" HTTP/1.0";
   if (host2!=""){
       updateParam2 ="/webclient/tzoperl.html?TZOName="+host2+"&Email="+Codecs.URLEncode(user)+
                     "&TZOKey="+tKey2+"&CType="+4+"&IPAddress="+""+"&B1=Sign+On+to+TZO+DDNS+Servers"+" HTTP/1.0";
   }}
   // If sendip holds any other value, neither branch runs and updateParam keeps its previous
   // value.
   if (sendip.equals("nei")){
   
   
   	try{
  	   if(ipfile.exists()){
    		  		 
       readip = new BufferedReader(new FileReader(ipfile.toString()));
    
             ip=readip.readLine();
          
         }readip.close();
    	     	  	  	
    }catch(Exception e){}
   
   updateParam = "/webclient/tzoperl.html?TZOName="+host+"&Email="+Codecs.URLEncode(user)+
                 "&TZOKey="+tKey+"&CType="+ctype+"&IPAddress="+ip+"&B1=Sign+On+to+TZO+DDNS+Servers"+" HTTP/1.0";
   if(host2!=""){
   updateParam2 ="/webclient/tzoperl.html?TZOName="+host2+"&Email="+Codecs.URLEncode(user)+
                 "&TZOKey="+tKey2+"&CType="+ctype+"&IPAddress="+ip+"&B1=Sign+On+to+TZO+DDNS+Servers"+" HTTP/1.0";
   }
    }

    //NO SECOND HOST: CLEAR THE SECOND UPDATE
    if(host2 == null || host2.equals("")){
   	    updateParam2 = "";
   	    host2 = "";
   	        	    }
   	        	    
   // updateParam2 is cleared to "" just above when there is no second host, which routes the
   // update to singleupdate. Any other value sets the progress bar to 20 and calls DoUpdate with
   // both strings.
   if(updateParam2==""){	    	        
   super.singleupdate(user,pass,host2,realm,connectTo,updateParam,updateParam2);
   }
   if(updateParam2!=""){
     jProgressBar1.setValue(20);  	
    super.DoUpdate(user,pass,host2,realm,connectTo,updateParam,updateParam2);
}
}
  
}
