/*
 * Builds dynamic-DNS update URLs for one or two host names and hands them to the inherited
 * Dns.DoUpdate. The constructor only fixes file paths and the server name. DoUpdate reads
 * credentials from client.txt, decrypts the password with StringEncrypter, reads the address from
 * ipfile.txt, and composes a query with user, password, host and address. Unlike the sibling
 * updaters, DoUpdate never reads sendip.txt and always sends the stored address.
 */
package torberen;

import HTTPClient.Codecs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;

public class ToMyDns extends Dns {
  
    
 String sendip,updateParam,updateParam2,how,        
    newip,domain2,host2,realm,connectTo,updateclient,user,pass,host,id,id2="";
    
    File client, ipfile, howip,howupdate,singlehost;
    BufferedWriter write, writer, out; 
    BufferedReader read, reader,readip,in;
  
   String pword,whathost,ip,domain;
   
   /**
    * The arguments go only to Dns; this class's own user, pass and host fields stay null until
    * DoUpdate reads client.txt.
    */
   public ToMyDns(String user,String pass,String host) { 
   	super(user,pass,host);
    client = new File("reader/client.txt");
    ipfile = new File("reader/ipfile.txt");
    howip = new File("reader/sendip.txt");
    singlehost=new File("reader/changeipset.txt");
    howupdate=new File("reader/changeipupdate.txt");
    
   whathost="";
   realm="";
  connectTo="dyn.2mydns.com";
  updateclient="Jip_Update_0.5";
 
}
  
  void DoUpdate()
  
  {
  	  
    try{
    // The lines are read in a fixed order: user name, encrypted password, first host, second host.
    // A missing fourth line leaves host2 null.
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
  	if(ipfile.exists()){
    		  	  
       readip = new BufferedReader(new FileReader(ipfile.toString()));
    
             ip=readip.readLine();
          
         }readip.close();
    	     	  	  	
    }catch(Exception e){}
   
   // User and password are URL-encoded, but host and ip are appended as read. If ipfile.txt is
   // missing, ip keeps whatever value it had.
   updateParam = "http://dyn.2mydns.com/dyn.asp?username=" +
    Codecs.URLEncode(user) + "&password=" + Codecs.URLEncode(pass) + "&hostname=" + host + "&myip=" + ip + "&wildcard=NO&backmx=YES&mx=mail.mydom.com&offline=NO";
              
 if (host2!=""){
 
   
   updateParam2 = "http://dyn.2mydns.com/dyn.asp?username=" +
    Codecs.URLEncode(user) + "&password=" + Codecs.URLEncode(pass) + "&hostname=" + host2 + "&myip=" + ip + "&wildcard=NO&backmx=YES&mx=mail.mydom.com&offline=NO";
    }
    //NO SECOND HOST: CLEAR THE SECOND UPDATE
    if(host2 == null || host2.equals("")){
   	    // This runs after the branch above, so a null or empty second host always ends with
   	    // updateParam2 empty, whatever that branch built.
   	    updateParam2 = "";
   	    host2 = "";
   	        	    }
  
  // Both URLs go to the inherited DoUpdate with realm left empty and the server name fixed in the
  // constructor.
  super.DoUpdate(user,pass,host,realm,connectTo,updateParam,updateParam2);
 
}


}
