/*
 * Backs the app's main host screen: it exposes app-wide state as flows and LiveData and turns
 * calls from the screen into use-case calls and one-off events. On construction it starts
 * refreshing the unrated count and, after logging pending affiliation, requests the welcome ad
 * into `welcomeDaState`. `adEvent` delivers that ad to a signed-in user only while the saved-state
 * flag is unset, and delivering it sets the flag. Most `tryEmit` event flows keep one buffered
 * item and no replay, so an event sent with no collector is lost. Rx work started in
 * `ensureRefreshUser` runs on the io scheduler and reports on the main thread.
 */
package com.lorsatra.wplay

import Pa.AdItem as WelcomeDisplayAd
import ads.usecase.DisableAdForPeriodUseCase
import ads.usecase.GetWelcomeDisplayAdsUseCase
import affiliation.LogPendingAffiliationUseCase
import android.app.Application
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.lorsatra.domain.share.entity.PositionAndDuration
import com.lorsatra.domain.share.entity.TitleAndSubtitle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.TrackingEvent
import app.callback3.StringBooleanCallback
import app.callback4.CertificationResult
import app.callback4.ConnectRewardUseCase
import app.callback4.DisconnectRewardUseCase
import app.callback4.HasUserCodeUseCase
import app.callback4.HasValidTicketUseCase
import app.callback4.ObserveShouldRefreshGraphUseCase
import app.callback4.ObserveUnratedContentCountUseCase
import app.callback4.OfferwallEnabledUseCase
import app.callback4.RefreshUnratedCountUseCase
import app.callback4.ShouldShowWebtoonUseCase
import app.config.NavigationState
import app.fetch.GetRelationBannerUseCase
import app.network3.Logger2
import app.ui.colors.WelcomeEvent
import app.usecase2.GetContentTypeUseCase
import com.lorsatra.domain.share.entity.ContentType
import com.lorsatra.domain.user_communication.banner.entity.ModalRelationBanner
import com.lorsatra.domain.user_communication.banner.request.RelationBannerRequest
import com.lorsatra.wplay.core.dto.setting.enums.DownloadQualityType
import com.lorsatra.wplay.helpers.IsNeedNotificationPermissionUseCase
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.helpers.UserSession
import com.lorsatra.wplay.ui.banner.ModalBannerItem
import dagger.hilt.android.lifecycle.HiltViewModel
import download.usecase.GetDownloadQualityUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxCompletable
import network2.NetworkChecker
import app.di4.ViewModelCompletableObserver
import billing.usecase.RestoreFailedPurchaseUseCase
import app.tooltipmodel.TooltipType
import session.SessionManager
import app.tracking.StatsEventSender

