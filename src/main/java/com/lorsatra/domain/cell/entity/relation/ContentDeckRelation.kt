package com.lorsatra.domain.cell.entity.relation

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Relation to a content deck, identified by its id; searchId ties it to the search it came from.
 */
@Parcelize
data class ContentDeckRelation(
    override val type: String,
    val id: String,
    val title: String?,
    @SerializedName("search_id") override val searchId: String? = null,
) : Relation(), SearchableRelation {
    override val relationId: String
        get() = id
}
