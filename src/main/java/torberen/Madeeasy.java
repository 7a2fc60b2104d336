/*
 * Sends a dynamic-DNS address update for one or two records and shows the outcome in a small
 * status window. begin() reads the credentials and record ids from reader/client.txt, decrypts the
 * stored password, and reads the address to publish from reader/ipfile.txt. It then builds the
 * update path and passes it to updatednsmadeeasy(). That method performs an authenticated HTTP
 * GET, turns each response line into a message in jTextArea1, advances jProgressBar1, and finally
 * calls log() to append the text area to log.txt. The constructor builds and shows the frame, so
 * begin() must run after construction, because it uses jProgressBar1.
 */
package torberen;

import HTTPClient.Codecs;
import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.ElementIterator;

import java.util.Base64;

public class Madeeasy extends JFrame
{
	JPanel jPanel1 = new JPanel();
	JScrollPane jScrollPane1 = new JScrollPane();
	GridLayout gridLayout1 = new GridLayout();
	JTextArea jTextArea1 = new JTextArea();
	/**
	 * Opened in append mode and closed again for every line that log() writes, so no stream stays
	 * open between calls.
	 */
	BufferedWriter logout;
	/**
	 * Relative path, so log.txt lands in the process working directory.
	 */
	File writelog = new File("log.txt");
	BufferedReader in;
	BufferedReader read;
	BufferedReader reader;
	BufferedReader reader2;
	BufferedReader readip;
	/**
	 * Holds the address to publish on its first line; if the file is absent, begin() leaves ip as
	 * the empty string.
	 */
	File ipfile = new File("reader/ipfile.txt");
	String updateParam;
	String user;
	String id;
	String host;
	String host2;
	String id2;
	String pass;
	String updateParam2 ="";
	String realm = "DDNS";
	String connectTo;
	String url = "http://www.changeip.com/ip.asp";
	String ipaddr = "";
	String oldip = "";
	String u;
	String p;
	String ip = "";
	BufferedInputStream outStream;
	BufferedInputStream outStream2;

	JPanel jPanel2 = new JPanel();
	JPanel jPanel3 = new JPanel();
	JLabel jLabel1 = new JLabel();
	JButton jButton1 = new JButton();
	GridLayout gridLayout2 = new GridLayout();
	/**
	 * Created in jbInit() rather than here, so it is null until the constructor has run jbInit().
	 */
	JProgressBar jProgressBar1;
	/**
	 * Both ciphers stay null until phrase() runs, and encrypt() and decrypt() dereference them
	 * without a check.
	 */
	Cipher ecipher;
	Cipher dcipher;
	JLabel jLabel2 = new JLabel();
	JLabel jLabel3 = new JLabel();
	JLabel jLabel4 = new JLabel();
	//-------------------------
public Madeeasy()
  {
	// Any exception from building the UI is only printed, so the frame may come up partly laid
	// out.
	try
	{
	jbInit();
	}
	catch (Exception e)
	   {
	e.printStackTrace();
	   }
  }
	//-------------------------------------------

void begin()
{
 	 	// Host name only; the path and query travel separately in updateParam.
 	 	connectTo = "www.dnsmadeeasy.com";

		// reader/client.txt holds the user id, the encrypted password, the hosts and their ids
		try
		{
        in = new BufferedReader( new FileReader ( "reader/client.txt" ) ); 
        // The line order is fixed: user, encrypted password, host, second host, id, second id. A
        // missing line reads as null.
        user = in.readLine(); 
        String pword = in.readLine(); 
        host = in.readLine();
        host2 = in.readLine();
        id = in.readLine();
		id2 = in.readLine();
        in.close(); 
        // Marks 20% once the client file has been read, before any network work.
        jProgressBar1.setValue(20);

		String passPhrase = "My Pass Phrase";
		StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
      	// The stored line is ciphertext; pass receives the decrypted form that is URL-encoded into
      	// the query below.
      	pass = desEncrypter.decrypt(pword);

		}
		catch (Exception ex)
		{
		jTextArea1.setForeground(Color.red);
		jTextArea1.append("Unable to read the file dnstype.txt\n" + ex.toString() + "\n");
		}

	 		/////////////
  			try
		{
			// Now read the ipaddress from the file
			
			if ((ipfile.exists()))
			{
			// Only the first line is used; extra lines are ignored.
			readip = new BufferedReader( new FileReader( ipfile.toString() ) );
			
			ip = readip.readLine();
			readip.close();
			}
		}////try
		///////
		
	catch (Exception e)
		{
 		jTextArea1.setForeground(Color.red);
		jTextArea1.append("Unable to read the file ipfile.txt\n" + e.toString() + "\n");
		}////catch
		///////
/////----------- Construct our  for the IP Address to be updated at dnsmadeeasy.com
	
		updateParam = "/servlet/updateip?username=" + Codecs.URLEncode(user) +"&password=" + Codecs.URLEncode(pass) +"&id=" + id+"&ip="+ ip;

		////IF There are more than One Hosts
		if (host2 != null && !host2.equals("") && id2 != null && !id2.equals("")) {
				updateParam = "/servlet/updateip?username=" + Codecs.URLEncode(user) +"&password=" + Codecs.URLEncode(pass) +"&id=" + id +","+ id2+"&ip="+ ip ;
							}

/////----------- Pass the parameters to be updated via the global variables
	updatednsmadeeasy(connectTo, user, pass, ip, updateParam);
/////------------
}

