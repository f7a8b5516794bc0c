/*
 * Rates a code through the view model's rate use case and only logs the outcome: the result at
 * debug level, a failure at error level.
 */
package onboarding2

import com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel
import app.network3.Logger2

class SubmitRateCoroutine(
    private val viewModel: TutorialVideoListViewModel,
    private val rateCode: String,
    private val rating: Float
) {
    suspend operator fun invoke() {
        val rateResult = viewModel.rateUseCase(rateCode, rating, false)

        rateResult.onSuccess {
            Logger2.d(it.toString())
        }

        rateResult.onFailure {
            Logger2.e(it)
        }
    }
}
