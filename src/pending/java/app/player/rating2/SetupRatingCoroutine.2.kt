// Decompiled init coroutine of PlayerRatingViewModel from another version (public getRateUseCase,
// contentCode and ratingState); this tree's PlayerRatingViewModel loads the rating in its own init
// block and keeps those members private, so nothing builds this class. Kept verbatim.
package app.player.rating2

import com.lorsatra.wplay.player.rating.PlayerRatingViewModel
import app.network3.Logger2

class SetupRatingCoroutine(
    private val viewModel: PlayerRatingViewModel
) {
    suspend fun setupRating() {
        // On failure ratingState keeps its previous value and the error is only logged.
        viewModel.getRateUseCase(viewModel.contentCode).onSuccess { rating ->
            viewModel.ratingState.value = rating.toFloat()
        }.onFailure { Logger2.e(it) }
    }
}
