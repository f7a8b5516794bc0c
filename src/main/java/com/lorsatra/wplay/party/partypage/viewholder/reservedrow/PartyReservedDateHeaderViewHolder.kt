/*
 * Shows a date header for reserved rows. create builds a holder around a new ComposeView from the
 * parent's context. bind replaces its Compose content with a DateScheduleRowHeader for the
 * separator's time, padded horizontally by the row section side padding.
 */
package com.lorsatra.wplay.party.partypage.viewholder.reservedrow

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.partypage.model.PartyReservedRowItem
import com.lorsatra.wplay.party.partypage.ui.DateScheduleRowHeader

class PartyReservedDateHeaderViewHolder(val composeView: ComposeView) :
    RecyclerView.ViewHolder(composeView) {

    fun bind(item: PartyReservedRowItem.DateSeparator) {
        // Every bind calls setContent again, so a recycled holder shows only the latest
        // separator's time.
        composeView.setContent {
            DateScheduleRowHeader(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.row_section_side_padding),
                ),
                startTimeMs = item.timeMs,
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): PartyReservedDateHeaderViewHolder =
            PartyReservedDateHeaderViewHolder(
                composeView = ComposeView(parent.context),
            )
    }
}
