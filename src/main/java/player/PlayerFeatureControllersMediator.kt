/*
 * Builds the player's feature controllers from one shared set of LiveData and Flow inputs,
 * deriving each controller's inputs from the nullable PlayerFeatureIngredients. Everything happens
 * in property initializers, which Kotlin runs top to bottom during construction, and later
 * controllers read outputs of earlier ones. The ending-seconds emitter feeds next-content and
 * rating. Next-content and language feed the option buttons, language also feeds ping, and ping
 * feeds the lazily built download ping store. Next-content and language are each given a normal
 * and a cast controller together with isCasting.
 */
package player

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.deliberation3.DeliberationInfo
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import app.deliberation.DeliberationCodeHolder
import app.player.autonext.NextContentController
import app.player.autonext.NextContentControllerSelector
import app.player.rating.RatingFeature
import app.player.skip.SkippablePositionsControllerImpl as SkippablePositionsController2
import app.player.state.PlayerControlsLiveData
import app.player.state.PlayerFeatureIngredients
import app.player.usecase.GetNetworkStatus
import app.player.usecase2.SendPingUseCase
import gartefen.autonext.CastNextContentController
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.wplay.party.interact.PlayerStateContractor
import com.lorsatra.wplay.player_core.PlaybackState
import content.usecase.ContentEpisodesByCodesUseCase
import download.ping.PingController
import download.usecase.UpdateDownloadPingPayloadUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import app.playback2.NextPlayContent
import com.lorsatra.wplay.core.dto.enums.StreamType
import com.lorsatra.wplay.party.interact.PlayerType
import playback.skip.SkipPositionFinder
import player.language.PlayerLanguageControllerImpl
import player.language.SubtitleLanguageMediator
import player.ping.DownloadPingStore
import player.speed2.PlayerSpeedControllerImpl
import player.speed2.SpeedToastController
import player.subtitle.SubtitleViewModel
import ui.player.party.PartyController
import app.download.loader.DownloadInfoLoader
import app.player.settings2.GetAutoSkipIntervalPreference
import app.player.settings2.ObserveAutoNextPreferenceUseCase as ObserveAutoNextPreference
import endingevent.PassEndingSecondsEventEmitter

