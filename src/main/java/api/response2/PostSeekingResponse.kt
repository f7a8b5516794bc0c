/*
 * Gson-mapped reply with a status code and a position whose Kotlin default is -1.
 */
package api.response2

import com.google.gson.annotations.SerializedName

data class PostSeekingResponse(
    @SerializedName("statusCode")
    val statusCode: String?,
    @SerializedName("position")
    val position: Int = -1
)
