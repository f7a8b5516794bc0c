/*
 * Holds the custom data a Cast receiver attaches to its media status, with fields mapped from JSON
 * names by Gson. parseJson turns a JSONObject into this class and returns null when the input is
 * null or Gson throws.
 */
package app.cast

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class CastCustomData {
    @SerializedName("duration") var duration: Float = 0f
    @SerializedName("audioTracks") private var audioTracks: List<Any>? = null
    @SerializedName("textTracks") var subTitleTracks: List<Any>? = null
    /**
     * Only Gson sets this flag. Callers can read it but not write it.
     */
    @SerializedName("showNextEpisodeAutoPlay") var showNextEpisodeAutoPlay = false
        private set
    /**
     * Both track ids keep -1 when the JSON lacks the field, since Gson builds the object with its
     * default values.
     */
    @SerializedName("selectedTextTrackId") var selectedTextTrackId: Int = -1
    @SerializedName("selectedAudioTrackId") var selectedAudioTrackId: Int = -1

    override fun toString(): String {
        return "\n{\n\tduration : $duration,\n\taudioTracks : $audioTracks,\n\ttextTracks : $subTitleTracks" +
            ",\n\tshowNextEpisodeAutoPlay : $showNextEpisodeAutoPlay,\n\tselectedTextTrackId : $selectedTextTrackId" +
            ",\n\tselectedAudioTrackId : $selectedAudioTrackId\n}"
    }

    companion object {
        @JvmStatic
        fun parseJson(json: JSONObject?): CastCustomData? {
            var data: CastCustomData? = null
            if (json !== null) {
                try {
                    // Gson parses the JSON text. A failure is printed and leaves data null.
                    data = Gson().fromJson(json.toString(), CastCustomData::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            return data
        }
    }
}
