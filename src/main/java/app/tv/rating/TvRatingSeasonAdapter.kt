/*
 * Feeds season rows to a RecyclerView through ListAdapter, which diffs each submitted list and
 * updates only the rows that changed. Every holder gets the same click callback when it is
 * created, and binding just passes it the item at that position.
 */
package app.tv.rating

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason

/**
 * Items are keyed by title alone, so two seasons with the same title count as one
 * item; contents are compared by whole-item equality.
 */
class TvRatingSeasonAdapter(
    private val actionOnClick: (TvRatingSeason) -> Unit
) : ListAdapter<TvRatingSeason, TvRatingSeasonViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TvRatingSeasonViewHolder {
        return TvRatingSeasonViewHolder(parent, actionOnClick = actionOnClick)
    }

    override fun onBindViewHolder(holder: TvRatingSeasonViewHolder, position: Int) {
        holder.bind(tvRatingSeason = getItem(position))
    }

    private companion object {
        /**
         * One callback instance is shared by every adapter, since it holds no state.
         */
        private val diffCallback = TvRatingSeasonDiffCallback()
    }

    private class TvRatingSeasonDiffCallback : DiffUtil.ItemCallback<TvRatingSeason>() {

        override fun areItemsTheSame(oldItem: TvRatingSeason, newItem: TvRatingSeason): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: TvRatingSeason, newItem: TvRatingSeason): Boolean {
            return oldItem == newItem
        }
    }
}
