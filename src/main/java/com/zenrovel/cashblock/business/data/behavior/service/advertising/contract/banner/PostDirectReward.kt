/*
 * Reports a direct banner reward to the server with a bearer-authenticated POST to
 * advertising/banner/direct/reward that carries no request parameters. invoke builds one
 * BehaviorExecutor from the shared BehaviorContext and starts it with execute. The outcome reaches
 * the caller's callback wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostDirectReward(private val behaviorContext: BehaviorContext) {

    operator fun invoke(response: (BehaviorResult<Unit>) -> Unit) {
        // Passed as urlVersion; RetrieveDirectReward uses the same path and version but a GET.
        var behaviorVersion: String = "1.0.0"

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.POST,
            urlPath = "advertising/banner/direct/reward",
            urlVersion = behaviorVersion,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The ResVoid body is dropped and a literal Unit is reported, so callers learn
                    // only that the call succeeded, while failures pass through unchanged.
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
