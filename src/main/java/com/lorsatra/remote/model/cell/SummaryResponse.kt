/*
 * Gson model holding two nullable message strings and a nullable icon string.
 */
package com.lorsatra.remote.model.cell

import com.google.gson.annotations.SerializedName

data class SummaryResponse(
    @SerializedName("message1")
    val message1: String?,
    @SerializedName("message2")
    val message2: String?,
    @SerializedName("icon")
    val icon: String?,
)
