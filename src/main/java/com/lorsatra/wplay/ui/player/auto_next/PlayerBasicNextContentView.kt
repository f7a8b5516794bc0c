/*
 * Supplies the end-of-episode overlay for the base layout. It inflates the next-episode views into
 * itself and exposes them through an overlay binding, which the base class reads via viewBinding.
 * The cancel methods change the inherited showCancelButton flag and the secondaryAction view
 * together.
 */
package com.lorsatra.wplay.ui.player.auto_next

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding2.NextEpisodeBinding2
import app.player.autonext.EpisodeOverlayBinding
import app.player.endcard.EpisodeEndLayout
import com.lorsatra.wplay.core.ui.view.image.WImageView

internal class PlayerBasicNextContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpisodeEndLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the layout's views are attached here at
     * construction. Every getter of contentBinding reads from this binding.
     */
    private val binding: NextEpisodeBinding2 = NextEpisodeBinding2.inflate(LayoutInflater.from(context), this)

    /**
     * Adapts the generated binding to the overlay interface. Each getter looks up the view in
     * binding on every access and keeps no separate reference.
     */
    private val contentBinding = object : EpisodeOverlayBinding {

        override val autoNextAfter: TextView
            get() = binding.autoNextAfter

        override val autoNextContainer: View
            get() = binding.autoNextContainer

        override val episodeTitle: TextView
            get() = binding.episodeTitle

        override val playNextEpisode: TextView
            get() = binding.playNextEpisode

        override val secondaryAction: TextView
            get() = binding.secondaryAction

        override val stillcut: WImageView
            get() = binding.stillcut

        // This layout has no separate next-episode label
        override val nextEpisode: TextView?
            get() = null

    }

    override val viewBinding: EpisodeOverlayBinding
        get() = contentBinding

    /**
     * Keeps the inherited flag and the secondaryAction view in step. GONE also removes the
     * button's space from the layout, unlike INVISIBLE.
     */
    override fun hideCancelButton() {
        showCancelButton = false
        viewBinding.secondaryAction.visibility = View.GONE
    }

    override fun showCancelButton() {
        showCancelButton = true
        viewBinding.secondaryAction.visibility = View.VISIBLE
    }
}
