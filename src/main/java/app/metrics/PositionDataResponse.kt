/*
 * Payload with only a playback position and its update time, each defaulting to -1 when built in
 * Kotlin.
 */
package app.metrics

import com.google.gson.annotations.SerializedName

data class PositionDataResponse(
    @SerializedName("position")
    val position: Int = -1,
    @SerializedName("position_updated_at")
    val positionUpdatedAt: Int = -1
) : DataResponse
