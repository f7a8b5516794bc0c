/*
 * Turns a JSON array response body into NewsMainData items. mapper parses the string and appends
 * one entry per array element to result, reading ten string fields by key.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news.response.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray

internal class ResNewsMain : BehaviorFactory() {
    /**
     * Starts empty and only grows, so a second mapper call on the same instance appends rather
     * than replaces.
     */
    val result: MutableList<NewsMainData> = arrayListOf()

    override fun mapper(responseValue: String) {
        // The JSONArray constructor throws JSONException when the body is not a JSON array, so
        // result then stays unchanged.
        JSONArray(responseValue).until { item ->
            this.result.add(
                NewsMainData(
                    rcID = item.toStringValue("rcID"),
                    title = item.toStringValue("title"),
                    description = item.toStringValue("description"),
                    content = item.toStringValue("content"),
                    image = item.toStringValue("image"),
                    link = item.toStringValue("link"),
                    icon = item.toStringValue("icon"),
                    category = item.toStringValue("category"),
                    author = item.toStringValue("author"),
                    pubDate = item.toStringValue("pubDate")
                )
            )
        }
    }
}
