package torberen;

/**
 * Starts the program: the main window. Run it from the folder that holds reader/.
 */
public class Jip_All {
  public static void main(String[] args) {
    new Jip_All_Frame().setVisible(true);
  }
}
