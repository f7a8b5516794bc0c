/*
 * Mirrors the welcome display JSON: untyped meta, plus a result whose nullable ads list gives each
 * ad an id, title, image URL and action URL, all nullable.
 */
package app.remote.ads

import com.google.gson.annotations.SerializedName

data class WelcomeDisplayResponse(
    @SerializedName("meta") val meta: Any,
    @SerializedName("result") val result: Result
) {
    data class Result(
        @SerializedName("ads") val ads: List<AdsResponse>?
    ) {
        data class AdsResponse(
            @SerializedName("id") val id: Int?,
            @SerializedName("title") val title: String?,
            @SerializedName("image_url") val imageUrl: String?,
            @SerializedName("action_url") val actionUrl: String?,
        )
    }
}
