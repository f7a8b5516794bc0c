/*
 * Feeds TvEpisodeSort options into RecyclerView rows, each built by EpisodeSortViewHolder with the
 * shared click callback. When a row is bound, the option flagged active takes focus once, and then
 * its flag is cleared.
 */
package tv.episode.sort

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class EpisodeSortAdapter(
    private val actionOnClick: (TvEpisodeSort) -> Unit
) : ListAdapter<TvEpisodeSort, EpisodeSortViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeSortViewHolder {
        return EpisodeSortViewHolder(parent, actionOnClick = actionOnClick)
    }

    override fun onBindViewHolder(holder: EpisodeSortViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        if (item.isActive) {
            holder.itemView.requestFocus()
            // Reset as false otherwise every time the focus will reset to original focus
            item.isActive = false
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TvEpisodeSort>() {
            // Identity and contents both compare only text, so a change to status or isActive
            // alone does not count as an update.
            override fun areItemsTheSame(oldItem: TvEpisodeSort, newItem: TvEpisodeSort) = oldItem.text == newItem.text

            override fun areContentsTheSame(oldItem: TvEpisodeSort, newItem: TvEpisodeSort) = oldItem.text == newItem.text
        }
    }
}
