/*
 * Base for library list adapters over DiffItem, whose diff callback leaves both identity and
 * content comparison to the items' own areItemsTheSame and areContentsTheSame. Subclasses supply
 * holder creation and binding.
 */
package app.library.ui

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.content2.DiffItem

internal abstract class LibraryListAdapter :
    ListAdapter<DiffItem, LibraryItemViewHolder>(ItemDiffCallback()) {
    class ItemDiffCallback : DiffUtil.ItemCallback<DiffItem>() {
        override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.areContentsTheSame(newItem)
    }
}
