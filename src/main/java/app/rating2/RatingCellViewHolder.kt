/*
 * Binds a ContentRatingCellItem into the rating cell view and reports taps and rating changes to
 * the two callbacks given at construction.
 */
package app.rating2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.RatingCellBinding
import com.lorsatra.domain.share.entity.ContentType

class RatingCellViewHolder(
    parent: ViewGroup,
    val onItemClick: (code: String, contentType: ContentType) -> Unit,
    val onRatingChange: (code: String, contentType: ContentType, rating: Float) -> Unit
) : BaseViewHolder(
    RatingCellBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    ).root
) {
    val binding: RatingCellBinding = RatingCellBinding.bind(itemView)

    fun bind(item: ContentRatingCellItem) {
        with(binding) {
            with(root) {
                setOnClickListener {
                    onItemClick(item.code, item.contentType)
                }
                // The rating is stored in the item before the callback, so rebinding the same item
                // later shows the changed value.
                setOnRatingChangeListener { rating ->
                    item.rating = rating
                    onRatingChange(item.code, item.contentType, rating)
                }
            }
            with(root) {
                setTitle(item.title)
                setSubTitle(item.subtitle)
                setPosterImage(item.posterImage)
                setRating(item.rating)
            }
        }
    }
}
