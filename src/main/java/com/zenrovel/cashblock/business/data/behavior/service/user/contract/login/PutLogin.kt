/*
 * Sends a PUT login request for a CashBlock user and hands the parsed outcome back through a
 * callback. It builds a BehaviorExecutor from the shared BehaviorContext and names ResLogin as the
 * response type. The executor's success or failure is converted into a BehaviorResult of UserLogin
 * for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

class PutLogin(private val behaviorContext: BehaviorContext) {
    /**
     * Each call builds and runs a new executor, and nothing is kept between calls.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult<UserLogin>) -> Unit
    ) {
        // The request uses the basic token type. The appID param comes from the context rather
        // than from the caller, so the body always carries the configured app id.
        BehaviorExecutor(
            context = behaviorContext.context, appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "user/login/cashBlock", urlVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf<String, Any>(
                "appID" to behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate
            ),
            classType = ResLogin::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResLogin> {
                // Only the mapped UserLogin is forwarded; the ResLogin wrapper stays inside this
                // callback.
                override fun onSuccess(success: ResLogin) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
