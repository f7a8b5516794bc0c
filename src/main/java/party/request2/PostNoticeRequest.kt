/*
 * Gson request body carrying notice text with token and source, under the annotated JSON key
 * names.
 */
package party.request2

import com.google.gson.annotations.SerializedName

data class PostNoticeRequest(
    @SerializedName("notice")
    val notice: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("source")
    val source: String,
)
