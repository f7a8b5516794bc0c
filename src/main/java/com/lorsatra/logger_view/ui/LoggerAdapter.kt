/*
 * Shows logger rows in a RecyclerView, a header row and event rows, and ListAdapter diffs them
 * each time a new list is submitted.
 */
package com.lorsatra.logger_view.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import sort.HeaderViewHolder

internal class LoggerAdapter : ListAdapter<LoggerViewData, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<LoggerViewData>() {
        /**
         * Both the identity check and the content check use equals. An EventData whose index or
         * log data changes therefore counts as a different item and is animated as a removal plus
         * an insertion, not an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: LoggerViewData,
            newItem: LoggerViewData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LoggerViewData,
            newItem: LoggerViewData
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // View types 0 and 1 must match the branches of onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            LoggerViewData.Header2 -> 0
            is LoggerViewData.EventData -> 1
        }
    }

    // Header rows are not bound; only event rows get their data.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EventLogViewHolder) {
            holder.bind(getItem(position) as LoggerViewData.EventData)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(parent)
            1 -> EventLogViewHolder(parent)
            else -> throw IllegalArgumentException("")
        }
    }

    companion object
}
