/*
 * Converts between density-independent units and pixels using the system display metrics, with
 * densityDpi / 160 as the scale factor.
 */
package app.ui.common;

import android.content.res.Resources;

public final class DimensionUtils {
    public static final float getDp(float f) {
        // Multiplies by the factor: at 480 dpi the factor is 3, so getDp(16) returns 48.
        return (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f) * f;
    }

    public static final float getSp(float f) {
        return f * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }

    public static final int getPx(float f) {
        // Divides by the factor and truncates: at 480 dpi, getPx(50) returns 16.
        return (int) (f / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f));
    }

    public static final float getDp(int i) {
        return (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f) * i;
    }

    public static final float getSp(int i) {
        return Resources.getSystem().getDisplayMetrics().scaledDensity * i;
    }

    public static final int getPx(int i) {
        return (int) (i / (Resources.getSystem().getDisplayMetrics().densityDpi / 160.0f));
    }

    public static final float toPx_0680j_4(float f) {
        return getDp(f);
    }
}
