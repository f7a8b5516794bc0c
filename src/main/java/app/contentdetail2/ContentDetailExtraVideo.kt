/*
 * Immutable record of one extra video: five strings plus an integer duration.
 */
package app.contentdetail2

data class ContentDetailExtraVideo(
    val type: String,
    val youtubeId: String,
    val title: String,
    val image: String,
    val url: String,
    val duration: Int,
)
