package app.tv.rating

import android.view.View

// kind 0 submits the current rating, any other kind opens the other-season rating list
class RatingActionClickListener(private val host: ContentEvaluateFragment, private val kind: Int) : View.OnClickListener {

    /**
     * Reads host.binding, so it must only fire while the host's view exists.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> host.viewModel.updateRating(host.binding!!.ratingBar.rating)
            else -> host.viewModel.activateShowAnotherSeasonRating()
        }
    }
}
