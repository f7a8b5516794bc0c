/*
 * Decides when the player should offer or start the next episode, and exposes that decision as
 * LiveData for the UI. A MediatorLiveData gathers playback state, the ending-seconds event, the
 * next and previous content, and a re-initialise trigger; its callbacks run only while
 * autoNextState has an active observer. New next or previous content is turned into
 * NextPlayContent, with episode sales and purchase data fetched when online. Each playback change
 * runs checkAutoNext, which posts a countdown action and an auto-next action. onCancel and
 * onNextContentPlayed reset both, and a preference flow keeps the countdown flag in step.
 */
package app.player.autonext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.player.action.AutoNextAction
import app.player.action.AutoNextController
import app.player.action.PlayerAction
import app.playback2.ContentDetail
import app.playback2.NextPlayContent
import com.lorsatra.domain.content.entity.MappingSource
import com.lorsatra.wplay.party.interact.PlayerType
import com.lorsatra.wplay.party.interact.hasPlaybackControlPermission
import com.lorsatra.wplay.player_core.PlaybackState
import content.usecase.ContentEpisodesByCodesUseCase
import app.download.loader.DownloadInfoLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.player.settings2.ObserveAutoNextPreferenceUseCase

internal class NextContentController(
    private val viewModelScopeProvider: () -> CoroutineScope,
    private val getContentEpisodesUseCase: ContentEpisodesByCodesUseCase,
    private val observeAutoNextPreference: ObserveAutoNextPreferenceUseCase,
    internal val userCode: String,
    private val isOfflinePlay: StateFlow<Boolean>,
    internal val downloadInfoLoader: DownloadInfoLoader,
    private val playerType: LiveData<PlayerType>,
    private val isPreview: LiveData<Boolean>,
    private val mappingSource: LiveData<MappingSource?>,
    passedEndingSecondsEvent: LiveData<Boolean>,
    playbackStateLiveData: LiveData<PlaybackState>,
    nextContent: LiveData<ContentDetail?>,
    prevContent: LiveData<ContentDetail?>,
    triggerOnInitialize: LiveData<Unit?>,
) : AutoNextController {
    /**
     * Last playback state seen; while null, ending-seconds events are ignored.
     */
    private var playbackState: PlaybackState? = null
    /**
     * Set by onCancel; cleared only when new next content arrives or triggerOnInitialize fires.
     */
    private var cancelled = false
    internal var autoNextEnabled = true

    private val autoNextStateSource = MediatorLiveData<AutoNextAction>().apply {
        value = AutoNextAction.None
    }
    override val autoNextState: LiveData<AutoNextAction> = autoNextStateSource

    private val countDownSource = MutableLiveData<PlayerAction>(PlayerAction.Dismiss)
    override val countDownState: LiveData<PlayerAction> = countDownSource

    internal val nextPlayContentSource = MutableLiveData<NextPlayContent>()
    override val nextPlayContent: LiveData<NextPlayContent> = nextPlayContentSource

    internal val prevPlayContentSource = MutableLiveData<NextPlayContent>()
    override val prevPlayContent: LiveData<NextPlayContent> = prevPlayContentSource
    /**
     * The scope is fetched from the provider on every access rather than held.
     */
    private val viewModelScope: CoroutineScope
        get() = viewModelScopeProvider()

    init {
        // An ending-seconds event arriving before any playback state is dropped.
        autoNextStateSource.addSource(passedEndingSecondsEvent) { passedEnding ->
            val state = playbackState ?: return@addSource
            checkAutoNext(passedEnding, state)
        }

        autoNextStateSource.addSource(playbackStateLiveData) { state ->
            playbackState = state
            // Re-checks using the last ending-seconds value, treating no value yet as false.
            checkAutoNext(passedEndingSecondsEvent.value ?: false, state)
        }

        autoNextStateSource.addSource(nextContent) { content ->
            cancelled = false
            if (content != null) {
                if (isOfflinePlay.value == false) {
                    viewModelScope.launch {
                        // Any failure of the lookup yields a null episode, so the copy below falls
                        // back to no sales, no purchase and neither SVOD nor TVOD.
                        val episode = runCatching {
                            getContentEpisodesUseCase.invoke(
                                contentCodes = listOf(content.id),
                                mappingSource = (mappingSource.value ?: MappingSource.Empty).value,
                            )?.firstOrNull()
                        }.getOrNull()

                        // autoNextEnabled is read when this coroutine runs, not when the content
                        // arrived.
                        val nextPlayContent = NextPlayContent.fromContent(content)
                            .copy(
                                countDownEnabled = autoNextEnabled,
                                sales = episode?.sales.orEmpty(),
                                hasPurchase = episode?.purchases.orEmpty().isNotEmpty(),
                                isSvodService = episode?.isSvodService ?: false,
                                isTvodService = episode?.isTvodService == true,
                            )
                        // postValue is used because this may run off the main thread.
                        nextPlayContentSource.postValue(nextPlayContent)
                    }
                } else {
                    // for offline play
                    viewModelScope.launch(Dispatchers.Default) {
                        setupNextContentCoroutine(content)
                    }
                }
            } else {
                nextPlayContentSource.postValue(null)
            }
        }

        autoNextStateSource.addSource(prevContent) { content ->
            if (content != null) {
                if (isOfflinePlay.value == false) {
                    prevPlayContentSource.postValue(NextPlayContent.fromContent(content))
                } else {
                    // for offline play
                    viewModelScope.launch(Dispatchers.Default) {
                        setupPrevContentCoroutine(content)
                    }
                }
            } else {
                prevPlayContentSource.postValue(null)
            }
        }

        // A re-initialise clears the cancel flag and hides any auto-next prompt.
        autoNextStateSource.addSource(triggerOnInitialize) {
            cancelled = false
            updateAutoNextState(AutoNextAction.None)
        }

        // Observed only to keep these sources active while the state is observed
        autoNextStateSource.addSource(isPreview) {}

        autoNextStateSource.addSource(mappingSource) {}

        // Runs on Main because setting value directly must happen on the main thread; the flag is
        // also copied into any content already shown.
        viewModelScope.launch(Dispatchers.Main) {
            observeAutoNextPreference().collectLatest { enabled ->
                autoNextEnabled = enabled
                nextPlayContentSource.value = nextPlayContent.value?.copy(countDownEnabled = enabled)
            }
        }
    }

    private fun startCountDown() {
        // Retry means the countdown is running and Dismiss means it is stopped; posting allows
        // calls from the Default dispatcher.
        countDownSource.postValue(PlayerAction.Retry)
    }

    private fun stopCountDown() {
        countDownSource.postValue(PlayerAction.Dismiss)
    }

    private fun checkAutoNext(
        passedEndingSeconds: Boolean,
        state: PlaybackState,
    ) {
        // Next content and the preview flag are read on the calling thread before the coroutine
        // starts.
        val nextContent = nextPlayContent.value
        val isPreview = isPreview.value ?: false
        // && binds tighter than ||, so an Ended state triggers even after onCancel, while passing
        // the ending seconds triggers only if not cancelled.
        val shouldTriggerAutoNext = state == PlaybackState.Ended || passedEndingSeconds && !cancelled
        viewModelScope.launch(Dispatchers.Default) {
            if (shouldTriggerAutoNext && nextContent != null && !isPreview) {
                val contentType = nextContent.content.contentType
                val currentPlayer = playerType.value
                // The countdown needs countdown enabled, a known non-short-form type and a known
                // non-party player; a null content type fails the == false test. Example:
                // long-form, enabled, solo player gives Retry; short-form gives Dismiss.
                if (nextContent.countDownEnabled && contentType?.isShortForm == false && currentPlayer != null && !currentPlayer.isParty()) {
                    startCountDown()
                } else {
                    stopCountDown()
                }
                val playerType = playerType.value
                // Without playback control permission the countdown is still set, but the
                // auto-next action keeps its current value.
                if (playerType != null && playerType.hasPlaybackControlPermission()) {
                    updateAutoNextState(
                        if (nextContent.content.contentType?.isShortForm == true && nextContent.countDownEnabled) {
                            AutoNextAction.PlayImmediately
                        } else {
                            AutoNextAction.ShowAutoNext(
                                nextContent.title,
                                nextContent.thumbnailUrl,
                            )
                        },
                    )
                }
            } else {
                stopCountDown()
                updateAutoNextState(AutoNextAction.None)
            }
        }
    }

    private fun updateAutoNextState(action: AutoNextAction) {
        viewModelScope.launch(Dispatchers.Main) {
            // Equal actions are skipped, so observers are not notified again with the same value.
            val currentValue = autoNextStateSource.value
            if (currentValue != action) {
                autoNextStateSource.value = action
            }
        }
    }

    override fun onCancel() {
        val nextContent = nextPlayContent.value
        // Clearing countDownEnabled stops later checks from restarting the countdown for this
        // content.
        nextPlayContentSource.value = nextContent?.copy(countDownEnabled = false)
        countDownSource.postValue(PlayerAction.Dismiss)
        val state = playbackState
        // After playback has ended the current action is kept, so an auto-next prompt already
        // shown stays visible.
        if (state != PlaybackState.Ended) {
            updateAutoNextState(AutoNextAction.None)
        }
        cancelled = true
    }

    /**
     * Unlike onCancel, this does not set the cancel flag, so passing the ending seconds can still
     * trigger for later content.
     */
    override fun onNextContentPlayed() {
        val nextContent = nextPlayContent.value
        nextPlayContentSource.value = nextContent?.copy(countDownEnabled = false)
        countDownSource.postValue(PlayerAction.Dismiss)
        updateAutoNextState(AutoNextAction.None)
    }
}
