/*
 * Shows a mic icon and a speaking indicator whose vertical scale follows the voice volume.
 * changeMicIcon decides from the volume whether the indicator is shown and which mic drawable is
 * used. setIndicatorVolume animates the indicator's scaleY from its current value to the new
 * volume, and keeps a single running animator in indicatorAnimator.
 */
package com.lorsatra.wplay.party.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.animation.PathInterpolatorCompat
import com.lorsatra.wplay.R
import com.lorsatra.wplay.party.voice.PartyMicIndicatorView
import app.binding2.SpeakingIndicatorBinding
import kotlin.math.abs

class PortraitPartyMicIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), PartyMicIndicatorView {
    private val binding = SpeakingIndicatorBinding.inflate(LayoutInflater.from(context), this)
    private var indicatorAnimator: ValueAnimator? = null

    fun changeMicIcon(volume: Float) {
        // Only a volume above zero counts as active, so zero or a negative value hides the
        // indicator.
        val active = volume > 0
        binding.indicator.isGone = !active
        binding.speaking.setImageResource(if (active) R.drawable.mic_active else R.drawable.mic)
    }

    override fun setIndicatorVolume(volume: Float) {
        // The start is read before the old animator is cancelled, and a cancel leaves scaleY where
        // it stopped, so the new animation continues from the scale on screen instead of jumping.
        val startValue = binding.indicator.scaleY
        indicatorAnimator?.cancel()
        // The duration grows with the size of the change, in either direction. For example, going
        // from 0.2 to 0.7 takes 0.5 × 1000 = 500 ms, and equal values give 0 ms.
        val animationDuration = ((abs(volume - startValue)) * 1000).toLong()
        val animator = ValueAnimator.ofFloat(startValue, volume).apply {
            duration = animationDuration
            interpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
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
