/*
 * A rounded panel with a volume bar and a mic indicator that opens and closes with a fade and
 * scale animation, and sets the volume from vertical drags. Touches go through
 * PortraitVolumeScrollListener to PortraitVolumeGestureListener, which calls handleVolumeGesture.
 * calculateVolume offsets the progress captured at the start of the drag, and changeVolume applies
 * the result to the bar, the listeners and the icon. The open state is kept in the
 * R.id.view_tag_visible tag, and panelAnimator holds the latest show or hide so that show can
 * cancel it. Each touch and each ended show restarts a 5-second auto-hide timer.
 */
package com.lorsatra.wplay.party.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.animation.PathInterpolatorCompat
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.voice.PartyMicIndicatorView
import com.lorsatra.wplay.party.voice.PartyMicVolumePanel
import com.lorsatra.wplay.party.voice.VoiceVolumeView.VolumeChangedListener
import app.ui.common.DimensionUtils
import androidx.core.content.ContextCompat
import app.binding2.SpeakingIndicatorBinding2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import logging.Logger

class PortraitPartyMicVolumePanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PartyMicVolumePanel, PartyMicIndicatorView {
    private val binding = SpeakingIndicatorBinding2.inflate(LayoutInflater.from(context), this)
    private val listeners: MutableList<VolumeChangedListener> = ArrayList()
    /**
     * A value of -1 means no drag is in progress, and the first gesture frame replaces it with the
     * bar's current progress as the baseline.
     */
    private var prevVolume = -1
    /**
     * This holds the pending auto-hide timer. It is replaced on each restart and disposed on
     * detach.
     */
    private var autoHideDisposable: Disposable? = null
    private var panelAnimator: Animator? = null
    private var indicatorAnimator: ValueAnimator? = null
    /**
     * The callback receives true as a hide starts and false as a show starts, before either
     * animation runs.
     */
    private var hiddenChanged: ((Boolean) -> Unit)? = null

    private val slideAnimationInterpolator by lazy { PathInterpolatorCompat.create(.42f, 0f, .58f, 1f) }

