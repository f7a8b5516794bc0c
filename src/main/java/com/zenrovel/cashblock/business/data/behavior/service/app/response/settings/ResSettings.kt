/*
 * Turns a settings response string into SettingData: mapper parses it as JSON, keeps the whole
 * object as settings and reads updateDateTime with 0L as fallback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.response.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.app.entity.SettingData
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import org.json.JSONObject

internal class ResSettings : BehaviorFactory() {
    var result: SettingData = SettingData()
        private set

    override fun mapper(responseValue: String) {
        // Malformed input throws JSONException here, so result keeps its previous value.
        val json = JSONObject(responseValue)
        this.result = SettingData(
            updateDateTime = json.toLongValue("updateDateTime", 0L),
            settings = json,
        )
    }
}
