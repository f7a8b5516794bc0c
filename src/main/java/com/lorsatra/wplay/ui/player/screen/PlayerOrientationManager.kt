/*
 * Drives the player activity's requested screen orientation from three inputs: explicit
 * requestOrientation calls, sensor readings, and the system auto-rotate setting, which a content
 * observer re-reads whenever it changes. Explicit requests go through resolveOrientation and
 * sensor readings through updateSensorOrientation. Both end in applyOrientation, which sets the
 * orientation and notifies callbacks. Sensor listening and the setting observer are set up in
 * onStart and torn down in onStop.
 */
package com.lorsatra.wplay.ui.player.screen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import util.OrientationUtils

class PlayerOrientationManager(
    val activity: Activity,
    private val callback: OrientationCallback
) : OrientationEventListener(activity), DefaultLifecycleObserver {
    /**
     * Mirrors whether the sensor listener is on; applyOrientation changes nothing while this is
     * false.
     */
    var enabled = false
        private set

    private var autoRotateEnabled = false
    /**
     * Last accepted sensor reading; null before the first reading and reset to null whenever
     * auto-rotate is off.
     */
    private var sensorOrientation: Orientation? = null
    /**
     * Pending explicit request that sensor readings may not override until the device reaches it
     * or a reading lands on the same landscape side.
     */
    private var requestedOrientation: Orientation? = null
    private var shouldRecoverOrientation = false
    private var orientationChangeLocked = false

    /**
     * The handler on the main looper makes onChange run on the main thread, where the activity's
     * orientation is touched.
     */
    private val contentObserver = object : ContentObserver(Handler(activity.mainLooper)) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            refreshOrientationState()
        }
    }

    /**
     * Sets the activity orientation only while enabled. Both the manager's callback and the
     * per-call callback get onRightBeforeChange only when a visible change follows; otherwise both
     * get onRequestedButDecidedNotToChange. In multi-window mode the orientation is still set but
     * reported as unchanged.
     */
    private fun applyOrientation(orientation: Orientation, callback: OrientationCallback? = null) {
        var decidedNotToChange = true
        if (enabled) {
            val multiWindow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode
            val currentOrientation = activity.requestedOrientation
            if (!multiWindow) {
                if (currentOrientation != orientation.orientation) {
                    // Example: going from LANDSCAPE to LANDSCAPE_SENSOR keeps the screen
                    // landscape, so no change is announced.
                    if (needsOrientationChange(currentOrientation, orientation)) {
                        this.callback.onRightBeforeChange()
                        callback?.onRightBeforeChange()
                        decidedNotToChange = false
                    }
                }
            }
            activity.requestedOrientation = orientation.orientation
        }
        if (decidedNotToChange) {
            this.callback.onRequestedButDecidedNotToChange()
            callback?.onRequestedButDecidedNotToChange()
        }
    }

    /**
     * With auto-rotate off, a fixed landscape side is widened to LANDSCAPE_SENSOR, so the screen
     * can still flip between the two landscape sides.
     */
    private fun fallbackToLandscapeSensor() {
        if (!autoRotateEnabled) {
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            ) {
                applyOrientation(Orientation.LANDSCAPE_SENSOR)
            }
        }
    }

    private fun needsOrientationChange(
        currentOrientation: Int,
        newOrientation: Orientation
    ): Boolean {
        // False only when both are landscape, as judged by OrientationUtils.isLandscape.
        return !(newOrientation.isLandscape && OrientationUtils.isLandscape(currentOrientation))
    }

    private fun refreshOrientationState() {
        // The setting is read first so that the fallback and the reset act on its current value.
        readAutoRotateSetting()
        fallbackToLandscapeSensor()
        resetIfAutoRotateOff()
    }

    private fun readAutoRotateSetting() {
        // A missing setting defaults to 0, which counts as auto-rotate off.
        autoRotateEnabled = Settings.System.getInt(
            activity.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1
    }

    /**
     * Turns a bucketed sensor reading into an orientation change, subject to the lock, the
     * auto-rotate setting and any pending request.
     */
    private fun updateSensorOrientation(orientation: Orientation) {
        if (orientationChangeLocked) return

        val oldSensorOrientation = sensorOrientation
        // A repeated reading never reapplies anything; it only clears a pending request that the
        // device now satisfies.
        if (sensorOrientation == orientation) {
            // The device has reached the explicitly requested orientation, so the request is done
            val requested = requestedOrientation
            if (requested != null && requested.isLandscape == orientation.isLandscape || requested == orientation) {
                requestedOrientation = null
            }
            return
        }
        // With auto-rotate off, new readings are not even recorded.
        if (!autoRotateEnabled) return

        sensorOrientation = orientation

        val requested = requestedOrientation
        // A pending request is kept unless the reading matches it or is on the same landscape
        // side. Without a pending request, only the very first reading is held back, so it does
        // not override the current orientation. Example: with PORTRAIT requested, a LANDSCAPE
        // reading keeps the request; a later PORTRAIT reading clears it and applies PORTRAIT.
        val shouldKeepRequested = if (requested != null) {
            !(requested.isLandscape && orientation.isLandscape) && requested != orientation
        } else {
            oldSensorOrientation == null
        }

        if (shouldKeepRequested) {
            return
        }

        requestedOrientation = null

        applyOrientation(orientation)
    }

    /**
     * With auto-rotate on, a landscape request snaps to the landscape side the sensor already
     * reports and is recorded as pending. For example, LANDSCAPE requested while the sensor reads
     * LANDSCAPE_REVERSE applies LANDSCAPE_REVERSE. With auto-rotate off, any landscape request
     * becomes LANDSCAPE_SENSOR.
     */
    private fun resolveOrientation(
        orientation: Orientation,
        callback: OrientationCallback?
    ) {
        var mutOrientation = orientation
        if (autoRotateEnabled) {
            if (mutOrientation.isLandscape && sensorOrientation?.isLandscape == true) {
                mutOrientation = sensorOrientation ?: mutOrientation
            }
            requestedOrientation = mutOrientation
        } else if (mutOrientation.isLandscape) {
            mutOrientation = Orientation.LANDSCAPE_SENSOR
        }

        applyOrientation(mutOrientation, callback)
    }

    private fun resetIfAutoRotateOff() {
        if (!autoRotateEnabled) {
            sensorOrientation = null
            requestedOrientation = null
        }
    }

    /**
     * Keeps enabled in step with the listener state.
     */
    override fun disable() {
        super.disable()
        enabled = false
    }

    override fun enable() {
        super.enable()
        enabled = true
    }

    fun requestOrientation(
        orientation: Orientation,
        callback: OrientationCallback = NoOpOrientationCallback()
    ) {
        resolveOrientation(orientation, callback)
    }

    /**
     * While locked, sensor readings are dropped entirely, not queued.
     */
    fun lockOrientationChange() {
        orientationChangeLocked = true
    }

    fun unlockOrientationChange() {
        orientationChangeLocked = false
    }

    /**
     * Example: 90 degrees maps to LANDSCAPE_REVERSE and 40 is ignored. ORIENTATION_UNKNOWN (-1,
     * device lying flat) falls through to null.
     */
    override fun onOrientationChanged(orientation: Int) {
        // Degree ranges in between are ignored to avoid flickering near the boundaries
        when (orientation) {
            in 0..25,
            in 335..360 -> Orientation.PORTRAIT

            in 65..115 -> Orientation.LANDSCAPE_REVERSE
            in 245..295 -> Orientation.LANDSCAPE
            else -> null
        }?.let(::updateSensorOrientation)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // An unspecified orientation leaves the sensor off. Otherwise, portrait is marked for
        // restoring in recoverOrientationOnFinish.
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            disable()
        } else {
            enable()
            shouldRecoverOrientation = true
        }

        activity.contentResolver.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true,
            contentObserver
        )
        // Reads the setting right away instead of waiting for the first change notification.
        refreshOrientationState()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        disable()
        // Pairs with the registration in onStart.
        activity.contentResolver.unregisterContentObserver(contentObserver)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun recoverOrientationOnFinish(): Boolean {
        var orientationChanged = false
        if (shouldRecoverOrientation) {
            if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                orientationChanged = true
            }
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        return orientationChanged
    }

    /**
     * Both hooks default to no-ops, so subclasses override only what they need.
     */
    abstract class OrientationCallback {
        open fun onRequestedButDecidedNotToChange() {}
        open fun onRightBeforeChange() {}
    }

    private class NoOpOrientationCallback : OrientationCallback()

    enum class Orientation(val orientation: Int) {
        PORTRAIT(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
        LANDSCAPE(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
        LANDSCAPE_REVERSE(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE),
        LANDSCAPE_SENSOR(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        val isLandscape: Boolean
            get() = OrientationUtils.isLandscape(orientation)
    }
}
