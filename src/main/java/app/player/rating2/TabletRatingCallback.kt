package app.player.rating2

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.player.rating2.PlayerRatingFactory.REQ_CODE

// mode 0 submits the rating as fragment result and closes; any other mode forwards the click to the view model
class TabletRatingCallback(
    val owner: PlayerRatingDialog2,
    val mode: Int
) : (Float) -> Unit {
    /**
     * Mode 0 publishes the rating under the same key the phone dialog uses, then closes. Any other
     * mode leaves the dialog open and forwards the value to the view model.
     */
    override fun invoke(rating: Float) {
        when (mode) {
            0 -> {
                owner.setFragmentResult(REQ_CODE, bundleOf("submit_rating" to rating))
                owner.dismiss()
            }
            else -> owner.viewModel.clickRating(rating.toDouble())
        }
    }
}
