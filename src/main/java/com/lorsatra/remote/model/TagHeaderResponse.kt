/*
 * Gson model for a tag header: a required title plus optional tab domains.
 */
package com.lorsatra.remote.model

import com.google.gson.annotations.SerializedName

data class TagHeaderResponse(
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "tabs")
    val tabs: List<DomainResponse>?,
)
