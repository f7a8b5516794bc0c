/*
 * Turns epoch-millisecond start times into period-of-day labels. It also checks whether a new
 * start time crosses a date, hour-row or period boundary compared with the previous one.
 */
package com.lorsatra.wplay.party.partypage.mapper

import androidx.annotation.StringRes
import com.lorsatra.wplay.party.R
import java.util.Calendar
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@StringRes
internal fun getPeriodOfDay(startTimeMs: Long): Int {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = startTimeMs
    val hour = calendar[Calendar.HOUR_OF_DAY]
    // Reads the hour in the device time zone, so hours 0 to 5 fall to midnight; 14:30, for
    // example, gives afternoon.
    return when (hour) {
        in 6..11 -> R.string.before_noon
        in 12..23 -> R.string.afternoon
        else -> R.string.midnight
    }
}

internal fun isNotInSameDate(oldStartTimeMs: Long?, newStartTimeMs: Long): Boolean {
    // A null previous time always counts as a new date.
    if (oldStartTimeMs == null) return true

    // Shift to local time so whole days follow the device's calendar date
    val oldDateTimeMs = oldStartTimeMs + TimeZone.getDefault().getOffset(oldStartTimeMs)
    val newDateTimeMs = newStartTimeMs + TimeZone.getDefault().getOffset(newStartTimeMs)
    // Days are counted from the epoch after the shift, so two times a minute apart across local
    // midnight differ.
    return oldDateTimeMs.toDuration(DurationUnit.MILLISECONDS).inWholeDays !=
        newDateTimeMs.toDuration(DurationUnit.MILLISECONDS).inWholeDays
}

internal fun isNotInSameHourScheduleRow(oldStartTimeMs: Long?, newStartTimeMs: Long?): Boolean {
    val oldHour = oldStartTimeMs?.toDuration(DurationUnit.MILLISECONDS)?.inWholeHours
    val newHour = newStartTimeMs?.toDuration(DurationUnit.MILLISECONDS)?.inWholeHours
    // Counts whole hours since the epoch with no zone shift. Two nulls count as the same row,
    // while one null against a time counts as a new row.
    return oldHour != newHour
}

internal fun isNotInSamePeriodOfDay(oldStartTimeMs: Long?, newStartTimeMs: Long): Boolean {
    // A new date changes the period even when both labels match.
    return oldStartTimeMs == null || isNotInSameDate(
        oldStartTimeMs,
        newStartTimeMs
    ) || getPeriodOfDay(oldStartTimeMs) != getPeriodOfDay(newStartTimeMs)
}
