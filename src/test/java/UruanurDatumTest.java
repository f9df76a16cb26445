/*
 * Checks that UruanurDatum converts a date to a day count and back at month and year ends, and
 * which moon image it picks for days in month 2.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UruanurDatumTest {

    private static void assertRoundTrip(int j, int m, int t) {
        UruanurDatum d = new UruanurDatum(new UruanurDatum(j, m, t).getGesamtTage());
        assertEquals(j + "." + m + "." + t, d.getJahr() + "." + d.getMonat() + "." + d.getTag());
    }

    @Test
    public void dayCountAndBackAtMonthAndYearEnds() {
        // These cases expect month 1 to end on day 29 and months 2 and 12 to end on day 30.
        assertRoundTrip(2683, 1, 29);
        assertRoundTrip(2683, 2, 30);
        assertRoundTrip(2683, 12, 30);
        // the day after an even month's last day is the next month's first
        assertEquals(new UruanurDatum(2683, 2, 30).getGesamtTage() + 1, new UruanurDatum(2683, 3, 1).getGesamtTage());
    }

    @Test
    public void moonAtItsEdges() {
        // Day 1, day 15 and day 30 of month 2 map to images m1, m9 and m16.
        assertEquals("/files/m1.gif", new UruanurDatum(2683, 2, 1).getMond());
        assertEquals("/files/m9.gif", new UruanurDatum(2683, 2, 15).getMond());
        assertEquals("/files/m16.gif", new UruanurDatum(2683, 2, 30).getMond());
    }
}
