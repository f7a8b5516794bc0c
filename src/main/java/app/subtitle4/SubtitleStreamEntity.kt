package app.subtitle4

import com.google.gson.annotations.SerializedName as c_2

data class SubtitleStreamEntity(

    @c_2("lang") val lang: String,
    @c_2("url") val url: String,
    @c_2("type") val type: SubtitleFormat?,
    @c_2("name") val name: String?,
) {
    enum class SubtitleFormat {

        /**
         * Values are mapped from the MIME type names in the data.
         */
        @c_2("text/vtt")
        VTT,

        @c_2("application/ttml+xml")
        TTML
    }
}
