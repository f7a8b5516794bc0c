/*
 * Gson-mapped play reply pairing a status code with the resulting playback command state.
 */
package api.response2

import com.google.gson.annotations.SerializedName
import party.model.PlaybackCommand

data class PostPlayResponse(
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("state")
    val state: PlaybackCommand?
)
