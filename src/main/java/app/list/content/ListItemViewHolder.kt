/*
 * Binds a ListContentModel.ListItem to a MaltListItemCell row. When the holder is created, it
 * widens the row to the parent and may set side margins. Each bind sets title, category, poster,
 * badge and fixed image and content types. It also attaches two ListItemClickAction handlers: the
 * icon opens more options and the rest of the row plays the item.
 */
package app.list.content

import android.view.LayoutInflater
import android.view.ViewGroup
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import app.malt.binding.ListItemCellBinding
import app.ui.common.onThrottleClick
import com.lorsatra.malt_android.component.cell.MaltListItemCell
import com.lorsatra.wplay.ui.list.data.ListContentModel
import ui.callbacks.ContentActionListener

internal class ListItemViewHolder(
    parent: ViewGroup,
    val clickListener: ContentActionListener,
) : ContentViewHolder(ListItemCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    private val binding = ListItemCellBinding.bind(itemView)
    /**
     * Runs once per holder, so the margins are not recomputed on rebinding.
     */
    init {
        val root = binding.root
        val padding = root.resources.getDimensionPixelOffset(2131165458)
        // Side margins are applied only when this dimension resolves to a non-zero value
        val shouldBottomMarginVisible = root.resources.getDimensionPixelOffset(2131165477) != 0
        with(root) {
            // The cast relies on the inflate call with the parent having given the root
            // RecyclerView layout params, which extend MarginLayoutParams.
            val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (shouldBottomMarginVisible) {
                // Only left and right change to the padding dimension. Top and bottom keep their
                // inflated values.
                layoutParams.setMargins(
                    padding,
                    layoutParams.topMargin,
                    padding,
                    layoutParams.bottomMargin
                )
            }
            // Reassigning the params makes the view apply the changed width and margins.
            this.layoutParams = layoutParams
        }
    }
    fun bind(item: ListContentModel.ListItem) {
        val listItemView = binding.root
        val cell = item.cell
        with(listItemView) {
            setTitle(cell.title)
            setCategory(cell.subtitle)
            setSmallImageType(MaltListItemCell.ImageType.POSTER)
            setContentType(MaltListItemCell.ContentType.NONE)
            // A missing thumbnail becomes an empty string rather than null.
            setPosterImage(cell.thumbnail?.cellMedia().orEmpty())
            setBadge(cell.badge?.toMaltBadge())
            // The icon uses index 0 (more options) and the whole row uses index 1 (play).
            ivIcon.onThrottleClick(ListItemClickAction(this@ListItemViewHolder, item, 0))
            onThrottleClick(ListItemClickAction(this@ListItemViewHolder, item, 1))
        }
    }
}
