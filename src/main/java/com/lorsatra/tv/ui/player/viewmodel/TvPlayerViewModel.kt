/*
 * Turns a launch intent into a playable video and publishes everything the TV player screen
 * observes. That includes a DRM-configured media item, playability errors, language manifest,
 * thumbnails, user action, ending state and device list. init must run first: it maps the intent
 * to a bundle, sets contentCode and isFromBeginning, fetches the video and starts collectors for
 * ping results, end of playback and playback-state changes. The player reports position, playback
 * state, languages, seeks and the end through the setters, and these feed the timer handler that
 * sends pings. Episode switches republish the stored bundle with a new content code.
 */
package com.lorsatra.tv.ui.player.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import com.lorsatra.domain.content.entity.UserAction
import com.lorsatra.remote.model.Device
import com.lorsatra.tv.dto.TvPlayerErrorException
import com.lorsatra.wplay.player_core.PlaybackState
import com.lorsatra.wplay.player_core.PlayerError
import app.config.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import callbacks.GetDrmConfigurationUseCase as DrmConfigurationUseCase
import ending.EndingVideoState
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import subtitle.language.LanguageManifestResult
import app.network3.Logger2
import home.recommendation.ManageDevicesUseCase
import home.recommendation.PingSender
import home.recommendation.RemoveDevice
import home.recommendation.HomeRecommendationInvoker
import home.recommendation.IntentMapper
import home.recommendation.LanguageManifestUseCase
import home.recommendation.PlayableChecker as TvCheckPlayableUseCase
import home.recommendation.TvPlayerTimerHandlerController
import player.error.TvPlayerError
import app.compose.preview.PurchaseState
import app.comment.CommentLoader
import app.comment.UpdateContentRatingRequest
import app.player.error.ErrorSeverity
import app.player4.PlayerThumbnail
import app.player4.ThumbnailParser
import tvplayer.TvPlayerBundle
import app.callback4.UserCodeUseCase
import app.usecase2.GetUserActionUseCase
import app.playback2.PlayerItem
import app.time.isPreview
import app.time.isSeries
import app.time.totalDuration
import app.watchnext.WatchNextUpdater as UpdateWatchNextContentUseCase

/**
 * appConfigProvider is not kept as a field; only its profileable flag is read, to build the timer
 * handler.
 */
