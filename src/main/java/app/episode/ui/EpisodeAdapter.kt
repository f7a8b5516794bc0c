/*
 * Binds paged episode items to view holders and marks the one whose contentCode equals
 * currentEpisodeId as current. DiffUtil matches items by contentCode and decides whether to redraw
 * by full equality.
 */
package app.episode.ui

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.ui.holder.EpisodeViewHolder
import content.episodes.EpisodeListBottomSheetItem

class EpisodeAdapter(
    private val currentEpisodeId: String?,
    private val episodeClick: (EpisodeListBottomSheetItem) -> Unit,
) : PagingDataAdapter<EpisodeListBottomSheetItem, EpisodeViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val item = getItem(position)
        // A null item is a placeholder that paging has not loaded yet, so the holder is cleared
        // instead of bound.
        if (item != null) {
            // This is plain equality. If currentEpisodeId is null, an item is marked current only
            // when its contentCode is also null.
            holder.bind(item, item.contentCode == currentEpisodeId)
        } else {
            holder.empty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        return EpisodeViewHolder(parent, episodeClick)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<EpisodeListBottomSheetItem>() {
            override fun areItemsTheSame(oldItem: EpisodeListBottomSheetItem, newItem: EpisodeListBottomSheetItem): Boolean {
                // Two items with the same contentCode count as the same row even if other fields
                // changed. areContentsTheSame then decides whether that row is rebound.
                return oldItem.contentCode == newItem.contentCode
            }

            override fun areContentsTheSame(oldItem: EpisodeListBottomSheetItem, newItem: EpisodeListBottomSheetItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
