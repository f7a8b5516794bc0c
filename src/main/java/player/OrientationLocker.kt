/*
 * Keeps the activity's requested orientation in step with the orientation sensor and the system
 * auto-rotate setting. Sensor degrees are bucketed into portrait or one of two landscape sides.
 * Explicit requests made while auto-rotate is on become a pending orientation, and that pending
 * request decides which later sensor changes are applied. A content observer tracks the
 * auto-rotate flag. onStart and onStop switch the sensor and the observer on and off.
 */
package player

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OrientationLocker(val activity: Activity) : OrientationEventListener(activity),
    DefaultLifecycleObserver {
    /**
     * Each entry carries the int written to activity.requestedOrientation, and isLandscape tests
     * that int against the top-level landscape check.
     */
    enum class ScreenOrientation(val orientation: Int) {
        PORTRAIT(Configuration.ORIENTATION_PORTRAIT),
        LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
        LANDSCAPE_REVERSE(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE),
        LANDSCAPE_SENSOR(6);

        val isLandscape: Boolean
            get() = isLandscape(orientation)
    }

    /**
     * Set by requestOrientation while auto-rotate is on. Sensor changes that disagree with it are
     * held back, and it is cleared once a matching reading arrives.
     */
    private var pendingOrientation: ScreenOrientation? = null

    private var lastDetectedOrientation: ScreenOrientation? = null

    /**
     * Tracks whether the sensor listener is on; applyOrientation writes the activity orientation
     * only while this is true.
     */
    private var enabled: Boolean = false

    private var autoRotateEnabled: Boolean = false

    private var underControl: Boolean = false

    /**
     * While true, onOrientationChanged drops every reading without touching pending or
     * last-detected state.
     */
    private var orientationChangeLocked: Boolean = false

    private val settingsObserver = object : ContentObserver(Handler(activity.mainLooper)) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            refreshAutoRotateSetting()
        }
    }

    /**
     * With auto-rotate on, a landscape request keeps the side the sensor last saw: asking for
     * LANDSCAPE while the device reads LANDSCAPE_REVERSE applies LANDSCAPE_REVERSE and stores it
     * as pending. With auto-rotate off, any landscape request becomes LANDSCAPE_SENSOR and pending
     * is left untouched.
     */
    fun requestOrientation(
        orientation: ScreenOrientation,
        callback: OrientationCallback = NoOpOrientationCallback()
    ) {
        val targetOrientation = when {
            autoRotateEnabled -> {
                val resolvedOrientation = when {
                    orientation.isLandscape &&
                            lastDetectedOrientation?.isLandscape == true -> lastDetectedOrientation
                    else -> orientation
                } ?: orientation
                pendingOrientation = resolvedOrientation

                resolvedOrientation
            }
            else -> {
                when {
                    orientation.isLandscape -> ScreenOrientation.LANDSCAPE_SENSOR
                    else -> orientation
                }
            }
        }

        applyOrientation(targetOrientation, callback)
    }

    /**
     * Writes only while enabled. onRightBeforeChange fires only outside multi-window mode when the
     * new value differs from the current one and the two are not both landscape. Every other case,
     * including when disabled, ends in onRequestedButDecidedNotToChange.
     */
    private fun applyOrientation(orientation: ScreenOrientation, callback: OrientationCallback?) {
        var changed = true
        when {
            enabled -> {
                val inMultiWindowMode =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode
                val currentOrientation = activity.requestedOrientation

                when {
                    !inMultiWindowMode &&
                            (currentOrientation != orientation.orientation) &&
                            !(orientation.isLandscape && isLandscape(currentOrientation)) -> {
                        callback?.onRightBeforeChange()
                        changed = false
                    }
                }
                activity.requestedOrientation = orientation.orientation
            }
        }
        when {
            changed -> callback?.onRequestedButDecidedNotToChange()
        }
    }

    /**
     * A missing setting reads as 0, meaning off. When off, a fixed landscape request is widened to
     * LANDSCAPE_SENSOR with no callback, and sensor history and pending requests are dropped.
     */
    private fun refreshAutoRotateSetting() {
        autoRotateEnabled = Settings.System.getInt(
            activity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION, 0
        ) == 1
        when {
            !autoRotateEnabled -> {
                when (activity.requestedOrientation) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        applyOrientation(ScreenOrientation.LANDSCAPE_SENSOR, callback = null)
                    }
                }
            }
        }
        when {
            !autoRotateEnabled -> {
                lastDetectedOrientation = null
                pendingOrientation = null
            }
        }
    }


    abstract class OrientationCallback {
        open fun onRequestedButDecidedNotToChange() {}
        open fun onRightBeforeChange() {}
    }

    class NoOpOrientationCallback(): OrientationCallback()

    override fun disable() {
        super.disable()
        enabled = false
    }

    override fun enable() {
        super.enable()
        enabled = true
    }

    fun lockOrientationChange() {
        orientationChangeLocked = true
    }

    fun unlockOrientationChange() {
        orientationChangeLocked = false
    }

    /**
     * Buckets have dead zones between them: 10 or 350 gives PORTRAIT, 90 gives LANDSCAPE_REVERSE,
     * 270 gives LANDSCAPE, while 45, 180 or -1 give null and the reading is ignored.
     */
    override fun onOrientationChanged(orientation: Int) {
        val normalizedOrientation: ScreenOrientation? = when {
            orientation in 0..25 || orientation in 335..360 -> ScreenOrientation.PORTRAIT
            orientation in 65..115 -> ScreenOrientation.LANDSCAPE_REVERSE
            orientation in 245..295 -> ScreenOrientation.LANDSCAPE
            else -> null
        }

        when {
            normalizedOrientation != null && !orientationChangeLocked -> {
                when {
                    // A repeated reading only settles a pending request that it matches, either by
                    // being equal or by both being landscape.
                    lastDetectedOrientation == normalizedOrientation -> {
                        if (pendingOrientation?.isLandscape == normalizedOrientation.isLandscape ||
                            pendingOrientation == normalizedOrientation) {
                            pendingOrientation = null
                        }
                    }
                    else -> {
                        when {
                            autoRotateEnabled -> {
                                val previousOrientation = lastDetectedOrientation
                                lastDetectedOrientation = normalizedOrientation

                                // A pending request must match the new reading. With nothing
                                // pending, the first reading after a reset is only recorded.
                                // Example: pending PORTRAIT and the device turns to LANDSCAPE, so
                                // nothing is applied and pending stays. With auto-rotate off,
                                // readings never reach this point.
                                val shouldChangeOrientation = pendingOrientation?.let {
                                    (normalizedOrientation.isLandscape && it.isLandscape) ||
                                            (normalizedOrientation == it)
                                } ?: (previousOrientation != null)

                                when {
                                    shouldChangeOrientation -> {
                                        pendingOrientation = null

                                        applyOrientation(normalizedOrientation, null)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The sensor listener is enabled only if the activity already requests a specific orientation.
     * The refresh loads the current setting, because the observer reports only later changes.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        when {
            willOrientationBeUnderControl() -> {
                enable()
                underControl = true
            }
            else -> {
                disable()
            }
        }

        activity.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            settingsObserver
        )
        refreshAutoRotateSetting()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        disable()

        activity.contentResolver.unregisterContentObserver(settingsObserver)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun recoverOrientationOnFinish(): Boolean {
        return when {
            underControl -> {
                val changed = activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                changed
            }
            else -> false
        }
    }


    /**
     * UNSPECIFIED leaves rotation to the system, so the locker stays out.
     */
    fun willOrientationBeUnderControl(): Boolean =
        activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

}

private fun isLandscape(orientation: Int): Boolean {
    return orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
            orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
            orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
}
