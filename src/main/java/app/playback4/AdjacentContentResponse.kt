package app.playback4

import com.lorsatra.remote.model.ContentItem
import cs.SerializedName

/**
 * Both this wrapper and its content are nullable, so check each.
 */
data class AdjacentContentResponse(
    @SerializedName("content")
    val content: ContentItem?
)
