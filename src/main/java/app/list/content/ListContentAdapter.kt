/*
 * Shows paged list content, choosing a portrait or list-item holder for each item from its
 * ListContentModel subtype. getItemViewType encodes the subtype as a ListItemViewType ordinal,
 * onCreateViewHolder maps that ordinal back to a holder class, and onBindViewHolder casts the item
 * to the subtype that holder expects. Both holders share the same ContentActionListener.
 */
package app.list.content

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.lorsatra.wplay.ui.list.data.ListContentModel
import ui.callbacks.ContentActionListener

internal class ListContentAdapter(
    val listContentClickListener: ContentActionListener,
) : PagingDataAdapter<ListContentModel, ContentViewHolder>(object : DiffUtil.ItemCallback<ListContentModel>() {
    /**
     * Items match only when they are the same subtype with equal relationId. A Portrait and a
     * ListItem never match, so a change of layout is diffed as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: ListContentModel, newItem: ListContentModel): Boolean {
        return if (oldItem is ListContentModel.Portrait && newItem is ListContentModel.Portrait) {
            oldItem.cell.content.relationId == newItem.cell.content.relationId
        } else if (oldItem is ListContentModel.ListItem && newItem is ListContentModel.ListItem) {
            oldItem.cell.contentRelation.relationId == newItem.cell.contentRelation.relationId
        } else {
            false
        }
    }

    /**
     * Relies on the models' equals. The lint warning about that comparison is suppressed.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListContentModel, newItem: ListContentModel): Boolean {
        return oldItem == newItem
    }
}) {

    // Ordinals are both produced and consumed inside this adapter, so reordering ListItemViewType
    // stays consistent.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ListContentModel.Portrait -> ListItemViewType.PORTRAIT.ordinal
            is ListContentModel.ListItem -> ListItemViewType.LIST_ITEM.ordinal
            // Null placeholders take the portrait layout until their item loads.
            null -> ListItemViewType.PORTRAIT.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentViewHolder {
        return when (viewType) {
            ListItemViewType.PORTRAIT.ordinal -> PortraitViewHolder(parent, clickListener = listContentClickListener)
            ListItemViewType.LIST_ITEM.ordinal -> ListItemViewHolder(parent, clickListener = listContentClickListener)
            else -> PortraitViewHolder(parent, clickListener = listContentClickListener)
        }
    }

    override fun onBindViewHolder(
        holder: ContentViewHolder,
        position: Int
    ) {
        // The casts assume the item type matches the holder chosen by getItemViewType; a null
        // placeholder is not bound until its item has loaded.
        val item = getItem(position) ?: return
        when (holder) {
            is PortraitViewHolder -> {
                holder.bind(item as ListContentModel.Portrait)
            }
            is ListItemViewHolder -> {
                holder.bind(item as ListContentModel.ListItem)
            }
        }
    }
}
