/*
 * Submits one stored rating through the webtoon list view model's rateUseCase; a returned failure
 * is only logged, not passed to the caller.
 */
package app.rating4

import logging.Logger
import com.lorsatra.wplay.rating.viewmodel.WebtoonListViewModel

class WebtoonListSubmitRateContinuation(
    private val viewModel: WebtoonListViewModel,
    private val contentId: String,
    private val rating: Float
) {
    suspend fun submit() {
        viewModel.rateUseCase(contentId, rating, false)
            .onSuccess { Logger.d(it.toString()) }
            .onFailure { Logger.e(it) }
    }
}
