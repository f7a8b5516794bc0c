/*
 * Shows a microphone volume indicator that opens a volume panel on click, animates its level bar
 * and swaps the mic icon, and hosts commentary tooltips anchored above the indicator. Volume
 * changes from VoiceVolumeView pass through setVolumeChangeListener, which updates the icon and
 * starts or cancels a delayed mute tooltip before forwarding to the caller's listener. Two lock
 * flags kept as view tags gate behaviour: one blocks the panel toggle, the other keeps the view
 * hidden by filtering setVisibility. Attaching measures the view and shows the on-boarding
 * tooltip, and detaching disposes the pending mute timer.
 */
package com.lorsatra.wplay.party.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.view.CommentaryTooltipView.CommentaryTooltipType
import com.lorsatra.wplay.party.voice.VoiceVolumeView
import app.binding2.VoiceVolumeIndicatorBinding as ViewPartyMicVolumeBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger
import util.dp
import app.ui.common.AppResourceUtils.getColor
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class PartyMicVolumeView : ConstraintLayout {

    /**
     * Inflates the indicator layout with this view as the parent, so its views become children of
     * this ConstraintLayout.
     */
    private val binding = ViewPartyMicVolumeBinding.inflate(LayoutInflater.from(context), this)

    private var indicatorAnimator: ValueAnimator? = null

    /**
     * Caller-supplied check; while it returns true, clicks on the indicator do nothing.
     */
    private var componentsShown: (() -> Boolean)? = null

    /**
     * Pending three-minute timer for the mute tooltip; it is disposed when volume turns positive,
     * when the timer restarts, and on detach.
     */
    private var muteVolumeOnBoardingDisposable: Disposable? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView()
    }

    private fun setupView() {
        binding.volumeIndicatorContainer.apply {
            setOnClickListener {
                // The panel toggles only if no other components are reported shown and the panel
                // isn't locked; a missing callback counts as not shown, and open tooltips are
                // dismissed first.
                if (!areComponentsShown) {
                    if (!isVolumePanelLocked) {
                        removeAllTooltip()
                        binding.voiceVolumeView.toggle()
                    }
                }
            }

            val drawable = GradientDrawable()
            drawable.setColor(getColor(context, R.color.ff1f2023))
            drawable.cornerRadius = 16.dp
            background = drawable
        }

        binding.voiceVolumeView.run {
            measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            // Shifts the panel down by its own height; measuring first with UNSPECIFIED makes
            // measuredHeight available before any layout pass.
            translationY = measuredHeight.toFloat()
        }
    }

    private val areComponentsShown: Boolean
        get() = componentsShown?.invoke() == true

    /**
     * Both lock flags live in view tags; a missing or non-Boolean tag reads as unlocked.
     */
    private val isLocked: Boolean
        get() = getTag(R.id.tag_locked) as? Boolean ?: false

    private val isVolumePanelLocked: Boolean
        get() = getTag(R.id.tag_volume_panel_locked) as? Boolean ?: false

    private fun lockVoiceVolumePanel() {
        // Hides the panel before setting the flag, so locking also closes an open panel.
        binding.voiceVolumeView.hidePanel()
        setTag(R.id.tag_volume_panel_locked, true)
    }

    private fun unlockVoiceVolumePanel() {
        setTag(R.id.tag_volume_panel_locked, false)
    }

    fun registerComponentsShownCallback(componentsShown: () -> Boolean) {
        this.componentsShown = componentsShown
    }

    fun hideVolumePanel() {
        binding.voiceVolumeView.hidePanel()
    }

    fun setVoiceVolumePanelHiddenChanged(hiddenChanged: (Boolean) -> Unit) {
        binding.voiceVolumeView.setVolumePanelHiddenChanged(hiddenChanged)
    }

    fun setVoiceVolumePanelLocked(isLocked: Boolean) {
        if (isLocked) {
            lockVoiceVolumePanel()
        } else {
            unlockVoiceVolumePanel()
        }
    }

    fun showTooltip(type: CommentaryTooltipType) {
        // Returns without adding anything when the type reports isChecked.
        if (type.isChecked()) return

        val tooltip = CommentaryTooltipView(context).apply {
            tooltipType = type
            setMessage(type.messageResId)
            layoutParams = LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ).apply {
                bottomToTop = binding.volumeIndicatorContainer.id
                endToEnd = binding.volumeIndicatorContainer.id
                bottomMargin = 4.dp.toInt()
            }
            // Centres the arrow on this view's measured width, which stays 0 until this view has
            // been measured.
            setArrowPosition(this@PartyMicVolumeView.measuredWidth / 2.0f)
        }
        addView(tooltip)
    }

    private fun showOnBoardingTooltip() {
        showTooltip(CommentaryTooltipType.COMMENTARY_ON_BOARDING)
    }

    private fun changeMicIcon(volume: Float) {
        // Zero or negative volume counts as muted: the level bar is hidden, the mute icon is set
        // and the mute tooltip timer restarts. Positive volume cancels that timer.
        val isSpeaking = volume > 0
        binding.volume.isVisible = isSpeaking
        binding.speaking.setImageResource(
            if (isSpeaking) {
                muteVolumeOnBoardingDisposable?.dispose()
                R.drawable.ic_mic
            } else {
                showMuteVolumeOnBoardingTooltip()
                R.drawable.ic_mic_mute
            }
        )
    }

    private fun showMuteVolumeOnBoardingTooltip() {
        muteVolumeOnBoardingDisposable?.dispose()
        // Disposing the old subscription first means each muted change restarts the countdown, so
        // the tooltip appears only after three minutes with no positive volume in between. It is
        // delivered on the main thread, and errors are logged.
        muteVolumeOnBoardingDisposable = Observable.just(0)
            .delay(3, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showTooltip(CommentaryTooltipType.COMMENTARY_MUTE_VOLUME_ON_BOARDING)
            }, {
                Logger.e(it.toString())
            })
    }

    fun setVolumeChangeListener(listener: VoiceVolumeView.VolumeChangedListener) {
        binding.voiceVolumeView.setChangeListener(object : VoiceVolumeView.VolumeChangedListener {
            override fun onChanged(volume: Float) {
                changeMicIcon(volume)
                listener.onChanged(volume)
            }
        })
    }

    fun setIndicatorVolume(percentHeight: Float) {
        // Duration scales with the distance between the current and target height fractions: going
        // from 0.2 to 0.7 gives 1000 × 0.5 = 500 ms.
        val animateDuration = (1000 * abs(percentHeight - (binding.volume.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight)).toLong()

        // Cancelling first stops an older animation from writing stale heights alongside the new
        // one.
        indicatorAnimator?.cancel()
        indicatorAnimator = ValueAnimator.ofFloat(
            (binding.volume.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentHeight,
            percentHeight
        ).apply {
            duration = animateDuration
            interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
            addUpdateListener { animation ->
                val animateValue = animation.animatedValue as Float
                // Frames whose value is exactly 1 are skipped, so a target of 1 leaves the last
                // earlier frame's fraction in place.
                if (animateValue == 1f) return@addUpdateListener
                binding.volume.layoutParams = (binding.volume.layoutParams as LayoutParams).apply {
                    matchConstraintPercentHeight = animateValue
                }
            }
            start()
        }
    }

    fun lock() {
        setTag(R.id.tag_locked, true)
        visibility = GONE
    }

    fun unlock(visibility: Int) {
        // Clears the tag before calling setVisibility, so the override lets the requested
        // visibility through.
        setTag(R.id.tag_locked, false)
        setVisibility(visibility)
    }

    override fun setVisibility(visibility: Int) {
        // While locked, only GONE is passed on; VISIBLE and INVISIBLE are ignored until unlock.
        if (!isLocked || visibility == GONE) {
            super.setVisibility(visibility)
        }
    }

    private fun removeAllTooltip() {
        children.filterIsInstance<CommentaryTooltipView>().forEach { view ->
            view.hideEndRunnable {
                removeView(view)
            }
        }
    }

    fun checkTooltipValidPosition() {
        children.filterIsInstance<CommentaryTooltipView>().forEach { view ->
            if (y < 0) {
                view.hide()
            } else {
                view.show()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Measuring here gives measuredWidth a value before the on-boarding tooltip uses it for
        // the arrow position.
        measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        // Skipped in the layout editor preview.
        if (!isInEditMode) {
            showOnBoardingTooltip()
        }
    }

    override fun onDetachedFromWindow() {
        // Disposing before detach stops a pending timer from adding a tooltip to a detached view.
        muteVolumeOnBoardingDisposable?.dispose()
        super.onDetachedFromWindow()
    }
}
