/*
 * Panel that draws one image, by default a winter picture, scaled into an 80 by 40 area at its
 * top-left corner. The Dimension constructor sets the preferred size and stores width and height
 * in breite and hoehe, which drawing does not use. Each repaint asks an ImageLoader for the
 * resource path held in image and keeps the result in im, while getImageResource is a separate
 * loader that blocks until its image is complete.
 */
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.io.Serializable;
import java.net.URL;

import javax.swing.JPanel;

/**
 *   Zeichnet das Bild des Monates.
 */

public class WinterImagePanel extends JPanel implements Serializable { 

    private int           breite;
    private int           hoehe;
    private Image         im = null;
    private String        image;


    public WinterImagePanel () {}


    public WinterImagePanel (Dimension d) {

	setPreferredSize (d);
	setBreite ((int) d.getWidth ());
	setHoehe ((int) d.getHeight ());
	// Default resource path; setImage can replace it, and the next repaint uses the new path.
	image = "/files/winter2.gif";

    }


       /******************************************************************************
    *
    *  Bild einlesen und speichern (Bild auf dem Bildschirm zeichnen)
    *
    ******************************************************************************/

    public void paintComponent (Graphics g) {
	
	super.paintComponent (g);
	// A new loader is created on every repaint, so the image is requested again each time
	// paintComponent runs.
	ImageLoader il = new ImageLoader (this);

	try {
	    // If getImage throws, im keeps what it held before: the previous image, or null at first.
	    im = il.getImage (image);
	} 
	catch (Exception e) {}

	// Drawn size is fixed at 80 by 40 pixels, regardless of breite, hoehe or the panel's actual
	// size.
	g.drawImage (im, 0, 0, 80, 40, this);

    }


    /**
     * Ladet Ressource entweder aus JAR-File oder aus dem aktuellen Projektverzeichnis. 
     * @param fileName Name der Datei die man laden will.
     * @return Ressource oder im Fehlerfall 'null'.
     **/
    protected URL getURL(String fileName) {
	
	// A leading slash makes the path absolute from the classpath root; otherwise it is resolved
	// relative to this class's package.
	return getClass ().getResource (fileName);
    }	
   //........................................................................



    /**
     * Lädt ein Bild aus den Ressourcen und wartet, bis es geladen ist.
     **/

    public Image getImageResource(String name) {
	
	Image img = null;
	
	try {
	    img = getToolkit().createImage(getURL(name));
	    // Tracking the image under ID 0 lets the method block until the asynchronously created
	    // image finishes loading.
	    MediaTracker mt = new MediaTracker(this);
	    mt.addImage(img, 0);
	    try {
		mt.waitForAll();
	    } catch (Exception exc2) {
		// After an interruption the image is still returned, possibly only partly loaded.
		System.out.println ("Pech");
		// Fehler beim Laden
	    }
	    
	} catch (Exception exc) {
	    System.out.println ("Fehler");
	}

	return img;
    }	

    /********************************************************************
    *                                                          
    *                      GET Methoden
    *                                                          
    ********************************************************************/



    public int getBreite () {
	return breite;
    }

    public int getHoehe () {
	return hoehe;
    }


     public Image getIm () {
	return im;
    }


   /******************************************************************************
    ******************************************************************************
    ******************************************************************************
    *                                                       		        *
    *                          SET Methoden                                   *
    *                                                       		        *
    ******************************************************************************
    ******************************************************************************
    ******************************************************************************/


    public void setBreite (int b) {
	breite = b;
    }


    public void setHoehe (int h) {
	hoehe = h;
    }


    public void setIm (Image im) {
	this.im = im;
    }


    public String getImage () {
	return image;
    }


    public void setImage (String s) {
	image = s;
    }


}
