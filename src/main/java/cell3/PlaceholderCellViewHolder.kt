/*
 * View holder for cells with no dedicated layout. It inflates a fixed placeholder view and shows
 * nothing from the cell.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.Cell3
import app.malt.binding.UnknownCellBinding
import com.lorsatra.domain.cell.entity.relation.Relation

public class PlaceholderCellViewHolder(
    binding: UnknownCellBinding,
) : CellViewHolder<Cell3>(binding.root) {
    /**
     * Intentionally empty: no field of the cell is shown and no click handler is attached.
     */
    override fun bind(cell: Cell3, onClick: (Relation?) -> Unit) {}

    public companion object {
        public fun create(parent: ViewGroup): PlaceholderCellViewHolder {
            val binding = UnknownCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return PlaceholderCellViewHolder(binding)
        }
    }
}
