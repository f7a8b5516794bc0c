/*
 * Gson model for a seek message, carrying the playback position, the time it was updated, the
 * playback state and the sender's nickname, and exposed as a DataResponse.
 */
package response

import com.google.gson.annotations.SerializedName
import app.metrics.DataResponse
import party.model.PlaybackCommand

data class SeekDataResponse(
    @SerializedName("position") val position: Int = -1,
    @SerializedName("position_updated_at") val positionUpdatedAt: Int = -1,
    @SerializedName("state") val state: PlaybackCommand?,
    @SerializedName("nickname") val nickname: String?,
) : DataResponse {
    override fun toString(): String {
        return "SeekDataResponse(position=$position, positionUpdatedAt=$positionUpdatedAt, state=$state, nickname=$nickname)"
    }
}
