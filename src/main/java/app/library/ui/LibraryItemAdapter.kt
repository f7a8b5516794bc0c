/*
 * Feeds paged library items into a grid RecyclerView by mapping each item's model class to a view
 * type and each view type to a holder. getItemViewType picks an enum ordinal from the item's
 * class, onCreateViewHolder turns that ordinal into a holder, and onBindViewHolder casts the item
 * back to the model that holder expects. The three methods must stay in step, so a model class
 * added to one needs matching branches in the others.
 */
package app.library.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.content2.DiffItem
import app.inject.AbstractLibraryItemListener
import com.lorsatra.wplay.ui.library.adapter.LibraryItemViewType
import com.lorsatra.wplay.ui.library.data.LibrarySectionHeader
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import com.lorsatra.wplay.ui.library.data.LibraryTheaterCellModel
import com.lorsatra.wplay.ui.library.data.LibraryVideoCellModel
import com.lorsatra.wplay.ui.library.data.LibraryWebtoonCellModel
import paging.GridPagingAdapterImpl

/**
 * The one listener is handed to every holder created, so clicks from all cell kinds reach the same
 * object.
 */
class LibraryItemAdapter(
    val itemClickListener: AbstractLibraryItemListener,
) : GridPagingAdapterImpl<DiffItem, LibraryItemViewHolder>(
    object : DiffUtil.ItemCallback<DiffItem>() {
        /**
         * Identity and content checks are delegated to the items, so each DiffItem class decides
         * what counts as the same entry.
         */
        override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
            oldItem.areContentsTheSame(newItem)
    }
) {
    override fun getItemViewType(position: Int): Int {
        // A null item matches no type check and, like any unlisted class, falls to else and gets
        // LIST.
        return when (getItem(position)) {
            is LibrarySquareListCellModel -> LibraryItemViewType.LIST.ordinal
            is LibraryVideoCellModel -> LibraryItemViewType.VIDEO.ordinal
            is LibraryWebtoonCellModel -> LibraryItemViewType.WEBTOON.ordinal
            is LibraryTheaterCellModel -> LibraryItemViewType.THEATER.ordinal
            is LibrarySectionHeader -> LibraryItemViewType.SECTION_HEADER.ordinal
            else -> LibraryItemViewType.LIST.ordinal
        }
    }

    override fun onBindViewHolder(holder: LibraryItemViewHolder, position: Int) {
        when (holder) {
            is SquareListCellViewHolder -> {
                // The else branch of getItemViewType also maps unknown item types to LIST, so this
                // cast throws ClassCastException if such an item reaches a SquareListCellViewHolder;
                // a null item throws here too.
                val model = getItem(position) as LibrarySquareListCellModel
                holder.bind(model)
            }
            is LibraryCellViewHolder2 -> {
                // A null item returns without binding, and any model class other than these three
                // is ignored.
                when (val dataModel = getItem(position) ?: return) {
                    is LibraryVideoCellModel -> holder.bind(dataModel)
                    is LibraryWebtoonCellModel -> holder.bind(dataModel)
                    is LibraryTheaterCellModel -> holder.bind(dataModel)
                }
            }
            is SectionHeaderViewHolder -> {
                // Only a LibrarySectionHeader yields SECTION_HEADER, so this cast holds while the
                // item at the position is unchanged.
                val model = getItem(position) as LibrarySectionHeader
                holder.bind(model)
            }
            // The empty holder has nothing to bind.
            is EmptyViewHolder -> Unit
            // onCreateViewHolder never creates these holders of the sealed family, so nothing binds.
            is LibraryCellViewHolder, is SectionRowViewHolder -> Unit
        }
    }

    // An unknown view type falls back to a list holder, mirroring the else in getItemViewType.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryItemViewHolder = when (viewType) {
        LibraryItemViewType.LIST.ordinal -> SquareListCellViewHolder(parent, itemClickListener)
        // Video, webtoon and theater share one holder class, which tells them apart again in
        // onBindViewHolder by model type.
        LibraryItemViewType.VIDEO.ordinal,
        LibraryItemViewType.WEBTOON.ordinal,
        LibraryItemViewType.THEATER.ordinal -> LibraryCellViewHolder2(parent, itemClickListener)
        LibraryItemViewType.SECTION_HEADER.ordinal -> SectionHeaderViewHolder(parent, itemClickListener)
        else -> SquareListCellViewHolder(parent, itemClickListener)
    }
}
