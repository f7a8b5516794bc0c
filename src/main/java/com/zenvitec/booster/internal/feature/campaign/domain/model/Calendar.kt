/*
 * Models one month's calendar with its highlighted dates, reward dates and description, and builds
 * a grid body of dates when constructed. The month field is 1-based: MONTH_CORRECTION turns it
 * into java.util.Calendar's 0-based month, and each CalendarDate built adds one back. The body
 * joins the trailing days of the previous month, every day of the month, and then the leading days
 * of the next month, so the grid starts on a Sunday and ends on a full week.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.res.Resources
import com.zenvitec.booster.R

data class Calendar(
    val today: CalendarDate,
    val startDate: CalendarDate,
    val endDate: CalendarDate?,
    val calendarDescription: CalendarDescription,
    val firstHighlightedDate: List<CalendarDate>,
    val secondHighlightedDate: List<CalendarDate>,
    val highlightIconUrl: String?,
    val specialRewardDates: List<SpecialRewardDate>?,
    val month: Int,
    val year: Int
) {

    val body: List<CalendarDate>

    init {
        // get body list
        val currentCalendar = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, month - MONTH_CORRECTION)
            set(java.util.Calendar.DAY_OF_MONTH, 1)
        }

        // first part: trailing days of the previous month
        val firstPart = mutableListOf<CalendarDate>()
        // This counts the days since Sunday, because DAY_OF_WEEK is 1 for Sunday; a month that
        // starts on a Wednesday (4) gives 3 leading cells.
        val from = currentCalendar.get(java.util.Calendar.DAY_OF_WEEK) - 1
        currentCalendar.add(java.util.Calendar.MONTH, -1)
        val monthFirstPart = currentCalendar.get(java.util.Calendar.MONTH)
        val yearFirstPart = currentCalendar.get(java.util.Calendar.YEAR)
        val max = currentCalendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        // Takes the last `from` days of the previous month; with max 30 and from 3 that is days
        // 28, 29 and 30, while from 0 gives an empty range.
        for (pos in (max - from + 1)..max) {
            firstPart.add(CalendarDate(yearFirstPart, monthFirstPart + 1, pos))
        }

        // second part: days of the current month
        val secondPart = mutableListOf<CalendarDate>()
        val calendar = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, month - MONTH_CORRECTION)
            set(java.util.Calendar.DAY_OF_MONTH, 1)
        }
        val monthSecondPart = calendar.get(java.util.Calendar.MONTH)
        val yearSecondPart = calendar.get(java.util.Calendar.YEAR)
        val max2 = calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        for (pos in 1..max2) {
            secondPart.add(CalendarDate(yearSecondPart, monthSecondPart + 1, pos))
        }

        // third part: leading days of the next month
        val thirdPart = mutableListOf<CalendarDate>()
        val calendar3 = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.YEAR, year)
            set(java.util.Calendar.MONTH, month - MONTH_CORRECTION)
            set(java.util.Calendar.DAY_OF_MONTH, 1)
        }
        val startDiffDayOfWeek = calendar3.get(java.util.Calendar.DAY_OF_WEEK) - 1
        // Pads the total to a multiple of 7: a 31-day month starting on a Wednesday gives 7 - (34
        // % 7) = 1 trailing day, and an exact fit gives 7, which the next line turns into 0.
        val diffDayOfWeek =
            7 - ((max2 + startDiffDayOfWeek) % 7)
        val diffDayOfWeek2 = if (diffDayOfWeek == 7) 0 else diffDayOfWeek
        calendar3.add(java.util.Calendar.MONTH, 1)

        val monthThirdPart = calendar3.get(java.util.Calendar.MONTH)
        val yearThirdPart = calendar3.get(java.util.Calendar.YEAR)
        for (pos in 1..diffDayOfWeek2) {
            thirdPart.add(CalendarDate(yearThirdPart, monthThirdPart + 1, pos))
        }

        body = firstPart + secondPart + thirdPart
    }

    fun getDayOfWeek(resources: Resources): List<String> {
        return resources.getStringArray(R.array.bst_calendar_day_of_week).asList()
    }

    companion object {
        const val MONTH_CORRECTION = 1
    }
}
