/*
 * Runs the player screen around one saved load request, the ingredients. Writing a new request
 * resets playback state and position and drives the content loader, whose fetched item and feature
 * data feed controllers built by a mediator. Player callbacks arrive through the PlayerListener
 * methods. Party messages arrive from a receiver and become seeks or new loads. Load, player,
 * network and ping errors merge into one error action stream. Content switches go through
 * loadNewContentSync, which notifies the timer handler, waits briefly, then lets changeIngredients
 * choose how to switch. Screen layout is kept as a saved transition from a previous state to a
 * current one.
 */
package player

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import ui.player.party.SeekEventSource
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.party.entity.PartyData
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.wplay.core.dto.setting.enums.VideoQualityType
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.party.ContentChangeDirection
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.interact.hasContentChangePermission
import com.lorsatra.wplay.player_core.AudioOption
import com.lorsatra.wplay.player_core.DecoderCounters
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.player_core.PlayerError
import com.lorsatra.wplay.player_core.language.SubtitleLanguageSelector as LanguageController
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import com.lorsatra.wplay.ui.player.control_ui.state.PlayerScreenState
import com.lorsatra.wplay.ui.player.error.PlayerErrorAction
import com.lorsatra.wplay.ui.player.error.PlayerErrorViewModel
import com.lorsatra.wplay.ui.player.network.NetworkLostTimerResult
import com.lorsatra.wplay.ui.player.network.NetworkLostViewModel
import com.lorsatra.wplay.ui.player.screen.ScreenStateTransition
import app.usecase2.GetContentTypeUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.playerlog.ExceptionLogger
import app.playerlog.PlayerBufferingLogger as PlaybackEventLogger
import debug.PlayerDebugData
import app.deliberation.DeliberationCodeHolder as DeliberationController
import app.resources12.VideoLoadEntity as DownloadPlayableItem
import app.download.loader.DownloadInfoLoader
import download.usecase.UpdateDownloadPingPayloadUseCase
import app.tv.episodelist.EpisodeListModalData
import content.usecase.ContentEpisodesByCodesUseCase
import app.event.Event2
import app.player.state.KeepScreenOnController
import app.player.state.LoadedContentInfo
import app.player.state.PlayerUiImageHolder
import app.player.state.PlayerUiTitleHolder
import io.reactivex.disposables.CompositeDisposable
import app.keyevent.KeyEventHandleType
import app.keyevent.KeyEventHandler
import app.keyevent.PlayerKeyEventController
import app.keyevent.PlayerKeyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import player2.PlayerListener
import app.player.entity.PlayerContentLoadController as FeatureLoader
import network2.NetworkChecker
import app.player.autonext.NextContentControllerSelector
import app.connectivity.OnlineStatusUseCase
import app.display.OptionButtonsComposition
import ui.player.party.PartyController
import ui.player.party.SeekEventSource as PartyEventReceiver
import party.usecase.GetPartyWaitingContentsUseCase
import player.ping.PlayerStatsProvider
import pip.PipListener as PipStateListener
import playable.PlayableErrorMapper
import app.player.error.ContentLoadEntity
import app.playback2.NextPlayContent as EpisodeItem
import app.playback2.ContentDetail
import app.playback2.PlayerItem
import app.playback2.PlayerArguments
import app.player.settings2.GetAutoSkipIntervalPreference
import app.player.settings2.ObserveAutoNextPreferenceUseCase as ObserveAutoNextPreference
import app.setting.player.ObserveSelectedVideoQualityUseCase
import app.player.rating.RatingController
import player.loader.RemoteContentLoader
import app.player.usecase2.SendPingUseCase
import app.player.skip.SkippablePositionsController
import playback.skip.SkipPositionFinder
import player.speed.PlaySpeedController as SpeedController
import app.player.stats.PlayerStatsController
import app.callback4.HasValidTicketUseCase
import download.ping.PlayerTimerHandlerController
import player.toast.PlayerToastController
import app.player.usecase.GetNetworkStatus as GetNetworkStatusUseCase
import app.player.usecase.PlayerErrorReporter
import app.player.usecase.SessionTokenProvider
import app.player.usecase.UpdateDownloadProgressUseCase
import app.player.usecase.VideoQualityEduGuard

