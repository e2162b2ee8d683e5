/*
 * Checks that throwWrapped0 rethrows a failure as the cause of a RuntimeException, and that
 * printHello0 writes one greeting line to standard output.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class DummyCatalogTest {

    @Test
    public void wrapsTheFailureAndPrintsAGreeting() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> new DummyCatalog().throwWrapped0());
        assertEquals("Failed", e.getCause().getMessage());

        // Restored in finally, so a failing call does not leave later output going into the
        // buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            DummyCatalog.printHello0(null);
        } finally {
            System.setOut(out);
        }
        assertEquals("Hello" + System.lineSeparator(), printed.toString());
    }
}
