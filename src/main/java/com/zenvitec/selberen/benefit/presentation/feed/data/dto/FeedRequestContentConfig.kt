/*
 * Gson-read flag saying whether content is requested; it stays null when absent.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestContentConfig(
    @SerializedName("enabled")
    val enabled: Boolean? = null,
)
