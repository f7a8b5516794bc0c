/*
 * Retrieves ranking messages with a GET on the same path PostRankingMessage writes to, and returns
 * them as a BehaviorResult of List<RankingMessageData>. No params argument is given, so the
 * request uses BehaviorExecutor's default for it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData

internal class RetrieveRankingList(private val behaviorContext: BehaviorContext) {
    operator fun invoke(response: (BehaviorResult<List<RankingMessageData>>) -> Unit) {
        // No roulette id, participation id or appID is sent, so nothing in this request limits the
        // ranking to one roulette.
        val behaviorExecutor = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "roulette/ranking",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            classType = ResRankingList::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResRankingList) {
                    // Only result is forwarded to the caller.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }
            }
        )
        // The request starts here, and the result arrives only through the executor's callback.
        behaviorExecutor.execute()
    }
}
