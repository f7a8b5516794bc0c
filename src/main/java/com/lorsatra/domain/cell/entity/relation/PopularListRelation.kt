/*
 * Relation for popular lists; every instance shares one fixed relation id.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class PopularListRelation(
    override val type: String,
) : Relation() {
    override val relationId: String
        get() = "popular_lists"
}
