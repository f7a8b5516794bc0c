/*
 * Routes touches from many unrelated views through one listener, choosing the handling by the type
 * number and casting obj to the matching owner. The cast fails with ClassCastException if owner
 * and type don't match. A wrong pairing is only caught when the first touch arrives. Per-gesture
 * state is kept on the owners (touchBounds, animator, touchStart, touchLast, isDragging), not
 * here. Types 0, 2 and 8 always consume the event. Type 9 consumes only moves that drag, and an up
 * that ends a drag; types 1, 3 and 4 return what they call.
 */
package app.ui.listener

import android.view.View.OnTouchListener
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import androidx.fragment.app.setFragmentResult
import com.zenvitec.booster.internal.feature.component.SecretRewardItem
import com.zenvitec.selberen.benefit.presentation.feed.ad.HtmlAdView
import com.zenvitec.buzzresource.ZenvitecShrinkLayout
import com.lorsatra.wplay.party.chat.ChatViewHolder
import com.lorsatra.wplay.party.chat.portrait.PortraitChatItemViewHolder
import com.lorsatra.wplay.player.PlayerDebugLogView
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerBrightnessProgressView
import com.lorsatra.wplay.ui.player.control_ui.view.PlayerVolumeProgressView
import com.lorsatra.wplay.ui.player.touch.PlayerTouchEventHandlingFragment
import com.lorsatra.wplay.ui.search.result.SearchResultFragment
import app.ui.click.ScaleAnimationListener

