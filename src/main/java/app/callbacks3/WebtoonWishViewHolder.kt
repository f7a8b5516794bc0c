/*
 * Binds one image URL into a carousel cell and, for the last cell only, applies the check state
 * and the click callback.
 */
package app.callbacks3

import androidx.recyclerview.widget.RecyclerView
import webtoon.WebtoonCarouselCell
import app.comment3.ImageCardLayout

class WebtoonWishViewHolder(
    private val maltCarouselCell: ImageCardLayout,
    internal val onClick: () -> Unit,
) : RecyclerView.ViewHolder(maltCarouselCell) {
    fun bind(url: String, isLast: Boolean, checked: Boolean) {
        maltCarouselCell.setImage(url)
        if (isLast) {
            (maltCarouselCell as WebtoonCarouselCell).setChecked(checked)
            maltCarouselCell.setOnClickListener { onClick() }
        } else {
            // Rows that are not last drop the listener, so a recycled holder that was last stops
            // calling onClick.
            maltCarouselCell.removeOnClickListener()
        }
    }
}
