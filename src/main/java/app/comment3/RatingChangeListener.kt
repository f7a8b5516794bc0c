package app.comment3

import android.widget.RatingBar

/** Hands each new rating of a rating bar to [onRatingChanged]. */
class RatingChangeListener(
    private val onRatingChanged: (Float) -> Unit
) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        onRatingChanged(rating)
    }
}