    /**
     * Reverses encrypt(): Base64 text to bytes, decrypt with dcipher, then read the bytes as
     * UTF-8. Malformed Base64 throws IllegalArgumentException from the decoder, which is not
     * caught here.
     */
    public String decrypt(String str) {
	try {
	    // Decode base64 to get bytes
	    byte[] dec = Base64.getDecoder().decode(str);
	    // Decrypt
	    byte[] utf8 = dcipher.doFinal(dec);
	    // Decode using utf-8
	    return new String(utf8, "UTF8");
	} catch (javax.crypto.BadPaddingException e) {
	} catch (IllegalBlockSizeException e) {
	} catch (UnsupportedEncodingException e) {
	} catch (java.io.IOException e) {
	}
	// Reached when padding, block size or encoding fails, so callers get null instead of an
	// exception.
	return null;
    }
	
	
	public static void decryptPassPhrase(String desEncrypted) {
	String passPhrase = "My Pass Phrase";
	StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
	desEncrypter.decrypt(desEncrypted);
	
}
	
	/**
	 * Turns the text into UTF-8 bytes, encrypts them with ecipher and returns Base64 text, which
	 * decrypt() maps back to the same string. It returns null on the caught failures.
	 */
	public String encrypt(String str) {
	try {
	    // Encode the string into bytes using utf-8
	    byte[] utf8 = str.getBytes("UTF8");
	    // Encrypt
	    byte[] enc = ecipher.doFinal(utf8);
	    // Encode bytes to base64 to get a string
	    return Base64.getEncoder().encodeToString(enc);
	} catch (javax.crypto.BadPaddingException e) {
	} catch (IllegalBlockSizeException e) {
	} catch (UnsupportedEncodingException e) {
	} catch (java.io.IOException e) {
	}
	return null;
    }
	
	public static void encryptPassPhrase(String secretString) {
	String passPhrase = "My Pass Phrase";
	StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
	desEncrypter.encrypt(secretString);
}
	//-------------------- now get our actual ip

