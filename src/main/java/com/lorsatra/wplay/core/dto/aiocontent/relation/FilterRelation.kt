package com.lorsatra.wplay.core.dto.aiocontent.relation

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Relation of a filter chip ("video_filter" / "theater_filter"); its id is the filter value.
 */
@Parcelize
data class FilterRelation(
    @SerializedName("type")
    override val type: String,
    @SerializedName("filter")
    val filter: String,
) : ResponseRelation() {
    override val relationId: String
        get() = filter
}
