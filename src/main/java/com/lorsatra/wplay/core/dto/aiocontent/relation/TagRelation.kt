/*
 * Response relation for a single tag, with each field bound to an explicit JSON key for Gson and
 * an optional search id.
 */
package com.lorsatra.wplay.core.dto.aiocontent.relation

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TagRelation(
    @SerializedName("type")
    override val type: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("domain")
    val domain: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("search_id")
    override val searchId: String? = null
) : ResponseRelation(), SearchableRelation {

    /**
     * Gives the Int id as decimal text, so 42 gives "42".
     */
    override val relationId: String get() {
        return id.toString()
    }
}
