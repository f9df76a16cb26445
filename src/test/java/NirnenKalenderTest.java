/*
 * Starts the program once for the whole class and finds its MyFrame. It then drives the window on
 * the Swing event thread: it fills in the day, month and year fields, selects a calendar button,
 * clicks Start, and reads the labels and image panels. All tests share the one frame, so each test
 * sees whatever the previous test left in it. closingEndsProgram runs this class's own main in a
 * separate JVM, because closing the window is expected to end the whole process.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Drives the window as NirnenKalender.main joins it. The names are sorted so that the start
 * values are read before any other test types into the fields.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class NirnenKalenderTest {

    /**
     * Set once in startProgram and used by every test.
     */
    private static MyFrame frame;

    @BeforeClass
    public static void startProgram() {
        // findFrame runs as soon as main returns, so the frame must already exist by then. If it
        // does not, the class fails with "kein MyFrame".
        NirnenKalender.main(new String[0]);
        frame = findFrame();
    }

    private static MyFrame findFrame() {
        for (Frame f : Frame.getFrames())
            if (f instanceof MyFrame)
                return (MyFrame) f;
        throw new AssertionError("kein MyFrame");
    }

    /**
     * The argument order is day, month, year, the reverse of the CeriniaDatum constructor. Any
     * calendar name other than "Uruanur-Kalender" selects B2. invokeAndWait makes sure all the
     * writes finish before this method returns.
     */
    private static void enter(String calendar, int t, int m, int j) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            frame.getTag().setText("" + t);
            frame.getMonat().setText("" + m);
            frame.getJahr().setText("" + j);
            (calendar.equals("Uruanur-Kalender") ? frame.getB1() : frame.getB2()).setSelected(true);
        });
    }

    private static void start(String calendar, int t, int m, int j) throws Exception {
        enter(calendar, t, m, j);
        // doClick runs the action listeners right away on the event thread, so the labels are
        // already updated when start returns.
        SwingUtilities.invokeAndWait(() -> frame.getStart().doClick());
    }

    @Test
    public void appearsWithStartValues() {
        assertTrue(frame.isShowing());
        assertEquals("NirnenKalenderTool", frame.getTitle());
        assertEquals("1 1 2603", frame.getTag().getText() + " " + frame.getMonat().getText() + " " + frame.getJahr().getText());
        assertEquals("Cerinischer Kalender", frame.getGroup().getSelection().getActionCommand());
    }

    @Test
    public void convertsCerinianDate() throws Exception {
        start("Cerinischer Kalender", 1, 1, 2603);
        assertEquals("1. Erster Monat 2603 nach Xenoia", frame.getCer().getText());
        // In the expected results, Cerinian 1.1.2603 matches Uruanur 19.11.2683, with moon image
        // m11 and the winter image.
        assertEquals("19. Elfter Mond 2683 nach Xenoia", frame.getUru().getText());
        assertEquals("/files/m11.gif", frame.getImpanel().getImage());
        assertEquals("/files/winter2.gif", frame.getWimpanel().getImage());

        // A negative year shows as its absolute value followed by "vor": year -5 prints as "5 vor
        // Xenoia".
        start("Cerinischer Kalender", 15, 6, -5);
        assertEquals("15. Sechster Monat 5 vor Xenoia", frame.getCer().getText());
        assertEquals("6. Fünfter Mond 4 vor Xenoia", frame.getUru().getText());
    }

    @Test
    public void convertsUruanurDate() throws Exception {
        start("Uruanur-Kalender", 1, 3, 2683);
        assertEquals("20. Vierter Monat 2602 nach Xenoia", frame.getCer().getText());
        assertEquals("1. Dritter Mond 2683 nach Xenoia", frame.getUru().getText());
        assertEquals("/files/m1.gif", frame.getImpanel().getImage());
        assertEquals("/files/fruehling2.gif", frame.getWimpanel().getImage());
    }

    @Test
    public void loadsSeasonImageResource() {
        assertNotNull(frame.getWimpanel().getImageResource("/files/winter2.gif"));
    }

    @Test
    public void rejectsInvalidDates() throws Exception {
        // First a valid date sets known label texts, which each rejected input must leave
        // unchanged.
        start("Cerinischer Kalender", 1, 1, 2603);
        String[] calendars = {"Cerinischer Kalender", "Cerinischer Kalender", "Uruanur-Kalender"};
        // The three bad inputs are day 31 of month 2, year 0, and day 30 of Uruanur month 3.
        int[][] dates = {{31, 2, 2603}, {1, 1, 0}, {30, 3, 2683}};
        for (int i = 0; i < dates.length; i++) {
            enter(calendars[i], dates[i][0], dates[i][1], dates[i][2]);
            // The click uses invokeLater because the modal dialog keeps doClick from returning
            // until the dialog closes. invokeAndWait would block this thread, which is the one
            // that has to close the dialog.
            SwingUtilities.invokeLater(() -> frame.getStart().doClick());
            JDialog dialog = waitForDialog();
            assertEquals("Ungültige Eingabe", ((JOptionPane) dialog.getContentPane().getComponent(0)).getMessage());
            SwingUtilities.invokeAndWait(dialog::dispose);
            // The empty task waits until the event thread has finished everything queued before
            // it, including the rest of the click handler, before the labels are read.
            SwingUtilities.invokeAndWait(() -> { });
            assertEquals("1. Erster Monat 2603 nach Xenoia", frame.getCer().getText());
            assertEquals("19. Elfter Mond 2683 nach Xenoia", frame.getUru().getText());
        }
    }

    /**
     * Checks every 50 ms, up to 200 times (about 10 seconds), and returns the first JDialog that
     * is showing.
     */
    private static JDialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    return (JDialog) w;
            Thread.sleep(50);
        }
        throw new AssertionError("kein Dialog");
    }

    @Test
    public void closingEndsProgram() throws Exception {
        // Starts the same java binary with the same classpath, running this class as the main
        // class. inheritIO passes the child's output through to this console.
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "NirnenKalenderTest").inheritIO().start();
        // waitFor returns false if the child is still running after 60 seconds.
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, p.exitValue());
    }

    /** Started by closingEndsProgram: closes the window as a window manager does. */
    public static void main(String[] args) throws Exception {
        startProgram();
        // If closing the window ends the JVM, the lines after this one never run and the exit code
        // is 0.
        SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        // If the window close did not end the program, it exits with 3 after 20 seconds. That
        // makes the parent test fail instead of hang.
        Thread.sleep(20000);
        System.exit(3);
    }
}
