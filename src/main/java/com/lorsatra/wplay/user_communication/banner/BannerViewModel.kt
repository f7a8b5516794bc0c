/*
 * Turns a "may show" flag and a refresh counter into the current banner, fetching it through
 * getBannerUseCase and exposing it as bannerState, lastBannerFlow and isBannerVisible.
 * Banner2.EMPTY marks that nothing is shown, and click handlers ignore it. The clicks read the
 * latest state, send the banner's action through actionFlow to bannerEventController, and report
 * the CTA or mark the banner skipped before refetching.
 */
package com.lorsatra.wplay.user_communication.banner

import app.banner2.Banner2
import app.banner2.BannerAction
import app.config.NavigationState
import app.fetch.IntSuspendFetcher
import app.fetch.NoArgSuspendFetcher
import app.network3.Logger2
import banner.BannerEventListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BannerViewModel @Inject constructor(
    private val getBannerUseCase: NoArgSuspendFetcher,
    private val skipBannerUseCase: IntSuspendFetcher,
    private val bannerEventController: BannerEventListener,
) : ViewModel() {

    /**
     * Each increment makes combine emit again and so forces a refetch; the value itself only
     * matters for its sign.
     */
    private val refreshTrigger = MutableStateFlow(0)
    val actionFlow = MutableSharedFlow<BannerAction>()
    private val currentPath = MutableStateFlow<String?>(null)
    private val couldShowBannerState = MutableStateFlow(false)

    // A negative trigger means the banner may not be shown, so no fetch happens.
    private val bannerFlow = combine(couldShowBannerState, refreshTrigger) { couldShow, trigger ->
        if (couldShow) {
            trigger
        } else {
            -1
        }
    }.mapLatest { trigger ->
        if (trigger < 0) {
            Banner2.EMPTY
        } else {
            // mapLatest cancels a fetch still running when a newer trigger arrives, so only the
            // latest result is emitted.
            getBannerUseCase().getOrElse {
                // Rethrown so a cancelled fetch is not logged and turned into EMPTY.
                if (it is CancellationException) throw it
                Logger2.e(it)
                Banner2.EMPTY
            }
        }
    }
    /**
     * Lazily starts fetching only at the first collector; until then the value stays EMPTY and
     * clicks do nothing.
     */
    private val bannerState = bannerFlow.stateIn(viewModelScope, SharingStarted.Lazily, Banner2.EMPTY)
    /**
     * Skips EMPTY, so collectors keep the last real banner while it is hidden.
     */
    val lastBannerFlow = bannerState.filter { banner -> banner != Banner2.EMPTY }
    val isBannerVisible = bannerState.map { banner -> banner != Banner2.EMPTY }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    init {
        viewModelScope.launch {
            // actionFlow has no replay, so emits reach only this and any other active collectors.
            actionFlow.collect { action -> bannerEventController.onAction(action) }
        }
    }

    fun onClickBanner() {
        val banner = bannerState.value
        if (banner == Banner2.EMPTY) return
        viewModelScope.launch {
            // Launched, so onClickCta below runs without waiting for the action to be delivered.
            banner.button?.bannerAction?.let { action -> actionFlow.emit(action) }
        }
        bannerEventController.onClickCta(
            currentPath.value ?: "",
            NavigationState.lastReferrer,
            banner.bannerId.toString(),
            banner.bannerType,
            banner.button?.bannerAction,
        )
    }

    fun onClickSkipBanner() {
        val banner = bannerState.value
        if (banner == Banner2.EMPTY) return
        viewModelScope.launch {
            // Failures are logged only; the refresh below runs either way.
            kotlin.runCatching { skipBannerUseCase(banner.bannerId) }.onFailure(Logger2::e)
            refreshBanner()
        }
    }

    fun refreshBanner() {
        refreshTrigger.update { count -> count + 1 }
    }

    fun setCouldShowBanner(couldShowBanner: Boolean) {
        // Setting the same value again emits nothing, so it does not refetch.
        couldShowBannerState.value = couldShowBanner
    }

    fun updatePath(path: String) {
        currentPath.value = path
    }
}
