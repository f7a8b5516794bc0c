/*
 * Parcelable searchable relation keyed by a string id, with an optional searchId defaulting to
 * null.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffMadeRelation(
    override val type: String,
    val id: String,
    override val searchId: String? = null,
) : Relation(), SearchableRelation {

    /**
     * The raw id is returned unchanged as relationId.
     */
    override val relationId: String
        get() = id
}
