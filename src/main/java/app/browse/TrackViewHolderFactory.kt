/*
 * Builds track cell view holders for a cell type, casting the result to the requested item type.
 */
package app.browse

import android.view.ViewGroup
import cell3.RelationClickListener
import com.lorsatra.wplay.ui.browse.cell.BaseTrackCellViewHolder
import com.lorsatra.wplay.ui.browse.cell.TrackCellViewHolder
import app.cell.AbstractCellItem
import app.cell.row2.CellType4

object TrackViewHolderFactory {
    fun <T : AbstractCellItem> createViewHolder(
        type: CellType4,
        parent: ViewGroup,
        itemClickListener: RelationClickListener,
    ): BaseTrackCellViewHolder<T> =
        when (type) {
            CellType4.FOOTER -> TrackCellViewHolder.create(parent, itemClickListener) as BaseTrackCellViewHolder<T>
        }
}
