/*
 * Base for member list row holders; being sealed, each subclass binds one PartyMemberItem subtype.
 */
package com.lorsatra.wplay.party.users.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.domain.party.entity.chat.users.PartyMemberItem

sealed class PartyMemberViewHolder<ITEM : PartyMemberItem>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ITEM)
}
