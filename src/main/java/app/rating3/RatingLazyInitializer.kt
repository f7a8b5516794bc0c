/*
 * Supplies values for the rating fragment's lazy properties: the parent fragment, a new
 * ContentRatingAdapter for position 1 or 2, and otherwise a ConcatAdapter joining the fragment's
 * unrated and rating adapters.
 */
package app.rating3

import androidx.recyclerview.widget.ConcatAdapter
import app.rating2.ContentRatingAdapter

// The position selects which lazily created value of the fragment is built
class RatingLazyInitializer(private val ratingFragment: RatingFragment, private val position: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (position) {
        0 -> ratingFragment.requireParentFragment()

        1 -> ContentRatingAdapter(ratingFragment.statsHandler, ratingFragment.eventHandler)

        2 -> ContentRatingAdapter(ratingFragment.statsHandler, ratingFragment.eventHandler)

        else -> ConcatAdapter(ratingFragment.unratedAdapter, ratingFragment.ratingAdapter)
    }
}
