/*
 * Shows a paged staggered grid of header, rating-cell and divider items by mapping each item class
 * to a view type and each view type to a view holder. Only cell holders receive the click and
 * rating-change callbacks. Header and divider holders are stretched across every span when bound.
 * Diffing matches cells by id and code, and all other items by equality.
 */
package app.rating2

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorsatra.domain.share.entity.ContentType
import paging.GridPagingAdapterImpl

class ContentRatingAdapter(
    private val onItemClick: (itemCode: String, contentType: ContentType) -> Unit,
    private val onRatingChange: (itemCode: String, contentType: ContentType, rating: Float) -> Unit,
) : GridPagingAdapterImpl<ContentRatingItem, BaseViewHolder>(object : DiffUtil.ItemCallback<ContentRatingItem>() {
    /**
     * A cell rebuilt by toItem gets a new random id, so it counts as a different item even when
     * its code is unchanged.
     */
    override fun areItemsTheSame(oldItem: ContentRatingItem, newItem: ContentRatingItem) =
        if (oldItem is ContentRatingCellItem && newItem is ContentRatingCellItem) oldItem.id == newItem.id && oldItem.code == newItem.code else oldItem == newItem

    override fun areContentsTheSame(oldItem: ContentRatingItem, newItem: ContentRatingItem) =
        oldItem == newItem
}) {
    // These numbers must match the cases in onCreateViewHolder.
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is RatingHeader -> 0
        is ContentRatingCellItem -> 1
        is RatingDivider -> 2
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> RatingHeaderViewHolder(parent)
            1 -> RatingCellViewHolder(parent, onItemClick, onRatingChange)
            2 -> DividerViewHolder(parent)
            else -> error("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // This is null when the holder's params are not staggered-grid params, and then the
            // full-span setting is skipped.
            val lp = (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)
            when (holder) {
                is RatingHeaderViewHolder -> {
                    lp?.isFullSpan = true
                    holder.bind(item as RatingHeader)
                }

                is RatingCellViewHolder -> holder.bind(item as ContentRatingCellItem)
                is DividerViewHolder -> {
                    lp?.isFullSpan = true
                    holder.bind()
                }
            }
        }
    }

    companion object
}
