/*
 * Builds the paged episode list for a bottom sheet and rebuilds it whenever the saved "season_id"
 * changes. For each season it first asks the repository for that season's episode ids, then emits
 * the repository's paging stream for those ids and the current episode. Each page is converted
 * into bottom-sheet items, filtered and flagged against the saved mapping source. `cachedIn` keeps
 * the loaded pages in `viewModelScope`, so a new collector does not trigger a reload.
 */
package com.lorsatra.webtoon.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import content.episodes.EpisodeListBottomSheetItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import repository.EpisodeRepository

@HiltViewModel
class EpisodeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: EpisodeRepository
) : ViewModel() {

    /**
     * Read once at construction, so later writes to these keys do not reach the list.
     */
    private val episodeId: String? = savedStateHandle["episode_id"]
    private val mappingSource: String? = savedStateHandle["mapping_source"]

    /**
     * Emits nothing until a non-null season id is saved; `transformLatest` cancels the previous
     * season's load when a new id arrives.
     */
    val episodeList: Flow<PagingData<EpisodeListBottomSheetItem>> =
        savedStateHandle.getStateFlow<String?>("season_id", null).filterNotNull().transformLatest { seasonId ->
        val episodeIds = repository.getEpisodeIds(seasonId)
        // A missing current episode id is passed on as an empty string.
        emitAll(repository.getEpisodeList(seasonId, episodeIds, episodeId.orEmpty()))
    }.mapLatest { pagingData ->
        pagingData.map {
            // Sales are kept only when `joinedSourceType` equals the mapping source; when that is
            // null, only sales whose `joinedSourceType` is also null match, while the playable and
            // purchasable checks receive an empty string instead.
            EpisodeListBottomSheetItem(
                contentCode = it.contentCode,
                contentType = it.contentType,
                mappingSource = MappingSource(mappingSource),
                titleAndSubtitle = TitleAndSubtitle(it.titles?.episodeTitle ?: "", it.subtitle),
                shortTitle = it.shortTitle,
                thumbnail = it.thumbnail,
                playable = it.isPlayable(mappingSource.orEmpty()),
                sales = it.sales.filter { sales -> sales.joinedSourceType == mappingSource },
                isPurchasable = it.isPurchasable(mappingSource.orEmpty()),
                episodeNumber = it.episodeNumber
            )
        }
    }.cachedIn(viewModelScope)
}
