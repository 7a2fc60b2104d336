/*
 * DoUpdate reloads the credentials and up to two hosts from reader/client.txt and decrypts the
 * password. It then reads reader/sendip.txt, which is created holding "ja" when absent. With "ja"
 * the queries carry the client tag in updateclient; with "nei" they carry the address stored in
 * reader/ipfile.txt. One query is built per host, and the second is cleared when no second host
 * exists. The queries go to the superclass DoUpdate together with the realm and target host set in
 * the constructor.
 */
package torberen;

import HTTPClient.Codecs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/*
 * Update settings for the www.dtdns.com client.
 */
public class DtDns extends Dns {
	  BufferedReader reader; 
	  BufferedWriter out;
	  BufferedWriter write;
	  BufferedWriter writer;
	  BufferedReader read;
	  BufferedReader readip;
	  BufferedReader in;
	  String updateParam;
	  String domain;
	  String host;
	  String domain2;
	  String host2;
	  String user;
	  String pword;
	  String pass;
	  String ip="";			
	  String realm;
	  String connectTo;
	  File ipfile;
	  File parameter;
	  File howip;
	  File client;
	  String newip;
	  String how;
	  String whathost;
	  String updateclient;
	  String updateParam2;
	  String sendip;

	  public DtDns(String user,String pass,String host){
		  super(user, pass, host);

		  client = new File("reader/client.txt");
		  ipfile= new File("reader/ipfile.txt");
		  howip= new File("reader/sendip.txt");;
		  whathost="";
		  parameter= new File("dtdns/parameter.txt");
		  updateclient="JIP_0.5_b";
		  connectTo= "www.dtdns.com";
		  realm="dtdns";
	  	}
	  	void DoUpdate(){
		  try{
			  if(client.exists())
				  {			    

				    in = new BufferedReader(new FileReader(client.toString()));	    
				    user=in.readLine();
				    pword=in.readLine(); 
				    host=in.readLine();  
				    host2=in.readLine();
		            String passPhrase = "My Pass Phrase";
		            StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
		            pass= desEncrypter.decrypt(pword);
				    in.close();
				  }
		  }
		  catch(Exception e){jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");}

		  try{//this checks the file sendip.txt to see whether or not to send ip or just use website to get ip	
			  if(!howip.exists()){
			   howip.createNewFile();
			    sendip="ja";
			     out = new BufferedWriter(new FileWriter(howip.toString(),false));
				    out.write(sendip);				    
				    out.close();
			   }
			  if(howip.exists()){
				    read = new BufferedReader(new FileReader(howip.toString()));	    			    
				    sendip=read.readLine();
			  }
			    read.close();  
		  }
		  catch(Exception e){}
		  // An empty sendip.txt yields null from readLine; it is treated as "ja".
		  if (sendip == null) sendip = "ja";
			if(sendip.equals("ja")){
		         // Codecs.URLEncode keeps characters in the password from breaking the query, for
		         // example a&b is sent as a%26b.
		         updateParam="/api/autodns.cfm?id="+host+"&pw="+Codecs.URLEncode(pass)+"&client="+updateclient;		            
		        	 if(host2!=""){
				         updateParam2="/api/autodns.cfm?id="+host2+"&pw="+Codecs.URLEncode(pass)+"&client="+updateclient;						        	 
		       		 }
			}
			if(sendip.equals("nei")){
				  try{
					  if(ipfile.exists()){
						    readip = new BufferedReader(new FileReader(ipfile.toString()));	    			    
						    ip=readip.readLine(); //gets the stored ip address
					  }
					    readip.close();  
				  }
				  catch(Exception e){}   
		         // Same query with ip in place of the client tag; ip is ipfile.txt's first line,
		         // or stays empty if the file cannot be read.
		         updateParam="/api/autodns.cfm?id="+host+"&pw="+Codecs.URLEncode(pass)+"&ip="+ip;			        	
		        if(host2!=""){
		         updateParam2="/api/autodns.cfm?id="+host2+"&pw="+Codecs.URLEncode(pass)+"&ip="+ip;					        
			}
		}
				// Runs after both branches: with no second host the second query is dropped, so
				// the superclass receives an empty updateParam2 and host2.
				if(host2 == null || host2.equals("")){
				updateParam2="";
				host2="";
				}
		  super.DoUpdate(user, pass, host,realm ,connectTo ,updateParam, updateParam2);
		 } 
	  /**
	   * Loads user, the password line as stored and host into this class's fields; unlike
	   * ChangeIp's version it reads no second host and starts no update.
	   */
	  void ReadFromFile(){
		    try{
				  if(client.exists())
				  {
					    in = new BufferedReader(new FileReader(client.toString()));	    			    
					    user=in.readLine();
					    pass=in.readLine();
					    host=in.readLine();
				  }
		    }		    
			    catch(Exception e){}	    
		    } 
	  void getIp(){
	  }
	  void writeToFile(String user, String pass, String host){
		    //this writes user ,pass and dns to file	    
		    super.writeToFile(user, pass, host, host2, domain, domain2);

		    }

  }
