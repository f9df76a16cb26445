/*
 * Checks that CeriniaDatum turns a year, month and day into a running day count with getGesamtTage
 * and back again, and that it picks a season image path. Each round trip builds a date from the
 * triple, reads its count and builds a second date from that count.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CeriniaDatumTest {

    /**
     * The arguments run year, month, day, as in the constructor. All three fields go into one
     * "j.m.t" string, so a failure shows the whole date at once.
     */
    private static void assertRoundTrip(int j, int m, int t) {
        CeriniaDatum d = new CeriniaDatum(new CeriniaDatum(j, m, t).getGesamtTage());
        assertEquals(j + "." + m + "." + t, d.getJahr() + "." + d.getMonat() + "." + d.getTag());
    }

    @Test
    public void dayCountAndBackAtMonthEnds() {
        // Each pair holds a month and the last day that this test expects it to have. Months 2 and
        // 12 end on day 30, while the others listed end on day 31.
        int[][] monthEnds = {{1, 31}, {2, 30}, {3, 31}, {5, 31}, {7, 31}, {10, 31}, {12, 30}};
        for (int[] e : monthEnds) {
            assertRoundTrip(2603, e[0], e[1]);
            // the next day is the first of the following month
            CeriniaDatum next = new CeriniaDatum(new CeriniaDatum(2603, e[0], e[1]).getGesamtTage() + 1);
            // e[0] % 12 + 1 wraps December to January, so 12 % 12 + 1 = 1 and 5 % 12 + 1 = 6.
            assertEquals(e[0] % 12 + 1, next.getMonat());
            assertEquals(1, next.getTag());
        }
    }

    @Test
    public void dayCountAndBackForNegativeYear() {
        assertRoundTrip(-1, 12, 30);
        // there is no year 0: the last day of year -1 is followed by the first of year 1
        assertEquals(new CeriniaDatum(-1, 12, 30).getGesamtTage() + 1, new CeriniaDatum(1, 1, 1).getGesamtTage());
    }

    @Test
    public void seasons() {
        // Winter covers months 2 and 12, spring month 3, summer month 8 and autumn month 11. The
        // other months are not pinned here.
        assertEquals("/files/winter2.gif", new CeriniaDatum(1, 2, 1).getJahreszeit());
        assertEquals("/files/fruehling2.gif", new CeriniaDatum(1, 3, 1).getJahreszeit());
        assertEquals("/files/sommer2.gif", new CeriniaDatum(1, 8, 1).getJahreszeit());
        assertEquals("/files/herbst2.gif", new CeriniaDatum(1, 11, 1).getJahreszeit());
        assertEquals("/files/winter2.gif", new CeriniaDatum(1, 12, 1).getJahreszeit());
    }
}
