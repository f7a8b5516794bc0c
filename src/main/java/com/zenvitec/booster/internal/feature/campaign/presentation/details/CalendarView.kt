/*
 * Draws one month as a grid: a header row of weekday labels, the calendar's body dates, then
 * following dates so the dated area spans six rows. Each dated cell is stored in cellsByDate so
 * later passes can find it by CalendarDate and add decorations. The passes add a today label and
 * stroke, icons and strokes for the second highlighted dates, icons and labels for special reward
 * dates, and finally background fills for the first highlighted dates. A later pass can override
 * an earlier one on the same cell, so the order of the passes decides the final look, for example
 * when today is also a second highlighted date.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate

class CalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val binding = BstCalendarViewBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    /**
     * Keyed by CalendarDate equality, so a date added twice keeps only the last cell. Only dated
     * cells go in, never header cells.
     */
    private val cellsByDate = linkedMapOf<CalendarDate, CalendarCell>()

    private val cellSize = getCellSize()

    private fun getCellSize(): Int {
        // Uses the whole screen width from the system resources, not this view's width; for
        // example, 1080 px wide gives 98 px cells after integer division.
        return Resources.getSystem().displayMetrics.widthPixels / 11
    }

    fun renderView(
        calendar: Calendar,
        primaryColor: Int,
        secondPrimaryColor: Int
    ) {
        // Clears the grid so a repeated render does not append a second set of cells.
        binding.gridLayout.removeAllViews()
        // Header cells are added first so they take the top row of the grid.
        calendar.getDayOfWeek(resources).forEach {
            binding.gridLayout.addView(
                CalendarCell(context).apply {
                    bindText(it)
                    setSize(cellSize)
                    bindCalendarHeader()
                }
            )
        }

        val dates = calendar.body
        val startDate = calendar.startDate
        val endDate = calendar.endDate

        dates.forEach { date ->
            CalendarCell(context).let { cell ->
                cell.bindCalendarDate(date, startDate, endDate)
                cell.setSize(cellSize)
                binding.gridLayout.addView(cell)
                cellsByDate[date] = cell
            }
        }

        // Fill the remaining cells so the grid always holds 42 days (6 weeks).
        val nextDate = dates.last().nextDate()
        // repeat with a count of zero or less runs no times, so a body of 42 or more dates gets no
        // padding.
        repeat(42 - dates.size) {
            CalendarCell(context).let { cell ->
                val date = nextDate.copy(day = nextDate.day + it)
                cell.bindCalendarDate(date, startDate, endDate)
                cell.setSize(cellSize)
                binding.gridLayout.addView(cell)
                cellsByDate[date] = cell
            }
        }
        // One header row plus six rows of dates.
        binding.gridLayout.rowCount = 7

        // If today has no cell in the grid, the safe calls skip it.
        calendar.today.let {
            val text = resources.getString(R.string.bst_calendar_today_text)
            cellsByDate[it]?.addBottomText(text, primaryColor)
            cellsByDate[it]?.highlightStroke(primaryColor)
        }

        calendar.run {
            val today = this.today

            val secondHighlightedDates = this.secondHighlightedDate
            val iconUrl = this.highlightIconUrl
            val lastDate = this.endDate

            // Dates after the end date are ignored; with no end date, every listed date is
            // decorated.
            secondHighlightedDates.forEach { secondHighlightedDate ->
                if (lastDate == null || !secondHighlightedDate.isAfterOf(lastDate)) {
                    cellsByDate[secondHighlightedDate]?.addIcon(iconUrl)
                    if (secondHighlightedDate != today) {
                        // An alpha of 50 out of 255 gives a faint form of the primary colour for
                        // dates other than today.
                        val strokeColor = ColorUtils.setAlphaComponent(primaryColor, 50)
                        cellsByDate[secondHighlightedDate]?.highlightStroke(strokeColor)
                    } else {
                        // When today is also a second highlighted date, its stroke and label are
                        // applied again in secondPrimaryColor after the primary ones set above.
                        val text = resources.getString(R.string.bst_calendar_today_text)
                        cellsByDate[today]?.highlightStroke(secondPrimaryColor)
                        cellsByDate[today]?.addBottomText(text, secondPrimaryColor)
                    }
                }
            }

            val dateLabels = this.specialRewardDates
            val today2 = this.today
            val specialLastDate = this.endDate
            if (!dateLabels.isNullOrEmpty()) {
                dateLabels.forEach { dateLabel ->
                    if (specialLastDate == null || !dateLabel.date.isAfterOf(specialLastDate)) {
                        cellsByDate[dateLabel.date]?.addIcon(dateLabel.iconUrl)
                        // Reward labels use the supportive text colour, except on today's cell,
                        // where they use the primary colour.
                        val color = if (dateLabel.date != today2) {
                            ContextCompat.getColor(context, R.color.bst_text_supportive)
                        } else {
                            primaryColor
                        }
                        cellsByDate[dateLabel.date]?.addBottomText(dateLabel.label,
                            color
                        )
                    }
                }
            }

            // Runs after the other passes. Dates that are also in the second highlighted list get
            // a secondPrimaryColor background; all others get primaryColor.
            firstHighlightedDate.forEach { firstHighlightedDate ->
                secondHighlightedDates.let { secondHighlightedDate ->
                    if (secondHighlightedDate.contains(firstHighlightedDate)) {
                        cellsByDate[firstHighlightedDate]?.highlightBackground(secondPrimaryColor)
                    } else {
                        cellsByDate[firstHighlightedDate]?.highlightBackground(primaryColor)
                    }
                }
            }
        }
    }
}
