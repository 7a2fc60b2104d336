/*
 * Fetches the public address as the first line of a web page's response, trying up to three fixed
 * URLs in turn.
 */
package torberen;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class CheckIP {
	String ip="";
	String ipaddr;
	String oldip;
	String sendip;
	String url= "http://www.2changeip.com/ip.asp";
	String url2="http://amyip.dtdns.com";
	String url3= "http://www.no-ip.com/ip.php";
	BufferedReader in;
	URL sourceURL;
	Thread CheckIPthread;
	String howip;

 
	
	/**
	 * Each fallback sits in a finally block, so a source that fails or returns an empty line
	 * passes on to the next; if all fail, ip keeps its earlier value or null.
	 */
	void Ip(String url){
		try {
			ip= getIP(url);
		} catch (Exception e2) {
		}
		finally{
			try{
			if(ip==null||ip.equals(""))
				ip= getIP(url2);
			
		} catch (Exception e2) {
		}			
			finally{
			try{
			if(ip==null||ip.equals(""))
				ip= getIP(url3);
			
		} catch (Exception e2) {
		}			
			}
		}

		
		}
		
		public String getIP(String url) throws Exception{		
			
	    	sourceURL = new URL(url);
	    	in = new BufferedReader(new InputStreamReader(sourceURL.openStream()));
	    	ip= in.readLine();	    	    
	    	return ip;    	    
		}
		public void startLoading(){	
			CheckIPthread=new CheckIPThread(this);
			CheckIPthread.start();		
	}
		static class CheckIPThread
		extends Thread
		{

			private final CheckIP owner;

			CheckIPThread(CheckIP these)
			{
				owner = these;
			}
			
			public void run()
			{
			}
		}	
}