    init {
        background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, R.color.gray19S100))
            cornerRadius = DimensionUtils.getDp(4).toFloat()
        }

        // The panel starts transparent and at MIN_SCALE, the same pose hide() ends in, so the
        // first show() grows from there.
        alpha = 0f

        // pivotX needs a real width. Before layout, a one-shot listener sets it on the first
        // layout change and then removes itself, so later width changes do not move the pivot.
        if (isLaidOut && !isLayoutRequested) {
            pivotX = width / 2f
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    removeOnLayoutChangeListener(this)
                    pivotX = width / 2f
                }
            })
        }
        // With pivotY at 0 and pivotX at the centre, scaling shrinks the panel toward the middle
        // of its top edge.
        pivotY = 0f

        scaleX = MIN_SCALE
        scaleY = MIN_SCALE

        initGestureDetector()
        // The bar starts at half its max, for example 50 of 100.
        setDefaultVolume()
    }

    private fun autoHide() {
        autoHideDisposable?.dispose()
        // Each call disposes the previous timer, so only the latest one fires. observeOn moves
        // hide() onto the main thread, because the delay emits on RxJava's computation scheduler.
        autoHideDisposable = Single.just(0)
                .delay(AUTO_HIDE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    hide()
                }, {
                    Logger.e(it.toString())
                })
    }

    private fun changeMicIcon(volume: Float) {
        val active = volume > 0
        binding.indicator.isGone = !active
        binding.speaking.setImageResource(if (active) R.drawable.mic_active else R.drawable.mic)
    }

    private fun changeVolume(volume: Int) {
        binding.volumeBar.progress = volume
        // The progress is normalized to 0..1 for the listeners and the icon. For example, 30 of
        // max 100 gives 0.3.
        val currentVolume = volume.toFloat() / binding.volumeBar.max.toFloat()
        for (listener in listeners) {
            listener.onChanged(currentVolume)
        }
        changeMicIcon(currentVolume)
    }

    /**
     * This is the bar height in pixels. A drag of this length moves the volume by the full max,
     * and the gesture listener also clamps distances to it.
     */
    val maxVerticalDistance: Int
        get() = binding.volumeBar.height

    fun handleVolumeGesture(distance: Float, finish: Boolean) {
        // Clearing the baseline on finish makes the next drag start from whatever the progress is
        // at that moment.
        if (finish) prevVolume = -1
        else changeVolume(calculateVolume(distance))
    }

    private fun calculateVolume(distance: Float): Int {
        val maxVolume = binding.volumeBar.max
        // distance is added to a fixed baseline, so it is the total offset since the drag began.
        // For example, with max 100, a bar height of 400 and a distance of 100, the change is 25,
        // and a baseline of 50 gives 75.
        val gestureVolume = maxVolume * distance / maxVerticalDistance
        if (prevVolume < 0) {
            prevVolume = binding.volumeBar.progress
        }
        // The result is clamped to 0..max. For example, a baseline of 90 plus 25 gives 115, which
        // becomes 100.
        return max(0, min(maxVolume, prevVolume + gestureVolume.roundToInt()))
    }

    internal fun hide() {
        hiddenChanged?.invoke(true)

        // The tag flips at once, so a toggle during the hide animation already sees the panel as
        // closed and reopens it.
        setTag(R.id.view_tag_visible, false)
        val animators = listOf(
                ObjectAnimator.ofFloat(this, "alpha", 0f),
                ObjectAnimator.ofFloat(this, "scaleX", MIN_SCALE),
                ObjectAnimator.ofFloat(this, "scaleY", MIN_SCALE),
        ).onEach {
            it.duration = 200
            it.interpolator = slideAnimationInterpolator
        }

        AnimatorSet().apply {
            playTogether(animators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Do nothing.
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Also runs when a show() cancels the hide; show() sets VISIBLE after that
                    // cancel, so the panel stays visible.
                    visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Do nothing.
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Do nothing.
                }
            })
            start()
            // It is stored so that a later show() can cancel this hide before animating back.
            this@PortraitPartyMicVolumePanel.panelAnimator = this
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGestureDetector() {
        val gestureListener = PortraitVolumeScrollListener(
                context,
                PortraitVolumeGestureListener(this),
        )
        // Every touch restarts the auto-hide countdown, so the panel stays open during a drag. The
        // gesture listener's result decides whether the event is consumed.
        setOnTouchListener { _: View?, event: MotionEvent ->
            autoHide()
            gestureListener.onTouch(event)
        }
    }

    /**
     * A missing or non-Boolean tag, which is the state before the first show, counts as closed.
     * Exactly one of isClosed and isOpened is true, so toggle always acts.
     */
    private val isClosed: Boolean
        get() {
            val visible = getTag(R.id.view_tag_visible) as? Boolean?
            return visible != true
        }
    private val isOpened: Boolean
        get() {
            val visible = getTag(R.id.view_tag_visible) as? Boolean?
            return visible == true
        }

    private fun setDefaultVolume() {
        binding.volumeBar.progress = binding.volumeBar.max / 2
    }

    private fun show() {
        setTag(R.id.view_tag_visible, true)
        hiddenChanged?.invoke(false)

        // A running hide is cancelled first, so its end listener (which a cancel also runs) sets
        // GONE before this show sets VISIBLE.
        panelAnimator?.cancel()

        // The panel is made visible before the animators start, so the alpha and scale changes are
        // drawn.
        visibility = VISIBLE

        val animators = listOf(
                ObjectAnimator.ofFloat(this, "alpha", 1f),
                ObjectAnimator.ofFloat(this, "scaleX", 1f),
                ObjectAnimator.ofFloat(this, "scaleY", 1f),
        ).onEach {
            it.duration = 200
            it.interpolator = slideAnimationInterpolator
        }

        AnimatorSet().apply {
            playTogether(animators)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Do nothing.
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The auto-hide timer starts once the panel is fully open. A cancelled show
                    // reaches this too, because a cancel also delivers onAnimationEnd.
                    autoHide()
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Do nothing.
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // Do nothing.
                }
            })
            start()
            this@PortraitPartyMicVolumePanel.panelAnimator = this
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val result = super.dispatchTouchEvent(ev)
        // After each event, ancestors are asked not to intercept the rest of the gesture, so a
        // parent's scroll handling cannot take over a vertical drag on the panel.
        requestDisallowInterceptTouchEvent(true)
        return result
    }

    override fun hideVolumePanel() {
        // A panel that is already closed is not animated again, and hiddenChanged(true) is not
        // repeated.
        if (isOpened) {
            hide()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing the timer keeps it from calling hide() on a detached view.
        autoHideDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun setIndicatorVolume(volume: Float) {
        // The indicator only animates while the panel is VISIBLE. Otherwise it keeps its last
        // scale, and the next animation starts from that scale.
        if (this.visibility == VISIBLE) {
            val startValue = binding.indicator.scaleY
            indicatorAnimator?.cancel()
            // The duration is proportional to the change, as in the indicator view, so 0.1 to 0.4
            // takes 300 ms.
            val animationDuration = ((abs(volume - startValue)) * 1000).toLong()
            val animator = ValueAnimator.ofFloat(startValue, volume).apply {
                duration = animationDuration
                interpolator = PathInterpolatorCompat.create(.42f, 0f, .58f, 1f)
                addUpdateListener { valueAnimator: ValueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    if (value == 1f) return@addUpdateListener
                    binding.indicator.scaleY = value
                }
            }
            animator.start()
            indicatorAnimator = animator
        }
    }

    /**
     * Only one callback is held, and each call replaces the previous one.
     */
    override fun setVoiceVolumePanelHiddenChanged(hiddenChanged: (Boolean) -> Unit) {
        this.hiddenChanged = hiddenChanged
    }

    override fun setVolume(volume: Float) {
        // Unlike changeVolume, this does not notify the listeners, so a volume set from outside is
        // not echoed back. The toInt conversion truncates, so 0.337 × 100 gives 33.
        binding.volumeBar.progress = (binding.volumeBar.max * volume).toInt()
        changeMicIcon(volume)
    }

    override fun setVolumeChangeListener(listener: VolumeChangedListener) {
        // Listeners are only added and never removed. A listener added twice is notified twice per
        // change.
        listeners.add(listener)
    }

    fun toggle() {
        if (isOpened) {
            hide()
        } else if (isClosed) {
            // show() runs only from the closed state, which keeps hiddenChanged(false) from firing
            // while the panel is already open.
            show()
        }
    }

    companion object {
        private const val AUTO_HIDE_TIME: Long = 5000

        // for slide and fade effect
        private const val MIN_SCALE = 0.7f
    }
}
