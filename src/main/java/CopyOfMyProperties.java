import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public class CopyOfMyProperties {

	private Properties p;  
	private String datei;
    private InputStream stream;
    
    /*
     * Konstruktor
     */    
    public CopyOfMyProperties (String dat) {
    	datei = dat;
        try {
	        // A missing resource gives a null stream. It is reported as a missing file, and p
	        // stays empty.
	        stream = getClass().getResourceAsStream(datei);
	        p = new Properties();
	        if (stream == null)
	            throw new FileNotFoundException(datei);
            p.load(stream);  
            stream.close();
        } catch (FileNotFoundException e) {
            System.err.println(new StringBuffer("Datei nicht gefunden: ").append(datei).toString());
        } catch (IOException e) {
        	System.err.println("I/O misslungen.");
        } 	
	}
   
    /*
     * Methode zum Holen des Texts, sofern er in der Properties Datei vorhanden ist.
     */
    public static String getText (String dat, String para) {
        // A new instance is created on every call, so the resource file is read again each time.
        CopyOfMyProperties prop = new CopyOfMyProperties(dat);
       
        return prop.p.getProperty(para);
    }
    
    /*
     * Liefert die URL einer Ressource über den Klassenlader
     */
    protected URL getURL(String fileName) {
	    return getClass().getResource(fileName);
	  }
}
