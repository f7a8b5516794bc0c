/*
 * Parcelable relation that points at a party by both its code and its id.
 */
package com.lorsatra.domain.cell.entity.relation

import com.lorsatra.domain.party.entity.PartyCode
import com.lorsatra.domain.party.entity.PartyId
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartyRelation(
    override val type: String,
    val code: PartyCode,
    val id: PartyId,
) : Relation() {
    /**
     * Uses the raw value of the party id, not the code.
     */
    override val relationId: String
        get() = id.value

}
