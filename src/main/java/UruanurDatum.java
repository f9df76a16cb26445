import java.util.Observable;

/**
 * Ein Datum von Xenoia.
 */
public class UruanurDatum extends Observable {

    /**
     * Days counted from 7300 years before year 0; both neuesDatum variants keep this field in step
     * with jahr, monat and tag.
     */
    private long gesamtTage;
    private int jahr, monat, tag;
    // Wird nur beim Ändern des Datums neu gesetzt.
    private String monatsName;


    /**
     * Setzt nur das Objekt.
     */
    public UruanurDatum() {
    }


    /**
     * Nötig Jahr, Monat und Tag um ein festes Datum in Xenoia zu haben.
     */
    public UruanurDatum(int j, int m, int t) {
        // Goes through neuesDatum, so the month name and gesamtTage are filled in and observers
        // are notified, just as for a later change.
        neuesDatum(j, m, t);
    }


    /**
     * Setzt ein Datum basierend auf den Gesamttagen.
     */
    public UruanurDatum(long gT) {
        // Splits the day count back into year, month and day, the reverse of the three-argument
        // constructor.
        neuesDatum(gT);
    }


    /**
     * Setzt ein neues Datum anhand von Jahr, Monat und Tag.
     */
    public void neuesDatum(int j, int m, int t) {
        // The year is stored as given; negative values mean years before Xenoia.
        jahr = j;
        monat = m;
        // Hole Namen des Monats aus der Datei zum Monatnamen.
        monatsName = MyProperties.getText("/files/UruanurKalender.properties", Integer.toString(monat));
        // Example: year 0, month 3, day 5 gives 7300*354 + 2*29 + 5 + (3-1)/2 = 2584264.
        tag = t;
        // Die Zählung der Gesamttage beginnt 7300 Jahre vor Xenoia.
        gesamtTage = (j + 7300) * 354 + (m - 1) * 29 + t;
        // Jeder zweite Monat hat einen Tag mehr.
        gesamtTage += ((m - 1) / 2);
        // Observers are notified only after every field, including the month name, holds the new
        // date.
        setChanged();
        notifyObservers();
    }


    /**
     * Setzt ein neues Datum anhand von den Gesamttagen.
     */
    public void neuesDatum(long gT) {
        // Each year counts as exactly 354 days, so the quotient of gT - 1 gives the year and the
        // remainder gives the day within the year, from 1 to 354.
        gesamtTage = gT;
        // Rechne sich das Jahr aus. Die Zählung beginnt 7300 Jahre vor Xenoia.
        jahr = (int) ((gT - 1) / 354) - 7300;
        // Rest der Gesamttage.
        int tg = (int) ((gT - 1) % 354) + 1;

        // Rechne sich aus dem Rest den Monat und die Tage aus.
        if (tg > 324) {
            // The thresholds are (m-1)*29 + (m-1)/2 from the other variant, so month 1 has 29 days,
            // month 2 has 30, and so on. Example: day 64 of the year is above 59, so the date is
            // month 3, day 5.
            monat = 12;
            tag = tg - 324;
        } else if (tg > 295) {
            monat = 11;
            tag = tg - 295;
        } else if (tg > 265) {
            monat = 10;
            tag = tg - 265;
        } else if (tg > 236) {
            monat = 9;
            tag = tg - 236;
        } else if (tg > 206) {
            monat = 8;
            tag = tg - 206;
        } else if (tg > 177) {
            monat = 7;
            tag = tg - 177;
        } else if (tg > 147) {
            monat = 6;
            tag = tg - 147;
        } else if (tg > 118) {
            monat = 5;
            tag = tg - 118;
        } else if (tg > 88) {
            monat = 4;
            tag = tg - 88;
        } else if (tg > 59) {
            monat = 3;
            tag = tg - 59;
        } else if (tg > 29) {
            monat = 2;
            tag = tg - 29;
        } else {
            monat = 1;
            tag = tg;
        }
        // Hole Namen des Monats aus der Datei zum Monatnamen.
        monatsName = MyProperties.getText("/files/UruanurKalender.properties", Integer.toString(monat));
        // The month name is looked up before notifying, so observers reading it see the new month.
        setChanged();
        notifyObservers();
    }


    /**
     * gibt das Datum als String zurück.
     */
    public String toString() {
        String text = null;

        // Setze ein vor oder nach Xenoia.
        if (jahr < 0) {
            // Before Xenoia, the year is shown without its minus sign.
            text = new StringBuffer(String.valueOf(jahr * -1)).append(" vor Xenoia").toString();
        } else {
            text = new StringBuffer(String.valueOf(jahr)).append(" nach Xenoia").toString();
        }

        return new StringBuffer(String.valueOf(tag)).append(". ").append(monatsName).append(" ").append(text).toString();
    }


    /**
     * Gibt den Pfad des passenden Mondbildes für den Tag zurück.
     */
    public String getMond() {
        // Maps the day of the month to one of 16 moon phase images. Day 0, or any day above 30,
        // falls back to the first image.
        switch (tag) {
            case 1:
                return "/files/m1.gif";
            case 2:
            case 3:
                return "/files/m2.gif";
            case 4:
            case 5:
                return "/files/m3.gif";
            case 6:
            case 7:
                return "/files/m4.gif";
            case 8:
                return "/files/m5.gif";
            case 9:
            case 10:
                return "/files/m6.gif";
            case 11:
            case 12:
                return "/files/m7.gif";
            case 13:
            case 14:
                return "/files/m8.gif";
            case 15:
                return "/files/m9.gif";
            case 16:
            case 17:
                return "/files/m10.gif";
            case 18:
            case 19:
                return "/files/m11.gif";
            case 20:
            case 21:
                return "/files/m12.gif";
            case 22:
            case 23:
                return "/files/m13.gif";
            case 24:
            case 25:
                return "/files/m14.gif";
            case 26:
            case 27:
                return "/files/m15.gif";
            case 28:
            case 29:
            case 30:
                return "/files/m16.gif";
            default:
                return "/files/m1.gif";
        }
    }


    /***********  get und set Methoden  ***********/

    public long getGesamtTage() {
        return gesamtTage;
    }


    public int getJahr() {
        return jahr;
    }


    public int getMonat() {
        return monat;
    }


    public String getMonatsName() {
        return monatsName;
    }


    public int getTag() {
        return tag;
    }


    /**
     * These setters change only their own field. They neither recalculate the other fields nor
     * notify observers.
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


    public void setMonatsName(String monatsName) {
        this.monatsName = monatsName;
    }


    public void setTag(int tag) {
        this.tag = tag;
    }

}
