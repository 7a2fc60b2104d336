package torberen;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class Dns extends UpdateDns {
	  private String user;//user id for login
	    private String pass;//password for login
	    private String host;//full dns name
	    String realm;//futher information of who need a password from server
	    String updateParam;//place where url extentions goes
	    BufferedReader in;//read method into clients file
	    BufferedWriter out;//write method into clients file
	    private String ip="";    //ip address variable
	    String connectTo; //domain to connect
	    String updateParam2;
	    File reader = new File("reader/client.txt"); //this is the client file
	    File ipfile; //this is the ip file

public Dns(String user,String pass , String host){ //constructor
	    ipfile= new File("reader/ipfile.txt");
	    updateParam2="";
	    this.user=user;
	    this.pass=pass;
	    this.host=host;
	    ReadFromFile(user, pass, host);  
	   }
void DoUpdate(){//method that supports the real update
	super.DoUpdate(user,pass,host,realm,connectTo,updateParam,updateParam2);	
}
void ReadFromFile(String user,String pass, String host){

    try{
		  if(reader.exists())//this is to check whether or not the file exist
		  {
			    in = new BufferedReader(new FileReader(reader.toString()));            
			    this.user=in.readLine();
			    this.pass=in.readLine();
			    this.host=in.readLine(); 			    
			    in.close();
		  }
    }catch(Exception e){}
    }
String gethost(){
return host;
}
String  getpass(){
	return pass;
	}
String  getuser(){
	return user;
	}

void writeToFile(String user, String pass, String host, String host2,String domain,String domain2){	    

    try{
		  if(!reader.exists())
		  {
			   reader.createNewFile();
			     out = new BufferedWriter(new FileWriter(reader.toString(),false));
				    out.write(user+"\n");
				    out.write(pass+"\n");
				    out.write(host+"\n");				    
				    out.close();
		   }
		   	 if(reader.exists()) 
		    {
		    	out = new BufferedWriter(new FileWriter(reader.toString(),false));
			    out.write(user+"\n");
			    out.write(pass+"\n");
			    out.write(host+"\n");			    
			    out.close();
		    }

    }
    catch(Exception e){}
}
}
