package util

import android.content.pm.ActivityInfo

/**
 * Helpers over the requested-orientation values of ActivityInfo.
 */
object OrientationUtils {
    /**
     * Whether the requested orientation is a landscape one: fixed, reversed, or following the
     * sensor or the user within landscape.
     */
    fun isLandscape(orientation: Int): Boolean = when (orientation) {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> true
        else -> false
    }
}
