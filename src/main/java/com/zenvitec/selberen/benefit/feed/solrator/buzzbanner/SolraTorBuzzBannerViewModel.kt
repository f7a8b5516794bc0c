/*
 * Drives the bottom banner from two remote-config streams, a placement id and an enabled flag,
 * which may arrive in either order. When both are present and the state is still Idle, it moves to
 * Initialize. It then maps app-bar collapse changes to Show or Hide, follows the pop or feed
 * bridge-banner flag, and stores the placement id in the repository. The owner must call
 * onCleared, because the collapse observer is registered forever.
 */
package com.zenvitec.selberen.benefit.feed.solrator.buzzbanner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewState.Hide
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewState.Idle
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewState.Initialize
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewState.Show
import com.zenvitec.selberen.benefit.feed.solrator.scroll.AppBarCollapseState
import com.zenvitec.selberen.benefit.presentation.feed.SolvaLixConfigRepository
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class SolraTorBuzzBannerViewModel(
    private val feedRemoteConfigService: FeedRemoteConfigService,
    private val appBarCollapseState: LiveData<AppBarCollapseState>,
    internal val solvaLixConfigRepository: SolvaLixConfigRepository,
    private val entryPoint: EntryPoint?,
) {
    /**
     * Only tryInitalize moves the state out of Idle, so setup runs at most once.
     */
    private val _state = MutableLiveData<SolraTorBuzzBannerViewState>(Idle)
    val state: LiveData<SolraTorBuzzBannerViewState> get() = _state

    internal val bridgeBannerEnabled = MutableLiveData(false)
    val isBridgeBannerEnabled: LiveData<Boolean> get() = bridgeBannerEnabled

    private val disposables = CompositeDisposable()
    var placementId: String? = null
    internal var isReady = false
    /**
     * Shows the banner only when the app bar is COLLAPSED or the value is null, and hides it for
     * any other value.
     */
    private val observer = Observer<AppBarCollapseState> { collapseState ->
        _state.value = if (collapseState != null && collapseState != AppBarCollapseState.COLLAPSED) Hide else Show
    }

    init {
        // Each result is handled on the main thread because the handlers set LiveData values
        // directly. Stream errors are ignored, which leaves the banner uninitialized.
        feedRemoteConfigService.feedBottomBannerPlacementId
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    placementId = it
                    tryInitalize()
                },
                { },
            ).also { disposables.add(it) }

        feedRemoteConfigService.isFeedBottomBannerEnabled
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A later false does not undo an initialization that has already happened.
                    isReady = it
                    tryInitalize()
                },
                { },
            ).also { disposables.add(it) }
    }

    /**
     * Whichever stream supplies the second missing input triggers setup. Later emissions, such as
     * a new placement id, are ignored once the state has left Idle.
     */
    internal fun tryInitalize() {
        val placementId = this.placementId ?: return
        if (!isReady) return
        if (_state.value != Idle) return
        // Initialize is set before the collapse observer is attached, because observeForever can
        // dispatch an existing collapse value at once and replace it with Show or Hide.
        _state.value = Initialize(placementId)
        appBarCollapseState.observeForever(observer)
        // A null entry point falls through to the feed bridge-banner flag.
        if (entryPoint?.type == EntryPoint.Type.POP) {
            BuzzLog.d("SolraTorBuzzBannerViewModel", "initPopBridgeBannerConfig placementId: $placementId")
            feedRemoteConfigService.isPopBridgeBannerEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bridgeBannerEnabled.value = it },
                    { },
                ).also { disposables.add(it) }
        } else {
            BuzzLog.d("SolraTorBuzzBannerViewModel", "initFeedBridgeBannerConfig placementId: $placementId")
            feedRemoteConfigService.isFeedBridgeBannerEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { bridgeBannerEnabled.value = it },
                    { },
                ).also { disposables.add(it) }
        }
        solvaLixConfigRepository.setBannerPlacementId(placementId)
    }

    /**
     * Must be called explicitly, since neither the forever observer nor the subscriptions are tied
     * to any lifecycle.
     */
    fun onCleared() {
        appBarCollapseState.removeObserver(observer)
        disposables.dispose()
    }

    companion object
}
