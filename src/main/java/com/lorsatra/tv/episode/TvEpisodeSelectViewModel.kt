/*
 * Drives a TV screen for picking a season and episode of one series, keeping its selection in
 * SavedStateHandle. On start it loads each season's episode codes into episodeCodesSource.
 * episodeCodes orders that list by the stored sort type, and the season list, focus positions and
 * a paged episode list are all derived from it. The onEpisodeChanged and onSeasonChanged methods
 * only write the season and episode keys, and the flows react to those writes. focusedEpisodeIndex
 * is shared between the focus flow and the pager, which reads it through a lambda, and every
 * derived flow starts only when it is first collected.
 */
package com.lorsatra.tv.episode

import analytics.event.AnalyticsEvent
import analytics.event.EventSender2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentSeason
import app.contentdetail2.SortOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.network3.Logger2
import app.episode.pager.EpisodeDetailPager
import app.episode.pager.TvEpisodeRequest
import app.usecase2.GetSeasonInfoUseCase
import app.suggest.SuggestionSource
import app.res3.FetchEmptyEpisodeCodeAction
import app.res3.SaleSourceSelectState
import app.res3.TvEpisodeHeader
import app.res3.TvEpisodeUiState
import app.res3.TvSeasonItemUiState
import content.usecase.SeriesEpisodeSortTypeUseCase
import content.usecase.SetSeriesEpisodeSortTypeUseCase

