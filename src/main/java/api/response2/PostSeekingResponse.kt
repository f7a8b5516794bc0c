package api.response2

import com.google.gson.annotations.SerializedName as c_2

/**
 * A position of -1 is the constructor default when no position value is supplied.
 */
data class PostSeekingResponse(
    @c_2("statusCode")
    val statusCode: String?,
    @c_2("position")
    val position: Int = -1
)
