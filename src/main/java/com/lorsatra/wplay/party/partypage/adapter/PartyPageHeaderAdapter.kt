/*
 * Shows the party summary header; every view type creates a PartyHeaderViewHolder, and only
 * holders of that type are bound.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.domain.cell.entity.row.Summary

/**
 * Both checks use equality, so an edited summary counts as a different item and is removed and
 * inserted instead of being updated in place.
 */
internal class PartyPageHeaderAdapter : ListAdapter<Summary, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Summary>() {
        override fun areItemsTheSame(
            oldItem: Summary,
            newItem: Summary,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: Summary,
            newItem: Summary,
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PartyHeaderViewHolder) {
            holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PartyHeaderViewHolder(parent)
    }
}
