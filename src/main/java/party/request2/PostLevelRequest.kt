/*
 * Gson request body carrying a level with token and source, under the annotated JSON key names.
 */
package party.request2

import com.google.gson.annotations.SerializedName

data class PostLevelRequest(
    @SerializedName("level")
    val level: Int,
    @SerializedName("token")
    val token: String,
    @SerializedName("source")
    val source: String,
)
