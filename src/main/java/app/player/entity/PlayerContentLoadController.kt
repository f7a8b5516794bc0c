/*
 * Loads the content to play whenever new video-load ingredients arrive and publishes the results
 * as LiveData and StateFlow streams for the player UI. For each non-null ingredients value, the
 * init block first shows the title carried by the ingredients. It then fetches the remote item and
 * any local download on the IO dispatcher, picks which one to play, and runs it through ticket and
 * age checks before emitting a ContentLoadEntity into playableItemFlow. That entity, or the
 * party-waiting entity while the party is waiting, becomes fetchedPlayableItem, from which
 * featureIngredients and imageData are matched against the snapshot and image holder stored during
 * the same load. Exceptions thrown in the launched load coroutines are posted to playerError, and
 * property order matters because imageData, featureIngredients and init read properties declared
 * before them.
 */
package app.player.entity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.player.state.LoadedContentInfo
import app.player.state.PlayerFeatureIngredients
import app.player.state.PlayerUiImageHolder
import app.player.state.PlayerUiTitleHolder
import app.player.usecase.SessionTokenProvider
import app.player.usecase.VideoQualityEduGuard as ThrowToWarnConnectivity
import com.lorsatra.domain.content.entity.AgeRating
import com.lorsatra.domain.content.entity.Content
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.domain.content.entity.ContentUpcoming
import com.lorsatra.domain.download.model.DownloadInfo
import com.lorsatra.domain.playable.entity.Playable
import com.lorsatra.domain.playable.entity.PlayableError
import com.lorsatra.domain.share.entity.Artworks
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.share.entity.Playability
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import com.lorsatra.domain.share.entity.TitleLogo
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.wplay.core.dto.aiocontent.Media
import com.lorsatra.wplay.core.dto.content.Poster
import com.lorsatra.wplay.core.dto.content.StillCut
import com.lorsatra.wplay.core.dto.content.Thumbnail
import com.lorsatra.wplay.core.dto.content.TitlesResponse
import com.lorsatra.wplay.core.dto.playable.PlayableItem
import com.lorsatra.wplay.ui.player.VideoLoadIngredients
import com.lorsatra.wplay.ui.player.error.AdultVerificationError
import com.lorsatra.wplay.ui.player.error.CheckPlayableError
import com.lorsatra.wplay.ui.player.error.GetLocalVideoError
import app.playback2.ContentDetail
import app.playback2.DownloadPlayableVideo
import app.playback2.PlayerItem
import app.player.error.ContentLoadEntity
import app.player.stats.PlayerStatsContentIngredients
import app.download.loader.DownloadInfoLoader
import app.download.loader.DownloadInfoWrapper as LoadedDownloadInfo
import playable.PlayableErrorMapper
import app.banner2.RelatedContentPath
import logging.Logger
import app.resources12.PartyWaitingContentsLoadEntity
import party.usecase.GetPartyWaitingContentsUseCase
import player.toast.ToastMessage
import player.toast.ToastEmitter as ToastProvider
import player.loader.RemoteContentLoader
import ui.player.party.PartyController
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * Implements ToastProvider through a MediatorLiveData so the same object can also host the source
 * that keeps featureIngredients active. viewModelScopeProvider is called during construction by
 * the shared flows and init as well as on each launch, so it must already return a usable scope
 * when this object is built.
 */
