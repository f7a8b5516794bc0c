/*
 * Gson maps the JSON key video_url onto videoUrl, which is declared non-null.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class PartyWaitingContentsResponse(
    @SerializedName("video_url")
    val videoUrl: String,
)
