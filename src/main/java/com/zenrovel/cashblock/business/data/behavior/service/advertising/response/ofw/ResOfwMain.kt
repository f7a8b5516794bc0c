/*
 * Parses the responseItems array of a JSON response string into OfwMainData entries appended to
 * result in array order. Each entry copies the same item fields that ResOfwList reads.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until

import org.json.JSONObject

internal class ResOfwMain : BehaviorFactory() {

    /**
     * Never cleared, so each further mapper call on the same instance appends to the earlier
     * entries.
     */
    val result = mutableListOf<OfwMainData>()

    override fun mapper(responseValue: String) {
        // A missing responseItems array adds nothing and leaves result as it was.
        JSONObject(responseValue).let { response ->
            response.toJSONArrayValue("responseItems")?.until { items ->
                this@ResOfwMain.result.add(
                    OfwMainData(
                        advertiseID = items.toStringValue("advertiseID"),
                        productID = items.toStringValue("productID"),
                        badgeIconUrl = items.toStringValue("badgeIconUrl"),
                        title = items.toStringValue("title"),
                        displayTitle = items.toStringValue("displayTitle"),
                        iconUrl = items.toStringValue("iconUrl"),
                        state = items.toIntValue("state"),
                        userGuide = items.toStringValue("userGuide"),
                        actionName = items.toStringValue("actionName"),
                        reward = items.toIntValue("reward"),
                        packageName = items.toStringValue("packageName"),
                        journeyState = items.toIntValue("journeyState"),
                        actionBGColor = items.toStringValue("actionBGColor"),
                        additionalDescription = items.toStringValue("additionalDescription")
                    )
                )
            }
        }
    }
}
