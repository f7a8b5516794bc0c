/*
 * Binds a ListContentModel.Portrait to the portrait cell: the thumbnail with fallback title, icon
 * and badges, then title and subtitle, and a tap on the cell plays the item. Every bind also hides
 * the rating layout and limits title and subtitle to one line.
 */
package app.list.content

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cell.cellMedia
import app.cell.mapper.toMaltBadge
import app.malt.binding.PortraitCellBinding
import app.ui.common.onThrottleClick
import com.lorsatra.wplay.ui.list.data.ListContentModel
import ui.callbacks.ContentActionListener

internal class PortraitViewHolder(
    parent: ViewGroup,
    val clickListener: ContentActionListener,
) : ContentViewHolder(PortraitCellBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {
    private val binding = PortraitCellBinding.bind(itemView)
    fun bind(item: ListContentModel.Portrait) {
        val portraitCell = binding.root
        val cell = item.cell
        with(portraitCell) {
            // A null thumbnail passes null, leaving the cell to fall back on the title.
            setThumbnail(
                imageUrl = cell.thumbnail?.cellMedia(),
                fallbackTitle = cell.title,
                icon = cell.thumbnailIcon,
                badgeDataList = cell.cellBadges.map { it.toMaltBadge() }
            )
            // A null title is shown as empty text.
            setTitle(cell.title.orEmpty())
            setSubTitle(cell.subtitle)
            // The listener takes a ListContentModel, so it receives the Portrait item.
            onThrottleClick { clickListener.playContent(item) }
            // Ratings are always hidden in this list.
            ratingLayout.visibility = View.GONE
            binding.tvPortraitCellTitle.maxLines = 1
            binding.tvPortraitCellSubtitle.maxLines = 1
        }
    }
}
