/*
 * Shows the player volume as a vertical progress bar with an on/off icon and turns vertical drags
 * into volume changes. Touches go to a gesture detector whose VolumeGestureListener calls
 * handleVolumeGesture and the seeking callbacks. Volume is read and written through a
 * VolumeController that must be supplied by initVolumeController before any volume method runs;
 * its volume flow keeps the bar in sync. A spring animation moves the bar, and a finished drag
 * sends an analytics event.
 */
package com.lorsatra.wplay.ui.player.control_ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lorsatra.wplay.R
import app.analytics.TrackingEvent
import app.ui.common.AppResourceUtils
import player.thumbnail.SingleTapSuppressingGestureDetector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import app.tracking.Analytics
import player.volume.VolumeController

class PlayerVolumeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * VolumeGestureListener invokes these once when a drag starts and once when it ends.
     */
    interface SeekingListener {
        fun onSeekingStart()
        fun onSeekingEnd()
    }

    @JvmField
    var seekingListener: SeekingListener? = null
    private val backgroundView: View
    private val progressBar: ProgressBar
    private lateinit var volumeController: VolumeController
    private val springAnimation: SpringAnimation
    /**
     * This is null before the first scroll, false during a drag and true after the drag ends.
     */
    var seeking: Boolean? = null
    /**
     * A value of -1 means no drag has captured a base volume yet.
     */
    private var gestureVolume = -1.0
    private var simpleTitle = ""
    /**
     * This is the pixel length that maps to the full 0..1 volume span. It is read once at
     * construction, and recalculateSize does not refresh it.
     */
    val dragRange: Float = context.resources.getDimension(R.dimen.broadcasting_drag_range)

    private fun setIcon(@DrawableRes iconId: Int) {
        backgroundView.background = if (iconId != 0) AppResourceUtils.getDrawable(
            context,
            iconId
        ) else null
    }

    init {
        val gestureDetector: SingleTapSuppressingGestureDetector

        orientation = VERTICAL
        val root = inflate(context, R.layout.player_volume_progress_view, this)
        backgroundView = root.findViewById<View>(R.id.tap_view)!!
        progressBar = root.findViewById<ProgressBar>(R.id.progress)!!
        // The spring drives ProgressBar.progress through a float property, truncating to int on
        // each frame.
        springAnimation = SpringAnimation(progressBar, object : FloatPropertyCompat<ProgressBar>("progress") {
            override fun getValue(pb: ProgressBar?): Float {
                return pb?.progress?.toFloat() ?: 0f
            }

            override fun setValue(pb: ProgressBar?, value: Float) {
                pb?.progress = value.toInt()
            }
        }).setSpring(
            SpringForce()
                .setDampingRatio(SpringForce.DAMPING_RATIO_NO_BOUNCY)
                .setStiffness(SpringForce.STIFFNESS_MEDIUM),
        )
        setIcon(R.drawable.ic_player_volume_on)

        gestureDetector = SingleTapSuppressingGestureDetector(
            context,
            VolumeGestureListener(this),
        )

        @SuppressLint("ClickableViewAccessibility") val onTouchListener =
            OnTouchListener { _, event -> gestureDetector.onTouch(event) }
        setOnTouchListener(onTouchListener)
    }

    internal fun handleVolumeGesture(distanceY: Float, end: Boolean) {
        if (end) {
            // The drag is finished, so the volume already set is reported as a one-decimal string,
            // for example 0.42 becomes "0.4".
            val volume: Double = volumeController.getCurrentVolume(context)

            val params = HashMap<String, String>()
            params["title"] = simpleTitle
            params["set"] = String.format("%.1f", volume)

            Analytics.sendEvent(
                TrackingEvent.GESTURE_VOLUME.setParameter(params)
            )

            // Resetting the sentinel makes the next drag capture a fresh base volume.
            gestureVolume = -1.0
        } else {
            if (gestureVolume < 0) {
                gestureVolume = volumeController.getCurrentVolume(context)
            }

            // The base stays fixed for the whole drag, so distanceY acts as the offset from the
            // drag start. For example, base 0.5, distance 150 and range 300 give 1.0, which is
            // clamped to [0, 1].
            val v = gestureVolume + distanceY / dragRange
            val newVolume = max(0.0, min(1.0, v))
            setVolume(newVolume)
        }
    }

    private fun setMax(max: Int) {
        progressBar.max = max
        springAnimation.setMaxValue(max.toFloat())
    }

    private fun setVolume(volume: Double) {
        volumeController.setVolume(context, volume)
        updateProgress(volume, true)
    }

    fun updateProgress(value: Double, anim: Boolean) {
        if (value <= 0.0) {
            setIcon(R.drawable.ic_player_volume_off)
        } else {
            setIcon(R.drawable.ic_player_volume_on)
        }

        // The bar resolution is 100 units per adjust step. With a step of 0.05 the maximum is
        // 2000, and a volume of 0.5 targets 1000.
        val maxValue = (1.0 / volumeController.getAdjustStep(context)) * 100
        setMax(maxValue.toInt())

        val volumeTo = (maxValue * value).toInt()
        // Ignore changes smaller than one adjust step
        if (abs(progressBar.progress - volumeTo) < progressBar.max * volumeController.getAdjustStep(
                context
            )
        ) {
            return
        }

        if (anim) {
            springAnimation.animateToFinalPosition(volumeTo.toFloat())
        } else {
            // Any running spring is cancelled first so it cannot overwrite the direct value.
            springAnimation.cancel()
            progressBar.progress = volumeTo
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val b = super.dispatchTouchEvent(ev)
        // This is asked after every event so parent views do not take over a drag that began here.
        requestDisallowInterceptTouchEvent(true)
        return b
    }

    fun initVolumeController(volumeController: VolumeController) {
        // A lateinit property throws if volume methods run before this assignment.
        this.volumeController = volumeController

        updateProgress(volumeController.getCurrentVolume(context), false)
        // Observation happens only if a lifecycle owner is already found on the view tree.
        // collectLatest animates to each distinct emitted volume.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            volumeController.observeVolume(context)
                .flowOn(Dispatchers.Main)
                .distinctUntilChanged()
                .collectLatest { updateProgress(it, true) }
        }
    }

    val isInSeeking: Boolean
        get() = seeking == false

    fun onVolumeAdjust() {
        updateProgress(volumeController.getCurrentVolume(context), true)
    }

    fun recalculateSize() {
        val dimen = resources.getDimensionPixelSize(R.dimen.player_volume_progress_button_size)
        // This reapplies the size resources. It requires existing layoutParams, and
        // MarginLayoutParams for the bar and this view.
        backgroundView.layoutParams = backgroundView.layoutParams.apply {
            width = dimen
            height = dimen
        }

        progressBar.layoutParams = (progressBar.layoutParams as MarginLayoutParams).apply {
            // The bar height equals the drag range resource, so the dimension that dragRange reads
            // at construction also sets the bar height.
            height = resources.getDimensionPixelSize(R.dimen.broadcasting_drag_range)
            topMargin = resources.getDimensionPixelSize(R.dimen.player_volume_progress_top_margin)
        }

        layoutParams = (layoutParams as MarginLayoutParams).apply {
            bottomMargin = resources.getDimensionPixelSize(R.dimen.player_volume_progress_bottom_margin)
        }

        resources.getDimensionPixelSize(R.dimen.player_volume_progress_padding_sides).let {
            setPaddingRelative(it, paddingTop, it, paddingBottom)
        }

    }

    fun setSeekingListener(listener: SeekingListener) {
        seekingListener = listener
    }

    fun setSimpleTitle(simpleTitle: String) {
        // The title is used only as the "title" parameter of the gesture analytics event.
        this.simpleTitle = simpleTitle
    }

    companion object

}
