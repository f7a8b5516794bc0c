/*
 * Holds four subtitle rows, top and bottom each with a main and a sub line, and passes visibility
 * and cues straight to them. On every size change it fits a guide view to 16:9 inside the current
 * bounds, asks the injected calculator for text sizes and margins based on the width the subtitles
 * can use, and applies them to all rows. setCustomRatio replaces the guide's ratio for content
 * narrower than 16:9 and asks for a new layout.
 */
package com.lorsatra.wplay.player.module

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible

import app.cue.CueProvider

import app.binding2.SubtitleOverlayBinding
import app.subtitle7.SubtitleSizeCalculator

import com.lorsatra.wplay.player_video_view.view.VttSpanView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import app.localtracks.Hilt_PlayerSubtitleContainerView

@AndroidEntryPoint
class PlayerSubtitleContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : Hilt_PlayerSubtitleContainerView(context, attrs, defStyleAttr) {

    /**
     * Lateinit, so it must be injected before the first onSizeChanged call or reading it throws.
     */
    @Inject
    lateinit var getPlayerSubtitleSize: SubtitleSizeCalculator

    private val binding = SubtitleOverlayBinding.inflate(LayoutInflater.from(context), this)

    val bottomMainSubtitle: VttSpanView
        get() = binding.bottomMainSubtitle

    val bottomSubSubtitle: VttSpanView
        get() = binding.bottomSubSubtitle

    val topMainSubtitle: VttSpanView
        get() = binding.topMainSubtitle

    val topSubSubtitle: VttSpanView
        get() = binding.topSubSubtitle

    // Row visibility and cues as PlayerSubtitleFragment hands them over (see SubtitleVisibilitySetter).
    fun setTopMainVisibility(visible: Boolean) {
        topMainSubtitle.isVisible = visible
    }

    fun setTopSubVisibility(visible: Boolean) {
        topSubSubtitle.isVisible = visible
    }

    fun setBottomSubVisibility(visible: Boolean) {
        bottomSubSubtitle.isVisible = visible
    }

    fun setTopMainCue(cue: CueProvider?) {
        topMainSubtitle.cueInfo = cue
    }

    fun setBottomMainCue(cue: CueProvider?) {
        bottomMainSubtitle.cueInfo = cue
    }

    fun setTopSubCue(cue: CueProvider?) {
        topSubSubtitle.cueInfo = cue
    }

    fun setBottomSubCue(cue: CueProvider?) {
        bottomSubSubtitle.cueInfo = cue
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Keeps the subtitle area at 16:9 and sizes the text from the resulting width.
        val expectedWidth = (h * (16f / 9f)).toInt()
        val (readWidth, justifyWidth) = if (w > expectedWidth) expectedWidth to true else w to false

        // Cloning the current constraints keeps every other constraint and changes only the ratio.
        val oldSet = ConstraintSet().apply { clone(this@PlayerSubtitleContainerView) }

        if (justifyWidth) {
            oldSet.setDimensionRatio(binding.containerGuide.id, "w,16:9")
        } else {
            oldSet.setDimensionRatio(binding.containerGuide.id, "h,16:9")
        }
        oldSet.applyTo(this)

        val subtitleSize = getPlayerSubtitleSize.invoke(context, readWidth)

        binding.topSubSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize.subTextSizePx)
        binding.topMainSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize.mainTextSizePx)

        binding.bottomSubSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize.subTextSizePx)
        binding.bottomMainSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize.mainTextSizePx)

        // A fresh clone is taken after the first applyTo so the ratio just set is kept when the
        // margins are applied.
        val set = ConstraintSet().apply { clone(this@PlayerSubtitleContainerView) }
        set.setMargin(binding.topSubtitleContainer.id, ConstraintSet.TOP, subtitleSize.topMargin.toInt())
        set.setMargin(binding.bottomSubtitleContainer.id, ConstraintSet.BOTTOM, subtitleSize.bottomMargin.toInt())
        set.applyTo(this)
    }

    fun setCustomRatio(ratio: Float) {
        val container = binding.containerGuide

        val layoutParams = container.layoutParams
        when {
            // Example: ratio 1.5 sets "h,0.6666667"; zero, negative values, NaN and anything at or
            // above 16:9 clear the ratio instead. If the guide's params are not ConstraintLayout
            // params nothing changes, but a layout is still requested.
            0f < ratio && ratio < 16f / 9 -> {
                when (layoutParams) {
                    is ConstraintLayout.LayoutParams -> {
                        layoutParams.dimensionRatio = "h,${1 / ratio}"
                    }
                }
            }

            else -> {
                when (layoutParams) {
                    is ConstraintLayout.LayoutParams -> {
                        layoutParams.dimensionRatio = null
                    }
                }
            }
        }
        requestLayout()
    }

    companion object
}
