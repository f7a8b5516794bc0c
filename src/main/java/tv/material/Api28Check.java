/*
 * Decides once, when the class loads, whether the device runs API level 28 or higher, and exposes
 * the answer as a constant and through a getter.
 */
package tv.material;

import android.os.Build;

public final class Api28Check {
    public static final boolean API_28_OR_ABOVE;

    static {
        boolean API_28_OR_ABOVE2 = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            API_28_OR_ABOVE2 = true;
        }

        API_28_OR_ABOVE = API_28_OR_ABOVE2;
    }

    public static final boolean getAPI_28_OR_ABOVE() {
        return API_28_OR_ABOVE;
    }
}
