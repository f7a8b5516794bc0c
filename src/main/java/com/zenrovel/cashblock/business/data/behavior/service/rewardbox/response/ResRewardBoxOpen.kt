/*
 * Maps a reward-box open response into one RewardBoxReward held in result, read from three
 * top-level string keys.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResRewardBoxOpen : BehaviorFactory() {

    var result: RewardBoxReward = RewardBoxReward()
        private set

    /**
     * Each call replaces result wholesale. Until mapper runs, result is the no-argument
     * RewardBoxReward.
     */
    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        result = RewardBoxReward(
            rewardAmount = json.toStringValue("rewardAmount"),
            rewardTitle = json.toStringValue("rewardTitle"),
            rewardMessage = json.toStringValue("rewardMessage")
        )
    }
}
