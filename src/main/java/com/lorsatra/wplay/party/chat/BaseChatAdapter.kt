/*
 * Base for chat list adapters: ChatItemDiffUtil diffs their items, and partyParticipantSize (Small
 * by default) is state a subclass can use when binding rows.
 */
package com.lorsatra.wplay.party.chat

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.wplay.party.chat.model.PartyParticipantSize

abstract class BaseChatAdapter<VH : RecyclerView.ViewHolder>
    : ListAdapter<ChatItem, VH>(ChatItemDiffUtil()) {

    var partyParticipantSize: PartyParticipantSize = PartyParticipantSize.Small
}
