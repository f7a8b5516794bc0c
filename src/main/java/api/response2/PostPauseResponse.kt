package api.response2

import com.google.gson.annotations.SerializedName as c_2
import party.model.PlaybackCommand

/**
 * The same shape as PostPlayResponse; state carries the resulting PlaybackCommand.
 */
data class PostPauseResponse(
    @c_2("statusCode")
    val statusCode: String?,
    @c_2("state")
    val state: PlaybackCommand?
)