/**
 * The two observe use cases are invoked once here at construction and their flows are exposed as
 * properties; the other dependencies are called on each use.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    observeUnratedContentCountUseCase: ObserveUnratedContentCountUseCase,
    observeShouldRefreshGraphUseCase: ObserveShouldRefreshGraphUseCase,
    private val savedStateHandle: SavedStateHandle,
    internal val refreshLoginAutoCompleteEmailUseCase: StringBooleanCallback,
    internal val refreshUnratedCountUseCase: RefreshUnratedCountUseCase,
    private val statsController: AnalyticsTracker,
    private val getRelationBannerUseCase: GetRelationBannerUseCase,
    internal val getWelcomeDisplayAdsUseCase: GetWelcomeDisplayAdsUseCase,
    private val getContentTypeUseCase: GetContentTypeUseCase,
    private val disableAdForPeriodUseCase: DisableAdForPeriodUseCase,
    private val welcomeDaEventController: StatsEventSender,
    private val isNeedNotificationPermissionUseCase: IsNeedNotificationPermissionUseCase,
    private val isShouldShowWebtoonUseCase: ShouldShowWebtoonUseCase,
    private val getSelectedDownloadQualityUseCase: GetDownloadQualityUseCase,
    private val logPendingAffiliation: LogPendingAffiliationUseCase,
    private val sessionManager: SessionManager,
    private val isOnlineUseCase: NetworkChecker,
    private val connectRewardUseCase: ConnectRewardUseCase,
    private val disconnectRewardUseCase: DisconnectRewardUseCase,
    private val isShouldShowRewardUseCase: OfferwallEnabledUseCase,
    private val isLoggedInUseCase: HasUserCodeUseCase,
    private val hasValidTicketUseCase: HasValidTicketUseCase,
    internal val restoreFailedPurchaseUseCase: RestoreFailedPurchaseUseCase,
) : AndroidViewModel(application) {

    // Keys into `savedStateHandle`, so these values survive the view model being recreated from
    // saved state.
    companion object {
        /**
         * Set by `onShowWelcomeDA` and read back through `hasShownWelcomeDA`, which treats a
         * missing key as false.
         */
        const val HAS_SHOWN_WELCOME_DA = "hasShownWelcomeDA"
        /**
         * Written by `setDeepLinkData` and compared in `shouldHandleDeeplink`.
         */
        const val DEEP_LINK_DATA = "deepLinkData"
    }

    // Cleared in `onCleared`, so anything added to it is disposed along with the view model.
    internal val disposables = CompositeDisposable()

    // Starts false; in this class only `applicationMoveToBackground` writes it, setting it back to
    // false.
    internal val _shouldRefresh = MutableLiveData(false)
    val shouldRefresh: LiveData<Boolean>
        get() = _shouldRefresh

    val unratedContentCount = observeUnratedContentCountUseCase()

    // No replay and no buffer: an emit with no collector is dropped, and with collectors it
    // suspends `requestBanner`'s coroutine until they take it.
    private val modalBannerFlow = MutableSharedFlow<ModalBannerItem>()
    val relationBanner = modalBannerFlow.asSharedFlow()

    // Stays null until the ad request in `init` succeeds; a failed request leaves it null, so
    // `adEvent` never emits.
    internal val welcomeDaState = MutableStateFlow<WelcomeDisplayAd?>(null)
    val welcomeDa = welcomeDaState.asStateFlow()

    // Repeated equal values are dropped, so collectors react only to changes.
    val shouldRefreshGraph = observeShouldRefreshGraphUseCase().distinctUntilChanged()

    // Held in memory only, keyed by the caller's string; unlike the saved-state flags it is lost
    // when the view model goes.
    private val shownTooltips = mutableMapOf<String, TooltipType>()

    // The welcome ad for a signed-in user, once per session: delivering it records it as shown.
    val adEvent: Flow<WelcomeDisplayAd> = welcomeDa.filterNotNull()
        .filter { UserSession.user != null && !hasShownWelcomeDA }
        .onEach { onShowWelcomeDA(it.id) }

    // One-off requests to the hosting activity. Like the banner flow they do not replay; one
    // request may wait in the buffer so that callers outside a coroutine can send it.
    private val loginDialogEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loginDialogEvent: Flow<Unit> = loginDialogEvents.asSharedFlow()

    private val deeplinkEvents = MutableSharedFlow<Uri?>(extraBufferCapacity = 1)
    val deeplinkEvent: Flow<Uri?> = deeplinkEvents.asSharedFlow()

    private val theaterTabEduEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val theaterTabEduEvent: Flow<Unit> = theaterTabEduEvents.asSharedFlow()

    private val ratingTabEduEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val ratingTabEduEvent: Flow<Unit> = ratingTabEduEvents.asSharedFlow()

    // The anchor view, the fragment that owns it and the anchor's position in its list.
    data class RewardEdu(val anchor: View, val fragment: Fragment, val position: Int)

    // Carries View and Fragment references to the collector; like the other buffered flows, a
    // second event is rejected while one still waits.
    private val rewardEduEvents = MutableSharedFlow<RewardEdu>(extraBufferCapacity = 1)
    val rewardEduEvent: Flow<RewardEdu> = rewardEduEvents.asSharedFlow()

    private val tooltipVisibleEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    // Every call emits, including a repeat of the same value, unlike a state flow.
    val tooltipVisible: Flow<Boolean> = tooltipVisibleEvents.asSharedFlow()

    // What the connected cast receiver is playing, as last reported by the activity; null until
    // a session reports media.
    private val castInfoState = MutableStateFlow<Pair<TitleAndSubtitle?, PositionAndDuration?>?>(null)
    // Equal pairs are not re-emitted, and once set the value never returns to null; a report of
    // (null, null) still differs from the initial null.
    val castInfo = castInfoState.asStateFlow()

    // Unbuffered, so `checkUserCert` suspends on emit until collectors receive the result.
    private val connectRewardResultEvents = MutableSharedFlow<Pair<CertificationResult, String>>()
    val connectRewardResult: Flow<Pair<CertificationResult, String>> = connectRewardResultEvents.asSharedFlow()

    // The unrated refresh and the affiliation-then-ad sequence run as separate coroutines, so
    // neither waits for the other.
    init {
        viewModelScope.launch { refreshUnratedCountUseCase() }
        viewModelScope.launch {
            logPendingAffiliation()
            // Started only after `logPendingAffiliation` returns; if that throws, no ad is
            // requested and `welcomeDa` stays null.
            viewModelScope.launch { getWelcomeDisplayAdsUseCase().onSuccess { welcomeDaState.value = it } }
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun applicationMoveToBackground() {
        _shouldRefresh.value = false
    }

    fun setDeepLinkData(deepLinkData: Uri?) {
        // Storing null replaces any earlier link, after which `shouldHandleDeeplink` treats any
        // non-null link as new.
        savedStateHandle[DEEP_LINK_DATA] = deepLinkData
    }

    // Only compares and stores nothing; callers must call `setDeepLinkData` after handling, or the
    // same link keeps counting as new.
    fun shouldHandleDeeplink(deepLinkData: Uri?): Boolean {
        val previousDeepLinkData = savedStateHandle.get<Uri>(DEEP_LINK_DATA)
        return deepLinkData != null && "$previousDeepLinkData" != deepLinkData.toString()
    }

    fun requestBanner(banner: RelationBannerRequest) {
        viewModelScope.launch {
            // Only a modal banner is emitted, tagged with the request's path, content code and
            // type; any other banner kind is silently ignored and failures are logged.
            getRelationBannerUseCase(banner)
                .onSuccess { relationBanner ->
                    if (relationBanner is ModalRelationBanner) {
                        modalBannerFlow.emit(
                            ModalBannerItem(
                                relationBanner,
                                ModalBannerItem.Stats(banner.path, banner.contentCode, banner.contentType),
                            ),
                        )
                    }
                }
                .onFailure { Logger2.e(it) }
        }
    }

    // A failed lookup and an absent type both come back as null.
    suspend fun getContentType(contentCode: String): ContentType? = getContentTypeUseCase(contentCode).getOrNull()

    fun disableAdForPeriod(period: Int) {
        // The event goes out before the launch, so it is sent even if disabling fails; the period
        // is sent as its decimal string.
        welcomeDaEventController.sendEvent(WelcomeEvent.ClickDisableAd(NavigationState.lastReferrer, "$period"))
        viewModelScope.launch { disableAdForPeriodUseCase(period) }
    }

    fun onAdClick(id: Int) {
        welcomeDaEventController.sendEvent(WelcomeEvent.ClickAd(NavigationState.lastReferrer, "$id"))
    }

    // `adEvent` calls this for each ad it delivers, and the flag it sets makes `adEvent`'s filter
    // reject later ones. A collector that starts afterwards, such as after recreation, gets
    // nothing, even though `welcomeDa` still replays the ad.
    fun onShowWelcomeDA(adId: Int) {
        welcomeDaEventController.sendEvent(WelcomeEvent.OnShow(NavigationState.lastReferrer, "$adId"))
        savedStateHandle[HAS_SHOWN_WELCOME_DA] = true
    }

    fun showLoginDialog() {
        // `tryEmit` never suspends: with no collector the event is dropped, and if a collector has
        // not yet taken the buffered one, this one is rejected with the false result ignored.
        loginDialogEvents.tryEmit(Unit)
    }

    fun openDeeplink(uri: Uri?) {
        deeplinkEvents.tryEmit(uri)
    }

    fun showTheaterTabEdu() {
        theaterTabEduEvents.tryEmit(Unit)
    }

    fun showRatingTabEdu() {
        ratingTabEduEvents.tryEmit(Unit)
    }

    fun showRewardEdu(anchor: View, fragment: Fragment, position: Int) {
        rewardEduEvents.tryEmit(RewardEdu(anchor, fragment, position))
    }

    fun setTooltipVisible(visible: Boolean) {
        tooltipVisibleEvents.tryEmit(visible)
    }

    fun updateCastInfo(titleAndSubtitle: TitleAndSubtitle?, positionAndDuration: PositionAndDuration?) {
        castInfoState.value = titleAndSubtitle to positionAndDuration
    }

    fun isNeedNotificationPermission() =
        isNeedNotificationPermissionUseCase()

    fun shouldShowWebtoon() =
        isShouldShowWebtoonUseCase()

    fun shouldShowTheater(): Boolean {
        return if (UserSession.user != null)
            // True only for a signed-in user whose domains contain "theater"; null domains count
            // as false.
            UserSession.user!!.domains?.contains("theater") ?: false
        else
            false
    }

    val downloadQualityType: DownloadQualityType
        get() = getSelectedDownloadQualityUseCase()

    val hasShownWelcomeDA: Boolean
        get() = savedStateHandle[HAS_SHOWN_WELCOME_DA] ?: false

    val shownTooltip: Map<String, TooltipType>
        get() = shownTooltips.toMap()

    fun setTooltipShown(key: String, reward: TooltipType) {
        // A repeated key replaces the earlier tooltip type.
        shownTooltips[key] = reward
    }

    fun isOnline() =
        isOnlineUseCase()

    fun disconnectReward() {
        viewModelScope.launch {
            // A failure is only logged; callers get no result.
            disconnectRewardUseCase().onFailure {
                Logger2.e(it)
            }
        }
    }

    fun isShowCashMenu() = isShouldShowRewardUseCase()

    fun sendTabClickEvent(tabName: String) {
        // Target is fixed to the navigation bar, with the tab name passed as the navigation type.
        statsController.sendEvent(
            286,
            TrackingEvent.CLICK.eventName,
            mapOf(
                "w_target" to "navigation_bar",
                "w_navigation_type" to tabName,
            ),
        )
    }

    fun isLoggedIn() = isLoggedInUseCase()

    fun ensureRefreshUser() {
        // Does nothing without a signed-in user. Otherwise it starts two independent completables
        // on the io scheduler, neither waiting for the other.
        if (UserSession.user != null) {
            rxCompletable {
                // A null `isTempEmail` is passed as false.
                refreshLoginAutoCompleteEmailUseCase(UserSession.user?.email, UserSession.user?.isTempEmail ?: false)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelCompletableObserver(this))

            rxCompletable {
                restoreFailedPurchaseUseCase()
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelCompletableObserver(this))
        }
    }

    fun checkUserCert(from: String) {
        viewModelScope.launch {
            connectRewardUseCase()
                .onSuccess {
                    // The result is paired with `from` so the collector can tell which entry point
                    // asked; a failure emits nothing and is only logged.
                    connectRewardResultEvents.emit(it to from)
                }
                .onFailure { Logger2.e(it) }
        }
    }

    val isJapanRegion: Boolean
        get() = RegionHelper.isJapan()

    fun hasTicket() = hasValidTicketUseCase()
}
