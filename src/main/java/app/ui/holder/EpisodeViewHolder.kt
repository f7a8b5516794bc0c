/*
 * Row holder for an episode list bottom sheet. It inflates the episode item layout. bind maps one
 * EpisodeListBottomSheetItem onto the root view's content, visibility flags and click handling,
 * and empty shows a placeholder row. Clicks go to the onClick callback passed in at construction.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemWebtoonEpisodeBinding
import app.ui.common.onThrottleClick
import content.episodes.EpisodeListBottomSheetItem

class EpisodeViewHolder(
    parent: ViewGroup,
    internal val onClick: (episodeDetail: EpisodeListBottomSheetItem) -> Unit
) : RecyclerView.ViewHolder(
    ItemWebtoonEpisodeBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {

    private val binding: ItemWebtoonEpisodeBinding = ItemWebtoonEpisodeBinding.bind(itemView)

    fun bind(episodeDetail: EpisodeListBottomSheetItem, isCurrentEpisode: Boolean = false) {
        binding.root.apply {
            renderEpisode(
                episodeDetail.titleAndSubtitle.title,
                episodeDetail.titleAndSubtitle.subtitle ?: "",
                episodeDetail.thumbnail
            )
            actionButtonsBound.visibility = if (isCurrentEpisode) View.VISIBLE else View.GONE
            selectedView.visibility = if (isCurrentEpisode) View.VISIBLE else View.GONE
            lockedView.visibility = if (episodeDetail.isPurchasable) View.VISIBLE else View.GONE
            // A row is usable when it can be bought or played. A purchasable but unplayable
            // episode stays enabled and shows the lock, while one that is neither dims the
            // thumbnail and disables the row.
            val enabled = episodeDetail.isPurchasable || episodeDetail.playable
            thumbnailDimView.visibility = if (!enabled) View.VISIBLE else View.GONE
            isEnabled = enabled
            if (enabled) {
                onThrottleClick { _ -> onClick(episodeDetail) }
            } else {
                // Holders are recycled, so without clearing, a listener from an earlier enabled
                // bind would keep firing onClick with the old episode.
                setOnClickListener(null)
            }
        }
    }

    fun empty() {
        binding.root.apply {
            placeHolderEpisode()
            setOnClickListener(null)
        }
    }
}
