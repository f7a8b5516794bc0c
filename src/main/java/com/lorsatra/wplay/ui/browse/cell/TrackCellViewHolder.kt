package com.lorsatra.wplay.ui.browse.cell

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cell.Cell2
import app.cell.FooterCell
import cell3.RelationClickListener
import com.lorsatra.malt_android.component.cell.MaltTrackCell
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation

/**
 * The footer of a browse track row: its title in a track cell; a click hands the footer's relation
 * to the click listener.
 */
class TrackCellViewHolder(
    private val trackCell: MaltTrackCell,
    val clickListener: RelationClickListener,
) : BaseTrackCellViewHolder<FooterCell>(trackCell), TrackCellBinder {

    override fun bind(cell: Cell2, rowInformation: RowInformation, index: Int) {
        val footer = cell as FooterCell
        trackCell.titleView.text = footer.title
        trackCell.setOnClickListener {
            // The footer reports its own index with -1 as the second position and false, unlike a
            // regular cell.
            clickListener.onClick(
                footer.relation,
                rowInformation,
                CellInformation(footer.title, footer.cellType, index, -1, false),
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup, clickListener: RelationClickListener): TrackCellViewHolder =
            TrackCellViewHolder(
                MaltTrackCell(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                },
                clickListener,
            )
    }
}
