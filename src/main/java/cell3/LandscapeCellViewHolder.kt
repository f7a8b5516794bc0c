/*
 * Binds a landscape video cell: its landscape thumbnail, its badges mapped to design-system
 * badges, and a throttled click. Unlike the circle and portrait holders, it sets no title and adds
 * no drag support.
 */
package cell3

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.LandScapeVideoCell
import app.cell.landscapeImage
import app.cell.mapper.toMaltBadge
import app.cell.viewholder.ContentCellClickListener
import app.ui.common.onThrottleClick
import com.lorsatra.domain.cell.entity.relation.Relation
import app.malt.binding.LandscapeCellBinding

class LandscapeCellViewHolder(
    val binding: LandscapeCellBinding
) : CellViewHolder<LandScapeVideoCell>(binding.root) {
    override fun bind(cell: LandScapeVideoCell, onClick: (Relation?) -> Unit) {
        // A null thumbnail passes a null URL straight through, with no empty-string fallback.
        binding.root.setPosterImage(url = cell.thumbnail?.landscapeImage())
        // Every badge is mapped, so a cell without badges passes an empty list, never null.
        binding.root.setBadge(cell.cellBadges.map { it.toMaltBadge() })
        binding.root.onThrottleClick(ContentCellClickListener(onClick as (Any?) -> Unit, cell, 0))
    }

    companion object {
        fun create(
            parent: ViewGroup
        ): LandscapeCellViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = LandscapeCellBinding.inflate(inflater, parent, false)
            return LandscapeCellViewHolder(
                binding = binding
            )
        }
    }
}
