/*
 * Represents a day as year, 1-based month and day, with ordering checks, stepping to the next day,
 * and parsing from yyyy-MM-dd text.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.internal.library.date.isDateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class CalendarDate(
    val year: Int,
    val month: Int,
    val day: Int
) {

    /**
     * Compares year, then month, then day, and the check is strict: an equal date counts as
     * neither after nor before.
     */
    fun isAfterOf(date: CalendarDate): Boolean {
        return this.year > date.year || (this.year == date.year && this.month > date.month) ||
            (this.year == date.year && this.month == date.month && this.day > date.day)
    }

    fun isBeforeOf(date: CalendarDate): Boolean {
        return this.year < date.year ||
            (this.year == date.year && this.month < date.month) ||
            (this.year == date.year && this.month == date.month && this.day < date.day)
    }

    /**
     * java.util.Calendar handles month and year rollover, so December's last day becomes January 1
     * of the next year.
     */
    fun nextDate(): CalendarDate {
        val calendar1 = java.util.Calendar.getInstance()
        calendar1.set(year, month - 1, day)
        calendar1.add(java.util.Calendar.DATE, 1)
        return CalendarDate(calendar1.get(java.util.Calendar.YEAR), calendar1.get(java.util.Calendar.MONTH) + 1, calendar1.get(java.util.Calendar.DATE))
    }

    companion object {
        /**
         * Formats the current instant in GMT rather than the device's zone, so near midnight the
         * result can differ from the local day.
         */
        fun getToday(): CalendarDate {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            val stringDate = simpleDateFormat.format(Date())
            val splitDate = stringDate.split("-").toTypedArray()
            return CalendarDate(splitDate[0].toInt(), splitDate[1].toInt(), splitDate[2].toInt())
        }

        @Throws(ParseException::class)
        fun of(textString: String): CalendarDate? {
            return if (textString.isDateFormat()) {
                val splitDate = textString.split("-").toTypedArray()
                CalendarDate(splitDate[0].toInt(), splitDate[1].toInt(), splitDate[2].toInt())
            } else {
                null
            }
        }
    }
}
