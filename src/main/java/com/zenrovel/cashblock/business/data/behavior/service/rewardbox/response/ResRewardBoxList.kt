/*
 * Maps a reward-box list response into RewardBoxListData entries collected in result. mapper
 * parses the JSON text and reads its "box" array. The lambda handed to until turns each item it
 * receives into one entry built from seven keys.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResRewardBoxList : BehaviorFactory() {

    /**
     * This list is public and is never cleared here, so mapping two responses into one instance
     * leaves both sets of boxes in it.
     */
    var result: MutableList<RewardBoxListData> = mutableListOf()
    override fun mapper(responseValue: String) {
        // If "box" yields null, nothing is added and result keeps its earlier contents. Malformed
        // text makes the JSONObject constructor throw before any item is read.
        JSONObject(responseValue).toJSONArrayValue("box")?.let {
            it.until { item ->
                result.add(
                    RewardBoxListData(
                        boxId = item.toStringValue("boxID"),
                        boxName = item.toStringValue("boxName"),
                        isActive = item.toBooleanValue("isActive"),
                        period = item.toIntValue("period"),
                        limitCount = item.toIntValue("limitCount"),
                        remainCount = item.toIntValue("remainCount"),
                        lotteryReward = item.toIntValue("lotteryReward")
                    )
                )
            }
        }
    }
}
