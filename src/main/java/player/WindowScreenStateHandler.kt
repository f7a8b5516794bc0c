/*
 * Applies window settings for the player's screen state. Landscape goes full screen with a
 * transparent navigation bar and lays content into the display cutout. Any other state, and
 * finishing, restores an opaque bar, leaves full screen and resets the cutout mode. On Android 10
 * and older, the soft-input mode also follows whether the state counts as full screen.
 */
package player

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import app.display.isFullScreen
import app.passcode.ui.ViewUtil2
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import cutout.DisplayCutoutHelper

object WindowScreenStateHandler {

    fun onFinish(activity: Activity) {
        ViewUtil2.setNavigationBarOpaque(activity)
        ViewUtil2.cancelFullScreen(activity)

        // The attributes object is edited and then assigned back to the window, because changes to
        // it take effect only once it is set on the window.
        activity.window.attributes
            .also { attrs ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    DisplayCutoutHelper.resetCutoutMode(attrs)
            }
            .also { activity.window.attributes = it }
    }

    fun onSetScreenState(activity: Activity, screenState: PlayerScreenState) {
        if (screenState is PlayerScreenState.Landscape) {
            ViewUtil2.setFullScreen(activity)
            ViewUtil2.setNavigationBarTransparent(activity)

            // Display cutout modes exist only from Android 9, so older versions keep their
            // default.
            activity.window.attributes
                .also { attrs ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Android 11 and later use the always mode; Android 9 and 10 use short
                        // edges.
                        DisplayCutoutHelper.setCutoutMode(
                            attrs,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                            else
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        )
                    }
                }
                .also {
                    activity.window.attributes = it
                }


        } else {
            ViewUtil2.setNavigationBarOpaque(activity)
            ViewUtil2.cancelFullScreen(activity)

            activity.window.attributes
                .also { attrs ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                        DisplayCutoutHelper.resetCutoutMode(attrs)
                }
                .also { activity.window.attributes = it }
        }

        val fullScreen = screenState.isFullScreen()

        // Only Android 10 and below get this change: full-screen states resize for the keyboard,
        // and other states leave the layout as it is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            activity.window.setSoftInputMode(
                if (fullScreen)
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                else
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            )
        }
    }
}
