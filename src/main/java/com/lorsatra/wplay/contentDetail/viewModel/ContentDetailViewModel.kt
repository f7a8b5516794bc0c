/*
 * Runs a content detail screen. It loads the detail for the content code held in the
 * SavedStateHandle, merges a header, a tab state and the viewer's marks into one UI state, and
 * turns clicks into side effects, dialogs and bottom sheets. sideEffectFlow carries both the
 * screen's actions and the internal RefreshPage and RefreshEpisodes requests. contentDetailFlow
 * reloads on each RefreshPage, and the header, tab, sort-type and bottom-sheet state all derive
 * from it. The saved-state keys "contentCode", "mappingSource" and "userActions" are shared with
 * bottomSheetHolder. Click handlers read the current flow values and return early while no detail
 * is loaded.
 */
package com.lorsatra.wplay.contentDetail.viewModel

import app.action.Action
import app.injection.contentdetail.StringResources
import com.lorsatra.domain.content.entity.detail.ContentDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.usecase.GetEventBannerUseCase
import content.detail.ui.ContentDetailItem
import content.detail.ui.ContentDetailBottomSheetHolder
import content.detail.ui.ContentDetailInformationBottomSheet as MoreInformationBottomSheetState
import com.lorsatra.domain.action.PendingAction
import com.lorsatra.domain.billing.entity.BuyNowContent
import com.lorsatra.domain.cell.entity.cell.BannerCell
import com.lorsatra.domain.cell.entity.cell.EventBannerCell
import com.lorsatra.domain.cell.entity.relation.ContentRelation
import com.lorsatra.domain.cell.entity.relation.Relation
import com.lorsatra.domain.cell.entity.relation.StaffMadeRelation
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.UserActions
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.theater.entity.Purchase
import com.lorsatra.domain.theater.entity.Sales
import com.lorsatra.malt_android.component.button.MaltDownloadState
import com.lorsatra.wplay.core.view.text.FormatString
import com.lorsatra.wplay.share.data.ContentShareModel
import com.google.gson.Gson
import app.usecase2.GetContentDetailUseCase
import app.usecase2.SubmitRateUseCase
import app.usecase2.ToggleMehUseCase as ToggleMehContentUseCase
import app.usecase2.ToggleWishUseCase as ToggleWishContentUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dialog.ContentDetailDialogHolder
import dialog.ContentDetailDialogState
import app.download.DownloadInteractors
import content.usecase.SeriesEpisodeSortTypeUseCase as GetSeriesEpisodeSortTypeFlowUseCase
import content.usecase.SetSeriesEpisodeSortTypeUseCase
import analytics2.ContentDetailEventSender
import analytics2.ContentDetailEventSender.ContentDetailSubTarget
import analytics2.ContentDetailEventSender.ContentDetailTarget
import app.content.actions.PreviewActionListener as ContentDetailHeaderClickListener
import app.content.detail.ContentDetailHeader
import app.content.detail.ShareMenuOption
import app.content.detail.ContentDetailHeaderMainButton as MainButton
import app.content.detail.ActionButton as SubButton
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.network3.Logger2.logException
import cast.ui.PlayerArgumentsFactory as ContentDetailArgumentFactory
import error.handling.ErrorHandler as NetworkErrorReportController
import com.lorsatra.wplay.R
import app.dialog.SelectableItem
import app.content.click.NavDestination
import app.action.Action as ContentDetailSideEffect
import app.action.IntroButtonAction
import app.contentdetail2.SortOrder as EpisodeSortType
import content.detail.ui2.ContentDetailTabUiState
import content.detail.ui2.ContentDetailUiState
import app.detail.actions.ContentClickListener as ContentDetailTabClickListener
import app.detail.actions.CellItem
import app.rating5.OpenStatus as TodStatus
import app.callback4.HasValidTicketUseCase as CheckUserHasValidTicketUseCase
import app.callback4.HasUserCodeUseCase as IsLoggedInUseCase
import app.content.infotab.ContentDetailHeaderFlowUseCase as GetContentDetailHeaderFlowUseCase
import app.content.infotab.GetContentDetailMoreInformationUseCase
import app.content.infotab.GetContentDetailTabFlowUseCase

/**
 * Delegates DownloadInteractors, ContentDetailEventSender and NetworkErrorReportController to the
 * injected instances. Unqualified calls such as startDownload, sendClickMehEvent or
 * sendEnterDetailPage therefore run on those delegates, not on code in this class.
 */
