/*
 * Passes vertical drags from the gesture controller to the volume view and ignores scale, tap and
 * horizontal events. Each step is clamped to the view's drag range. The view's seeking callbacks
 * fire once at the start and once at the end of a drag, and the step is applied only while the
 * view is visible.
 */
package com.lorsatra.wplay.ui.player.control_ui.view

import android.view.View
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.PlayGestureListener
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.TapArea
import kotlin.math.abs
import kotlin.math.sign

internal class VolumeGestureListener(private val view: PlayerVolumeProgressView) : PlayGestureListener {
    override fun onScaleChanged(scale: Float, end: Boolean) {}
    override fun onMultiTap(tapArea: TapArea, count: Int) {}
    override fun onMultiTapTriggered(tapArea: TapArea, count: Int) {}
    override fun onVerticalScroll(fromStart: Boolean, distanceY: Float, end: Boolean) {
        var distance = distanceY
        // For example, with a drag range of 300 a step of 420 becomes 300.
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

        // Storing end here makes seeking false during a drag, which stops onSeekingStart from
        // repeating on later steps.
        view.seeking = end
        if (view.getVisibility() == View.VISIBLE) {
            view.handleVolumeGesture(distance, end)
        }
    }

    override fun onHorizontalScroll(distanceX: Float, end: Boolean) {}
}
