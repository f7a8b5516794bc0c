/*
 * Turns a JSON array response into a list of tab records: mapper parses the text, and addTab
 * converts each supplied object and appends it to result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

internal class ResOfwTabs : BehaviorFactory() {
    /**
     * The shown code only ever appends to this list, so repeated mapper calls on one instance
     * accumulate tabs from every response.
     */
    val result: MutableList<OfwTabData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // JSONArray throws JSONException if the text is not a JSON array, and no tabs are added in
        // that case.
        JSONArray(responseValue).until { addTab(it) }
    }

    private fun addTab(it: JSONObject) {
        // sectionList arrives as one comma-separated string, so "a,b" becomes ["a","b"], and a
        // value with no comma gives a one-element list.
        val tab = OfwTabData(
            tabID = it.toStringValue("tabID"),
            tabName = it.toStringValue("tabName"),
            listType = it.toIntValue("listType"),
            sortOrder = it.toIntValue("sortOrder"),
            sectionList = it.toStringValue("sectionList")
                .split(",")
        )
        result.add(tab)
    }
}
