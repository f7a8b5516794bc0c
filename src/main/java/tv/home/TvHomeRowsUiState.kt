/*
 * Holds one snapshot of the TV home rows screen's paged loading state.
 */
package tv.home

import app.tvhome.TvHomeRow

data class TvHomeRowsUiState(
    val rows: List<TvHomeRow>,
    val page: Int,
    val hasNext: Boolean,
    val isLoading: Boolean,
    val refreshedAt: Long,
    val homeLoadedTime: Long,
)
