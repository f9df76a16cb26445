/*
 * Ends the program when a window closes: hides and disposes it, then exits the JVM.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class MyWindowClosing extends WindowAdapter {
    
    public void windowClosed (WindowEvent eve) {
        eve.getWindow().setVisible(false);
        eve.getWindow().dispose();
        System.exit(0);
    }
}
