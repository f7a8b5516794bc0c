/*
 * Response relation whose relationId is its string id; search_id from the JSON fills searchId,
 * which defaults to null.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StaffMadeRelation(
    override val type: String,
    val id: String,
    @SerializedName("search_id")
    override val searchId: String? = null
) : ResponseRelation(), SearchableRelation {

    override val relationId: String get() {
        return id
    }
}
