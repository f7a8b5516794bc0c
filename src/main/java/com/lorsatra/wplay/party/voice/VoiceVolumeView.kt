/*
 * A slide-up volume panel that turns vertical scrolls on itself into a progress-bar value and
 * reports it to listeners as a fraction from 0 to 1. Each touch passes through a
 * ScrollGestureListener into handleVolumeGesture, which offsets the progress captured at the
 * gesture's start by the scaled scroll distance. The panel opens and closes by animating
 * translationY between 0 and its height. Each touch, and each completed opening, restarts a
 * five-second timer that hides the panel.
 */
package com.lorsatra.wplay.party.voice

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import androidx.core.view.animation.PathInterpolatorCompat
import com.lorsatra.wplay.R
import com.lorsatra.wplay.player.module.gesture.BaseGestureController
import com.lorsatra.wplay.player.module.gesture.BaseGestureController.TapArea
import com.lorsatra.wplay.player.module.gesture.ScrollGestureListener
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils.getDp
import app.binding2.VolumeBarBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.network3.Logger2
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

class VoiceVolumeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = VolumeBarBinding.inflate(LayoutInflater.from(context), this)
    private val listeners = mutableListOf<VolumeChangedListener>()
    private val slideAnimationInterpolator by lazy {
        PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
    }
    /**
     * A scroll of this length spans the bar's whole range, and longer scrolls are clamped to it.
     */
    private val maxVerticalDistance = context.resources.getDimension(R.dimen.vertical_play_distance_limit)
    private var hiddenChanged: ((Boolean) -> Unit)? = null

    private var autoHideDisposable: Disposable? = null
    /**
     * Progress at the start of the current gesture, or -1 between gestures; calculateVolume fills
     * it on the gesture's first step.
     */
    private var prevVolume = -1

    /**
     * These are exact float comparisons, so both are false mid-animation and toggle, showPanel and
     * hidePanel then do nothing.
     */
    private val isOpened: Boolean
        get() = 0f == translationY
    private val isClosed: Boolean
        get() = translationY == measuredHeight.toFloat()

    init {
        orientation = VERTICAL
        initGestureDetector()
        setDefaultVolume()
        background = GradientDrawable().apply {
            setColor(AppResourceUtils.getColor(context, R.color.nav_bar_background))
            // Only the top two corners are rounded; the pairs run top-left, top-right,
            // bottom-right, bottom-left.
            cornerRadii = floatArrayOf(
                getDp(16), getDp(16),
                getDp(16), getDp(16),
                0f, 0f,
                0f, 0f
            )
        }
    }

    private fun setDefaultVolume() {
        binding.volumeBar.progress = binding.volumeBar.max / 2
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGestureDetector() {
        val gestureDetector = object : ScrollGestureListener(
            context, object : BaseGestureController.PlayGestureListener {

                override fun onVerticalScroll(isLeftSide: Boolean, distanceY: Float, isFinished: Boolean) {
                    // Clamp the scroll distance to the maximum vertical distance
                    val verticalDistance = if (abs(distanceY) > maxVerticalDistance) {
                        // With a limit of 300 and distanceY of -450, this gives -300, keeping the
                        // sign.
                        sign(distanceY) * maxVerticalDistance
                    } else distanceY

                    // Scrolls are ignored once hide has finished and made the panel INVISIBLE.
                    if (visibility == VISIBLE) {
                        handleVolumeGesture(verticalDistance, isFinished)
                    }
                }

                override fun onHorizontalScroll(distanceX: Float, isFinished: Boolean) {}
                override fun onMultiTapTriggered(tapArea: TapArea, count: Int) {}
                override fun onMultiTap(tapArea: TapArea, count: Int) {}
                override fun onScaleChanged(scale: Float, okay: Boolean) {}
            }) {

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

        }
        // autoHide runs before the event is forwarded, so every touch pushes hiding back by the
        // full delay.
        setOnTouchListener { _, event ->
            autoHide()
            gestureDetector.onTouch(event)
        }
    }

    private fun autoHide() {
        // The previous timer is dropped so at most one pending hide exists.
        autoHideDisposable?.dispose()
        autoHideDisposable = Single.just(0)
            .delay(AUTO_HIDE_TIME, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ hide() }, { Logger2.e(it.toString()) })
    }

    internal fun handleVolumeGesture(verticalScrollDistance: Float, isFinished: Boolean) {
        // Resetting to -1 makes the next gesture rebase on the bar's current progress.
        if (isFinished) {
            prevVolume = -1
        } else {
            val volume = calculateVolume(verticalScrollDistance)
            changeVolume(volume)
        }
    }

    private fun calculateVolume(verticalScrollDistance: Float): Int {
        val maxVolume = binding.volumeBar.max
        // The result is added to the start-of-gesture progress, not the last result, so the
        // distance acts as an offset from where the gesture began. With a max of 100 and a limit
        // of 300, a distance of 150 gives 50; from a start of 40 that is 90, while 300 gives 140,
        // clamped to 100.
        val volume = (maxVolume * verticalScrollDistance / maxVerticalDistance)
        if (prevVolume < 0) {
            prevVolume = binding.volumeBar.progress
        }

        return max(0, min(maxVolume, volume.roundToInt() + prevVolume))
    }

    private fun changeVolume(volume: Int) {
        binding.volumeBar.progress = volume

        listeners.forEach {
            // Listeners get the fraction of the bar, so 25 out of 100 is reported as 0.25.
            it.onChanged(volume.toFloat() / binding.volumeBar.max)
        }
    }

    private fun show() {
        // The callback fires before the slide starts, not when it ends.
        hiddenChanged?.invoke(false)
        visibility = VISIBLE

        val animator = ObjectAnimator.ofFloat(this, "translationY", 0f)
        animator.duration = 350L
        animator.interpolator = slideAnimationInterpolator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The hide timer starts only when the opening slide ends, not when it is
                // cancelled.
                autoHide()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    internal fun hide() {
        hiddenChanged?.invoke(true)
        val animator = ObjectAnimator.ofFloat(this, "translationY", height.toFloat())
        animator.duration = 350L
        animator.interpolator = slideAnimationInterpolator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE keeps the view measured and laid out, so its height still matches
                // isClosed later.
                visibility = INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    fun toggle() {
        if (isOpened) {
            hide()
        } else if (isClosed) {
            show()
        }
    }

    fun hidePanel() {
        if (isOpened) {
            hide()
        }
    }

    fun showPanel() {
        if (isClosed) {
            show()
        }
    }

    fun setChangeListener(listener: VolumeChangedListener) {
        // Listeners only accumulate, so adding the same one twice notifies it twice.
        listeners.add(listener)
    }

    fun setVolume(volume: Float) {
        // This sets the bar without notifying listeners, and the product is truncated: 0.337 with
        // a max of 100 gives 33.
        binding.volumeBar.progress = (volume * binding.volumeBar.max).toInt()
    }

    override fun onDetachedFromWindow() {
        // Disposing the timer stops a pending hide from animating a detached view.
        autoHideDisposable?.dispose()

        super.onDetachedFromWindow()
    }

    fun setVolumePanelHiddenChanged(hiddenChanged: (Boolean) -> Unit) {
        this.hiddenChanged = hiddenChanged
    }

    fun interface VolumeChangedListener {
        // [volume] : 0f(min) to 1f(max)
        fun onChanged(volume: Float)
    }

    companion object {

        /**
         * The delay is in milliseconds, which autoHide passes as TimeUnit.MILLISECONDS.
         */
        private const val AUTO_HIDE_TIME = 5000L
    }
}
