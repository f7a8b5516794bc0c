/*
 * Feeds the party page list and diffs its PartyPageRowModel items with PartyPageItemDiffCallback.
 * Horizontal rows and reserved rows both map to PartyHorizontalRowViewHolder, and every other row
 * maps to a placeholder that is never bound. Each horizontal-row holder owns a lifecycleRegistry,
 * which the adapter drives from RecyclerView callbacks: start on attach, stop on detach and
 * destroy on recycle. Observers of that lifecycle therefore follow the row's attachment to the
 * window.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cell3.PlaceholderCellViewHolder
import cell3.RelationClickListener
import com.lorsatra.wplay.party.partypage.model.PartyPageRowModel
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType
import com.lorsatra.wplay.party.partypage.viewholder.PartyHorizontalRowViewHolder
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageItemDiffCallback

internal class PartyPageAdapter(
    private val cellClickListener: RelationClickListener,
    private val lifecycle: Lifecycle,
) : ListAdapter<PartyPageRowModel, RecyclerView.ViewHolder>(PartyPageItemDiffCallback) {
    init {
        // PREVENT stops RecyclerView from restoring saved layout state, such as scroll position,
        // for as long as this policy stays set.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PartyPageRowModel.HorizontalRow -> PartyPageViewType.HORIZONTAL_CELL_ROW
            is PartyPageRowModel.ReservedRow -> PartyPageViewType.RESERVED_ROW_HEADER
            else -> PartyPageViewType.UNKNOWN
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PartyHorizontalRowViewHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (with(PartyPageViewType) { viewType.toViewType() }) {
            PartyPageViewType.HORIZONTAL_CELL_ROW, PartyPageViewType.RESERVED_ROW_HEADER -> {
                PartyHorizontalRowViewHolder.create(lifecycle, parent, cellClickListener)
            }
            else -> {
                PlaceholderCellViewHolder.create(parent)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is PartyHorizontalRowViewHolder) {
            holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is PartyHorizontalRowViewHolder) {
            holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // The destroy event is sent before super.onViewRecycled hands the holder back to the pool.
        if (holder is PartyHorizontalRowViewHolder) {
            holder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        }
        super.onViewRecycled(holder)
    }
}
