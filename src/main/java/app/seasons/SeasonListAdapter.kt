/*
 * Feeds SeasonItem rows into a RecyclerView, giving each row a SeasonViewHolder that shares the
 * adapter's click callback. List updates are diffed with the callback below, so only changed rows
 * rebind.
 */
package app.seasons

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

class SeasonListAdapter(
    private val itemClick: (SeasonItem) -> Unit,
) : ListAdapter<SeasonItem, SeasonViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder =
        SeasonViewHolder(parent, itemClick)

    companion object {

        private val diffCallback = object : DiffUtil.ItemCallback<SeasonItem>() {
            // Rows match by content code alone, so a season whose flag flips counts as one changed
            // row rather than a removal plus an insertion.
            override fun areItemsTheSame(oldItem: SeasonItem, newItem: SeasonItem): Boolean =
                oldItem.content.code == newItem.content.code

            // Data-class equality compares both the content and the current-season flag.
            override fun areContentsTheSame(oldItem: SeasonItem, newItem: SeasonItem): Boolean =
                oldItem == newItem
        }
    }
}
