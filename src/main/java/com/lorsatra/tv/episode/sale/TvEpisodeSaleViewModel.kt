/*
 * Builds the state for a sale page listing one TV season's episodes, filtered to the purchase type
 * and mapping source held in SavedStateHandle. The season code in saved state drives two flows:
 * uiState loads the season's header, toolbar and season-level sale, and episodes pages the episode
 * list with each episode's matching sale. Calling changeSeason rewrites that key, which restarts
 * both flows for the new season. A separate shared flow drives the season picker dialog, emitting
 * a list to show it and null to close it.
 */
package com.lorsatra.tv.episode.sale

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.contentdetail2.SortOrder
import app.injection.tvepisodesale.EpisodeSaleToolbarState
import app.injection.tvepisodesale.SaleEventSink as SaleEventController
import app.injection.tvepisodesale.TvEpisodeSaleItem
import app.injection.tvepisodesale.TvSaleSeasonItem
import app.injection.tvepisodesale.TvSeasonSaleInfo
import app.network3.Logger2
import app.res3.StringRes
import app.res3.TvEpisodeHeader
import app.usecase2.GetSeasonInfoUseCase
import com.lorsatra.domain.content.entity.detail.ContentSeason
import com.lorsatra.domain.theater.entity.PurchaseType
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.wplay.core.dto.content.MappingSource
import com.lorsatra.wplay.core.view.text.FormatString
import content.usecase.ContentEpisodesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.suggest.SuggestionSource
import error.handling.ErrorHandlingType
import error.handling.ErrorHandler as NetworkErrorReportController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import com.lorsatra.domain.content.entity.MappingSource as DomainMappingSource

