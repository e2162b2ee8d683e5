/*
 * Converts dp to pixels through SizeUtils; for example, 16 dp is 48 px at density 3.
 */
package unnamed;

import com.blankj.utilcode.util.SizeUtils;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
