/*
 * Paged RecyclerView adapter for party members that shows the host and participants with separate
 * row holders. The view type chosen from the item's class decides which holder is created, and
 * binding casts the item to match that holder, so the two mappings must stay aligned.
 */
package com.lorsatra.wplay.party.users.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.lorsatra.domain.party.entity.chat.users.PartyHostItem
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem
import com.lorsatra.domain.party.entity.chat.users.PartyParticipantItem
import androidx.paging.PagedListAdapter

class PartyMemberAdapter(
    private val itemClick: (PartyMemberItem) -> Unit,
) : PagedListAdapter<PartyMemberItem, PartyMemberViewHolder<*>>(DIFF_CALLBACK) {
    /**
     * A null item (a placeholder not yet loaded) is treated as a participant row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PartyHostItem -> TYPE_HOST
            is PartyParticipantItem, null -> TYPE_PARTICIPANT
            else -> TYPE_PARTICIPANT
        }
    }

    /**
     * Any view type other than the two constants throws, so a new type needs a branch here too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartyMemberViewHolder<*> {
        return when (viewType) {
            TYPE_HOST -> PartyHostViewHolder(parent, itemClick)
            TYPE_PARTICIPANT -> PartyParticipantViewHolder(parent, itemClick)
            else -> throw IllegalStateException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: PartyMemberViewHolder<*>, position: Int) {
        // Placeholders are left unbound until their item loads.
        val item = getItem(position) ?: return
        when (holder) {
            is PartyHostViewHolder -> (item as PartyHostItem).let { holder.bind(it) }
            is PartyParticipantViewHolder -> (item as PartyParticipantItem).let { holder.bind(it) }
        }
    }

    companion object {
        private const val TYPE_HOST = 0
        private const val TYPE_PARTICIPANT = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PartyMemberItem>() {
            // Same member (by code) with equal data means the row is not redrawn.
            override fun areContentsTheSame(oldItem: PartyMemberItem, newItem: PartyMemberItem): Boolean {
                return oldItem == newItem
            }

            // Identity is the member code, so a member whose other fields change is updated in
            // place rather than removed and re-added.
            override fun areItemsTheSame(oldItem: PartyMemberItem, newItem: PartyMemberItem): Boolean {
                return oldItem.code == newItem.code
            }
        }
    }
}
