/*
 * Scroll gesture listener that keeps ScrollGestureListener's behaviour but reports every single
 * tap-up as not handled.
 */
package player.thumbnail

import android.content.Context
import android.view.MotionEvent
import com.lorsatra.wplay.player.module.gesture.BaseGestureController
import com.lorsatra.wplay.player.module.gesture.ScrollGestureListener

internal class SingleTapSuppressingGestureDetector(
    context: Context,
    listener: BaseGestureController.PlayGestureListener
) : ScrollGestureListener(context, listener) {

    /**
     * Returning false marks the tap-up as unconsumed.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return false
    }
}
