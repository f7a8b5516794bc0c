/*
 * Sends a POST to the support/contact/reward endpoint, version 1.1.0, with a bearer token,
 * building its parameters from two required and eight optional arguments. The caller learns the
 * outcome only through the response callback, as a success carrying Unit or a failure carrying the
 * executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostContactReward(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        contactId: String? = null,
        advertiseId: String,
        title: String? = null,
        contents: String? = null,
        state: Int? = null,
        resultMsgType: Int? = null,
        deviceId: String? = null,
        deviceAdid: String,
        phone: String? = null,
        userName: String? = null,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        // advertiseID and deviceADID are always sent. The map is typed to Any so that the Int
        // arguments below can share it with the String ones.
        val parameters: HashMap<String, Any> = hashMapOf(
            "advertiseID" to advertiseId,
            "deviceADID" to deviceAdid
        )
        // Each optional argument is added only when it is non-null, so otherwise its key is absent
        // from the request. Only null is skipped, so a value of 0 for state or resultMsgType is
        // still sent.
        contactId?.let { parameters["contactID"] = it }
        title?.let { parameters["title"] = it }
        contents?.let { parameters["contents"] = it }
        state?.let { parameters["state"] = it }
        resultMsgType?.let { parameters["resultMsgType"] = it }
        deviceId?.let { parameters["deviceID"] = it }
        phone?.let { parameters["phone"] = it }
        userName?.let { parameters["userName"] = it }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "support/contact/reward",
            urlVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = parameters,
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                // No data from the response body is passed on; the caller sees a plain success
                // carrying Unit.
                override fun onSuccess(success: ResVoid) {
                    success.result
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()

    }
}
