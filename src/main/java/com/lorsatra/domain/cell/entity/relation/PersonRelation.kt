/*
 * Parcelable relation to a single person, whose id doubles as the relation id.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonRelation(
    override val type: String,
    val id: String,
    val name: String,
) : Relation() {
    override val relationId: String
        get() = id
}
