/*
 * Shows a row of track cells in a RecyclerView and reports each bound cell for exposure tracking.
 * The owner sets the list through ListAdapter's submitList and must assign rowInformation before
 * the first bind. Holders come from TrackViewHolderFactory, and onBindViewHolder passes each item,
 * the row data and the position to the holder.
 */
package app.browse

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import cell3.RelationClickListener
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.wplay.ui.browse.cell.BaseTrackCellViewHolder
import com.lorsatra.wplay.ui.browse.cell.TrackCellBinder
import app.cell.AbstractCellItem
import app.cell.Cell2
import app.cell.row2.CellType4
import app.exposure.CellExposureCallback

class BrowseCellAdapter(
    private val type: CellType4,
    private val itemClickListener: RelationClickListener,
    private val onCellExposedCallback: CellExposureCallback,
) : ListAdapter<AbstractCellItem, BaseTrackCellViewHolder<AbstractCellItem>>(
    object : DiffUtil.ItemCallback<AbstractCellItem>() {
        /**
         * Both checks use equals, so an item whose contents change counts as a different item and
         * is removed and reinserted rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: AbstractCellItem, newItem: AbstractCellItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: AbstractCellItem, newItem: AbstractCellItem): Boolean =
            oldItem == newItem
    }
) {
    // Reading this before it is assigned throws UninitializedPropertyAccessException at the first
    // bind.
    lateinit var rowInformation: RowInformation

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTrackCellViewHolder<AbstractCellItem> =
        TrackViewHolderFactory.createViewHolder(type, parent, itemClickListener)

    override fun onBindViewHolder(holder: BaseTrackCellViewHolder<AbstractCellItem>, position: Int) {
        val item = getItem(position)
        (holder as TrackCellBinder).bind(item as Cell2, rowInformation, position)
        // This runs on every bind, so a cell that scrolls out and back is reported again.
        onCellExposedCallback.onCellExposed(rowInformation.index, position, rowInformation.remyId)
    }
}
