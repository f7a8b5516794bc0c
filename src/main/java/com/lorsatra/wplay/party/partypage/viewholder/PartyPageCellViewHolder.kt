package com.lorsatra.wplay.party.partypage.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.lorsatra.domain.cell.entity.relation.FollowPartyRelation
import com.lorsatra.domain.cell.entity.relation.PartyDetailRelation
import com.lorsatra.domain.cell.entity.relation.PartyPasscodeRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.wplay.core.dto.aiocontent.cell.CellInformation
import com.lorsatra.wplay.party.partypage.model.PartyPageCell
import com.lorsatra.wplay.party.partypage.ui.PartyTimeLineBadge
import party.MaltPartyCell
import party.PartyCellClickListener
import party.PartyState

/**
 * One party cell of a party page row, drawn by MaltPartyCell in a ComposeView. The reserved-parties
 * row puts the hour badge of its time line above the first cell of each hour.
 */
class PartyPageCellViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

    fun bind(cell: PartyPageCell, onClick: (Relation) -> Unit) {
        // Each bind replaces the composition, so a recycled holder shows only the latest cell.
        composeView.setContent {
            MaltPartyCell(
                uiState = cell.uiState,
                partyCellClickListener = cell.getPartyCellClickListener(onClick),
            )
        }
    }

    fun bind(cell: PartyPageCell, showPeriodOfDay: Boolean, timeMs: Long, onClick: (Relation) -> Unit) {
        composeView.setContent {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                PartyTimeLineBadge(showPeriodOfDay = showPeriodOfDay, timeMs = timeMs)
                MaltPartyCell(
                    uiState = cell.uiState,
                    partyCellClickListener = cell.getPartyCellClickListener(onClick),
                )
            }
        }
    }

    companion object {
        /** The ComposeView gets the RecyclerView's default layout params when attached. */
        fun create(parent: ViewGroup): PartyPageCellViewHolder =
            PartyPageCellViewHolder(ComposeView(parent.context))
    }
}

/** Where this cell stands in its row, for click and exposure logs. */
fun PartyPageCell.getCellInformation(index: Int): CellInformation =
    CellInformation(uiState.partyTitle, cellType, index)

/**
 * Turns the cell's clicks into relations, as PartyCellRelationClickListener does for a party cell:
 * follow toggles the follow state, the information section opens the party detail, and the
 * thumbnail opens the detail of a reserved party, asks for the passcode of another host's locked
 * party, or else opens the party.
 */
fun PartyPageCell.getPartyCellClickListener(onClick: (Relation) -> Unit): PartyCellClickListener {
    val cell = this
    return object : PartyCellClickListener {
        override fun onFollowClicked() {
            onClick(
                FollowPartyRelation(
                    code = cell.partyRelation.code,
                    partyId = cell.partyRelation.id,
                    actionType = if (!cell.following) FollowPartyRelation.Type.Follow else FollowPartyRelation.Type.Unfollow,
                    contentType = cell.contentType,
                    contentCode = cell.contentCode,
                )
            )
        }

        override fun onInformationSectionClicked() {
            onClick(
                PartyDetailRelation(
                    code = cell.partyRelation.code,
                    partyId = cell.partyRelation.id,
                    subTarget = PartyDetailRelation.SubTarget.PARTY_DETAIL,
                    type = cell.partyRelation.type,
                )
            )
        }

        override fun onThumbnailClicked() {
            val uiState = cell.uiState
            val relation: Relation = when {
                uiState.partyState is PartyState.Reserved -> PartyDetailRelation(
                    code = cell.partyRelation.code,
                    partyId = cell.partyRelation.id,
                    subTarget = PartyDetailRelation.SubTarget.CELL_PARTY_DETAIL,
                    type = cell.partyRelation.type,
                )

                uiState.isNeedPasscode && !uiState.isHost -> PartyPasscodeRelation(
                    type = cell.partyRelation.type,
                    partyName = uiState.partyTitle,
                    hostName = uiState.hostName,
                    code = cell.partyRelation.code,
                    partyId = cell.partyRelation.id,
                )

                else -> cell.partyRelation
            }
            onClick(relation)
        }
    }
}
