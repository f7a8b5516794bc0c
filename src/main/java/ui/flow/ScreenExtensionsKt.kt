/*
 * Screen helpers: a tablet check by smallest screen width of at least 600dp, and locking the
 * current orientation.
 */
package ui.flow

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo

inline val Context.isTablet get() = resources.configuration.smallestScreenWidthDp >= 600

fun Activity.lockScreenOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
}
