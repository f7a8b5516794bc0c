/*
 * Pairs one episode code with the season code it is grouped under.
 */
package app.dispatch

data class TvEpisodePagingRequest(
    val seasonCode: String,
    val episodeCode: String
)
