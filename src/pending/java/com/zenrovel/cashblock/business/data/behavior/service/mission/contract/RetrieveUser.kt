/*
 * Fetches mission data with a GET to "mission/user" at version "1.1.0", passing only the mission
 * ID. It delivers the MissionData parsed by ResMission, or the executor failure, to the caller's
 * callback as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

class RetrieveUser(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        missionId: String,
        response: (BehaviorResult<MissionData>) -> Unit,
    ) {
        // This setup matches PostAction except for the path, the method and the absent actionValue
        // parameter. Both parse into ResMission, so callers receive the same MissionData shape
        // from either contract.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            urlPath = "mission/user",
            urlVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("missionID" to missionId),
            classType = ResMission::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResMission> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure = failure))
                }

                override fun onSuccess(success: ResMission) {
                    // Only success.result is passed on, so the rest of the ResMission instance is
                    // not exposed to the caller.
                    response(BehaviorResult.postSuccess(success = success.result))
                }
            },
        ).execute()
    }
}
