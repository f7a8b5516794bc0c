/*
 * Shows a short text message in a PopupWindow placed against an anchor view, with a tail image on
 * the top or bottom edge pointing toward the anchor. The Builder collects the tail side, tail
 * bias, animation, auto-dismiss and colors, then builds the view and applies the colors. The
 * constructor inflates the layout into the popup and shows the matching tail. show() records a
 * user event and may schedule a dismissal after 3000 ms. It then sets the text, measures the
 * tooltip and opens the popup at the anchor's left edge, below or above it; pending timers are
 * cleared when the view detaches.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.library.ui.ViewUtil.changeBackgroundColor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Built only through Builder, since the constructor is private; colors are applied by
 * Builder.build after construction.
 */
@SuppressLint("ViewConstructor")
internal class TooltipView private constructor(
    context: Context,
    private val tailPosition: TailPosition,
    private val horizontalBias: Float,
    private val autoDismiss: Boolean,
    animation: Boolean,
) : ConstraintLayout(context) {
    /**
     * Hosts this view as its content; exposed internally so callers can dismiss it or check
     * whether it is showing.
     */
    internal val popupWindow = PopupWindow(context)
    /**
     * View.inflate with this as root attaches the layout to this view and returns the root, so
     * rootView is the tooltip itself and becomes the popup content.
     */
    private val rootView: View = inflate(context, R.layout.bst_tooltip_layout, this)
    /**
     * Each lookup uses !!, so a layout missing any of these ids fails at construction.
     */
    private val constraintLayout: ConstraintLayout = rootView.findViewById(R.id.constraintLayout)!!
    private val tooltipTextView: TextView = rootView.findViewById(R.id.tooltipTextView)!!
    private val topTailView: ImageView = rootView.findViewById(R.id.topTailView)!!
    private val bottomTailView: ImageView = rootView.findViewById(R.id.bottomTailView)!!
    /**
     * Holds auto-dismiss timer subscriptions so they can be cancelled when the view detaches.
     */
    private val disposables = CompositeDisposable()

    init {
        popupWindow.apply {
            contentView = rootView
            setBackgroundDrawable(null)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true

            // The popup takes neither touches nor focus, so input keeps reaching the window
            // underneath while the tooltip shows.
            isTouchable = false
            isFocusable = false
        }

        // The tail is set only here, so changing its side or bias needs a new instance.
        setTailView(tailPosition)

        if (animation) {
            // PopupWindow applies the animation style when the popup is shown, so it is set before
            // any show call.
            popupWindow.animationStyle = R.style.bst_popup_window_animation
        }
    }

    /**
     * The bubble gets the background color through its resource id, and both tails are tinted with
     * the resolved color so they match the bubble whichever one is visible.
     */
    private fun setColor(
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int,
    ) {
        val textColor = ContextCompat.getColor(context, textColorRes)
        tooltipTextView.setTextColor(textColor)
        tooltipTextView.changeBackgroundColor(backgroundColorRes)

        val backgroundColor = ContextCompat.getColor(context, backgroundColorRes)

        bottomTailView.setColorFilter(backgroundColor)
        topTailView.setColorFilter(backgroundColor)
    }

    /**
     * The unused tail is GONE, so it takes no space. Cloning copies the current constraints, so
     * only the bias changes: 0.5 centers the tail, 0 puts it at the start and 1 at the end.
     */
    private fun setTailView(tailPosition: TailPosition) {
        when (tailPosition) {
            TailPosition.TOP -> {
                topTailView.visibility = VISIBLE
                bottomTailView.visibility = GONE

                ConstraintSet().apply {
                    clone(constraintLayout)
                    setHorizontalBias(topTailView.id, horizontalBias)
                }.applyTo(constraintLayout)
            }

            TailPosition.BOTTOM -> {
                topTailView.visibility = GONE
                bottomTailView.visibility = VISIBLE

                ConstraintSet().apply {
                    clone(constraintLayout)
                    setHorizontalBias(bottomTailView.id, horizontalBias)
                }.applyTo(constraintLayout)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // clear() cancels pending timers but leaves the container usable for later shows; detach
        // also happens when the popup is dismissed.
        disposables.clear()
        super.onDetachedFromWindow()
    }

    fun show(
        anchorView: View,
        message: String,
    ) {
        // Tracked on every call, even when the popup is already showing and is not reopened.
        UserEventTracker.track(UserEventType.TOOLTIP_SHOW)
        if (autoDismiss) {
            // Each call with autoDismiss adds another timer, and the first one to fire dismisses
            // the popup. The dismiss runs on the main thread, and timer errors are ignored.
            Single
                .timer(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ popupWindow.dismiss() }, { })
                .apply {
                    disposables.add(this)
                }
        }

        // Set before the offset is computed, so the measured height includes the new message.
        tooltipTextView.text = message

        val offset = calculatePopupWindowOffset(anchorView, tailPosition)
        // If the popup is already showing, only the text changes and its position is not updated.
        if (popupWindow.isShowing.not()) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, offset.first, offset.second)
        }
    }

    private fun calculatePopupWindowOffset(
        anchorView: View,
        tailPosition: TailPosition,
    ): Pair<Int, Int> {
        // Example: anchor at screen (100, 800) sized 200x48 and a tooltip measured 120 tall gives
        // (100, 848) for TOP and (100, 680) for BOTTOM.
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + anchorView.width,
            location[1] + anchorView.height,
        )
        // Measure unconstrained so the tooltip height is known before placing it above the anchor.
        measure(0, 0)
        // A TOP tail places the tooltip below the anchor so the tail points up at it; a BOTTOM
        // tail places it above.
        val y = when (tailPosition) {
            TailPosition.TOP -> anchorRect.bottom
            TailPosition.BOTTOM -> anchorRect.top - measuredHeight
        }
        return anchorRect.left to y
    }

    /**
     * Edge of the bubble that carries the tail, and therefore which side of the anchor the tooltip
     * appears on.
     */
    enum class TailPosition {
        TOP,
        BOTTOM,
    }

    companion object

    /**
     * Defaults are a centered bottom tail, no animation, no auto-dismiss and the default
     * background and text colors.
     */
    class Builder(
        val context: Context,
    ) {
        private var tailPosition = TailPosition.BOTTOM
        private var horizontalBias: Float = 0.5f
        private var animation: Boolean = false
        private var autoDismiss: Boolean = false
        @ColorRes
        private var backgroundColorRes: Int = R.color.bst_background_default
        @ColorRes
        private var textColorRes: Int = R.color.bst_text_filter_overlay

        fun tailPosition(tailPosition: TailPosition): Builder {
            this.tailPosition = tailPosition
            return this
        }

        fun horizontalBias(horizontalBias: Float): Builder {
            this.horizontalBias = horizontalBias
            return this
        }

        fun animation(animation: Boolean): Builder {
            this.animation = animation
            return this
        }

        fun autoDismiss(autoDismiss: Boolean): Builder {
            this.autoDismiss = autoDismiss
            return this
        }

        fun backgroundColorRes(
            @ColorRes backgroundColorRes: Int,
        ): Builder {
            this.backgroundColorRes = backgroundColorRes
            return this
        }

        fun textColorRes(
            @ColorRes textColorRes: Int,
        ): Builder {
            this.textColorRes = textColorRes
            return this
        }

        /**
         * Each call creates a new instance. Colors are applied after construction because setColor
         * needs the inflated child views.
         */
        fun build(): TooltipView {
            return TooltipView(
                context = context,
                tailPosition = tailPosition,
                horizontalBias = horizontalBias,
                autoDismiss = autoDismiss,
                animation = animation,
            ).apply {
                setColor(backgroundColorRes, textColorRes)
            }
        }
    }
}
