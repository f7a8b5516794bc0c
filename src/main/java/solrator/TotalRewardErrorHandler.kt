/*
 * Error fallback for total reward loading: it logs the error message, then sets totalReward
 * according to whether the view model reports an age policy error.
 */
package solrator

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.booster.internal.library.logger.BuzzLog

class TotalRewardErrorHandler(
    private val viewModel: SolraTorFragmentViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.run {
            BuzzLog.d("SolraTorFragmentViewModel", "loadTotalReward error. message: ${error.message}")
            // An age policy error gives 0, and any other error gives 135000 instead.
            if (isAgePolicyError()) {
                totalReward.value = 0
            } else {
                totalReward.value = 135000
            }
        }
    }
}