	public String getIP(String url) throws Exception{

 		// Opens the URL and returns only its first line, or null if the response body is empty.
 		URL sourceURL = new URL(url);
 		BufferedReader in = new BufferedReader(new InputStreamReader(sourceURL.openStream()));
 		String buffer = in.readLine(); // We just read one line

 		return buffer;
}
	 //--------------------
	void jButton1_actionPerformed(ActionEvent e)
   {
	// Runs through Madeeasy_jButton1_actionAdapter when Close is clicked, and releases this frame.
	dispose();

	}

//--------------------------- jb init
  private void jbInit() throws Exception
  {
	// With no layout manager, each component added below needs explicit bounds, or it will not
	// show.
	getContentPane().setLayout( null);
	jPanel1.setBorder(BorderFactory.createEtchedBorder());
	jPanel1.setDebugGraphicsOptions(0);
	jPanel1.setBounds(new Rectangle(12, 101, 371, 137));
	jPanel1.setLayout(gridLayout1);
	  jTextArea1.setFont(new java.awt.Font("Dialog", 0, 10));
	  jTextArea1.setText("");
	  jPanel2.setBorder(BorderFactory.createEtchedBorder());
	  jPanel2.setBounds(new Rectangle(9, 260, 377, 34));
	  jPanel2.setLayout(gridLayout2);
	  jPanel3.setBorder(BorderFactory.createEtchedBorder());
	  jPanel3.setBounds(new Rectangle(15, 11, 362, 36));
	  jLabel1.setFont(new java.awt.Font("Dialog", 1, 11));
	  jLabel1.setText("JIP Auto Update Frame");
	  jButton1.setBorder(BorderFactory.createEtchedBorder());
	  jButton1.setText("Close");
	  jButton1.addActionListener(new Madeeasy_jButton1_actionAdapter(this));
	  // Created here rather than at the field, so it exists only after jbInit() has run.
	  jProgressBar1 = new JProgressBar();
	  jProgressBar1.setBounds(new Rectangle(111, 67, 150, 16));
	  jLabel2.setText("0 %");
	  jLabel2.setBounds(new Rectangle(64, 68, 34, 15));
	  jLabel3.setText("100 %");
	  jLabel3.setBounds(new Rectangle(263, 68, 34, 15));
	  this.setResizable(false);
	  this.setTitle("JIP AUTO UPDATE");
	  jLabel4.setFont(new java.awt.Font("Dialog", 0, 10));
	  jLabel4.setForeground(Color.red);
	  jLabel4.setBounds(new Rectangle(69, 241, 228, 15));
	  getContentPane().add(jPanel1, null);
	  jPanel1.add(jScrollPane1, null);
	  getContentPane().add(jPanel3, null);
	  jPanel3.add(jLabel1, null);
	  getContentPane().add(jProgressBar1, null);
	  getContentPane().add(jLabel2, null);
	  getContentPane().add(jLabel3, null);
	  getContentPane().add(jLabel4, null);
	  getContentPane().add(jPanel2, null);
	  jPanel2.add(jButton1, null);
	  // Putting the text area in the viewport is what lets long status output scroll.
	  jScrollPane1.getViewport().add(jTextArea1, null);
	  this.setBounds(300,220,405,332);
	  // The frame becomes visible during construction, before begin() writes any status.
	  this.setVisible(true);
	  this.setIconImage(new ImageIcon("images/jipok.png").getImage());
  }
  //------------------------------------------------------
  	protected void log()
	  {
		
		
		// This is where we will parse jTextArea and send it to our logging file
		Document doc = jTextArea1.getDocument();
		// For a JTextArea the leaf elements are its lines, so each loop pass handles one line.
		ElementIterator it = new ElementIterator(doc.getDefaultRootElement()); 
		Element element;
		String line="";
		while((element = it.next())!= null) 
		{ if(element.isLeaf()) 
		{
		// The end offset includes the line's newline, so the text written keeps its line breaks.
		int rangeStart = element.getStartOffset(); 
		int rangeEnd = element.getEndOffset();
		try 
		{ line = jTextArea1.getText(rangeStart, rangeEnd -rangeStart);
		} 
		catch(BadLocationException ex) 
		{ jTextArea1.setText("Unable to write to log file " + ex); 
		} 
		//send it down the file
		try
		{
		// The append flag keeps earlier runs' output, and FileWriter creates the file if it is
		// missing.
		logout = new BufferedWriter(new FileWriter(writelog.toString(), true));
		logout.write(line);
		logout.close();
		// By default I make the file if it doesnt exist, so the user wont have to
		if (!(writelog.exists())){
		writelog.createNewFile();
		logout = new BufferedWriter(new FileWriter(writelog.toString(), true));
		logout.write(line);
		logout.close();
				}////for writing to log file
		}////try
				catch(Exception loge)
				{}/////catch
			}////if
		   }/////while
	  }////method


