/*
 * Tracking response as parsed by Gson, with the nested redirect target read from the JSON key path
 * into url.
 */
package app.affiliation

import com.google.gson.annotations.SerializedName

data class AffiliationTrackResponse(
    @SerializedName("result") val result: String,
    @SerializedName("redirect") val redirect: Redirect,
) {
    data class Redirect(
        @SerializedName("path") val url: String,
    )
}
