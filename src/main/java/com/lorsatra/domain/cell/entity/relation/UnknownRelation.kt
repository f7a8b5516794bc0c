/*
 * Relation holding only its type string, which also serves as its relationId.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnknownRelation(
    override val type: String
) : Relation() {

    override val relationId: String
        get() = type
}
