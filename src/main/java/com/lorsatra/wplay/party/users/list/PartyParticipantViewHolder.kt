/*
 * Binds one participant row: it shows the name, shows a crown only for the host, and passes the
 * item to itemClick when the row is tapped.
 */
package com.lorsatra.wplay.party.users.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.domain.party.entity.chat.users.PartyParticipantItem
import app.binding2.HostProfileBinding

class PartyParticipantViewHolder(
    parent: ViewGroup,
    internal val itemClick: (PartyMemberItem) -> Unit,
    private val binding: HostProfileBinding = HostProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : PartyMemberViewHolder<PartyParticipantItem>(binding.root) {

    override fun bind(item: PartyParticipantItem) {
        // Set on every bind, so a recycled view reports the item it currently shows rather than an
        // earlier one.
        binding.root.setOnClickListener {
            itemClick(item)
        }

        binding.apply {
            name.text = item.name
            // Set both ways because a recycled view keeps the crown visibility of the row it last
            // showed.
            hostCrown.isVisible = item.isHost
        }
    }
}