/**
 * Built through the assisted factory below: the state contractor and saved state handle come per
 * screen, and every other dependency comes from injection.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class PlayerScreenViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted private val stateContractor: PlayerStateContractor.Player,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val remoteVideoLoader: RemoteContentLoader,
    private val downloadInfoLoader: DownloadInfoLoader,
    private val checkPlayable: PlayableErrorMapper,
    private val throwToWarnConnectivity: VideoQualityEduGuard,
    private val getSessionId: SessionTokenProvider,
    private val getCurrentSkippablePosition: SkipPositionFinder,
    private val getAutoSkipIntervalPreference: GetAutoSkipIntervalPreference,
    private val getPartyWaitingContentsUseCase: GetPartyWaitingContentsUseCase,
    private val observeAutoNextPreference: ObserveAutoNextPreference,
    private val getNetworkStatus: GetNetworkStatusUseCase,
    private val exceptionLogger: ExceptionLogger,
    private val errorHandlingUseCases: PlayerErrorReporter,
    private val isOnline: NetworkChecker,
    private val updateDownloadPingPayloadUseCase: UpdateDownloadPingPayloadUseCase,
    private val getContentEpisodesUseCase: ContentEpisodesByCodesUseCase,
    private val checkUserHasValidTicketUseCase: HasValidTicketUseCase,
    internal val downloadProgressUpdater: UpdateDownloadProgressUseCase,
    internal val getContentTypeUseCase: GetContentTypeUseCase,
    val statsController: PlayerStatsController,
    private val observeSelectedVideoQualityUseCase: ObserveSelectedVideoQualityUseCase,
    private val sendPingUseCase: SendPingUseCase,
    private val observeOnlineStatusUseCase: OnlineStatusUseCase,
) : AndroidViewModel(application), PlayerListener, OptionCompositionProvider, PipStateListener {
    // Forwards each party position event to the view model, where it becomes a seek;
    // onReceivePositionEvent only launches work, so each event is handed on at once.
    class PositionEventObserver(
        private val seekEventSource: SeekEventSource,
        private val viewModel: PlayerScreenViewModel
    ) {

        /**
         * Never returns by itself, because a LiveData turned into a flow keeps collecting until
         * the calling coroutine is cancelled.
         */
        suspend fun observe() {
            seekEventSource.positionEvent.asFlow().collectLatest { positionEvent ->
                viewModel.onReceivePositionEvent(positionEvent)
            }
        }
    }

    // Turns each content-change event from the seek source into a load of that content at its
    // start time.
    class ContentChangeObserver(
        private val seekEventSource: SeekEventSource,
        private val viewModel: PlayerScreenViewModel
    ) {

        suspend fun observe() {
            seekEventSource.changeContentEvent.asFlow().collectLatest { event ->
                viewModel.onReceivePlayNewContent(
                    contentCode = event.contentCode,
                    mappingSource = event.mappingSource,
                    startTime = event.startTime,
                )
            }
        }
    }

    // Saves the current playback position as download progress for one content, then cancels the
    // scope it was given, so that scope serves this one update only.
    class DownloadStartPositionUpdater(
        private val viewModel: PlayerScreenViewModel,
        private val contentCode: String,
        private val scope: CoroutineScope,
    ) {

        suspend fun update() {
            val currentPosition =
                viewModel.currentPosition.value?.position


            // With no known position, nothing is saved, but the scope is still cancelled below.
            if (currentPosition != null) {
                viewModel.downloadProgressUpdater.invoke(
                    contentCode,
                    viewModel.userCode,
                    currentPosition
                )
            }

            scope.cancel()
        }
    }

    // The setter also passes the provider to the timer handler, so setting it here updates both
    // holders.
    var playerStatsProvider: PlayerStatsProvider? = null
        set(value) {
            playerEventHandler.playerStatsProvider = value
            field = value
        }

    // Set only in onFinish, right after the timer handler has been told to finish.
    var isFinishing: Boolean = false // 화면을 Finish해야할 경우
        private set

    private val _playerModelChanged = MutableLiveData<Unit>()

    val playerModelChanged: LiveData<Event2<Unit>> = _playerModelChanged.map { Event2(it) }

    // Handed to the network-lost helper and cleared in onCleared.
    private val disposables = CompositeDisposable()

    // offline play flow
    private val _isOfflinePlay: StateFlow<Boolean> = observeOnlineStatusUseCase()
        .mapLatest { !it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, !isOnline())

    // Offline means the online-status flow reported false. Until that flow emits, the state holds
    // the inverse of the synchronous isOnline check made at construction.
    private val isOfflinePlay: Boolean
        get() = _isOfflinePlay.value

    // Party
    private val ingredients = savedStateHandle.getLiveData<VideoLoadIngredients>(KEY_INGREDIENTS)

    // Playlist
    private val _contentChangeDirection = MutableLiveData<Event2<ContentChangeDirection>>()

    // Receives one event for each changeIngredients call, even when the change ends without a
    // reload.
    val contentChangeDirection: LiveData<Event2<ContentChangeDirection>>
        get() = _contentChangeDirection

    // casting
    private val castingFlow = MutableLiveData<Boolean>().apply {
        // Starts from whether the saved request was already casting; a missing request counts as
        // not casting.
        value = ingredients.value?.isCasting == true
    }

    val isCastingEvent: LiveData<Event2<Boolean>> = castingFlow
        .map { Event2(it) }

    // Follows the content type of the current request. It is seeded with the saved value, so it is
    // correct before the first emission.
    val isShortForm: StateFlow<Boolean> = ingredients.asFlow()
        .map { it?.contentType?.isShortForm == true }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ingredients.value?.contentType?.isShortForm == true
        )

    // Built from the party data saved with the request at construction; later party switches go
    // through changeParty and resetPartyData in changeIngredients.
    val partyController: PartyController = PartyController(
        ingredients.value?.partyData,
        stateContractor.isPartyWaiting,
    )

    init {
        // Keeps the party-waiting state followed for the whole life of the view model.
        viewModelScope.launch { partyController.isInPartyWaiting.collect() }
    }

    // Null party data is dropped, and a new value passes only when the party id differs from the
    // last one. It is started eagerly with no replay, so a subscriber sees only changes made after
    // it subscribes.
    val partyDataChangedFlow: SharedFlow<PartyData> = partyController.partyData.asFlow()
        .filterNotNull()
        .distinctUntilChanged { old, new -> old.partyId == new.partyId }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    // video load
    private val contentLoader = FeatureLoader(
        ingredients,
        { viewModelScope },
        partyController,
        remoteVideoLoader,
        downloadInfoLoader,
        checkPlayable,
        throwToWarnConnectivity,
        getSessionId,
        userCode,
        _isOfflinePlay,
        getPartyWaitingContentsUseCase,
    )

    // Each fetched item reaches the UI wrapped in a new Event2.
    val fetchedPlayableItem: LiveData<Event2<ContentLoadEntity>> = contentLoader.fetchedPlayableItem.map { Event2(it) }

    // Playback
    private val _playbackState = MediatorLiveData<PlaybackState>().apply {
        // A new request or a newly fetched item puts playback back to Idle until the player
        // reports a state through setPlaybackState.
        addSource(ingredients) { value = PlaybackState.Idle }
        addSource(contentLoader.fetchedPlayableItem) { value = PlaybackState.Idle }
    }

    val playbackState: LiveData<PlaybackState> = _playbackState

    val playerUiTitleHolder: StateFlow<PlayerUiTitleHolder> = contentLoader.titleData

    val playerUiImageHolder: StateFlow<PlayerUiImageHolder?> = contentLoader.imageData

    val banner: StateFlow<RelationBannerRequest> = contentLoader.banner

    private val onSeekToPosition = MutableLiveData<Duration>()

    // Gathers seek targets. setSeekToPosition arrives through onSeekToPosition, while
    // fireDirectionalSeekBy writes here directly, so seekToPosition and currentPosition see both
    // kinds.
    private val seekPosition = MediatorLiveData<Duration>().apply {
        addSource(onSeekToPosition) { value = it }
    }

    val seekToPosition: LiveData<Event2<Duration>> = seekPosition.map { Event2(it) }

    // A new request resets position and duration to zero. A seek moves the position and keeps the
    // last duration. A fetched item starts at its start position. Player reports through
    // setCurrentPosition then overwrite both. For example, with a duration of 40 min, a seek to 5
    // min gives 5 min of 40 min.
    private val _currentPosition = MediatorLiveData<PositionAndDuration>().apply {
        addSource(ingredients) { value = PositionAndDuration(Duration.ZERO, Duration.ZERO) }
        addSource(seekPosition) { position ->
            value = PositionAndDuration(position, value?.duration ?: Duration.ZERO)
        }
        addSource(contentLoader.fetchedPlayableItem) { item ->
            value = PositionAndDuration(item.startPosition, value?.duration ?: Duration.ZERO)
        }
    }

    val currentPosition: LiveData<PositionAndDuration> = _currentPosition

    // Feature controllers
    private val nextContentTrigger = MutableLiveData<Boolean>()

    // Builds the feature controllers from shared streams. ingredients.map { } passes on only the
    // fact that the request changed, not its content.
    private val controllerHub = PlayerFeatureControllersMediator(
        application,
        { viewModelScope },
        stateContractor,
        partyController,
        ingredients.map { },
        contentLoader.featureIngredients,
        contentLoader.fetchedPlayableItem.map { it.mappingSource },
        currentPosition,
        playbackState,
        nextContentTrigger,
        castingFlow,
        userCode,
        _isOfflinePlay,
        downloadInfoLoader,
        getAutoSkipIntervalPreference,
        observeAutoNextPreference,
        getCurrentSkippablePosition,
        getNetworkStatus,
        sendPingUseCase,
        updateDownloadPingPayloadUseCase,
        getContentEpisodesUseCase,
    )

    val nextContentController: NextContentControllerSelector = controllerHub.nextContentController

    private val _languageController = controllerHub.languageController

    val languageController: LanguageController<*>
        get() = _languageController

    val deliberationController: DeliberationController = controllerHub.deliberationController

    // True only when the player type grants content-change permission and the content is not live.
    private val hasPlaybackControl: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // When either source updates, the value is recomputed against the other source's latest
        // value. For example, a permitted player gets false on live content and true otherwise.
        val hasPermission = stateContractor.playerType.map { it.hasContentChangePermission() }
        addSource(hasPermission) { permitted -> value = permitted && controllerHub.isLive.value != true }
        addSource(controllerHub.isLive) { live -> value = hasPermission.value == true && !live }
        // A new request fills in false only when no value exists yet; a value that is already set
        // is kept.
        addSource(ingredients) { value = value ?: false }
    }

    val hasPlaybackControlPermission: LiveData<Boolean>
        get() = hasPlaybackControl

    val isLive: LiveData<Boolean> = controllerHub.isLive

    override val optionButtonsComposition: LiveData<OptionButtonsComposition> = controllerHub.optionButtonComposition

    val skippablePositionsController: SkippablePositionsController = controllerHub.skippablePositionsController

    val ratingController: RatingController = controllerHub.ratingController

    private val _speedController = controllerHub.speedController

    val speedController: SpeedController
        get() = _speedController

    val toastController: PlayerToastController =
        PlayerToastController({ viewModelScope }, playbackState, controllerHub.speedController, contentLoader)

    val keepScreenOnController = KeepScreenOnController(playbackState, stateContractor.isCommentaryPlaying)

    private val pingController = controllerHub.pingController

    private val downloadPingController = controllerHub.downloadPingController

    // The helper watches playback state, download mode and the offline flag. Only its result is
    // kept, and it is given the shared disposables that onCleared clears.
    val networkLostTimerResult: LiveData<NetworkLostTimerResult?> = NetworkLostViewModel(
        playbackState,
        disposables,
        controllerHub.isDownload,
        _isOfflinePlay,
    ).networkLostTimerResult

    // Error handling
    private val playerError = MutableLiveData<PlayerError>()

    // Compose visibility
    val initialScreenState: PlayerScreenState =
        if (ingredients.value?.partyData == null && ingredients.value?.isCasting == false && ingredients.value?.contentType?.isShortForm == false) {
            // Landscape needs no party, casting known to be false and the content type known not
            // to be short form. A missing request fails these checks and falls through to
            // Portrait.
            PlayerScreenState.Landscape(false, false)
        } else {
            // Portrait records whether a party exists and whether the content is short form.
            PlayerScreenState.Portrait(
                ingredients.value?.partyData != null,
                ingredients.value?.contentType?.isShortForm == true,
            )
        }

    // Kept in the saved state under "screen_state", so it survives process recreation. The default
    // transition has no previous state and starts from the initial state, or from Bottom when the
    // request asks to start collapsed.
    val screenState: StateFlow<ScreenStateTransition> = savedStateHandle.getStateFlow(
        "screen_state",
        ScreenStateTransition(
            null,
            initialScreenState.let {
                if (ingredients.value?.startCollapsed == true) PlayerScreenState.Bottom(
                    ingredients.value?.partyData != null,
                    ingredients.value?.contentType?.isShortForm == true,
                ) else it
            },
        ),
    )

    // Merges load errors, player errors, network-lost results and ping errors into one stream. The
    // error view model turns that stream into actions, and its callback reloads the current
    // request.
    private val _errorHandleType = MediatorLiveData<Event2<PlayerErrorAction>>().apply {
        val playerErrors = MediatorLiveData<Throwable>().apply {
            addSource(contentLoader.playerError) { value = it }
            addSource(playerError) { value = it }
            // A network-lost result that is not a Throwable is not treated as an error.
            addSource(networkLostTimerResult) { result -> (result as? Throwable)?.let { value = it } }
            addSource(pingController.pingError) { value = it }
        }
        val errorHandler = PlayerErrorViewModel(
            controllerHub.isLive,
            stateContractor.playerType.map { it.isHost() },
            playerErrors,
            exceptionLogger,
            errorHandlingUseCases,
            statsController,
            { reload() },
        )
        // Each action is wrapped in a new Event2 before it is published.
        addSource(errorHandler.errorHandleType) { value = Event2(it) }
    }

    val errorHandleType: LiveData<Event2<PlayerErrorAction>> = _errorHandleType

    // Event Data
    private val keyEventHandler: KeyEventHandler = PlayerKeyEventController(
        screenState,
        playbackState,
        hasPlaybackControl,
        partyController.isInParty,
        viewModelScope,
    )

    val keyEventHandleType: Flow<KeyEventHandleType> = keyEventHandler.keyEventHandleType

    // The buffering logger is created here and not stored; it gets the view model scope along with
    // the state, seek, content code and ping streams.
    init {
        PlaybackEventLogger(
            viewModelScope,
            playbackState,
            seekPosition,
            contentLoader.featureIngredients.map { it?.contentCode },
            pingController.pingPayloadHolderStateFlow,
            getNetworkStatus,
        )
    }

    private val _networkStatus = MutableLiveData<String>()

    val networkStatus: LiveData<String> = _networkStatus

    val selectedVideoQuality: LiveData<VideoQualityType> = observeSelectedVideoQualityUseCase()
        .asLiveData()

    // Timer handler for pings and played duration. The methods below tell it about content
    // changes, seeks, pauses, finishing and clearing.
    private val playerEventHandler = PlayerTimerHandlerController(
        viewModelScope,
        currentPosition,
        _speedController,
        pingController,
        playbackState,
        onSeekToPosition,
        castingFlow,
        _isOfflinePlay,
        contentLoader.fetchedPlayableItem,
    )

    // Turns party messages from the contractor into position, content-change, seek, play and pause
    // events, with the fetched item stream as context.
    private val partyEventReceiver = PartyEventReceiver(
        viewModelScope,
        contentLoader.fetchedPlayableItem.asFlow(),
        stateContractor,
    )

    // Each party stream is collected for the life of the view model scope. Position and seek
    // events end as seeks, and content changes end as new loads.
    init {
        viewModelScope.launch {
            partyEventReceiver.positionEvent.asFlow().collect { onReceivePositionEvent(it) }
        }
        viewModelScope.launch {
            partyEventReceiver.changeContentEvent.asFlow().collect {
                onReceivePlayNewContent(it.contentCode, it.mappingSource, it.startTime)
            }
        }
        viewModelScope.launch {
            partyEventReceiver.seekEvent.asFlow().collect { onReceiveSeekingEvent(it) }
        }
    }

    // Play and pause events carry no data outward, only a new Event2 of Unit.
    val receivedPlayEvent: LiveData<Event2<Unit>> = partyEventReceiver.playEvent.map { Event2(Unit) }

    val receivedPauseEvent: LiveData<Event2<Unit>> = partyEventReceiver.pauseEvent.map { Event2(Unit) }

    val loadedContentInfo: LiveData<LoadedContentInfo> = contentLoader.loadedContentInfo

    // UI event
    private val uiLocked = MutableLiveData<Boolean>()

    val uiLockedState: LiveData<Boolean> = uiLocked

    private val _playerDebugData = MutableLiveData<PlayerDebugData>()

    val playerDebugData: LiveData<PlayerDebugData> = _playerDebugData

    init {
        statsController.initController(
            viewModelScope,
            playbackState,
            screenState,
            contentLoader.statsIngredients,
            stateContractor.playerType,
        )
        // Skip requests seek to their target through setSeekToPosition, so the timer handler hears
        // of them like any other seek.
        seekPosition.addSource(controllerHub.skippablePositionsController.skipToPosition) { setSeekToPosition(it.to) }
        // The next-content controller follows controllerHub.passEndingSecondsEventEmitter itself:
        // the mediator hands it the passEndingSeconds event when it builds it.
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; collectLatest cancels handling of an older holder as soon
            // as a newer one arrives.
            pingController.pingPayloadHolderStateFlow.collectLatest { holder ->
                // A new payload is stored with the download being played, if any.
                val downloadId = (contentLoader.fetchedPlayableItem.value as? DownloadPlayableItem)?.downloadRequest?.id
                // Nothing is stored for a null holder, or when the fetched item is not a download
                // with a request id.
                if (holder != null && downloadId != null) {
                    downloadPingController.updateDownloadPingPayload(holder.pingPayload.value, userCode, downloadId)
                }
            }
        }
    }

    // Functions

    val currentPlayingContentCode: String
        get() = ingredients.value?.contentCode ?: ""

    // Falls back to "basic" when neither the fetched item nor the request names a mapping source.
    val currentPlayingContentMappingSource: String
        get() = mappingSource ?: "basic"

    val currentPlayingContentType: ContentType?
        get() = ingredients.value?.contentType

    // Prefers the season id from the loaded feature data, then its content code, then the
    // requested content code.
    val currentPlayingSeasonOrContentCode: String
        get() = contentLoader.featureIngredients.value?.let { it.seasonId ?: it.contentCode }
            ?: currentPlayingContentCode

    // Null until the loader has feature data.
    val episodeListModalData: EpisodeListModalData?
        get() = contentLoader.featureIngredients.value?.let {
            EpisodeListModalData(it.contentCode, currentPlayingContentMappingSource, it.seasonId)
        }

    // Needs both the combined control flag, which already excludes live content, and the player
    // type's permission.
    val hasContentChangePermission: Boolean
        get() = hasPlaybackControl.value == true &&
            stateContractor.playerType.value?.hasContentChangePermission() == true

    // Only a host of a private party who also has playback control gets party setting control.
    val hasPartySettingControlPermission: Boolean
        get() = hasPlaybackControl.value == true &&
            stateContractor.playerType.value?.isPrivatePartyType() == true && isPartyHost()

    // The fetched item's mapping source takes priority over the one in the request.
    val mappingSource: String?
        get() = contentLoader.fetchedPlayableItem.value?.mappingSource?.value
            ?: ingredients.value?.mappingSource

    val playerType: LiveData<PlayerType>
        get() = stateContractor.playerType

    // Read from the user session on every access, not cached.
    val userCode: String
        get() = UserSession.getUserCode()

    private fun isPlayingDownload(): Boolean =
        contentLoader.featureIngredients.value?.playingDownload == true

    // Starts loadNewContentSync in the view model scope and returns at once, without waiting for
    // the switch.
    private fun loadNewContent(ingredients: VideoLoadIngredients, isReceivePlayNewContent: Boolean) {
        viewModelScope.launch { loadNewContentSync(ingredients, isReceivePlayNewContent) }
    }

    // Tells the timer handler that the playing content is changing, waits 50 ms, then applies the
    // new request. Callers that must wait for the switch use this suspending form.
    internal suspend fun loadNewContentSync(ingredients: VideoLoadIngredients, isReceivePlayNewContent: Boolean) {
        playerEventHandler.onPlayingContentChanged()
        delay(50.milliseconds)
        changeIngredients(ingredients, isReceivePlayNewContent)
    }

    // Works out the direction of the switch from the old and new requests and publishes it first.
    // Most directions end by saving the new request, which resets playback and feeds the loader. A
    // same-content normal change only reopens the screen, and a same-party change may go to the
    // party instead.
    private fun changeIngredients(ingredients: VideoLoadIngredients, isReceivePlayNewContent: Boolean) {
        val current = this.ingredients.value
        val type = ContentChangeDirection.getType(current, ingredients)
        _contentChangeDirection.value = Event2(type)
        when (type) {
            ContentChangeDirection.NORMAL_TO_NORMAL -> Unit
            // The same content is not reloaded; the player is only brought back to a full view.
            ContentChangeDirection.NORMAL_TO_NORMAL_SAME_CONTENT -> {
                openPlayerScreen()
                return
            }
            ContentChangeDirection.PARTY_TO_NORMAL -> partyController.resetPartyData()
            // The !! depends on a direction into a party meaning that the new request carries
            // party data.
            ContentChangeDirection.NORMAL_TO_PARTY -> partyController.changeParty(ingredients.partyData!!)
            ContentChangeDirection.PARTY_TO_PARTY -> partyController.changeParty(ingredients.partyData!!)
            ContentChangeDirection.PARTY_TO_PARTY_SAME_PARTY -> {
                // Same party, same content and same mapping source: there is nothing to do, and
                // the request is not saved.
                if (current?.contentCode == ingredients.contentCode && current?.mappingSource == ingredients.mappingSource) {
                    return
                }
                // A local change inside a party is sent to the other members before it is saved.
                // One received from the party skips this, so it is not sent back, and it is saved
                // as given below.
                if (!isReceivePlayNewContent) {
                    openPlayerScreen()
                    // A missing mapping source is sent as the default mapping source.
                    stateContractor.sendOtherContent(ingredients.contentCode, ingredients.mappingSource ?: MappingSource.DefaultMappingSource)
                    // Content changed inside the same party starts from the beginning
                    val partyData = ingredients.partyData?.copy(position = 0.seconds)
                    val newIngredients = ingredients.copy(partyData = partyData)
                    partyController.changeParty(newIngredients.partyData!!)
                    savedStateHandle[KEY_INGREDIENTS] = newIngredients
                    return
                }
            }
        }
        savedStateHandle[KEY_INGREDIENTS] = ingredients
    }

    // Builds player arguments for a content code. It reuses the current request's content type
    // when there is one and asks the use case only otherwise, returning null when no type is
    // found. The current party data and casting flag are carried over.
    private suspend fun makeArgumentsFromContent(
        contentCode: String,
        mappingSource: String?,
        titleAndSubtitle: TitleAndSubtitle,
        positionAndDuration: PositionAndDuration,
        isDownload: Boolean,
    ): PlayerArguments? {
        val contentType = ingredients.value?.contentType
            ?: getContentTypeUseCase(contentCode).getOrNull()
            ?: return null
        return PlayerArguments(
            contentCode,
            contentType,
            mappingSource,
            partyController.partyData.value,
            titleAndSubtitle,
            positionAndDuration,
            isDownload,
            isCasting = castingFlow.value ?: false,
        )
    }

    // Handles a content change received from the party. The arguments get an empty title and zero
    // duration, and the load is flagged as received, so changeIngredients does not send it back.
    private fun onReceivePlayNewContent(contentCode: String, mappingSource: String?, startTime: Duration) {
        viewModelScope.launch {
            val arguments = makeArgumentsFromContent(
                contentCode,
                mappingSource,
                TitleAndSubtitle("", null),
                PositionAndDuration(startTime, Duration.ZERO),
                isPlayingDownload(),
            ) ?: return@launch
            loadNewContentSync(VideoLoadIngredients.fromPlayerArguments(arguments, false), true)
        }
    }

    private fun onReceivePositionEvent(event: PartyEventReceiver.Position) {
        viewModelScope.launch { setPositionData(event) }
    }

    private fun onReceiveSeekingEvent(position: Duration) {
        setSeekToPosition(position)
    }

    // Moves to the main thread because setSeekToPosition uses LiveData setValue, which must run
    // there.
    internal suspend fun setPositionData(event: PartyEventReceiver.Position) {
        withContext(Dispatchers.Main) { setSeekToPosition(event.position) }
    }

    // Each seek through here first notifies the timer handler, then publishes the target. The
    // target also moves currentPosition through seekPosition.
    private fun setSeekToPosition(position: Duration) {
        playerEventHandler.onBeforeSeek()
        onSeekToPosition.value = position
    }

    // Builds a request from a content detail. The type falls back to the current request's type
    // and then to TV episodes. Position and duration come in seconds from last-play progress and
    // duration, with missing values as zero. For example, progress 90 and duration 1500 give 1:30
    // of 25:00.
    private fun playContent(content: ContentDetail, mappingSource: String?, isDownload: Boolean, isAutomatic: Boolean) {
        val contentType = content.contentType ?: ingredients.value?.contentType ?: ContentType.TV_EPISODES
        val partyData = partyController.partyData.value
        val titles = TitleAndSubtitle(content.titles.seriesTitle, content.titles.subtitle)
        val positionAndDuration = PositionAndDuration(
            (content.playability?.lastPlay?.progress ?: 0).seconds,
            (content.playability?.duration ?: 0).seconds,
        )
        val ingredients = VideoLoadIngredients.fromPlayerArguments(
            PlayerArguments(
                content.id,
                contentType,
                mappingSource,
                partyData,
                titles,
                positionAndDuration,
                isDownload,
                isCasting = castingFlow.value ?: false,
            ),
            isAutomatic,
        )
        loadNewContent(ingredients, false)
    }

    // Picture-in-picture is allowed only while playing and outside a party.
    override fun canEnterPip(): Boolean = isCurrentlyPlaying && !partyController.isParty()

    fun changePartyContent(contentCode: String, mappingSource: String?) {
        stateContractor.sendOtherContent(contentCode, mappingSource ?: MappingSource.DefaultMappingSource)
    }

    // Only Landscape and Portrait collapse; Bottom and Pip are left as they are.
    fun decreaseScreenState() {
        val curr = screenState.value.curr
        if (curr is PlayerScreenState.Landscape || curr is PlayerScreenState.Portrait) {
            setScreenState(PlayerScreenState.Bottom(partyController.isParty(), isShortForm.value))
        }
    }

    // Seeks relative to the current position, clamped between zero and the duration. It returns
    // false without seeking when nothing is loaded, when the position or duration is unknown, or
    // when the seek would push past an end. For example, at 5 s of 60 s, a step of -10 s lands at
    // 0 s; at 60 s, a step of +10 s returns false.
    fun fireDirectionalSeekBy(by: Duration, from: String): Boolean {
        if (playbackState.value.isNotLoadedYet()) return false
        val position = currentPosition.value?.position ?: return false
        val duration = currentPosition.value?.duration ?: return false
        // The check compares whole seconds, so a backward seek at 0.9 s is refused as if the
        // position were 0.
        if (position.inWholeSeconds == 0L && by.isNegative()) return false
        if (position.inWholeSeconds >= duration.inWholeSeconds && by.isPositive()) return false
        playerEventHandler.onBeforeDirectionalSeek(from)
        // Written to seekPosition directly, so onBeforeSeek is not called; the directional notice
        // above is sent instead.
        seekPosition.value = (position + by).coerceAtLeast(0.seconds).coerceAtMost(duration)
        return true
    }

    fun fireSeekTo(position: Duration) {
        setSeekToPosition(position)
    }

    fun handleKeyDown(keyEvent: PlayerKeyEvent): Boolean = keyEventHandler.onKeyDown(keyEvent)

    fun handleKeyUp(keyEvent: PlayerKeyEvent): Boolean = keyEventHandler.onKeyUp(keyEvent)

    // Reads the last casting event without consuming it.
    fun isCasting(): Boolean = isCastingEvent.value?.peekContent() == true

    fun isCommentaryHost(): Boolean =
        stateContractor.isCommentaryPlaying.value == true && isPartyHost()

    override val isCurrentlyPlaying: Boolean
        get() = playbackState.value is PlaybackState.Playing

    fun isPartyHost(): Boolean = stateContractor.playerType.value?.isHost() == true

    fun keepPlayingAfterCheckingPlayable(
        contentLoadEntity: ContentLoadEntity,
        playableVideo: PlayerItem,
        ingredients: VideoLoadIngredients,
    ) {
        contentLoader.keepPlayingAfterCheckingPlayable(contentLoadEntity, playableVideo, ingredients)
    }

    fun keepPlayingRemoteIgnoringDownload(ingredients: VideoLoadIngredients) {
        contentLoader.keepPlayingRemoteIgnoringDownload(ingredients)
    }

    // Locks the UI locally and, in a party, also tells the party.
    fun lockUi() {
        uiLocked.value = true
        if (partyController.isParty()) {
            stateContractor.setPlayerLocked(true)
        }
    }

    // The casting flag is set even when there is no request. The request is rewritten only if it
    // was not already casting: it keeps the current whole second and plays at once, which reloads
    // through the saved state. For example, at 125.7 s playback restarts from 125 s.
    fun onCastConnected() {
        castingFlow.value = true
        val current = ingredients.value ?: return
        statsController.onChromecastConnected()
        if (current.isCasting) return
        val position = currentPosition.value
        savedStateHandle[KEY_INGREDIENTS] = current.copy(
            isCasting = true,
            startPositionSec = position?.position?.inWholeSeconds,
            playWhenReady = true,
        )
    }

    // Mirrors onCastConnected without the stats call; the request is rewritten only if it was
    // casting.
    fun onCastDisconnected() {
        castingFlow.value = false
        val current = ingredients.value ?: return
        if (!current.isCasting) return
        val position = currentPosition.value
        savedStateHandle[KEY_INGREDIENTS] = current.copy(
            isCasting = false,
            startPositionSec = position?.position?.inWholeSeconds,
            playWhenReady = true,
        )
    }

    // storeDownloadPing reads the timer handler's played duration, so it runs before the handler
    // is cleared.
    override fun onCleared() {
        super.onCleared()
        statsController.onFinish()
        storeDownloadPing()
        disposables.clear()
        playerEventHandler.onCleared()
    }

    override fun onDecoderCounters(decoderCounters: DecoderCounters) {
        _playerDebugData.value = PlayerDebugData.Decoder(decoderCounters)
    }

    override fun onDroppedFrame(count: Int, elapsedMs: Long) {
        _playerDebugData.value = PlayerDebugData.DroppedFrame(count, elapsedMs)
    }

    // postValue lets the error be reported from any thread.
    override fun onErrorOccurred(error: PlayerError) {
        playerError.postValue(error)
    }

    fun onFinish() {
        playerEventHandler.onFinish()
        isFinishing = true
    }

    fun onNetworkStatusChange(networkStatus: String) {
        _networkStatus.postValue(networkStatus)
    }

    // Uses setValue, so this must be called on the main thread.
    override fun onNextContentEvent(nextContentEvent: Boolean) {
        nextContentTrigger.value = nextContentEvent
    }

    // The pause reaches the timer handler only when the caller asks for a ping.
    fun onPauseEvent(sendPing: Boolean) {
        if (sendPing) {
            playerEventHandler.onPause()
        }
    }

    // Entering picture-in-picture records the current state as the previous one. Leaving returns
    // to that previous state only if the screen is still in Pip.
    fun onPipStateChanged(inPictureInPictureMode: Boolean) {
        if (inPictureInPictureMode) {
            setScreenState(PlayerScreenState.Pip(partyController.isParty(), isShortForm.value))
        } else if (screenState.value.curr is PlayerScreenState.Pip) {
            screenState.value.prev?.let { setScreenState(it) }
        }
    }

    // The language controller is updated before observers learn that the model changed.
    override fun onPlaybackModelReady(audioOptions: List<AudioOption>, currentAudio: AudioOption?) {
        _languageController.onSetPlaybackModel(audioOptions, currentAudio)
        _playerModelChanged.value = Unit
    }

    // Acts only from Bottom: a player that is not in a party and not short form opens in
    // Landscape, and anything else opens in Portrait.
    fun openPlayerScreen() {
        val curr = screenState.value.curr
        if (curr is PlayerScreenState.Bottom) {
            if (!partyController.isParty() && !curr.isShortForm) {
                setScreenState(PlayerScreenState.Landscape(partyController.isParty(), curr.isShortForm))
                return
            }
            setScreenState(PlayerScreenState.Portrait(partyController.isParty(), curr.isShortForm))
        }
    }

    // Replaces the request's download flag with whether the current content plays from download.
    suspend fun playNewContent(ingredients: VideoLoadIngredients) {
        loadNewContentSync(ingredients.copy(isDownload = isPlayingDownload()), false)
    }

    // Plays the next content when one is known, and tells the controller the next content was
    // played in either case.
    fun playNextContent(isAutomatic: Boolean) {
        nextContentController.nextPlayContent.value?.let {
            playContent(it.content, mappingSource, isPlayingDownload(), isAutomatic)
        }
        nextContentController.onNextContentPlayed()
    }

    fun playOtherContent(
        contentCode: String,
        mappingSource: String?,
        titleAndSubtitle: TitleAndSubtitle,
        positionAndDuration: PositionAndDuration,
        isAutomatic: Boolean,
    ) {
        // Resolves the arguments asynchronously and then loads; nothing happens if no content type
        // is found.
        viewModelScope.launch {
            val arguments = makeArgumentsFromContent(
                contentCode,
                mappingSource,
                titleAndSubtitle,
                positionAndDuration,
                isPlayingDownload(),
            ) ?: return@launch
            loadNewContent(VideoLoadIngredients.fromPlayerArguments(arguments, isAutomatic), false)
        }
    }

    // Unlike playNextContent, this does not notify the controller.
    fun playPrevContent() {
        nextContentController.prevPlayContent.value?.let {
            playContent(it.content, mappingSource, isPlayingDownload(), false)
        }
    }

    override fun refreshMetadata(contentCode: String, mappingSource: String?) {
        viewModelScope.launch {
            contentLoader.refreshMetadata(contentCode, mappingSource)
        }
    }

    // Clears the saved request first, so the load that follows compares against no request rather
    // than an identical one.
    fun reload() {
        val current = ingredients.value?.copy() ?: return
        savedStateHandle[KEY_INGREDIENTS] = null
        loadNewContent(current, false)
    }

    // Sent only in a party, with the position truncated to whole seconds.
    fun sendPauseEvent() {
        if (partyController.isParty()) {
            currentPosition.value?.let {
                stateContractor.sendPause(it.position.inWholeSeconds.toInt())
            }
        }
    }

    fun sendPlayEvent() {
        if (partyController.isParty()) {
            currentPosition.value?.let {
                stateContractor.sendPlay(it.position.inWholeSeconds.toInt())
            }
        }
    }

    // Defaults to the last seek target. With no target, -1 s is used as a marker and nothing is
    // sent. A real target under one second becomes 0 and is sent.
    fun sendSeekEvent(duration: Duration = seekPosition.value ?: (-1).seconds) {
        if (partyController.isParty()) {
            val seconds = duration.inWholeSeconds.toInt()
            if (seconds != -1) {
                stateContractor.sendSeek(seconds)
            }
        }
    }

    override fun setAudioTrackSelection(language: String, bitrate: Int) {
        playerEventHandler.setAudioLanguage(language)
    }

    // Player reports replace position and duration together, overriding values derived from seeks.
    override fun setCurrentPosition(position: Duration, duration: Duration) {
        _currentPosition.value = PositionAndDuration(position, duration)
    }

    // postValue delivers the state later on the main thread; if several posts arrive before
    // delivery, only the last one is kept.
    override fun setPlaybackState(state: PlaybackState) {
        _playbackState.postValue(state)
    }

    // A repeat of the current state is ignored, so the previous state is never replaced by the
    // current one. Otherwise the transition is saved, which updates screenState.
    fun setScreenState(state: PlayerScreenState) {
        if (screenState.value.curr == state) return
        val transition = ScreenStateTransition(screenState.value.curr, state)
        savedStateHandle["screen_state"] = transition
    }

    override fun setVideoTrackSelection(resolution: String, bitrate: Int) {
        _playerDebugData.value = PlayerDebugData.VideoTrackChanged
    }

    // Buy now shows for a TVOD episode that is not yet bought, unless it is also SVOD and the user
    // holds a valid ticket.
    fun shouldShowBuyNowContent(episode: EpisodeItem): Boolean =
        episode.isTvodService && !episode.hasPurchase &&
            (!episode.isSvodService || !checkUserHasValidTicketUseCase())

    fun shouldShowPartyEpisodeChangeWarning(): Boolean =
        isPartyHost() && nextContentController.nextPlayContent.value?.isTvodService == true

    // Re-publishes the dialog of a play-and-show-at-end action, reading the current event without
    // consuming it.
    fun showDialogIfExist() {
        val action = errorHandleType.value?.peekContent()
        if (action is PlayerErrorAction.PlayAndShowDialogAtEnd) {
            _errorHandleType.postValue(Event2(action.dialog))
        }
    }

    // Stored only for offline downloads with a played duration and known start and current
    // positions.
    fun storeDownloadPing() {
        val downloadItem = contentLoader.fetchedPlayableItem.value as? DownloadPlayableItem
        if (downloadItem != null && downloadItem.isOfflinePlay) {
            val playedDuration = playerEventHandler.getPlayedDuration() ?: return
            val startPosition = contentLoader.fetchedPlayableItem.value?.startPosition
            val position = currentPosition.value?.position
            if (startPosition != null && position != null) {
                downloadPingController.storeDownloadPing(userCode, playedDuration, startPosition, position)
            }
        }
    }

    // From Bottom, a party opens Portrait and a non-party player opens Landscape. From a full
    // view, the screen goes to Bottom, and Pip is left unchanged. Unlike openPlayerScreen, short
    // form does not force Portrait here.
    fun toggleBottomFullScreen() {
        val curr = screenState.value.curr
        if (curr is PlayerScreenState.Bottom) {
            if (partyController.isParty()) {
                setScreenState(PlayerScreenState.Portrait(true, isShortForm.value))
            } else {
                setScreenState(PlayerScreenState.Landscape(false, isShortForm.value))
            }
        } else if (curr is PlayerScreenState.Landscape || curr is PlayerScreenState.Portrait) {
            setScreenState(PlayerScreenState.Bottom(partyController.isParty(), isShortForm.value))
        }
    }

    fun unlockUi() {
        uiLocked.value = false
        if (partyController.isParty()) {
            stateContractor.setPlayerLocked(false)
        }
    }

    // Runs on its own IO scope and cancels that scope when done, so the save is not bound to the
    // view model scope. A missing position is saved as zero.
    fun updateDownloadContentStartPosition() {
        val downloadItem = contentLoader.fetchedPlayableItem.value as? DownloadPlayableItem ?: return
        val id = downloadItem.downloadRequest?.id ?: return
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            downloadProgressUpdater(id, userCode, currentPosition.value?.position ?: Duration.ZERO)
            scope.cancel()
        }
    }

    fun windingSeekEnd(from: String) {
        playerEventHandler.onDirectionalSeekFinished(from)
    }

    // The per-screen contractor and saved state handle are supplied when the view model is
    // created.
    @AssistedFactory
    interface Factory {
        fun create(
            stateContractor: PlayerStateContractor.Player,
            savedStateHandle: SavedStateHandle,
        ): PlayerScreenViewModel
    }

    companion object {
        /**
         * Saved-state key of the current request; every method here changes the request by writing
         * under this key.
         */
        const val KEY_INGREDIENTS = "content_load_ingredients"

        /**
         * Adapts the assisted factory to a saved-state factory, so the view model gets its handle
         * from the owner's registry together with the default arguments.
         */
        fun provideFactory(
            assistedFactory: Factory,
            stateContractor: PlayerStateContractor.Player,
            savedStateOwner: SavedStateRegistryOwner,
            defaultArgs: Bundle?,
        ): AbstractSavedStateViewModelFactory =
            object : AbstractSavedStateViewModelFactory(savedStateOwner, defaultArgs) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T = assistedFactory.create(stateContractor, handle) as T
            }
    }
}