internal class PlayerFeatureControllersMediator(
    application: Application,
    viewModelScopeProvider: () -> CoroutineScope,
    stateContractor: PlayerStateContractor.Player,
    partyController: PartyController,
    initializeTrigger: LiveData<Unit>,
    featureIngredients: LiveData<PlayerFeatureIngredients?>,
    mappingSource: LiveData<MappingSource?>,
    currentPosition: LiveData<PositionAndDuration>,
    playbackState: LiveData<PlaybackState>,
    nextContentEvent: LiveData<Boolean>,
    isCasting: LiveData<Boolean>,
    userCode: String,
    isOfflinePlay: StateFlow<Boolean>,
    downloadInfoLoader: DownloadInfoLoader,
    getAutoSkipIntervalPreference: GetAutoSkipIntervalPreference,
    observeAutoNextPreference: ObserveAutoNextPreference,
    getCurrentSkippablePosition: SkipPositionFinder,
    getNetworkStatus: GetNetworkStatus,
    sendPingUseCase: SendPingUseCase,
    updateDownloadPingPayloadUseCase: UpdateDownloadPingPayloadUseCase,
    getContentEpisodesUseCase: ContentEpisodesByCodesUseCase,
) {
    /**
     * Missing ingredients count as not live, and only StreamType.LIVE maps to true.
     */
    val isLive: LiveData<Boolean> = featureIngredients.map { it?.streamType == StreamType.LIVE }
    /**
     * Both missing ingredients and a false playingDownload map to false.
     */
    val isDownload: LiveData<Boolean> = featureIngredients.map { it?.playingDownload == true }
    /**
     * Missing ingredients or a null assetId both become an empty string, so observers never see
     * null.
     */
    val assetId: LiveData<String> = featureIngredients.map { it?.assetId ?: "" }

    /**
     * Must be declared before nextContentController and ratingController, which both read
     * passEndingSeconds, because a property declared later would still be uninitialized when they
     * are built. Ending seconds are null until ingredients arrive.
     */
    val passEndingSecondsEventEmitter = PassEndingSecondsEventEmitter(
        currentPosition.map { it.position },
        featureIngredients.map { it?.endingSeconds },
        initializeTrigger,
    )

    /**
     * The selector receives a player-side controller, a cast controller and isCasting. The
     * identity map on initializeTrigger only widens Unit to Unit? to fit the parameter type. Next,
     * previous and preview values are re-derived from the same featureIngredients source.
     */
    val nextContentController: NextContentControllerSelector = NextContentControllerSelector(
        viewModelScopeProvider = viewModelScopeProvider,
        playerController = NextContentController(
            viewModelScopeProvider = viewModelScopeProvider,
            getContentEpisodesUseCase = getContentEpisodesUseCase,
            observeAutoNextPreference = observeAutoNextPreference,
            userCode = userCode,
            isOfflinePlay = isOfflinePlay,
            downloadInfoLoader = downloadInfoLoader,
            playerType = stateContractor.playerType,
            isPreview = featureIngredients.map { it?.preview == true },
            mappingSource = mappingSource,
            passedEndingSecondsEvent = passEndingSecondsEventEmitter.passEndingSeconds,
            playbackStateLiveData = playbackState,
            nextContent = featureIngredients.map { it?.nextContent },
            prevContent = featureIngredients.map { it?.prevContent },
            triggerOnInitialize = initializeTrigger.map<Unit, Unit?> { it },
        ),
        castController = CastNextContentController(
            application = application,
            viewModelScopeProvider = viewModelScopeProvider,
            nextContent = featureIngredients.map { it?.nextContent },
            nextContentEvent = nextContentEvent,
            initializeTrigger = initializeTrigger,
        ),
        isCasting = isCasting,
    )

    /**
     * combine emits again whenever either the ingredients or the party waiting flag changes.
     * distinctUntilChanged then drops an emission equal to the previous one, so unchanged subtitle
     * input is not pushed twice.
     */
    private val subtitleFeatureIngredients: Flow<PlayerLanguageControllerImpl.SubtitleIngredients?> =
        combine(featureIngredients.asFlow(), partyController.isInPartyWaiting) { feature, isInPartyWaiting ->
            when {
                // Loaded ingredients win over the party waiting state. A null stream gives an
                // empty subtitle list rather than null.
                feature != null -> {
                    PlayerLanguageControllerImpl.StreamSubtitleIngredients(
                        subtitles = feature.stream?.subtitles ?: emptyList(),
                        subtitleDisplays = feature.subtitleDisplays,
                    )
                }

                // Reached only while ingredients are null. If no waiting subtitle exists,
                // return@combine makes the whole emission null instead of building ingredients.
                isInPartyWaiting -> {
                    PlayerLanguageControllerImpl.FormatStringSubtitleIngredients(
                        subtitle = partyController.getWaitingSubtitle() ?: return@combine null
                    )
                }

                else -> null
            }
        }.distinctUntilChanged()

    /**
     * filterNotNull keeps the normal controller from receiving states that have no subtitle
     * source. This must stay above optionButtonComposition and pingController, which read
     * hasSubtitleOption, hasAudioOption and currentSubtitleLanguages from it.
     */
    val languageController: SubtitleLanguageMediator = SubtitleLanguageMediator(
        viewModelScopeProvider = viewModelScopeProvider,
        normalLanguageController = PlayerLanguageControllerImpl(
            viewModelScopeProvider = viewModelScopeProvider,
            subtitleFeatureIngredients = subtitleFeatureIngredients.filterNotNull(),
        ),
        castLanguageController = SubtitleViewModel(application),
        isCasting = isCasting,
    )

    /**
     * Null ingredients map to a null holder input. Otherwise only the deliberation value is
     * wrapped.
     */
    val deliberationController: DeliberationCodeHolder =
        DeliberationCodeHolder(deliberationFeatureIngredients = featureIngredients.map { feature ->
            feature?.let { DeliberationCodeHolder.DeliberationFeatureIngredients(it.deliberation) }
        })

    /**
     * Reads nextContentController and languageController, so both must be declared above it. The
     * identity maps on nextPlayContent and playerType only widen the types to nullable ones.
     */
    val optionButtonComposition: PlayerControlsLiveData = PlayerControlsLiveData(
        isOfflinePlay = isOfflinePlay,
        optionButtonsFeatureIngredients = featureIngredients.map {
            // Built even for null ingredients, each flag being false unless its value is exactly
            // true. For example, null ingredients give isPreview, isTrailer, hasSiblingContents
            // and isTheater all false. Chromecast availability likewise defaults to false.
            PlayerControlsLiveData.OptionButtonsFeatureIngredients(
                isPreview = it?.preview == true,
                isTrailer = it?.trailer == true,
                hasSiblingContents = it?.hasSiblingEpisodes == true,
                isTheater = it?.isTheater == true,
            )
        },
        chromecastAvailability = featureIngredients.map { it?.chromecastAvailable ?: false },
        nextContent = nextContentController.nextPlayContent.map<NextPlayContent, NextPlayContent?> { it: NextPlayContent? -> it },
        isInParty = partyController.isInParty,
        partyType = stateContractor.playerType.map<PlayerType, PlayerType?> { it },
        isLive = isLive,
        isCasting = isCasting,
        hasSubtitleOption = languageController.hasSubtitleOption,
        hasAudioOption = languageController.hasAudioOption,
    )

    /**
     * Starts from an empty skip list when ingredients are missing or carry no skippable positions.
     * The position, party state and party type are passed along for the controller to combine.
     */
    val skippablePositionsController: SkippablePositionsController2 = SkippablePositionsController2(
        viewModelScopeProvider = viewModelScopeProvider,
        getCurrentSkippablePosition = getCurrentSkippablePosition,
        getAutoSkipIntervalPreference = getAutoSkipIntervalPreference,
        stateContractor = stateContractor,
        initialSkippablePosition = featureIngredients.map { it?.skippablePositions ?: emptyList() },
        currentPosition = currentPosition,
        isInParty = partyController.isInParty,
        partyType = stateContractor.playerType.map<PlayerType, PlayerType?> { it },
        initializeTrigger = initializeTrigger,
    )

    val ratingController: RatingFeature = RatingFeature(
        // Content without feature ingredients yet leaves the rating feature as it was.
        ingredients = MediatorLiveData<RatingFeature.RatingFeatureIngredients>().apply {
            // Only non-null ingredients set a value, so the MediatorLiveData keeps its last value
            // when ingredients become null.
            addSource(featureIngredients) { feature ->
                feature?.let {
                    // online reads isOfflinePlay.value at the moment ingredients arrive, so a
                    // later change in offline state is not reflected until the ingredients emit
                    // again. hasUser is true for any non-empty userCode. isAdultContent is false
                    // whenever deliberation is null.
                    value = RatingFeature.RatingFeatureIngredients(
                        contentCode = it.contentCode,
                        preview = it.preview,
                        contentType = it.contentType,
                        trailer = it.trailer,
                        hasNextContent = it.nextContent != null,
                        online = !isOfflinePlay.value,
                        hasUser = userCode.isNotEmpty(),
                        isAdultContent = it.deliberation?.let { deliberation -> DeliberationInfo(deliberation).isAdultContent } == true,
                    )
                }
            }
        },
        playbackState = playbackState,
        passedEndingSecondsEvent = passEndingSecondsEventEmitter.passEndingSeconds.map<Boolean, Boolean?> { it },
    )

    val speedController: PlayerSpeedControllerImpl = PlayerSpeedControllerImpl(
        viewModelScopeProvider = viewModelScopeProvider,
        stateContractor = stateContractor,
        playbackState = playbackState,
        toastController = SpeedToastController(
            viewModelScopeProvider = viewModelScopeProvider,
            isInParty = partyController.isInParty,
            speedFeatureIngredients = featureIngredients.map {
                // Null is produced here so that filterNotNull below drops it, and the toast
                // controller only ever sees loaded content.
                if (it == null) {
                    null
                } else {
                    // Only the download, trailer and preview flags are copied from the
                    // ingredients.
                    SpeedToastController.SpeedToastFeatureIngredients(
                        isPlayingDownload = it.playingDownload,
                        trailer = it.trailer,
                        preview = it.preview,
                    )
                }
            }.asFlow().filterNotNull(),
            isLive = isLive,
        ),
        isParty = partyController.isInParty,
        isLive = isLive,
    )

    /**
     * Takes the full ingredients plus the subtitle languages chosen by languageController. partyId
     * is null whenever there is no party data.
     */
    val pingController: PingController = PingController(
        viewModelScopeProvider = viewModelScopeProvider,
        featureIngredients = featureIngredients,
        currentPosition = currentPosition,
        subtitles = languageController.currentSubtitleLanguages,
        partyId = partyController.partyData.map { it?.partyId },
        getNetworkStatus = getNetworkStatus,
        sendPingUseCase = sendPingUseCase,
    )
    /**
     * Built on first access and only once. It reads the ping controller's payload holder flow, so
     * pingController must already exist, which the declaration order ensures.
     */
    val downloadPingController: DownloadPingStore by lazy {
        download.ping.DownloadPingStore(pingController.pingPayloadHolderStateFlow, updateDownloadPingPayloadUseCase)
    }
}
