/*
 * Tells the server that the offerwall ad identified by advertiseId was closed. It does this with a
 * bearer-authenticated POST to advertising/offerwall/close whose only parameter is advertiseID.
 * invoke builds that single-entry map, runs one BehaviorExecutor expecting a ResVoid reply, and
 * reports the outcome to the callback as a BehaviorResult<Unit>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostClose(private val behaviorContext: BehaviorContext) {

    operator fun invoke(advertiseId: String, response: (BehaviorResult<Unit>) -> Unit) {
        var behaviorVersion: String = "1.0.0"

        val requestParams = hashMapOf<String, Any>()
        // The key uses an upper-case ID, matching the spelling of the other offerwall calls in
        // this package.
        requestParams["advertiseID"] = advertiseId

        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.POST,
            urlPath = "advertising/offerwall/close",
            urlVersion = behaviorVersion,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            params = requestParams,
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // Unlike PostDirectReward, which reports a literal Unit, this forwards
                    // ResVoid's result field as the success payload.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
