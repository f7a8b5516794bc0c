/*
 * Carries a content code and an optional mapping source and season code.
 */
package app.tv.episodelist

data class EpisodeListModalData(
    val contentCode: String,
    val mappingSource: String?,
    val tvSeasonCode: String?,
)
