/*
 * Backs a content detail screen. It loads the page for the content code held in SavedStateHandle,
 * publishes the resulting DetailPageModel as LiveData, and rebuilds the header, information and
 * related-content sections each time that model changes. Comments and episodes are paged flows
 * that start only after a successful load. Comments restart for every code sent through
 * pendingActionChannel. Episodes restart on each change of season, play spec type or sort, and
 * every recorded update event is replayed on each new page and a header is prepended. Rating, meh
 * and wish results are stored under USER_ACTION and also merged into the model. A saved pending
 * action runs once pageLoaded becomes true, success or failure.
 */
package com.lorsatra.wplay.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.wplay.R
import com.lorsatra.wplay.core.dto.action.PendingAction
import com.lorsatra.wplay.helpers.UserSession as UserHelper
import com.lorsatra.wplay.share.data.ContentShareModel
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate
import com.lorsatra.wplay.ui.detail.data.ContentDetailHeader
import com.lorsatra.wplay.ui.detail.data.ContentEpisodeHeader
import com.lorsatra.wplay.ui.detail.data.ContentPageTabType
import com.lorsatra.wplay.ui.detail.data.SectionModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.lorsatra.wplay.ui.detail.data.ContentDetailModel as ContentDetailItem
import com.lorsatra.wplay.ui.detail.data.ContentPageType
import detailitem.ContentUpdateEvent
import detailpage.ContentDetailUseCase
import detailpage.EpisodeUpdateParams
import detailpage.IsCommentsAvailableUseCase
import detailpage.PopularEpisodeUpdateParams
import download.DownloadStateUpdater
import app.tooltipmodel.TooltipType as EventType
import episode.EpisodeSort
import app.event.Event2 as Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import error.handling.ErrorHandler as NetworkErrorReportController
import profile.ProfileClickHandler
import app.config.NavigationState as ReferrerTracker
import scroll.ScrollStateHolder
import theater.TheaterDetailEvent
import theater.TheaterDetailEventController
import app.tooltip3.TooltipController
import app.usecase2.GetUserActionUseCase

/**
 * Interface members not written here come from the injected delegates. The default
 * ProfileDialogDelegate is built on this same SavedStateHandle, so both read and write the same
 * saved entries.
 */
