/*
 * Parses a single JSON object response into the reward CPC campaign held in bannerRewardCampaign,
 * which callers read after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRewardCPCCampaign : BehaviorFactory() {
    /**
     * Holds a default-constructed campaign until mapper succeeds, and the private setter means
     * only this class replaces it.
     */
    var bannerRewardCampaign: RewardCPCCampaignData = RewardCPCCampaignData()
        private set

    override fun mapper(responseValue: String) {
        // If the text is not a JSON object, the constructor throws before the assignment and the
        // previous campaign stays in place; the key cpcID feeds the cpcId field.
        JSONObject(responseValue).also { objects ->
            this.bannerRewardCampaign = RewardCPCCampaignData(
                cpcId = objects.toStringValue(name = "cpcID"),
                imageUrl = objects.toStringValue(name = "imageUrl"),
                reward = objects.toIntValue(name = "reward"),
                limitSeconds = objects.toLongValue(name = "limitSeconds")
            )

        }
    }
}
