/*
 * Renders a chip group row as single-choice chips, one chip for each cell title. The chip whose
 * filter equals the row's current filter is selected. Tapping a chip sends that cell's relation to
 * the click listener.
 */
package home.row

import androidx.recyclerview.widget.RecyclerView
import app.binding2.ChipGroupBinding
import app.cell.row2.ChipGroupRow
import app.browse.RelationClickListener
import com.lorsatra.domain.cell.entity.relation.FilterRelation
import com.lorsatra.malt_android.component.tab.MaltChipGroup

class FilterRowViewHolder(
    val binding: ChipGroupBinding,
    val itemClickListener: RelationClickListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(row: ChipGroupRow) {
        // Every cell relation must be a FilterRelation for the cast to succeed. indexOfFirst gives
        // -1 when no filter matches.
        binding.chipGroup.render(
            type = MaltChipGroup.ChipType.CHOICE,
            state = MaltChipGroup.State(
                titles = row.cells.map {
                    it.title
                }
            ),
            current = row.cells.indexOfFirst {
                (it.relation as FilterRelation).filter == row.currentFilter
            },
            callback = { index ->
                // A chip carries only its relation, so the click goes out without row or cell context.
                itemClickListener.onClick(
                    row.cells[index].relation
                )
            }
        )
    }
}
