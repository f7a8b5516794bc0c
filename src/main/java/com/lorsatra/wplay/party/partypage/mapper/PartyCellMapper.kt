/*
 * Maps a domain PartyCell to the page's PartyPageCell. The UI state is built by toUiState from the
 * reserve status, user code and row type, and the other fields are taken from the cell as they
 * are.
 */
package com.lorsatra.wplay.party.partypage.mapper

import app.cell2.toUiState
import com.lorsatra.domain.cell.entity.cell.PartyCell
import com.lorsatra.domain.cell.entity.relation.PartyRelation
import com.lorsatra.domain.party.entity.partypage.PartyPageRowType
import com.lorsatra.wplay.party.partypage.model.PartyPageCell
import app.party.model.PartyStatus

internal fun PartyCell.toPartyPageCell(
    rowType: PartyPageRowType,
    partyReserveState: PartyStatus,
    userCode: String,
) = PartyPageCell(
    uiState = toUiState(partyReserveState, userCode, rowType),
    partyRelation = party,
    following = following,
    contentCode = content.id,
    contentType = content.contentType,
    cellType = cellType,
)