@HiltViewModel
class TvPlayerViewModel @Inject constructor(
    appConfigProvider: AppConfig,
    private val getTvPlayerBundleByIntentUseCase: IntentMapper,
    internal val getPlayableVideoUseCase: HomeRecommendationInvoker,
    private val getTvCheckPlayableUseCase: TvCheckPlayableUseCase,
    private val updateContentRatingUseCase: CommentLoader,
    private val getManageDevicesUseCase: ManageDevicesUseCase,
    private val removeDeviceUseCase: RemoveDevice,
    internal val thumbnailParser: ThumbnailParser,
    internal val getLanguageManifestUseCase: LanguageManifestUseCase,
    private val tvPingController: PingSender,
    private val updateWatchNextContentUseCase: UpdateWatchNextContentUseCase,
    internal val getUserActionUseCase: GetUserActionUseCase,
    private val getDrmConfigurationUseCase: DrmConfigurationUseCase,
    private val getUserCodeUseCase: UserCodeUseCase,
) : ViewModel() {

    /**
     * Assigned only in init, so checkPlayableState or a non-series updateRating called before init
     * throws UninitializedPropertyAccessException.
     */
    lateinit var contentCode: String

    /**
     * Stays null until a fetch succeeds, and only onFetchPlayableVideoSuccess writes it; every
     * derived getter below reads its current value.
     */
    internal val videoInfoState: MutableStateFlow<PlayerItem?> = MutableStateFlow(null)
    val video: StateFlow<PlayerItem?> = videoInfoState.asStateFlow()
    /**
     * The media id joins the content id with the bundle's mapping source, or the video's default
     * one when the bundle has none; listOfNotNull drops a missing source, so "c1" with "ja" gives
     * "c1_ja" and "c1" alone gives "c1". mapLatest drops a half-built item when a newer video
     * arrives.
     */
    val mediaItem = videoInfoState.filterNotNull().mapLatest { videoInfo ->
        val idWithLang = listOfNotNull(
            videoInfo.content.id,
            tvPlayerBundle.value?.mappingSource?.mappingSource
                ?: videoInfo.defaultMappingSource
        ).joinToString("_")
        // Only the first stream is used for the URI and the DRM asset id; with no streams the URI
        // is null and the asset id is empty.
        val encodingProfile = videoInfo.streams?.firstOrNull()?.source
        MediaItem.Builder().setMediaId(idWithLang).setUri(encodingProfile).setDrmConfiguration(
            getDrmConfigurationUseCase(
                sessionId = videoInfo.pingPayload ?: "",
                userCode = getUserCodeUseCase(),
                assetId = videoInfo.streams?.firstOrNull()?.assetId ?: "",
            )
        ).build()
    }.catch {
        // A failure from the builder or the DRM use case is shown as an Unknown purchase state
        // carrying its message. Because of SharingStarted.Lazily, nothing is built until the first
        // collector subscribes.
        playableErrorStateLive.value =
            PurchaseState.Unknown(null, it.message)
    }.stateIn(viewModelScope, SharingStarted.Lazily, null)

    internal val userActionLive = MutableLiveData<UserAction>()

    val userAction: LiveData<UserAction> = userActionLive

    private val tvPlayerBundleLive = MutableLiveData<TvPlayerBundle>()
    val tvPlayerBundle: LiveData<TvPlayerBundle> = tvPlayerBundleLive

    internal val languageManifestLive = MutableLiveData<LanguageManifestResult>()
    val languageManifest: LiveData<LanguageManifestResult> = languageManifestLive

    /**
     * None means no error is shown; resetErrorState and playPreview return it here.
     */
    internal val playableErrorStateLive = MutableLiveData<PurchaseState>(PurchaseState.None)
    val playableErrorState: LiveData<PurchaseState> = playableErrorStateLive

    private val endingStateLive = MutableLiveData<EndingVideoState>()
    val endingState: LiveData<EndingVideoState> = endingStateLive

    internal val thumbnailsLive = MutableLiveData<List<PlayerThumbnail>>()
    val thumbnails: LiveData<List<PlayerThumbnail>> = thumbnailsLive

    /**
     * Starts empty rather than null; it becomes null only when the use case returns no devices
     * object.
     */
    private val manageDevicesLive = MutableLiveData<List<Device>?>(emptyList())
    val manageDevices: LiveData<List<Device>?> = manageDevicesLive

    private val successAlertLive = MutableLiveData<String>()
    val successAlertEvent: LiveData<String> = successAlertLive

    private val errorLive = MutableLiveData<Throwable>()
    val errorInvoked: LiveData<Throwable> = errorLive

    private val playOtherEpisodeLive = MutableLiveData<TvPlayerBundle>()
    val playOtherEpisode: LiveData<TvPlayerBundle> = playOtherEpisodeLive

    /**
     * Set to true once the success path has started the thumbnail and user-action loads, not when
     * they finish.
     */
    internal val onLoadCompletedLive = MutableLiveData(false)
    val onLoadCompleted: LiveData<Boolean> = onLoadCompletedLive

    /**
     * Shared with the timer handler, and each change also triggers a watch-next update from the
     * collector started in init.
     */
    private val playbackStateFlow = MutableStateFlow<PlaybackState>(PlaybackState.Idle)

    /**
     * A null position is read as zero by the timer handler and by the watch-next updates.
     */
    internal var currentPosition: Duration? = null
    private val audioLanguageFlow = MutableStateFlow<String?>(null)
    private val subtitleLanguageFlow = MutableStateFlow<String?>(null)
    private val isEndedFlow = MutableStateFlow(false)
    // Whether playback has reached the end, as onChangeIsEnded reports it.
    val isEnded: StateFlow<Boolean> get() = isEndedFlow

    /**
     * Built with the view model and reading the same flows the setters write, so pings see the
     * latest position, state, video and languages without extra calls.
     */
    private val timerHandler = TvPlayerTimerHandlerController(
        isProfileable = appConfigProvider.profileable,
        viewModelScope = viewModelScope,
        getCurrentPosition = { currentPosition ?: Duration.ZERO },
        playbackState = playbackStateFlow,
        video = video,
        pingController = tvPingController,
        audioLanguage = audioLanguageFlow,
        subtitleLanguage = subtitleLanguageFlow
    )

    /**
     * Delegates.notNull makes any read before init throw IllegalStateException, initialPosition
     * included.
     */
    var isFromBeginning: Boolean by Delegates.notNull()

    val currentSeasonId: String
        get() = video.value?.content?.seasonId ?: ""

    val currentSeriesId: String
        get() = video.value?.content?.seriesId ?: ""

    val subtitle: String
        get() = video.value?.subtitle ?: ""

    /**
     * A video whose startSec is 90 resumes at 90 seconds unless playback was asked to start from
     * the beginning; with no video it is zero.
     */
    val initialPosition: Duration
        get() = if (isFromBeginning) Duration.ZERO else (videoInfo?.startSec ?: 0).seconds

    val videoInfo: PlayerItem?
        get() = videoInfoState.value

    val isPreViewable: Boolean
        get() = videoInfo?.isPreview ?: false

    /**
     * Sales are kept only when their first source's type equals the bundle's mapping source. With
     * no mapping source, only sales whose first source type is missing are kept.
     */
    internal fun checkPlayableState(
        videoInfo: PlayerItem? = null,
        error: TvPlayerError? = null,
    ): PurchaseState {
        return getTvCheckPlayableUseCase.checkPlayable(
            playable = videoInfo?.playable,
            tvPlayerError = error,
            contentCode = contentCode,
            isSeries = videoInfo?.isSeries ?: false,
            sales = (videoInfo?.sales ?: emptyList())
                .filter { it.sources.firstOrNull()?.type?.value == tvPlayerBundle.value?.mappingSource?.mappingSource }
        )
    }

    /**
     * runCatching swallows every failure, including checkNotNull when no video is loaded yet. This
     * is the case for the Idle state emitted before the fetch completes.
     */
    private fun updateWatchNext(
        currentTimeMilliSec: Long,
        id: String? = null,
        seriesId: String? = null,
    ) {
        runCatching {
            updateWatchNextContentUseCase(
                video = checkNotNull(videoInfo),
                lastPlayBackPositionMs = currentTimeMilliSec,
                nextEpisodeCode = id,
                nextSeasonCode = seriesId
            )
        }
    }

    private fun onFetchPlayableVideoSuccess(videoInfo: PlayerItem) {
        viewModelScope.launch {
            // The video is stored before the steps below, so mediaItem, the timer handler and the
            // getters see it.
            videoInfoState.value = videoInfo
            playableErrorStateLive.value = checkPlayableState(videoInfo = videoInfo)
            languageManifestLive.value = getLanguageManifestUseCase(videoInfo)
            // Thumbnails and user action load in their own coroutines, so a failure or delay there
            // does not stop onLoadCompleted from being set.
            fetchThumbnailCheckBoard(videoInfo)
            fetchUserAction(videoInfo.content.id)
            onLoadCompletedLive.value = true
        }
    }

    internal fun onFetchPlayableVideoFail(e: Throwable) {
        if (e is TvPlayerErrorException) {
            // Domain player errors become a purchase state; any other throwable is reported
            // through errorInvoked instead.
            playableErrorStateLive.value = checkPlayableState(error = e.tvPlayerError)
        } else {
            errorLive.value = e
        }
    }

    private fun fetchThumbnailCheckBoard(videoInfo: PlayerItem) {
        viewModelScope.launch {
            // run returns its last expression, so the board is initialised first and the published
            // value is the empty thumbnail list sized by the total duration.
            thumbnailsLive.value = thumbnailParser.run {
                initThumbnailCheckBoard(videoInfo)
                makeEmptyThumbnails(videoInfo.totalDuration)
            }
        }
    }

    private fun fetchUserAction(contentId: String) {
        viewModelScope.launch {
            // getOrThrow turns a failed Result into an exception, so failures are dropped silently
            // and leave the previous user action in place.
            runCatching { getUserActionUseCase(contentId).getOrThrow() }
                .onSuccess { userAction ->
                    userActionLive.value = userAction
                    // The ending state needs both the video and the user action, so it is built
                    // only here, once both exist.
                    videoInfo?.let { initEndingState(it, userAction) }
                }
        }
    }

    internal fun initEndingState(videoInfo: PlayerItem, userAction: UserAction) {
        endingStateLive.value = EndingVideoState(videoInfo, userAction)
    }

    fun fetchManageDevices() {
        viewModelScope.launch {
            runCatching {
                getManageDevicesUseCase()
            }.onSuccess { manageDevices ->
                manageDevicesLive.value = manageDevices?.devices
            }.onFailure {
                // Failures go to errorInvoked, and the previous device list stays published.
                errorLive.value = it
            }
        }
    }

    fun fetchNextEpisode() {
        // A missing season id is passed on as an empty string.
        videoInfo?.nextPlay?.let { fetchOtherEpisode(it.id, it.seasonId ?: "") }
    }

    // A next episode exists when the video carries its details (nextPlay).
    fun isAvailableNextEpisode(): Boolean = videoInfo?.nextPlay != null

    // Plays the next episode: the same switch as fetchNextEpisode.
    fun playNextEpisode() = fetchNextEpisode()

    fun fetchOtherEpisode(contentCode: String, seasonCode: String) {
        viewModelScope.launch {
            // The timer handler is told the content changes before the bundle is republished for
            // the new episode.
            timerHandler.onPlayingContentChanged()
            // apply changes the stored bundle itself, and the same instance is published; without
            // a bundle, null is published.
            playOtherEpisodeLive.value = tvPlayerBundleLive.value?.apply {
                updateContentCode(contentCode)
            }
            // Long.MAX_VALUE is sent as the last playback position of the current video, along
            // with the codes of the episode being switched to.
            updateWatchNext(Long.MAX_VALUE, id = contentCode, seriesId = seasonCode)
        }
    }

    fun fetchPreviousEpisode() {
        videoInfo?.prevPlay?.let {
            fetchOtherEpisode(
                it.id,
                it.seasonId ?: ""
            )
        }
    }

    /**
     * If mapping the intent throws, nothing is fetched and the lateinit fields stay unset, but the
     * three collectors below still start. Each further call adds another set of collectors.
     */
    fun init(intent: Intent) {
        runCatching {
            getTvPlayerBundleByIntentUseCase.invoke(intent)
        }.onSuccess {
            tvPlayerBundleLive.value = it

            isFromBeginning = it.isFromBeginning
            contentCode = it.contentCode
            viewModelScope.launch {
                // The fetch runs in a coroutine, so the fields set above are ready before any
                // result arrives.
                runCatching { getPlayableVideoUseCase(it.contentCode, it.urlSchemeParams, it.mappingSource, it.homeRecommendationStats) }
                    .onSuccess { videoInfo -> onFetchPlayableVideoSuccess(videoInfo) }
                    .onFailure { e -> onFetchPlayableVideoFail(e) }
            }
        }

        viewModelScope.launch {
            timerHandler.sendPingResult.collect { result ->
                result.onSuccess {
                    // A new ping payload is stored on the timer handler only when it differs from
                    // the one it already holds; a null result changes nothing.
                    it?.pingPayload
                        ?.takeIf { pingPayload -> pingPayload != timerHandler.pingPayload }
                        ?.also { pingPayload -> timerHandler.pingPayload = pingPayload }

                }.onFailure { e ->
                    // Ping errors with code 406 are not shown as a playable error
                    if (e is TvPlayerErrorException && e.tvPlayerError.errorCode != 406) {
                        playableErrorStateLive.value = checkPlayableState(error = e.tvPlayerError)
                    }
                }
            }
        }

        viewModelScope.launch {
            // StateFlow skips equal values, so a repeated true report does not call
            // onVideoFinished again until the flag goes false and back.
            isEndedFlow.filter { it == true }.collect {
                timerHandler.onVideoFinished()
            }
        }

        viewModelScope.launch {
            playbackStateFlow.collect {
                // Runs on every state change, the initial value included; a position of 1.5
                // seconds is sent as 1500, and an unknown one as 0.
                updateWatchNext(currentPosition?.inWholeMilliseconds ?: 0L)
            }
        }
    }

    fun onAfterSeek(position: Duration) {
        // Seek completions while Idle are ignored, but onBeforeSeek is always forwarded.
        if (playbackStateFlow.value == PlaybackState.Idle) return
        timerHandler.onAfterSeek(position)
    }

    fun onBeforeSeek() {
        timerHandler.onBeforeSeek()
    }

    fun onChangeIsEnded(isEnded: Boolean) {
        this.isEndedFlow.value = isEnded
    }

    fun onFinishPlayer() {
        viewModelScope.launch {
            timerHandler.onFinishPlayer()
        }
    }

    fun onPlayerExceptionOccurred(exception: PlayerError) {
        // Every exception is logged; only Error severity changes the screen, using the logged id
        // as its uuid.
        val errorId = Logger2.logException(exception)
        if (exception.severity == ErrorSeverity.Error) {
            playableErrorStateLive.value = PurchaseState.PlayerErrorOccurred(uuid = errorId)
        }
    }

    fun parseThumbnail(timeStamp: Duration) =
        thumbnailParser.parseThumbnail(timeStamp)

    fun playPreview() {
        // Starting a preview only clears the error state; no playback call is made here.
        resetErrorState()
    }

    fun removeDevice(deviceId: String, successMessage: String) {
        viewModelScope.launch {
            runCatching {
                removeDeviceUseCase(deviceId)
            }.onSuccess {
                // NeedRefresh is set before the success message is published.
                playableErrorStateLive.value = PurchaseState.NeedRefresh
                successAlertLive.value = successMessage
            }.onFailure {
                errorLive.value = it
            }
        }
    }

    fun resetErrorState() {
        playableErrorStateLive.value = PurchaseState.None
    }

    fun setAudioLanguage(audioLanguage: String) {
        this.audioLanguageFlow.value = audioLanguage
    }

    fun setCurrentPosition(currentPosition: Duration) {
        this.currentPosition = currentPosition
    }

    fun setPlaybackState(playbackState: PlaybackState) {
        this.playbackStateFlow.value = playbackState
    }

    fun setSubtitleLanguage(subtitleLanguage: String) {
        this.subtitleLanguageFlow.value = subtitleLanguage
    }

    fun updateRating(rating: Float) {
        // Series are rated by season id, or an empty string when it is missing, and other videos
        // by contentCode. With no video loaded, nothing is sent.
        val id = videoInfoState.value?.let { videoInfo ->
            if (videoInfo.isSeries) videoInfo.content.seasonId ?: "" else contentCode
        } ?: return

        viewModelScope.launch {
            // The ending state records the rating only after the request succeeds, and only if it
            // already exists.
            runCatching { updateContentRatingUseCase(UpdateContentRatingRequest.of(id, rating)) }
                .onSuccess { endingStateLive.value?.rated(rating) }
        }
    }

}
