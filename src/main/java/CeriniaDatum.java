import java.util.Observable;

/**
 * Holds one solar date and notifies its observers whenever neuesDatum sets a new value.
 */
public class CeriniaDatum extends Observable {

    /*
     * Cerinischer Kalender (Sonnenkalender):
     * Jahr: 1 Jahr = 365 Tage, ein Jahr 0 gibt es nicht
     * Monat: 30 oder 31 Tage
     */
    private long gesamtTage;
    private int jahr;
    private int monat;
    private int tag;
    private String monatsName;

    public CeriniaDatum() {
    }
    
    /*
     *  Erzeugt ein Datum aus Jahr, Monat und Tag und übernimmt diese
     *  Daten in die Attribute des Objekts
     *  int j == Jahr
     *  int m == Monat
     *  int t == Tag
     */
    public CeriniaDatum(int j, int m, int t) {
        neuesDatum(j,m,t);
    }
    
    /*
     *  Initialisierung mit Gesamttagen
     */
    public CeriniaDatum (long gT) {
        neuesDatum(gT);
    }
    
    /*
     *  Berechnet das neue Datum mit Parametern j, m und t
     */
    public void neuesDatum (int j, int m, int t) {
        // The year is stored before the shift for negative years, so getJahr reports the year
        // exactly as it was entered.
        jahr = j; monat = m;
        
        // Monatsname zuweisen
        monatsName = MyProperties.getText("/files/CeriniaKalender.properties", Integer.toString(monat));
        
        tag = t;
        
        if (j < 0)
            j++;
        
        // Years before Xenoia are shifted up by one because there is no year 0, so year -1
        // directly precedes year 1. Example: 1.1.1 gives (7080+1)*365+0+1 = 2584566 days.
        gesamtTage = (7080 + j) * 365 + (m-1) * 30 + t;
        // Zusatztage der vorangehenden Monate mit 31 Tagen
        switch (m) {
		case 12: case 11: 
		gesamtTage++;
		case 10: case 9: case 8: 
		gesamtTage++;
		case 7: case 6:
		gesamtTage++;
		case 5: case 4: 
		gesamtTage++;
		case 3: case 2: 
		gesamtTage++;
		default:
			break;
		}
        // alle Observer werden benachrichtigt und ihre Methode update aufgerufen
        setChanged();
        notifyObservers(); 
    }
    
    /*
     *  Berechnet das neue Datum mit Parameter gT
     */
    public void neuesDatum (long gT) {
        gesamtTage = gT;
        // This inverts the offset of 7080 years used when building the date from year, month and
        // day. A result of 0 or less is moved down by one so that year 0 is skipped.
        jahr = (int)((gT - 1) / 365) -7080;
        if (jahr <= 0)
            jahr--;
        // Day of the year runs from 1 to 365. The thresholds below are the cumulative month
        // lengths, which match the extra days added in neuesDatum(int,int,int).
        int tg = (int)((gT - 1) % 365) + 1;
        if (tg > 335) {
            monat = 12; tag = tg - 335; }
        else if (tg > 305) {
            monat = 11; tag = tg - 305; }
        else if (tg > 274) {
            monat = 10; tag = tg - 274; }
        else if (tg > 244) {
            monat = 9; tag = tg - 244; }
        else if (tg > 214) {
            monat = 8; tag = tg - 214; }
        else if (tg > 183) {
            monat = 7; tag = tg - 183; }
        else if (tg > 153) {
            monat = 6; tag = tg - 153; }
        else if (tg > 122) {
            monat = 5; tag = tg - 122; }
        else if (tg > 92) {
            monat = 4; tag = tg - 92; }
        else if (tg > 61) {
            monat = 3; tag = tg - 61; }
        else if (tg > 31) {
            monat = 2; tag = tg - 31; }
        else {
            monat = 1; tag = tg; }
        
        // Monatsname zuweisen
        monatsName = MyProperties.getText("/files/CeriniaKalender.properties", Integer.toString(monat));
        
        // alle Observer werden benachrichtigt und ihre Methode update aufgerufen
        setChanged();
        notifyObservers();
    }
    
    /*
     * Textdarstellung des Datums
     */
    public String toString () {
        String str = null;
        
        // Negative years are shown as a positive number followed by "vor Xenoia".
        if (jahr < 0)
            str = new StringBuffer(""+jahr*-1).append(" vor Xenoia").toString();
        else
            str = new StringBuffer(""+jahr).append(" nach Xenoia").toString();
        
        return new StringBuffer(""+tag).append(". ")
        								.append(monatsName)
        								.append(" ")
        								.append(str)
        								.toString();
    }
    
    /*
     * Gibt den entsprechenden Pfad zu einem Gif einer Jahreszeit zurück.
     */
    public String getJahreszeit () {
        // Months 1, 2 and 12 count as winter, and each other season covers three months.
        if (monat < 3)
        {return "/files/winter2.gif";} 
        else if (monat < 6)
        {return "/files/fruehling2.gif";} 
        else if (monat < 9)
        {return "/files/sommer2.gif";} 
        else if (monat < 12)
        {return "/files/herbst2.gif";}
        else
        {return "/files/winter2.gif";}
    }
    
    /*
     *  Getter & Setter
     */  
    public long getGesamtTage() {
        return gesamtTage;
    }
    
    public int getJahr() {
        return jahr;
    }
    
    public int getMonat() {
        return monat;
    }
    
    public String getMonatsName (){
        return monatsName;
    }
    
    public int getTag() {
        return tag;
    }
    
    /**
     * Setters change single fields without recalculating the others and without notifying
     * observers.
     */
    public void setGesamtTage(long gesamtTage) {
        this.gesamtTage = gesamtTage;
    }
    
    public void setJahr(int jahr) {
        this.jahr = jahr;
    }
    
    public void setMonat(int monat) {
        this.monat = monat;
    }
    
    public void setMonatsName (String monatsName){
        this.monatsName = monatsName;
    }
    
    public void setTag(int tag) {
        this.tag = tag;
    }
}
