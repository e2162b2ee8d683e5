/*
 * Both decode and huren return their argument unchanged, including null.
 */
package unnamed;

/**
 * Stands where the code hid its strings: it decodes nothing and hands back what it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String s) {
        return s;
    }

    public static String huren(String s) {
        return s;
    }
}
