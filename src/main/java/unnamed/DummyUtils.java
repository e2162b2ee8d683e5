/*
 * Collects five kinds of numbered, stateless methods: static printers of a fixed greeting, methods
 * that always throw an unchecked exception wrapping a checked one, methods returning a new Date
 * for the present moment, methods that print the direction of successive clock readings, and
 * methods whose only work is an empty ten-step loop. Without fields, calls are independent of each
 * other and of their order; the instance methods need an object only because they are not static.
 */
package unnamed;

import java.util.Date;

public class DummyUtils {
    /**
     * Static, so it can be called without an instance; it prints Hello on its own line regardless
     * of the contents of names.
     */
    public static void printGreeting0(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting1(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting2(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting4(String[] names) {
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] names) {
        System.out.println("Hello");
    }

    /**
     * A try block around a call to this method that catches Exception still catches the result,
     * since RuntimeException is a subclass of Exception.
     */
    public void throwWrapped0() {
        try {
            // The message Failed is fixed, so callers cannot tell these methods apart by the
            // cause's message; only the stack trace differs.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The catch parameter e can only be the exception from the line above, because that
            // throw is the only statement in the try.
            throw new RuntimeException(e);
        }
    }

    /**
     * No arguments and no fields are read; the result depends only on the system clock at the
     * moment of the call.
     */
    public Date createDate0() {
        return new Date();
    }

    public Date createDate1() {
        return new Date();
    }

    /**
     * Compares a baseline against later clock readings and reports one of three outcomes on
     * standard output.
     */
    public void checkClock0() {
        long start = System.currentTimeMillis();
        // True only if the clock moved backward between the baseline and this read, for example
        // when the system time is set back.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops from 0 while i is below 10, so the empty body runs ten times; after the loop i is out
     * of scope.
     */
    public void spinLoop1() {
        for (int i = 0; i < 10; i++);
    }

    public Date createDate2() {
        return new Date();
    }

    public Date createDate3() {
        return new Date();
    }

    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock7() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With the fixed bound of 10, this loop always terminates after exactly ten increments.
     */
    public void spinLoop0() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop3() {
        for (int i = 0; i < 10; i++);
    }

    public void spinLoop2() {
        for (int i = 0; i < 10; i++);
    }

    /**
     * The wrapped exception and its wrapper are created fresh on every call, so no exception
     * object is shared between calls.
     */
    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Date is mutable through setTime, so returning a new instance on each call keeps callers from
     * sharing one timestamp.
     */
    public Date createDate4() {
        return new Date();
    }

    public Date createDate5() {
        return new Date();
    }

    public Date createDate6() {
        return new Date();
    }

    public Date createDate7() {
        return new Date();
    }

    public Date createDate8() {
        return new Date();
    }

    public Date createDate9() {
        return new Date();
    }

    public Date createDate10() {
        return new Date();
    }

    public void checkClock2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClock5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Output goes to System.out, so redirecting it with System.setOut changes where all three
     * messages are written.
     */
    public void checkClock8() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
