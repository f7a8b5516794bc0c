/*
 * Reports, through a stateless singleton, whether the device runs Android M (API 23) or newer.
 */
package app.device4;

import android.os.Build;

public final class BuildVersionChecker {
    public static final int $stable = 0;
    public static final BuildVersionChecker INSTANCE = new BuildVersionChecker();

    public static boolean isOverApi23() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
