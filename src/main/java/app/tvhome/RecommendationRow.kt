/*
 * Holds a titled row of contents plus code and channel URL lists, an API path and narration.
 */
package app.tvhome

data class RecommendationRow(
    val title: String,
    val contents: List<TvHomeContent>,
    val codes: List<String>,
    val channelUrls: List<String>,
    val apiPath: String,
    val narration: String
)
