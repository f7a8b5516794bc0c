/*
 * Wraps one optional content item, read from the JSON key "content".
 */
package app.playback4

import com.lorsatra.remote.model.ContentItem
import com.google.gson.annotations.SerializedName

data class AdjacentContentResponse(
    @SerializedName("content")
    val content: ContentItem?
)
