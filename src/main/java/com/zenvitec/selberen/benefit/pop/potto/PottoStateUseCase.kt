/*
 * Keeps weekly potto progress in a DataStore under three keys: the day and week of year the screen
 * was opened, and how many numbers are drawn. resetPottoOpenInformationIfNeeded clears the day and
 * count once the stored week differs from the given one, so values from an earlier week stop
 * feeding the draw and dot checks.
 */
package com.zenvitec.selberen.benefit.pop.potto

import com.zenvitec.selberen.benefit.core.io.DataStore
import java.util.Calendar

class PottoStateUseCase(val dataStore: DataStore) {
    fun savePottoOpen(dayOfWeek: Int, weekOfYear: Int) {
        dataStore.apply {
            set(KEY_POTTO_OPEN_DAY, dayOfWeek)
            set(KEY_POTTO_OPEN_WEEK_OF_YEAR, weekOfYear)
        }
    }

    fun resetPottoOpenInformationIfNeeded(weekOfYear: Int) {
        if (isTodayNewWeek(weekOfYear)) {
            dataStore.apply {
                delete(KEY_POTTO_OPEN_DAY)
                delete(KEY_POTTO_DRAW_COUNT)
                set(KEY_POTTO_OPEN_WEEK_OF_YEAR, weekOfYear)
            }
        }
    }

    fun savePottoDrawCount(count: Int) {
        dataStore.set(KEY_POTTO_DRAW_COUNT, count)
    }

    fun getPottoDrawCount(): Int {
        return dataStore.get(KEY_POTTO_DRAW_COUNT, Int::class.java) ?: 0
    }

    fun isTodayPottoDrawable(dayOfWeek: Int): Boolean {
        // Drawable while the draw count keeps up with the days passed since the launch day
        val lastDrawnDay = getPottoDrawCount()
        // With dayOfWeek 5 this is 5 - 3 = 2, so a stored count of 2 passes and 1 fails; on day 3
        // or earlier the result is zero or less, so any saved count passes.
        val lastDrawableDay = dayOfWeek - LAUNCH_POTTO_FIRST_DAY
        return lastDrawnDay >= lastDrawableDay
    }

    fun shouldShowNotificationDot(dayOfWeek: Int): Boolean =
        if (dayOfWeek == Calendar.SUNDAY) {
            false
        } else {
            // The dot needs no stored open day, a stored -1, or a stored day earlier than today:
            // opened on day 4, it shows on day 5 but not again on day 4.
            isTodayPottoDrawable(dayOfWeek) && dataStore.get(KEY_POTTO_OPEN_DAY, Int::class.java).let { day ->
                day == null || day == -1 || (dataStore.get(KEY_POTTO_OPEN_DAY, Int::class.java) ?: -1) < dayOfWeek
            }
        }

    /**
     * With nothing stored the week reads as -1, so the first call counts as a new week.
     */
    fun isTodayNewWeek(weekOfYear: Int) =
        (dataStore.get(KEY_POTTO_OPEN_WEEK_OF_YEAR, Int::class.java) ?: -1) != weekOfYear

    companion object {
        val KEY_POTTO_OPEN_DAY = "com.zenvitec.selberen.benefit.pop.potto.KEY_POTTO_OPEN_DAY"
        val KEY_POTTO_OPEN_WEEK_OF_YEAR = "com.zenvitec.selberen.benefit.pop.potto.KEY_POTTO_OPEN_WEEK_OF_YEAR"
        val KEY_POTTO_DRAW_COUNT = "com.zenvitec.selberen.benefit.pop.potto.KEY_POTTO_DRAW_COUNT"

        private const val LAUNCH_POTTO_FIRST_DAY = 3
    }
}
