package test;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

/**
 * Lese Properties Datei mich nur mit Angabe der Ressource-Adresse.
 * Einfach allein diese Klasse benutzen.
 * Properties -- speichern in der Form Key = Wert
 * --> Gleichheitszeichen zw. Key und Wert!
 */

public class CopyOfMyProperties {

    private Properties p;
    private String dat;
    private InputStream stream;


    /**
     * Konstruktor um einfach ein MyProperties Objekt zu erzeugen.
     * @param dat Dateiname als String.
     */
    public CopyOfMyProperties(String dat) {
        this.dat = dat;

        try {
            // Hole Properties-Inputstream.
            stream = getClass().getResourceAsStream(dat);
            p = new Properties();
            if (stream == null)
                throw new FileNotFoundException(dat);
            // Ließ Properties-Datei ein.
            p.load(stream);
            stream.close();
        } catch (FileNotFoundException e) {
            // After a failed load, p stays empty, and every getText lookup returns null.
            System.err.println(new StringBuffer("Datei nicht gefunden: ").append(dat).toString());
        } catch (IOException e) {
            System.err.println("I/O misslungen.");
        }
    }


    /**
     * Gibt den Text aus der Datei mit dem Parameter para wiederum.
     * @param dat Dateiname als String.
     * @param para Parameter als String gegeben.
     * @return Der ausgelese Text als String.
     */
    public static String getText(String dat, String para) {
        // Reads the file again on every call; nothing is cached between lookups.
        CopyOfMyProperties prop = new CopyOfMyProperties(dat);

        // Returns null if the key is not present in the file.
        return prop.p.getProperty(para);
    }


    /**
     * Ladet Ressource entweder aus JAR-File oder aus dem aktuellen Projektverzeichnis.
     * @param fileName Name der Datei die man laden will.
     * @return Ressource oder im Fehlerfall 'null'.
     **/
    protected URL getURL(String fileName) {
        return getClass().getResource(fileName);
    }

}
