/*
 * Sends a PUT carrying only a clickID to the same advertising/rewardCPC path and 1.2.0 version
 * that the participate and campaign calls use, and reports the result through the caller's
 * callback. The request is built from BehaviorContext values and run by a new BehaviorExecutor on
 * each call. No data is read back, so success becomes a BehaviorResult of Unit.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PutComplete(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        clickId: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        val context = behaviorContext.context
        val appPackage = behaviorContext.appId
        val type = BlockNetworkTokenType.BLOCK_BEARER
        val verifier = behaviorContext.behaviorVerifier
        val servicePath = "advertising/rewardCPC"
        val serviceVersion = "1.2.0"
        val method = BehaviorExecutor.Method.PUT
        // Unlike the participate call, this request attaches no metaData; clickID is its only
        // parameter.
        val payload = hashMapOf<String, Any>("clickID" to clickId)
        val obj = ResVoid::class.java
        BehaviorExecutor(
            context = context,
            appId = appPackage,
            tokenType = type,
            behaviorVerifier = verifier,
            urlPath = servicePath,
            urlVersion = serviceVersion,
            method = method,
            params = payload,
            classType = obj,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // The ResVoid body is ignored, so every success produces the same Unit result.
                override fun onSuccess(success: ResVoid) {
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure<Unit>(failure))
                }
            }
        ).execute()
    }
}
