package app.affiliation

import com.google.gson.annotations.SerializedName as JsonField

data class AffiliationTrackResponse(
    @JsonField("result") val result: String,
    @JsonField("redirect") val redirect: Redirect,
) {
    /**
     * The JSON key is "path" even though the property is named url.
     */
    data class Redirect(
        @JsonField("path") val url: String,
    )
}