@HiltViewModel
class ContentDetailViewModel @Inject constructor(
    private val contentDetailEventDelegate: ContentDetailEventDelegate,
    internal val useCase: ContentDetailUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val profileDialogDelegate: ProfileDialogDelegate = ProfileDialogDelegate(savedStateHandle),
    private val networkErrorReportController: NetworkErrorReportController,
    internal val isCommentsAvailable: IsCommentsAvailableUseCase,
    private val getUserActionUseCase: GetUserActionUseCase,
    private val tooltipController: TooltipController,
    private val theaterDetailEventController: TheaterDetailEventController,
) : ViewModel(),
    DownloadStateUpdater,
    NaviCollapseHandler,
    ContentDetailEventHandler by contentDetailEventDelegate,
    ProfileClickHandler by profileDialogDelegate,
    NetworkErrorReportController by networkErrorReportController {

    /**
     * Filled on each successful load and by setContentShareModel; stays null until one of those
     * happens.
     */
    private var contentShareModel: ContentShareModel? = null

    /**
     * mappingSource is null when neither the caller nor the selected header supplies a play spec
     * type.
     */
    data class ContentCodeAndMappingSource(
        val code: String,
        val mappingSource: String?
    )

    private val scrollStateHolder = ScrollStateHolder()

    /**
     * Starts as false in init and is posted true after both a successful and a failed load, so
     * anything waiting for the load always runs.
     */
    private val pageLoaded = MutableLiveData<Boolean>()
    private val detailModel = MutableLiveData<DetailPageModel>()

    /**
     * Fed only by the detailModel source added in init.
     */
    private val selectedHeaderSection = MediatorLiveData<List<ContentDetailItem>>()
    /**
     * Refreshed only while the information tab is selected; otherwise it keeps its last list.
     */
    private val informationSection = MediatorLiveData<List<ContentDetailItem>>()
    /**
     * Refreshed only while the related-content tab is selected; otherwise it keeps its last list.
     */
    private val relatedContentSection = MediatorLiveData<List<ContentDetailItem>>()

    /**
     * Emits once for every value set on detailModel, including values that carry the same
     * ratingsType.
     */
    val ratingsType: Flow<RatingsType> = detailModel.asFlow()
        .map { detailModel ->
            detailModel.ratingsType
        }

    private val playContentMutable =
        MutableLiveData<ContentCodeAndMappingSource>()

    /**
     * Each posted pair is wrapped in a new Event, so the same code played twice still produces two
     * distinct events.
     */
    private val playContent: LiveData<Event<ContentCodeAndMappingSource>> =
        playContentMutable.map { Event(it) }

    /**
     * True whenever there is no predicted rating, including when no header is selected, because a
     * null header also yields null.
     */
    val isAverage: Flow<Boolean> = detailModel.map { detailPageModel ->
        getSelectedHeader(detailPageModel)?.metaData?.predictedRating == null
    }.asFlow()

    /**
     * Created with no replay and no buffer, so a toast emitted while nothing collects showToast is
     * dropped rather than queued.
     */
    private val showToastSharedFlow = MutableSharedFlow<Int>()
    val showToast: SharedFlow<Int> = showToastSharedFlow.asSharedFlow()

    // content codes whose comments should be loaded
    internal val pendingActionChannel = Channel<String>()
    /**
     * The Channel is a rendezvous channel, so a send waits until this flow's collector takes the
     * code; receiveAsFlow hands each code to only one collector.
     */
    private val pendingActionFlow = pendingActionChannel.receiveAsFlow()

    /**
     * transformLatest cancels the previous code's comment paging when a new code arrives. cachedIn
     * keeps the loaded pages alive in viewModelScope across collectors.
     */
    private val contentComments: Flow<PagingData<ContentDetailItem>> = pendingActionFlow.transformLatest { code ->
        emitAll(useCase.getComments(code))
    }.cachedIn(viewModelScope)

    //start - episode
    private val selectedEpisodeSortFlow = MutableStateFlow<EpisodeHeaderState?>(null)

    /**
     * Only reloadEpisodeList posts here; nothing in this class observes it.
     */
    private val episodeRefreshMutable = MutableLiveData<Event<Unit>>()
    private val episodeRefresh: LiveData<Event<Unit>> = episodeRefreshMutable

    // updates applied on top of the loaded episode pages
    private val episodeEventsFlow = MutableStateFlow<List<ContentUpdateEvent>>(emptyList())

    /**
     * Built once, on the first combine pass, so the random id and contentPageType stay fixed for
     * the ViewModel's life. The type falls back to MOVIE if no header is selected at that moment.
     * Later passes copy it with the current sort and count.
     */
    private val episodeHeader by lazy {
        ContentEpisodeHeader(
            id = e7.a_2.randomNanoId(),
            currentSort = selectedEpisodeSort,
            totalCount = getEpisodeCount(),
            contentPageType = contentPageType ?: ContentPageType.MOVIE
        )
    }

    /**
     * The inner cachedIn shares one upstream episode load. The combine then runs again for every
     * new PagingData or event list. Because events are only ever appended, the whole list is
     * replayed onto each fresh PagingData, for example after a sort change.
     */
    private val contentEpisodes: Flow<PagingData<ContentDetailItem>> = selectedEpisodeSortFlow.filterNotNull()
        .transformLatest { headerState ->
            emitAll(useCase.getEpisodes(headerState))
        }.cachedIn(viewModelScope)
        .combine(episodeEventsFlow) { pagingData, events ->
            // apply every pending update, then prepend the header with the current sort and count
            var updated = pagingData
            // Order matters: each update receives the output of the one before it.
            for (event in events) {
                updated = useCase.updateContentEpisodes(EpisodeUpdateParams(event, updated))
            }
            // Sort and count are read at the moment of combining, so the header shows DESC and 0
            // until the first load stores real values.
            updated.insertHeaderItem(
                item = episodeHeader.copy(
                    currentSort = selectedEpisodeSort,
                    totalCount = getEpisodeCount(),
                )
            )
        }.cachedIn(viewModelScope)
    //end - episode

    init {
        // Set with value rather than postValue so the collector started below sees false before
        // any load result arrives.
        pageLoaded.value = false

        // Every model change rewrites USER_ACTION from the model, replacing whatever a click
        // handler stored there earlier.
        selectedHeaderSection.addSource(detailModel) { detailModel ->
            savedStateHandle[USER_ACTION] = detailModel.userActions

            val listPair = ArrayList<ContentDetailItem>()
            // Only the first selected header is shown; with none selected, the section becomes an
            // empty list.
            val contentHeader = detailModel.headerList.firstOrNull { it.selected }
            if (contentHeader != null) {
                val seasonSelectModel = contentHeader.seasonSelectorModel
                listPair.add(contentHeader)
                // The season selector is added only for two or more seasons. One season, or null
                // seasons (counted as 0), shows the header alone.
                if (seasonSelectModel != null && (seasonSelectModel.seasons?.size ?: 0) >= 2) {
                    listPair.add(seasonSelectModel)
                }
            }

            selectedHeaderSection.value = listPair

            // Only the currently selected tab's section is pushed, so switching tabs through
            // setCurrentTab fills the newly chosen one.
            when (detailModel.tabModel.selectedTab) {
                ContentPageTabType.INFORMATION -> { informationSection.value = detailModel.informationTab.sections }
                ContentPageTabType.RELATED_CONTENT -> { relatedContentSection.value = detailModel.relatedContentTab.sections }
                else -> {}
            }
        }

        // A missing code becomes an empty string and is still requested.
        savedStateHandle.get<String>(CONTENT_CODE).orEmpty().let { code ->
            initDetailPage(
                code,
                savedStateHandle[PROMOTION_ID],
                savedStateHandle[SEARCH_ID],
            )
        }

        // handlePendingAction runs on every true value. It removes its key after handling, so
        // later reloads that post true find nothing to do.
        viewModelScope.launch {
            getPageLoaded().asFlow().collectLatest { loaded ->
                if (loaded) {
                    handlePendingAction()
                }
            }
        }
    }

    /**
     * Returns null for a null model and when no header is marked selected.
     */
    private fun getSelectedHeader(model: DetailPageModel?) =
        model?.headerList?.firstOrNull { it.selected }

    /**
     * Id of the first selected season, or null when there is no selector or no season is selected.
     */
    private fun getSeasonId(selectedHeader: ContentDetailHeader): String? {
        return selectedHeader.seasonSelectorModel?.seasons?.find { it.selected }?.id
    }

    private fun initDetailPage(
        code: String,
        promotionId: String?,
        searchId: String?,
    ) {
        // getDetailPage is not suspending; it starts its own coroutine in viewModelScope, and the
        // request runs there.
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                getDetailPage(code = code, promotionId = promotionId, searchId = searchId, isViewRefresh = true)
            }
        }
    }

    /**
     * model carries the current page into refresh requests. isViewRefresh is true only for the
     * initial load and its retries, so the enter-page event is not sent on refreshes.
     */
    private fun getDetailPage(
        code: String,
        promotionId: String? = null,
        searchId: String? = null,
        model: DetailPageModel? = null,
        isViewRefresh: Boolean = false,
    ) {
        viewModelScope.launch {
            val result = useCase.getDetailPage(
                contentCode = code,
                promotionId = promotionId,
                model = model,
                searchId = searchId,
            )
            result.onSuccess { modelAndShareModel ->
                detailModel.postValue(modelAndShareModel.detailPageModel)
                pageLoaded.postValue(true)
                // These saved counts feed getEpisodeCount and the episode header.
                savedStateHandle[COMMENT_COUNT] = modelAndShareModel.detailPageModel.commentCount
                savedStateHandle[EPISODE_COUNT] = modelAndShareModel.detailPageModel.episodeCount
                contentShareModel = modelAndShareModel.contentShareModel

                // Default event params are set only when some header is selected.
                val selectedHeader =
                    modelAndShareModel.detailPageModel.headerList.firstOrNull { it.selected }
                if (selectedHeader != null) {
                    setDefaultParams(
                        ContentDetailParams(
                            contentType = selectedHeader.type.typeName,
                            contentCode = selectedHeader.code,
                            isTheater = modelAndShareModel.detailPageModel.isTheaterContent,
                            remyId = savedStateHandle[REMY_ID],
                            referrer = savedStateHandle[REFERRER]
                        )
                    )
                }
                if (isViewRefresh) {
                    sendEnterDetailPage()
                }
                // Sent from a child coroutine because the rendezvous send waits for the comments
                // collector; a direct send would hold up the episode state update below.
                launch {
                    pendingActionChannel.send(code)
                }
                run {
                    val header = getSelectedHeader(modelAndShareModel.detailPageModel)
                    // An existing state keeps the user's chosen sort and takes the new season or
                    // code and play spec type. The first load uses the model's own
                    // episodeSortType. For example, with no selected season, the content code
                    // becomes the first field.
                    selectedEpisodeSortFlow.value?.let { headerState ->
                        selectedEpisodeSortFlow.value = headerState.copy(
                            header?.let { getSeasonId(it) } ?: code,
                            header?.playSpec?.type,
                        )
                    } ?: run {
                        selectedEpisodeSortFlow.value = EpisodeHeaderState(
                            header?.let { getSeasonId(it) } ?: code,
                            header?.playSpec?.type,
                            modelAndShareModel.detailPageModel.episodeSortType,
                        )
                    }
                }
            }
            // A failure also marks the page loaded, so pending actions are still handled.
            if (result.exceptionOrNull() != null) {
                pageLoaded.postValue(true)
            }
            // The retry repeats the exact same arguments.
            result.handleErrorOnErrorPage {
                getDetailPage(
                    code = code,
                    promotionId = promotionId,
                    searchId = searchId,
                    model = model,
                    isViewRefresh = isViewRefresh
                )
            }
        }
    }

    /**
     * Returns without work when the information tab has no popular-episode section.
     */
    private fun updatePopularEpisodeState(event: ContentUpdateEvent) {
        val section = detailModel.value?.informationTab?.sections
            ?.firstOrNull { it is SectionModel.PopularEpisodeSection } as SectionModel.PopularEpisodeSection?
            ?: return
        viewModelScope.launch {
            val updatedSection = useCase.updatePopularEpisodes(PopularEpisodeUpdateParams(event, section))
            // detailModel.value is read again after the suspension, so other model changes made in
            // the meantime are kept and only this section is replaced.
            detailModel.value = detailModel.value?.updatePopularEpisodeSection(updatedSection)
        }
    }

    val isTheaterContent: Boolean
        get() = detailModel.value?.isTheaterContent == true

    fun getDetailModel(): LiveData<DetailPageModel> {
        return detailModel
    }

    fun getPageLoaded(): LiveData<Boolean> {
        return pageLoaded
    }

    /**
     * Throws if no model is loaded. updateDownloadState reaches this only after contentPageType
     * was non-null, which already requires a model.
     */
    val tabModel: ContentDetailTabModel
        get() = detailModel.value?.tabModel!!

    fun setCurrentTab(tab: ContentPageTabType) {
        // Selecting the tab that is already active does nothing and sends no click event.
        if (detailModel.value?.tabModel?.selectedTab != tab) {
            detailModel.value = detailModel.value?.setCurrentTab(tab)
            sendClickTabEvent(tab.domain)
        }
    }

    fun getPlayContent(): LiveData<Event<ContentCodeAndMappingSource>> {
        return playContent
    }

    /**
     * DESC is used until the first load creates the episode state.
     */
    val selectedEpisodeSort: EpisodeSort.SortOrder
        get() = selectedEpisodeSortFlow.value?.sort ?: EpisodeSort.SortOrder.DESC

    fun getScrollStateHolder(): ScrollStateHolder {
        return scrollStateHolder
    }

    fun setContentShareModel(contentShareModel: ContentShareModel?) {
        this.contentShareModel = contentShareModel
    }

    fun getContentShareModel(): ContentShareModel? {
        return contentShareModel
    }

    override fun updateDownloadState() {
        // Does nothing until a header is selected. For TV, the selected tab decides which list
        // gets the event; other page types are ignored.
        when (contentPageType ?: return) {
            ContentPageType.MOVIE -> {
                detailModel.value?.headerList?.let {
                    viewModelScope.launch {
                        // The update runs on the header list captured before launch, while the
                        // result is merged into the model current at completion.
                        val updatedList = useCase.updateContentHeader(it)
                        detailModel.value = detailModel.value?.updateHeaderList(updatedList)
                    }
                }
            }

            ContentPageType.TV -> {
                when (tabModel.selectedTab) {
                    ContentPageTabType.INFORMATION -> {
                        updatePopularEpisodeState(ContentUpdateEvent.DownloadStateChanged)
                    }

                    ContentPageTabType.EPISODE_INFORMATION -> {
                        appendEpisodeEvent(ContentUpdateEvent.DownloadStateChanged)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }

    override fun onCleared() {
        // viewModelScope is already being cancelled here, so the tooltip is closed from a separate
        // Main scope that cancels itself once the work finishes.
        CoroutineScope(Dispatchers.Main).launch {
            findEdu()?.let { edu ->
                tooltipController.onCloseTooltip(edu)
            }
            cancel()
        }
        super.onCleared()
    }

    fun clickMehed() {
        val contentCode = contentCode ?: return
        val userActionModel = userActionModel.value ?: return
        // The current meh flag goes to the use case as meh, and it also picks the toast: false
        // shows meh_toast, true shows the cancel text.
        val previous = userActionModel.mehed
        viewModelScope.launch {
            useCase.onClickMehed(
                contentCode = contentCode,
                previous = userActionModel,
                meh = previous,
            ).onSuccess { actionModel ->
                showToastSharedFlow.emit(if (!previous) R.string.meh_toast else R.string.meh_cancel_toast)
                savedStateHandle[USER_ACTION] = actionModel
                sendClickMehEvent(actionModel.mehed)
                detailModel.value = detailModel.value?.updateUserAction(actionModel)
            }.handleErrorOnDialog {
                // The retry calls clickMehed again, which re-reads the current state before
                // retrying.
                clickMehed()
            }
        }
    }

    fun onWebtoonViewerFinished() {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val code = savedStateHandle.get<String>(CONTENT_CODE) ?: ""
            // With no loaded model, the page reload is skipped, but the episode refresh event
            // below is still posted.
            val currentModel = getDetailModel().value ?: return@launch
            getDetailPage(code = code, model = currentModel)
        }
        reloadEpisodeList()
    }

    val contentPageType: ContentPageType?
        get() = contentHeader?.type

    val contentCode: String?
        get() = contentHeader?.code

    val seasonId: String?
        get() = contentHeader?.let { getSeasonId(it) }

    fun clickRating(rating: Double) {
        val contentCode = contentCode ?: return
        val userActionModelByCode = userActionModel.value ?: return
        // Clicking the rating already given cancels it. For example, a stored 3.5 and a click on
        // 3.5 make isCanceled true, and no rating event is sent.
        val isCanceled = userActionModelByCode.rating?.toDouble() == rating

        viewModelScope.launch {
            useCase.onClickRating(
                contentCode = contentCode,
                rating = rating,
                isCanceled = isCanceled,
                userActionModel = userActionModelByCode,
            ).onSuccess { actionModel ->
                savedStateHandle[USER_ACTION] = actionModel
                if (!isCanceled) {
                    sendClickRatingEvent(rating.toString())
                }

                showToastSharedFlow.emit(if (isCanceled) R.string.cancel_rated_toast else R.string.rated_toast)
                detailModel.value = detailModel.value?.updateUserAction(actionModel)
            }.handleErrorOnDialog {
                // The retry repeats the same rating value.
                clickRating(rating)
            }
        }
    }

    internal suspend fun onClickWish() {
        // Passes true as the previous wish state; clickWish calls this when the content is already
        // wished.
        handleWishUseAction(true)
    }

    internal suspend fun cancelWish() {
        // Passes false as the previous wish state; clickWish and the pending Wish action both
        // reach this path.
        handleWishUseAction(false)
    }

    private suspend fun handleWishUseAction(previousState: Boolean) {
        // Returns without a request when no user action is saved yet or no header is selected.
        val currentUserAction = userActionModel.value ?: return
        val contentHeader = contentCode ?: return

        useCase.onClickWish(
            userAction = currentUserAction,
            contentCode = contentHeader,
            wish = previousState
        ).onSuccess { actionModel ->
            savedStateHandle[USER_ACTION] = actionModel
            sendClickWishEvent(actionModel.wish, getNaviCollapsed(), null)
            detailModel.value = detailModel.value?.updateUserAction(actionModel)
            // The toast follows the returned wish flag, not the flag that was passed in.
            showToastSharedFlow.emit(if (actionModel.wish) R.string.wished_toast else R.string.cancel_wished_toast)
        }.handleErrorOnDialog {
            // The retry goes through clickWish, which chooses the direction again from the saved
            // state.
            clickWish()
        }
    }

    fun onPurchaseSuccess() {
        viewModelScope.launch {
            val code = savedStateHandle.get<String>(CONTENT_CODE) ?: ""
            // Reloads only when a page model is already loaded.
            getDetailModel().value?.let { detailModel ->
                getDetailPage(code = code, model = detailModel)
            }
        }
    }

    /**
     * The LiveData tracks the USER_ACTION entry, so each write to that key reaches observers.
     */
    val userActionModel: LiveData<UserActions>
        get() = savedStateHandle.getLiveData(USER_ACTION)

    fun getContentComments(): Flow<PagingData<ContentDetailItem>> {
        return contentComments
    }

    fun getSelectedHeaderSection(): LiveData<List<ContentDetailItem>> {
        return selectedHeaderSection
    }

    fun getInformationSection(): LiveData<List<ContentDetailItem>> {
        return informationSection
    }

    fun getRelatedContentSection(): LiveData<List<ContentDetailItem>> {
        return relatedContentSection
    }

    fun getRemyId(): String? {
        return savedStateHandle[REMY_ID]
    }

    fun sendOnClickPurchase(code: String, contentType: ContentPageType) {
        val remyId = savedStateHandle.get<String>(REMY_ID)
        // Combines the last recorded referrer with the saved remyId, which may be null.
        theaterDetailEventController.sendEvent(
            TheaterDetailEvent.ClickPurchase(
                ReferrerTracker.lastReferrer,
                code,
                contentType.typeName,
                remyId
            )
        )
    }

    fun getContentEpisodes(): Flow<PagingData<ContentDetailItem>> {
        return contentEpisodes
    }

    fun getShowEpisodeSortDialog(): Boolean {
        // False until showEpisodeDialog has stored a value.
        return savedStateHandle[EPISODE_DIALOG] ?: false
    }

    fun getEpisodeRefresh(): LiveData<Event<Unit>> {
        return episodeRefresh
    }

    internal fun handlePendingAction() {
        val pendingActionJson = savedStateHandle.get<String>("pending_action_json")
        // Both a missing entry and an empty string mean there is nothing to do.
        if (pendingActionJson.isNullOrEmpty()) return

        when (val pendingAction = PendingAction.fromJson(y30.e_2(), pendingActionJson)) {
            is PendingAction.Watch -> {
                // Fields missing from the action fall back to the selected header's play spec type
                // and code; an empty or absent code posts nothing.
                val mappingSource = pendingAction.mappingSource?.mappingSource ?: contentHeader?.playSpec?.type
                val code = pendingAction.code ?: contentHeader?.code

                if (!code.isNullOrEmpty()) {
                    playContentMutable.postValue(
                        ContentCodeAndMappingSource(
                            code = code,
                            mappingSource = mappingSource
                        )
                    )
                }
            }

            is PendingAction.Wish -> {
                // Launched separately; the key below is removed before this coroutine finishes.
                viewModelScope.launch {
                    cancelWish()
                }
            }

            else -> {}
        }

        // Removed after any action type, including unrecognised ones, so each saved action is
        // handled at most once.
        savedStateHandle.remove<String>("pending_action_json")
    }

    val contentHeaders: List<ContentDetailHeader>?
        get() {
            return detailModel.value?.headerList
        }

    val contentHeader: ContentDetailHeader?
        get() {
            return detailModel.value?.let { getSelectedHeader(it) }
        }

    /**
     * 0 before the first successful load.
     */
    internal fun getEpisodeCount() = savedStateHandle.get<Int>(EPISODE_COUNT) ?: 0

    private fun appendEpisodeEvent(event: ContentUpdateEvent) {
        // The += builds a new, longer list, which always differs from the old one, so StateFlow
        // emits and the combine replays the events.
        episodeEventsFlow.value += event
    }

    private fun updateEpisodeMovieDownloadId(
        downloadId: String?,
        downloadState: String?,
    ) {
        detailModel.value = detailModel.value?.setMovieDownloadId(downloadId, downloadState)
    }

    fun changePlaySpec(index: Int) {
        // The model is replaced first so the new selection's play spec type can be read from it.
        // With no selected play spec, no events are sent.
        val changedModel = detailModel.value?.changePlaySpec(index)
        detailModel.value = changedModel
        val type = changedModel?.headerList?.firstOrNull { it.selected }?.playSpec?.type ?: return
        updatePopularEpisodeState(ContentUpdateEvent.MappingSourceChanged(MappingSource(type)))
        // The change goes to both the popular-episode section and the episode list, whichever tab
        // is showing.
        appendEpisodeEvent(ContentUpdateEvent.MappingSourceChanged(MappingSource(type)))
    }

    fun paymentContentPlay(paymentCode: String, playSpecType: String?) {
        // An explicit playSpecType takes precedence over the header's; an empty payment code posts
        // nothing.
        val mappingSource = playSpecType ?: contentHeader?.playSpec?.type

        if (paymentCode.isNotEmpty()) {
            playContentMutable.postValue(
                ContentCodeAndMappingSource(
                    code = paymentCode,
                    mappingSource = mappingSource
                )
            )
        }
    }

    fun reloadEpisodeList() {
        episodeRefreshMutable.value = Event(Unit)
    }

    fun reloadUserAction() {
        viewModelScope.launch {
            val script = contentCode ?: return@launch
            // The fetched rating is stored as a Float alongside the wish and meh flags; a failure
            // is only logged and leaves the saved state unchanged.
            getUserActionUseCase(script)
                .onSuccess { wplayUserAction ->
                    savedStateHandle[USER_ACTION] = UserActions(
                        rating = wplayUserAction.rating.toFloat(),
                        wish = wplayUserAction.isWished,
                        mehed = wplayUserAction.isMehed
                    )
                }.onFailure { Logger.e(it) }
        }
    }

    /**
     * Movies store the id on the model. Other types route it, by selected tab, to the
     * popular-episode section or the episode event list.
     */
    override fun setContentDownloadId(
        downloadId: String?,
        state: String?,
        code: String,
    ) {
        // A null page type falls into the else branch, which reads the selected tab, if any.
        when (contentPageType) {
            ContentPageType.MOVIE -> {
                updateEpisodeMovieDownloadId(downloadId, state)
            }

            else -> {
                when (detailModel.value?.tabModel?.selectedTab) {
                    ContentPageTabType.INFORMATION -> {
                        updatePopularEpisodeState(ContentUpdateEvent.DownloadIdChanged(code, downloadId))
                    }

                    ContentPageTabType.EPISODE_INFORMATION -> {
                        appendEpisodeEvent(ContentUpdateEvent.DownloadIdChanged(code, downloadId))
                    }

                    else -> {}
                }
            }
        }
    }

    fun changeEpisodeSort(sort: EpisodeSort.SortOrder) {
        // Before the first load the state is null, so the copy stays null and no episodes load.
        // Otherwise the new sort restarts the episode paging.
        selectedEpisodeSortFlow.value =
            selectedEpisodeSortFlow.value?.copy(
                sort = sort,
            )
        // The sort dialog is hidden whether or not the sort was applied.
        showEpisodeDialog(false)
    }

    fun showEpisodeDialog(value: Boolean) {
        savedStateHandle[EPISODE_DIALOG] = value
    }

    override fun setCollapsed(value: Boolean) {
        // Kept in saved state, so it is restored with the rest of the screen state.
        savedStateHandle[COLLAPSED] = value
    }

    override fun getNaviCollapsed(): Boolean {
        return savedStateHandle[COLLAPSED] ?: false
    }

    fun clickWish() {
        val currentUserAction = userActionModel.value ?: return
        val previousState = currentUserAction.wish
        viewModelScope.launch {
            if (previousState) onClickWish() else cancelWish()
        }
    }

    // tooltip to show for the rating area, if any
    suspend fun findEdu(): EventType? {
        // Waits until detailModel has a value, because the first value is needed.
        val isRatingAverage = isAverage.first()
        // 0 is used when no user is available.
        val myRatings = UserHelper.getUser()?.totalRatingsCount ?: 0
        // The two conditions exclude each other on isRatingAverage, so at most one tooltip
        // qualifies. For example, an average rating with 12 user ratings returns null.
        return listOfNotNull(
            EventType.AVERAGE_CLICK.takeIf {
                isRatingAverage && tooltipController.canShowTooltip(it) && myRatings < 10
            },
            EventType.PREDICT_CLICK.takeIf {
                !isRatingAverage && tooltipController.canShowTooltip(it)
            },
        ).firstOrNull()
    }

    /**
     * Keys for SavedStateHandle entries. CONTENT_CODE, PROMOTION_ID, SEARCH_ID, REMY_ID and
     * REFERRER are only read here, while the others are also written as the screen changes.
     */
    companion object {
        const val COMMENT_COUNT = "comment_count"
        const val CONTENT_CODE = "contentCode"
        const val REFERRER = "referrer"
        const val USER_ACTION = "user_action"
        const val PROMOTION_ID = "promotionId"
        const val SEARCH_ID = "searchId"
        const val REMY_ID = "remyId"
        const val EPISODE_COUNT = "episode_count"
        const val COLLAPSED = "collapsed"
        const val EPISODE_DIALOG = "episode_dialog"
    }
}
