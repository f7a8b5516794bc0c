package com.lorsatra.wplay.ui.fenbevia

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.cell.PlayingCell
import app.fenbevia.FenbeViaPageCellDataModel
import cell3.CellViewHolder
import cell3.PlaceholderCellViewHolder
import cell3.PortraitCellViewHolder
import cell3.ResumeCellViewHolder
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.LastPlayRelation
import com.lorsatra.malt_android.component.cell.MaltResumeCell.ResumeCellType

/**
 * The grid of the resume/watched list page: resume cells (RESUME) and grid portrait cells
 * (WATCHED), checkable while the page is in delete mode. A click hands the cell's last-play
 * relation to [onContentClick], which plays it or toggles its selection.
 */
class FenbeViaPageAdapter(
    private val onContentClick: (LastPlayRelation) -> Unit,
) : PagingDataAdapter<FenbeViaPageCellDataModel, CellViewHolder<*>>(DIFF_CALLBACK) {

    private var isDeleteMode: Boolean = false

    private val cellType: ResumeCellType
        get() = if (isDeleteMode) ResumeCellType.CHECKABLE else ResumeCellType.WITHOUT_BOTTOM

    // Rebinds every cell so all of them switch between the play and checkable forms.
    @SuppressLint("NotifyDataSetChanged")
    fun setDeleteMode(isDeleteMode: Boolean) {
        if (this.isDeleteMode == isDeleteMode) return
        this.isDeleteMode = isDeleteMode
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)?.resumeCell as Any?) {
        is PlayingCell -> VIEW_TYPE_RESUME
        is PortraitCell -> VIEW_TYPE_PORTRAIT
        else -> VIEW_TYPE_PLACEHOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellViewHolder<*> = when (viewType) {
        VIEW_TYPE_RESUME -> ResumeCellViewHolder.create(parent)
        VIEW_TYPE_PORTRAIT -> PortraitCellViewHolder.create(parent, isGridCell = true)
        else -> PlaceholderCellViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CellViewHolder<*>, position: Int) {
        val item = getItem(position) ?: return
        val onClick: (com.lorsatra.domain.cell.entity.relation.Relation) -> Unit = { relation ->
            if (relation is LastPlayRelation) onContentClick(relation)
        }
        // Watched rows hold the domain PortraitCell, which is no Cell3, so the cell is matched as Any.
        val cell: Any = item.resumeCell
        when {
            holder is ResumeCellViewHolder && cell is PlayingCell ->
                holder.bind(cell, item.isChecked, cellType, onClick)
            holder is PortraitCellViewHolder && cell is PortraitCell ->
                holder.bind(cell, item.isChecked, cellType, onClick)
        }
    }

    companion object {
        private const val VIEW_TYPE_PLACEHOLDER = 0
        private const val VIEW_TYPE_RESUME = 1
        private const val VIEW_TYPE_PORTRAIT = 2

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FenbeViaPageCellDataModel>() {
            override fun areItemsTheSame(oldItem: FenbeViaPageCellDataModel, newItem: FenbeViaPageCellDataModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FenbeViaPageCellDataModel, newItem: FenbeViaPageCellDataModel): Boolean =
                oldItem == newItem
        }
    }
}
