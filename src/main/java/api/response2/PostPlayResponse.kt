package api.response2

import com.google.gson.annotations.SerializedName as c_2
import party.model.PlaybackCommand

/**
 * The same shape as PostPauseResponse; state may be null if the key is absent.
 */
data class PostPlayResponse(
    @c_2("statusCode")
    val statusCode: String?,
    @c_2("state")
    val state: PlaybackCommand?
)
