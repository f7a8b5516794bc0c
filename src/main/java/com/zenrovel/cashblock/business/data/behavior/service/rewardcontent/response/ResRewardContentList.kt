/*
 * Parses the reward content list body. Each object in the "RCList" array becomes a
 * RewardContentListData, and every field is read as a string.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResRewardContentList : BehaviorFactory() {
    /**
     * Only mapper fills this list, and it appends without clearing, so a second mapper call adds
     * the entries again after the first ones.
     */
    val result = mutableListOf<RewardContentListData>()

    override fun mapper(responseValue: String) {
        val responseJson = JSONObject(responseValue)
        // When toJSONArrayValue gives null, the safe call skips the loop, so nothing is added and
        // the list stays empty. amount and pubDate are kept as strings, with no number or date
        // parsing.
        responseJson.toJSONArrayValue(name = "RCList")?.until { jsonObject ->
            result.add(
                RewardContentListData(
                    rewardContentId = jsonObject.toStringValue(name = "rcID"),
                    title = jsonObject.toStringValue(name = "title"),
                    link = jsonObject.toStringValue(name = "link"),
                    image = jsonObject.toStringValue(name = "image"),
                    amount = jsonObject.toStringValue(name = "amount"),
                    author = jsonObject.toStringValue(name = "author"),
                    pubDate = jsonObject.toStringValue(name = "pubDate")
                )
            )
        }
    }
}
