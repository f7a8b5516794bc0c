/*
 * Passes vertical drags from the gesture controller to the brightness view and ignores scale, tap
 * and horizontal events. Each step is clamped to the view's drag range. Seeking start and end
 * callbacks fire at the edges of a drag, and the step is forwarded only while the view is visible.
 */
package com.lorsatra.wplay.ui.player.control_ui.view

import android.view.View
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.PlayGestureListener
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.TapArea
import kotlin.math.abs
import kotlin.math.sign

internal class BrightnessGestureListener(private val view: PlayerBrightnessProgressView) : PlayGestureListener {
    override fun onScaleChanged(scale: Float, end: Boolean) {}
    override fun onMultiTap(tapArea: TapArea, count: Int) {}
    override fun onMultiTapTriggered(tapArea: TapArea, count: Int) {}
    override fun onVerticalScroll(fromStart: Boolean, distanceY: Float, end: Boolean) {
        var distance = distanceY
        // For example, with a drag range of 300 a step of -450 becomes -300.
        if (abs(distance) > view.dragRange) {
            distance = sign(distance) * view.dragRange
        }

        if ((view.seeking == null || view.seeking == true) && !end) {
            if (view.seekingListener != null) {
                view.seekingListener!!.onSeekingStart()
            }
        }
        if (view.seeking == false && end) {
            if (view.seekingListener != null) {
                view.seekingListener!!.onSeekingEnd()
            }
        }

        // seeking stores the last end flag, so false means a drag is under way. Start therefore
        // fires once per drag, and end fires once when the drag finishes.
        view.seeking = end
        if (view.getVisibility() == View.VISIBLE) {
            view.handleBrightnessGesture(distance, end)
        }
    }

    override fun onHorizontalScroll(distanceX: Float, end: Boolean) {}
}