/** Handles a touch on a view on behalf of [obj]; [type] selects which owner it belongs to. */
class TouchListener(
    private val obj: Any,
    private val type: Int
) : View.OnTouchListener {
    /**
     * The Boolean tells Android whether the event was consumed; false lets the view's own
     * onTouchEvent handle it.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> {
                val fragment = obj as PlayerTouchEventHandlingFragment
                val bundle = Bundle()
                // Each call hands the raw event to whoever listens for the "touchEvent" result
                // key; an unconsumed result is replaced by the next one.
                bundle.putParcelable("touchEvent", event)
                fragment.setFragmentResult("touchEvent", bundle)
                true
            }

            1 -> {
                val fragment = obj as SearchResultFragment
                if (event.action == MotionEvent.ACTION_MOVE) {
                    // 1 is RecyclerView.SCROLL_STATE_DRAGGING: a move on the empty result hides the keyboard.
                    fragment.handleScrollState(1)
                }
                // Consumption here is performClick's result, which is true only when the view has
                // a click listener to call.
                view.performClick()
            }

            2 -> {
                val layout = obj as ZenvitecShrinkLayout
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Press feedback shrinks the layout to 98% and records the view's bounds
                        // in parent coordinates.
                        layout.scaleX = 0.98f
                        layout.scaleY = 0.98f
                        layout.isPressed = true
                        layout.touchBounds = Rect(view.left, view.top, view.right, view.bottom)
                    }

                    MotionEvent.ACTION_UP -> {
                        layout.scaleX = 1.0f
                        layout.scaleY = 1.0f
                        layout.isPressed = false
                        val bounds = layout.touchBounds
                        // event.x and event.y are relative to the view, so adding view.left and
                        // view.top moves them into the bounds' coordinates. For example, with left
                        // 100 and x 30 the point tested is 130. If no down was recorded, bounds is
                        // null and no click fires.
                        if (bounds != null && bounds.contains(
                                view.left + event.x.toInt(),
                                view.top + event.y.toInt()
                            )
                        ) {
                            layout.performClick()
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val bounds = layout.touchBounds
                        // Leaving the bounds only clears the press look; touchBounds is kept, so
                        // releasing back inside still clicks.
                        if (bounds != null && !bounds.contains(
                                view.left + event.x.toInt(),
                                view.top + event.y.toInt()
                            )
                        ) {
                            layout.scaleX = 1.0f
                            layout.scaleY = 1.0f
                            layout.isPressed = false
                        }
                    }

                    // A cancel restores size and press state without clicking.
                    MotionEvent.ACTION_CANCEL -> {
                        layout.scaleX = 1.0f
                        layout.scaleY = 1.0f
                        layout.isPressed = false
                    }
                }
                true
            }

            3 -> (obj as OnTouchListener).onTouch(view, event)
            4 -> (obj as PlayerBrightnessProgressView).gestureDetector.onTouch(event)
            8 -> {
                val item = obj as SecretRewardItem
                // Non-clickable views get no feedback, yet the event is still reported as consumed
                // below.
                if (view.isClickable) {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // Cancelling the previous animator stops two fades from fighting over
                            // alpha. The new one fades alpha from 1 to 0.5 over 100 ms and is
                            // stored so the next down can cancel it.
                            item.animator?.cancel()
                            val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.5f)
                            animator.duration = 100L
                            animator.interpolator = AccelerateInterpolator()
                            animator.addUpdateListener(ScaleAnimationListener(view, 0))
                            animator.start()
                            item.animator = animator
                        }

                        MotionEvent.ACTION_UP -> {
                            // No bounds check is made, so a release anywhere after a down clicks.
                            item.fadeInView(view)
                            view.performClick()
                        }

                        MotionEvent.ACTION_CANCEL -> item.fadeInView(view)
                    }
                }
                true
            }

            9 -> {
                val debugView = obj as PlayerDebugLogView
                var handled = false
                // actionMasked is needed for ACTION_POINTER_DOWN to match, since action also
                // carries the pointer index.
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Raw screen coordinates are used so the measured positions don't shift as
                        // the view itself is translated.
                        debugView.touchStart = PointF(event.rawX, event.rawY)
                    }

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // A second finger aborts the drag, and the null start makes later moves do
                        // nothing until a new down.
                        debugView.touchStart = null
                        debugView.touchLast = null
                        debugView.isDragging = false
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val downPoint = debugView.touchStart
                        if (downPoint != null) {
                            // Example: down at (100,100) and a move to (106,108) gives 36 + 64 =
                            // 100, which starts a drag if touchSlopSquared is 100 or less.
                            if (!debugView.isDragging) {
                                // Dragging starts once the squared distance reaches the threshold.
                                debugView.isDragging =
                                    Math.pow((event.rawX - downPoint.x).toDouble(), 2.0).toFloat() +
                                        Math.pow((event.rawY - downPoint.y).toDouble(), 2.0).toFloat() >=
                                        debugView.touchSlopSquared
                            }
                            // touchLast is only advanced while dragging, so the first dragging
                            // move is measured from the down point. In the example above, that
                            // first move adds (6,8) to the translation at once.
                            if (debugView.touchLast == null) {
                                debugView.touchLast = debugView.touchStart
                            }
                            if (debugView.isDragging) {
                                val translationX = debugView.translationX
                                debugView.translationX =
                                    event.rawX - (debugView.touchLast?.x ?: 0.0f) + translationX
                                val translationY = debugView.translationY
                                debugView.translationY =
                                    event.rawY - (debugView.touchLast?.y ?: 0.0f) + translationY
                                // After the first drag step, each move adds only its delta since
                                // the previous move.
                                debugView.touchLast = PointF(event.rawX, event.rawY)
                                handled = true
                            }
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // Only an up that ends a drag is consumed, so a plain tap still reaches
                        // the view's own handling.
                        handled = debugView.isDragging
                        debugView.touchStart = null
                        debugView.touchLast = null
                        debugView.isDragging = false
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        debugView.touchStart = null
                        debugView.touchLast = null
                        debugView.isDragging = false
                    }
                }
                // A down returns false here, so the view's onTouchEvent also sees it.
                handled
            }

            // Kinds 5, 6, 7 and the former else branch wait in TouchListener.2.kt; nothing in the
            // app builds them.
            else -> throw IllegalArgumentException("Unknown touch listener type $type")
        }
    }
}
