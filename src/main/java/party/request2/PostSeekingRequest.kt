/*
 * Gson body for a seek; unlike play and pause, position here is required and cannot be null.
 */
package party.request2

import com.google.gson.annotations.SerializedName

data class PostSeekingRequest(
    @SerializedName("position")
    val position: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("source")
    val source: String,
)
