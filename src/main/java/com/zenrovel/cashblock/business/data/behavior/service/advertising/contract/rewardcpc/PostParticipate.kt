/*
 * Sends a POST to the advertising/rewardCPC service at version 1.2.0 with a cpcID and device ADID,
 * then passes the outcome to the caller's callback as a BehaviorResult. Each request setting comes
 * from the injected BehaviorContext or is fixed in code, and every call builds and executes its
 * own BehaviorExecutor. On success the decoded ResRewardCPCParticipate is unwrapped to its
 * bannerRewardParticipate before it reaches the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostParticipate(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult<RewardCPCParticipateData>) -> Unit
    ) {
        // The keys are the exact names sent to the service. The verifier's metaData is added only
        // when it is non-empty, so otherwise the key is left out rather than sent blank.
        val params = hashMapOf<String, Any>(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid
        ).also { params ->
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                params["metaData"] = behaviorContext.behaviorVerifier.metaData
            }
        }
        val context = behaviorContext.context
        val appPackage = behaviorContext.appId
        val type = BlockNetworkTokenType.BLOCK_BEARER
        val verifier = behaviorContext.behaviorVerifier
        val servicePath = "advertising/rewardCPC"
        val serviceVersion = "1.2.0"
        val method = BehaviorExecutor.Method.POST
        val obj = ResRewardCPCParticipate::class.java
        BehaviorExecutor(
            context = context,
            appId = appPackage,
            tokenType = type,
            behaviorVerifier = verifier,
            urlPath = servicePath,
            urlVersion = serviceVersion,
            method = method,
            params = params,
            classType = obj,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardCPCParticipate> {
                // Only the bannerRewardParticipate part of the response reaches the caller; the
                // rest of ResRewardCPCParticipate is dropped.
                override fun onSuccess(success: ResRewardCPCParticipate) {
                    response(BehaviorResult.postSuccess<RewardCPCParticipateData>(success.bannerRewardParticipate))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure<RewardCPCParticipateData>(failure))
                }
            }
        ).execute()
    }
}
