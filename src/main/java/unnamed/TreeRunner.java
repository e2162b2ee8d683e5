/*
 * Adapts a JUnit 3 Test tree so the JUnit 4 runner API can describe, filter, order and run it. The
 * runner holds one root Test: describe walks it recursively to build the Description tree, filter
 * may replace the root with a reduced suite, and run executes the root against a TestResult whose
 * only listener turns JUnit 3 callbacks into RunNotifier events. A filter applied before run
 * changes which tests run, since run uses whatever root is current at that time.
 */
package unnamed;

import java.lang.annotation.Annotation;

import junit.extensions.TestDecorator;
import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestListener;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.junit.runner.Describable;
import org.junit.runner.Description;
import org.junit.runner.Runner;
import org.junit.runner.manipulation.Filter;
import org.junit.runner.manipulation.Filterable;
import org.junit.runner.manipulation.InvalidOrderingException;
import org.junit.runner.manipulation.NoTestsRemainException;
import org.junit.runner.manipulation.Orderable;
import org.junit.runner.manipulation.Orderer;
import org.junit.runner.manipulation.Sorter;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;

public class TreeRunner extends Runner implements Filterable, Orderable {
    /**
     * Volatile so that a root replaced by filter on one thread is seen by a later run or
     * getDescription on another.
     */
    private volatile Test element;

    public TreeRunner(Class<?> klass) {
        // asSubclass throws ClassCastException if klass is not a TestCase subclass; otherwise the
        // suite is built from the class's test methods.
        this(new TestSuite(klass.asSubclass(TestCase.class)));
    }

    /**
     * The order of checks matters. A TestCase or TestSuite that also implements Describable is
     * described by its structure, not by its own description. Decorators are unwrapped
     * recursively, and any other element becomes a suite named after its class.
     */
    private static Description describe(Test test) {
        if (test instanceof TestCase) {
            TestCase tc = (TestCase) test;
            return Description.createTestDescription(tc.getClass(), tc.getName(), annotationsOf(tc));
        }
        if (test instanceof TestSuite) {
            TestSuite ts = (TestSuite) test;
            // A suite whose name is null gets a generated name from suiteName; the children are
            // described in suite order.
            Description description = Description.createSuiteDescription(ts.getName() == null ? suiteName(ts) : ts.getName());
            for (int i = 0, size = ts.testCount(); i < size; i++) {
                Description child = describe(ts.testAt(i));
                description.addChild(child);
            }
            return description;
        }
        if (test instanceof Describable) {
            return ((Describable) test).getDescription();
        }
        if (test instanceof TestDecorator) {
            return describe(((TestDecorator) test).getTest());
        }
        return Description.createSuiteDescription(test.getClass());
    }

    private static Annotation[] annotationsOf(TestCase tc) {
        try {
            // getMethod finds a public no-argument method named after the test, including an
            // inherited one.
            return tc.getClass().getMethod(tc.getName()).getDeclaredAnnotations();
        }
        catch (SecurityException ignore) {
        }
        catch (NoSuchMethodException ignore) {
        }
        // An empty array, not null, is returned when the method cannot be found or accessed, so
        // callers never need a null check.
        return new Annotation[0];
    }

    private Test element() {
        return element;
    }

    private void setElement(Test element) {
        this.element = element;
    }

    // Name for an unnamed suite: its size and, if present, its first test as an example.
    private static String suiteName(TestSuite ts) {
        int tests = ts.countTestCases();
        // countTestCases counts leaf cases through nested suites while testAt(0) is the first
        // direct child; for example, 3 cases whose first is testA(FooTest) give TestSuite with 3
        // tests [example: testA(FooTest)], and with 0 tests the bracket part is omitted.
        String example = tests == 0 ? "" : String.format(" [example: %s]", ts.testAt(0));
        return String.format("TestSuite with %s tests%s", tests, example);
    }

    @Override
    public Description getDescription() {
        return describe(element());
    }

    @Override
    public void filter(Filter filterRequest) throws NoTestsRemainException {
        // A Filterable root does its own filtering; a root that is neither Filterable nor a
        // TestSuite is left as it is and no exception is raised.
        if (element() instanceof Filterable) {
            Filterable filterable = (Filterable) element();
            filterable.filter(filterRequest);
        }
        else if (element() instanceof TestSuite) {
            // Rebuild the suite keeping only the tests the filter accepts.
            TestSuite newSuite = new TestSuite(((TestSuite) element()).getName());
            TestSuite suite = (TestSuite) element();
            for (int i = 0, size = suite.testCount(); i < size; i++) {
                Test testElement = suite.testAt(i);
                // Only direct children are checked, each against its full description; when a
                // child suite is accepted, every test inside it is kept.
                if (filterRequest.shouldRun(describe(testElement))) {
                    newSuite.addTest(testElement);
                }
            }
            setElement(newSuite);
            // The root has already been replaced by the empty suite by the time this exception is
            // thrown.
            if (newSuite.testCount() == 0)
                throw new NoTestsRemainException();
        }
    }

    @Override
    public void run(RunNotifier notifier) {
        TestResult listeners = new TestResult();
        // The adapter is the only listener, so every start, end, failure and error of the run
        // reaches the notifier through it.
        listeners.addListener(listenerFor(notifier));
        element().run(listeners);
    }

    @Override
    public void sort(Sorter sorter) {
        if (element() instanceof Orderable) {
            Orderable orderable = (Orderable) element();
            orderable.sort(sorter);
        }
    }

    @Override
    public void order(Orderer orderer) throws InvalidOrderingException {
        if (element() instanceof Orderable) {
            Orderable orderable = (Orderable) element();
            orderable.order(orderer);
        }
    }

    public TestListener listenerFor(RunNotifier notifier) {
        return new NotificationAdapter(notifier);
    }

    public TreeRunner(Test element) {
        setElement(element);
    }

    public static final class NotificationAdapter implements TestListener {
        private final RunNotifier notifier;

        private NotificationAdapter(RunNotifier notifier) {
            this.notifier = notifier;
        }

        private String nameOf(Test test) {
            if (test instanceof TestCase) {
                return ((TestCase) test).getName();
            }
            // A Test that is not a TestCase is named by its toString, so one with the default
            // toString gets a name containing its hash code.
            return test.toString();
        }

        private Description descriptionOf(Test test) {
            if (test instanceof Describable) {
                return ((Describable) test).getDescription();
            }
            return Description.createTestDescription(classOf(test), nameOf(test));
        }

        private Class<? extends Test> classOf(Test test) {
            return test.getClass();
        }

        @Override
        public void addFailure(Test test, AssertionFailedError t) {
            // Assertion failures and other errors are reported the same way, as a single Failure
            // event.
            addError(test, t);
        }

        @Override
        public void addError(Test test, Throwable t) {
            Failure failure = new Failure(descriptionOf(test), t);
            notifier.fireTestFailure(failure);
        }

        @Override
        public void endTest(Test test) {
            // A JUnit 3 TestResult calls endTest after any failure or error for the same test, so
            // the finished event follows the failure event.
            notifier.fireTestFinished(descriptionOf(test));
        }

        @Override
        public void startTest(Test test) {
            notifier.fireTestStarted(descriptionOf(test));
        }
    }
}
