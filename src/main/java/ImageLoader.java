/*
 * Loads an Image by name. For an Applet, the name is resolved against the applet's document base;
 * otherwise it is a class-path resource relative to the given object's class. A null name yields
 * null.
 */
import java.applet.Applet;
import java.awt.Image;
import java.awt.Toolkit;

// Bildladeklasse für Applet und Ressourcen im Klassenpfad
public class ImageLoader {
	
	public Object imageGetter;
	
	public ImageLoader(Object imageGetter) {
		this.imageGetter=imageGetter;
	}

	public Image getImage(String fileName) throws Exception{
		if(fileName==null)
			return null;
		
		Image image=null;
		if (imageGetter instanceof Applet){
			Applet applet=(Applet)imageGetter;
			image=applet.getImage(applet.getDocumentBase(),fileName);
		}else{
			image=Toolkit.getDefaultToolkit().getImage(imageGetter.getClass().getResource(fileName));
		}
		return image;
	}
}
