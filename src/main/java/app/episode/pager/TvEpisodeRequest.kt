/*
 * Lists the requested episode codes that belong to one season code.
 */
package app.episode.pager

data class TvEpisodeRequest(
    val seasonCode: String,
    val episodeCodes: List<String>,
)
