/*
 * Turns the reserved-parties row, a list of PartyReservedRowItem entries, into RecyclerView views.
 * getItemViewType turns each item's kind into a PartyPageViewType ordinal, and onCreateViewHolder
 * maps that ordinal back to a holder, so the two must agree. Hour separators and unknown kinds
 * fall to the else branch and get an EmptyViewHolder. Binding gives a party cell the hour
 * separator directly above it, if there is one, and wires clicks to report the cell's position
 * among cells only. List diffs are delegated to the items' own comparison methods.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.theater.CellClickListener
import cell.EmptyViewHolder
import com.lorsatra.wplay.core.dto.aiocontent.cell.RowInformation
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.core.dto.aiocontent.relation.Relation
import com.lorsatra.wplay.party.partypage.model.PartyPageRowLoadState
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType
import com.lorsatra.wplay.party.partypage.model.PartyReservedRowItem
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageCellViewHolder
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageLoadStateViewHolder
import com.lorsatra.wplay.party.partypage.viewholder.reservedrow.PartyReservedDateHeaderViewHolder

internal class PartyPageReservedRowAdapter(
    private val cellClickListener: CellClickListener,
) : PartyPageRowCellAdapter<PartyReservedRowItem>(DIFF_UTIL) {
    /**
     * Counts the cells that come before the given one, matched by reference and skipping
     * separators and empty views. Example: [date, hour, cell A, cell B, date, cell C] gives 2 for
     * C. A cell that is not in the list yields the total cell count.
     */
    private fun indexOfCell(cell: PartyReservedRowItem.Cell): Int {
        var index = 0
        for (i in 0 until itemCount) {
            val item = getItem(i)
            if (item is PartyReservedRowItem.Cell) {
                if (item === cell) {
                    break
                }
                index++
            }
        }
        return index
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PartyReservedRowItem.EmptyView -> PartyPageViewType.RESERVATION_EMPTY
            is PartyReservedRowItem.Cell -> PartyPageViewType.PARTY_CELL
            is PartyReservedRowItem.DateSeparator -> PartyPageViewType.DATE_SEPARATOR
            is PartyReservedRowItem.HourSeparator -> PartyPageViewType.HOUR_SEPARATOR
            else -> PartyPageViewType.UNKNOWN
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        // Row information is built fresh on every bind with the reserved_parties key and is passed
        // unchanged to every click from this row.
        val rowInformation = RowInformation(
            "",
            "reserved_parties",
            2,
            null,
            null
        )

        if (holder is PartyPageCellViewHolder) {
            val partyPageCell = (item as PartyReservedRowItem.Cell).data
            // The cell index is computed when the click happens, not at bind time, so it reflects
            // the list as it is at that moment; the scan is linear in itemCount.
            val onClickListener =
                { relation: Relation ->
                    cellClickListener.onClick(
                        relation,
                        rowInformation,
                        partyPageCell.getCellInformation(indexOfCell(item))
                    )
                }
            // The position > 0 check keeps the lookback from reading index -1. A cell directly
            // after an hour separator gets that separator's period-of-day flag and time.
            if (position > 0 && getItemViewType(position - 1) == PartyPageViewType.HOUR_SEPARATOR.ordinal) {
                val hourSeparator = getItem(position - 1) as PartyReservedRowItem.HourSeparator
                holder.bind(
                    partyPageCell,
                    hourSeparator.showPeriodOfDay,
                    hourSeparator.timeMs,
                    onClickListener
                )
            } else {
                holder.bind(
                    partyPageCell,
                    onClickListener
                )
            }
        } else if (holder is PartyReservedDateHeaderViewHolder) {
            holder.bind(item as PartyReservedRowItem.DateSeparator)
        } else if (holder is PartyPageLoadStateViewHolder) {
            // The empty-view item is shown as the EMPTY load state at full width, with a callback
            // that does nothing.
            holder.bind(
                PartyPageRowLoadState.EMPTY,
                PartyPageRowLoadStateAdapter.LayoutType.MATCH_WIDTH,
                PartyPageRowType.RESERVED_PARTIES,
                {}
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (with(PartyPageViewType) { viewType.toViewType() }) {
            PartyPageViewType.PARTY_CELL -> {
                PartyPageCellViewHolder.create(parent)
            }

            PartyPageViewType.RESERVATION_EMPTY -> {
                PartyPageLoadStateViewHolder.create(parent)
            }

            PartyPageViewType.DATE_SEPARATOR -> PartyReservedDateHeaderViewHolder.create(parent)

            else -> EmptyViewHolder.create(parent)
        }
    }

    companion object {
        /**
         * Item identity and content checks are left to PartyReservedRowItem itself.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<PartyReservedRowItem>() {
            override fun areItemsTheSame(
                oldItem: PartyReservedRowItem,
                newItem: PartyReservedRowItem
            ): Boolean {
                return oldItem.areItemsTheSame(newItem)
            }

            override fun areContentsTheSame(
                oldItem: PartyReservedRowItem,
                newItem: PartyReservedRowItem
            ): Boolean {
                return oldItem.areContentsTheSame(newItem)
            }
        }
    }

}
