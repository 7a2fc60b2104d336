/*
 * Persists dynamic DNS client settings as plain text lines in reader/client.txt, with one save
 * method per service. Every method writes the same four leading values, user, pass, host and
 * host2, then two service-specific values, each on its own line, and replaces whatever the file
 * held before. Each method first creates the file if it is missing and writes the lines; then,
 * because the file now exists, it opens it again and rewrites them, so the result is the same
 * either way. All methods share the out writer field and report any exception through a dialog
 * instead of throwing.
 */
package torberen;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;

import javax.crypto.Cipher;
import javax.swing.JOptionPane;

public class saveDns{
/**
 * Paths are relative to the process working directory, and of these three files only client is
 * written by the methods shown.
 */
java.io.File client = new java.io.File("reader/client.txt");
java.io.File updater = new java.io.File("reader/ipupgroup.txt");
java.io.File noipgroup = new java.io.File("reader/noipgroup.txt");
/**
 * A single writer field reused by every save method; each call reassigns it before writing and
 * closes it when done.
 */
BufferedWriter out;
BufferedWriter write;
BufferedWriter writer;
BufferedReader reader;
BufferedReader readupdater;
BufferedReader readnoip;
BufferedReader readdnstype;
/**
 * These fields share names with method parameters, so inside the save methods the parameters
 * shadow them and the fields are left unchanged.
 */
String domain;
String host;
String user;
String pass;
String profile;
String group;
String domain2;
String host2;
String profile2;
String group2;
String id;
String id2;
String tkey ;
String tkey2;
String ctype;
String ctype2;
String dnstype;
Cipher ecipher;
Cipher dcipher;
BufferedReader read;
StringEncrypter pc;
//save method for all Dns
void alldns(String user,String pass,String host,String host2){
 // Writes four lines: user, pass, host, host2. A null argument is written as the text null,
 // because string concatenation converts it.
 try{
                // createNewFile throws an IOException when the reader directory does not exist,
                // which lands in the catch below and shows the dialog.
                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
 	        out.close();
                }

                // This also runs after the branch above, since that branch leaves the file in
                // place. FileWriter without append truncates, so the file ends up holding these
                // lines exactly once.
                if(client.exists()){
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
 	        out.close();
	        }
              }    catch(Exception e){
                 // Any failure, such as a missing directory or a write error, is shown to the user
                 // and the method returns normally. The file may then be left empty or incomplete.
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }

            }
//save method for DnsArt
void dnsart(String user,String pass,String host,String host2,String profile,String profile2){
 // Same layout as alldns, with profile and profile2 as lines five and six. For example, user bob,
 // pass pw, hosts a and b and profiles p1 and p2 give the six lines bob, pw, a, b, p1, p2.
 try{

                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(profile + "\n");
                out.write(profile2 + "\n");
 	        out.close();
                }

                if(client.exists()){
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(profile + "\n");
                out.write(profile2+ "\n");

 	        out.close();
 	        out.close();
	             }
	             }    catch(Exception e){
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }
              }
//saveMethod for ipupdate/noip
void ipupdate_noip(String user,String pass,String host,String host2,String group,String group2){
 // Six-line layout whose last two lines are group and group2. The file holds no field naming the
 // service, so the meaning of lines five and six depends on which method wrote them.
 try{
                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(group + "\n");
                out.write(group2 + "\n");
 	        out.close();
 	        }
                if(client.exists()){
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(group + "\n");
                out.write(group2+ "\n");
 	        out.close();
 

}
              }    catch(Exception e){
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }

            }
//save method for madeEasy
void madeeasy(String user,String pass,String host,String host2,String id,String id2){
 // Lines five and six hold id and id2; the method parameters, not the id fields, are what get
 // written.
 try{
                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(id + "\n");
                out.write(id2+ "\n");
 	        out.close();
 	        }

                if(client.exists()){
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(id + "\n");
                out.write(id2+ "\n");

 	          out.close();
 	         }

              }    catch(Exception e){
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }

            }

//save method for myIpus
void myipus(String user,String pass,String host,String host2,String domain,String domain2){
 // Lines five and six hold domain and domain2 after the shared four.
 try{
                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(domain + "\n");
                out.write(domain2 + "\n");
 	        out.close();
                }

                if(client.exists()){
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(domain + "\n");
                out.write(domain2+ "\n");
 	        out.close();

	             }

            }
            catch(Exception e){
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }
            }
//save method for staticcling
void staticcling(String user,String pass,String host,String host2,String staticclinguser,String staticclingpass){

             // Lines five and six hold the staticcling-specific user and password passed in,
             // separate from the general user and pass on lines one and two.
             try{

                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(staticclinguser + "\n");
                out.write(staticclingpass + "\n");
 	        out.close();
 	        }
 	        if(client.exists()){
             out = new BufferedWriter(new FileWriter("reader/client.txt"));
             out.write(user + "\n");
             out.write(pass + "\n");
             out.write(host+ "\n");
             out.write(host2+ "\n");
             out.write(staticclinguser + "\n");
             out.write(staticclingpass + "\n");
 	         out.close();
 

}
              }    catch(Exception e){
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }

            }

//save method for tzo
void tzo(String user,String pass,String host,String host2,String tkey,String tkey2){
 // Lines five and six hold tkey and tkey2.
 try{

                if(!client.exists()){
                client.createNewFile();
                out = new BufferedWriter(new FileWriter("reader/client.txt"));
                out.write(user + "\n");
                out.write(pass + "\n");
                out.write(host+ "\n");
                out.write(host2+ "\n");
                out.write(tkey + "\n");
                out.write(tkey2+ "\n");
 	        out.close();
 	        }
 	        if(client.exists()){
             out = new BufferedWriter(new FileWriter("reader/client.txt"));
             out.write(user + "\n");
             out.write(pass + "\n");
             out.write(host+ "\n");
             out.write(host2+ "\n");
             out.write(tkey + "\n");
             out.write(tkey2+ "\n");
             out.close();
  
}
              }    catch(Exception e){
                 // As in every method here, the same dialog text names client.txt whatever the
                 // cause of the failure.
                 JOptionPane.showMessageDialog(null,"Unable to write to file\n client.txt");
               }

            }


}
