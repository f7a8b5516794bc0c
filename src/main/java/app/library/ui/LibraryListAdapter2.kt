/*
 * Top-level library adapter that turns a mixed list of section headers, section models and domain
 * cells into rows. getItemViewType picks a LibraryViewType ordinal from each item's class.
 * onCreateViewHolder maps that ordinal back to a holder, and onBindViewHolder casts the item to
 * the type that holder expects. Section rows also get the shared ScrollStateHolder, so their
 * nested lists can restore scroll.
 */
package app.library.ui

import android.view.ViewGroup
import app.inject.AbstractLibraryItemListener
import app.inject.LibraryEmptyState
import com.lorsatra.wplay.ui.library.data.LibraryDomainCellModel
import com.lorsatra.wplay.ui.library.data.LibrarySectionHeader
import com.lorsatra.wplay.ui.library.data.LibrarySectionModel
import scroll.ScrollStateHolder

internal class LibraryListAdapter2(
    private val libraryItemClickListener: AbstractLibraryItemListener,
    private val scrollStateHolder: ScrollStateHolder,
) : LibraryListAdapter() {
    override fun getItemViewType(position: Int): Int {
        val currentItem = getItem(position)

        // Any item that is neither a header nor a section model is treated as a domain cell.
        return when {
            currentItem is LibrarySectionHeader -> LibraryViewType.SECTION_HEADER.ordinal

            // A section with no items becomes an EMPTY row instead of a nested list; e.g. a
            // ListSection with items = [] gets EMPTY.ordinal.
            currentItem is LibrarySectionModel.ListSection ->
                if (currentItem.items.isEmpty()) LibraryViewType.EMPTY.ordinal
                else LibraryViewType.SECTION_LIST_ITEM.ordinal

            currentItem is LibrarySectionModel.RecentWishedSection ->
                if (currentItem.items.isEmpty()) LibraryViewType.EMPTY.ordinal
                else LibraryViewType.SECTION_LIST_ITEM.ordinal

            else -> LibraryViewType.DOMAIN.ordinal
        }
    }

    override fun onBindViewHolder(holder: LibraryItemViewHolder, position: Int) {
        when (holder) {
            is SectionHeaderViewHolder -> holder.bind(getItem(position) as LibrarySectionHeader)

            is SectionRowViewHolder -> holder.bind(getItem(position) as LibrarySectionModel)

            is LibraryCellViewHolder -> {
                val current = getItem(position) as LibraryDomainCellModel
                // A cell is last in its run when the next item is missing or is not a domain cell.
                // E.g. for [header, cellA, cellB, header2], cellB at position 2 gets true because
                // position 3 is a header.
                val next = if (position + 1 < itemCount) getItem(position + 1) else null

                val isLastItemOfList = next !is LibraryDomainCellModel
                holder.bind(current, isLastItemOfList)
            }

            is EmptyViewHolder -> {
                // The class of the empty section decides which empty-state content is shown.
                when (getItem(position)) {
                    is LibrarySectionModel.ListSection ->
                        holder.bind(LibraryEmptyState.LIBRARY_LISTS_INDEX)
                    is LibrarySectionModel.RecentWishedSection ->
                        holder.bind(LibraryEmptyState.LIBRARY_CONTENTS_INDEX)
                }
            }

            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = when (viewType) {
        LibraryViewType.DOMAIN.ordinal -> LibraryCellViewHolder(parent, libraryItemClickListener)

        LibraryViewType.SECTION_HEADER.ordinal -> SectionHeaderViewHolder(
            parent,
            libraryItemClickListener
        )

        // Both section row kinds use one holder, which picks its cell type from the model it is
        // bound to.
        LibraryViewType.SECTION_LIST_ITEM.ordinal, LibraryViewType.SECTION_RECENT_ITEM.ordinal ->
            SectionRowViewHolder(parent, libraryItemClickListener, scrollStateHolder)

        LibraryViewType.EMPTY.ordinal -> EmptyViewHolder(parent)

        else -> LibraryCellViewHolder(parent, libraryItemClickListener)
    }
}
