/*
 * Request body for the participate POST. Gson writes each property under its snake_case key, such
 * as participation_day_index for the day.
 */
package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName

internal data class ElreRexRewardRequest(
    @SerializedName("event_name") val eventName: String,
    @SerializedName("device_id") val deviceId: Long,
    @SerializedName("publisher_user_id") val publisherUserId: String,
    @SerializedName("unit_id") val unitId: Long,
    @SerializedName("participation_day_index") val participationDayIndex: Int,
)
