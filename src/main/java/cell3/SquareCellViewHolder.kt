/*
 * Binds a square cell's poster, title and subtitle to its view. It wires throttled clicks and
 * dragging, both of which carry the cell's content as the relation.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.cellMedia
import app.cell2.CellDragHelper
import app.malt.binding.SquareCellBinding
import app.device4.onThrottleClick
import com.lorsatra.domain.cell.entity.cell.SquareCell
import com.lorsatra.domain.cell.entity.relation.Relation

public class SquareCellViewHolder(
    val binding: SquareCellBinding,
) : CellViewHolder<SquareCell>(binding.root) {
    override fun bind(
        cell: SquareCell,
        onClick: (Relation?) -> Unit,
    ) {
        with(binding.root) {
            setPosterImage(cell.thumbnail?.cellMedia().orEmpty())
            setTitle(cell.title)
            setSubTitle(cell.subtitle)
            // Unlike most other holders here, the click passes cell.content rather than a relation
            // field.
            onThrottleClick { onClick(cell.content) }
            with(CellDragHelper) {
                // A null title becomes an empty string for the drag label.
                binding.root.setDraggableCell(binding.root, cell.title.orEmpty(), cell.content)
            }
        }
    }

    public companion object {
        public fun create(parent: ViewGroup): SquareCellViewHolder {
            val binding = SquareCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return SquareCellViewHolder(binding)
        }
    }
}
