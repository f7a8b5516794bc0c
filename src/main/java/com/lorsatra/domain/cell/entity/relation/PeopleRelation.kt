/*
 * Parcelable relation to people, identified by id, with an optional mutable name and an optional
 * search id.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class PeopleRelation(
    override val type: String,
    val id: String,
    var name: String? = null,
    override val searchId: String? = null,
) : Relation(), SearchableRelation {
    override val relationId: String
        get() = id

}
