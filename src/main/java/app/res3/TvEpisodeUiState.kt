/*
 * Groups the paged episode items with the starting list position and the sort order.
 */
package app.res3

import androidx.paging.PagingData
import app.contentdetail2.SortOrder
import com.lorsatra.tv.episode.TvEpisodeItem
import kotlinx.coroutines.flow.Flow

data class TvEpisodeUiState(
    val episodeItems: Flow<PagingData<TvEpisodeItem>>,
    val initPosition: Int,
    val sortType: SortOrder,
)
