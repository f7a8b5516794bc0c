/*
 * Backs a sibling-episode dialog by turning SavedStateHandle values (mapping source, current
 * episode code, current season code) into a shared season list and a paged list of SiblingEpisode
 * items. Changing the season writes a new code to the handle, and that restarts both pipelines;
 * mapLatest and transformLatest cancel work for the previous season. Failures from either pipeline
 * are pushed to exceptionEvent, and shouldShowBuyNowContent decides per episode whether a buy
 * option applies.
 */
package com.lorsatra.wplay.player.module.dialog.episode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.remote.legacy.Content
import dagger.hilt.android.lifecycle.HiltViewModel
import sibling.episode.SiblingEpisode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import app.player.episode.SiblingSeasonsLoader
import app.contentdetail2.SortOrder
import app.callback4.HasValidTicketUseCase
import content.usecase.ContentEpisodesUseCase
import content.usecase.EpisodeIdsUseCase

@HiltViewModel
class SiblingEpisodeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getContentEpisodePagingFlowUseCase: ContentEpisodesUseCase,
    private val getEpisodeIdsUseCase: EpisodeIdsUseCase,
    private val checkUserHasValidTicketUseCase: HasValidTicketUseCase,
) : ViewModel() {
    /**
     * Has no replay or buffer, so an error emitted while nothing collects exceptionEvent is
     * dropped.
     */
    private val mutableExceptionEvent: MutableSharedFlow<Throwable> = MutableSharedFlow()
    val exceptionEvent: SharedFlow<Throwable> = mutableExceptionEvent.asSharedFlow()

    /**
     * Is null until the key is set; combine still passes that null through as the mapping source.
     */
    private val mappingSource = savedStateHandle.getStateFlow<String?>(MAPPING_SOURCE, null)
    /**
     * Is read once at construction, so later handle writes under this key are not seen; the
     * fallback "" matches no episode id.
     */
    private val currentEpisodeContentCode: String = savedStateHandle.get(CURRENT_EPISODE_CONTENT_CODE) ?: ""

    private val currentSeasonCodeFlow = savedStateHandle.getStateFlow(CURRENT_SEASON_CODE, "")
    /**
     * Empty codes are skipped. Sharing starts with the first subscriber and has no replay, so a
     * late subscriber waits for the next season change. After an error the flow completes and
     * stops reacting to season changes.
     */
    private val seasonsFlow = currentSeasonCodeFlow
        .filter { it.isNotEmpty() }
        .mapLatest { seasonCode -> checkSeasonsAndSubtitleDubbing(seasonCode) }
        .catch { this@SiblingEpisodeViewModel.mutableExceptionEvent.emit(it) }
        .shareIn(viewModelScope, SharingStarted.Lazily)
    /**
     * Each new (mappingSource, seasonCode) pair cancels the previous paging flow. cachedIn keeps
     * loaded pages in viewModelScope so recollection does not reload them.
     */
    private val episodeListFlow = combine(mappingSource, currentSeasonCodeFlow) { a, b -> Pair(a, b) }
        .transformLatest { (mappingSource, seasonCode) ->
            emitAll(flow {
            /**
             * [episodeIds] 시즌 내 모든 에피소드 Id 가져옴
             */
            val episodeIds = getEpisodeIdsUseCase(seasonCode, mappingSource).orEmpty()
            // Paging starts at the playing episode's 1-based position. For ids [a, b, c] with b
            // playing, the total is 3 and the start is 2. If the episode is missing, indexOf gives
            // -1, so the start is 0. Sales and purchases keep only entries for the current mapping
            // source.
            emitAll(
                getContentEpisodePagingFlowUseCase(
                    contentCode = seasonCode,
                    mappingSource = mappingSource,
                    sortType = SortOrder.OLDEST,
                    totalEpisodeCount = episodeIds.size,
                    initialEpisodeNumber = episodeIds.indexOf(currentEpisodeContentCode) + 1,
                ).mapLatest { pagingData ->
                    pagingData.map { episode ->
                        SiblingEpisode(
                            contentType = episode.contentType,
                            contentCode = episode.contentCode,
                            mappingSource = MappingSource(mappingSource),
                            titleAndSubtitle = TitleAndSubtitle(episode.titles?.medium ?: "", episode.subtitle),
                            shortTitle = episode.shortTitle,
                            positionAndDuration = episode.positionAndDuration,
                            description = episode.description,
                            thumbnailUrl = episode.thumbnail,
                            isNowPlaying = episode.contentCode == currentEpisodeContentCode,
                            sales = episode.sales.filter { it.joinedSourceType == mappingSource },
                            purchases = episode.purchases.filter { it.source?.type?.value == mappingSource },
                            isSvodService = episode.isSvodService,
                            isTvodService = episode.isTvodService,
                            episodeNumber = episode.episodeNumber,
                        )
                    }
                },
            )
            }.catch { mutableExceptionEvent.emit(it) })
        }
        .catch { mutableExceptionEvent.emit(it) }
        .cachedIn(viewModelScope)

    /**
     * Runs SiblingSeasonsLoader on the IO dispatcher and returns its season contents.
     */
    private suspend fun checkSeasonsAndSubtitleDubbing(seasonCode: String): List<Content> =
        withContext(Dispatchers.IO, SiblingSeasonsLoader(seasonCode, null) as suspend CoroutineScope.() -> List<Content>)

    fun getSeasons(): SharedFlow<List<Content>> = seasonsFlow

    fun getEpisodeList(): Flow<PagingData<SiblingEpisode>> = episodeListFlow

    /**
     * Returns "" when no season code has been stored.
     */
    fun getCurrentSeasonCode(): String = currentSeasonCodeFlow.value

    /**
     * Defaults to Player(false) when no origin was stored under FROM.
     */
    internal fun getFrom(): SiblingEpisodeDialogFrom = savedStateHandle[FROM] ?: SiblingEpisodeDialogFrom.Player(false)

    fun changeSeasonCode(seasonCode: String) {
        // The state flow behind currentSeasonCodeFlow emits this value, which reloads both seasons
        // and episodes.
        savedStateHandle[CURRENT_SEASON_CODE] = seasonCode
    }

    /**
     * Returns true only for a TVOD episode with no purchases that is either not SVOD or has no
     * valid ticket. A TVOD+SVOD episode with a valid ticket returns false.
     */
    fun shouldShowBuyNowContent(episode: SiblingEpisode): Boolean {
        if (!episode.isTvodService || episode.purchases.isNotEmpty()) return false
        return !episode.isSvodService || !checkUserHasValidTicketUseCase()
    }

    /**
     * Keys under which the SavedStateHandle holds the dialog's arguments and the selected season.
     */
    companion object {
        const val MAPPING_SOURCE = "mappingSource"
        const val CURRENT_EPISODE_CONTENT_CODE = "currentEpisodeContentCode"
        const val CURRENT_SEASON_CODE = "currentSeasonCode"
        const val FROM = "from"
    }
}
