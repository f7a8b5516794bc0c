package com.zenvitec.selberen.benefit.base.internal.elrerex.data.remote

import com.google.gson.annotations.SerializedName as c_2

/**
 * The event name tells attendance and revival apart on the shared participate endpoint, and the
 * day index picks the day.
 */
internal data class ElreRexRewardRequest(
    @c_2("event_name") val eventName: String,
    @c_2("device_id") val deviceId: Long,
    @c_2("publisher_user_id") val publisherUserId: String,
    @c_2("unit_id") val unitId: Long,
    @c_2("participation_day_index") val participationDayIndex: Int,
)
