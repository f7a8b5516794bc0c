package com.zenvitec.booster.internal.feature.campaign

import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView
import android.graphics.drawable.GradientDrawable
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.zenvitec.booster.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rewards calendar campaign: the month grid of whole Sunday-first weeks and its date rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttendanceCalendarTest {
    private fun month(year: Int, month: Int) = Calendar(
        CalendarDate(year, month, 1), CalendarDate(year, month, 1), null, CalendarDescription("", ""),
        emptyList(), emptyList(), null, null, month, year,
    ).body

    @Test
    fun theGridIsWholeWeeksFromSundayAcrossMonthAndYearEnds() {
        // January 2025 starts on a Wednesday and ends on a Friday.
        val january = month(2025, 1)
        assertEquals(35, january.size)
        assertEquals(CalendarDate(2024, 12, 29), january.first())
        assertEquals(CalendarDate(2025, 1, 1), january[3])
        assertEquals(CalendarDate(2025, 2, 1), january.last())
        // February 2026 starts on a Sunday and fills exactly four weeks.
        val february = month(2026, 2)
        assertEquals(28, february.size)
        assertEquals(CalendarDate(2026, 2, 1), february.first())
        assertEquals(CalendarDate(2026, 2, 28), february.last())
    }

    @Test
    fun datesCompareAndStepOverMonthEnds() {
        assertEquals(CalendarDate(2024, 1, 1), CalendarDate(2023, 12, 31).nextDate())
        assertEquals(CalendarDate(2024, 2, 29), CalendarDate(2024, 2, 28).nextDate())
        assertTrue(CalendarDate(2024, 3, 1).isAfterOf(CalendarDate(2024, 2, 29)))
        assertFalse(CalendarDate(2024, 3, 1).isBeforeOf(CalendarDate(2024, 3, 1)))
        assertEquals(CalendarDate(2024, 5, 7), CalendarDate.of("2024-05-07"))
    }

    @Test
    fun theCalendarViewMarksItsLegendInTheBrandColour() {
        val view = CalendarSequenceView(RuntimeEnvironment.getApplication())
        val calendar = Calendar(CalendarDate(2025, 1, 6), CalendarDate(2025, 1, 1), null, CalendarDescription("Attended", "3 days"),
            emptyList(), emptyList(), null, null, 1, 2025)
        view.renderView(calendar, 0xFF2B6CD9.toInt(), 0xFF88AAEE.toInt())
        val legend = view.findViewById<View>(R.id.attendanceLegendView)!!.background as GradientDrawable
        assertEquals(0xFF2B6CD9.toInt(), legend.color!!.defaultColor)
    }
}
