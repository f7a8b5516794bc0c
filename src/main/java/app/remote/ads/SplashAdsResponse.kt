/*
 * Mirrors the splash ads JSON as a nullable result holding a nullable list of ads.
 */
package app.remote.ads

import com.google.gson.annotations.SerializedName

class SplashAdsResponse(
    @SerializedName("result") val result: SplashAdsResult?,
) {
    class SplashAdsResult(
        @SerializedName("ads") val adsList: List<SplashAd>?,
    )

    /**
     * When the JSON omits id, sponsored or duration, Gson leaves them at 0 or false.
     */
    class SplashAd(
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("action_url") val actionUrl: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("small_image_url") val smallImageUrl: String?,
        @SerializedName("sponsored") val sponsored: Boolean,
        @SerializedName("duration") val duration: Int,
    )
}
