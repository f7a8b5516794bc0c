package response

import com.google.gson.annotations.SerializedName as c_2
import app.metrics.DataResponse
import party.model.PlaybackCommand

/**
 * Like SeekDataResponse plus reservation and context; -1 marks an absent position or timestamp.
 */
data class StateDataResponse(
    @c_2("position") val position: Int = -1,
    @c_2("position_updated_at") val positionUpdatedAt: Int = -1,
    @c_2("state") val state: PlaybackCommand?,
    @c_2("nickname") val nickname: String?,
    @c_2("reservation") val reservation: Boolean,
    @c_2("context") val context: StateDataContextResponse?,
) : DataResponse {
    /**
     * Lists every field, including the nested context, for logging.
     */
    override fun toString(): String {
        return "StateDataResponse(position=$position, positionUpdatedAt=$positionUpdatedAt, state=$state, nickname=$nickname, reservation=$reservation, context=$context)"
    }
}
