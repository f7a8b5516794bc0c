/*
 * Binds a portrait cell's thumbnail, badges, click and drag to a portrait view, inflated from a
 * grid or a regular layout. The extended bind adds checkable and checked state on top of the base
 * bind.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorsatra.domain.cell.entity.cell.PortraitCell
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.cell.MaltPortraitCell
import com.lorsatra.malt_android.component.cell.MaltResumeCell.ResumeCellType
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import app.cell2.CellDragHelper
import app.ui.common.onThrottleClick
import app.malt.binding.GridPortraitCellBinding
import app.malt.binding.PortraitCellBinding

class PortraitCellViewHolder(private val view: MaltPortraitCell) : CellViewHolder<PortraitCell>(view) {
    /**
     * Wraps the non-null callback so a null relation from the base bind is dropped instead of
     * passed on.
     */
    fun bind(
        cell: PortraitCell,
        isChecked: Boolean,
        type: ResumeCellType,
        onClick: (Relation) -> Unit,
    ) {
        bind(cell) { it?.let(onClick) }
        // The cell can be checked only in CHECKABLE mode; the checked flag is still set in every
        // mode.
        view.setCheckable(type == ResumeCellType.CHECKABLE)
        view.setChecked(isChecked)
    }

    override fun bind(cell: PortraitCell, onClick: (Relation?) -> Unit) {
        // A missing thumbnail becomes an empty URL and a missing title an empty fallback, so the
        // view never gets nulls here.
        view.setThumbnail(
            imageUrl = cell.thumbnail?.cellMedia().orEmpty(),
            fallbackTitle = cell.title.orEmpty(),
            icon = cell.thumbnailIcon,
            badgeDataList = cell.cellBadges.map { it.toMaltBadge() },
        )
        // The click and the drag both carry the cell's content relation.
        view.onThrottleClick { onClick(cell.content) }
        CellDragHelper.setDraggableCell(
            view,
            view,
            cell.title.orEmpty(),
            cell.content
        )
    }

    companion object {
        /**
         * The grid layout is used only when isGridCell is true; the default is the regular
         * portrait layout.
         */
        fun create(parent: ViewGroup, isGridCell: Boolean = false): PortraitCellViewHolder {
            val view = if (isGridCell) {
                GridPortraitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            } else {
                PortraitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            }
            return PortraitCellViewHolder(view)
        }
    }
}
