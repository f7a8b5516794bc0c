/*
 * Parses a JSON response string into a BannerDirectRewardData that holds the rewardable flag and
 * the reward amount. bannerReward keeps its default instance until mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue

import org.json.JSONObject

internal class ResBannerDirectReward : BehaviorFactory() {

    var bannerReward: BannerDirectRewardData = BannerDirectRewardData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).let { response ->
            val rewardable = response.toBooleanValue("rewardable", false)
            val reward = response.toIntValue("reward", 0)
            // The whole object is replaced, so each mapper call discards the previous result.
            this@ResBannerDirectReward.bannerReward =
                BannerDirectRewardData(allowReward = rewardable, reward = reward)
        }
    }
}
