/*
 * Maps a feed remote config to a Single that loads the total reward for one filter. The filter is
 * chosen by the index fixed at construction.
 */
package solrator

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleSource

class FeedRewardFetcher(
    private val viewModel: SolraTorFragmentViewModel,
    private val index: Int,
) : (FeedRemoteConfig) -> SingleSource<out Int> {
    override fun invoke(feedRemoteConfig: FeedRemoteConfig): SingleSource<out Int> {
        // Takes the filter name at the given index from the filter names for position 0, then gets
        // the request data for position 0 and that name. A null result becomes a Single that fails
        // with an Exception, so subscribers get an error instead of a reward.
        return feedRemoteConfig.getRequestData(0, feedRemoteConfig.getFilterNames(0)[index])
            ?.let {
                // The first argument is always false here. Revenue types, categories and cps
                // categories all come from the found request data.
                viewModel.remoteRetrieveTotalRewardUseCase.getReward(
                    false,
                    it.revenueTypes,
                    it.categories,
                    it.cpsCategories,
                )
            }
            ?: Single.error(Exception("FeedRequestData is null"))
    }
}
