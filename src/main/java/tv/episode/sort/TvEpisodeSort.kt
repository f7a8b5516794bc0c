/*
 * One sort choice: its order, shown label and whether it is selected.
 */
package tv.episode.sort

import app.contentdetail2.SortOrder as EpisodeSortType

data class TvEpisodeSort(
    val status: EpisodeSortType,
    val text: String,
    var isActive: Boolean,
)
