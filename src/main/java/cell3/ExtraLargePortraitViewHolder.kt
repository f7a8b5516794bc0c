/*
 * Shows an extra large portrait poster for a post cell, and makes it clickable with throttling and
 * draggable with its content. A null thumbnail becomes an empty URL and a null title an empty
 * string. As a result, the poster and drag helper always receive non-null strings.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.ExtraLargePostCell
import app.cell.extraLargePortrait
import app.cell.viewholder.ContentClickListener
import app.cell2.CellDragHelper
import app.ui.common.onThrottleClick
import com.lorsatra.domain.cell.entity.relation.Relation
import app.malt.binding.ExtraLargePortraitCellBinding

class ExtraLargePortraitViewHolder(
    private val binding: ExtraLargePortraitCellBinding
) : CellViewHolder<ExtraLargePostCell>(
    binding.root
) {
    override fun bind(cell: ExtraLargePostCell, onClick: (Relation?) -> Unit) {
        binding.root.setPosterImage(
            url = cell.thumbnail?.extraLargePortrait().orEmpty(),
            fallbackText = cell.title.orEmpty()
        )
        // The cast to (Any?) -> Unit is unchecked, so the generic listener can take this callback.
        // A wrong argument type would only fail when onClick runs.
        binding.root.onThrottleClick(ContentClickListener(onClick as (Any?) -> Unit, cell, 0))
        CellDragHelper.setDraggableCell(
            binding.root,
            binding.root,
            cell.title.orEmpty(),
            cell.content
        )
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): ExtraLargePortraitViewHolder {
            // Inflates with attachToParent false; the adapter attaches the view itself later.
            val inflater = LayoutInflater.from(parent.context)
            val binding = ExtraLargePortraitCellBinding.inflate(inflater, parent, false)
            return ExtraLargePortraitViewHolder(
                binding = binding
            )
        }
    }
}
