/*
 * Submits a birth date as a POST to user/age, version 1.0.0, with BLOCK_BEARER authorization. Each
 * call builds a new BehaviorExecutor from the shared BehaviorContext and runs it. The ResVoid
 * reply or the executor's Failure is then turned into a BehaviorResult<Unit> for the caller's
 * lambda.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostVerifyAge(private val behaviorContext: BehaviorContext) {
    /**
     * birthDate is sent unchanged under the key birthDate, and its format is not checked here.
     */
    operator fun invoke(birthDate: String, response: (BehaviorResult<Unit>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "user/age",
            urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf("birthDate" to birthDate),
            classType = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            }
        ).execute()
    }
}
