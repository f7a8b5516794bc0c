/*
 * Renders a horizontally paged sequence of month calendars from one Calendar model, together with
 * a month label, two colour legends, a description line and previous/next arrow buttons.
 * renderView expands the range from the start month to the end month (or to today's month when
 * there is no end date) into one Calendar copy per month. It hands that list to
 * CalendarSequenceAdapter and scrolls to the page chosen by getMonthIndex. Months are keyed as
 * year * 12 + month throughout, so index arithmetic and list positions line up. The scroll
 * listener and both click handlers treat the first visible position as the current page and keep
 * the label and arrow tints in step with it.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstCalendarSequenceViewBinding
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import kotlin.math.floor

class CalendarSequenceView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    internal val binding = BstCalendarSequenceViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once at construction and used as the fill of the today legend, so that legend shows
     * as an outline in the primary colour.
     */
    private val backgroundColor = ContextCompat.getColor(context, R.color.bst_background_default)

    init {
        // PagerSnapHelper is attached to the RecyclerView here; the page logic below reads the first visible
        // item as the current month, so only one month should rest in view at a time.
        PagerSnapHelper().attachToRecyclerView(binding.calendarRecyclerView)
        binding.calendarRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    // Number of months between the start date and today, or the end date when it comes earlier,
    // i.e. the page showing the current month or the last month.
    private fun Calendar.getMonthIndex(): Int {
        // Example: a start of year 3 month 11 (key 47) and today at year 4 month 2 (key 50), with
        // no end date, gives index 3, the fourth page.
        val todayIndex = this.today.year * 12 + this.today.month
        val lastIndex = this.endDate?.let { minOf(it.year * 12 + it.month, todayIndex) } ?: todayIndex
        return lastIndex - (this.startDate.year * 12 + this.startDate.month)
    }

    fun renderView(calendar: Calendar, primaryColor: Int, secondPrimaryColor: Int) {
        val currentMonth = calendar.month
        // The label starts from calendar.month, not from the page scrolled to below; it only
        // follows the visible page once a scroll settles.
        binding.monthTextView.text = context.getString(R.string.bst_calendar_month_format, currentMonth.toString())

        (binding.todayLegendView.background as GradientDrawable).apply {
            this.setStroke(3, primaryColor)
            this.setColor(backgroundColor)
        }
        (binding.attendanceLegendView.background as GradientDrawable).apply {
            this.setColor(primaryColor)
            this.setStroke(3, primaryColor)
        }
        calendar.calendarDescription.let { description ->
            binding.leadingDescriptionTextView.text = description.leadingText
            binding.trailingDescriptionTextView.text = description.trailingText
            binding.trailingDescriptionTextView.setTextColor(primaryColor)
        }

        // Flattening to year * 12 + month lets the range below step one month at a time across
        // year boundaries.
        val currentMonthAndYear = calendar.today.year * 12 + calendar.today.month
        val yearsAndMonths = mutableListOf<Calendar>()
        ((calendar.startDate.year * 12 + calendar.startDate.month)..(calendar.endDate?.let { it.year * 12 + it.month } ?: currentMonthAndYear)).forEach {
            // Month 12 leaves remainder 0, so it is mapped back to 12 and the year is lowered by
            // one: year 3 month 12 is key 48, giving month 12 and year 48 / 12 - 1 = 3, while key
            // 37 gives month 1 and year 3.
            val startMonth = it % 12
            yearsAndMonths.add(
                calendar.copy(
                    month = if (startMonth == 0) 12 else startMonth,
                    year = if (startMonth == 0) floor(it / 12.0).toInt() - 1 else floor(it / 12.0).toInt()
                )
            )
        }
        // With a single page there is nothing to page to, so both arrows are hidden.
        if (yearsAndMonths.size == 1) {
            binding.previousMonthButton.visibility = GONE
            binding.nextMonthButton.visibility = GONE
        }

        val calendarAdapter = CalendarSequenceAdapter(primaryColor, secondPrimaryColor)
        binding.calendarRecyclerView.adapter = calendarAdapter
        calendarAdapter.submitList(yearsAndMonths)
        // Opens on the page for today's month, or the last month if the end date is earlier.
        binding.calendarRecyclerView.scrollToPosition(calendar.getMonthIndex())

        // Reacts only once a fling or snap has come to rest, so the label and tints change per
        // settled page, not per frame.
        binding.calendarRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val centerViewPosition = (binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // -1 means no child is laid out, and then nothing is updated.
                    if (centerViewPosition == -1) return

                    binding.monthTextView.text = context.getString(R.string.bst_calendar_month_format, yearsAndMonths[centerViewPosition].month.toString())

                    // On the first page the previous arrow takes the disabled text colour; any
                    // other page uses the primary colour.
                    if (centerViewPosition == 0) {
                        binding.previousMonthButton.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.bst_text_disabled
                            )
                        )
                    } else {
                        binding.previousMonthButton.setColorFilter(primaryColor)
                    }
                    if (centerViewPosition == yearsAndMonths.size - 1) {
                        binding.nextMonthButton.setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.bst_text_disabled
                            )
                        )
                    } else {
                        binding.nextMonthButton.setColorFilter(primaryColor)
                    }
                }
            }
        })

        // Sets the initial tint of the previous arrow before any scroll has settled, from the same
        // index passed to scrollToPosition.
        if (calendar.getMonthIndex() != 0) {
            binding.previousMonthButton.setColorFilter(primaryColor)
        } else {
            binding.previousMonthButton.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.bst_text_disabled
                )
            )
        }
        // Moves one page back from the current page; does nothing on the first page or when no
        // item is visible (-1).
        binding.previousMonthButton.setOnClickListener {
            val position = (binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (position > 0) {
                binding.calendarRecyclerView.smoothScrollToPosition(position - 1)
            }
        }

        // Greys the next arrow when the opening page is the last item; if no adapter were set, the
        // safe-call chain yields null, the comparison is false and the primary tint is used.
        if (calendar.getMonthIndex() == binding.calendarRecyclerView.adapter?.itemCount?.minus(1)) {
            binding.nextMonthButton.setColorFilter(ContextCompat.getColor(context, R.color.bst_text_disabled))
        } else {
            binding.nextMonthButton.setColorFilter(primaryColor)
        }
        binding.nextMonthButton.setOnClickListener {
            val position = (binding.calendarRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val itemCount = binding.calendarRecyclerView.adapter?.itemCount ?: 0
            // Skips when nothing is visible or the current page is already the last one.
            if (position != -1 && position < itemCount - 1) {
                binding.calendarRecyclerView.smoothScrollToPosition(position + 1)
            }
        }
    }

    companion object
}
