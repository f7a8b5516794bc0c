/*
 * Binds party cells in a list and shows a placeholder holder wherever the item at a position is
 * null. Each non-null item gets one view type, which onCreateViewHolder maps back to a holder. A
 * click reports the cell's relation together with cell information looked up when the click
 * happens.
 */
package com.lorsatra.wplay.party.partypage.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cell3.PlaceholderCellViewHolder
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.party.partypage.model.PartyPageCell
import com.lorsatra.wplay.party.partypage.model.PartyPageViewType
import com.lorsatra.wplay.party.partypage.viewholder.PartyPageCellViewHolder
import com.lorsatra.wplay.party.partypage.viewholder.getCellInformation

class PartyPageCellAdapter(
    private val onCellClick: (Relation, CellInformation?) -> Unit,
) : PartyPageRowCellAdapter(DIFF_UTIL) {

    /**
     * Returns the enum ordinal, which toViewType in onCreateViewHolder turns back into a
     * PartyPageViewType.
     */
    override fun getItemViewType(position: Int): Int {
        return (
            getItem(position)?.let {
                PartyPageViewType.PARTY_CELL
            } ?: PartyPageViewType.UNKNOWN
            )
            .ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        if (holder is PartyPageCellViewHolder) holder.bind(item) {
            // bindingAdapterPosition is read inside the click callback, so it gives the holder's
            // position within this adapter at click time rather than at bind time.
            onCellClick(it, item.getCellInformation(holder.bindingAdapterPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (with(PartyPageViewType) { viewType.toViewType() }) {
            PartyPageViewType.PARTY_CELL -> PartyPageCellViewHolder.create(parent)
            else -> PlaceholderCellViewHolder.create(parent)
        }
    }

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<PartyPageCell>() {
            override fun areContentsTheSame(
                oldItem: PartyPageCell,
                newItem: PartyPageCell,
            ): Boolean {
                return oldItem.uiState == newItem.uiState
            }

            override fun areItemsTheSame(
                oldItem: PartyPageCell,
                newItem: PartyPageCell,
            ): Boolean {
                // Cells with the same relation code are the same item, so a change only in uiState
                // rebinds that cell in place.
                return oldItem.partyRelation.code == newItem.partyRelation.code
            }
        }
    }
}
