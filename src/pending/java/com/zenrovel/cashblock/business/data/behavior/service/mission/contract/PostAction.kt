/*
 * Sends a POST to "mission/action" at version "1.1.0" with a mission ID and an integer action
 * value, using bearer-token auth and the app settings from the shared BehaviorContext. The
 * response is parsed as ResMission, and only its result MissionData reaches the caller, wrapped as
 * a BehaviorResult success. Executor failures reach the caller wrapped as a BehaviorResult
 * failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

class PostAction(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        missionId: String,
        actionValue: Int,
        response: (BehaviorResult<MissionData>) -> Unit,
    ) {
        // A new executor is built and started on each invocation. Calls share no request state
        // beyond behaviorContext.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "mission/action",
            urlVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf("missionID" to missionId, "actionValue" to actionValue),
            classType = ResMission::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResMission> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure object is handed on unchanged, so callers see exactly what the
                    // executor reported.
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResMission) {
                    response(BehaviorResult.postSuccess(success = success.result))
                }
            },
        ).execute()
    }
}
