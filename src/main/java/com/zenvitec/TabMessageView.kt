package com.zenvitec

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Holds the preview message shown beside the hover icon. Touches on it are reported to the
 * [HoverView.TabMessageViewListener]: down and up, a tap, or a drag with the view's center.
 */
@SuppressLint("ViewConstructor")
class TabMessageView(context: Context, val messageView: View) : FrameLayout(context) {

    var listener: HoverView.TabMessageViewListener? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var startCenterX = 0f
    private var startCenterY = 0f
    private var dragging = false

    init {
        (messageView.parent as? ViewGroup)?.removeView(messageView)
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Center of this view in its parent's coordinates. */
    fun getCenter(): Point = Point((x + width / 2f).toInt(), (y + height / 2f).toInt())

    /** Moves the view so that its center lies on the given point of its parent. */
    fun moveCenterTo(center: Point) {
        translationX = center.x - width / 2f - left
        translationY = center.y - height / 2f - top
    }

    /** Hides the message, fading it out when animated. */
    fun disappear(animated: Boolean) {
        disappear(animated, alpha)
    }

    /**
     * Hides the message and puts its alpha back to originalAlpha once it is gone, so it shows as
     * before the next time it appears.
     */
    fun disappear(animated: Boolean, originalAlpha: Float) {
        animate().cancel()
        if (animated) {
            animate().alpha(0f).setDuration(DISAPPEAR_DURATION_MS).withEndAction {
                visibility = View.GONE
                alpha = originalAlpha
            }.start()
        } else {
            visibility = View.GONE
            alpha = originalAlpha
        }
    }

    /** Shows the message at its place beside the icon. */
    fun appear() {
        animate().cancel()
        translationX = 0f
        translationY = 0f
        alpha = 1f
        visibility = View.VISIBLE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val l = listener ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dragging = false
                l.onTouchDown(this)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                    val center = getCenter()
                    startCenterX = center.x.toFloat()
                    startCenterY = center.y.toFloat()
                    l.onDragStart(this, startCenterX, startCenterY)
                }
                if (dragging) {
                    l.onDragTo(this, startCenterX + dx, startCenterY + dy)
                }
            }
            MotionEvent.ACTION_UP -> {
                l.onTouchUp(this)
                if (dragging) {
                    l.onReleasedAt(
                        this,
                        startCenterX + event.rawX - downRawX,
                        startCenterY + event.rawY - downRawY
                    )
                } else {
                    l.onTap(this)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> {
                l.onTouchUp(this)
                if (dragging) {
                    l.onDragCancel(this)
                }
                dragging = false
            }
        }
        return true
    }

    companion object {
        private const val DISAPPEAR_DURATION_MS = 200L
    }
}
