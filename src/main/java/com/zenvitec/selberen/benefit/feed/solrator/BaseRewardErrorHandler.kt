/*
 * Logs a failed base-reward handling with the reward and its throwable, then puts the view model
 * back into an Idle state wrapping its current state.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class BaseRewardErrorHandler(
    private val viewModel: SolraTorFragmentViewModel,
    private val reward: BaseReward,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        BuzzLog.d("SolraTorFragmentViewModel", "Failed to handle base reward: $reward", throwable)
        // The cast requires the current state value to be a non-null SolraTorState; otherwise it
        // throws here.
        viewModel.emitState(SolraTorState.Idle(viewModel.state.value as SolraTorState))
    }
}
