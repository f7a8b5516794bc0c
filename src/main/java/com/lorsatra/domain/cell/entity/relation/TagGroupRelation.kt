/*
 * Parcelable local relation linking two integer tag ids under an optional domain.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagGroupRelation(
    override val type: String,
    val tagId1: Int,
    val tagId2: Int,
    val domain: String?,
) : LocalRelation() {

    /**
     * Joins both ids with a comma, so tags 3 and 7 give "3,7".
     */
    override val relationId: String
        get() = "$tagId1,$tagId2"
}
