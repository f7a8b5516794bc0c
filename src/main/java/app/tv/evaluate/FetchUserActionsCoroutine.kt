/*
 * When run as a suspend block, it fetches the other seasons for the given evaluate through the
 * view model and stores them via setValue on _ratingSeasons.
 */
package app.tv.evaluate

import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluate
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel
import kotlinx.coroutines.CoroutineScope

class FetchUserActionsCoroutine constructor(
    private val viewModel: TvContentEvaluateViewModel,
    private val evaluate: TvContentEvaluate
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = viewModel._ratingSeasons
        liveData.setValue(viewModel.getTvAnotherSeasons(evaluate))
    }
}
