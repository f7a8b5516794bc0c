/*
 * Gson model of one subtitle track: its language, url, optional name and format.
 */
package app.subtitle4

import com.google.gson.annotations.SerializedName

data class SubtitleStreamEntity(

    @SerializedName("lang") val lang: String,
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: SubtitleFormat?,
    @SerializedName("name") val name: String?,
) {
    /**
     * Gson maps the MIME strings text/vtt and application/ttml+xml to these constants; any other
     * type value deserializes to null.
     */
    enum class SubtitleFormat {

        @SerializedName("text/vtt")
        VTT,

        @SerializedName("application/ttml+xml")
        TTML
    }
}
