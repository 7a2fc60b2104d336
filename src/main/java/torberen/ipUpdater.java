/*
 * Builds update requests for a service that addresses hosts by group id, and passes them to
 * Dns.DoUpdate. DoUpdate reads client.txt for the user, the encrypted password, two hosts and two
 * group ids. It reads a command word from ipupdatercmd.txt, then uses sendip.txt to choose whether
 * to add the stored address from ipfile.txt. Each path carries cmd, user, password and a group id.
 * The second request is kept only when a second group id exists, whether or not host2 is set.
 */
package torberen;

import HTTPClient.Codecs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ipUpdater extends Dns {
  String sendip,updateParam,updateParam2,how,newip,                  
  updateclient,user,pass,host,host2,realm,group,
  group2,connectTo;
  BufferedWriter write,writer,out; 
  BufferedReader read,reader,readip,in,readcmd;
  File client, ipfile, howip,cmd_type; 
  String whathost,  ip="",cmd,pword;
 /**
  * Only file paths, server name and realm are set here; the credentials and group ids are loaded
  * by DoUpdate.
  */
 public ipUpdater(String user,String pass,String host) { 
   super(user,pass,host);
  
    client = new File("reader/client.txt");
    ipfile = new File("reader/ipfile.txt");
    howip = new File("reader/sendip.txt");
    cmd_type = new File("reader/ipupdatercmd.txt");
 
   whathost="";
   updateclient="JIP_0.6_b";
  connectTo="www.ipupdater.com";
  realm="DNS";
 }
 
  void DoUpdate() 
  { 
 
    try{
    // Expected line order: user, encrypted password, host, host2, group id, second group id.
    if (client.exists()) {
       in = new BufferedReader(new FileReader(client.toString()));
       user=in.readLine();
       pword=in.readLine();
       host=in.readLine();
       host2=in.readLine();
       group=in.readLine();
       group2=in.readLine();
          String passPhrase = "My Pass Phrase";
	 StringEncrypter desEncrypter = new StringEncrypter( passPhrase );
    pass= desEncrypter.decrypt(pword);
      

       in.close();
      }
       }catch(Exception e){jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");}
       

  	try{
  	// cmd is inserted unencoded into every path; if the file is absent, cmd keeps its previous
  	// value.
  	if(cmd_type.exists()){
       readcmd = new BufferedReader(new FileReader(cmd_type.toString()));
     
       cmd=readcmd.readLine();
      
      readcmd.close();
      
         }       	    	
    }catch(Exception e){}
   
    	try{    
  	  // On first run, sendip.txt is created containing "ja", so the read below returns that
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
   // User and password are URL-encoded; the group ids are appended as read.
   updateParam = "/updates/ipupdater.php?cmd="+cmd+"&uid="+Codecs.URLEncode(user)+"&pwd="+Codecs.URLEncode(pass)+"&gid="+group;
   if (group2!=""){
       updateParam2 ="/updates/ipupdater.php?cmd="+cmd+"&uid="+Codecs.URLEncode(user)+"&pwd="+Codecs.URLEncode(pass)+"&gid="+group2;
   }}
   if (sendip.equals("nei")){
   
   
   	try{
  	   if(ipfile.exists()){
    		  		 
       readip = new BufferedReader(new FileReader(ipfile.toString()));
    
             ip=readip.readLine();
          
         }readip.close();
    	     	  	  	
    }catch(Exception e){}
   
   // The ip parameter is added only in this branch, with the address taken from ipfile.txt.
   updateParam = "/updates/ipupdater.php?cmd="+cmd+"&uid="+Codecs.URLEncode(user)+"&pwd="+Codecs.URLEncode(pass)+"&gid="+group+"&ip="+ip;
   if(group2!=""){
   updateParam2 ="/updates/ipupdater.php?cmd="+cmd+"&uid="+Codecs.URLEncode(user)+"&pwd="+Codecs.URLEncode(pass)+"&gid="+group2+"&ip="+ip;

   }
   
    }

    //NO SECOND GROUP: CLEAR THE SECOND UPDATE
    if(group2 == null || group2.equals("")){
   	    // The test rests on group2, so a second host without a second group id still ends with
   	    // updateParam2 empty.
   	    updateParam2 = "";
   	    group2= "";
   	        	    }
   	        	        	        
   // Neither path contains a host name; only host is handed on to Dns.
   super.DoUpdate(user,pass,host,realm,connectTo,updateParam,updateParam2);
   
}
}
