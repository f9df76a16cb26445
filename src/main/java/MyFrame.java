/*
 * Builds the single window of the calendar tool. It has an input row with day, month and year
 * fields, two calendar radio buttons and a Start button; a result row with two read-only text
 * fields and two image panels; and a footer with a fixed description. The constructor does all
 * layout and sizing, and afterwards the frame is used through its getters, chiefly by
 * MyActionListener, which reads the inputs and the selected button and writes the results and
 * image paths. No listeners are attached here; the caller wires the Start button and the window
 * listener.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class MyFrame extends JFrame{
    /*
     *  panel  = unteres Panel des Frames (Beschreibung, Version, Copyright)
     *  panel1 = Panel welches die Eingabeboxen sowie RadioButtons enthält
     *  panel2 = Panel welches Texte und Bilder enthält
     *  xpanel = Panel welches opanel enthält und im panel als CENTER eingebunden wird
     *  opanel = Panel mit dem Beschreibungstext
     *  upanel = Panel welches im panel als SOUTH eingebunden wird 
     *  rpanel = Panel welches im upanel als EAST eingebunden wird (Copyright)
     *  lpanel = Panel welches im upanel als WEST eingebunden wird (Versionsnummer)
     *  textpanel = Panel, welches die Textvorgaben enthält (Cerinisches Datum etc.)
     *  ergpanel = Panel, welches die Textfelder enthält
     *  impanel  = Panel, welches das Mondbild enthält
     *  wimpanel = Panel, welches das Jahreszeitenbild enthält
     */
    
    private JLabel d, c, u, copyright;
    private JButton start;
    private JTextField tag, monat, jahr, cer, uru;
    private JPanel panel1, panel2, panel, xpanel, opanel, upanel, rpanel, lpanel, ergpanel, textpanel;
    private ImagePanel impanel;
    private WinterImagePanel wimpanel;
    private JRadioButton b1, b2;
    private ButtonGroup group;
    
    public MyFrame (String titel) {
        
        super(titel);
        Container cp = getContentPane();
        cp.setLayout(new BorderLayout());
        
        // color is the background of the content pane, every panel and the buttons, so gaps
        // between nested panels show it instead of the look-and-feel default; color2 only fills
        // the two result fields.
        Color color = new Color(44,133,71);
        Color color2 = new Color(206,255,206);
        
        cp.setBackground(color);
        
        // panel, the south part of the content pane, holds xpanel with the description in its
        // center and upanel below it; upanel splits into lpanel on the west and rpanel on the
        // east.
        panel = new JPanel(new BorderLayout());
        panel.setBackground(color);
        
        xpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        xpanel.setBackground(color);
        
        // GridLayout(0,1) means one column with as many rows as components are added, so each
        // description label added below becomes one row.
        opanel = new JPanel(new GridLayout(0,1));
        opanel.setBackground(color);
        
        upanel = new JPanel(new BorderLayout());
        upanel.setBackground(color);
        
        rpanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        rpanel.setBackground(color);
        
        lpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        lpanel.setBackground(color);
        
        panel.add(xpanel, BorderLayout.CENTER);
        panel.add(upanel, BorderLayout.SOUTH);
        xpanel.add(opanel);
        upanel.add(lpanel, BorderLayout.WEST);
        upanel.add(rpanel, BorderLayout.EAST);
        
        // panel1 becomes the north input row and panel2 the center result row; both flow left to
        // right in the order their components are added.
        panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel1.setBackground(color);
        panel2.setBackground(color);                                               
        
        // The moon panel's 40 by 40 preferred size matches the fixed 40 by 40 area ImagePanel
        // draws its image into; the season panel is wider at 70 by 40.
        impanel = new ImagePanel(new Dimension(40,40));
        wimpanel = new WinterImagePanel(new Dimension(70,40)); 
        // textpanel and ergpanel are single-column grids, so their rows stack in the order labels
        // and fields are added.
        textpanel = new JPanel(new GridLayout(0,1));
        ergpanel = new JPanel(new GridLayout(0,1));
        
        impanel.setBackground(color);
        wimpanel.setBackground(color);
        textpanel.setBackground(color);
        ergpanel.setBackground(color);
        
        // BorderLayout puts the input row at the top, the results in the center and the
        // description block at the bottom.
        cp.add(panel1, BorderLayout.NORTH);
        cp.add(panel, BorderLayout.SOUTH);
        cp.add(panel2, BorderLayout.CENTER);
        
        panel2.add(textpanel);
        panel2.add(ergpanel);
        panel2.add(impanel);
        panel2.add(wimpanel);
        
        
        d = new JLabel("Datum (Tag, Monat, Jahr): ");
        panel1.add(d);
        
        // The start values are day 1, month 1, year 2603; the column counts 2, 2 and 5 only set
        // the preferred width and do not limit how many characters can be typed.
        tag = new JTextField("1",2);
        panel1.add(tag);
        
        monat = new JTextField("1",2);
        panel1.add(monat);
        
        jahr = new JTextField("2603",5);
        panel1.add(jahr);
        
        // One ButtonGroup makes the two buttons mutually exclusive, and b2 starts selected, so
        // getSelection on the group already returns a model on the first Start.
        group = new ButtonGroup();
        b1 = new JRadioButton("Uruanur-Kalender", false);
        b2 = new JRadioButton("Cerinischer Kalender", true);
        // MyActionListener compares these strings: exactly "Cerinischer Kalender" picks the
        // Cerinian branch and any other command the Uruanur branch, so renaming a command changes
        // which calendar the input is read as.
        b1.setActionCommand("Uruanur-Kalender");
        b2.setActionCommand("Cerinischer Kalender");
        b1.setBackground(color);
        b2.setBackground(color);
        panel1.add(b1);
        panel1.add(b2);
        group.add(b1);
        group.add(b2);
        
        // Start has no listener until NirnenKalender adds one after the frame is shown.
        start = new JButton("Start");
        start.setBackground(color);
        panel1.add(start);
        
        // Labels in textpanel line up with fields in ergpanel only because both grids get the same
        // rows in the same order, Cerinian first and Uruanur second; changing one order without
        // the other mislabels the results.
        c = new JLabel("Cerinisches Datum: ");
        textpanel.add(c);
        
        u = new JLabel("Altes Uruanur Datum: ");
        textpanel.add(u);
        
        // Both result fields start empty and stay so until the first update; their 33 columns set
        // the preferred width that pack turns into the window width.
        cer = new JTextField("",33);
        uru = new JTextField("",33);
        
        // setAlignmentX only matters to layouts that use component alignment, such as BoxLayout;
        // the text itself is right-aligned by setHorizontalAlignment.
        cer.setAlignmentX(JTextField.RIGHT_ALIGNMENT);
        uru.setAlignmentX(JTextField.RIGHT_ALIGNMENT);
        cer.setHorizontalAlignment(JTextField.RIGHT);
        uru.setHorizontalAlignment(JTextField.RIGHT);
        
        cer.setForeground(Color.red);
        uru.setForeground(Color.red);
        
        // Read-only because update overwrites them on every date change; the user only types into
        // tag, monat and jahr.
        cer.setEditable(false);
        uru.setEditable(false);
 
        cer.setBackground(color2);
        uru.setBackground(color2);
        
        ergpanel.add(cer);
        ergpanel.add(uru);
        
        copyright = new JLabel("(c) 2003 Max Beispiel (www.kalender.example)");
        
        rpanel.add(copyright);
        lpanel.add(new JLabel("Version 0.5"));
        
        // The unicode escapes keep umlauts and accented letters independent of the source file
        // encoding; each label is one row of opanel's single-column grid, and the empty label at
        // the end adds a blank row.
        opanel.add(new JLabel ("Der tar\u00e1nisch-cerinische Kalender (Sonnenkalender) ist gegenw\u00e4rtig in den L\u00e4ndern der Lauretia antemar"));
        opanel.add(new JLabel ("gebr\u00e4uchlich, wobei im Norden eher die tar\u00e1nischen, im S\u00fcden hingegen die cerinischen Monatsnamen"));
        opanel.add(new JLabel ("verwendet werden. Der alte Uruanurkalender (Mondkalender) wird nur noch in einzelnen Regionen fortgef\u00fchrt,"));
        opanel.add(new JLabel ("dennoch hat er starken Einflu\u00df auf den neueren cerinischen Kalender genommen. Die Jahresz\u00e4hlung geht auf"));
        opanel.add(new JLabel ("K\u00f6nigin Xenoia zur\u00fcck, wobei jedoch das Konzept des Jahres 0 von den Ceriniern, deren Zahlensystem"));
        opanel.add(new JLabel ("keine 0 kennt, abgelehnt wurde. Das cerinische Jahr dauert 365 Tage, das alte Uruanur-Jahr nur 354."));
        opanel.add(new JLabel ("Bei der Einf\u00fchrung der Uruanur-Zeitrechnung unterlief der Gelehrten Turia von Ismond allerdings ein"));
        opanel.add(new JLabel ("kleiner Rechenfehler, weswegen das Jahr 1 der cerinischen Zeit dem Jahr 0 der Uruanur-Zeitrechnung"));
        opanel.add(new JLabel ("entspricht. Keiner hat es bisher f\u00fcr n\u00f6tig befunden, diese Ungenauigkeit durch eine aufwendige"));
        opanel.add(new JLabel ("Reform zu korrigieren."));
        opanel.add(new JLabel (""));
		
        // The icon is loaded through ImageLoader relative to this class; any exception is
        // swallowed, so im stays null and setIconImage receives null.
        Image im=null;
        ImageLoader il=new ImageLoader(this);
    	try{
    		im=il.getImage("/files/icon.gif");

    	}
    	catch(Exception e){
    	}
    	this.setIconImage(im);
        
        // pack must come after all add calls because it sizes the frame from the preferred sizes
        // of its contents; setResizable(false) then keeps the user from changing that size.
        pack();
        setResizable(false);
        
        // Fenster auf dem Bildschirm zentrieren
        int hoehe = (int)getToolkit().getScreenSize().getHeight();
        // Centering splits the free space evenly on each side: a 1280 by 1024 screen and an 800 by
        // 400 frame give the corner (240, 312); a frame larger than the screen gets negative
        // coordinates.
        int breite = (int)getToolkit().getScreenSize().getWidth();
        int h = (int)getSize().getHeight();
        int b = (int)getSize().getWidth();
        setLocation((breite-b)/2,(hoehe-h)/2);

        // repaint only schedules painting; the frame appears when the caller calls setVisible.
        repaint();
    }

	/*
	 * Liefert die URL einer Ressource über den Klassenlader
	 */
	protected URL getURL(String fileName) {
	    // getResource returns null when the class loader finds no resource of that name; a leading
	    // slash makes the name absolute rather than relative to this class's package.
	    return getClass().getResource(fileName);
	  }
    
    /*
     *  Getter & Setter (Alles vollkommen selbst erklärend)
     */
    public JRadioButton getB1() {
        return b1;
    }
    
    public JRadioButton getB2() {
        return b2;
    }
    
    /**
     * MyActionListener reads getSelection().getActionCommand() from this group on every Start to
     * decide which calendar the input belongs to.
     */
    public ButtonGroup getGroup() {
        return group;
    }
    
    /**
     * getJahr, getMonat and getTag return the live input fields whose text the listener parses
     * with Integer.parseInt.
     */
    public JTextField getJahr() {
        return jahr;
    }
    
    public JTextField getMonat() {
        return monat;
    }
    
    public JPanel getPanel() {
        return panel;
    }
    
    public JPanel getPanel1() {
        return panel1;
    }
    
    public JPanel getPanel2() {
        return panel2;
    }
    
    public JButton getStart() {
        return start;
    }
    
    public JTextField getTag() {
        return tag;
    }
    
    public void setB1(JRadioButton b1) {
        this.b1 = b1;
    }
    
    public void setB2(JRadioButton b2) {
        this.b2 = b2;
    }
    
    public void setGroup(ButtonGroup group) {
        this.group = group;
    }
    
    /**
     * These setters only swap the field reference: the component already added to a panel stays on
     * screen, so after a swap the listener would read or write a field the user does not see.
     */
    public void setJahr(JTextField jahr) {
        this.jahr = jahr;
    }
    
    public void setMonat(JTextField monat) {
        this.monat = monat;
    }
    
    public void setPanel(JPanel panel) {
        this.panel = panel;
    }
    
    public void setPanel1(JPanel panel1) {
        this.panel1 = panel1;
    }
    
    public void setPanel2(JPanel panel2) {
        this.panel2 = panel2;
    }
    
    public void setStart(JButton start) {
        this.start = start;
    }
    
    public void setTag(JTextField tag) {
        this.tag = tag;
    }
    
    /**
     * getCer and getUru return the result fields that MyActionListener.update fills with each
     * date's toString.
     */
    public JTextField getCer() {
        return cer;
    }
    
    public JTextField getUru() {
        return uru;
    }
    
    public void setCer(JTextField cer) {
        this.cer = cer;
    }
    
    public void setUru(JTextField uru) {
        this.uru = uru;
    }

    public JLabel getC() {
        return c;
    }

    public JLabel getD() {
        return d;
    }

    public JPanel getErgpanel() {
        return ergpanel;
    }

    /**
     * update sets the moon image path on impanel and the season image path on wimpanel, then
     * repaints the frame.
     */
    public ImagePanel getImpanel() {
        return impanel;
    }

    public JPanel getTextpanel() {
        return textpanel;
    }

    public JLabel getU() {
        return u;
    }

    public void setC(JLabel c) {
        this.c = c;
    }

    public void setD(JLabel d) {
        this.d = d;
    }

    public void setErgpanel(JPanel ergpanel) {
        this.ergpanel = ergpanel;
    }

    public void setImpanel(ImagePanel impanel) {
        this.impanel = impanel;
    }

    public void setTextpanel(JPanel textpanel) {
        this.textpanel = textpanel;
    }

    public void setU(JLabel u) {
        this.u = u;
    }
    
    public WinterImagePanel getWimpanel() {
		return wimpanel;
	}
	
    public void setWimpanel(WinterImagePanel wimpanel) {
		this.wimpanel = wimpanel;
	}
}
