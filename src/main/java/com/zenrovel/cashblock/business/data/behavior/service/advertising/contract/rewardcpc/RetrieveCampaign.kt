/*
 * Fetches campaign data with a GET to advertising/rewardCPC at version 1.2.0, identifying the
 * device by its ADID, and passes the outcome to the caller's callback. The token type, verifier,
 * context and app id come from BehaviorContext, and each call builds and executes its own
 * BehaviorExecutor. On success the decoded ResRewardCPCCampaign is unwrapped to
 * bannerRewardCampaign. On failure the executor's Failure is wrapped unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCCampaign
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveCampaign(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        deviceAdid: String,
        response: (BehaviorResult<RewardCPCCampaignData>) -> Unit
    ) {
        val context = behaviorContext.context
        val appPackage = behaviorContext.appId
        val type = BlockNetworkTokenType.BLOCK_BEARER
        val verifier = behaviorContext.behaviorVerifier
        val servicePath = "advertising/rewardCPC"
        val serviceVersion = "1.2.0"
        val method = BehaviorExecutor.Method.GET
        // The path and version match the POST and PUT contracts, so only the method and the
        // deviceADID parameter set this request apart.
        val queries = hashMapOf<String, Any>("deviceADID" to deviceAdid)
        val obj = ResRewardCPCCampaign::class.java
        BehaviorExecutor(
            context = context,
            appId = appPackage,
            tokenType = type,
            behaviorVerifier = verifier,
            urlPath = servicePath,
            urlVersion = serviceVersion,
            method = method,
            params = queries,
            classType = obj,
            responseCallback = object : BehaviorExecutor.IResponse<ResRewardCPCCampaign> {
                override fun onSuccess(success: ResRewardCPCCampaign) {
                    // The type parameter is inferred from bannerRewardCampaign, which must be a
                    // RewardCPCCampaignData for the callback to accept it.
                    response(BehaviorResult.postSuccess(success.bannerRewardCampaign))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure<RewardCPCCampaignData>(failure))
                }
            }
        ).execute()
    }
}
