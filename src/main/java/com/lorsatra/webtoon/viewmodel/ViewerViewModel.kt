/*
 * Runs the webtoon viewer screen: it loads an episode's webtoon and then its manifest, and exposes
 * progress, the manifest and three kinds of load error as LiveData. The current episode id lives
 * in SavedStateHandle, so `changeEpisode` and `refresh` both work from that key. `loadWebtoon` and
 * `keepLoadingPreview` share one manifest observer, which keeps only the newest subscription
 * alive. `fetchWebtoonManifest` stores a ping payload in saved state, and `sendPing` sends it and
 * replaces it with each non-empty reply; until a payload is stored, pings are skipped.
 */
package com.lorsatra.webtoon.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network3.Logger2
import app.playback3.PingPayload
import app.rating2.RatingActionDispatcher
import app.ui.viewer.WebtoonViewerActions
import com.lorsatra.domain.playable.entity.PlayableError
import com.lorsatra.domain.playable.entity.PlaysError
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.domain.webtoon.entity.Webtoon
import com.lorsatra.domain.webtoon.entity.WebtoonManifest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import playable.PlayableErrorMapper
import webtoon.ping.SendWebtoonPingUseCase
import app.repository.WebtoonRepository
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Members of `WebtoonViewerActions` that are not overridden here are forwarded to
 * `eventController`.
 */
