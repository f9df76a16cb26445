/*
 * Checks what two main methods print and that each of the three getText variants returns null for
 * a properties path that does not exist.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MainTest {

    /**
     * Sends System.out to a buffer while program runs. The finally block puts the old stream back
     * even if program throws, so later output still reaches the console. trim drops the line break
     * that println adds.
     */
    private static String output(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void mainPrintsMissingKeyAsNull() {
        // A null String passed to println prints as the text "null".
        assertEquals("null", output(() -> Main.main(new String[0])));
    }

    @Test
    public void missingPropertiesFileGivesNull() {
        assertNull(MyProperties.getText("/files/fehlt.properties", "TEST"));
        assertNull(CopyOfMyProperties.getText("/files/fehlt.properties", "TEST"));
        assertNull(test.CopyOfMyProperties.getText("/files/fehlt.properties", "TEST"));
    }

    @Test
    public void testMainPrintsTestValue() {
        assertEquals("Test", output(() -> test.Main.main(new String[0])));
    }
}
