package app.tooltipwidget

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper

/**
 * A tooltip bubble shown inside a parent view next to an anchor view: built with [Builder], created
 * with [make] and shown with [TooltipView.show]. It closes on a touch as its [ClosePolicy] says,
 * or after the close-policy duration when that is above 0.
 */
object Tooltip {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    interface Callback {
        fun onTooltipClose(closedTooltip: TooltipView, fromUser: Boolean, containsTouch: Boolean)
        fun onTooltipFailed(view: TooltipView)
        fun onTooltipShown(view: TooltipView)
        fun onTooltipHidden(view: TooltipView)
    }

    /**
     * For a touch inside and outside the bubble: whether it closes the tooltip and whether the
     * touch is consumed.
     */
    class ClosePolicy {
        internal var insideCloses = false
        internal var insideConsumes = false
        internal var outsideCloses = false
        internal var outsideConsumes = false

        fun insidePolicy(closes: Boolean, consumes: Boolean) = apply {
            insideCloses = closes
            insideConsumes = consumes
        }

        fun outsidePolicy(closes: Boolean, consumes: Boolean) = apply {
            outsideCloses = closes
            outsideConsumes = consumes
        }
    }

    class Builder {
        internal var typeface: Typeface? = null
        internal var lineSpacingMultiplier = 1f
        internal var styleId = 0
        internal var anchor: View? = null
        internal var gravity = Gravity.BOTTOM
        internal var closePolicy = ClosePolicy()
        internal var showDuration = 0L
        internal var activateDelay = 0L
        internal var showDelay = 0L
        internal var text: CharSequence? = null
        internal var maxWidth = 0
        internal var fitToScreenHorizontal = true
        internal var fitToScreenVertical = true
        internal var horizontalAlign = Gravity.CENTER
        internal var hasArrow = true
        internal var hasOverlay = false
        internal var parentView: ViewGroup? = null
        internal val margins = Rect()
        internal var customViewId = 0
        internal var callback: Callback? = null

        fun typeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun lineSpacingMultiplier(multiplier: Float) = apply { lineSpacingMultiplier = multiplier }
        fun withStyleId(styleId: Int) = apply { this.styleId = styleId }
        fun anchor(view: View, gravity: Gravity) = apply {
            anchor = view
            this.gravity = gravity
        }

        /**
         * A duration above 0 closes the tooltip by itself that many milliseconds after it shows.
         */
        fun closePolicy(policy: ClosePolicy, duration: Long) = apply {
            closePolicy = policy
            showDuration = duration
        }

        fun activateDelay(delay: Long) = apply { activateDelay = delay }
        fun showDelay(delay: Long) = apply { showDelay = delay }
        fun text(text: CharSequence?) = apply { this.text = text }
        fun maxWidth(width: Int) = apply { maxWidth = width }
        fun fitToScreenHorizontal(fit: Boolean) = apply { fitToScreenHorizontal = fit }
        fun fitToScreenVertical(fit: Boolean) = apply { fitToScreenVertical = fit }
        fun horizontalAlign(gravity: Gravity) = apply { horizontalAlign = gravity }
        fun withArrow(arrow: Boolean) = apply { hasArrow = arrow }
        fun withOverlay(overlay: Boolean) = apply { hasOverlay = overlay }
        fun parentView(parent: ViewGroup) = apply { parentView = parent }
        fun margins(rect: Rect) = apply { margins.set(rect) }
        fun withCustomView(layoutId: Int) = apply { customViewId = layoutId }
        fun withCallback(callback: Callback?) = apply { this.callback = callback }
        fun build() = this
    }

    fun make(context: Context, builder: Builder): TooltipView = TooltipView(context, builder)

    class TooltipView(context: Context, private val builder: Builder) : FrameLayout(context) {
        private val mainHandler = Handler(Looper.getMainLooper())
        private var shownAt = 0L
        private var closed = false

        init {
            val themed = if (builder.styleId != 0) ContextThemeWrapper(context, builder.styleId) else context
            val content = if (builder.customViewId != 0) {
                LayoutInflater.from(themed).inflate(builder.customViewId, this, false)
            } else {
                null
            }
            content?.let { addView(it) }
            val textView = (content?.let { findTextView(it) }) ?: TextView(themed).also {
                (content as? ViewGroup ?: this).addView(it)
            }
            textView.text = builder.text
            builder.typeface?.let { textView.typeface = it }
            textView.setLineSpacing(0f, builder.lineSpacingMultiplier)
            if (builder.maxWidth > 0) textView.maxWidth = builder.maxWidth
            visibility = View.INVISIBLE
        }

