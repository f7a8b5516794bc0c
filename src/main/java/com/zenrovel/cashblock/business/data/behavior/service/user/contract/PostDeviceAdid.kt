/*
 * Sends a device ADID to the server as a POST to user/deviceADID, version 1.0.0, using the
 * BLOCK_BEARER token type. The caller invokes the object like a function. Each call builds a new
 * BehaviorExecutor from the shared BehaviorContext, starts it, and passes the outcome to the
 * caller's lambda as a BehaviorResult<Unit>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDeviceAdid(private val behaviorContext: BehaviorContext) {
    operator fun invoke(deviceAdid: String, response: (BehaviorResult<Unit>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "user/deviceADID",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf("deviceADID" to deviceAdid),
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // Success and failure both end in the same lambda, so the caller tells them apart
                // only by the BehaviorResult it receives.
                override fun onSuccess(success: ResVoid) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            }
        ).execute()
    }
}
