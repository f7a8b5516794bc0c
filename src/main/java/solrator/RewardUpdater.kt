/*
 * Applies a loaded total reward: it publishes the value on the view model's totalReward, then
 * passes the same value to the use case's cache.
 */
package solrator

import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel

class RewardUpdater(
    private val viewModel: SolraTorFragmentViewModel,
) : (Int) -> Unit {
    override fun invoke(reward: Int) {
        viewModel.run {
            totalReward.value = reward
            remoteRetrieveTotalRewardUseCase.cacheReward(reward)
        }
    }
}
