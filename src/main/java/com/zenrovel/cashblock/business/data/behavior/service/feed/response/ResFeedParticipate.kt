/*
 * Maps a participation response to FeedParticipateData by reading the "description" and
 * "landingUrl" strings from the top-level JSON object.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResFeedParticipate : BehaviorFactory() {
    /**
     * Only mapper can set this; it keeps the default value until a response has been mapped.
     */
    var result: FeedParticipateData = FeedParticipateData()
        private set

    override fun mapper(responseValue: String) {
        val jsonObject = JSONObject(responseValue)
        // Replaces the whole result on each call, and an input that is not a JSON object throws
        // from the JSONObject constructor.
        result = FeedParticipateData(
            description = jsonObject.toStringValue("description"),
            landingUrl = jsonObject.toStringValue("landingUrl"),
        )
    }
}
