/*
 * Moves the calendar list one item at a time on click, with kind 0 stepping back and every other
 * kind stepping forward, each based on what the layout manager currently shows.
 */
package app.campaign.ui

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvitec.booster.internal.feature.campaign.presentation.details.CalendarSequenceView

class CalendarScrollClickListener(@JvmField val view: CalendarSequenceView, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) { when (kind) {
        0 -> {
            val firstVisible = (this.view.binding.calendarRecyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
            // At the first item there is nothing earlier to reach; otherwise, for example, first
            // visible 3 scrolls to 2.
            if (firstVisible != 0) {
                this.view.binding.calendarRecyclerView.smoothScrollToPosition(firstVisible - 1)
            }
        }
        else -> {
            val lastVisible = (this.view.binding.calendarRecyclerView.layoutManager as LinearLayoutManager)
                .findLastVisibleItemPosition()
            val binding = this.view.binding
            val adapter = binding.calendarRecyclerView.adapter
            // With 10 items and last visible 9 no scroll happens; last visible 6 scrolls to 7. A
            // null adapter still scrolls.
            if (adapter == null || lastVisible != adapter.itemCount - 1) {
                binding.calendarRecyclerView.smoothScrollToPosition(lastVisible + 1)
            }
        }
    } }
}
