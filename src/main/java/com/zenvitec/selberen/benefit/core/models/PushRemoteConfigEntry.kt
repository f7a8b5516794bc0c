/*
 * Describes one Gson-parsed push config entry and derives its hour from the schedule string.
 */
package com.zenvitec.selberen.benefit.core.models

import com.google.gson.annotations.SerializedName

data class PushRemoteConfigEntry(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("schedule_hour_minute")
    val scheduleHourMinute: String,
) {
    /**
     * Takes the text before the first colon, so "09:30" gives 9. Non-numeric text gives -1.
     */
    val hour
        get() =
            try {
                scheduleHourMinute.substringBefore(":").toInt()
            } catch (e: NumberFormatException) {
                -1
            }
}
