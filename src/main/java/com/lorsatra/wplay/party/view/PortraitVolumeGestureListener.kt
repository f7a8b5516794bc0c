/*
 * Passes vertical drags to the mic volume panel and ignores every other gesture. The distance is
 * capped at the volume bar's height in either direction, and a drag is passed only while the
 * panel's visibility is VISIBLE. Which side of the screen the drag is on does not matter.
 */
package com.lorsatra.wplay.party.view

import android.view.View
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.PlayGestureListener
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.TapArea
import kotlin.math.abs
import kotlin.math.sign

class PortraitVolumeGestureListener internal constructor(
    private val panel: PortraitPartyMicVolumePanel,
) : PlayGestureListener {
    override fun onVerticalScroll(isLeftSide: Boolean, distance: Float, finish: Boolean) {
        var gestureDistance = distance
        if (abs(distance) > panel.maxVerticalDistance) {
            // The sign is kept while the magnitude is capped. For example, with a bar 400 px tall,
            // -650 becomes -400, so one drag can move the volume by at most the full range.
            gestureDistance = panel.maxVerticalDistance.toFloat() * sign(distance)
        }
        if (panel.getVisibility() == View.VISIBLE) {
            // The finish flag is passed along unchanged, and it tells the panel to drop its drag
            // baseline.
            panel.handleVolumeGesture(gestureDistance, finish)
        }
    }

    override fun onHorizontalScroll(distance: Float, finish: Boolean) {
        // Do nothing.
    }

    override fun onScaleChanged(scaleFactor: Float, inScale: Boolean) {
        // Do nothing.
    }

    override fun onMultiTap(area: TapArea, count: Int) {
        // Do nothing.
    }

    override fun onMultiTapTriggered(area: TapArea, count: Int) {
        // Do nothing.
    }
}
