/*
 * Bundles one party cell's display data with its relation, follow flag and content and cell
 * identifiers.
 */
package com.lorsatra.wplay.party.partypage.model

import com.lorsatra.domain.cell.entity.relation.PartyRelation
import party.PartyCellData

data class PartyPageCell(
    val uiState: PartyCellData,
    val partyRelation: PartyRelation,
    val following: Boolean,
    val contentType: String,
    val contentCode: String,
    val cellType: String,
)
