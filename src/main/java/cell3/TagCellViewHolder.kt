/*
 * Binds a tag cell's title, subtitle and background to its view. It wires throttled clicks and
 * dragging to the cell's tag relation.
 */
package cell3

import com.lorsatra.wplay.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.cell.TagCell
import app.cell2.CellDragHelper
import app.malt.binding.TagCellBinding
import app.device4.onThrottleClick
import com.lorsatra.domain.cell.entity.relation.Relation

public class TagCellViewHolder(
    val binding: TagCellBinding,
) : CellViewHolder<TagCell>(binding.root) {
    override fun bind(cell: TagCell, onClick: (Relation?) -> Unit) {
        with(binding.root) {
            setTitle(cell.title)
            setSubtitle(cell.subtitle)
            // The background is built from the color and tint colour plus an optional PNG; the
            // bundled tag drawable is passed as the fallback for when no PNG is given.
            setBackgroundImage(
                backgroundColor = cell.background.color,
                drawableTintColor = cell.background.tintColor,
                background = cell.background.png?.tagCellBackground,
                fallbackBackground = ContextCompat.getDrawable(context, R.drawable.as_tag_background),
            )
            // Clicks and dragging both use tagRelation rather than a general relation field.
            onThrottleClick { onClick(cell.tagRelation) }
            with(CellDragHelper) {
                binding.root.setDraggableCell(
                    view = binding.root,
                    title = cell.title,
                    relation = cell.tagRelation,
                )
            }
        }
    }

    public companion object {
        public fun create(parent: ViewGroup): TagCellViewHolder {
            val binding = TagCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return TagCellViewHolder(binding)
        }
    }
}
