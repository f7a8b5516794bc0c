/*
 * Gson body for a pause; under Gson's default settings a null position is dropped from the JSON.
 */
package party.request2

import com.google.gson.annotations.SerializedName

data class PostPauseRequest(
    @SerializedName("position")
    val position: String?,
    @SerializedName("token")
    val token: String,
    @SerializedName("source")
    val source: String,
)
