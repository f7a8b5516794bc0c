/*
 * Fetches the direct banner reward with a bearer-authenticated GET on the same path that
 * PostDirectReward posts to. The executor parses the reply into ResBannerDirectReward. invoke
 * unwraps its bannerReward field into a BehaviorResult<BannerDirectRewardData> for the callback,
 * and a failure reaches the callback wrapping the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner.ResBannerDirectReward
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveDirectReward(private val behaviorContext: BehaviorContext) {

    operator fun invoke(response: (BehaviorResult<BannerDirectRewardData>) -> Unit) {
        var behaviorVersion: String = "1.0.0"

        // Path, token type and version match PostDirectReward exactly, so the GET method is the
        // only thing that separates reading the reward from posting it.
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            method = BehaviorExecutor.Method.GET,
            urlPath = "advertising/banner/direct/reward",
            urlVersion = behaviorVersion,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            classType = ResBannerDirectReward::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResBannerDirectReward> {
                override fun onSuccess(success: ResBannerDirectReward) {
                    // Callers receive the bannerReward field, not the whole response object.
                    response(BehaviorResult.postSuccess(success.bannerReward))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
