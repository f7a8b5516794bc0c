/*
 * Tells a RecyclerView list diff that two feed items are the same item, with the same contents,
 * only when they are equal by equals.
 */
package com.zenvitec.selberen.benefit.presentation.feed

import androidx.recyclerview.widget.DiffUtil

import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem

object FeedListItemDiffUtil: DiffUtil.ItemCallback<FeedListItem>() {
    override fun areItemsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FeedListItem, newItem: FeedListItem): Boolean {
        return oldItem == newItem
    }
}
