package com.lorsatra.wplay.party.partypage.viewholder

import androidx.recyclerview.widget.DiffUtil
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel

/**
 * Rows of the party page are the same row when they are of the same kind with the same row
 * information; their contents are the same when everything they hold is equal.
 */
object PartyPageItemDiffCallback : DiffUtil.ItemCallback<PartyPageRowModel>() {
    override fun areItemsTheSame(oldItem: PartyPageRowModel, newItem: PartyPageRowModel): Boolean =
        oldItem::class == newItem::class && oldItem.rowInformation == newItem.rowInformation

    override fun areContentsTheSame(oldItem: PartyPageRowModel, newItem: PartyPageRowModel): Boolean =
        oldItem == newItem
}
