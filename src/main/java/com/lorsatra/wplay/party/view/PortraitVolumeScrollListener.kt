/*
 * A scroll gesture listener for the volume panel that otherwise keeps the base behaviour but
 * declines single taps.
 */
package com.lorsatra.wplay.party.view

import android.content.Context
import android.view.MotionEvent
import com.lorsatra.wplay.player.module.gesture.ScrollGestureListener

internal class PortraitVolumeScrollListener(context: Context, listener: PortraitVolumeGestureListener) :
    ScrollGestureListener(context, listener) {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Single taps are not consumed.
        return false
    }
}
