/**
 * Starts the tool: it builds and shows the frame, adds the exit listener, creates both date
 * objects and connects one MyActionListener to the Start button, which then also observes both
 * dates.
 */
public class NirnenKalender {

	public static void main(String[] args) {
		MyFrame myFrame = new MyFrame("NirnenKalenderTool");
		// beim Schließen wird das Fenster freigegeben, damit windowClosed ausgelöst wird
		myFrame.setDefaultCloseOperation(MyFrame.DISPOSE_ON_CLOSE);
		myFrame.setVisible(true);
		myFrame.addWindowListener(new MyWindowClosing());
		
		UruanurDatum uru = new UruanurDatum();
		CeriniaDatum cer = new CeriniaDatum();
		
		MyActionListener myActionListener = new MyActionListener(myFrame, cer, uru);
    	myFrame.getStart().addActionListener(myActionListener);		
	}
}
