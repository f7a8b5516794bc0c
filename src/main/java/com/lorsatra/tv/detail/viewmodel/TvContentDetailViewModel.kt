/*
 * Holds the UI state of a TV content detail screen and loads it for the content code kept in the
 * saved state. A load runs as one coroutine job: it fetches the detail, maps it into the state,
 * sends the one-time view event, then fetches related contents and notifications. Starting a new
 * load cancels the previous job. User actions either edit the state in place or, when a different
 * season is picked, rewrite the content code and reload. The saved state also holds the last focus
 * and the view-sent flag.
 */
package com.lorsatra.tv.detail.viewmodel

import app.analytics2.AnalyticsEventSender
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.detail.ContentDetail
import com.lorsatra.stats.content.ContentDetailEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import error.handling.ErrorHandler
import stats2.ContentDetailEventController
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import content.usecase.ContentNotificationsUseCase
import app.theater.usecase.PurchasedContentUseCase
import app.usecase2.CancelWishUseCase
import app.usecase2.GetTvContentDetailUseCase
import app.usecase2.GetTvRelatedContentsUseCase
import app.usecase2.WishUseCase

/**
 * The class also exposes the members of ContentDetailEventController and ErrorHandler by
 * forwarding them to the injected instances.
 */
@HiltViewModel
class TvContentDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getTvContentDetailUseCase: GetTvContentDetailUseCase,
    private val wishUseCase: WishUseCase,
    private val cancelWishUseCase: CancelWishUseCase,
    private val refreshTheaterRowUseCase: PurchasedContentUseCase,
    private val getTvRelatedContentsUseCase: GetTvRelatedContentsUseCase,
    private val getContentDetailNotificationsUseCase: ContentNotificationsUseCase,
    private val contentMapper: ContentDetailActionDelegate,
    private val networkErrorReportController: ErrorHandler,
    private val singularEventSender: AnalyticsEventSender,
    private val eventController: ContentDetailEventController,
) : ViewModel(), ContentDetailEventController by eventController,
    ErrorHandler by networkErrorReportController {
    companion object {
        /**
         * Gives code outside the class a static way to run the private updateNotification on a
         * given view model.
         */
        @JvmStatic
        @JvmName("_access\$updateNotification_PiESdFg")
        suspend fun accessUpdateNotification(viewModel: TvContentDetailViewModel, sourceType: MappingSource) =
            viewModel.updateNotification(sourceType)

        const val KEY_CONTENT_CODE = "contentCode"
        const val KEY_REFERRER = "referrer"
    }
    /**
     * Stays in its empty form until the first successful load replaces it.
     */
    private val mutableState = MutableStateFlow(TvContentDetailUiState.empty)
    val state: StateFlow<TvContentDetailUiState> = mutableState.asStateFlow()

    private var loadJob: Job? = null
    private var pendingEpisodeCode: String? = null

    /**
     * Read once at construction, so later saved-state writes under this key do not change it; a
     * missing value gives an empty string.
     */
    val referrer: String = savedStateHandle[KEY_REFERRER] ?: ""
    var eventDefaultParams: ContentDetailEvent.Default = ContentDetailEvent.Default.EMPTY

    /**
     * Runs after the properties declared above it are set up; moving this block above mutableState
     * would make loadPage touch an uninitialised field.
     */
    init {
        loadPage()
    }

    /**
     * Read from the saved state on every access, so a season change that rewrites this key
     * redirects the next load.
     */
    val contentCode: String
        get() = savedStateHandle[KEY_CONTENT_CODE] ?: ""

    /**
     * Prefers the selected play option's source, then the state's current play source, then
     * Default; with no play option and a null current source, the result is Default.
     */
    val playMappingSource: MappingSource
        get() = state.value.let {
            it.play?.sourceType ?: it.currentPlayMappingSource ?: MappingSource.Default
        }

    private val lastFocus: InitFocus?
        get() = savedStateHandle["lastFocus"]

    private fun hideLoading() {
        mutableState.update {
            it.copy(isLoading = false)
        }
    }

    // The view event is sent only once; the flag is kept in the saved state.
    private fun onView() {
        // Any stored value counts as already sent, even false.
        val isSentOnView = savedStateHandle.get<Boolean>("on_view") != null
        if (!isSentOnView) {
            sendEvent(ContentDetailEvent.OnView(eventDefaultParams))
            singularEventSender.sendContentDetailViewEvent(contentCode)
            savedStateHandle["on_view"] = true
        }
    }

    private suspend fun updateNotification(sourceType: MappingSource) {
        try {
            val result = getContentDetailNotificationsUseCase(contentCode, sourceType.value)
            // Flattens all item texts in order; two notifications with two items and one item give
            // three strings.
            val notifications = result.flatMap { notification -> notification.items.map { it.text } }
            mutableState.update { it.copy(notifications = notifications) }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun loadPage() {
        mutableState.update { it.copy(isLoading = true) }
        // Cancels any earlier load so its results cannot overwrite this one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = getTvContentDetailUseCase(contentCode)
            if (result.isSuccess) {
                val content = result.getOrNull()
                if (content is ContentDetail.ExtendedDetail) {
                    val mapped = contentMapper(content, lastFocus)
                    // Replaces the whole state, so fields set by earlier loads or actions are
                    // dropped; an episode picked by a season change is applied here, then cleared.
                    mutableState.value = pendingEpisodeCode?.let { mapped.copy(currentEpisodeCode = it) } ?: mapped
                    pendingEpisodeCode = null
                    eventDefaultParams = ContentDetailEvent.Default(
                        referrer,
                        content.shareContentTypeName,
                        content.contentCode,
                        content.sodStatus.value,
                        content.todStatus.value,
                        content.sales.size,
                        content.purchases.size
                    )
                    onView()
                } else {
                    // A successful result that is not an ExtendedDetail ends the job here, before
                    // error handling, hiding the loading flag, related contents and notifications.
                    return@launch
                }
            }
            // Reached on failure or after a mapped ExtendedDetail.
            result.handleErrorOnErrorPage()
            hideLoading()
            // A failure here only prints the stack trace and leaves relatedContents unchanged.
            val relatedResult = getTvRelatedContentsUseCase(contentCode)
            relatedResult.onSuccess { relatedContents ->
                mutableState.update { it.copy(relatedContents = relatedContents) }
            }
            relatedResult.exceptionOrNull()?.printStackTrace()

            // Uses the play source first, then the sale source, then Empty.
            updateNotification(state.value.currentPlayMappingSource ?: state.value.currentSaleMappingSource ?: MappingSource.Empty)
        }
    }

    fun wish() {
        // The state flips before the request and is rolled back if the call fails.
        mutableState.update { it.copy(isWish = true) }
        viewModelScope.launch {
            wishUseCase(contentCode).exceptionOrNull()?.let {
                Logger.logException(it)
                mutableState.update { state -> state.copy(isWish = false) }
            }
        }
    }

    fun cancelWish() {
        // As with wish, a failed cancel is printed and isWish is set back to true.
        mutableState.update { it.copy(isWish = false) }
        viewModelScope.launch {
            cancelWishUseCase(contentCode).exceptionOrNull()?.let {
                it.printStackTrace()
                mutableState.update { state -> state.copy(isWish = true) }
            }
        }
    }

    fun updateRating(rating: Float) {
        mutableState.update {
            it.copy(userRating = rating)
        }
    }

    fun refreshPage() {
        // Clearing the focus makes the mapper receive null on the reload.
        savedStateHandle["lastFocus"] = null
        loadPage()
    }

    fun refreshTheaterRow() {
        refreshTheaterRowUseCase()
    }

    /**
     * Stores the focus in the saved state for the next load and in the UI state for the current
     * screen.
     */
    fun updateLastedFocusOnNavigate(initFocus: InitFocus) {
        savedStateHandle["lastFocus"] = initFocus
        mutableState.update {
            it.copy(initFocus = initFocus)
        }
    }

    fun changeSeasonEpisode(seasonCode: String?, episodeCode: String) {
        // If the seasonCode is null and the state's is not, null is stored, so contentCode then
        // reads as an empty string for the reload.
        if (seasonCode != mutableState.value.seasonCode) {
            savedStateHandle[KEY_CONTENT_CODE] = seasonCode
            pendingEpisodeCode = episodeCode
            loadPage()
        } else {
            mutableState.update {
                it.copy(currentEpisodeCode = episodeCode)
            }
        }
    }

    fun changeSaleMappingSource(sourceName: String) {
        // Sets sales to the first option whose sourceName matches, or null when there is none or
        // no salesOption.
        mutableState.update { state ->
            state.copy(sales = state.salesOption?.options?.find { it.sourceName == sourceName })
        }
    }

    fun changePlayMappingSource(mappingSource: MappingSource?) {
        val currentPlayMappingSourceType = state.value.play?.sourceType
        // A null source or the already selected one changes nothing and fetches no notifications.
        if (mappingSource == null || currentPlayMappingSourceType == mappingSource) return
        viewModelScope.launch {
            // Play becomes null if no option matches, yet notifications are still fetched for the
            // requested source.
            mutableState.update {
                it.copy(play = it.playOptions?.options?.find { option -> option.sourceType == mappingSource })
            }
            updateNotification(mappingSource)
        }
    }
}
