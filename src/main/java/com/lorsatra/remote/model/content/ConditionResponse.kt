/*
 * A name and value pair from JSON; either may be null.
 */
package com.lorsatra.remote.model.content

import com.google.gson.annotations.SerializedName

data class ConditionResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
)
