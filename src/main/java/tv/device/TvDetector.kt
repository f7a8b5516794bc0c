package tv.device

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import app.event.equalsIgnoreCase
import app.time.getInstalledPackageNames

internal object TvDetector {
    fun equalsModel(tvDeviceModel: TvModel): Boolean {
        val deviceName = DeviceNameFormatter()
        // Exact, case-sensitive match against the formatted "Manufacturer Model" name.
        return tvDeviceModel.names.any { deviceName == it }
    }

    fun isTelebee(context: Context, touch: String?): Boolean {
        // With no touch value, the check falls back to whether the Draverix package is installed.
        return if (touch == null) {
            context.getInstalledPackageNames().any { TelebeePackage.DRAVERIX.packageName == it }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                "telebee" == touch
            } else {
                // Before Android N the product name is compared instead, ignoring case.
                Build.PRODUCT.equalsIgnoreCase("telebee")
            }
        }
    }

    fun isTelevision(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        // A null context returns false before this line, so the system service lookup never runs
        // without one.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return if (uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
            true
        } else {
            // Some TV boxes don't report the television UI mode, so they are matched by model name
            (TvModel.KRIZER.names + TvModel.MECOOL.names).any { it.equalsIgnoreCase(DeviceNameFormatter()) }
        }
    }

    /**
     * The physical size of the default display's current mode, e.g. 3840x2160 on a 4K set whose
     * output is 4K even while the UI is drawn at a lower resolution.
     */
    fun getCurrentDisplayModeSize(context: Context): Point {
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val mode = displayManager.getDisplay(Display.DEFAULT_DISPLAY).mode
        return Point(mode.physicalWidth, mode.physicalHeight)
    }
}