	void minimizeFrame(){
	// Iconifies the frame but keeps it visible, and clears the status label jLabel4.
	this.setState(JFrame.ICONIFIED);
	this.setVisible(true);
	jLabel4.setText("");
	}
	//-----------------put here the stuff for phrase
// Initialize the cipher
	void phrase(String passPhrase) {
	// 8-byte Salt
	byte[] salt = {
		(byte)0x01, (byte)0x02, (byte)0x03, (byte)0x04,
		(byte)0x05, (byte)0x06, (byte)0x07, (byte)0x08
	};
	// Iteration count
	int iterationCount = 19;
	try {
		// Create the key
		KeySpec keySpec = new PBEKeySpec(passPhrase.toCharArray(),salt, iterationCount);
		// Derives the key from the passphrase, the fixed salt and the iteration count. The same
		// three inputs must be used to decrypt anything that was encrypted earlier.
		SecretKey key = SecretKeyFactory.getInstance("PBEWithMD5AndDES").generateSecret(keySpec);
		// Create the ciphers
		ecipher = Cipher.getInstance(key.getAlgorithm());
		// Two Cipher objects are needed because each one is initialised for a single mode.
		dcipher = Cipher.getInstance(key.getAlgorithm());
		// Prepare the parameters to the ciphers
		AlgorithmParameterSpec paramSpec = new PBEParameterSpec(salt,iterationCount);
		// Initialize the ciphers
		ecipher.init(Cipher.ENCRYPT_MODE, key, paramSpec);
		// Both ciphers share the key and parameter spec, so ecipher's output is readable by
		// dcipher.
		dcipher.init(Cipher.DECRYPT_MODE, key, paramSpec);
	  }
	  catch (java.security.InvalidAlgorithmParameterException e){
	  // On any of these failures the ciphers may be left null or uninitialised. The error text is
	  // appended without a newline.
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("EXCEPTION: InvalidAlgorithmParameterException");}
	  catch (java.security.spec.InvalidKeySpecException e){
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("EXCEPTION: InvalidKeySpecException");}
	  catch (javax.crypto.NoSuchPaddingException e){
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("EXCEPTION: NoSuchPaddingException");}
	  catch (java.security.NoSuchAlgorithmException e){
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("EXCEPTION: NoSuchAlgorithmException");}
	  catch (java.security.InvalidKeyException e){
	  jTextArea1.setForeground(Color.red);
	  jTextArea1.append("EXCEPTION: InvalidKeyException");}
	}//method
	///////////
	//------------------------------------------//------------------------------------------/////////////////
	void updatednsmadeeasy (String connectTo, String user, String pass, String ip, String updateParam)
	{
    String realm = "DDNS";
	// Retrieve the document from the HTTP server
		try
		{
			// Static setting in milliseconds, so it also governs any other HTTPConnection created
			// later.
			HTTPConnection.setDefaultTimeout(60000); // 60 sec timeout
	        HTTPResponse rsp;
	        CookieModule.setCookiePolicyHandler(null);
	        HTTPConnection con = new HTTPConnection (connectTo);
     		// Uses the local realm "DDNS", which shadows the field of the same value.
     		con.addBasicAuthorization(realm, user, pass);
	        rsp = con.Get(updateParam);

		// The response body is read line by line below, and each line is handled on its own.
		outStream = new BufferedInputStream( rsp.getInputStream() );
		reader = new BufferedReader( new InputStreamReader( outStream ) );

			jTextArea1.append( "***********S T A T U S*************\n" );
			// Prints the response object's string form as a status header above the per-line
			// messages.
			jTextArea1.append( rsp + "\n" );
			jTextArea1.append( "UPDATE RESULTS FROM HOST(S)\n" );
			jTextArea1.append("**********************************************\n");

			////////
			jProgressBar1.setValue(50);
			////////
		///begin to parse text from server signalling the update status
		///////////////////////////////////
			String s="";
			// Loops until the stream ends. Each line is compared whole and case-sensitively, so a
			// token with extra spaces falls through to the plain echo.
			while (null!=(s=reader.readLine())) {
			if (s.equals("success")) {
			  jTextArea1.append("Your hostname record has been updated Successfully\n");
			  	}////If statement
				
			else if (s.equals("error-auth"))
				{
			  	// A JTextArea has a single foreground colour, so from here on all of its text
			  	// turns red, including earlier success lines.
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("Invalid username or password, or invalid IP syntax.\n");
				}////If statement
				
			else if (s.equals("error-auth-suspend"))
				{
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("This User Account has been suspended\n Contact Support@dnsmadeeasy.com...\n");
				}////If statement
				
			else if (s.equals("error-auth-voided"))
				{
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("This User Account has been suspended Permanently\nContact Support@dnsmadeeasy.com....\n");
				}////If statement
			else if (s.equals("error-record-invalid"))
				{
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("Record does not exist in the system./ Unable to update record in system database...\n");
				}////If statement
			else if (s.equals("error-record-auth"))
				{
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("User does not have access to this record\n");
				}////If statement
				
			else if (s.equals("error-record-ip-same"))
				{
			  	// An unchanged address is not treated as an error, so the colour is left as it is.
			  	jTextArea1.append("IP never changed so nothing was done..\n");
				}////If statement	
				
			else if (s.equals("error-system"))
				{
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("General system error which is caught and recognized by the system\n");
				}////If statement
			
			else if (s.equals("error"))
				{
			  	jTextArea1.setForeground(Color.red);
			  	jTextArea1.append("General system error unrecognized by the system.\n");
				}////If statement	
				
			else // every other line is echoed as received
				{
			  	// Unknown lines are shown as they are, so new server replies still reach the user.
			  	jTextArea1.append(s + "\n");
					}
					// Set after each line, so the bar reads 80% from the first line onward,
					// however many lines arrive.
					jProgressBar1.setValue(80);
				   }////while
			      // Closing the reader also closes outStream, which it wraps.
			      reader.close();
			   }////try
			 catch (IOException ioe) // Catch the exception if no internet connection
			 {
			 // Both catches only report the problem. The method then still sets the bar to 100%
			 // and calls log(), so failures are logged too.
			 jTextArea1.setForeground(Color.red);
			 jTextArea1.append("No Network Connection Available\n Please Check Your Network:\n" + ioe +  "\n");
			 }
			 catch (ModuleException me) 
			 {
			 jTextArea1.setForeground(Color.red);
			 jTextArea1.append("Error handling request dnsmadeeasy: " + me.getMessage() + "\n");
			 }		        
			  ///////////
			jProgressBar1.setValue(100);
				///////////
				// write to the log if available
		
		log();
}///method

}///class
