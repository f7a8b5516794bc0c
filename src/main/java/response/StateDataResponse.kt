/*
 * Gson model for a full playback state message: the seek message's position, update time, state
 * and nickname fields, plus a reservation flag and an optional context that carries the source
 * type.
 */
package response

import com.google.gson.annotations.SerializedName
import app.metrics.DataResponse
import party.model.PlaybackCommand

data class StateDataResponse(
    @SerializedName("position") val position: Int = -1,
    @SerializedName("position_updated_at") val positionUpdatedAt: Int = -1,
    @SerializedName("state") val state: PlaybackCommand?,
    @SerializedName("nickname") val nickname: String?,
    @SerializedName("reservation") val reservation: Boolean,
    @SerializedName("context") val context: StateDataContextResponse?,
) : DataResponse {
    override fun toString(): String {
        return "StateDataResponse(position=$position, positionUpdatedAt=$positionUpdatedAt, state=$state, nickname=$nickname, reservation=$reservation, context=$context)"
    }
}
