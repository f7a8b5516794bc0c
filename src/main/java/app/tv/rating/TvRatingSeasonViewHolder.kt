/*
 * Draws one season row and reports clicks on it. An unrated season shows a text label, and a rated
 * one shows a half-step rating bar. Focus changes write the activated state back into the item, so
 * the highlight is still there when the row is bound again.
 */
package app.tv.rating

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RatingBinding
import com.lorsatra.tv.ui.content.view.evaluate.anoterSeason.TvRatingSeason
import kotlin.math.roundToInt

class TvRatingSeasonViewHolder(
    parent: ViewGroup,
    private val binding: RatingBinding = RatingBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    internal val actionOnClick: (TvRatingSeason) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(tvRatingSeason: TvRatingSeason) {
        binding.root.isActivated = tvRatingSeason.isActivated
        binding.title.text = tvRatingSeason.title
        binding.txtRating.isVisible = !tvRatingSeason.isRated
        binding.ratingBar.isVisible = tvRatingSeason.isRated
        // The star count follows the rounded rating, so a rating of 3.5 gives 4 stars with 3.5
        // filled, and a rating of 3.4 gives 3 stars.
        binding.ratingBar.numStars = tvRatingSeason.rating.roundToInt()
        binding.ratingBar.stepSize = 0.5f
        binding.ratingBar.rating = tvRatingSeason.rating
        // Both listeners are replaced on every bind, so they always act on the item currently
        // shown.
        binding.root.setOnFocusChangeListener { _, hasFocus ->
            tvRatingSeason.isActivated = hasFocus
            binding.root.isActivated = hasFocus
        }
        binding.root.setOnClickListener { actionOnClick(tvRatingSeason) }
    }

}
