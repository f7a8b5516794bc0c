package app.ui

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi

/**
 * Clears the selectable (ripple) foreground a view was given for its click state.
 */
object RippleHelper {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun reset(view: View) {
        view.foreground = null
    }
}
