/*
 * Parcelable relation to a user, carrying a string id and name.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRelation(
    override val type: String,
    val id: String,
    val name: String,
) : Relation() {

    /**
     * The relationId is the user id.
     */
    override val relationId: String
        get() = id
}
