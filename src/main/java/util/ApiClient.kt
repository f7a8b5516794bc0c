package util

import android.content.res.Configuration

/**
 * Reads the parts of a resource Configuration that image cache keys depend on.
 */
object ApiClient {
    /** The night-mode bits of [configuration]'s uiMode (Configuration.UI_MODE_NIGHT_*). */
    fun getNightMode(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
