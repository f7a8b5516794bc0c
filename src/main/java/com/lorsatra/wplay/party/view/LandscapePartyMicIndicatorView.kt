/*
 * Shows the speaker's live voice level as an animated bar, a speaking or muted icon, a volume
 * panel that taps toggle, and commentary tooltips above the indicator. Every volume change, from
 * setVolume or from the panel's own listener, goes through changeMicIcon. That method swaps the
 * icon and either cancels or restarts a delayed mute tooltip. Lock state for the whole view and
 * for the panel is kept in view tags, which setVisibility and the click handler check. The pending
 * tooltip timer is disposed when the view leaves the window.
 */
package com.lorsatra.wplay.party.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.view.CommentaryTooltipView.CommentaryTooltipType
import com.lorsatra.wplay.party.voice.PartyMicIndicatorView
import com.lorsatra.wplay.party.voice.PartyMicVolumePanel
import com.lorsatra.wplay.party.voice.VoiceVolumeView
import app.binding2.VoiceVolumeIndicatorBinding
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import logging.Logger
import app.ui.common.AppResourceUtils
import app.ui.common.DimensionUtils

class LandscapePartyMicIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr), PartyMicIndicatorView, PartyMicVolumePanel {

    /**
     * Inflating with this as parent attaches the layout straight into this ConstraintLayout.
     */
    private val binding = VoiceVolumeIndicatorBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set by registerComponentsShownCallback and re-invoked on every tap; while it returns true,
     * taps do nothing, and a null callback counts as false.
     */
    private var componentsShown: (() -> Boolean)? = null
    /**
     * Kept so that each setIndicatorVolume call cancels the running animation before starting a
     * new one from the bar's current height.
     */
    private var indicatorAnimator: ValueAnimator? = null

    /**
     * The three-minute mute-tooltip countdown; each silent update replaces it, and speaking or
     * detaching disposes it.
     */
    private var muteVolumeOnBoardingDisposable: Disposable? = null

    init {
        setupView()
    }

    private fun setupView() {
        binding.volumeIndicatorContainer.setOnClickListener(::onVolumeContainerClick)
        binding.volumeIndicatorContainer.background = GradientDrawable().apply {
            this.setColor(AppResourceUtils.getColor(binding.volumeIndicatorContainer.context, R.color.grey_800))
            cornerRadius = DimensionUtils.getDp(16)
        }
        binding.voiceVolumeView.let {
            // Measuring with unspecified specs gives the panel's natural height, so the
            // translation shifts it down by its own height before any layout has run.
            it.measure(0, 0)
            it.translationY = it.measuredHeight.toFloat()
        }
    }

    /** Taps on the volume indicator toggle the volume panel. */
    fun onVolumeContainerClick(view: View) {
        // The panel toggles only when componentsShown reports false and the panel lock tag is not
        // true; open tooltips are removed first.
        if (!areComponentsShown && !isVolumePanelLocked) {
            removeAllTooltip()
            binding.voiceVolumeView.toggle()
        }
    }

    private fun showOnBoardingTooltip() {
        showTooltip(CommentaryTooltipType.COMMENTARY_ON_BOARDING)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Measuring here gives showTooltip a non-zero measuredWidth for centring the tooltip
        // arrow.
        measure(0, 0)
        if (!isInEditMode) {
            showOnBoardingTooltip()
        }
    }

    override fun onDetachedFromWindow() {
        muteVolumeOnBoardingDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    private fun changeMicIcon(volume: Float) {
        // Any positive volume counts as speaking; zero or a negative value shows the muted icon
        // and restarts the mute-tooltip countdown.
        val seemsSpeaking = volume > 0
        binding.volume.isVisible = seemsSpeaking
        when (seemsSpeaking) {
            true -> {
                muteVolumeOnBoardingDisposable?.dispose()
                R.drawable.ico_speaking
            }
            else -> {
                showMuteVolumeOnBoardingTooltip()
                R.drawable.ico_volume_off
            }
        }.also {
            binding.speaking.setImageResource(it)
        }
    }

    override fun hideVolumePanel() {
        binding.voiceVolumeView.hidePanel()
    }

    fun registerComponentsShownCallback(componentsShown: () -> Boolean) {
        this.componentsShown = componentsShown
    }

    override fun setIndicatorVolume(volume: Float) {
        // The bar's current height fraction is read back as the previous volume, so volume is
        // given in the same units as matchConstraintPercentHeight.
        val layoutParams = binding.volume.layoutParams as ConstraintLayout.LayoutParams
        val prevVolume = layoutParams.matchConstraintPercentHeight

        indicatorAnimator?.cancel()
        // Takes 1000 ms per unit of change: going from 0.2 to 0.7 takes 500 ms, and equal values
        // give 0 ms.
        val duration = (1000 * abs(volume - prevVolume)).toLong()
        indicatorAnimator = ValueAnimator.ofFloat(prevVolume, volume).apply {
            this.duration = duration
            interpolator = PathInterpolatorCompat.create(.42f, 0f, .58f, 1f)

            addUpdateListener {
                val value = it.animatedValue as Float
                // Frames whose value is exactly 1f leave the layout params untouched.
                if (value == 1f) {
                    return@addUpdateListener
                }
                binding.volume.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    this.matchConstraintPercentHeight = value
                }
            }
            start()
        }
    }

