/*
 * Binds a ranked portrait cell, showing its rank number with the thumbnail and badges and wiring a
 * throttled click and a drag. Both carry the cell's content relation.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsatra.domain.cell.entity.relation.Relation
import app.cell.RankCell
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import app.cell2.CellDragHelper
import app.ui.common.onThrottleClick
import app.malt.binding.RankPortraitCellBinding

class RankCellViewHolder(private val binding: RankPortraitCellBinding) : CellViewHolder<RankCell>(binding.root) {
    override fun bind(cell: RankCell, onClick: (Relation?) -> Unit) {
        with(binding.root) {
            setRank(cell.rank)
            // Unlike the portrait cell, a missing thumbnail passes null as the image URL.
            setThumbnail(
                cell.thumbnail?.cellMedia(),
                cell.title.orEmpty(),
                cell.thumbnailIcon,
                cell.cellBadges.map { it.toMaltBadge() },
            )
            onThrottleClick { onClick(cell.content) }
            // The same root view is passed for both view arguments, so the whole cell drags with
            // its title and content.
            CellDragHelper.setDraggableCell(this, this, cell.title.orEmpty(), cell.content)
        }
    }

    companion object {
        fun create(parent: ViewGroup): RankCellViewHolder {
            val binding = RankPortraitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankCellViewHolder(binding)
        }
    }
}
