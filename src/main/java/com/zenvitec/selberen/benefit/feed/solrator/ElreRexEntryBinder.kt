/*
 * Binds an entry to the event zone widget, picking its icon, text and red dot by whether the user
 * took part today. It also wires the button so a click sends a BI event and then asks the view
 * model to open the detail page. The fragment's binding must be non-null while binding, because
 * the !! throws otherwise.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.presentation.feed.R
import kotlinx.coroutines.launch

/**
 * Function type so it can be passed straight to whatever delivers ElreRexEntry values; invoke
 * only forwards to bindEntry.
 */
internal class ElreRexEntryBinder(private val fragment: SolraTorFragment) : (ElreRexEntry) -> Unit {
    override fun invoke(elreRexEntry: ElreRexEntry) {
        bindEntry(elreRexEntry)
    }

    /**
     * Bind the entry to the event zone widget.
     */
    fun bindEntry(elreRexEntry: ElreRexEntry) = with(fragment.binding!!) {
        // Once the user has taken part, the icon is paired with a drawable resource and the red
        // dot is always hidden. Before that, the icon gets a raw resource and the dot depends on
        // the badge flag.
        if (elreRexEntry.isParticipatedToday) {
            eventZoneElreRex.eventButtonIcon.setUrl(
                elreRexEntry.enterIconUrl,
                R.drawable.zenvitec_ic_open_present,
            )
            // An empty enterTitle counts as missing, so a title of "" shows the after-attend
            // string resource instead.
            eventZoneElreRex.eventButtonDescription.text =
                elreRexEntry.enterTitle.takeIf { it.isNotEmpty() }
                    ?: fragment.getString(R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description_after_attend)
            eventZoneElreRex.eventButtonRedDot.visibility = View.GONE
        } else {
            eventZoneElreRex.eventButtonIcon.setUrl(
                elreRexEntry.enterIconUrl,
                R.raw.zenvitec_feed_lucky_box_gift_box,
            )
            eventZoneElreRex.eventButtonDescription.text =
                elreRexEntry.enterTitle.takeIf { it.isNotEmpty() }
                    ?: fragment.getString(R.string.zenvitec_feed_benefit_hub_event_zone_lucky_box_description)
            // The red dot follows isAlertBadge on every bind.
            if (elreRexEntry.isAlertBadge) {
                eventZoneElreRex.eventButtonRedDot.visibility = View.VISIBLE
            } else {
                eventZoneElreRex.eventButtonRedDot.visibility = View.GONE
            }
        }
        // The listener is replaced on every bind and captures this entry, so a click reports the
        // most recently bound entry's isParticipatedToday.
        eventZoneElreRex.eventButtonLayout.setOnClickListener {
            onEntryClicked(fragment, elreRexEntry, it)
        }
    }

    companion object {
        /**
         * The view argument is ignored, and handling depends only on the fragment and the entry.
         */
        internal fun onEntryClicked(fragment: SolraTorFragment, elreRexEntry: ElreRexEntry, view: View) {
            handleEntryClick(fragment, elreRexEntry)
        }

        private fun handleEntryClick(fragment: SolraTorFragment, elreRexEntry: ElreRexEntry) {
            // Runs in the view lifecycle scope, so the work is cancelled once the fragment's view
            // is destroyed. The BI event is sent before the open attempt.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.viewModel.biEventTracker.sendEvent_FeedElreRexEntryClick_EntryClick(elreRexEntry.isParticipatedToday)
                fragment.viewModel.tryOpenElreRexDetailPage()
            }
        }
    }
}
