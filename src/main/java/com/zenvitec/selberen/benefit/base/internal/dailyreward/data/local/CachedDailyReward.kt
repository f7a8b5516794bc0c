/*
 * Wraps a daily reward with the calendar day it was saved on, so it can be stored as JSON and
 * treated as stale once that day has passed.
 */
package com.zenvitec.selberen.benefit.base.internal.dailyreward.data.local

import com.zenvitec.selberen.benefit.base.internal.dailyreward.domain.model.DailyReward
import com.google.gson.Gson
import java.util.Calendar
import java.util.TimeZone

internal data class CachedDailyReward(
        val dailyReward: DailyReward,
        val date: Date = currentDate,
) {
    // DailyReward 캐시가 아직 유효한지 체크
    fun isValid() = currentDate.isSameDay(date)

    fun toJsonString() = Gson().toJson(this)

    /**
     * Holds the Calendar fields as read, so month is zero-based (January is 0). Equality also
     * needs the same time zone id.
     */
    internal data class Date(
            val day: Int,
            val month: Int,
            val year: Int,
            val timeZone: String = TimeZone.getDefault().id,
    ) {
        fun isSameDay(other: Date): Boolean = timeZone == other.timeZone
                && day == other.day
                && month == other.month
                && year == other.year

        companion object {
            fun from(timestamp: Long, timeZone: TimeZone): Date = Calendar.getInstance(timeZone)
                    .apply {
                        this.timeInMillis = timestamp
                    }
                    .let { cal ->
                        val day = cal.get(Calendar.DAY_OF_MONTH)
                        val month = cal.get(Calendar.MONTH)
                        val year = cal.get(Calendar.YEAR)

                        Date(day, month, year, timeZone.id)
                    }
        }
    }

    companion object {
        fun fromJsonString(jsonString: String) =
                try {
                    Gson().fromJson(jsonString, CachedDailyReward::class.java)
                } catch (e: Exception) {
                    // ignore
                    null
                }

        /**
         * A getter, so each access reads the clock again in the current default zone.
         */
        val currentDate: Date
            get() {
                val zone = TimeZone.getDefault()
                val currentTimestamp = System.currentTimeMillis()
                return Date.from(currentTimestamp, zone)
            }
    }
}
