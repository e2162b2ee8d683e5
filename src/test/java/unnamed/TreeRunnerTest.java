/*
 * Runs a JUnit 3 TestCase under TreeRunner through JUnitCore. The tests check the run and failure
 * counts, the failure's description and message, and filtering down to one named test. They also
 * check that a filter rejecting every test throws.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import junit.framework.TestCase;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.notification.Failure;
import org.junit.Test;

public class TreeRunnerTest {

    @RunWith(TreeRunner.class)
    public static class Sample extends TestCase {
        public void testPasses() {
        }

        public void testFails() {
            fail("boom");
        }
    }

    @Test
    public void runsTheJUnit3SuiteAndReportsItsFailure() {
        Result result = new JUnitCore().run(Sample.class);
        // The run count includes the failing test: two runs, one failure.
        assertEquals(2, result.getRunCount());
        assertEquals(1, result.getFailureCount());
        Failure failure = result.getFailures().get(0);
        assertEquals(Description.createTestDescription(Sample.class, "testFails"), failure.getDescription());
        assertEquals("boom", failure.getMessage());
    }

    @Test
    public void filterKeepsOnlyTheNamedTest() {
        // Filtering by one method's description leaves only testPasses, so nothing fails.
        Result result = new JUnitCore().run(Request.aClass(Sample.class)
                .filterWith(Description.createTestDescription(Sample.class, "testPasses")));
        assertEquals(1, result.getRunCount());
        assertEquals(0, result.getFailureCount());
    }

    @Test
    public void filteringEverythingOutThrows() {
        TreeRunner runner = new TreeRunner(Sample.class);
        Filter none = new Filter() {
            @Override
            public boolean shouldRun(Description description) {
                return false;
            }

            @Override
            public String describe() {
                return "none";
            }
        };
        // A filter that keeps nothing must make filter throw rather than leave an empty runner.
        assertThrows(NoTestsRemainException.class, () -> runner.filter(none));
    }
}
