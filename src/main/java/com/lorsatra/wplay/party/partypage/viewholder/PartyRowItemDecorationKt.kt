/*
 * Resolves the adapter's integer view type at a position into a PartyPageViewType, and gives null
 * when no adapter is attached.
 */
package com.lorsatra.wplay.party.partypage.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType

internal fun RecyclerView.getItemViewType(position: Int): PartyPageViewType? {
    return adapter?.getItemViewType(position)?.let { PartyPageViewType.run { it.toViewType() } }
}
