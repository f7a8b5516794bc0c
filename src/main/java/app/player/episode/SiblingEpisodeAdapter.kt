/*
 * A paged RecyclerView adapter for sibling episodes. Every view holder receives the dialog origin
 * and the click callback. DiffUtil matches rows by contentCode and then compares them by equality
 * to decide whether to rebind.
 */
package app.player.episode

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialogFrom
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewHolder
import sibling.episode.SiblingEpisode

internal class SiblingEpisodeAdapter(
    private val from: SiblingEpisodeDialogFrom,
    private val itemClick: (SiblingEpisode) -> Unit,
) : PagingDataAdapter<SiblingEpisode, SiblingEpisodeViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: SiblingEpisodeViewHolder, position: Int) {
        // getItem returns null for placeholder positions that are not loaded yet, and those rows
        // skip bind.
        val siblingEpisode = getItem(position) ?: return
        holder.bind(siblingEpisode)
    }

    /**
     * viewType is ignored because every row uses the same holder type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SiblingEpisodeViewHolder = SiblingEpisodeViewHolder(parent, from, itemClick)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SiblingEpisode>() {
            // Two items with the same contentCode count as the same row, even if other fields
            // differ.
            override fun areItemsTheSame(
                oldItem: SiblingEpisode,
                newItem: SiblingEpisode
            ): Boolean = oldItem.contentCode == newItem.contentCode

            // equals decides whether a row with a matching code needs rebinding because its
            // content changed.
            override fun areContentsTheSame(
                oldItem: SiblingEpisode,
                newItem: SiblingEpisode
            ): Boolean = oldItem == newItem
        }
    }
}
