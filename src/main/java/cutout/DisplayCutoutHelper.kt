package cutout

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/**
 * Sets how a window lays out around the display cutout. The caller assigns the changed attributes
 * back to the window for the mode to take effect.
 */
@RequiresApi(Build.VERSION_CODES.P)
object DisplayCutoutHelper {
    fun setCutoutMode(attrs: WindowManager.LayoutParams, mode: Int) {
        attrs.layoutInDisplayCutoutMode = mode
    }

    fun resetCutoutMode(attrs: WindowManager.LayoutParams) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
    }
}
