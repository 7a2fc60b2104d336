package torberen;

import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;

import com.sun.net.ssl.internal.ssl.Provider;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.Security;
import java.util.StringTokenizer;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTextArea;

public class Jip_All_Frame extends JFrame
{

    String dnstype;
    String tKey;
    String tkey, tkey2;
    String ctype, how;
    Object lock;
    boolean shouldStop;

    File group_update;
    File howupdateip;
    File client;
    File what_ctype;
    ScheduleFrame Sf;
    File ipfile;
    SetupFrame sf;

    BufferedWriter out;
    BufferedReader read;
    BufferedReader readip;
    BufferedReader readctype;
    BufferedReader readnoip;
    BufferedReader code;
    BufferedReader in;
    URL sourceURL;

    Thread loadThread;
    Thread loadThread2;

    String[] noipreturn;

    HTTPConnection con;
    HTTPResponse rsp;
    BufferedInputStream outStream;

    JProgressBar jProgressBar1;
    JLabel jLabel4;
    JTextArea jTextArea1;

    String user, sendip, ip, staticclinguser, staticclingpass;
    String updateclient, connectTo, realm, pass, host, host2, updateParam, updateParam2, pword;
    String group, group2, tKey2;
    String title2;
    String title3;
    String serverReply;

    void schedule()
    {

        Sf = new ScheduleFrame();
        Sf.show();
    }

    void setUp()
    {

        sf = new SetupFrame();
        sf.show();
    }

    protected void processWindowEvent(WindowEvent e)
    {

        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
        {
            jMenuFileExit_actionPerformed(null);
        }
    }

    private void static_cling()
    {

        updateclient = "JIP_0.6_b"; //don't change this
        connectTo = "www.staticcling.org"; //don't change this
        realm = ""; //don't change this

        ////////////////////////////////////////
        //load the clients infomation here
        try
        {
            if (client.exists())
            {
                in = new BufferedReader(new FileReader(client.toString()));
                user = in.readLine();
                pword = in.readLine();
                host = in.readLine();
                host2 = in.readLine();
                staticclinguser = in.readLine();
                String staticcling_temppass = in.readLine();
                String passPhrase = "My Pass Phrase";
                StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
                pass = (desEncrypter).decrypt(pword);
                String passPhrase2 = "My Pass Phrase";
                StringEncrypter desEncrypter2 = new
                                                StringEncrypter(passPhrase2);
                staticclingpass = desEncrypter.decrypt(staticcling_temppass);
                in.close();
            }
        }
        catch (Exception e)
        {

        }

        jProgressBar1.setValue(5);

        // based on what client retured do you want to update the ip address
        try
        {
            if (!howupdateip.exists()) //if no update-method file exists create one
            {
                howupdateip.createNewFile();
                sendip = "ja";
                out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
                out.write(sendip);
                out.close();
            }
            if (howupdateip.exists()) //if the file does exist continue;
            {
                read = new BufferedReader(new FileReader(howupdateip.toString()));
                sendip = read.readLine();

            }
            read.close();
        }
        catch (Exception e)
        {
        }

        jProgressBar1.setValue(15);
        //if you are to post your ip to the server
        if (sendip.equals("ja"))
        {
            updateParam = "/update.html?login=" + user + "&pass=" + pass +
                          "&ip=" + ip;
            if (host2 != "")
            {
                updateParam2 = "/update.html?login=" + staticclinguser + "&pass=" +
                               staticclingpass + "&ip=" + ip;
            }

        }

        //don't post an ip to the server
        if (sendip.equals("nei"))
        {

            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();

                }
                readip.close();
            }
            catch (Exception e)
            {
            }

            jProgressBar1.setValue(20);

