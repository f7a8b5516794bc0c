/*
 * Carries the theater screen's state: a flow of paged CellInfo items.
 */
package app.theater2

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

data class TheaterUiState(
    val theaterRow: Flow<PagingData<CellInfo>>
)
