/*
 * Builds a dynamic-DNS update query from settings files under reader/ and passes it to the
 * superclass update. DoUpdate reads the credentials and two hosts from client.txt and decrypts the
 * password. It then uses changeipupdate.txt (whole set or one host) and sendip.txt (send no
 * address, or send the one stored in ipfile.txt) to choose one of four queries. If either settings
 * file is absent, it is created with its default. ReadFromFile ends in DoUpdate, and writeToFile
 * ends in Dns.writeToFile.
 */
package torberen;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class ChangeIp extends Dns {
	  /**
	   * Several of these fields (in, out, updateParam, realm, connectTo, ipfile, updateParam2)
	   * hide same-named fields of Dns, so values set here reach the superclass only through the
	   * arguments DoUpdate passes.
	   */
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
	  File howupdateip;
	  File client;
	  File howupdate;
	  File singlehost;
	  String newip;
	  String how;
	  String whathost;
	  String updateParam2;
	  String sendip;
	  Thread loadThread;
	  ChangeIp(String user,String pass,String host){
		  super(user, pass, host);

		  client = new File("reader/client.txt");
		  ipfile= new File("reader/ipfile.txt");
		  howupdateip= new File("reader/sendip.txt");
		  singlehost= new File("reader/changeipset.txt");
		  howupdate= new File("reader/changeipupdate.txt");

		  // Starts empty so that, when changeipset.txt is missing, neither host check matches and
		  // the first host is used.
		  whathost="";
		  realm="DDNS";
		  connectTo= "www.ChangeIP.com";

	  }
	 void DoUpdate(){
		  try{
			  if(client.exists())
				  {			    

					    in = new BufferedReader(new FileReader("reader/client.txt"));	    
					    // client.txt holds, one per line, the user, the encrypted password, the
					    // first host and the second host.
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
		  try{	//this checks the file changeipupdate.txt to see whether to update the whole set or a single host		  
			  if(!howupdate.exists()){
			   howupdate.createNewFile();
			    how="set1";
			     out = new BufferedWriter(new FileWriter(howupdate.toString(),false));
				    out.write(how);	
				    out.close();

			   }

			  if(howupdate.exists()){
				    reader = new BufferedReader(new FileReader(howupdate.toString()));	    			    
				    // how is "set1" for the whole set or "singlehost" for one host; any other
				    // value matches none of the branches below and leaves updateParam unchanged.
				    how=reader.readLine();
			  }
			    reader.close();  
		  }
		  catch(Exception e){}
		  try{//this checks the file sendip.txt to see whether or not to send ip or just use website to get ip	
			  if(!howupdateip.exists()){
			   howupdateip.createNewFile();
			    sendip="ja";
			     out = new BufferedWriter(new FileWriter(howupdateip.toString(),false));
				    out.write(sendip);				    
				    out.close();

			   }
			  if(howupdateip.exists()){
				    read = new BufferedReader(new FileReader(howupdateip.toString()));	    			    
				    sendip=read.readLine();
			  }
			    read.close();  
		  }
		  catch(Exception e){}
		  // An empty sendip.txt makes readLine return null; defaulting to "ja" keeps the equals
		  // calls below from failing.
		  if (sendip == null) sendip = "ja";
		  if(how.equals("set1") && sendip.equals("ja")){
	     updateParam="http://www.ChangeIP.com/nic/update?";		               
			}
//single host: changeipset.txt tells which of the stored hosts to update
		  if(how.equals("singlehost") && sendip.equals("ja")){
				  try{
					  if(singlehost.exists()){
						    read = new BufferedReader(new FileReader(singlehost.toString()));	    			    
						    whathost=read.readLine();
					  }
					    read.close();  			
						  }
						  catch(Exception e){}
				  // A line of "host2" in changeipset.txt selects the second stored host; anything
				  // else keeps the first.
				  if(whathost.equals("host1"))
				  {
					  host=host;
				  }
				  if(whathost.equals("host2"))
				  {
					  host=host2;
				  }
		         updateParam="http://www.ChangeIP.com/nic/update?hostname="+host;        
		  }
			if(how.equals("set1") && sendip.equals("nei")){
				  try{
					  if(ipfile.exists()){
						    readip = new BufferedReader(new FileReader(ipfile.toString()));	    			    
						    ip=readip.readLine(); //gets the stored ip address
					  }
					    readip.close();  
				  }
				  catch(Exception e){}  
				  // The first line of ipfile.txt becomes myip; if the file is missing, ip keeps
				  // its previous value, initially empty, so the query can end in "myip=".
				  updateParam="http://www.ChangeIP.com/nic/update?set=1&myip="+ip;
			}
			if(how.equals("singlehost") && sendip.equals("nei")){
				  try{
					  if(ipfile.exists()){
						    readip = new BufferedReader(new FileReader(ipfile.toString()));	    			    
						    ip=readip.readLine(); //gets the stored ip address
					  }
					    readip.close();  
				  }
				  catch(Exception e){}   
				  try{
					  if(singlehost.exists()){
						    read = new BufferedReader(new FileReader(singlehost.toString()));	    			    
						    whathost=read.readLine();
					  }
					    read.close();  			
						  }
						  catch(Exception e){}
				  if(whathost.equals("host1"))
				  {
					  host=host;
				  }
				  if(whathost.equals("host2"))
				  {
					  host=host2;
				  }
		         updateParam="http://www.ChangeIP.com/nic/update?hostname="+host+"&myip="+ip;
			}
		  super.DoUpdate(user, pass, host, realm, connectTo,updateParam,updateParam2);
		  }
		 /**
		  * Reads four lines into this class's fields and calls DoUpdate, which reads client.txt
		  * again and replaces them, decrypting the password line.
		  */
		 void ReadFromFile(){
			    //this reads from file user,pass and dns	    
			    try{
					  if(client.exists())//checks whether or not to read file or not
					  {
						    in = new BufferedReader(new FileReader(client.toString()));	    			    
						    user=in.readLine();
						    pass=in.readLine();
						    host=in.readLine();
						    host2=in.readLine();
					  }
				   in.close();  
			    }		    
				    catch(Exception e){}
				    DoUpdate();

			    } 
		  void begin(){
				loadThread= new StartChangeIP(this);
				loadThread.start();
		  }
		  static class StartChangeIP extends Thread {
				private final ChangeIp owner;
				StartChangeIP(ChangeIp these){
					owner = these;
				}
				public void run(){

			}
		  }
		  /**
		   * Dns.writeToFile overwrites client.txt with only user, pass and host lines, leaving
		   * host2, domain and domain2 unwritten; DoUpdate later hands that second line to
		   * StringEncrypter.decrypt.
		   */
		  void writeToFile(String user, String pass, String host){
			    //this writes user ,pass and dns to file	    
			    super.writeToFile(user, pass, host, host2, domain, domain2);

			    }
		  }
