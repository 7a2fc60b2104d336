/*
 * Opens a web address in the default browser on Windows by running rundll32 with the url.dll
 * FileProtocolHandler entry, and shows dialogs when launching fails.
 */
package com.obsarex.jbrowserlauncher;

import java.io.IOException;

import javax.swing.JOptionPane;

public class JBrowserL{
    public static void viewPage(String url){
        String page="http://";
        String cmd="";
        try{
            // cmd is built only for the failure dialog; exec uses the array below.
            cmd=(WIN_PATH+" "+WIN_FLAG+" "+page+url);
            Runtime.getRuntime().exec(new String[]{WIN_PATH,WIN_FLAG,page+url});
        }catch(IOException x){
            JOptionPane.showMessageDialog(null,"FAILED EXECUTING BROWSER\n CODE LINE: "+cmd);
            JOptionPane.showMessageDialog(null,"CAUGHT AT: "+x);
        }

    }
    private static final String WIN_ID="Windows";
    private static final String WIN_PATH="rundll32";
    private static final String WIN_FLAG="url.dll,FileProtocolHandler";
}