@HiltViewModel
class ContentDetailViewModel @Inject constructor(
    private val setSeriesEpisodeSortTypeUseCase: SetSeriesEpisodeSortTypeUseCase,
    private val getSeriesEpisodeSortTypeFlowUseCase: GetSeriesEpisodeSortTypeFlowUseCase,
    private val getContentDetailHeaderFlowUseCase: GetContentDetailHeaderFlowUseCase,
    private val getContentDetailTabFlowUseCase: GetContentDetailTabFlowUseCase,
    private val submitRateUseCase: SubmitRateUseCase,
    internal val savedStateHandle: SavedStateHandle,
    internal val getContentDetailUseCase: GetContentDetailUseCase,
    private val getContentDetailMoreInformationUseCase: GetContentDetailMoreInformationUseCase,
    private val toggleWishContentUseCase: ToggleWishContentUseCase,
    private val toggleMehContentUseCase: ToggleMehContentUseCase,
    private val isLoggedInUseCase: IsLoggedInUseCase,
    private val checkUserHasValidTicketUseCase: CheckUserHasValidTicketUseCase,
    private val contentDetailEventController: ContentDetailEventSender,
    private val networkErrorReportController: NetworkErrorReportController,
    private val downloadInteractors: DownloadInteractors,
    internal val getEventBannerUseCase: GetEventBannerUseCase,
    val dialogHolder: ContentDetailDialogHolder,
) : androidx.lifecycle.ViewModel(),
    ContentDetailHeaderClickListener,
    ContentDetailTabClickListener,
    DownloadInteractors by downloadInteractors,
    ContentDetailEventSender by contentDetailEventController,
    NetworkErrorReportController by networkErrorReportController {
    // Collecting this flow collects the upstream Action flow through a FilterEmitter wrapped
    // around the given collector. FilterEmitter alone decides which values reach the collector,
    // and in what form.
    class ForwardingFlow(private val upstream: Flow<Action>) : Flow<Any> {
        override suspend fun collect(collector: FlowCollector<Any>) {
            upstream.collect(FilterEmitter(collector))
        }
    }

    // Emits details for as long as the content code flow lives. contentCodeFlow is a StateFlow and
    // never completes, so this emitAll only ends when transformLatest cancels it for the next
    // RefreshPage. A missing code is filtered out, so nothing is emitted until "contentCode" is
    // set. An upstream exception ends this load, and StateFlowErrorHandler then receives the
    // collector and the throwable.
    private suspend fun FlowCollector<ContentDetail?>.emitContentDetails(
        upstreamValue: Action.RefreshPage
    ) {
        val filtered = contentCodeFlow.filterNotNull().onEach(ResetStateHandler(this@ContentDetailViewModel))
        val mapped = StateCollector(filtered, this@ContentDetailViewModel).catch {
            StateFlowErrorHandler(this@ContentDetailViewModel).invoke(this, it)
        }
        emitAll(mapped)
    }

    // Re-emits every stored episode sort type of the detail's series, including null values, for
    // as long as the use case's flow runs.
    private suspend fun FlowCollector<Any?>.emitSeriesEpisodes(
        upstreamValue: ContentDetail.SeasonedDetail
    ) {
        emitAll(getSeriesEpisodeSortTypeFlowUseCase.invoke(upstreamValue.seriesCode))
    }

    // Turns each upstream value into Unit, after checking that it is a RefreshEpisodes action.
    class UnitMappedFlow(private val upstream: Flow<Any>) : Flow<Unit> {
        override suspend fun collect(collector: FlowCollector<Unit>) {
            upstream.collect(UnitMappingCollector(collector))
        }
        class UnitMappingCollector<T>(private val upstream: FlowCollector<Unit>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // The cast serves only as a check: any other value throws ClassCastException
                // inside collect and ends the collection.
                value as Action.RefreshEpisodes
                upstream.emit(Unit)
            }
        }
    }

    // Turns each upstream value, which must be a ShowToast action, into its text resource id.
    class IntMappedFlow(private val upstream: Flow<Any>) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(IntMappingCollector(collector))
        }
        class IntMappingCollector<T>(private val upstream: FlowCollector<Int>) : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // A value of any other type throws ClassCastException here and ends the
                // collection.
                val integer = (value as Action.ShowToast).textResId
                upstream.emit(integer)
            }
        }
    }

    // isMeh is the state before the toggle. The analytics event therefore gets the new state, and
    // the toast shows the cancel text when a meh is being removed.
    private suspend fun toggleMehCoroutine(contentCode: String, isMeh: Boolean) {
        toggleMehContentUseCase(contentCode, isMeh)
        sendClickMehEvent(!isMeh)
        sideEffectFlow.tryEmit(
            Action.ShowToast(if (isMeh) StringResources.meh_cancel_toast else StringResources.meh_toast)
        )
        // Read after the suspending use-case call, so any change made to the marks in the meantime
        // is kept.
        val userActions = userActionsFlow.value
        // Marking as meh clears the wish; cancelling meh keeps it.
        val wished = isMeh && userActions?.wish == true
        // Writing the saved-state key updates userActionsFlow, and so the combine in init rebuilds
        // the menu with MEH or MEH_CANCEL. If no marks were loaded, null is written back.
        savedStateHandle["userActions"] = userActions?.copy(
            wish = wished,
            mehed = !isMeh
        )
    }

    // isWished is the state before the toggle, so the toast shows the cancel text when a wish is
    // being removed. The event carries only the remyId.
    private suspend fun toggleWishCoroutine(contentCode: String, isWished: Boolean) {
        toggleWishContentUseCase(contentCode, isWished)
        sendClickWishEvent(remyId)
        sideEffectFlow.tryEmit(
            Action.ShowToast(if (isWished) StringResources.cancel_wished_toast else StringResources.wished_toast)
        )
        val userActions = userActionsFlow.value
        // Flips only the wish flag and leaves the other marks as they are. When the marks are
        // still null, null is stored.
        savedStateHandle["userActions"] = userActions?.copy(wish = !isWished)
    }

    // Null until the "contentCode" key is set. Because the value lives in the SavedStateHandle, it
    // survives recreation of the view model's process state.
    private val contentCodeFlow: StateFlow<String?> = savedStateHandle.getStateFlow("contentCode", null)

    /**
     * The content's page on the review service, for the SHOW_ON_PEDIA menu item: host "contents"
     * and the content code as path; the fragment's openPedia puts in the app scheme or the web host.
     */
    val pediaUri: Uri
        get() = Uri.Builder().scheme("filmnotes").authority("contents").appendPath(contentCodeFlow.value.orEmpty()).build()

    // The selected source's value. It defaults to MappingSource.Empty's value and is shared with
    // bottomSheetHolder, which may change it through the same key.
    private val mappingSourceFlow: StateFlow<String?> =
        savedStateHandle.getStateFlow("mappingSource", MappingSource.Empty.value)

    // Null until the marks are stored. While it is null, toggleWish and toggleMeh do nothing and
    // the menu has no meh item.
    private val userActionsFlow: StateFlow<UserActions?> = savedStateHandle.getStateFlow("userActions", null)

    /**
     * The overflow menu: meh, or its cancel while the viewer's meh is set (none before the marks
     * are loaded), and the review service's page, except for erotic content; sharing always.
     */
    private fun menuItems(userActions: UserActions?): List<ShareMenuOption> = buildList {
        // The erotic flag is read at build time and is not an input of the combine, so the menu
        // follows it only when the header, the tab or the marks next emit. Example: marks with
        // mehed=true on ordinary content give MEH_CANCEL, SHOW_ON_PEDIA, SHARE; on erotic content
        // only SHARE.
        if (contentDetailFlow.value?.isEroticContent != true) {
            userActions?.let { add(if (it.mehed) ShareMenuOption.MEH_CANCEL else ShareMenuOption.MEH) }
            add(ShareMenuOption.SHOW_ON_PEDIA)
        }
        add(ShareMenuOption.SHARE)
    }

    // Logs uncaught exceptions, but only for coroutines launched with it added. The bottom-sheet
    // holder's scope includes it as well.
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        logException(throwable)
    }

    // No replay, plus one extra buffer slot with DROP_OLDEST, so tryEmit never suspends or fails.
    // An effect emitted while nothing is subscribed is lost. A subscriber that falls more than one
    // effect behind loses the older ones. contentDetailFlow and episodeRefreshFlow are subscribers
    // too.
    private val sideEffectFlow = MutableSharedFlow<ContentDetailSideEffect>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    val sideEffectSharedFlow: SharedFlow<ContentDetailSideEffect> = sideEffectFlow.asSharedFlow()

    // Starts as Loading until the combine in init produces its first Success.
    private val _uiStateFlow = MutableStateFlow<ContentDetailUiState>(ContentDetailUiState.Loading)

    val uiStateFlow: StateFlow<ContentDetailUiState> = _uiStateFlow.asStateFlow()

    // The state as the flow handlers (ResetStateHandler, StateFlowErrorHandler) set it.
    internal val uiStateMutableFlow: MutableStateFlow<ContentDetailUiState> get() = _uiStateFlow

    // Reloads the content detail every time a page refresh is requested, starting with an initial load.
    internal val contentDetailFlow: StateFlow<ContentDetail?> = sideEffectSharedFlow
        .filterIsInstance(ContentDetailSideEffect.RefreshPage::class)
        .onStart { emit(ContentDetailSideEffect.RefreshPage) }
        .transformLatest<ContentDetailSideEffect.RefreshPage, ContentDetail?> {
            // Each load resets the page to loading, takes the detail's mapping source and the
            // viewer's marks into the saved state (MappingSourceEmitter) and turns a failure into
            // the error page or dialog (StateFlowErrorHandler). With no content code in the saved
            // state nothing is loaded and the detail stays null, so every handler that needs the
            // detail returns early.
            emitContentDetails(it)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // Only seasoned details take part. distinctUntilChangedBy means a reload of the same content
    // does not restart the lookup, while a new content code cancels the old lookup. A null stored
    // sort becomes LATEST, which is also the value before anything loads.
    private val episodeSortTypeFlow: StateFlow<EpisodeSortType> = contentDetailFlow
        .filterIsInstance(ContentDetail.SeasonedDetail::class)
        .distinctUntilChangedBy { it.contentCode }
        .transformLatest { emitAll(getSeriesEpisodeSortTypeFlowUseCase(it.seriesCode).map { sortType -> sortType ?: EpisodeSortType.LATEST }) }
        .stateIn(viewModelScope, SharingStarted.Lazily, EpisodeSortType.LATEST)

    // Each RefreshEpisodes becomes Unit, and conflate merges requests that arrive faster than they
    // are handled. The sharing keeps no replay, but onSubscription gives every new subscriber its
    // own first Unit, so episodes load once on subscription and again on each refresh.
    private val episodeRefreshFlow: SharedFlow<Unit> = sideEffectSharedFlow
        .filterIsInstance(ContentDetailSideEffect.RefreshEpisodes::class)
        .map { }
        .conflate()
        .shareIn(viewModelScope, SharingStarted.Lazily, 0)
        .onSubscription { emit(Unit) }

    // Null until the banner is fetched, and null again whenever a fetch fails, since getOrNull is
    // used.
    internal val eventBannerFlow = MutableStateFlow<EventBannerCell?>(null)

    // eventBannerFlow starts at null, so a header emits as soon as the use case produces one. A
    // later banner change re-copies the most recent header.
    private val headerFlow: Flow<ContentDetailHeader> = combine(
        getContentDetailHeaderFlowUseCase(contentDetailFlow.filterNotNull()),
        eventBannerFlow,
    ) { header, eventBanner ->
        header.copy(eventBannerCell = eventBanner)
    }

    private val tabFlow: Flow<ContentDetailTabUiState> =
        getContentDetailTabFlowUseCase(contentDetailFlow.filterNotNull(), episodeSortTypeFlow, episodeRefreshFlow)

    // Created in a property initializer, and Kotlin runs initializers in declaration order. Every
    // flow passed here must therefore be declared above this line, or it would still be null when
    // passed.
    val bottomSheetHolder = ContentDetailBottomSheetHolder(
        viewModelScope + exceptionHandler,
        savedStateHandle,
        contentDetailFlow,
        mappingSourceFlow,
        episodeSortTypeFlow,
        userActionsFlow,
        this,
        contentDetailEventController,
        submitRateUseCase,
        setSeriesEpisodeSortTypeUseCase,
    )

    // Shared lazily with no replay. Toasts emitted before the first subscriber, or while none is
    // collecting, are not delivered to it.
    val toastEventFlow: SharedFlow<Int> = sideEffectFlow
        .filterIsInstance<ContentDetailSideEffect.ShowToast>()
        .map { it.textResId }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    // Runs after all the property initializers above, so the flows and bottomSheetHolder already
    // exist.
    init {
        // Subscribing starts the lazily shared contentDetailFlow if nothing else has.
        // handlePendingAction then runs on every non-null detail, including those from later
        // reloads.
        viewModelScope.launch {
            contentDetailFlow.filterNotNull().collect { handlePendingAction(it) }
        }
        // The UI stays Loading until both the header and the tab have emitted. After that each
        // later emission from either one, or a change of the viewer's marks, replaces the whole
        // Loaded state.
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            // combine emits only once all three inputs have a value. userActionsFlow always has
            // one, so the header and the tab decide when Loading ends.
            combine(headerFlow, tabFlow, userActionsFlow) { header, tab, userActions ->
                ContentDetailUiState.Success(menuItems = menuItems(userActions), header = header, tabUiState = tab)
            }.collect { _uiStateFlow.value = it }
        }
        viewModelScope.launch {
            // contentCodeFlow is a StateFlow, so the banner is fetched once for each distinct
            // content code. A failed fetch stores null.
            contentCodeFlow.filterNotNull().collect { eventBannerFlow.value = getEventBannerUseCase(it).getOrNull() }
        }
        // The more-detail sheet's side effects (a tag's or a person's page, play, sales, toasts)
        // reach the screen with the view model's own.
        viewModelScope.launch { bottomSheetHolder.sideEffectSharedFlow.collect { sideEffectFlow.tryEmit(it) } }
        // Waits only for the first non-null detail, so the enter event is sent once per view
        // model, even across page refreshes.
        viewModelScope.launch {
            contentDetailFlow.filterNotNull().first()
            sendEnterDetailPage()
        }
    }

    // An empty string while no content code is stored. refreshEventBanner passes it on as is.
    val contentCode: String
        get() = contentCodeFlow.value ?: ""

    val referrer: String?
        get() = savedStateHandle["referrer"]

    val remyId: String?
        get() = savedStateHandle["remyId"]

    // False while no detail is loaded.
    val isPreOrder: Boolean
        get() = contentDetailFlow.value?.todStatus == TodStatus.Upcoming

    val isWebtoon: Boolean
        get() = contentDetailFlow.value is ContentDetail.Webtoon

    // Promotion and search ids are consumed once so that a reload doesn't report them again.
    internal fun getPromotionId(): String? {
        val promotionId = savedStateHandle.get<String>("promotionId")
        if (promotionId != null) {
            savedStateHandle.set<String>("promotionId", null)
        }
        return promotionId
    }

    // Same read-then-clear rule as getPromotionId, for the search id.
    internal fun getSearchId(): String? {
        val searchId = savedStateHandle.get<String>("searchId")
        if (searchId != null) {
            savedStateHandle.set<String>("searchId", null)
        }
        return searchId
    }

    // Does nothing without a stored pending action. A parse failure is logged and returns with the
    // key still stored, so the next detail emission tries again. Only a Wish is acted on: it
    // toggles the wish only if it is not already set, and the key is cleared either way. Other
    // action types stay stored.
    internal fun handlePendingAction(detail: ContentDetail) {
        val pendingActionJson = savedStateHandle.get<String>("pending_action_json") ?: return
        val action = try {
            PendingAction.fromJson(Gson(), pendingActionJson)
        } catch (e: Exception) {
            logException(e)
            return
        }
        if (action is PendingAction.Wish) {
            if (!detail.userActions.currentUserActions.wish) {
                toggleWish()
            }
            savedStateHandle.set<String>("pending_action_json", null)
        }
    }

    // The analytics event is sent before the state is checked. An Idle download starts with the
    // display name of the playable source that matches the saved mapping source, or an empty name
    // if none matches. Any other state opens the download sheet instead, which needs a downloadId.
    private fun handleDownloadClick(
        contentCode: String,
        contentType: ContentType,
        title: String,
        subtitle: String?,
        downloadId: String?,
        downloadState: MaltDownloadState,
    ) {
        sendDownloadClickEvent()
        if (downloadState is MaltDownloadState.Idle) {
            val detail = contentDetailFlow.value ?: return
            val mappingSource = mappingSourceFlow.value
            val mappingSourceDisplayName = detail.playability?.sources
                ?.firstOrNull { it.type.value == mappingSource }
                ?.name?.short ?: ""
            startDownload(
                contentCode,
                MappingSource(mappingSource),
                mappingSourceDisplayName,
                detail.isAdultContent,
                detail.isTvodService,
            )
        } else {
            if (downloadId == null) {
                logException(IllegalStateException("downloadId is null"))
                return
            }
            bottomSheetHolder.setBottomSheetState(
                ContentDetailItem.Download(
                    FormatString(text = title),
                    contentCode,
                    contentType,
                    subtitle,
                    downloadState,
                    downloadId,
                )
            )
        }
    }

    // Webtoons open the viewer with only the content code. Videos get player arguments that
    // include the mapping source value and the stored remyId.
    private fun play(contentCode: String, contentType: ContentType, mappingSource: MappingSource) {
        if (contentType.isWebtoon) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.PlayWebtoon(contentCode))
        } else {
            sideEffectFlow.tryEmit(
                ContentDetailSideEffect.PlayVideo(
                    ContentDetailArgumentFactory.createPlayerArguments(
                        contentCode,
                        contentType,
                        mappingSource.value,
                        remyId = remyId,
                    )
                )
            )
        }
    }

    // Reads the code and the wish flag at click time and returns without action until both are
    // loaded. The use call then runs on Dispatchers.Default.
    private fun toggleWish() {
        val contentCode = contentDetailFlow.value?.contentCode ?: return
        val isWished = userActionsFlow.value?.wish ?: return
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            toggleWishCoroutine(contentCode, isWished)
        }
    }

    // Without a preview, free view or valid ticket, the selected source has to be purchased to play.
    private fun tryPlay(
        contentCode: String,
        contentType: ContentType,
        mappingSource: String?,
        isPreviewable: Boolean,
        isFreeViewable: Boolean,
        purchases: List<Purchase>,
    ): IntroButtonAction {
        // A null source or the trailer source skips the purchase check entirely. Example: no
        // preview, no free view, no ticket, source "x", purchases from ["y"]. "x" is not among
        // them, so the subscription dialog opens and SUBSCRIBE is returned.
        if (!isPreviewable && !isFreeViewable && !checkUserHasValidTicketUseCase() && mappingSource != null &&
            mappingSource != MappingSource.Trailer.value
        ) {
            val purchasedSources = purchases.map { it.source?.type?.value }
            if (!purchasedSources.contains(mappingSource)) {
                dialogHolder.setDialogState(
                    ContentDetailDialogState.SubscriptionRequired(
                        ContentDetailDialogState.SubscriptionRequired.Cause.Content(contentType, false)
                    )
                )
                return IntroButtonAction.SUBSCRIBE
            }
        }
        play(contentCode, contentType, MappingSource(mappingSource!!))
        return IntroButtonAction.PLAY
    }

    // Null before a detail loads. Duration falls back to 0 without playability, and the episode
    // count is 0 for details that are not seasoned.
    fun getContentShareModel(): ContentShareModel? {
        val detail = contentDetailFlow.value ?: return null
        return ContentShareModel(
            detail.contentCode,
            detail.shareContentTypeName,
            detail.titleAndSubtitle?.title,
            detail.shareAssets,
            detail.artworks.thumbnail?.properForLargeView,
            detail.description,
            detail.tags.mapNotNull { it.name },
            detail.playability?.duration ?: 0,
            if (detail is ContentDetail.SeasonedDetail) detail.episodesCount else 0,
        )
    }

    // Signed-out viewers are sent to sign-in before anything else. A preview plays the selected
    // source. A trailer uses the trailer source, which tryPlay lets through without the purchase
    // check. The preview event is sent only when playback actually starts.
    override fun handelPreviewClick(type: ContentDetailHeader.PreviewButton.PreviewButtonType) {
        val detail = contentDetailFlow.value ?: return
        if (!isLoggedInUseCase()) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.SignInOrSingUp)
            return
        }
        val mappingSource: String?
        val subTarget: ContentDetailSubTarget
        when (type) {
            is ContentDetailHeader.PreviewButton.PreviewButtonType.Preview -> {
                mappingSource = mappingSourceFlow.value
                subTarget = ContentDetailSubTarget.PREVIEW
            }
            is ContentDetailHeader.PreviewButton.PreviewButtonType.Trailer -> {
                mappingSource = MappingSource.Trailer.value
                subTarget = ContentDetailSubTarget.TRAILER
            }
        }
        val result = tryPlay(
            detail.contentCode,
            detail.contentType,
            mappingSource,
            detail.playability?.isPreviewable ?: false,
            detail.playability?.freeViewable ?: false,
            detail.purchases,
        )
        if (result == IntroButtonAction.PLAY) {
            sendClickPreviewEvent(subTarget)
        }
    }

    // Only content and staff-made relations navigate. For any other relation type, the click event
    // is still sent but nothing opens.
    override fun handleBannerClick(relation: Relation, stats: BannerCell.Stats) {
        if (relation is ContentRelation) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate("nav://contents/" + relation.id))
        } else if (relation is StaffMadeRelation) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate("nav://staffmades/" + relation.id))
        }
        sendRelationCellClickEvent(relation, stats)
    }

    // Play starts playback directly, with none of tryPlay's purchase checks. Purchase leaves the
    // login check and its event to openPurchaseSales. PreorderConfirm is ignored here.
    override fun handleMainButtonClick(type: MainButton.ButtonType) {
        val detail = contentDetailFlow.value ?: return
        when (type) {
            is MainButton.ButtonType.Play -> {
                play(detail.contentCode, detail.contentType, MappingSource(mappingSourceFlow.value))
                sendClickPlayEvent(detail is ContentDetail.Webtoon, ContentDetailSubTarget.PLAY)
            }
            is MainButton.ButtonType.Purchase -> openPurchaseSales(detail.contentCode)
            is MainButton.ButtonType.Gift -> {
                if (isLoggedInUseCase()) {
                    sendClickGift()
                    openGiftSales(detail.contentCode)
                } else {
                    sideEffectFlow.tryEmit(ContentDetailSideEffect.SignInOrSingUp)
                }
            }
            is MainButton.ButtonType.Subscribe -> {
                sendClickSubscribeEvent()
                sideEffectFlow.tryEmit(ContentDetailSideEffect.Subscribe)
            }
            is MainButton.ButtonType.PreorderConfirm -> Unit
        }
    }

    // Groups the sales by their joined source type. With more than one group, a source picker
    // sheet opens. Otherwise the purchase starts with the single group's sources. Example: groups
    // "A, B" and "C" open the sheet; a single group "A, B" buys with [A, B]; no sales give a null
    // key, which becomes [Empty].
    private fun openPurchaseSales(contentCode: String) {
        val detail = contentDetailFlow.value ?: return
        if (!isLoggedInUseCase()) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.SignInOrSingUp)
            return
        }
        sendClickPurchase()
        val salesByJoinedSourceType = detail.sales.groupBy { it.joinedSourceType }
        if (salesByJoinedSourceType.size > 1) {
            bottomSheetHolder.setBottomSheetState(
                ContentDetailItem.SaleSources(
                    FormatString(R.string.purchase_source_select_title),
                    contentCode,
                    selectedSalesGroupIndex(salesByJoinedSourceType),
                    ContentDetailItem.SaleSources.SaleType.Purchase,
                    createSalesGroups(salesByJoinedSourceType),
                    detail.titleAndSubtitle?.title ?: "",
                )
            )
            return
        }
        sideEffectFlow.tryEmit(
            ContentDetailSideEffect.PurchaseContent(
                contentCode,
                toMappingSources(salesByJoinedSourceType.keys.firstOrNull()),
            )
        )
    }

    // Acts only on an extended detail whose code matches the click and that has a title. Otherwise
    // it returns without a dialog or event. The grouping is the same as for purchases, applied to
    // giftableSales.
    private fun openGiftSales(contentCode: String) {
        val detail = contentDetailFlow.value
        if (detail !is ContentDetail.ExtendedDetail || contentCode != detail.contentCode) return
        val title = detail.titleAndSubtitle?.title ?: return
        val salesByJoinedSourceType = detail.giftableSales.groupBy { it.joinedSourceType }
        if (salesByJoinedSourceType.size > 1) {
            bottomSheetHolder.setBottomSheetState(
                ContentDetailItem.SaleSources(
                    FormatString(R.string.gift_title),
                    contentCode,
                    selectedSalesGroupIndex(salesByJoinedSourceType),
                    ContentDetailItem.SaleSources.SaleType.Gift,
                    createSalesGroups(salesByJoinedSourceType),
                    title,
                )
            )
            return
        }
        sideEffectFlow.tryEmit(
            ContentDetailSideEffect.GiftContent(
                contentCode,
                toMappingSources(salesByJoinedSourceType.keys.firstOrNull()),
                title,
            )
        )
    }

    // Matches the saved mapping source against the whole joined key, so a group holding several
    // sources is found only if the saved value equals the entire joined string. With no match,
    // indexOfFirst gives -1 and the first group is chosen.
    private fun selectedSalesGroupIndex(salesByJoinedSourceType: Map<out String?, List<Sales>>): Int =
        salesByJoinedSourceType.keys.indexOfFirst { it == mappingSourceFlow.value }.coerceAtLeast(0)

    // Each group takes its display name from its first sale's medium source name, lists one price
    // option per sale, and splits its key on ", ". A null key becomes "", which splits into a
    // single empty-valued MappingSource rather than MappingSource.Empty.
    private fun createSalesGroups(
        salesByJoinedSourceType: Map<out String?, List<Sales>>,
    ): List<ContentDetailItem.SaleSources.SaleSource> =
        salesByJoinedSourceType.map { (joinedSourceType, salesList) ->
            ContentDetailItem.SaleSources.SaleSource(
                salesList.firstOrNull()?.sourceNames?.medium ?: "",
                salesList.map { sales ->
                    ContentDetailItem.SaleSources.SaleOption(sales.typeDescription, createPriceText(sales))
                },
                (joinedSourceType ?: "").split(", ").map { MappingSource(it) },
            )
        }

    // Discounted sales show the struck-through original price before the current one.
    private fun createPriceText(sales: Sales): AnnotatedString = buildAnnotatedString {
        // The strike-through is applied only to the original price. A single space separates it
        // from the current price.
        if (sales.discount != null) {
            append(
                AnnotatedString(
                    sales.originalPrice.priceFormatted,
                    SpanStyle(textDecoration = TextDecoration.LineThrough),
                )
            )
            append(" ")
        }
        append(sales.price.priceFormatted)
    }

    // Null or empty keys give a one-element list of MappingSource.Empty. Otherwise the key is
    // split on ", ", for example "A, B" into two sources.
    private fun toMappingSources(joinedSourceType: String?): List<MappingSource> =
        if (!joinedSourceType.isNullOrEmpty()) {
            joinedSourceType.split(", ").map { MappingSource(it) }
        } else {
            listOf(MappingSource.Empty)
        }

    // Opens the sheet at once with an empty list and true, then replaces it with the loaded
    // information and false. The mapping source is captured at click time. If the use case throws,
    // the exception handler logs it and the first sheet stays.
    override fun handleMoreInformationClick() {
        val detail = contentDetailFlow.value ?: return
        val mappingSource = mappingSourceFlow.value
        val contentCode = detail.contentCode
        sendClickMoreInformationEvent(remyId)
        val title = detail.titleAndSubtitle?.title ?: ""
        bottomSheetHolder.setBottomSheetState(
            MoreInformationBottomSheetState(FormatString(text = title), contentCode, emptyList(), true)
        )
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            val informations = getContentDetailMoreInformationUseCase(detail.contentCode, mappingSource.orEmpty(), detail is ContentDetail.Tv, detail is ContentDetail.Webtoon)
            bottomSheetHolder.setBottomSheetState(
                MoreInformationBottomSheetState(
                    FormatString(text = detail.titleAndSubtitle?.title ?: ""),
                    contentCode,
                    informations,
                    false,
                )
            )
        }
    }

    // The season selector applies only to seasoned details and marks the season whose id equals
    // the current code. The source selector shows each pair's second value and marks the pair
    // whose first value equals the saved mapping source.
    override fun handleSelectorClick(selectorType: ContentDetailHeader.VersionSelector.VersionSelectorType) {
        val detail = contentDetailFlow.value ?: return
        val title: FormatString
        val type: ContentDetailItem.SelectItem.SelectItemType
        val items: List<SelectableItem<FormatString>>
        when (selectorType) {
            ContentDetailHeader.VersionSelector.VersionSelectorType.SEASON -> {
                if (detail !is ContentDetail.SeasonedDetail) {
                    return
                }
                title = FormatString(R.string.select_season)
                type = ContentDetailItem.SelectItem.SelectItemType.Season
                items = detail.seasons.map { season ->
                    SelectableItem(
                        FormatString(text = season.titleAndSubtitle.title),
                        season.id == detail.contentCode,
                    )
                }
            }
            ContentDetailHeader.VersionSelector.VersionSelectorType.MAPPING_SOURCE -> {
                val availableMappingSources = detail.availableMappingSources
                title = FormatString(R.string.select_mapping_source)
                type = ContentDetailItem.SelectItem.SelectItemType.MappingSource
                items = availableMappingSources.map { mappingSource ->
                    SelectableItem(
                        FormatString(text = mappingSource.second),
                        mappingSource.first == mappingSourceFlow.value,
                    )
                }
            }
        }
        bottomSheetHolder.setBottomSheetState(
            ContentDetailItem.SelectItem(
                title = title,
                contentCode = detail.contentCode,
                type = type,
                items = items,
            )
        )
    }

    // A disabled button only explains itself in a dialog, before any login check. For downloads,
    // erotic content and other prohibitions get different dialog types. Enabled buttons require
    // login.
    override fun handleSubButtonClick(subButton: SubButton) {
        if (!subButton.enabled) {
            val disabledType = when (subButton) {
                is SubButton.Download -> {
                    if (contentDetailFlow.value?.isEroticContent == true) {
                        ContentDetailDialogState.DisabledButton.Type.DOWNLOAD
                    } else {
                        ContentDetailDialogState.DisabledButton.Type.DOWNLOAD_PROHIBIT
                    }
                }
                is SubButton.Party -> ContentDetailDialogState.DisabledButton.Type.PARTY
                is SubButton.Rating -> ContentDetailDialogState.DisabledButton.Type.RATING
                is SubButton.Wish -> ContentDetailDialogState.DisabledButton.Type.WISH
            }
            dialogHolder.setDialogState(ContentDetailDialogState.DisabledButton(disabledType))
            return
        }
        if (!isLoggedInUseCase()) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.SignInOrSingUp)
            return
        }
        when (subButton) {
            is SubButton.Download -> {
                val detail = contentDetailFlow.value ?: return
                // When the service is live and no playable source matches the saved one, the
                // download is refused. When a matching source exists without a ticket, it must
                // have been purchased. With no match and no live service, both checks are skipped.
                val source = detail.playability?.sources?.firstOrNull { it.type.value == mappingSourceFlow.value }
                if (source == null && detail.playability?.inService == true) {
                    dialogHolder.setDialogState(
                        ContentDetailDialogState.MappingSourceUnavailable(
                            ContentDetailDialogState.MappingSourceUnavailable.Cause.Download
                        )
                    )
                    return
                }
                if (source != null && !checkUserHasValidTicketUseCase()) {
                    val purchasedSources = detail.purchases.map { it.source?.type?.value }
                    if (!purchasedSources.contains(source.type.value)) {
                        dialogHolder.setDialogState(
                            ContentDetailDialogState.SubscriptionRequired(
                                ContentDetailDialogState.SubscriptionRequired.Cause.Download
                            )
                        )
                        return
                    }
                }
                val downloadId = subButton.downloadId
                val downloadState = subButton.downloadState
                // The detail is read again, and a missing title stops the download without any
                // dialog.
                val currentDetail = contentDetailFlow.value ?: return
                val title = currentDetail.titleAndSubtitle?.title ?: return
                handleDownloadClick(
                    currentDetail.contentCode,
                    currentDetail.contentType,
                    title,
                    null,
                    downloadId,
                    downloadState,
                )
            }
            is SubButton.Party -> {
                val detail = contentDetailFlow.value ?: return
                // The same two checks as for downloads, with party-specific dialog causes, before
                // the party event and arguments.
                val source = detail.playability?.sources?.firstOrNull { it.type.value == mappingSourceFlow.value }
                if (source == null && detail.playability?.inService == true) {
                    dialogHolder.setDialogState(
                        ContentDetailDialogState.MappingSourceUnavailable(
                            ContentDetailDialogState.MappingSourceUnavailable.Cause.Party
                        )
                    )
                    return
                }
                if (source != null && !checkUserHasValidTicketUseCase()) {
                    val purchasedSources = detail.purchases.map { it.source?.type?.value }
                    if (!purchasedSources.contains(source.type.value)) {
                        dialogHolder.setDialogState(
                            ContentDetailDialogState.SubscriptionRequired(
                                ContentDetailDialogState.SubscriptionRequired.Cause.Party
                            )
                        )
                        return
                    }
                }
                sendPartyPlayEvent()
                sideEffectFlow.tryEmit(
                    ContentDetailSideEffect.MakeParty(
                        ContentDetailArgumentFactory.createPartyMakeArgument(detail, mappingSourceFlow.value)
                    )
                )
            }
            is SubButton.Rating -> {
                val title = contentDetailFlow.value?.titleAndSubtitle?.title ?: return
                val contentCode = contentDetailFlow.value?.contentCode ?: return
                // Falls back to a rating of 0 when the viewer's marks have not loaded.
                val rating = userActionsFlow.value?.rating ?: 0f
                bottomSheetHolder.setBottomSheetState(
                    ContentDetailItem.RateContent(FormatString(text = title), contentCode, rating)
                )
            }
            is SubButton.Wish -> toggleWish()
        }
    }

    // The tag event is sent only when a parse succeeds and an "ids" parameter exists. A parse
    // failure is logged, and navigation to the tag URI happens in every case.
    override fun handleTagClick(tagNavUri: String) {
        try {
            val tagIds = Uri.parse(tagNavUri).getQueryParameter("ids")
            if (tagIds != null) {
                sendTagClickEvent(tagIds, isWebtoon)
            }
        } catch (e: Exception) {
            logException(e)
        }
        sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate(tagNavUri))
    }

    override fun onClickCommentShowMore(content: String) {
        // The comment text is URI-encoded into the path, so slashes and spaces inside it cannot
        // break the route.
        sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate("nav://comment/" + Uri.encode(content)))
    }

    override fun onClickCredit(personId: String, name: String) {
        sendClickCreditEvent(personId)
        // Only the name is encoded. The person id is inserted into the path as it is.
        sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate("nav://people/$personId/works?name=${Uri.encode(name)}"))
    }

    // Does nothing without a download state. A null downloadId is passed along, and
    // handleDownloadClick checks for it only when the state is not Idle.
    override fun onClickDownloadEpisode(episode: CellItem.Episode) {
        val downloadId = episode.lazyContentDownloadState?.downloadId
        val downloadState = episode.lazyContentDownloadState?.downloadState?.value ?: return
        handleDownloadClick(
            episode.contentCode,
            episode.contentType,
            episode.titleAndSubtitle.title,
            episode.titleAndSubtitle.subtitle,
            downloadId,
            downloadState,
        )
    }

    // The mapping source is read once, for the buy-now path. A click on a playable episode goes
    // through tryPlay. A non-playable episode either asks a signed-out viewer to sign in, offers
    // buy-now for purchasable TVOD content, or shows the subscription dialog. Out-of-service
    // episodes and ticket holders fall through with no dialog and no event.
    override fun onClickEpisodeCell(episode: CellItem.Episode, isPopularEpisode: Boolean) {
        val detail = contentDetailFlow.value ?: return
        val mappingSource = mappingSourceFlow.value
        val target: ContentDetailTarget
        if (episode.playable) {
            val result = tryPlay(
                episode.contentCode,
                episode.contentType,
                mappingSourceFlow.value,
                episode.isPreviewable,
                episode.isFreeViewable,
                episode.purchases,
            )
            target = when (result) {
                IntroButtonAction.SIGN_IN -> ContentDetailTarget.SignIn
                IntroButtonAction.SUBSCRIBE -> {
                    // tryPlay has just opened the subscription dialog. For purchasable episodes in
                    // a TVOD service, that dialog is dismissed and buy-now is offered instead.
                    if (episode.isPurchasable && detail.isTvodService) {
                        dialogHolder.dismissDialog()
                        emitBuyNow(episode, mappingSource)
                        ContentDetailTarget.Purchase
                    } else {
                        ContentDetailTarget.Subscription
                    }
                }
                IntroButtonAction.PLAY -> {
                    val subTarget = if (isPopularEpisode) {
                        ContentDetailSubTarget.POPULAR_EPISODE
                    } else {
                        ContentDetailSubTarget.EPISODE
                    }
                    if (episode.contentType.isWebtoon) {
                        ContentDetailTarget.WebtoonViewer(subTarget)
                    } else {
                        ContentDetailTarget.Play(subTarget)
                    }
                }
            }
        } else if (episode.isInService && !isLoggedInUseCase()) {
            sideEffectFlow.tryEmit(ContentDetailSideEffect.SignInOrSingUp)
            target = ContentDetailTarget.SignIn
        } else if (episode.isPurchasable && detail.isTvodService) {
            emitBuyNow(episode, mappingSource)
            target = ContentDetailTarget.Purchase
        } else {
            if (!episode.isInService || checkUserHasValidTicketUseCase()) {
                return
            }
            dialogHolder.setDialogState(
                ContentDetailDialogState.SubscriptionRequired(
                    ContentDetailDialogState.SubscriptionRequired.Cause.Content(
                        episode.contentType,
                        episode.isPreviewable,
                    )
                )
            )
            target = ContentDetailTarget.Subscription
        }
        // Sent for every path that picked a target. The early return above skips it.
        sendClickEpisodeCell(episode.getEpisodeCellEventParams(remyId), target)
    }

    // Falls back to the full title when the short title is empty. The cause is always PlayFailed.
    private fun emitBuyNow(episode: CellItem.Episode, mappingSource: String?) {
        sideEffectFlow.tryEmit(
            ContentDetailSideEffect.BuyNow(
                BuyNowContent(
                    episode.contentCode,
                    BuyNowContent.Cause.PlayFailed,
                    episode.shortTitle.ifEmpty { episode.titleAndSubtitle.title },
                    episode.contentType,
                    episode.sales,
                    mappingSource,
                    episode.episodeNumber,
                )
            )
        )
    }

    // Lists every sort type and marks the one passed in. OLDEST is labelled as serialization order
    // for webtoons and as broadcast order otherwise.
    override fun onClickEpisodeSort(sortType: EpisodeSortType) {
        val detail = contentDetailFlow.value ?: return
        val title = FormatString(text = detail.titleAndSubtitle?.title ?: "")
        val subtitle = FormatString(R.string.select_sort_type)
        val items = EpisodeSortType.entries.map { episodeSortType ->
            val textResId = when (episodeSortType) {
                EpisodeSortType.LATEST -> R.string.sort_recent
                EpisodeSortType.OLDEST -> {
                    if (detail is ContentDetail.Webtoon) R.string.sort_serialize else R.string.sort_broadcasting
                }
            }
            SelectableItem(FormatString(textResId), episodeSortType == sortType)
        }
        bottomSheetHolder.setBottomSheetState(
            ContentDetailItem.SelectItem(
                title,
                detail.contentCode,
                subtitle,
                ContentDetailItem.SelectItem.SelectItemType.EpisodeSortType,
                items,
            )
        )
    }

    override fun onClickExtraVideo(extraVideo: CellItem.ExtraVideo) {
        sendClickRelatedVideoEvent(extraVideo.url)
        sideEffectFlow.tryEmit(ContentDetailSideEffect.PlayYoutube(extraVideo.youtubeId))
    }

    // cellType and relationType go only to the event. Navigation uses the relation id alone.
    override fun onClickPopularList(cellType: String, relationId: String, relationType: String) {
        sendClickContentListEvent(cellType, relationType, relationId)
        sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate("nav://staffmades/$relationId"))
    }

    override fun onClickProfile(userCode: String, userName: String) {
        dialogHolder.setDialogState(ContentDetailDialogState.Profile(userName, userCode))
    }

    override fun onClickRelatedContent(
        contentCode: String,
        cellIndex: String,
        cellType: String,
        relationType: String,
        relationId: String,
        remyId: String,
    ) {
        // The remyId parameter shadows the property, so this event sends the cell's id, not the
        // one stored in saved state.
        sendClickRelatedContentCellEvent(cellIndex, cellType, relationType, relationId, remyId)
        sideEffectFlow.tryEmit(ContentDetailSideEffect.Navigate("nav://contents/$contentCode"))
    }

    override fun onClickRelatedPackage(packages: CellItem.RelatedPackage) {
        // Only the relation's sale code is passed on to the screen.
        sideEffectFlow.tryEmit(ContentDetailSideEffect.NavigateRelatedPackage(packages.relation.saleCode))
    }

    override fun onClickShowMore(contentDetailInformationShowMore: NavDestination) {
        // External URIs and external pages open outside the app. Every other destination navigates
        // in-app by its URI.
        val sideEffect = if (contentDetailInformationShowMore !is NavDestination.ExternalUri &&
            contentDetailInformationShowMore !is NavDestination.ExternalPage
        ) {
            ContentDetailSideEffect.Navigate(contentDetailInformationShowMore.uri)
        } else {
            ContentDetailSideEffect.OpenUri(Uri.parse(contentDetailInformationShowMore.uri))
        }
        sideEffectFlow.tryEmit(sideEffect)
    }

    override fun onClickSubscribeBanner() {
        sendClickSubscriptionBanner()
        sideEffectFlow.tryEmit(ContentDetailSideEffect.Subscribe)
    }

    fun refreshEpisodes() {
        // Reaches episodeRefreshFlow through the shared side-effect flow. Screen collectors
        // receive it as well.
        sideEffectFlow.tryEmit(ContentDetailSideEffect.RefreshEpisodes)
    }

    fun refreshEventBanner() {
        viewModelScope.launch {
            // Uses the empty string when no content code is stored, and replaces the banner with
            // null when the fetch fails.
            eventBannerFlow.value = getEventBannerUseCase(contentCode).getOrNull()
        }
    }

    fun refreshPage() {
        // Makes contentDetailFlow's transformLatest cancel the running load and start a new one.
        sideEffectFlow.tryEmit(ContentDetailSideEffect.RefreshPage)
    }

    fun showBuyNowContentFailedDialog(errorMessage: String) {
        dialogHolder.setDialogState(ContentDetailDialogState.BuyNowFailed(errorMessage))
    }

    // Does nothing until both the detail and the viewer's marks are loaded. The toggle then runs
    // on Dispatchers.Default, with failures logged.
    fun toggleMeh() {
        val contentCode = contentDetailFlow.value?.contentCode ?: return
        val isMehed = userActionsFlow.value?.mehed ?: return
        viewModelScope.launch(Dispatchers.Default + exceptionHandler) {
            toggleMehCoroutine(contentCode, isMehed)
        }
    }
}
