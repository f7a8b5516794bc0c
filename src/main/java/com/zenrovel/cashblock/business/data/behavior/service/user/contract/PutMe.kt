/*
 * Sends gender and birth-date updates with a PUT to user/me, version 1.0.0, under BLOCK_BEARER
 * authorization. Only the arguments that are not null go into the request parameters. A
 * BehaviorExecutor built from the shared BehaviorContext is then run, and its outcome reaches the
 * caller's lambda as a BehaviorResult<Unit>.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PutMe(private val behaviorContext: BehaviorContext) {
    operator fun invoke(gender: Int? = null, birthDate: String? = null, response: (BehaviorResult<Unit>) -> Unit) {
        // A null argument leaves its key out instead of sending null. For example, invoke(gender =
        // 1) sends only gender=1, and with both arguments null the PUT carries an empty map.
        val params = hashMapOf<String, Any>()
        gender?.let { params["gender"] = it }
        birthDate?.let { params["birthDate"] = it }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "user/me",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = params,
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            }
        ).execute()
    }
}
