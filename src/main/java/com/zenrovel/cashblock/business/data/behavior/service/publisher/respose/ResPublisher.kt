/*
 * Turns the raw response text of the initialize request into a PublisherData kept in result, which
 * RetrieveInitializer reads on success.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.respose

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResPublisher : BehaviorFactory() {
    private var _result = PublisherData()
    val result: PublisherData get() = _result
    /**
     * Parses the whole string with JSONObject, which throws JSONException on malformed text. It
     * reads code, appID, appSecret and retryHours with -1, an empty string and 0 as the given
     * defaults. Until this runs, result holds an empty PublisherData().
     */
    override fun mapper(responseValue: String) {
        val payload = JSONObject(responseValue)
        _result = PublisherData(
            code = payload.toIntValue("code", -1),
            appID = payload.toStringValue("appID", ""),
            appSecret = payload.toStringValue("appSecret", ""),
            retryHours = payload.toIntValue("retryHours", 0),
        )
    }
}