@HiltViewModel
class ViewerViewModel @Inject constructor(
    private val repository: WebtoonRepository,
    private val sendWebtoonPingUseCase: SendWebtoonPingUseCase,
    private val eventController: WebtoonViewerActions,
    internal val checkPlayable: PlayableErrorMapper,
    internal val savedStateHandle: SavedStateHandle
) : ViewModel(), WebtoonViewerActions by eventController {

    companion object {}

    /**
     * Holds the current manifest-load subscription; `manifestObserver` replaces it on every new
     * subscribe.
     */
    private var disposable: Disposable? = null

    private val webtoonManifest = MutableLiveData<WebtoonManifest>()
    private val shouldShowProgress = MutableLiveData<Boolean>()

    private val loadErrorMessage = MutableLiveData<String>()
    val loadError: LiveData<String> = loadErrorMessage

    private val mutablePlayableError = MutableLiveData<PlayableError>()
    val playableError: LiveData<PlayableError> = mutablePlayableError

    private val mutablePlaysError = MutableLiveData<PlaysError>()
    val playsError: LiveData<PlaysError> = mutablePlaysError

    /**
     * Starts as `RelationBannerRequest.Empty`; it is internal so code in the same module can push
     * banner requests.
     */
    internal val mutableBanner = MutableStateFlow(RelationBannerRequest.Empty)
    val banner: StateFlow<RelationBannerRequest> = mutableBanner.asStateFlow()

    private val manifestObserver = object : SingleObserver<WebtoonManifest> {
        override fun onSubscribe(d: Disposable) {
            // Disposing the earlier subscription means an older, slower load can no longer deliver
            // its manifest or error after a newer one started.
            disposable?.dispose()
            disposable = null
            disposable = d
        }

        override fun onSuccess(manifest: WebtoonManifest) {
            // `setValue` must run on the main thread; both subscribe paths use
            // `observeOn(mainThread)` before reaching this observer.
            webtoonManifest.value = manifest
            shouldShowProgress.value = false
        }

        override fun onError(e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Wall-clock time captured when `pingTimer` is subscribed, used as the start of a ping
     * interval.
     */
    var lastDuration: Duration = 0.milliseconds
        internal set
    private val disposables = CompositeDisposable()

    /**
     * Each read builds a StateFlow over the same saved key, so writes to "episode_id" show up
     * here.
     */
    val episodeId: StateFlow<String?>
        get() = savedStateHandle.getStateFlow("episode_id", null)

    /**
     * Current wall-clock milliseconds since the epoch, wrapped as a Duration.
     */
    val systemDuration: Duration get() = System.currentTimeMillis().milliseconds

    val remyId: String? get() = savedStateHandle["remy_id"]
    val webtoon: LiveData<Webtoon> get() = savedStateHandle.getLiveData<Webtoon>("webtoon")

    /**
     * Null until a webtoon with a detail is present in saved state.
     */
    val webtoonId get() = webtoon.value?.detail?.webtoonId
    init {
        // An id restored from saved state starts loading at once; otherwise nothing loads until
        // `changeEpisode` is called.
        episodeId.value?.let { loadWebtoon(it) }
        viewModelScope.launch {
            // StateFlow skips equal values, so saving the same id twice does not rerun the stats
            // setup.
            episodeId.filterNotNull().collectLatest {
                initEpisodeIdStatsParam(it)
            }
        }
    }

    fun getWebtoonManifest(): LiveData<WebtoonManifest> = webtoonManifest
    fun getShouldShowProgress(): LiveData<Boolean> = shouldShowProgress

    fun loadWebtoon(episodeId: String) {
        shouldShowProgress.value = true
        sendOnChangeEpisode()
        // The loaded webtoon is stored in saved state before its manifest is fetched, so
        // keepLoadingPreview and webtoonId can read it later; an episode the viewer may not read
        // fails with its PlayableError before the manifest is asked for.
        repository.getWebtoon(episodeId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { RatingActionDispatcher(12, this, episodeId)(it) }
            .flatMap { fetchWebtoonManifest(it) }
            .subscribe(manifestObserver)
    }

    /**
     * Saves the ping payload before the manifest request, so pings can start even if that request
     * fails; `source` must be non-null.
     */
    fun fetchWebtoonManifest(webtoon: Webtoon): Single<WebtoonManifest> {
        savedStateHandle["pingPayload"] = webtoon.pingPayload
        return repository.getWebtoonManifest(webtoon.source!!)
            .observeOn(AndroidSchedulers.mainThread())
    }

    internal fun handleError(e: Throwable) {
        // `postValue` is used because `sendPing` reports errors from an io thread.
        shouldShowProgress.postValue(false)
        if (e is PlayableError) {
            mutablePlayableError.postValue(e)
        } else if (e is PlaysError) {
            mutablePlaysError.postValue(e)
        } else {
            // A null message is posted as an empty string.
            loadErrorMessage.postValue(e.message ?: "")
        }
        Logger2.e(e)
    }

    fun changeEpisode(episodeId: String) {
        // Writing the key also updates `episodeId` and so triggers its collector in `init`.
        savedStateHandle["episode_id"] = episodeId
        initEpisodeIdStatsParam(episodeId)
        loadWebtoon(episodeId)
    }

    // Ticks every 10 seconds; the start time is remembered on subscription.
    fun pingTimer(): Observable<Duration> = Observable.interval(10L, TimeUnit.SECONDS)
        .doOnSubscribe { lastDuration = systemDuration }
        .map { systemDuration }

    /**
     * Does nothing when no episode id is saved.
     */
    fun refresh() {
        val episodeId = episodeId.value ?: return
        loadWebtoon(episodeId)
    }

    /**
     * Fetches the manifest again for the webtoon already in saved state, without loading the
     * episode again; the webtoon must be present.
     */
    fun keepLoadingPreview() {
        val source = webtoon.value!!
        Single.just(source)
            .flatMap { fetchWebtoonManifest(it) }
            .subscribe(manifestObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // Only the manifest load is disposed here.
        disposable?.dispose()
    }

    fun sendPing(episodeId: String, duration: Duration, progress: Int, isSessionEnd: Boolean = false) {
        // Returns without sending when no ping payload has been stored yet.
        val pingPayload = PingPayload(savedStateHandle.get<String>("pingPayload") ?: return)
        val disposable = sendWebtoonPingUseCase.invoke(episodeId, pingPayload, progress, duration, isSessionEnd)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ newPayload ->
                if (newPayload.value.isNotEmpty()) {
                    savedStateHandle["pingPayload"] = newPayload.value
                }
            }, {
                handleError(it)
            })
        // Each ping subscription is added to `disposables`.
        disposables += disposable
    }
}
