package statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Lets the page draw under the status bar: the bar turns transparent and the content is laid out
 * from the top of the screen, keeping the stable insets.
 */
@Suppress("DEPRECATION")
fun setStatusBarTransparent(activity: Activity) {
    val window = activity.window
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}
