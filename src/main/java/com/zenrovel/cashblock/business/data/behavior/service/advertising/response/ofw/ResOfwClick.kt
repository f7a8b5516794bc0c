/*
 * Reads a click id and a landing URL from a JSON response string into an OfwClickData kept in
 * result, which holds its default instance until mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResOfwClick : BehaviorFactory() {

    var result: OfwClickData = OfwClickData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).let {
            // The JSON key is clickID with a capital ID, while the field is clickId.
            this@ResOfwClick.result = OfwClickData(
                clickId = it.toStringValue("clickID"),
                landingUrl = it.toStringValue("landingUrl")
            )
        }
    }
}
