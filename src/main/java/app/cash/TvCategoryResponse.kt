/*
 * Gson model of the category response with three nullable entry lists, genres, nations and tags,
 * each null when absent.
 */
package app.cash

import com.google.gson.annotations.SerializedName

data class TvCategoryResponse(
    @SerializedName("genres") val genres: List<TvCategoryItemResponse>?,
    @SerializedName("nations") val nations: List<TvCategoryItemResponse>?,
    @SerializedName("tags") val tags: List<TvCategoryItemResponse>?
)
