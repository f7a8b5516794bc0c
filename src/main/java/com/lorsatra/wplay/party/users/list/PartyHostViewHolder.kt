/*
 * Row holder that shows a party host's name and reports taps on the row through the itemClick
 * callback.
 */
package com.lorsatra.wplay.party.users.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.DividerNameBinding
import com.lorsatra.domain.party.entity.chat.users.PartyHostItem
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem

class PartyHostViewHolder(
    parent: ViewGroup,
    internal val itemClick: (PartyMemberItem) -> Unit,
    private val binding: DividerNameBinding = DividerNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : PartyMemberViewHolder<PartyHostItem>(binding.root) {

    /**
     * The listener is set on every bind so the tap reports the item currently bound, not an
     * earlier one.
     */
    override fun bind(item: PartyHostItem) {
        binding.root.setOnClickListener { itemClick(item) }
        binding.name.setText(item.name)
    }
}