internal class PlayerContentLoadController(
    private val ingredients: LiveData<VideoLoadIngredients>,
    private val viewModelScopeProvider: () -> CoroutineScope,
    private val partyController: PartyController,
    private val contentLoader: RemoteContentLoader,
    private val downloadInfoLoader: DownloadInfoLoader,
    private val checkPlayable: PlayableErrorMapper,
    private val throwToWarnConnectivity: ThrowToWarnConnectivity,
    private val getSessionId: SessionTokenProvider,
    private val userCode: String,
    private val isOfflinePlay: StateFlow<Boolean>,
    private val getPartyWaitingContentsUseCase: GetPartyWaitingContentsUseCase,
) : ToastProvider {

    /**
     * A MediatorLiveData rather than a MutableLiveData so init can attach featureIngredients as a
     * source; toast values are posted from IO coroutines.
     */
    private val _toast = MediatorLiveData<ToastMessage>()

    override val toast: LiveData<ToastMessage>
        get() = _toast

    private val ioDispatcher = Dispatchers.IO

    /**
     * Added to every IO launch in this class: an exception from a load, a CheckPlayableError or an
     * AdultVerificationError ends that coroutine and is posted here, from a background thread, as
     * a player error.
     */
    private val playableExceptionHandler by lazy {
        CoroutineExceptionHandler { _, e ->
            _playerError.postValue(e)
        }
    }

    private val _loadedContentInfo = MutableLiveData<LoadedContentInfo>()
    val loadedContentInfo: LiveData<LoadedContentInfo> = _loadedContentInfo
    private val _titleData = MutableStateFlow<PlayerUiTitleHolder>(PlayerUiTitleHolder.Empty)
    val titleData: StateFlow<PlayerUiTitleHolder> = _titleData.asStateFlow()
    private val _banner = MutableStateFlow<RelationBannerRequest>(RelationBannerRequest.Empty)
    val banner: StateFlow<RelationBannerRequest> = _banner.asStateFlow()
    /**
     * Internal and mutable so other code in the module can post errors too; postValue is used
     * because errors arrive off the main thread.
     */
    internal val _playerError = MutableLiveData<Throwable>()
    val playerError: LiveData<Throwable> = _playerError

    /**
     * Shows the ingredients' own title before the remote load finishes, and does nothing when they
     * carry none. isMovie is a case-sensitive prefix test: "m123" gives true, "M123" or "e45"
     * gives false.
     */
    private fun onIngredientsReady(ingredients: VideoLoadIngredients) {
        val ingredientTitle = ingredients.titleAndSubtitle ?: return
        val titleHolder = PlayerUiTitleHolder(
            titleAndSubtitle = TitleAndSubtitle(
                title = ingredientTitle.title,
                subtitle = ingredientTitle.subtitle
            ),
            partyName = partyController.partyData.value?.name,
            isMovie = ingredients.contentCode.startsWith("m")
        )
        _titleData.value = titleHolder
    }

    /**
     * Returns the item to play and the download info to attach, where null means streaming. The
     * remote load is tried first with its failure tolerated, because a local download may still
     * play; if it loaded, its id is used to look up the download. Example: not casting, isDownload
     * true and no party gives mustHaveOne true, so a missing local file raises GetLocalVideoError;
     * the same request in a party gives mustHaveOne false, any found download is dropped and a
     * toast is posted.
     */
    private suspend fun playableItemConsiderDownload(
        ingredients: VideoLoadIngredients
    ): Pair<PlayerItem, LoadedDownloadInfo?> {
        val isAskingForDownload = ingredients.isDownload && !ingredients.isCasting
        // Any failure of this first remote load, including a result that is not a PlayerItem,
        // becomes null here instead of stopping the load.
        val contentDetail: PlayerItem? = runCatching {
            contentLoader.load(ingredients) as PlayerItem
        }.getOrElse { null }
        val isParty = partyController.isParty()
        // While casting, local downloads are never looked up, so the cast device always gets the
        // remote item.
        val downloadInfo: LoadedDownloadInfo? =
            if (ingredients.isCasting) {
                null
            } else {
                loadDownloadedContent(
                    id = contentDetail?.content?.id ?: ingredients.contentCode,
                    mappingSource = ingredients.mappingSource ?: MappingSource.DefaultMappingSource,
                    ingredients = ingredients,
                    mustHaveOne = isAskingForDownload && !isParty
                )
            }
        // Downloaded files are not used while in a party
        val playableDownloadInfo = if (isParty) null else downloadInfo
        val downloadInfoItem = playableDownloadInfo?.info
        if (isParty && downloadInfo != null) {
            _toast.postValue(ToastMessage.PartyBlockDownload)
        }

        // Without a usable download the remote item is returned; if the first load failed it is
        // retried here without catching, so that failure now reaches playableExceptionHandler.
        if (downloadInfoItem == null) return if (contentDetail != null) {
            contentDetail to playableDownloadInfo
        } else {
            (contentLoader.load(ingredients) as PlayerItem) to playableDownloadInfo
        }

        // Offline, the item is built from the stored info alone, so its playable is null and the
        // later ticket and age checks are skipped. Online, getPlayDownloadInfo supplies the
        // DownloadInfo and DownloadPlayableVideo used instead.
        return if (isOfflinePlay.value) {
            playableFromDownload(
                downloadInfo = downloadInfoItem,
                downloadPlayableVideo = null
            ) to playableDownloadInfo
        } else {
            // downloadInfo is non-null at this point, since downloadInfoItem was taken from it.
            downloadInfoLoader.getPlayDownloadInfo(
                ingredients = ingredients,
                downloadInfo = downloadInfoItem,
                download = downloadInfo?.download!!
            ).let { param ->
                playableFromDownload(
                    downloadInfo = param.first,
                    downloadPlayableVideo = param.second
                ) to playableDownloadInfo
            }
        }
    }

    /**
     * Turns the chosen item into a ContentLoadEntity, publishes title, images, banner, feature
     * snapshot and loaded info, runs the ticket check, then hands over to keepPlaying. A null item
     * or anything other than a PlayerItem is ignored without any update.
     */
    private fun onPlayableItemLoaded(
        item: PlayableItem?,
        downloadInfo: LoadedDownloadInfo?,
        ingredients: VideoLoadIngredients
    ) {
        val playableVideo: PlayerItem = item as? PlayerItem ?: return
        // In a party the party's position wins, falling back to zero; otherwise the requested
        // start, then the item's own startSec. Example: startPositionSec 30 gives 30 s, while null
        // with startSec 120 gives 120 s.
        val startPosition =
            if (partyController.isParty()) ingredients.partyData?.position ?: 0.seconds
            else ingredients.startPositionSec
                ?.seconds
                ?: playableVideo.startSec.seconds
        val isCasting = ingredients.isCasting
        val playWhenReady = ingredients.playWhenReady
        val sessionId = getSessionId(userCode)
        // Streaming needs the session cookie and the cast flag; with a download, the download info
        // and the offline flag are passed instead.
        val playbackEntity = if (downloadInfo == null) {
            PlaybackEntityFactory.getEntity(
                userCode = userCode,
                userCookie = sessionId,
                playableVideo = playableVideo,
                startPosition = startPosition,
                isCast = isCasting,
                playWhenReady = playWhenReady
            )
        } else {
            PlaybackEntityFactory.getEntity(
                userCode = userCode,
                playableVideo = playableVideo,
                downloadInfo = downloadInfo,
                startPosition = startPosition,
                playWhenReady = playWhenReady,
                offline = isOfflinePlay.value
            )
        }
        // The party name comes from the controller, since the item itself does not set it.
        val titleData = FeatureIngredientsExtractor.extractPlayerUiTitleHolder(playableVideo)
        val titleDataWithPartyName = titleData.copy(partyName = partyController.partyData.value?.name)
        _titleData.value = titleDataWithPartyName

        // Stored before keepPlaying emits the entity, so imageDataFlow finds a matching holder
        // when that entity arrives.
        imageHolder = FeatureIngredientsExtractor.extractPlayerUiImageHolder(playableVideo)

        // A missing banner type falls back to UNKNOWN; the path is always PLAYER for requests made
        // here.
        val bannerRequest = RelationBannerRequest(
            id = playableVideo.bannerRequestId,
            type = playableVideo.bannerRequestType
                ?: RelationBannerRequest.BannerType.UNKNOWN,
            contentCode = playableVideo.content.id,
            contentType = playableVideo.content.contentType,
            path = RelatedContentPath.PLAYER
        )
        _banner.value = bannerRequest

        val featureIngredients =
            FeatureIngredientsExtractor.extractFeatureIngredients(playableVideo, downloadInfo?.info)
        // Stored before the entity is emitted, so onFeatureIngredients can match this snapshot to
        // it by content code.
        ingredientsSnapshot = featureIngredients
        _loadedContentInfo.postValue(
            LoadedContentInfo(
                code = featureIngredients.contentCode,
                title = titleDataWithPartyName.displayTitleAndSubtitle.title,
                duration = featureIngredients.duration
            )
        )

        // Runs only when the entity asks for ticket validation and the item has a playable.
        // checkPlayable returns a Result; a PlayableError other than age verification is rethrown
        // as the matching CheckPlayableError, and other exceptions are rethrown unchanged, which
        // stops before keepPlaying and surfaces through playerError. NoTicket, NeedUpgrade and
        // NoPossession carry whether streams exist plus the entity, item and ingredients, the same
        // three values keepPlayingAfterCheckingPlayable accepts.
        if (playbackEntity.needToVerifyTicketValidity()) {
            playableVideo.playable?.let {
                checkPlayable(it).onFailure { e ->
                    when (e) {
                        // AdultVerification 는 keepPlaying 내부에서 처리
                        is PlayableError.AdultVerification -> Unit
                        is PlayableError -> throw when (e) {
                            is PlayableError.NeedLogin -> CheckPlayableError.NeedLogin(e.title, e.content)
                            is PlayableError.NoTicket -> CheckPlayableError.NoTicket(
                                e.title,
                                e.content,
                                !playableVideo.streams.isNullOrEmpty(),
                                playbackEntity,
                                playableVideo,
                                ingredients
                            )
                            is PlayableError.NeedUpgrade -> CheckPlayableError.NeedUpgrade(
                                e.title,
                                e.content,
                                !playableVideo.streams.isNullOrEmpty(),
                                playbackEntity,
                                playableVideo,
                                e.orderParams,
                                ingredients
                            )
                            is PlayableError.NoPossession -> CheckPlayableError.NoPossession(
                                e.title,
                                e.content,
                                !playableVideo.streams.isNullOrEmpty(),
                                playbackEntity,
                                playableVideo,
                                ingredients,
                                partyController.isParty()
                            )
                            is PlayableError.Unknown -> CheckPlayableError.Unknown(e.title, e.content)
                            else -> CheckPlayableError.Unknown(
                                playableVideo.playable?.title,
                                playableVideo.playable?.content
                            )
                        }
                        else -> throw e
                    }
                }
            }
        }

        keepPlaying(
            contentLoadEntity = playbackEntity,
            playableVideo = playableVideo,
            ingredients = ingredients
        )
    }

    /**
     * Builds a PlayerItem by position from download data, filling fields with no local source with
     * null, empty values or false. The playable and ping payload of downloadPlayableVideo take
     * precedence over the stored ones, and nextPlay is converted twice to fill two consecutive
     * arguments.
     */
    private fun playableFromDownload(
        downloadInfo: DownloadInfo,
        downloadPlayableVideo: DownloadPlayableVideo?
    ): PlayerItem {
        return PlayerItem(
            PlayerItem.PlayerItemContent(
                downloadInfo.content.id,
                ContentType.getContentType(downloadInfo.content.contentType.typeName),
                null,
                downloadInfo.content.seasonId
            ),
            downloadPlayableVideo?.playable,
            downloadInfo.getDisplayTitleAndSubtitle().title,
            downloadInfo.getDisplayTitleAndSubtitle().subtitle,
            listOf(downloadInfo.stream),
            downloadPlayableVideo?.pingPayload?.value ?: downloadInfo.pingPayload,
            null,
            downloadInfo.startSec,
            downloadInfo.snapUrlPrefix,
            downloadInfo.nextPlay?.toContentDetail(),
            downloadInfo.nextPlay?.toContentDetail(),
            downloadInfo.backdrop?.media?.let { media ->
                StillCut().apply {
                    original = media.fullhd
                    xlarge = media.xlarge
                    large = media.large
                    medium = media.medium
                    small = media.small
                }
            },
            downloadInfo.aspectRatio,
            downloadInfo.subtitleDisplays,
            downloadInfo.duration,
            downloadInfo.endingSeconds,
            downloadInfo.deliberation,
            downloadInfo.mappingSource,
            downloadInfo.skippableIntervals,
            (downloadInfo.content.episodeNumber ?: 0) > 1,
            null,
            downloadInfo.content.artworks?.thumbnail?.media?.let { media ->
                Thumbnail().apply {
                    original = media.fullhd
                    xlarge = media.xlarge
                    large = media.large
                    medium = media.medium
                    small = media.small
                }
            },
            "",
            null,
            listOf(),
            null,
            downloadInfo.additionalText,
            false
        )
    }

    /**
     * Converts a downloaded Content into a ContentDetail for the next-play slots. Only id, type,
     * titles, thumbnail, season, duration and upcoming data come from the Content; inService is
     * true, every other playability flag is false, and the age rating is blank with code 0.
     */
    private fun Content.toContentDetail() = ContentDetail(
        id,
        ContentType.getContentType(contentType.typeName),
        titles ?: TitlesResponse(null, subtitle, null, null, null, null),
        artworks?.thumbnail?.media?.let { media ->
            Poster().apply {
                original = media.fullhd
                xLarge = media.xlarge
                large = media.large
                medium = media.medium
                small = media.small
            }
        },
        seasonId,
        false,
        Playability(
            inService = true,
            isPreviewable = false,
            downloadable = false,
            duration = playability?.duration,
            lastPlay = null,
            quickPlay = null,
            streamSpec = null,
            sources = null,
            ageRating = AgeRating(
                code = 0,
                text = "",
                shortText = "",
                badgeText = ""
            ),
            upcoming = ContentUpcoming(
                releaseDate = playability?.upcoming?.releaseDate ?: "",
                dDay = playability?.upcoming?.dDay ?: 0,
                releaseDataPhrase = playability?.upcoming?.releaseDataPhrase ?: ""
            ),
            playable = false,
            partyable = false,
            freeViewable = false,
            hasAnyPurchased = false
        ),
        Artworks(
            thumbnail = Media.of(
                Media.MediaModel(
                    small = artworks?.thumbnail?.media?.small,
                    medium = artworks?.thumbnail?.media?.medium,
                    large = artworks?.thumbnail?.media?.large,
                    xlarge = artworks?.thumbnail?.media?.xlarge,
                    fullhd = artworks?.thumbnail?.media?.fullhd,
                    original = artworks?.thumbnail?.media?.original,
                    tizenPreview = artworks?.thumbnail?.media?.tizenPreview
                )
            ),
            titleLogo = TitleLogo("", null),
            horizontalThumbnail = null,
            backdropThumbnail = null,
        ),
    )

    /**
     * Last gate before emitting: age verification when ticket validation applies, then
     * throwToWarnConnectivity, then the entity goes to playableItemFlow and stats ingredients are
     * posted. Both onPlayableItemLoaded and keepPlayingAfterCheckingPlayable end here, and a throw
     * at any step stops the emission.
     */
    private fun keepPlaying(
        contentLoadEntity: ContentLoadEntity,
        playableVideo: PlayerItem,
        ingredients: VideoLoadIngredients
    ) {
        if (contentLoadEntity.needToVerifyTicketValidity()) {
            playableVideo.playable?.ageVerification?.let { ageVerification ->
                val contentId = playableVideo.content.id
                val mappingSource = ingredients.mappingSource
                // INVALID and NEED_VERIFICATION stop playback by throwing; any other value, or an
                // item without a playable, continues.
                when (ageVerification) {
                    Playable.AgeVerification.INVALID -> throw AdultVerificationError.NotAdult
                    Playable.AgeVerification.NEED_VERIFICATION -> throw AdultVerificationError.NeedVerification(
                        contentId,
                        mappingSource
                    )

                    else -> Unit
                }
            }
        }
        throwToWarnConnectivity(contentLoadEntity, playableVideo, ingredients)
        // tryEmit cannot fail on this flow because its buffer drops the oldest value, and replay 1
        // lets a later subscriber, such as a switch out of party waiting, receive the latest
        // entity.
        playableItemFlow.tryEmit(contentLoadEntity)
        // An item without upcoming data counts as having no trailer, which makes isNotTrailer
        // true.
        val hasTrailer = playableVideo.upcoming?.hasTrailer ?: false
        val freeViewable = playableVideo.playable?.isFreeViewable ?: false
        _statsIngredients.postValue(
            PlayerStatsContentIngredients(
                contentCode = contentLoadEntity.contentCode,
                contentType = playableVideo.content.contentType.typeName,
                remyId = ingredients.remyId,
                isPlayedAutomatically = ingredients.isPlayedAutomatically,
                referrer = ingredients.referrer,
                isNotTrailer = !hasTrailer,
                partyData = partyController.partyData.value,
                isFreeViewable = freeViewable
            )
        )
    }

    /**
     * Reloads remotely and runs onPlayableItemLoaded with no download info, so the streaming
     * entity is built even when a download exists. A result that is not a PlayerItem makes the
     * cast throw, and that is posted to playerError.
     */
    fun keepPlayingRemoteIgnoringDownload(ingredients: VideoLoadIngredients) {
        viewModelScopeProvider().launch(ioDispatcher + playableExceptionHandler) {
            contentLoader.load(ingredients).let { playableItem ->
                onPlayableItemLoaded(
                    item = playableItem as PlayerItem,
                    downloadInfo = null,
                    ingredients = ingredients
                )
            }
        }
    }

    /**
     * The cast receiver plays another content than the one loaded here: its title is fetched for
     * the current ingredients with the receiver's content code and shown, without reloading the
     * player. A failed fetch keeps the current title.
     */
    suspend fun refreshMetadata(contentCode: String, mappingSource: String?) {
        // Without current ingredients nothing is fetched.
        val current = ingredients.value ?: return
        val refreshIngredients = current.copy(
            contentCode = contentCode,
            mappingSource = mappingSource,
            titleAndSubtitle = null
        )
        // Only the load switches to IO; the title update happens on the caller's dispatcher, and
        // failures are only logged, never sent to playerError.
        runCatching {
            withContext(ioDispatcher) { contentLoader.load(refreshIngredients) }
        }.onSuccess { playableVideo ->
            val titleData = FeatureIngredientsExtractor.extractPlayerUiTitleHolder(playableVideo)
            _titleData.value = titleData.copy(partyName = partyController.partyData.value?.name)
        }.onFailure { e ->
            Logger.e(e)
        }
    }

    /**
     * Only GetLocalVideoError is absorbed, as null, and only when mustHaveOne is false; other
     * exceptions always propagate to the caller.
     */
    private suspend fun loadDownloadedContent(
        id: String,
        mappingSource: String,
        ingredients: VideoLoadIngredients,
        mustHaveOne: Boolean
    ): LoadedDownloadInfo? {
        return try {
            downloadInfoLoader.load(
                contentCode = id,
                mappingSource = mappingSource,
                userCode = userCode,
                ingredientsToResume = ingredients
            )
        } catch (e: GetLocalVideoError) {
            if (mustHaveOne) {
                throw e
            }
            null
        }
    }

    /**
     * Resumes at keepPlaying, skipping the ticket check in onPlayableItemLoaded while still
     * applying age verification and throwToWarnConnectivity.
     */
    fun keepPlayingAfterCheckingPlayable(
        contentLoadEntity: ContentLoadEntity,
        playableVideo: PlayerItem,
        ingredients: VideoLoadIngredients
    ) {
        viewModelScopeProvider().launch(ioDispatcher + playableExceptionHandler) {
            keepPlaying(
                contentLoadEntity = contentLoadEntity,
                playableVideo = playableVideo,
                ingredients = ingredients
            )
        }
    }

    /**
     * Returns the stored snapshot only when an image holder exists and the snapshot's content code
     * matches the entity; a snapshot for code A with an entity for code B gives null. Each field
     * is read once into a local so both tests see the same values.
     */
    private fun onFeatureIngredients(entity: ContentLoadEntity): PlayerFeatureIngredients? {
        val ingredientsSnapshot = ingredientsSnapshot
        val imageHolder = imageHolder
        return if (imageHolder != null && ingredientsSnapshot?.contentCode == entity.contentCode) {
            ingredientsSnapshot
        } else {
            null
        }
    }

    /**
     * While the party is waiting, party-waiting contents replace the loaded item. transformLatest
     * cancels the previous branch on every change, and switching back replays the last emitted
     * entity.
     */
    private fun ingredientsFlow(): Flow<ContentLoadEntity> {
        return partyController.isInPartyWaiting
            .transformLatest { isInPartyWaiting ->
                if (isInPartyWaiting) {
                    emitAll(partyWaitingContentFlow)
                } else {
                    emitAll(playableItemFlow.asSharedFlow())
                }
            }
    }

    /**
     * Emits the image holder only when the stored snapshot's code matches the entity, otherwise
     * null. It starts as null and collects only after its first subscriber.
     */
    private fun imageDataFlow(): StateFlow<PlayerUiImageHolder?> = fetchedPlayableItem.asFlow()
        .map { entity ->
            val ingredientsSnapshot = ingredientsSnapshot
            imageHolder?.takeIf { ingredientsSnapshot?.contentCode == entity.contentCode }
        }
        .stateIn(viewModelScopeProvider(), SharingStarted.Lazily, null)

    /**
     * A cold flow: each collection calls the use case and emits at most one entity, while a failed
     * result or a failed mapping emits nothing.
     */
    private val partyWaitingContentFlow = flow {
        getPartyWaitingContentsUseCase()
            .mapCatching { partyWaitingContents -> PartyWaitingContentsLoadEntity(partyWaitingContents) }
            .getOrNull()
            ?.let { partyWaitingContentsEntity ->
                emit(partyWaitingContentsEntity)
            }
    }

    private val playableItemFlow = MutableSharedFlow<ContentLoadEntity>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Shared lazily with no replay and run on IO; the upstream starts with its first collector,
     * fetchedPlayableItem.
     */
    private val fetchedPlayableItemFlow = ingredientsFlow()
        .onEach { Logger.i("fetchedItem $it") }
        .flowOn(ioDispatcher + playableExceptionHandler)
        .shareIn(viewModelScopeProvider(), SharingStarted.Lazily, 0)

    /**
     * Converts the shared flow for UI observers, delivering its latest value to each new observer.
     */
    val fetchedPlayableItem: LiveData<ContentLoadEntity> = fetchedPlayableItemFlow.asLiveData()

    /**
     * Computed only while observed, which is why init adds it as a source of the toast.
     */
    val featureIngredients =
        fetchedPlayableItem.map { onFeatureIngredients(it) }

    /**
     * Written in onPlayableItemLoaded on an IO thread and read when entities arrive; null until
     * the first load reaches that point.
     */
    private var imageHolder: PlayerUiImageHolder? = null

    /**
     * Replaced on every load, so matching always compares against the most recent loaded content.
     */
    private var ingredientsSnapshot: PlayerFeatureIngredients? = null

    val imageData = imageDataFlow()

    /**
     * Posted in keepPlaying only after every check passed, so each value belongs to an entity that
     * was emitted.
     */
    private val _statsIngredients = MutableLiveData<PlayerStatsContentIngredients>()
    val statsIngredients: LiveData<PlayerStatsContentIngredients> = _statsIngredients

    /**
     * collectLatest cancels an unfinished load when new ingredients arrive. supervisorScope lets
     * the IO child report its own failure through playableExceptionHandler, so a failed load
     * reaches playerError without ending the collection.
     */
    init {
        val scope = viewModelScopeProvider()
        scope.launch {
            ingredients.asFlow().filterNotNull().collectLatest { readyIngredients ->
                onIngredientsReady(readyIngredients)
                supervisorScope {
                    launch(ioDispatcher + playableExceptionHandler) {
                        val (playableItem, downloadInfo) = playableItemConsiderDownload(readyIngredients)
                        onPlayableItemLoaded(
                            item = playableItem,
                            downloadInfo = downloadInfo,
                            ingredients = readyIngredients
                        )
                    }
                }
            }
        }
        // Keeps the shown party name in step with party changes, whether the title came from the
        // ingredients or from a finished load.
        scope.launch {
            partyController.partyData.asFlow().collectLatest { data ->
                _titleData.update { it.copy(partyName = data?.name) }
            }
        }
        // keeps featureIngredients observed while the toast is observed
        _toast.addSource(featureIngredients) { }
    }
}
