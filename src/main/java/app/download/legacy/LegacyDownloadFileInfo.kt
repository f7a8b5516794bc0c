/*
 * Gson reads each named JSON key into a list of ints, one per track kind; a missing key leaves its
 * list null.
 */
package app.download.legacy

import com.google.gson.annotations.SerializedName

data class LegacyDownloadFileInfo(
    @SerializedName("videoTracks") val videoTracks: List<Int>?,
    @SerializedName("audioTracks") val audioTracks: List<Int>?,
    @SerializedName("textTracks") val textTracks: List<Int>?,
    @SerializedName("sideloadedTracks") val sideloadedTracks: List<Int>?,
)
