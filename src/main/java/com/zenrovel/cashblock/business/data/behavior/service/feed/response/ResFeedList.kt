/*
 * Turns a feed-list JSON response into a FeedData that holds the cursor and one FeedItemsData per
 * entry of the "items" array. mapper parses the string, builds each item with the toXValue
 * extensions and makeImpressionUrls, and then publishes the result through the result property.
 * Items are gathered in an instance-level list that mapper does not clear.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.feed.entity.FeedADType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedCreativeData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedItemsData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedRewardConditionType
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

/**
 * Response mapper for the feed list; callers read result only after mapper has run, and until then
 * it holds a default FeedData.
 */
class ResFeedList : BehaviorFactory() {
    /**
     * Replaced on each mapper call; its items field is the itemsDataList instance itself, not a
     * copy.
     */
    var result: FeedData = FeedData()

    /**
     * Lives for the whole instance and is not cleared in mapper, so each mapper call on the same
     * instance appends to the items already added.
     */
    private val itemsDataList: MutableList<FeedItemsData> = mutableListOf()

    /**
     * Throws JSONException if responseValue is not a JSON object or has no "items" array, because
     * org.json's JSONObject constructor and getJSONArray throw on those.
     */
    override fun mapper(responseValue: String) {
        val jsonObject = JSONObject(responseValue)
        // The cursor is read before the items are processed and goes into the result unchanged.
        val cursor = jsonObject.toStringValue("cursor")
        val itemsJsonArray = jsonObject.getJSONArray("items")
        // The lambda gets one item object, and every field is read from it with the extension
        // helpers rather than with direct org.json getters.
        itemsJsonArray.until { item ->
            itemsDataList.add(
                FeedItemsData(
                    id = item.toStringValue("id"),
                    name = item.toStringValue("name"),
                    impressionUrls = makeImpressionUrls(
                        item.getJSONArray("impression_urls"),
                    ).toMutableList(),
                    reward = item.toIntValue("reward"),
                    rewardCondition = FeedRewardConditionType.from(
                        item.toStringValue("reward_condition"),
                    ),
                    checkParticipationUrl = item.toStringValue("check_participation_url"),
                    type = FeedADType.from(item.toStringValue("type")),
                    creative = item.toJSONObjectValue("creative")?.let { creative ->
                        FeedCreativeData(
                            title = creative.toStringValue("title"),
                            description = creative.toStringValue("description"),
                            clickUrl = creative.toStringValue("click_url"),
                            callToAction = creative.toStringValue("call_to_action"),
                            width = creative.toIntValue("width"),
                            height = creative.toIntValue("height"),
                            iconUrl = creative.toStringValue("icon_url"),
                            imageUrl = creative.toStringValue("image_url"),
                            isDeeplink = creative.toBooleanValue("is_deeplink"),
                        )
                    },
                    payload = item.toStringValue("payload"),
                ),
            )
        }
        // Built only after the loop, so result does not change if parsing throws partway through.
        result = FeedData(
            cursor = cursor,
            items = itemsDataList,
        )
    }

    /**
     * Copies a JSON array of strings into a list in the same order, so an array of two URLs gives
     * a list of size 2; a null array gives an empty list.
     */
    private fun makeImpressionUrls(impressionUrls: JSONArray?): List<String> {
        val tempImpressionUrls: MutableList<String> = mutableListOf()
        // The safe call skips the copy when the array is null, and the empty temporary list is
        // returned.
        impressionUrls?.let {
            repeat(it.length()) { i ->
                tempImpressionUrls.add(it.getString(i))
            }
        }
        return tempImpressionUrls
    }
}
