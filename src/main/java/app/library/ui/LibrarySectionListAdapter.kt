/*
 * Adapter for the items nested inside one section row. The holder type comes from the section
 * passed at construction, not from viewType. ListSection gets square list cells and
 * RecentWishedSection gets portrait cells. onBindViewHolder casts each item to the matching cell
 * model and leaves holders of any other type unbound.
 */
package app.library.ui

import android.view.ViewGroup
import com.lorsatra.wplay.ui.library.data.LibraryRecentCellModel
import com.lorsatra.wplay.ui.library.data.LibrarySectionModel
import com.lorsatra.wplay.ui.library.data.LibrarySquareListCellModel
import cell2.SetProfilePasscodeEventController

internal class LibrarySectionListAdapter(
    private val type: LibrarySectionModel,
    private val libraryItemClickListener: SetProfilePasscodeEventController,
) : LibraryListAdapter() {
    override fun onBindViewHolder(holder: LibraryItemViewHolder, position: Int) {
        when (holder) {
            is SquareListCellViewHolder ->
                holder.bind(getItem(position) as LibrarySquareListCellModel)

            is LibraryCellViewHolder2 ->
                holder.bind(getItem(position) as LibraryRecentCellModel)

            else -> return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = when (type) {
        is LibrarySectionModel.ListSection ->
            SquareListCellViewHolder(parent, libraryItemClickListener)

        is LibrarySectionModel.RecentWishedSection ->
            LibraryCellViewHolder2(parent, libraryItemClickListener)
    }
}
