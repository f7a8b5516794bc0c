package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * The answer to a reward CPC participation: the click id and the landing url, read like an
 * offerwall click's answer. Until mapper runs it holds the empty default.
 */
internal class ResRewardCPCParticipate : BehaviorFactory() {
    var bannerRewardParticipate: RewardCPCParticipateData = RewardCPCParticipateData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).let {
            this.bannerRewardParticipate = RewardCPCParticipateData(
                clickID = it.toStringValue("clickID"),
                landingUrl = it.toStringValue("landingUrl")
            )
        }
    }
}
