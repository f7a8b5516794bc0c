package app.player.autonext

import android.view.View
import android.widget.TextView
import com.lorsatra.wplay.core.ui.view.image.WImageView

/**
 * Views of the episode overlay, exposed as properties so callers need no concrete binding class.
 * (Kotlin form of the decompiled Java interface that waits in pending; the end-card views override
 * these properties; the next-episode label is absent from some layouts.)
 */
interface EpisodeOverlayBinding {
    val stillcut: WImageView
    val autoNextContainer: View
    val episodeTitle: TextView
    val secondaryAction: TextView
    val nextEpisode: TextView?
    val playNextEpisode: TextView
    val autoNextAfter: TextView
}
