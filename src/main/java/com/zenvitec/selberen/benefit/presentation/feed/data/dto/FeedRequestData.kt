/*
 * Gson-read request settings shared by the feed, its tabs and filters: ad, content and
 * rewarded-content sections plus a raw target string, each null when missing.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestData(
    @SerializedName("ad")
    val adConfig: FeedRequestAdConfig? = null,

    @SerializedName("content")
    val contentConfig: FeedRequestContentConfig? = null,

    @SerializedName("rewarded_content")
    val rewardedContentConfig: FeedRequestRewardedContentConfig? = null,

    @SerializedName("request_target")
    val requestTarget: String? = null,
)
