/*
 * Names an episode to play by content code, mapping source and title.
 */
package app.party3

data class PlayEpisodeTargetData(
    val contentCode: String,
    val mappingSource: String,
    val episodeTitle: String
) {
}
