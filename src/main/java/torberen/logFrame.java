/*
 * Shows and deletes the application log kept in log.txt. The constructor creates the components
 * and calls jbInit, which puts a text area in a scroll pane above a Delete button and a Close
 * button and wires each button through its adapter class. viewlog appends the file's lines to the
 * text area. jButton2_actionPerformed clears the area and removes the file. The constructor does
 * not load the log; viewlog must be called separately.
 */
package torberen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class logFrame extends JFrame {
  BorderLayout borderLayout1;
  JScrollPane jScrollPane1;
  JTextArea jTextArea1;
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2;
  JButton jButton1;
  JButton jButton2;
  JPanel jPanel3;
  BorderLayout borderLayout2;
  BorderLayout borderLayout3;
 BufferedInputStream outStream2;
  BufferedWriter write,writer,out,logout; 
  BufferedInputStream outStream,logcontent;
  BufferedReader read, reader,input,readlog;
  /**
   * This is a relative path, so the file it names depends on the working directory at run time.
   */
  File writelog=new File ("log.txt");
 
  /**Construct the frame*/
  public logFrame() {
    // The components are created before jbInit because jbInit configures and adds them. An
    // exception there is only printed, which leaves a partly built frame.
    borderLayout1 = new BorderLayout();
    jScrollPane1 = new JScrollPane();
    jTextArea1 = new JTextArea();
    jPanel2 = new JPanel();
    jButton1 = new JButton();
    jButton2 = new JButton();
    jPanel3 = new JPanel();
    borderLayout2 = new BorderLayout();
    borderLayout3 = new BorderLayout();
   
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }
  
void deleteLog(){
 try{
	   // When there is no file, the area shows a placeholder; otherwise the file is deleted. Only
	   // an exception opens the dialog.
	   if(writelog.exists()==false){
     
      jTextArea1.setText("***LOG FILE IS EMPTY***");
    	    	    	  	  
}if(writelog.exists()){
     
     	writelog.delete();	
    	     	  	  	
    }}catch(Exception loge){
   	 JOptionPane.showMessageDialog(null,"Unable to delete log file log.txt\n"+loge);
    }
                                       	    
  
    }
  
 //button to close frame 
  void jButton1_actionPerformed(ActionEvent e) {
    this.dispose();
  }
   //button to delete contents of frame and to delete log file 
  void jButton2_actionPerformed(ActionEvent e) {
    // Because the area is cleared first, a missing file leaves only the placeholder that deleteLog
    // writes.
    jTextArea1.setText("");
    deleteLog();
  }

  /**Component initialization*/
  private void jbInit() throws Exception  {
    
    getContentPane().setLayout( borderLayout2 );
    jPanel1.setLayout( borderLayout1 );
    jButton1.setFont(new Font("Dialog", 0, 10));
    jButton1.setText("Close ");
    jButton1.addActionListener(new logFrame_jButton1_actionAdapter(this));
    jButton2.setBackground(Color.pink);
    jButton2.setFont(new Font("Dialog", 0, 10));
    jButton2.setText("Delete Log File");
    jButton2.addActionListener(new logFrame_jButton2_actionAdapter(this));
    jPanel2.setLayout( borderLayout3 );
        jTextArea1.setText("");
    this.setTitle("JIP Log File");
    getContentPane().add(jPanel1,  BorderLayout.CENTER);
    jPanel1.add( jScrollPane1,  BorderLayout.CENTER);
    getContentPane().add(jPanel2,  BorderLayout.SOUTH);
    // Delete sits at the west edge, and Close fills the rest of the bottom strip; jPanel3 is added
    // empty at the top.
    jPanel2.add(jButton2,  BorderLayout.WEST);
    jPanel2.add(jButton1,  BorderLayout.CENTER);
    getContentPane().add(jPanel3,  BorderLayout.NORTH);
    jScrollPane1.getViewport().add(jTextArea1, null);
    // This places the frame at 310,240 with a size of 408 by 370 pixels.
    this.setBounds(310,240,408,370);  
    setIconImage(new ImageIcon("images/jipok.png").getImage());
    
  }

  /**
   * Lines are appended rather than set, so calling viewlog twice shows the log twice. A missing
   * file shows the placeholder, and the read below is skipped.
   */
  void viewlog(){
  try{
	   if(writelog.exists()==false){
     
      jTextArea1.setText("***LOG FILE IS EMPTY***");
    	    	    	  	  
}}catch(Exception loge){
   	 JOptionPane.showMessageDialog(null,"Unable to delete log file log.txt\n"+loge);
    }
   try {
   
    input = new BufferedReader( new FileReader(writelog.toString()));
  } catch (FileNotFoundException x) {} 
  
    if(writelog.exists()){
      try{
      String s;
  
      // Each line gets its own newline because readLine strips line terminators.
      while ((s = input.readLine()) != null) {        
          jTextArea1.append(s+"\n");              
          }
        
      input.close();                              
    } catch (IOException x) {
      x.printStackTrace();
      }  

    }
}
}