    private fun lockVoiceVolumePanel() {
        binding.voiceVolumeView.hidePanel()
        // isVolumePanelLocked reads this tag, and onVolumeContainerClick then ignores taps.
        setTag(R.id.voice_volume_panel_lock_tag, true)
    }

    fun lock() {
        // The tag is set before hiding, and from then on setVisibility lets only GONE through
        // until unlock.
        setTag(R.id.indicator_lock_tag, true)
        visibility = GONE
    }

    private fun removeAllTooltip() {
        // Each tooltip is removed from this layout through the callback passed to hideEndRunnable.
        children.filterIsInstance<CommentaryTooltipView>()
            .forEach { it.hideEndRunnable { removeView(it) } }
    }

    override fun setVisibility(visibility: Int) {
        // While locked, only GONE is applied; when unlocked, any value passes.
        if (!isLocked || visibility == GONE) {
            super.setVisibility(visibility)
        }
    }

    override fun setVoiceVolumePanelHiddenChanged(hiddenChanged: (hidden: Boolean) -> Unit) {
        binding.voiceVolumeView.setVolumePanelHiddenChanged(hiddenChanged)
    }

    fun setVoiceVolumePanelLocked(isVoiceVolumePanelLocked: Boolean) {
        if (isVoiceVolumePanelLocked) {
            lockVoiceVolumePanel()
        } else {
            unlockVoiceVolumePanel()
        }
    }

    override fun setVolume(volume: Float) {
        binding.voiceVolumeView.setVolume(volume)
        changeMicIcon(volume)
    }

    override fun setVolumeChangeListener(listener: VoiceVolumeView.VolumeChangedListener) {
        // Wraps the caller's listener so that changes made on the panel also update the mic icon
        // before the caller hears of them.
        binding.voiceVolumeView.setChangeListener {
            changeMicIcon(it)
            listener.onChanged(it)
        }
    }

    private val areComponentsShown: Boolean
        get() = componentsShown?.invoke() ?: false

    fun showTooltip(commentaryTooltipType: CommentaryTooltipType) {
        // Types whose isChecked() returns true are not shown.
        if (commentaryTooltipType.isChecked()) {
            return
        }
        val tooltip = CommentaryTooltipView(context).apply {
            tooltipType = commentaryTooltipType
            setMessage(commentaryTooltipType.messageResId)

            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The tooltip's bottom sits 4 dp above the top of the container, and its end lines
                // up with the container's end.
                bottomToTop = binding.volumeIndicatorContainer.id
                endToEnd = binding.volumeIndicatorContainer.id
                bottomMargin = DimensionUtils.getDp(4).toInt()
            }
            // The arrow is centred on this indicator, not on the tooltip itself
            setArrowPosition(this@LandscapePartyMicIndicatorView.measuredWidth / 2f)
        }
        addView(tooltip)
    }

    fun unlock(unlockVisibility: Int) {
        // The tag is cleared first, because setVisibility would otherwise drop any value other
        // than GONE.
        setTag(R.id.indicator_lock_tag, false)
        this.visibility = unlockVisibility
    }

    private fun unlockVoiceVolumePanel() {
        setTag(R.id.voice_volume_panel_lock_tag, false)
    }

    private val isLocked: Boolean
        get() = getTag(R.id.indicator_lock_tag) as? Boolean ?: false

    private val isVolumePanelLocked: Boolean
        get() = getTag(R.id.voice_volume_panel_lock_tag) as? Boolean ?: false

    fun checkTooltipValidPosition() {
        children.filterIsInstance<CommentaryTooltipView>().forEach {
            // This tests the indicator's own y, not each tooltip's, so all tooltips hide or show
            // together.
            if (y < 0) {
                it.hide()
            } else {
                it.show()
            }
        }
    }

    private fun showMuteVolumeOnBoardingTooltip() {
        // Disposing first keeps a single countdown. Each silent update restarts the three minutes,
        // so the tooltip appears only after three minutes with no further silent update and no
        // speech.
        muteVolumeOnBoardingDisposable?.dispose()
        muteVolumeOnBoardingDisposable = Single.just(0)
            .delay(3, TimeUnit.MINUTES)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    showTooltip(CommentaryTooltipType.COMMENTARY_MUTE_VOLUME_ON_BOARDING)
                },
                { Logger.e(it.toString()) })
    }
}
