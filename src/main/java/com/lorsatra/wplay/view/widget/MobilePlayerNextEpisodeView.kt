/*
 * The view inflates its layout into itself and exposes parts of it two ways: four inset guidelines
 * as public properties, and the overlay views through the EpisodeOverlayBinding that the
 * EpisodeEndLayout parent declares. Every getter forwards to the one binding created at
 * construction, so callers get the same view instances on each read.
 */
package com.lorsatra.wplay.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.player.autonext.EpisodeOverlayBinding
import app.binding2.AutoNextBinding
import com.lorsatra.wplay.core.ui.view.image.WImageView
import app.player.endcard.EpisodeEndLayout

class MobilePlayerNextEpisodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : EpisodeEndLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view passed as the parent, so the layout's views sit inside this view.
     */
    private val binding = AutoNextBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Returns the guideline itself, so changes a caller makes apply to the laid-out view.
     */
    val topInsetGuide: Guideline get() = binding.topInsetGuide

    val leftInsetGuide: Guideline get() = binding.leftInsetGuide

    val rightInsetGuide: Guideline get() = binding.rightInsetGuide

    val bottomInsetGuide: Guideline get() = binding.bottomInsetGuide

    /**
     * Adapts the concrete binding to the interface by forwarding each property, so the parent
     * needs no knowledge of AutoNextBinding.
     */
    override val viewBinding: EpisodeOverlayBinding = object : EpisodeOverlayBinding {
        override val autoNextContainer: View
            get() = binding.autoNextContainer
        override val stillcut: WImageView
            get() = binding.stillcut
        override val nextEpisode: TextView
            get() = binding.nextEpisode
        override val episodeTitle: TextView
            get() = binding.episodeTitle
        override val playNextEpisode: TextView
            get() = binding.playNextEpisode
        override val secondaryAction: TextView
            get() = binding.secondaryAction
        override val autoNextAfter: TextView
            get() = binding.autoNextAfter
    }
}
