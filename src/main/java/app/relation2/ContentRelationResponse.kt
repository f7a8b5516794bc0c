/*
 * Gson-mapped content relation: "type" and "id" are declared non-null, while content type, single
 * promote, season, series, webtoon and search ids are nullable, so callers must handle each one
 * being absent.
 */
package app.relation2

import com.google.gson.annotations.SerializedName

data class ContentRelationResponse(
        @SerializedName("type")
        override val type: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("content_type")
        val contentType: String?,
        @SerializedName("single_promote_id")
        val singlePromoteId: String?,
        @SerializedName("season_id")
        val seasonId: String?,
        @SerializedName("series_id")
        val seriesId: String?,
        @SerializedName("webtoon_id")
        val webtoonId: String?,
        @SerializedName("search_id")
        val searchId: String?): RelationResponse()
