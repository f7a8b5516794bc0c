package player.thumbnail

import android.content.Context
import android.view.MotionEvent
import com.lorsatra.wplay.player.module.gesture.BaseGestureController
import com.lorsatra.wplay.player.module.gesture.ScrollGestureListener

internal class TapIgnoringGestureDetector(
    context: Context,
    listener: BaseGestureController.PlayGestureListener
) : ScrollGestureListener(context, listener) {

    /**
     * Returning false reports the single tap as unhandled here, so it is not consumed by this
     * scroll listener.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return false
    }
}
