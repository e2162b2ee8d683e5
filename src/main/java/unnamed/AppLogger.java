/*
 * Writes to Logcat at info level, and uses the tag "AppLogger" when the given tag is null.
 */
package unnamed;

import android.util.Log;

public final class AppLogger {
    private static final String DEFAULT_TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag == null ? DEFAULT_TAG : tag, msg);
    }
}
