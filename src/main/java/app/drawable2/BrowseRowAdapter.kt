/*
 * Binds one horizontal row of cells, all drawn with the same layout, through a ListAdapter. The
 * view holder for that layout comes from BrowseRowViewHolderFactory. Each bind attaches a
 * CellClickAction and reports the cell's exposure using the row's index and id. The owning row
 * must set rowInformation before the first cell is bound.
 */
package app.drawable2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.cell.Cell3
import app.cell.row2.CellLayout
import app.cell2.RowInformationHolder
import cell3.CellViewHolder as BasePostCellViewHolder
import cell3.RelationClickListener
import app.exposure.CellExposureCallback
import app.ui.cell.CellClickAction
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

class BrowseRowAdapter<T : Cell3>(
    val cellType: CellLayout,
    val cellModelClickListener: RelationClickListener,
    val isGridCell: Boolean = false,
    val onCellExposedCallback: CellExposureCallback? = null,
) : ListAdapter<T, BasePostCellViewHolder<T>>(object : DiffUtil.ItemCallback<T>() {
        /**
         * PartyCells with the same party code count as the same item, so a change inside that
         * party is animated as an update. Any other cell is matched by equality, so a changed cell
         * is treated as a remove plus an insert.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return when {
                oldItem is PartyCell && newItem is PartyCell -> oldItem.party.code == newItem.party.code
                else -> oldItem == newItem
            }
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.equals(newItem)
        }
    }), RowInformationHolder {
    // This is read in every onBindViewHolder call, so it must be assigned before submitList.
    // Otherwise the first bind throws because the property is uninitialized.
    override lateinit var rowInformation: RowInformation
    override var columnIndex: Int = 0

    override fun onBindViewHolder(holder: BasePostCellViewHolder<T>, position: Int) {
        val item = getItem(position)
        // Only event banners carry ad data. Any other cell passes adId -1 and isSponsored false.
        val (adId, isSponsored) = if (item is EventBannerCell) {
            item.adId to item.isSponsored
        } else {
            -1 to false
        }
        holder.bind(item, CellClickAction(this, item, position, adId, isSponsored, 2))
        // This runs on every bind, so a cell that scrolls back into view is reported again.
        onCellExposedCallback?.onCellExposed(rowInformation.index, position, rowInformation.remyId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostCellViewHolder<T> {
        return BrowseRowViewHolderFactory.createViewHolder<T>(cellType, parent, isGridCell)
    }
}
