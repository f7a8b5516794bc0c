/*
 * Turns a JSON array response into ranking messages through the BehaviorFactory mapper override,
 * adding one RankingMessageData per item to result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResRankingList : BehaviorFactory() {

    /**
     * Written only by mapper, which appends, so entries from earlier calls stay in the list.
     */
    val result: MutableList<RankingMessageData> = ArrayList()

    override fun mapper(responseValue: String) {
        // JSONArray throws JSONException when the text is not an array, and then nothing is added;
        // otherwise each item's nickname, rewardText and createDateTime fields become one entry.
        JSONArray(responseValue).until { item ->
            result.add(
                RankingMessageData(
                    nickname = item.toStringValue("nickname"),
                    rewardText = item.toStringValue("rewardText"),
                    createDateTime = item.toDateTimeValue("createDateTime")
                )
            )
        }
    }

}
