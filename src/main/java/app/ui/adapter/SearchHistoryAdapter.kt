package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cell.CellData
import app.di3.RelationItemListener
import cell3.ListItemCellViewHolder
import com.lorsatra.malt_android.typography.MaltTextView
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation

/**
 * The search history list: a clear-history row on top (DeleteHistoryViewHolder), then one list
 * row per history item. A click on an item goes to [clickListener] with its cell information, a
 * click on the top row asks it to clear the history.
 */
class SearchHistoryAdapter(
    private val clickListener: RelationItemListener,
) : ListAdapter<SearchHistoryAdapter.Item, RecyclerView.ViewHolder>(diffCallback) {

    sealed interface Item {
        object ClearHistory : Item

        data class History(val cell: CellData) : Item
    }

    /**
     * Puts the clear-history row before the items; an empty history shows no row at all.
     */
    fun addHeaderAndSubmitList(list: List<CellData>) {
        submitList(if (list.isEmpty()) emptyList() else listOf(Item.ClearHistory) + list.map { Item.History(it) })
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        Item.ClearHistory -> TYPE_CLEAR_HISTORY
        is Item.History -> TYPE_HISTORY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_CLEAR_HISTORY -> DeleteHistoryViewHolder(
            MaltTextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
                setText(R.string.search_history_clear)
            },
            clickListener,
        )
        else -> ListItemCellViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) as? Item.History ?: return
        // The cell's index counts history items only, without the clear-history row.
        val index = position - 1
        (holder as ListItemCellViewHolder).bind(item.cell, false) { relation ->
            clickListener.onClick(relation, null, CellInformation(item.cell.title, item.cell.cellType, index))
        }
    }

    companion object {
        private const val TYPE_CLEAR_HISTORY = 0
        private const val TYPE_HISTORY = 1

        private val diffCallback = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
        }
    }
}
