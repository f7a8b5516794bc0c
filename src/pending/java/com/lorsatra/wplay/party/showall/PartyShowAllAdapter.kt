/*
 * Shows party items in a staggered grid, with a full-width header and loading rows.
 * getItemViewType maps each list entry to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the entry back to its expected subtype before binding. After
 * binding the header, the adapter reports the header's height through headerHeightListener, and
 * passes each bound row to bindViewListener when one is set.
 */
package com.lorsatra.wplay.party.showall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lorsatra.malt_android.component.row.CellType
import com.lorsatra.wplay.R
import com.lorsatra.wplay.fragment.adapter.CellListAdapter
import com.lorsatra.wplay.fragment.adapter.HeaderViewHolder
import com.lorsatra.wplay.fragment.adapter.LoadingItem
import com.lorsatra.wplay.fragment.adapter.LoadingViewHolder
import com.lorsatra.wplay.fragment.adapter.PartyShowAllItem
import app.ui.callback.ItemClickListener
import cell3.PartyCellViewHolder

/**
 * headerHeightListener defaults to a no-op, so callers that do not need the header height can omit
 * it.
 */
internal class PartyShowAllAdapter(private val headerHeightListener: (height: Int) -> Unit = {}, private val itemClickListener: ItemClickListener) :
    CellListAdapter<PartyShowAllItem, ViewHolder>() {

    companion object {
        private const val ITEM = 0
        private const val HEADER = 1
    }

    // Loading rows use view type -1
    override fun getItemViewType(position: Int) = when (currentList[position]) {
        is PartyShowAllItem.Header -> HEADER
        is PartyShowAllItem.Item -> ITEM
        is LoadingItem -> -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            HEADER -> HeaderViewHolder(createHeaderInfoView(parent))

            ITEM -> {
                // The cell receives one less than the configured grid column count; for example, a
                // value of 3 passes 2.
                val columnCount = parent.context.resources.getInteger(R.integer.grid_column) - 1
                val spaceItemDecorationSize = parent.context.resources.getDimensionPixelSize(CellType.PARTY.offset)
                PartyCellViewHolder(parent, itemClickListener, columnCount, spaceItemDecorationSize)
            }

            -1 -> LoadingViewHolder(parent)

            else -> error("Invalid ViewType")
        }
    }

    // Negative margins cancel the parent's padding so the header spans the full width
    private fun createHeaderInfoView(parent: ViewGroup) =
        LayoutInflater.from(parent.context).inflate(R.layout.item_staffmade_info, parent, false).apply {
            // This cast assumes the RecyclerView uses a StaggeredGridLayoutManager, and it throws
            // under any other layout manager.
            val lp = layoutParams as StaggeredGridLayoutManager.LayoutParams
            lp.leftMargin = -parent.paddingLeft
            lp.topMargin = -parent.paddingTop
            lp.rightMargin = -parent.paddingRight
            lp.isFullSpan = true
        }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The safe cast yields null for other layout params, and the full-span updates below are
        // then skipped.
        val lp = holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        when (holder) {
            is PartyCellViewHolder -> holder.bind((currentList[position] as PartyShowAllItem.Item).value, Bundle())

            is HeaderViewHolder -> {
                lp?.isFullSpan = true
                holder.bind((currentList[position] as PartyShowAllItem.Header).value)
                // Posting delays the read until after layout, because the height may still be 0
                // before the view is measured.
                holder.itemView.post {
                    headerHeightListener(holder.itemView.height)
                }
            }

            is LoadingViewHolder -> run { lp?.isFullSpan = true }
        }
        // This runs after the type-specific binding for every row type, and only when the listener
        // is non-null.
        bindViewListener?.invoke(holder.itemView, position)
    }
}
