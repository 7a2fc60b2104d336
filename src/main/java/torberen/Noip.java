package torberen;

import HTTPClient.Codecs;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

/**
 *  Class is  extended from Dns   code to communicate with (http://no-ip.com). 
 *  No-IP is a Dynamic DNS (DDNS) service. 
 */

public class Noip extends Dns

{			
	
	String[] noipreturn;
	File client = new File ("reader/client.txt");
	File ipfile = new File ("reader/ipfile.txt");
	BufferedWriter write;
	BufferedReader read;
	BufferedReader readgroups;
	BufferedReader in;
	BufferedReader readip;
	BufferedReader reader;
	BufferedWriter out;
	String user;
	String pass;
	String host;
	String pword;
	String host2;
	String group;
	String group2;
	String whathost="";
	String realm;  ///realm for noIp
	String connectTo;   ///where to update
	String updateParam; ////The parameters to update the account
	String updateclient ="JIP_0.6_b";
	String how;
	String sendip;
	String newip;
	String updateParam2;
	String ip = "";
	File howip = new File("reader/sendip.txt");
	BufferedWriter writer;
	File group_update = new File("reader/noipgroups.txt");

	public Noip(String user, String pass, String host){
		super(user, pass, host);
		
		noipreturn = new String[] {"A:0", "A:1", "A:2", "A:3","A:4", "A:5", 
									"A:6", "A:7", "A:8", "A:9", "A:10", "A:11",
									"A:12", "A:13"};

		connectTo = "www.no-ip.com";
	    realm = "DNS";
	}//constructor super call
	
	////-------------

	void DoUpdate()

	{ ////Get information from the client file to update
	
		try

		{ if (client.exists())

	    	{     

		    in = new BufferedReader( new FileReader ( client.toString()) );

		   	user = in.readLine();

		  	pword = in.readLine();

		  	host = in.readLine();

			host2 = in.readLine();

			group = in.readLine();

			group2 = in.readLine();

			///decrypt the stored password

			String passPhrase = "My Pass Phrase";

			StringEncrypter desEncrypter = new StringEncrypter(passPhrase);

			pass = desEncrypter.decrypt(pword);



			in.close();
				
			}/////if

		}///try

		catch (Exception e){jTextArea1.append("Unable to read the file client.txt\n" + e + "\n");}

		//// sendip.txt tells whether the default IP ("ja") or the IP

		//// from ipfile.txt ("nei") is to be sent.
        
		try{

			if (!(howip.exists()))

			{

				howip.createNewFile();

				sendip = "ja";

				out = new BufferedWriter(new FileWriter(howip.toString(), false));

				out.write(sendip);

				out.close();

			}



			if (howip.exists())

			{

				read = new BufferedReader( new FileReader( howip.toString() ) );

				sendip = read.readLine();

			}

			

			read.close();

		}/////

		catch (Exception e){}
		if (sendip == null) sendip = "ja";

		//------------- Default: an empty ip, the server takes the caller's address

		if (sendip.equals("ja")) 

		{

		 updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) +"&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host+ "&g[]=" + group + "&ip=";

		////IF There are more than One Hosts

		if (group2 != null && !group2.equals(""))  {

		 updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) +"&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&h[]=" + host2+ "&g[]=" + group + "&g[]=" + group2 + "&ip=";

			}

		}///if 

		////-----Here is the case that the user wants to use a specific Ip

		////Disregard the default

		if (sendip.equals("nei")) 

		{	

			try{

				/////get the ip address the client is supposed to send

				if ((ipfile.exists()))

				{

				readip = new BufferedReader( new FileReader( ipfile.toString() ) );

				ip = readip.readLine();

				}////IF



			readip.close();

			}////for try

			catch (Exception e){}

								

			//======

				////Our url if there's just one host

				updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) +"&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host+ "&g[]=" + group + "&ip=" + ip;

				////IF There are more than One Hosts

				if (group2 != null && !group2.equals(""))  {

				updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + Codecs.URLEncode(user) +"&pass=" + Codecs.URLEncode(pass) + "&h[]=" + host + "&h[]=" + host2+ "&g[]=" + group + "&g[]=" + group2 + "&ip=" + ip;

					}/////if

				}//if

		if (group2 == null || group2.equals("")) {
			            
						updateParam2 = "";
						group2 = ""; 
			}
			
	
		super.DoUpdate(user, pass, host, realm, connectTo, updateParam, updateParam2);

	}///method

}////class
