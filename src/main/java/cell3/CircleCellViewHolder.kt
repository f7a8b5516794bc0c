/*
 * Binds a circle domain cell into its inflated view: title, subtitle, and a poster image with
 * fallback text. It then wires a throttled click and drag support. create inflates the layout
 * without attaching it to the parent, which is what a RecyclerView adapter expects, and wraps the
 * binding.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.circleCellImage
import app.cell.viewholder.CircleClickListener
import app.cell2.CellDragHelper
import app.ui.common.onThrottleClick
import com.lorsatra.domain.cell.entity.cell.CircleCell
import com.lorsatra.domain.cell.entity.relation.Relation
import app.malt.binding.CircleCellBinding

class CircleCellViewHolder(
    val binding: CircleCellBinding
) : CellViewHolder<CircleCell>(binding.root) {
    override fun bind(cell: CircleCell, onClick: (Relation?) -> Unit) {
        binding.root.setTitle(cell.title)
        binding.root.setSubTitle(cell.subtitle)
        binding.root.setPosterImage(
            posterUrl = cell.thumbnail?.circleCellImage(),
            fallback = cell.fallbackText
        )
        // A new listener is built on every bind and captures the current onClick and cell, so a
        // recycled holder acts on its newest cell.
        binding.root.onThrottleClick(CircleClickListener(onClick, cell, 0))
        // The root view is passed for both view arguments, with the cell's title and people as
        // drag data.
        CellDragHelper.setDraggableCell(
            binding.root,
            binding.root,
            cell.title,
            cell.people
        )
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): CircleCellViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = CircleCellBinding.inflate(inflater, parent, false)
            return CircleCellViewHolder(
                binding = binding
            )
        }
    }
}
