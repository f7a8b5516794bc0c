/*
 * Parses the participation response body into a RewardCompletedData that holds one boolean, read
 * from the top-level "result" key.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import org.json.JSONObject

internal class ResRewardCompleted : BehaviorFactory() {
    /**
     * Stays the default RewardCompletedData until mapper runs; a body that JSONObject cannot parse
     * throws before result is replaced.
     */
    var result: RewardCompletedData = RewardCompletedData()
        private set

    override fun mapper(responseValue: String) {
        val responseJson = JSONObject(responseValue)
        result = RewardCompletedData(
            result = responseJson.toBooleanValue(name = "result")
        )
    }
}
