/*
 * Gson shape of an event with snake_case keys, where the time is a formatted string and attributes
 * a JSON string.
 */
package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

data class EventDto(
    @SerializedName("unit_id")
    val unitId: Long?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("attributes")
    val attributes: String?
)