            updateParam = "/update.html?login=" + user + "&pass=" + pass +
                          "&ip=" + ip;
            if (host2 != "")
            {
                updateParam2 = "/update.html?login=" + staticclinguser + "&pass=" +
                               staticclingpass + "&ip=" + ip;
            }
        } //end nei
        if (staticclinguser == "" || host2.equals(""))
        {
            updateParam2 = "";
            host2 = "";
        }
        if (updateParam2 == "")
        {
            singleupdate(user, dnstype, pass, host2, realm, connectTo,
                         updateParam, updateParam2);
        }
        if (updateParam2 != "")
        {
            DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
                     updateParam2);
        }
    }

    private void tzo()
    {

        updateclient = "JIP_0.6_b"; //don't change this
        connectTo = "rh.tzo.com"; //don't change this
        realm = "DDNS"; //don't change this

        ////////////////////////////////////////
        //load the clients infomation here
        try
        {
            if (client.exists())
            {
                in = new BufferedReader(new FileReader(client.toString()));
                user = in.readLine();
                pword = in.readLine();
                host = in.readLine();
                host2 = in.readLine();
                tkey = in.readLine();
                tkey2 = in.readLine();
                String passPhrase = "My Pass Phrase";
                StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
                pass = (desEncrypter).decrypt(pword);
                in.close();
            }
        }
        catch (Exception e)
        {
        }

        jProgressBar1.setValue(10);

        //load the connection type
        try
        {
            if (what_ctype.exists())
            {
                readctype = new BufferedReader(new FileReader(what_ctype.toString()));
                ctype = readctype.readLine();
                readctype.close();
            }
        }
        catch (Exception e)
        {
        }

        // based on what client retured do you want to update the ip address
        try
        {
            if (!howupdateip.exists()) //if no update-method file exists create one
            {
                howupdateip.createNewFile();
                sendip = "ja";
                out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
                out.write(how);
                out.close();
            }
            if (howupdateip.exists()) //if the file does exist continue;
            {
                read = new BufferedReader(new FileReader(howupdateip.toString()));
                sendip = read.readLine();

            }
            read.close();
        }
        catch (Exception e)
        {
        }

        jProgressBar1.setValue(15);
        //if you are to post your ip to the server
        if (sendip.equals("ja"))
        {
            updateParam = "/webclient/tzoperl.html?TZOName=" + host +
                          "&Email=" + user + "&TZOKey=" + tkey +
                          "&CType=" + 4 + "&IPAddress=" + "" +
                          "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            if (host2 != "")
            {
                updateParam2 = "/webclient/tzoperl.html?TZOName=" + host2 +
                               "&Email=" + user + "&TZOKey=" + tkey2 +
                               "&CType=" + 4 + "&IPAddress=" + "" +
                               "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            }
        }

        //don't post an ip to the server
        if (sendip.equals("nei"))
        {

            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();

                }
                readip.close();
            }
            catch (Exception e)
            {
            }

            updateParam = "/webclient/tzoperl.html?TZOName=" + host +
                          "&Email=" + user + "&TZOKey=" + tKey +
                          "&CType=" + ctype + "&IPAddress=" + ip +
                          "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            if (host2 != "")
            {
                updateParam2 = "/webclient/tzoperl.html?TZOName=" + host2 +
                               "&Email=" + user + "&TZOKey=" + tKey2 +
                               "&CType=" + ctype + "&IPAddress=" + ip +
                               "&B1=Sign+On+to+TZO+DDNS+Servers HTTP/1.0";
            }
        }
        if (host2.equals(""))
        {
            updateParam2 = "";
            host2 = "";
        }

        if (updateParam2 == "")
        {
            singleupdate(user, dnstype, pass, host2, realm, connectTo,
                         updateParam, updateParam2);
        }
        if (updateParam2 != "")
        {
            jProgressBar1.setValue(20);

            DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
                     updateParam2);

        }
    }

    private void noipUpdate()
    {

        updateclient = "JIP_0.6_b";
        connectTo = "www.no-ip.com";
        realm = "DNS";

        try
        {
            if (client.exists())
            {
                in = new BufferedReader(new FileReader(client.toString()));
                user = in.readLine();
                pword = in.readLine();
                host = in.readLine();
                host2 = in.readLine();
                group = in.readLine();
                group2 = in.readLine();

                String passPhrase = "My Pass Phrase";
                StringEncrypter desEncrypter = new StringEncrypter(passPhrase);
                pass = (desEncrypter).decrypt(pword);
                in.close();
            }
        }
        catch (Exception e)
        {
        }

        jProgressBar1.setValue(10);

        // based on what client retured do you want to update the ip address
        try
        {
            if (!howupdateip.exists()) //if no update-method file exists create one
            {
                howupdateip.createNewFile();
                sendip = "ja";
                out = new BufferedWriter(new FileWriter(howupdateip.toString(), false));
                out.write(how);
                out.close();
            }
            if (howupdateip.exists()) //if the file does exist continue;
            {
                read = new BufferedReader(new FileReader(howupdateip.toString()));
                sendip = read.readLine();
            }
            read.close();
        }
        catch (Exception e)
        {
        }

        String noipg = "";
        try
        {
            readnoip = new BufferedReader(new FileReader(group_update.
                    toString()));
            noipg = readnoip.readLine();
            readnoip.close();
        }
        catch (Exception ex)
        {
        }

        jProgressBar1.setValue(15);
        //update ip (YES) and update no -ip (NO)
        if (sendip.equals("ja") && noipg.equals("no"))
        {
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&g[]=" + group + "&ip=";
            if (group2 != "" || host2 != "")
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&g[]=" + group2 + "&ip=";
            }
        }

        //update ip (NO) and update no-ip (NO)
        if (sendip.equals("nei") && noipg.equals("no"))
        {
            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();
                }
                readip.close();
            }
            catch (Exception e)
            {
            }
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&g[]=" + group + "&ip=" + ip;

            if (group2 != "")
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&g[]=" + group2 + "&ip=" + ip;
            }
        }
        //update ip (YES) and update no-ip (YES)
        if (sendip.equals("ja") && noipg.equals("yes"))
        {
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&g[]=" + group + "&ip=";
            if (host2 != "")
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&ip=";
            }
        }
        //update ip (NO) and update no-ip (YES)
        if (sendip.equals("nei") && noipg.equals("yes"))
        {
            try
            {
                if (ipfile.exists())
                {
                    readip = new BufferedReader(new FileReader(ipfile.toString()));
                    ip = readip.readLine();
                }
                readip.close();
            }
            catch (Exception e)
            {
            }
            updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&g[]=" + group + "&ip=" + ip;
            if (group2 != "")
            {
                updateParam = "http://dynupdate.no-ip.com:8245/ducupdate.php?username=" + user + "&pass=" + pass + "&h[]=" + host + "&h[]=" + host2 + "&g[]=" + group + "&ip=" + ip;
            }
        }

        updateParam2 = "";
        if (updateParam2 == "")
        {
            singleupdate(user, dnstype, pass, host2, realm, connectTo,
                         updateParam, updateParam2);
        }
        if (updateParam2 != "")
        {
            DoUpdate(user, dnstype, pass, host2, realm, connectTo, updateParam,
                     updateParam2);
        }

        jProgressBar1.setValue(100);
    }

    void updateNow()
    {


    }

    void singleupdate(String user, String dnstype, String pass, String host2,
                      String realm, String connectTo, String updateParam,
                      String updateParam2)
    {

        CookieModule.setCookiePolicyHandler(null);

        jTextArea1.append("");

        jProgressBar1.setValue(30);

        Security.addProvider(new Provider());
        System.setProperty("java.protocol.handler.pkgs",
                           "com.sun.net.ssl.internal.www.protocol");
        CookieModule.setCookiePolicyHandler(null);

        try
        {
            con = new HTTPConnection(connectTo);
            con.addBasicAuthorization(realm, user, pass);

            rsp = con.Get(updateParam);
            jTextArea1.append("***********S T A T U S*********************\n");
            jTextArea1.append(rsp + "\n");
            jTextArea1.append("\n");

            jProgressBar1.setValue(50);

            String s2 = "";
            outStream = new BufferedInputStream(rsp.getInputStream());
            code = new BufferedReader(new InputStreamReader(outStream));

            if (dnstype.equals("zoneedit"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");

                while (null != (s2 = code.readLine()))
                {
                    StringTokenizer st = new StringTokenizer(s2);

                    if (st.hasMoreTokens()) //see if the line has tokens
                    {
                        String sqr = String.valueOf(st.nextElement()); //get what the server said
                        if (sqr.startsWith("<title>")) //if begins with this string
                        {
                            String line = sqr + " " + st.nextElement() + " " + st.
                                          nextElement();

                            if (line.equals(title2 +
                                            "Authentication Failed (ZoneEdit.com)" +
                                            title3))
                            {
                                jTextArea1.append(
                                        "  WRONG PASSWORD OR USERNAME......\n");
                            }
                        }

                        if (sqr.startsWith("<SUCCESS"))
                        {
                            String line = String.valueOf(st.nextElement());
                            if (line.equals("CODE=\"200\""))
                            {
                                jTextArea1.append("Update succeeded....\n");
                            }
                            if (line.equals("CODE=\"201\""))
                            {
                                jTextArea1.append("No records need updating.....\n");
                            }
                        }

                        if (sqr.startsWith("<ERROR"))
                        {

                            String line = String.valueOf(st.nextElement());
                            if (line.equals("CODE=\"701\""))
                            {
                                jTextArea1.append(
                                        "Zone is not set up in this account.....\n");
                            }
                            if (line.equals("CODE=\"702\""))
                            {
                                jTextArea1.append("Update failed.....\n");
                            }
                            if (line.equals("CODE=\"703\""))
                            {
                                jTextArea1.append(
                                        "one of either parameters 'zones' or 'host' are required.\n");
                            }
                            if (line.equals("CODE=\"704\""))
                            {
                                jTextArea1.append(
                                        "Zone must be a valid 'dotted' internet name.\n");
                            }
                            if (line.equals("CODE=\"705\""))
                            {
                                jTextArea1.append("Zone cannot be empty\n");
                            }
                            if (line.equals("CODE=\"707\""))
                            {
                                jTextArea1.append(
                                        "Duplicate updates for the same host/ip, adjust client settings\n");
                            }
                            if (line.equals("CODE=\"707\""))
                            {
                                jTextArea1.append(
                                        "Too frequent updates for the same host, adjust client settings\n");
                            }

                        }
                    } //end if has more tokens
                } //while
                jProgressBar1.setValue(80);
            } //end zoneedit return results

            if (dnstype.equals("tzo"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");

                while (null != (s2 = code.readLine()))
                {
                    StringTokenizer st = new StringTokenizer(s2);
                    jTextArea1.append(s2);
                }
                jProgressBar1.setValue(80);
            } //end tzo return results

            if (dnstype.equals("no-ip"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST \n");
                jTextArea1.append("**********************************************\n");

                if (null != (s2 = code.readLine()))
                {
                    StringTokenizer st = new StringTokenizer(s2);

                    if (s2.equals(noipreturn[0]))
                    {
                        jTextArea1.append("DNS is current, no update done\n");
                    }
                    if (s2.equals(noipreturn[1]))
                    {
                        jTextArea1.append("DNS update successful\n");
                    }
                    if (s2.equals(noipreturn[2]))
                    {
                        jTextArea1.append("No such host\n");
                    }
                    if (s2.equals(noipreturn[3]))
                    {
                        jTextArea1.append(
                                "Invalid username/password combo\n");
                    }
                    if (s2.equals(noipreturn[4]))
                    {
                        jTextArea1.append("Invalid username/password combo\n");
                    }
                    if (s2.equals(noipreturn[5]))
                    {
                        jTextArea1.append(
                                "Too many updates, please wait an hour and send again\n");
                    }
                    if (s2.equals(noipreturn[6]))
                    {
                        jTextArea1.append("Account banned\n");
                    }
                    if (s2.equals(noipreturn[7]))
                    {
                        jTextArea1.append(
                                "Invalid IP  //invalid or internal IP address specified\n");
                    }
                    if (s2.equals(noipreturn[8]))
                    {
                        jTextArea1.append("Host disabled\n");
                    }
                    if (s2.equals(noipreturn[9]))
                    {
                        jTextArea1.append("Host is a web direct, not a DNS entry\n");
                    }
                    if (s2.equals(noipreturn[10]))
                    {
                        jTextArea1.append("Invalid group\n");
                    }
                    if (s2.equals(noipreturn[11]))
                    {
                        jTextArea1.append("Group DNS update successful.\n");
                    }
                    if (s2.equals(noipreturn[12]))
                    {
                        jTextArea1.append("Group DNS is current\n");
                    }
                    if (s2.equals(noipreturn[13]))
                    {
                        jTextArea1.append(
                                "Domain does does not have update client support\n");
                    }

                }
                jProgressBar1.setValue(80);
            } //end noip.com return results

            if (dnstype.equals("static-cling"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                if (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2 + "\n");
                    jProgressBar1.setValue(80);
                }
            } //end static-cling.org return results

            if (dnstype.equals("ipupdater"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                if (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2);
                    jProgressBar1.setValue(80);
                }
            } //end ipupdater return results

            if (dnstype.equals("dtdns"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                while (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2 + " \n");
                }
                jProgressBar1.setValue(80);
            } // end dtdns.com

            if (dnstype.equals("2mydns"))
            {
                jTextArea1.append("UPDATE RESULTS OF HOST 1\n");
                jTextArea1.append("**********************************************\n");
                while (null != (s2 = code.readLine()))
                {
                    jTextArea1.append(s2 + "\n");
                    jProgressBar1.setValue(80);
                }
            } //end 2mydns

            jProgressBar1.setValue(100);
            code.close();
        }

        catch (IOException ioe)
        {
            jTextArea1.append(
                    "No Network Connection Available\n Please Check Your Network:\n" +
                    ioe);
        }
        catch (ModuleException me)
        {
            jTextArea1.append("Error handling request From 1: " +
                              me.getMessage());
        }

        jLabel4.setText("Maunal Update Completed");

        log();
        jProgressBar1.setValue(100);

    }

    void startUpdate()
    {
    }

    public void startLoading()
    {

        loadThread = new LoadThread(this);
        loadThread.start();
    }

    public void stopLoading()
    {

        synchronized (lock)
        {
            shouldStop = true;
            lock.notify();

        }

    }

    public void startLoading2()
    {

        loadThread2 = new LoadThread2(this);
        loadThread2.start();
    }

    public String updateAlt(String s)
            throws Exception
    {
        sourceURL = new URL(s);
        in = new BufferedReader(new InputStreamReader(sourceURL.openStream()));
        serverReply = in.readLine();

        return serverReply;
    }

    void showJIP()
    {

        if (getState() == ICONIFIED)
        {
            setVisible(true);
        }
    }

    void showRestoreMessage()
    {

        RestoreFrameHelp rfh = new RestoreFrameHelp();
        rfh.show();
    }
}
