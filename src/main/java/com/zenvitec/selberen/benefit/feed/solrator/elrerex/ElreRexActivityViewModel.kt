/*
 * Drives a daily attendance screen: it loads the detail for this unit, fetches native ads and
 * exposes the screen as one ViewState plus a total-reward value and a toast message through
 * LiveData. loadDetail posts Loading, then suspends on the service and on up to three ad loads
 * before posting Loaded, LoadedWithRevivalTutorial or Error. The user actions requestAttend and
 * requestRevival either post ShowInterstitialVideoAd or launch the attend/revival coroutines
 * directly, and closeVideoAd resumes that same path once the ad ends. The completion callbacks
 * rebuild Loaded from the cached elreRexDetail, cpmAd and cpcAd fields, so they do nothing until a
 * detail has loaded.
 */
package com.zenvitec.selberen.benefit.feed.solrator.elrerex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexDetail
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexState
import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.bi_event.ElreRexBiEventTracker
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAdLoaderParams
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

/**
 * The unit id is used both for the BI event tracker and for every NativeAdLoader this class
 * creates.
 */
internal class ElreRexActivityViewModel(
        internal val elreRexService: ElreRexService,
        val elreRexUnitId: String,
        private val feedRemoteConfigService: FeedRemoteConfigService,
        private val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase
) : ViewModel() {
    private val biEventTracker = ElreRexBiEventTracker(elreRexUnitId)
    val elreRexBiEventTracker
        get() = biEventTracker

    private val compositeDisposable = CompositeDisposable()

    /**
     * Internal mutable holders sit beside the public read-only LiveData, so code in this module
     * can post states directly.
     */
    internal val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    internal val mutableRevivalToastMessage = MutableLiveData<String>()
    val revivalToastMessage: LiveData<String> = mutableRevivalToastMessage

    /**
     * Stays unset if the total-reward lookup in init fails, so observers then receive no value at
     * all.
     */
    private val mutableTotalReward = MutableLiveData<Int>()
    val totalReward: LiveData<Int> = mutableTotalReward

    /**
     * Cached results reused by the completion callbacks; null until loadDetail or the matching ad
     * load succeeds.
     */
    internal var elreRexDetail: ElreRexDetail? = null
    internal var cpmAd: NativeAd? = null
    internal var cpcAd: NativeAd? = null

    /**
     * Detail loading and the total-reward lookup start together on construction and run
     * independently of each other.
     */
    init {
        loadDetail()
        viewModelScope.launch {
            val totalReward = try { withContext(Dispatchers.IO) {
                // Uses the request data of the first filter name at index 0; an empty name list
                // throws and lands in the outer catch.
                feedRemoteConfigService.getFeedRemoteConfig().flatMap { feedRemoteConfig ->
                    val requestData = feedRemoteConfig.getRequestData(0, feedRemoteConfig.getFilterNames(0)[0])
                            ?: return@flatMap Single.error(Exception("FeedRequestData is null"))
                    // This try only catches exceptions thrown while getReward builds its Single,
                    // which are replaced by a fixed fallback amount; errors emitted later by the
                    // Single reach await and the outer catch instead.
                    try {
                        remoteRetrieveTotalRewardUseCase.getReward(false, requestData.revenueTypes, requestData.categories, requestData.cpsCategories)
                    } catch (e: Exception) {
                        BuzzLog.d(TAG, "Failed to load total reward: ${e.message}")
                        Single.just(135000)
                    }
                }.await()
            } } catch (e: Exception) {
                // A null request data, a failed config or a failed reward Single all end here,
                // leaving totalReward unposted.
                BuzzLog.d(TAG, "Failed to load total reward: ${e.message}")
                return@launch
            }
            mutableTotalReward.postValue(totalReward)
        }
    }

    /**
     * Bridges the callback loader into a coroutine: the caller stays suspended until exactly one
     * of the two callbacks resumes it with the first ad or null. The result is also kept in cpmAd
     * for later Loaded states.
     */
    private suspend fun loadCpmAd(): NativeAd? {
        return suspendCoroutine { continuation ->
            NativeAdLoader(elreRexUnitId).loadAds(object : NativeAdLoader.OnAdsLoadedListener {
                override fun onLoadError(error: AdError) {
                    BuzzLog.d(TAG, "Failed to load ad. type: ${error.adErrorType}, message: ${error.message}")
                    continuation.resume(null)
                }

                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                    cpmAd = if (nativeAds.isNotEmpty()) {
                        nativeAds.first()
                    } else {
                        BuzzLog.d(TAG, "Failed to load ad ad: No ad")
                        null
                    }
                    continuation.resume(cpmAd)
                }
            }, NativeAdLoaderParams.Builder().count(1).revenueTypes(arrayOf("cpm")).build())
        }
    }

    /**
     * Same bridge as loadCpmAd, but requests one "cpc" ad and caches it in cpcAd.
     */
    internal suspend fun loadCpcAd(): NativeAd? {
        return suspendCoroutine { continuation ->
            NativeAdLoader(elreRexUnitId).loadAds(object : NativeAdLoader.OnAdsLoadedListener {
                override fun onLoadError(error: AdError) {
                    BuzzLog.d(TAG, "Failed to load cpc ad. type: ${error.adErrorType}, message: ${error.message}")
                    continuation.resume(null)
                }

                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                    cpcAd = if (nativeAds.isNotEmpty()) {
                        nativeAds.first()
                    } else {
                        BuzzLog.d(TAG, "Failed to load cpc ad: No ad")
                        null
                    }
                    continuation.resume(cpcAd)
                }
            }, NativeAdLoaderParams.Builder().count(1).revenueTypes(arrayOf("cpc")).build())
        }
    }

    /**
     * Unlike the other two loaders, this result is not cached in a field, so every Loaded posted
     * after loadDetail carries null for coviAd.
     */
    internal suspend fun loadCoviVideoAd(): NativeAd? {
        return suspendCoroutine { continuation ->
            NativeAdLoader(elreRexUnitId).loadAds(object : NativeAdLoader.OnAdsLoadedListener {
                override fun onLoadError(error: AdError) {
                    BuzzLog.d(TAG, "Failed to load covi ad. type: ${error.adErrorType}, message: ${error.message}")
                    continuation.resume(null)
                }

                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
                    val ad = if (nativeAds.isNotEmpty()) {
                        nativeAds.first()
                    } else {
                        BuzzLog.d(TAG, "Failed to load ad ad: No ad")
                        null
                    }
                    continuation.resume(ad)
                }
            }, NativeAdLoaderParams.Builder().count(1).revenueTypes(arrayOf("cpy")).build())
        }
    }

    /**
     * Also runs again from onViewStateError. The loads run one after another: the two rewarded-day
     * ads first, then the cpm ad, so a slow ad delays the whole screen.
     */
    fun loadDetail() {
        mutableViewState.postValue(ViewState.Loading)
        viewModelScope.launch {
            try {
                val elreRexDetail = elreRexService.getElreRexDetail()
                this@ElreRexActivityViewModel.elreRexDetail = elreRexDetail
                // today is 1-based: with today = 3 the check reads states[2]. A today outside
                // 1..states.size throws, and the catch below reports that as ServerError.
                val coviAd = if (elreRexDetail.states[elreRexDetail.today - 1] == ElreRexState.REWARDED) {
                    loadCoviVideoAd()
                } else {
                    null
                }
                val cpcAd = if (elreRexDetail.states[elreRexDetail.today - 1] == ElreRexState.REWARDED) {
                    loadCpcAd()
                } else {
                    null
                }
                val cpmAd = loadCpmAd()
                // Comparing with false means a null hasShownTutorial does not trigger the
                // tutorial; the tutorial needs at least one SKIPPED day and carries only the cpm
                // ad.
                if (elreRexDetail.hasShownTutorial == false && elreRexDetail.states.contains(ElreRexState.SKIPPED)) {
                    mutableViewState.postValue(ViewState.LoadedWithRevivalTutorial(elreRexDetail, cpmAd))
                } else {
                    mutableViewState.postValue(ViewState.Loaded(elreRexDetail, cpmAd, coviAd, cpcAd))
                }
            } catch (e: Exception) {
                // Only an UnknownHostException counts as a network error; every other failure,
                // including a failure from the service, is reported as ServerError.
                if (e is UnknownHostException) {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.NetworkError))
                } else {
                    mutableViewState.postValue(ViewState.Error(ViewState.ErrorType.ServerError))
                }
                BuzzLog.d(TAG, "Failed to load ElreRex detail: ${e.message}")
            }
        }
    }

    /**
     * When every day in states is REWARDED, the consecutive-reward state is shown first;
     * onConsecutiveRewardComplete then returns to Loaded.
     */
    fun onAttendanceComplete() {
        elreRexDetail?.let {
            if (it.states.all { state -> state == ElreRexState.REWARDED }) {
                mutableViewState.postValue(ViewState.ShowConsecutiveReward(it))
                return
            }
        }
        val elreRexDetail = elreRexDetail ?: return
        mutableViewState.postValue(ViewState.Loaded(elreRexDetail, cpmAd, null, cpcAd))
    }

    fun onConsecutiveRewardComplete() {
        val elreRexDetail = elreRexDetail ?: return
        mutableViewState.postValue(ViewState.Loaded(elreRexDetail, cpmAd, null, cpcAd))
    }

    /**
     * Reads the currently applied value, so a state still pending from postValue is not seen here;
     * any state other than ShowInterstitialVideoAd is ignored.
     */
    fun closeVideoAd() {
        val viewState = mutableViewState.value
        if (viewState !is ViewState.ShowInterstitialVideoAd) {
            return
        }
        when (val reason = viewState.reason) {
            is ViewState.InterstitialVideoReason.Attend -> {
                // Only the attend path shows Loading while its coroutine runs; the revival path
                // leaves the current state in place.
                mutableViewState.postValue(ViewState.Loading)
                viewModelScope.launch { handleAttendCoroutine(reason.day) }
            }
            is ViewState.InterstitialVideoReason.Revival -> {
                viewModelScope.launch { handleRevivalCoroutine(reason.day) }
            }
        }
    }

    fun onVideoAdError() {
        val elreRexDetail = elreRexDetail ?: return
        mutableViewState.postValue(ViewState.Loaded(elreRexDetail, cpmAd, null, cpcAd))
    }

    /**
     * Retries by restarting the full load, including all three ad requests.
     */
    fun onViewStateError() {
        loadDetail()
    }

    fun onRevivalTutorialComplete() {
        val elreRexDetail = elreRexDetail ?: return
        mutableViewState.postValue(ViewState.Loaded(elreRexDetail, cpmAd, null, cpcAd))
    }

    /**
     * Posting null clears the message once the UI has shown it, so it is not shown again later.
     */
    fun onShowToast() {
        mutableRevivalToastMessage.postValue(null)
    }

    /**
     * The guard against an ad already on screen keeps repeated taps from queuing a second ad or a
     * second attend request.
     */
    fun requestAttend() {
        val viewState = viewState.value
        if (viewState is ViewState.ShowInterstitialVideoAd) {
            // An interstitial video ad is already being shown
            return
        }
        biEventTracker.sendEvent_ElreRexParticipationClick_ParticipationClick()
        val elreRexDetail = elreRexDetail
        // A missing detail falls to the else branch, where the elvis return stops the call before
        // any state is posted.
        if (elreRexDetail != null && elreRexDetail.monetizationDailyEnable) {
            mutableViewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Attend(
                    elreRexDetail.today)))
        } else {
            val day = this.elreRexDetail?.today ?: return
            mutableViewState.postValue(ViewState.Loading)
            viewModelScope.launch { handleAttendCoroutine(day) }
        }
    }

    fun requestRevival(day: Int) {
        // Does nothing unless a detail is loaded and it still reports revivable chances.
        if (elreRexDetail?.revivableCount ?: return <= 0) {
            // No revival chance
            return
        }
        val viewState = viewState.value
        if (viewState is ViewState.ShowInterstitialVideoAd) {
            // An interstitial video ad is already being shown
            return
        }
        val elreRexDetail = elreRexDetail
        // With revival monetization off, the revival coroutine starts at once with the given day
        // and no interstitial ad is shown.
        if (elreRexDetail != null && elreRexDetail.monetizationRevivalEnable) {
            mutableViewState.postValue(ViewState.ShowInterstitialVideoAd(ViewState.InterstitialVideoReason.Revival(day)))
        } else {
            viewModelScope.launch { handleRevivalCoroutine(day) }
        }
    }

    /**
     * The single state the screen renders. Loaded carries the detail with the cpm, covi and cpc
     * ads; ShowInterstitialVideoAd holds the reason, which tells closeVideoAd which coroutine to
     * resume.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class ShowInterstitialVideoAd(val reason: InterstitialVideoReason) : ViewState()
        data class ShowConsecutiveReward(val elreRexDetail: ElreRexDetail) : ViewState()
        data class Loaded(val detail: ElreRexDetail, val ad: NativeAd?, val coviAd: NativeAd?, val cpcAd: NativeAd?) : ViewState()
        data class AfterAttendance(val detail: ElreRexDetail, val ad: NativeAd?, val cpcAd: NativeAd?, val coviAd: NativeAd?) : ViewState()
        data class LoadedWithRevivalTutorial(val detail: ElreRexDetail, val ad: NativeAd?) : ViewState()
        data class Error(val errorType: ErrorType) : ViewState()

        sealed class ErrorType {
            object NetworkError : ErrorType()
            object ServerError : ErrorType()
        }

        /**
         * The day is stored with the reason so it survives while the ad is shown and is passed on
         * when closeVideoAd runs.
         */
        sealed class InterstitialVideoReason {
            data class Attend(val day: Int) : InterstitialVideoReason()
            data class Revival(val day: Int) : InterstitialVideoReason()
        }
    }

    /**
     * Clears the disposables before the ViewModel is torn down; coroutines in viewModelScope are
     * cancelled by the ViewModel itself.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ElreRexActivityViewModel"
    }
}