@HiltViewModel
class TvEpisodeSelectViewModel @Inject constructor(
    private val getTvEpisodeCodeUseCase: SuggestionSource,
    private val tvEpisodeUseCase: EpisodeDetailPager,
    seriesEpisodeSortTypeFlowUseCase: SeriesEpisodeSortTypeUseCase,
    private val setSeriesEpisodeSortTypeUseCase: SetSeriesEpisodeSortTypeUseCase,
    private val eventController: EventSender2,
    private val savedStateHandle: SavedStateHandle,
    private val getSeasonInfoUseCase: GetSeasonInfoUseCase,
) : ViewModel(), EventSender2 {

    /**
     * Each argument falls back to a default when it is absent from the saved state: an empty
     * string, MappingSource.Default, or no seasons.
     */
    private val referrer: String = savedStateHandle[KEY_REFERRER] ?: ""
    private val mappingSource: MappingSource = savedStateHandle[KEY_MAPPING_SOURCE] ?: MappingSource.Default
    private val seriesCode: String = savedStateHandle[KEY_SERIES_CODE] ?: ""
    /**
     * seasons decides which seasons init fetches and supplies the titles in seasonState, and its
     * order is the one kept for SortOrder.OLDEST.
     */
    private val seasons: List<ContentSeason.Tv> = savedStateHandle.get<Array<ContentSeason.Tv>>(KEY_SEASONS)?.toList() ?: emptyList()

    /**
     * Both code flows are backed by the saved state, so a write to KEY_SEASON_CODE or
     * KEY_EPISODE_CODE emits here, and the current… getters read the latest value synchronously.
     */
    private val seasonCodeFlow = savedStateHandle.getStateFlow<String?>(KEY_SEASON_CODE, null)
    val currentSeasonCode: String? get() = seasonCodeFlow.value

    private val episodeCodeFlow = savedStateHandle.getStateFlow<String?>(KEY_EPISODE_CODE, null)
    val currentEpisodeCode: String? get() = episodeCodeFlow.value

    /**
     * Holds OLDEST until the stored sort type arrives.
     */
    private val sortTypeState = seriesEpisodeSortTypeFlowUseCase(seriesCode).stateIn(
        viewModelScope, SharingStarted.Lazily, SortOrder.OLDEST
    )
    /**
     * Re-exposes sortTypeState to the UI with the same initial value.
     */
    val episodeSortTypeUiState = sortTypeState.stateIn(
        viewModelScope, SharingStarted.Lazily, SortOrder.OLDEST
    )

    /**
     * One pair per season, holding the season code and its episode codes in the order of seasons,
     * written once by init.
     */
    internal val episodeCodesSource = MutableStateFlow<List<Pair<String, List<String>>>>(emptyList())
    /**
     * An empty list is dropped, so nothing downstream emits until init has stored codes, and with
     * no seasons it never does.
     */
    private val episodeCodes: StateFlow<List<Pair<String, List<String>>>> = episodeCodesSource
        .filter { it.isNotEmpty() }
        .combine(sortTypeState) { codes, sortType ->
            val sortedCodes = if (sortType == SortOrder.LATEST) {
                codes.reversed()
            } else {
                codes
            }
            sortedCodes.map { (seasonCode, episodeCodes) ->
                Pair(
                    seasonCode, if (sortType == SortOrder.LATEST) {
                        episodeCodes.reversed()
                    } else {
                        episodeCodes
                    }
                )
            }
        }
        .onEach {
            // After the user changed the sort order, select the first season and episode
            if (sortRequested) {
                // sortRequested is never cleared, so after the first sort every later emission
                // reselects again, and an empty first season stores an empty episode code.
                val pair = it.firstOrNull()
                if (pair != null) {
                    onSeasonChanged(pair.first)
                    savedStateHandle[KEY_EPISODE_CODE] = pair.second.firstOrNull() ?: ""
                }
            }
        }
        .catch { Logger2.logException(it) }
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Reloads the season info on each season code change, so the header stays null until a code is
     * set and the first load finishes.
     */
    val headerState = seasonCodeFlow.filterNotNull().map { seasonCode ->
        val seasonInfo = getSeasonInfoUseCase(seasonCode)
        TvEpisodeHeader(
            title = seasonInfo.title,
            titleLogo = seasonInfo.titleLogo?.src,
            seasonTitle = seasonInfo.seasonShortTitle,
            ageRating = seasonInfo.ageRating,
            predictRating = seasonInfo.predictRating,
            averageRating = seasonInfo.averageRating,
            tvEpisodesCount = seasonInfo.tvEpisodesCount
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Declared after episodeCodes but read only inside its onEach, which runs after construction.
     */
    private var sortRequested = false
    /**
     * Flat index of the focused episode across all seasons in the current order, written by the
     * episodes map and by episodeFocusIndex.
     */
    private var focusedEpisodeIndex: Int = 0
    /**
     * Each ordered code list builds a new pager that replaces the previous one, and its details
     * are mapped to TvEpisodeItem, keeping only sales and purchases whose source matches
     * mappingSource; cachedIn keeps the paging data in viewModelScope for new collectors.
     */
    private val episodes: Flow<PagingData<TvEpisodeItem>> = episodeCodes
        .map {
            // Flattens all episode codes in sorted order and finds the current one; with no
            // current code the index is 0, and a code not in the list gives -1 from indexOf.
            val index = currentEpisodeCode?.let { code -> it.flatMap { episodes -> episodes.second }.indexOf(code) } ?: 0
            // Set before the pager is created, so the pager's first read through the lambda
            // already sees it.
            focusedEpisodeIndex = index
            // Each season becomes one TvEpisodeRequest of its code and episode codes.
            it.map { tvEpisodeRequest ->
                TvEpisodeRequest(tvEpisodeRequest.first, tvEpisodeRequest.second)
            }
        }
        .flatMapLatest { episodeParams ->
            tvEpisodeUseCase.invoke(episodeParams) { focusedEpisodeIndex }
                .flow.map { pagingData ->
                    pagingData.map { episodeDetail ->
                        TvEpisodeItem(
                            code = episodeDetail.contentCode,
                            title = episodeDetail.titles?.medium.orEmpty(),
                            description = episodeDetail.description,
                            thumbnailUrl = episodeDetail.thumbnail,
                            position = episodeDetail.positionAndDuration.position,
                            duration = episodeDetail.positionAndDuration.duration,
                            sales = episodeDetail.sales.filter { sales ->
                                MappingSource(sales.joinedSourceType) == mappingSource
                            },
                            episodeNum = episodeDetail.episodeNumber,
                            purchase = episodeDetail.purchases.filter { purchase -> purchase.source?.type == mappingSource },
                            isUpComing = episodeDetail.isUpComing,
                            isPurchasable = episodeDetail.isPurchasable(mappingSource.value.orEmpty()),
                            isPlayable = episodeDetail.isPlayable(mappingSource.value.orEmpty()),
                        )
                    }
                }
                .cachedIn(viewModelScope)
        }

    /**
     * Position of the season that holds the current episode, or 0 when none does, re-emitted only
     * when it changes.
     */
    private val seasonFocusIndex = episodeCodes.combine(episodeCodeFlow.filterNotNull()) { episodeCodes, episodeCode ->
        episodeCodes.indexOfFirst { it.second.contains(episodeCode) }.coerceAtLeast(0)
    }.distinctUntilChanged()

    /**
     * Sums the sizes of the seasons before the current one and adds the episode's place within it:
     * with [(s1,[a,b,c]),(s2,[d,e])], season s2 and episode e this gives 3 + 1 = 4. An episode
     * missing from s2 gives 3, and an unknown season gives 5.
     */
    private val episodeFocusIndex = episodeCodes.combine(seasonCodeFlow) { episodeCodes, seasonCode ->
        var index = 0
        for (pair in episodeCodes) {
            if (pair.first == seasonCode) {
                // currentEpisodeCode is read here rather than combined, so an episode change alone
                // does not recompute this.
                val idx = pair.second.indexOf(currentEpisodeCode)
                if (idx >= 0) index += idx
                break
            }
            index += pair.second.size
        }
        index
    }.distinctUntilChanged().onEach {
        // This runs only while episodeUiState is collected, because that is this flow's only
        // consumer.
        focusedEpisodeIndex = it
    }

    /**
     * Makes one item per season in the current order, titled from seasons by matching id or left
     * empty.
     */
    val seasonState = episodeCodes.combine(seasonFocusIndex) { episodeCodes, focusIndex ->
        TvSeasonUiState(
            items = episodeCodes.map {
                TvSeasonItemUiState(
                    code = it.first,
                    title = seasons.firstOrNull { season -> season.id == it.first }?.titleAndSubtitle?.title ?: "",
                    episodeCount = it.second.size
                )
            },
            initIndex = focusIndex,
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, TvSeasonUiState.Empty)

    /**
     * The same episodes flow is passed each time, and only the initial position and sort type
     * change; the value is null until a focus index exists.
     */
    val episodeUiState = episodeFocusIndex.combine(sortTypeState) { index, sortType ->
        TvEpisodeUiState(
            episodeItems = episodes, initPosition = index, sortType = sortType ?: SortOrder.OLDEST
        )
    }.stateIn(
        viewModelScope, SharingStarted.Lazily, null
    )

    init {
        // Fetches season by season and publishes one list at the end, so downstream sees the full
        // set at once rather than partial results.
        viewModelScope.launch {
            val tmpEpisodeCodes = mutableListOf<Pair<String, List<String>>>()
            seasons.forEach {
                tmpEpisodeCodes.add(Pair(it.id, getTvEpisodeCodeUseCase(it.id)))
            }
            episodeCodesSource.value = tmpEpisodeCodes
        }

        // With no episode code in the saved state, FetchEmptyEpisodeCodeAction runs with this view
        // model on Dispatchers.Default.
        if (currentEpisodeCode.isNullOrBlank()) {
            viewModelScope.launch(Dispatchers.Default) { FetchEmptyEpisodeCodeAction(this@TvEpisodeSelectViewModel)() }
        }
    }

    fun onEpisodeChanged(index: Int) {
        // index is a flat position across all seasons in the current sort order, as in
        // episodeFocusIndex, and an out-of-range index is ignored.
        val code = episodeCodes.value.flatMap { it.second }.getOrNull(index) ?: return
        savedStateHandle[KEY_EPISODE_CODE] = code
    }

    // Selects an episode by its code, e.g. the first episode of the current season.
    fun onEpisodeChanged(episodeCode: String) {
        savedStateHandle[KEY_EPISODE_CODE] = episodeCode
    }

    fun onSeasonChanged(seasonCode: String) {
        // Writing this key makes headerState reload and episodeFocusIndex recompute.
        savedStateHandle[KEY_SEASON_CODE] = seasonCode
    }

    /**
     * Forwards every event to the injected sender.
     */
    override fun sendEvent(event: AnalyticsEvent) = eventController.sendEvent(event)

    /**
     * A playable episode is played by its code; one that needs a purchase offers its sales through
     * onSelectSale (nothing happens when it has none); an upcoming one does nothing. The click is
     * reported first in every case.
     */
    fun onPlayClick(episode: TvEpisodeItem, onPlay: (String) -> Unit, onSelectSale: (SaleSourceSelectState) -> Unit) {
        sendOnClickEpisodeEvent(episode.episodeNum, episode.state)
        when (episode.state) {
            TvEpisodeItem.EpisodeState.PLAYABLE -> onPlay(episode.code)
            TvEpisodeItem.EpisodeState.NEED_PURCHASE -> episode.sales?.takeIf { it.isNotEmpty() }?.let {
                onSelectSale(SaleSourceSelectState(episode.title, it))
            }
            TvEpisodeItem.EpisodeState.UPCOMING -> Unit
        }
    }

    /**
     * Reports the click with the series code, not the episode code.
     */
    fun sendOnClickEpisodeEvent(episodeNumber: Int, state: TvEpisodeItem.EpisodeState) =
        sendEvent(
            AnalyticsEvent.OnClickEpisode(
                contentCode = seriesCode, episodeNumber = episodeNumber, state = state
            )
        )

    fun sortEpisode(sortType: SortOrder) {
        viewModelScope.launch {
            // The flag is set before the new sort type is stored, so the episodeCodes emission the
            // change causes already reselects.
            sortRequested = true
            setSeriesEpisodeSortTypeUseCase(seriesCode, sortType)
            // The event is sent only after the sort type has been stored.
            sendEvent(
                AnalyticsEvent.OnClickSort(
                    referrer = referrer, contentCode = seriesCode, sortType = sortType
                )
            )
        }
    }

    /**
     * These are the keys read from SavedStateHandle at construction, and this class also writes
     * the season and episode keys to change the selection.
     */
    companion object {
        const val KEY_REFERRER = "referrer"
        const val KEY_MAPPING_SOURCE = "mappingSource"
        const val KEY_SERIES_CODE = "seriesCode"
        const val KEY_SEASON_CODE = "seasonCode"
        const val KEY_EPISODE_CODE = "episodeCode"
        const val KEY_SEASONS = "seasons"
    }
}
