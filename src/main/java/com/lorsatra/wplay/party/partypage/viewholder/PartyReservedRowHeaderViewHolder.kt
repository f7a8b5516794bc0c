/*
 * Binds a reserved-row header inside a RecyclerView by hosting Compose content in a ComposeView.
 * create builds the holder around a fresh ComposeView made from the parent's context, and bind
 * draws a PartyPageReservedRowHeader titled with the row's name and padded at the sides and
 * bottom.
 */
package com.lorsatra.wplay.party.partypage.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.R
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.ui.PartyPageReservedRowHeader

class PartyReservedRowHeaderViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    fun bind(item: PartyPageRowModel.ReservedRow) {
        // setContent replaces any earlier content, so a recycled holder shows only the newly bound
        // row's title.
        composeView.setContent {
            PartyPageReservedRowHeader(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.row_section_side_padding))
                    .padding(bottom = dimensionResource(id = R.dimen.party_page_row_padding_between_header_items)),
                title = item.rowInformation.name,
            )
        }
    }

    companion object {
        fun create(parent: ViewGroup): PartyReservedRowHeaderViewHolder = PartyReservedRowHeaderViewHolder(
            ComposeView(context = parent.context),
        )
    }
}
