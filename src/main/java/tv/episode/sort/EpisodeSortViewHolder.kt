/*
 * Binds one sort option to an inflated row: the text fills the label, an active option shows its
 * marker, and a click hands the option to actionOnClick.
 */
package tv.episode.sort

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.focus2.makeVisible

import databinding2.ItemTvEpisodeSortBinding as TvEpisodeSortItemBinding

class EpisodeSortViewHolder (
    parent: ViewGroup,
    private val binding: TvEpisodeSortItemBinding = TvEpisodeSortItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ),
    internal val actionOnClick: (TvEpisodeSort) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(episodeSort: TvEpisodeSort) {
        binding.order.text = episodeSort.text
        if (episodeSort.isActive) {
            binding.sortActive.makeVisible()
        }
        // The listener is replaced on every bind, so a recycled row reports its current option.
        binding.root.setOnClickListener { actionOnClick.invoke(episodeSort) }
    }
}
