/*
 * Converts hour lists to and from a space-separated string. It also renders a single hour as a
 * localized AM/PM label through the context's string resources.
 */
package com.zenvitec.selberen.benefit.presentation.notification

import android.content.Context

import com.zenvitec.selberen.benefit.notification.R
import com.zenvitec.booster.internal.library.logger.BuzzLog

import java.util.StringTokenizer

class PushHourParser (val context: Context) {

    private val tag = "PushHourParser"
    private val amStringRes = R.string.bz_notiplus_settings_am
    private val pmStringRes = R.string.bz_notiplus_settings_pm

    /**
     * StringTokenizer splits on whitespace, and tokens that are not integers are logged and
     * skipped. For example, "6 x 18" gives [6, 18], and an empty or blank string gives an empty
     * list.
     */
    fun convertFormattedStringToHours(formatedString: String): List<Int> {
        val hours = mutableListOf<Int>()
        val st = StringTokenizer(formatedString)
        while (st.hasMoreTokens()) {
            try {
                hours.add(st.nextToken().toInt())
            } catch (e: NumberFormatException) {
                BuzzLog.e(tag, e)
            }
        }
        return hours
    }

    /**
     * Reverses the parse: [6, 18] becomes "6 18". The trim removes the trailing space, and an
     * empty list gives "".
     */
    fun convertHoursToFormattedString(hours: List<Int>): String {
        var result = ""
        hours.forEach { value ->
            result += "$value "
        }
        return result.trim()
    }

    /**
     * 6 -> 오전 6시
     * 18 -> 오후 6시
     */
    fun convertHourToString(hour: Int): String {
        // Wraps to 0..23 first and then maps to the 12-hour clock, with 0 shown as 12. For
        // example, 0 gives AM 12, 12 gives PM 12, and 25 gives AM 1.
        val hour24 = hour % 24
        val timeStringRes = if (hour24 < 12) amStringRes else pmStringRes
        val hour12 = hour24 % 12
        return context.getString(timeStringRes, if (hour12 == 0) 12 else hour12)
    }
}
