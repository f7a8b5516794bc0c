/*
 * Scroll gesture listener that reports every single tap-up as unhandled. Its secondary constructor
 * adapts a plain callback into a PlayGestureListener. Only vertical scrolls reach that callback;
 * scale, multi-tap and horizontal events go to empty handlers and are dropped.
 */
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
     * Only vertical drags are passed on: the distance dragged so far and whether the drag ended.
     */
    constructor(context: Context, onVerticalDrag: (Float, Boolean) -> Unit) : this(
        context,
        object : BaseGestureController.PlayGestureListener {
            override fun onScaleChanged(scaleFactor: Float, inScale: Boolean) {}
            override fun onMultiTapTriggered(area: BaseGestureController.TapArea, multiTapCount: Int) {}
            override fun onMultiTap(area: BaseGestureController.TapArea, multiTapCount: Int) {}
            // isLeftSide is ignored, so drags on either side reach the callback alike.
            override fun onVerticalScroll(isLeftSide: Boolean, distance: Float, finish: Boolean) {
                onVerticalDrag(distance, finish)
            }
            override fun onHorizontalScroll(distance: Float, fullScreen: Boolean) {}
        }
    )

    /**
     * Returning false reports the tap-up as not consumed.
     */
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return false
    }
}
