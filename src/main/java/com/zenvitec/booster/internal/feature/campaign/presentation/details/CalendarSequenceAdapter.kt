/*
 * Shows a scrolling list of Calendar models, each row a full-width CalendarView drawn with the two
 * brand colors passed at construction. Items arrive through ListAdapter's submitList and are
 * compared by the diff callback at the bottom. The colors are fixed for the adapter's lifetime, so
 * new colors need a new adapter.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar

internal class CalendarSequenceAdapter(
    val primaryColor: Int,
    val secondPrimaryColor: Int
) : ListAdapter<Calendar, CalendarSequenceAdapter.CalendarSequenceViewHolder>(
    CalendarSequenceItemDiffCallback()
) {

    /**
     * Declared inner so bind can read the adapter's color properties.
     */
    inner class CalendarSequenceViewHolder(private val calendarView: CalendarView) :
        RecyclerView.ViewHolder(calendarView) {
        fun bind(item: Calendar) {
            calendarView.renderView(
                calendar = item,
                primaryColor = primaryColor,
                secondPrimaryColor = secondPrimaryColor
            )
        }
    }

    override fun onBindViewHolder(
        holder: CalendarSequenceAdapter.CalendarSequenceViewHolder,
        position: Int
    ) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarSequenceViewHolder = parent.context.let {
        // Each new row fills the parent's width and wraps its content height.
        CalendarSequenceViewHolder(CalendarView(it).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    /**
     * Both checks use equals, so any field change makes DiffUtil treat an item as removed and
     * reinserted rather than changed in place.
     */
    class CalendarSequenceItemDiffCallback : DiffUtil.ItemCallback<Calendar>() {

        override fun areItemsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Calendar, newItem: Calendar): Boolean {
            return oldItem == newItem
        }
    }
}