@HiltViewModel
class TvEpisodeSaleViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tvEpisodeCodeUseCase: SuggestionSource,
    private val getSeasonInfoUseCase: GetSeasonInfoUseCase,
    private val contentEpisodePaging: ContentEpisodesUseCase,
    private val eventController: SaleEventController,
    private val networkErrorReportController: NetworkErrorReportController
) : ViewModel(), SaleEventController by eventController, NetworkErrorReportController by networkErrorReportController {

    /**
     * Exceptions from the uiState pipeline, such as a failing getSeasonInfoUseCase call, reach
     * this handler, which logs them and reports them as a full error page.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger2.logException(exception)
        networkErrorReportController.reportErrorCase(
            ErrorHandlingType.ERROR_PAGE, exception, null
        )
    }

    /**
     * Stays null until a code is saved; both flows use filterNotNull, so nothing loads before
     * then.
     */
    private val seasonCodeFlow = savedStateHandle.getStateFlow<String?>(KEY_SEASONS_CODE, null)
    /**
     * Read once at construction; a null source becomes DomainMappingSource(null) below, and its
     * display name becomes an empty string.
     */
    private val savedMappingSource: MappingSource? = savedStateHandle[KEY_MAPPING_SOURCE]
    private val seasons: List<ContentSeason.Tv>? =
        savedStateHandle.get<Array<ContentSeason.Tv>>(KEY_SEASONS)?.toList()

    private val mappingSource: DomainMappingSource
        get() = DomainMappingSource(savedMappingSource?.mappingSource)

    private val mappingSourceName: String
        get() = savedMappingSource?.displayName.orEmpty()

    /**
     * With replay 0, a collector that subscribes late never sees an old dialog event. The single
     * buffer slot with DROP_OLDEST means tryEmit never suspends. If a show is followed at once by
     * a dismiss before the collector runs, only the null is delivered.
     */
    private val mutableSelectSeasonDialog = MutableSharedFlow<List<TvSaleSeasonItem>?>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val selectSeasonDialog: SharedFlow<List<TvSaleSeasonItem>?> =
        mutableSelectSeasonDialog.asSharedFlow()

    /**
     * This lambda reads episodes, which is declared below. That works only because
     * SharingStarted.Lazily delays collection until after construction, when episodes is already
     * set.
     */
    val uiState: StateFlow<SaleUiState> = seasonCodeFlow.filterNotNull().map { seasonCode ->
        val toolbarUi = EpisodeSaleToolbarState(
            mappingSourceName = mappingSourceName,
            purchaseType = purchaseType
        )

        val seasonInfo = getSeasonInfoUseCase(seasonCode)
        val headerUi = TvEpisodeHeader(
            title = seasonInfo.title,
            titleLogo = seasonInfo.titleLogo?.src,
            seasonTitle = seasonInfo.seasonShortTitle,
            ageRating = seasonInfo.ageRating,
            predictRating = seasonInfo.predictRating,
            averageRating = seasonInfo.averageRating,
            tvEpisodesCount = seasonInfo.tvEpisodesCount
        )

        // Takes the first season sale whose first source matches the mapping source and whose type
        // matches the purchase type. It is null when no sale matches or when seasonInfo.sales is
        // null.
        val sales = seasonInfo.sales?.find { sale ->
            val sourceType = sale.sources.firstOrNull()?.type
            sourceType == mappingSource && sale.type == purchaseType
        }
        val saleInfo = TvSeasonSaleInfo(
            title = seasonInfo.seasonShortTitle,
            seasonOriginalTitle = seasonInfo.seasonOriginalTitle,
            episodeCount = seasonInfo.tvEpisodesCount,
            sales = sales
        )

        // episodes goes in as a flow of paging data, so the list loads apart from the header.
        SaleUiState.Success(toolbarUi, headerUi, saleInfo, episodes)
    }.stateIn(viewModelScope + exceptionHandler, SharingStarted.Lazily, SaleUiState.Loading)


    /**
     * flatMapLatest drops the previous season's pager when the code changes. Each season's pager
     * is cached in viewModelScope.
     */
    private val episodes = seasonCodeFlow.filterNotNull().flatMapLatest { seasonCode ->
        val episodeCodes = tvEpisodeCodeUseCase(seasonCode)
        contentEpisodePaging(
            contentCode = seasonCode,
            mappingSource = mappingSource.value,
            sortType = SortOrder.OLDEST,
            totalEpisodeCount = episodeCodes.size
        ).map { paging ->
            paging.map { episode ->
                val sales = episode.sales.filter { sale ->
                    sale.joinedSourceType == mappingSource.value
                }.find { sale ->
                    sale.type == this.purchaseType
                }
                // A purchase from this mapping source with the chosen type shows its own
                // description. A purchase of another type yields null here and falls through to
                // the elvis branch. For example, with RENTAL chosen, a POSSESSION purchase and no
                // rental sale, the episode shows the disabled text with the rental argument.
                val description = episode.purchases.find { purchase ->
                    purchase.source?.type == mappingSource
                }?.let { purchase ->
                    if (purchase.type == this.purchaseType) {
                        FormatString(text = purchase.description)
                    } else {
                        null
                    }
                } ?: if (sales == null) {
                    // No sale of the selected option (possession or rental).
                    FormatString(
                        resId = StringRes.tds_disable,
                        formatArgs = arrayOf(FormatString(if (this.purchaseType == PurchaseType.POSSESSION) StringRes.tds_possession else StringRes.tds_rental))
                    )
                } else {
                    null
                }




                // isDisabled is true exactly when no sale was found, and requestEpisodePurchase
                // returns early in the same case.
                TvEpisodeSaleItem(
                    code = episode.contentCode,
                    contentType = episode.contentType,
                    title = episode.titles?.medium.orEmpty(),
                    story = episode.description,
                    thumbnail = episode.thumbnail,
                    episodeNum = episode.episodeNumber,
                    duration = episode.positionAndDuration.duration.inWholeSeconds.toInt(),
                    description = description,
                    sales = sales,
                    isDisabled = sales == null
                )
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * Read from saved state on every access, so each mapping step sees the current value.
     */
    val purchaseType: PurchaseType?
        get() = savedStateHandle[KEY_PURCHASE_TYPE]

    val currentSeasonCode: String?
        get() = seasonCodeFlow.value

    fun changeSeason(seasonCode: String) {
        // The write emits on seasonCodeFlow, which reloads both the header state and the episode
        // pages.
        savedStateHandle[KEY_SEASONS_CODE] = seasonCode
    }

    /**
     * Opens the purchase of an episode's sale of the chosen type; a disabled episode has none, so
     * nothing opens.
     */
    fun requestEpisodePurchase(episode: TvEpisodeSaleItem, onEpisodePurchase: (String, Sales) -> Unit) {
        val sales = episode.sales ?: return
        onEpisodePurchase(episode.title.orEmpty(), sales)
    }

    /**
     * The season picked in the season dialog: the dialog closes and the page loads that season's
     * sales.
     */
    fun requestSeasonSaleDetail(season: TvSaleSeasonItem) {
        dismissSelectSeasonDialog()
        changeSeason(season.code)
    }

    fun dismissSelectSeasonDialog() {
        // A null emission tells the collector to close the dialog.
        mutableSelectSeasonDialog.tryEmit(null)
    }

    fun showSelectSeasonDialog() {
        // When no seasons were saved, nothing is emitted and no dialog opens. The season equal to
        // the current code is marked as selected.
        seasons?.map { season ->
            TvSaleSeasonItem(
                code = season.id,
                title = season.titleAndSubtitle.title,
                isSelected = season.id == seasonCodeFlow.value
            )
        }?.let { item ->
            mutableSelectSeasonDialog.tryEmit(item)
        }
    }

    /**
     * These are the saved-state keys; a value stored under a different name is read as null.
     */
    companion object {
        private const val KEY_SEASONS_CODE = "seasonCode"
        private const val KEY_SEASONS = "seasons"
        private const val KEY_PURCHASE_TYPE = "purchaseType"
        private const val KEY_MAPPING_SOURCE = "mappingSource"
    }
}
