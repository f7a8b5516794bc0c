/*
 * Shows screen brightness as a vertical progress bar and turns drags on it into window brightness
 * changes. Touches go to TapIgnoringGestureDetector, whose callback passes a drag delta and a
 * finished flag to handleBrightnessGesture. Each move sets the Activity window's screenBrightness
 * from a baseline captured at drag start and mirrors it in the bar. The finished call sends an
 * analytics event. Detaching hands brightness back to the system setting.
 */
package com.lorsatra.wplay.ui.player.control_ui.view

import app.analytics.TrackingEvent
import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import app.ui.common.AppResourceUtils
import com.lorsatra.wplay.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import player.thumbnail.TapIgnoringGestureDetector
import app.tracking.Analytics
import kotlin.math.max
import kotlin.math.min

class PlayerBrightnessProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val backgroundView: View
    private val progressBar: ProgressBar
    /**
     * Animates bar progress; each direct progress write cancels it first so a running spring
     * cannot overwrite the new value.
     */
    private val springAnimation: SpringAnimation
    internal val gestureDetector: TapIgnoringGestureDetector
    /**
     * Pixel distance mapped to the full 0..1 brightness range, read once at construction.
     */
    internal val dragRange: Float = context.resources.getDimension(R.dimen.player_brighten_progress_drag_range)
    /**
     * The touch listener resets this to null on up or cancel and calls onSeekingEnd only when it
     * was non-null, so each session end is reported once.
     */
    internal var seeking: Boolean? = null
    /**
     * Baseline of the current drag; -1 means no drag has begun.
     */
    private var initialBrightness = -1f
    private var simpleTitle: String = ""
    internal var seekingListener: SeekingListener? = null

    interface SeekingListener {
        fun onSeekingStart()

        fun onSeekingEnd()
    }

    /**
     * Exposes ProgressBar.progress as the float the spring animates, truncating to Int on write.
     */
    private class ProgressProperty(name: String) : FloatPropertyCompat<ProgressBar?>(name) {
        override fun getValue(bar: ProgressBar?): Float {
            return bar?.progress?.toFloat() ?: 0f
        }

        override fun setValue(bar: ProgressBar?, f: Float) {
            if (bar != null) {
                bar.progress = f.toInt()
            }
        }
    }

    init {
        orientation = VERTICAL

        // Inflating with this as root attaches the children here; the lookups below throw if
        // either id is absent.
        val root = inflate(context, R.layout.player_brightness_progress_view, this)

        backgroundView = root.findViewById<View>(R.id.background)!!
        progressBar = root.findViewById<ProgressBar>(R.id.progress)!!
        springAnimation = SpringAnimation(progressBar, ProgressProperty("progress"))
            .setSpring(SpringForce().setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY).setStiffness(1500f))

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PlayerVerticalProgressView)
            if (typedArray.hasValue(R.styleable.PlayerVerticalProgressView_progress_background)) {
                backgroundView.background = AppResourceUtils.getDrawable(
                    context,
                    typedArray.getResourceId(R.styleable.PlayerVerticalProgressView_progress_background, 0)
                )
            }
            typedArray.recycle()
        }

        gestureDetector = TapIgnoringGestureDetector(this.context) { delta, isFinished ->
            handleBrightnessGesture(delta, isFinished)
        }
        setOnTouchListener { v: View, event: MotionEvent ->
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                backgroundView.isSelected = false
                if (seeking != null) {
                    seeking = null
                    seekingListener?.onSeekingEnd()
                }
            }
            gestureDetector.onTouch(event)
            // Keeps ancestor containers from taking over the drag; returning true consumes every
            // event.
            v.parent.requestDisallowInterceptTouchEvent(true)
            true
        }

        // Start at current brightness, e.g. 0.5 shows as 500 of 1000.
        setMax(MAX_PROGRESS)
        val currentBrightness = currentSystemBrightness
        val progress = (currentBrightness * MAX_PROGRESS).toInt()
        springAnimation.cancel()
        progressBar.progress = progress
    }

    // While dragging, the window brightness follows the drag offset; when the drag ends the chosen value is reported.
    internal fun handleBrightnessGesture(delta: Float, isFinished: Boolean) {
        val activity = (FragmentComponentManager.findActivity(context) as? Activity) ?: return
        if (isFinished) {
            // Reports the value the last move left on the window, one decimal in the default
            // locale (0.87 becomes 0.9); the baseline is then reset so the next drag re-reads it.
            val screenBrightness = activity.window.attributes.screenBrightness
            val params = HashMap<String, String>()
            params["title"] = simpleTitle
            params["set"] = "%.1f".format(screenBrightness)
            Analytics.sendEvent(TrackingEvent.GESTURE_BRIGHTNESS.setParameter(params))
            initialBrightness = -1f
        } else {
            // Moves offset from the drag's baseline, not from the previous move.
            if (initialBrightness < 0f) {
                initialBrightness = currentSystemBrightness
            }
            // With dragRange 300 px, baseline 0.4 and delta 150, brightness is 0.4 + 0.5 = 0.9;
            // delta 300 gives 1.4, clamped to 1.
            val offset = delta * 1f / dragRange
            val brightness = max(0f, min(1f, initialBrightness + offset))
            val window = activity.window
            val attributes = activity.window.attributes
            attributes.screenBrightness = brightness
            // Reassigning the attributes is what applies the new value to the window.
            window.attributes = attributes
            setMax(MAX_PROGRESS)
            springAnimation.cancel()
            progressBar.progress = (brightness * MAX_PROGRESS).toInt()
        }
    }

    /**
     * Keeps the spring's upper bound equal to the bar's max so animation cannot push progress past
     * the bar's range.
     */
    private fun setMax(value: Int) {
        progressBar.max = value

        springAnimation.setMaxValue(value.toFloat())
    }

    private val currentSystemBrightness: Float
        get() {
            val activity = (FragmentComponentManager.findActivity(context) as? Activity) ?: return 0f
            val brightness = activity.window.attributes.screenBrightness

            // Negative means the window sets no override, so the system setting (0..255) is used:
            // 128 gives about 0.502, progress 501. An unreadable setting yields -1/255, slightly
            // below zero.
            return if (brightness < 0f) {
                Settings.System.getFloat(
                    context.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS, -1f
                ) / 255
            } else {
                brightness
            }
        }

    /**
     * ViewGroup clears the disallow-intercept flag when a new gesture starts, so it is requested
     * again after every dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = super.dispatchTouchEvent(ev)
        requestDisallowInterceptTouchEvent(true)
        return result
    }

    /**
     * True only when seeking holds false; null and true both read as false.
     */
    val isInSeeking: Boolean
        get() = seeking == false

    fun onBrightnessAdjust() {
        setMax(MAX_PROGRESS)
        val currentBrightness = currentSystemBrightness
        val progress = (currentBrightness * MAX_PROGRESS).toInt()
        springAnimation.cancel()
        progressBar.progress = progress
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val activity = (FragmentComponentManager.findActivity(context) as? Activity) ?: return
        val window = activity.window
        val brightness = activity.window.attributes
        // -1 clears the window override, returning the screen to system brightness once this view
        // leaves the window.
        brightness.screenBrightness = -1f
        window.attributes = brightness
    }

    /**
     * The bar height uses the same dimension as dragRange, so dragging its full height spans the
     * whole brightness range; the casts throw if the params are not margin params.
     */
    fun recalculateSize() {
        val sizeDp = resources.getDimensionPixelSize(R.dimen.player_brighten_progress_holder_width)
        val backgroundParams: ViewGroup.LayoutParams = backgroundView.layoutParams
        backgroundParams.apply {
            width = sizeDp
            height = sizeDp
        }
        backgroundView.layoutParams = backgroundParams

        val progressParams: ViewGroup.MarginLayoutParams =
            progressBar.layoutParams as ViewGroup.MarginLayoutParams
        progressParams.height = resources.getDimensionPixelSize(R.dimen.player_brighten_progress_drag_range)
        progressParams.topMargin =
            resources.getDimensionPixelSize(R.dimen.player_brighten_progress_pad_vertical)
        progressBar.layoutParams = progressParams

        val selfParams: ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        selfParams.bottomMargin =
            resources.getDimensionPixelSize(R.dimen.player_brighten_progress_holder_bottom_margin)
        layoutParams = selfParams

        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.player_brighten_progress_pad_horizontal)
        setPaddingRelative(
            horizontalPadding, paddingTop, horizontalPadding, paddingBottom
        )
    }

    fun setSeekingListener(listener: SeekingListener) {
        seekingListener = listener
    }

    /**
     * Sent as the title with the analytics event when a drag finishes.
     */
    fun setSimpleTitle(simpleTitle: String) {
        this.simpleTitle = simpleTitle
    }

    companion object {
        /**
         * Scales brightness 0..1 to steps of 0.001.
         */
        private const val MAX_PROGRESS = 1000
    }
}
