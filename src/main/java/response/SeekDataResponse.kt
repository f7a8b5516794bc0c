package response

import com.google.gson.annotations.SerializedName as c_2
import app.metrics.DataResponse
import party.model.PlaybackCommand

/**
 * Seek payload; position and positionUpdatedAt fall back to -1 when absent, so -1 means no value
 * rather than zero.
 */
data class SeekDataResponse(
    @c_2("position") val position: Int = -1,
    @c_2("position_updated_at") val positionUpdatedAt: Int = -1,
    @c_2("state") val state: PlaybackCommand?,
    @c_2("nickname") val nickname: String?,
) : DataResponse {
    override fun toString(): String {
        return "SeekDataResponse(position=$position, positionUpdatedAt=$positionUpdatedAt, state=$state, nickname=$nickname)"
    }
}
