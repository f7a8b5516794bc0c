/*
 * Holds a season's code, display title and number of episodes.
 */
package app.res3

data class TvSeasonItemUiState(
    val code: String,
    val title: String,
    val episodeCount: Int,
)
