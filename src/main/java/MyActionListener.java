/*
 * Converts a date typed into the frame from the selected calendar into the other one. On Start it
 * parses day, month and year and rejects values outside that calendar's ranges with an error
 * dialog. Otherwise it sets the selected date and then derives the other date from its shared day
 * count, after which update refreshes the frame's fields and images.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonModel;
import javax.swing.JOptionPane;

public class MyActionListener implements ActionListener,Observer {
    
    protected MyFrame myFrame;
    protected CeriniaDatum cer;
    protected UruanurDatum uru;
    protected boolean ceri = true;
    
    public MyActionListener (MyFrame f, CeriniaDatum c, UruanurDatum u) {
        myFrame = f;
        cer = c;
        uru = u;
        
        // Registering on both dates makes update run after every neuesDatum call on either object.
        cer.addObserver(this);
        uru.addObserver(this);
    }

    public void actionPerformed (ActionEvent eve) {
        ButtonModel selec = myFrame.getGroup().getSelection();
        
        try {
        if (selec.getActionCommand().equals("Cerinischer Kalender"))
        {
            // Integer.parseInt throws NumberFormatException on empty or non-numeric input. The
            // catch below shows the same error dialog for it.
            int t = Integer.parseInt(myFrame.getTag().getText());
            int m = Integer.parseInt(myFrame.getMonat().getText());
            int j = Integer.parseInt(myFrame.getJahr().getText());
            // Accepts years from -7081 upward and rejects year 0. Months 1, 3, 5, 7 and 10 have 31
            // days and all others have 30.
            if (j < -7081 ||
            	j == 0 ||
            	m < 1 ||
            	m > 12 ||
            	t < 1 || 
            	(t > 30 && (m == 2 || m == 4 || m == 6 || m == 8 || m == 9 || m > 10)) ||
            	(t > 31 && (m == 1 || m == 3 || m == 5 || m == 7 || m == 10))) {
            	JOptionPane.showMessageDialog(myFrame, "Ungültige Eingabe", "Fehler", JOptionPane.ERROR_MESSAGE);
            } else {
            cer.neuesDatum(j, m, t);
            // gesamtTage is the common day count, so the Uruanur date must be set after cer, from
            // cer's fresh value.
            uru.neuesDatum(cer.getGesamtTage());
            }
        }
        else
        {
            int t = Integer.parseInt(myFrame.getTag().getText());
            int m = Integer.parseInt(myFrame.getMonat().getText());
            int j = Integer.parseInt(myFrame.getJahr().getText());
            // Uruanur months allow 30 days, and odd-numbered ones only 29; years below -7300 fail,
            // and unlike the Cerinian check, year 0 passes.
            if (
        		j < -7300 ||
            	m < 1 ||
            	m > 12 ||
            	t < 1 ||
            	t > 30 ||
            	m % 2 == 1 && t > 29) {
            	JOptionPane.showMessageDialog(myFrame, "Ungültige Eingabe", "Fehler", JOptionPane.ERROR_MESSAGE);
            } else {
            
	            uru.neuesDatum(j, m, t);
	            cer.neuesDatum(uru.getGesamtTage());
            } 
        }
        } catch (NumberFormatException e) {
            JOptionPane.showMessageDialog(myFrame, "Ungültige Eingabe", "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    /*
     *  Update wird von neuesDatum des Kalenderobjektes aufgerufen 
     *  und aktualisiert die Textfelder und Bilder
     */
    public void update (Observable o, Object arg) {
        // update runs once per neuesDatum, so one Start calls it twice: on the first call the
        // other date still holds its old value, and the second call shows both new dates.
        myFrame.getUru().setText(uru.toString());
        myFrame.getCer().setText(cer.toString());
        myFrame.getImpanel().setImage(uru.getMond());
        myFrame.getWimpanel().setImage(cer.getJahreszeit());
        // ImagePanel loads its image inside paintComponent, so this repaint is what makes the new
        // image paths appear.
        myFrame.repaint();
    }
}
