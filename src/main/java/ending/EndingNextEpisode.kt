/*
 * Copies an episode's id, medium thumbnail URL and long title, using empty strings wherever
 * artwork or title is missing.
 */
package ending

import app.playback2.ContentDetail

internal data class EndingNextEpisode(
    val code: String,
    val imageUrl: String,
    val title: String
) {
    companion object {
        fun of(episode: ContentDetail): EndingNextEpisode = EndingNextEpisode(
            episode.id,
            episode.artworks?.thumbnail?.media?.medium ?: "",
            episode.titles.long ?: ""
        )
    }
}
