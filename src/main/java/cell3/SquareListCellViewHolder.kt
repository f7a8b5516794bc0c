/*
 * Renders a square list cell as one state object holding its title, its main square image, an
 * optional grid of smaller images and a profile image. It then wires throttled clicks and dragging
 * to the cell's relation.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.SquareListCell
import app.cell.squareListMedia
import app.cell2.CellDragHelper
import app.malt.binding.SquareListCellBinding
import app.device4.onThrottleClick
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.malt_android.component.cell.MaltSquareListCell
import com.lorsatra.wplay.core.dto.aiocontent.Media

public class SquareListCellViewHolder(
    private val binding: SquareListCellBinding,
) : CellViewHolder<SquareListCell>(binding.root) {
    override fun bind(cell: SquareListCell, onClick: (Relation?) -> Unit) {
        binding.root.render(
            MaltSquareListCell.State(
                title = cell.title,
                subTitle = cell.subtitle,
                squareImage = cell.thumbnail?.squareListMedia(),
                gridImages = cell.gridThumbnails
                    ?.map { MaltSquareListCell.Image.of(it.type == Media.Type.SQUARE, it.small.orEmpty()) },
                userProfileImage = cell.userProfileImage?.thumbnail?.small,
            )
        )
        // The click listener is set after render, so it applies to the freshly rendered view.
        binding.root.onThrottleClick { onClick(cell.relation) }
        with(CellDragHelper) {
            binding.root.setDraggableCell(
                view = binding.root,
                title = cell.title,
                relation = cell.relation,
            )
        }
    }

    public companion object {
        public fun create(parent: ViewGroup): SquareListCellViewHolder {
            val binding = SquareListCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SquareListCellViewHolder(binding)
        }
    }
}
