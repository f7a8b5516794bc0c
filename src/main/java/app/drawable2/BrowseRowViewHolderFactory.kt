/*
 * Chooses and inflates the cell view holder for a row's layout. Each supported CellLayout maps to
 * its own holder type. The three list layouts share one holder, and any layout not listed gets a
 * placeholder holder. The result is cast to the caller's cell type T.
 */
package app.drawable2

import android.view.ViewGroup
import app.cell.Cell3
import app.cell.row2.CellLayout
import cell3.AdsBannerCellViewHolder
import cell3.BannerCellViewHolder
import cell3.CellViewHolder as BasePostCellViewHolder
import cell3.CircleCellViewHolder
import cell3.ExtraLargePortraitViewHolder
import cell3.LandscapeCellViewHolder
import cell3.ListItemCellViewHolder
import cell3.PartyCellViewHolder
import cell3.PlaceholderCellViewHolder
import cell3.PortraitCellViewHolder
import cell3.PostCellViewHolder
import cell3.RankCellViewHolder
import cell3.ResumeCellViewHolder
import cell3.SearchRelatedHeaderViewHolder
import cell3.SquareCellViewHolder
import cell3.SquareListCellViewHolder
import cell3.TagCellViewHolder

object BrowseRowViewHolderFactory {
    /**
     * isGridCell affects only the PORTRAIT holder; every other layout ignores it.
     */
    fun <T : Cell3> createViewHolder(
        type: CellLayout,
        parent: ViewGroup,
        isGridCell: Boolean = false,
    ): BasePostCellViewHolder<T> {
        // Both LANDSCAPE_VIDEO and BANNER use the banner row cell type elsewhere, but each has its
        // own cell holder here.
        val cellViewHolder = when (type) {
            CellLayout.PARTY -> PartyCellViewHolder.create(parent)
            CellLayout.BANNER -> BannerCellViewHolder.create(parent)
            CellLayout.PORTRAIT -> PortraitCellViewHolder.create(parent, isGridCell)
            CellLayout.SQUARE -> SquareCellViewHolder.create(parent)
            CellLayout.SQUARE_LIST -> SquareListCellViewHolder.create(parent)
            CellLayout.PLAYING -> ResumeCellViewHolder.create(parent)
            CellLayout.CIRCLE -> CircleCellViewHolder.create(parent)
            CellLayout.RANK -> RankCellViewHolder.create(parent)
            CellLayout.TAG -> TagCellViewHolder.create(parent)
            CellLayout.EXTRA_LARGE_PORTRAIT -> ExtraLargePortraitViewHolder.create(parent)
            CellLayout.CAROUSEL -> PostCellViewHolder.create(parent)
            CellLayout.LANDSCAPE_VIDEO -> LandscapeCellViewHolder.create(parent)
            // The list-square, list-circle and list-portrait layouts share ListItemCellViewHolder.
            CellLayout.LIST_SQUARE,
            CellLayout.LIST_CIRCLE,
            CellLayout.LIST_PORTRAIT -> ListItemCellViewHolder.create(parent)

            CellLayout.SEARCH_RELATED_HEADER -> SearchRelatedHeaderViewHolder.create(parent)
            // ADS_BANNER has a holder here even though BrowseRowViewHolder hides rows of this
            // layout before creating an adapter.
            CellLayout.ADS_BANNER -> AdsBannerCellViewHolder.create(parent)
            else -> PlaceholderCellViewHolder.create(parent)
        } as BasePostCellViewHolder<T>
        return cellViewHolder
    }
}
