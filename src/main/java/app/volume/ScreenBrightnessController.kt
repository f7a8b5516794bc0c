/*
 * Steps the activity window's brightness up or down by 0.05 and keeps the result between 0.01 and
 * 1.0. When the window has no override yet, it starts from the system brightness setting.
 */
package app.volume

import android.app.Activity
import android.provider.Settings
import app.keyevent.ScrollDirection

object ScreenBrightnessController {
    fun adjustBrightness(activity: Activity, direction: ScrollDirection) {
        val attrs = activity.window.attributes
        // 밝기 조정
        var currentBrightness = attrs.screenBrightness
        // A negative window brightness means the window follows the system setting, so that
        // setting is read instead.
        if (attrs.screenBrightness < 0) {
            // The system value, on a 0 to 255 scale, is turned into a fraction; the -1 default
            // becomes slightly negative and is then clamped.
            val brightness: Float = Settings.System.getInt(
                activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1
            )
                .toFloat() / 255f

            currentBrightness = brightness
        }
        // 0.01에서 1.0 사이의 값으로 조정
        currentBrightness += if (direction == ScrollDirection.Up) 0.05f else -0.05f
        // For example, 0.98 raised by 0.05 gives 1.03, which is clamped to 1.0.
        if (currentBrightness > 1.0f) {
            currentBrightness = 1.0f
        }
        if (currentBrightness < 0.01f) {
            currentBrightness = 0.01f
        }
        attrs.screenBrightness = currentBrightness
        // The attributes are assigned back, because changing them alone does not update the
        // window.
        activity.window.attributes = attrs
    }
}
