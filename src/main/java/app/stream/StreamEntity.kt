/*
 * Holds one stream record as Gson parses it from the JSON keys named in each SerializedName, with
 * every field nullable except the encryption flag.
 */
package app.stream

import app.subtitle4.SubtitleStreamEntity
import com.google.gson.annotations.SerializedName

data class StreamEntity(
    @SerializedName("id") val id: String?,
    @SerializedName("protocol") val protocol: String?,
    @SerializedName("asset_id") val assetId: String?,
    @SerializedName("source") val source: String?,
    @SerializedName("codec") val codec: String?,
    @SerializedName("subtitles") val subtitles: List<SubtitleStreamEntity>?,
    @SerializedName("title") val title: String?,
    @SerializedName("encrypted") val isEncrypted: Boolean
) {
    companion object {
        /**
         * A placeholder with every nullable field set to null and isEncrypted set to false, for
         * places that need a non-null stream.
         */
        val EMPTY = StreamEntity(
            id = null,
            protocol = null,
            assetId = null,
            source = null,
            codec = null,
            subtitles = null,
            title = null,
            isEncrypted = false
        )
    }

}