        private fun findTextView(view: View): TextView? {
            if (view is TextView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findTextView(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }

        fun show() {
            mainHandler.postDelayed({ attach() }, builder.showDelay)
        }

        private fun attach() {
            val parent = builder.parentView
            val anchor = builder.anchor
            // Without a parent or an attached anchor there is nowhere to show the bubble.
            if (closed || parent == null || anchor == null || !anchor.isAttachedToWindow) {
                builder.callback?.onTooltipFailed(this)
                return
            }
            parent.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            post { place(parent, anchor) }
        }

        // The bubble keeps to its anchor when the anchor moves (a bar that collapses or scrolls).
        private val followAnchor = ViewTreeObserver.OnPreDrawListener {
            val parent = builder.parentView
            val anchor = builder.anchor
            if (!closed && parent != null && anchor != null) position(parent, anchor)
            true
        }

        private fun place(parent: ViewGroup, anchor: View) {
            if (closed) return
            position(parent, anchor)
            viewTreeObserver.addOnPreDrawListener(followAnchor)
            visibility = View.VISIBLE
            shownAt = System.currentTimeMillis()
            builder.callback?.onTooltipShown(this)
            if (builder.showDuration > 0) {
                mainHandler.postDelayed({ hide(fromUser = false, containsTouch = false) }, builder.showDuration)
            }
        }

        private fun position(parent: ViewGroup, anchor: View) {
            val parentLocation = IntArray(2).also { parent.getLocationInWindow(it) }
            val anchorLocation = IntArray(2).also { anchor.getLocationInWindow(it) }
            val left = anchorLocation[0] - parentLocation[0]
            val top = anchorLocation[1] - parentLocation[1]
            val anchorRect = Rect(left, top, left + anchor.width, top + anchor.height)
            val m = builder.margins

            val alignedX = when (builder.horizontalAlign) {
                Gravity.LEFT -> anchorRect.left + m.left
                Gravity.RIGHT -> anchorRect.right - width - m.right
                else -> anchorRect.centerX() - width / 2
            }
            var x: Int
            var y: Int
            when (builder.gravity) {
                Gravity.TOP -> {
                    x = alignedX
                    y = anchorRect.top - height - m.bottom
                }
                Gravity.LEFT -> {
                    x = anchorRect.left - width - m.right
                    y = anchorRect.centerY() - height / 2
                }
                Gravity.RIGHT -> {
                    x = anchorRect.right + m.left
                    y = anchorRect.centerY() - height / 2
                }
                Gravity.CENTER -> {
                    x = anchorRect.centerX() - width / 2
                    y = anchorRect.centerY() - height / 2
                }
                Gravity.BOTTOM -> {
                    x = alignedX
                    y = anchorRect.bottom + m.top
                }
            }
            if (builder.fitToScreenHorizontal) {
                x = x.coerceAtMost(parent.width - width - m.right).coerceAtLeast(m.left)
            }
            if (builder.fitToScreenVertical) {
                y = y.coerceAtMost(parent.height - height - m.bottom).coerceAtLeast(m.top)
            }
            translationX = x.toFloat()
            translationY = y.toFloat()
        }

        // Touches before the activate delay has passed neither close nor are consumed.
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (closed || System.currentTimeMillis() - shownAt < builder.activateDelay) {
                return super.onTouchEvent(event)
            }
            val closesNow = event.action == MotionEvent.ACTION_UP ||
                (event.action == MotionEvent.ACTION_DOWN && !builder.closePolicy.insideConsumes)
            if (closesNow && builder.closePolicy.insideCloses) {
                hide(fromUser = true, containsTouch = true)
            }
            return builder.closePolicy.insideConsumes || super.onTouchEvent(event)
        }

        fun hide() = hide(fromUser = false, containsTouch = false)

        private fun hide(fromUser: Boolean, containsTouch: Boolean) {
            if (closed) return
            closed = true
            mainHandler.removeCallbacksAndMessages(null)
            viewTreeObserver.removeOnPreDrawListener(followAnchor)
            (parent as? ViewGroup)?.removeView(this)
            builder.callback?.onTooltipClose(this, fromUser, containsTouch)
            builder.callback?.onTooltipHidden(this)
        }
    }
}
