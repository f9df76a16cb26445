import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**
 * Panel that shows an image scaled to a fixed size of 40x40 pixels, whatever its preferred size.
 */
public class ImagePanel extends JPanel{
    
    /*
     * Panel mit Bild, welches auf 40x40 Pixel skaliert gezeichnet wird.
     *  im ist das geladene Bild
     *  breite ist die Breite der Bildfläche
     *  hoehe ist die Höhe der Bildfläche
     */
    private int breite, hoehe;
    private Image im;
    private String image;
    
    public ImagePanel (Dimension dimension) {
        setPreferredSize(dimension);
        setBreite((int)dimension.getWidth());
        setHoehe((int)dimension.getHeight());
        // The image shown until setImage is called for the first time.
        image="/files/m1.gif";
    }
    
    public void paintComponent (Graphics g) {
        super.paintComponent(g);
    	// The image is reloaded on every repaint, so a new path set with setImage takes effect on
    	// the next paint.
    	ImageLoader il=new ImageLoader(this);
    	try{
    		im=il.getImage(image);
    	}
    	catch(Exception e){
    	}
        // If loading failed, im still holds the previous image and that image is drawn again.
        g.drawImage(im, 0,0, 40 ,40, this);
    
    }
    
    /*
     *  Getter & Setter
     */    
    public int getBreite() {
        return breite;
    }
    
    public int getHoehe() {
        return hoehe;
    }
    
    public Image getIm() {
        return im;
    }
    public void setBreite(int breite) {
        this.breite = breite;
    }
    
    public void setHoehe(int hoehe) {
        this.hoehe = hoehe;
    }
    
    public void setIm(Image im) {
        this.im = im;
    }

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
