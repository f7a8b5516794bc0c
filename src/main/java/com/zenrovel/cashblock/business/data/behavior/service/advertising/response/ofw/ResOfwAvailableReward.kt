/*
 * Reads totalAvailableReward from a JSON response string into an OfwAvailableRewardData kept in
 * result, which holds its default instance until mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.support.extension.toIntValue

import org.json.JSONObject

internal class ResOfwAvailableReward : BehaviorFactory() {

    var result: OfwAvailableRewardData = OfwAvailableRewardData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).let {
            // No fallback is passed, so a missing key takes whatever default toIntValue uses.
            this@ResOfwAvailableReward.result = OfwAvailableRewardData(
                totalAvailableReward = it.toIntValue("totalAvailableReward")
            )
        }
    }
}
