/*
 * Parcelable searchable relation to one tag, with optional domain and name.
 */
package com.lorsatra.domain.cell.entity.relation

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagRelation(
    override val type: String,
    val id: Int,
    val domain: String?,
    val name: String?,
    override val searchId: String? = null
) : Relation(), SearchableRelation {

    /**
     * The integer id is rendered as text, so id 42 yields "42".
     */
    override val relationId: String
        get() = id.toString()
}
