/*
 * Holds the state of a reward feed screen and moves it through a series of SolraTorState values.
 * The fragment observes these states and answers each one by calling back into the check, process
 * and on methods. Feed items come from a remote config that maps the selected filter to request
 * data: loadFilterList reads the loader's cache, falls back to a forced fetch when the cache is
 * empty, and maps failures to error states. Side data is published through separate LiveData
 * fields: event-zone flags, the ElreRex entry, total reward, banners and app bar state. Each Rx
 * subscription made here joins one CompositeDisposable that onCleared clears.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.UserEvent
import com.zenvitec.booster.external.UserEventListener
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexEntry
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.models.BaseReward
import com.zenvitec.selberen.benefit.core.models.UserProfile
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangeTrackService
import com.zenvitec.selberen.benefit.feed.solrator.bi_event.SolraTorBiEventTracker
import com.zenvitec.selberen.benefit.feed.solrator.buzzbanner.SolraTorBuzzBannerViewModel
import com.zenvitec.selberen.benefit.feed.solrator.filter.SolraTorFilterItem
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.SolraTorElreRexViewModelHelper
import com.zenvitec.selberen.benefit.feed.solrator.popmodal.OptInPopUseCase
import com.zenvitec.selberen.benefit.feed.solrator.profile.SolraTorProfileBannerUseCase
import com.zenvitec.selberen.benefit.feed.solrator.scroll.AppBarCollapseState
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.presentation.feed.SolvaLixConfigRepository
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.selberen.benefit.presentation.feed.R
import com.zenvitec.selberen.benefit.presentation.feed.SingleLiveEvent
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.selberen.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.presentation.nativead.NativeAd
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragment.ScrollTo
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @suppress
 */
class SolraTorFragmentViewModel internal constructor(
    application: Application,
    private val feedConfig: FeedConfig,
    entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    ioDispatcher: CoroutineDispatcher,
    defaultDispatcher: CoroutineDispatcher,
    private val profileBannerUseCase: SolraTorProfileBannerUseCase,
    internal val feedRemoteConfigService: FeedRemoteConfigService,
    internal val elreRexService: ElreRexService,
    private val baseRewardUseCase: BaseRewardUseCase,
    private val privacyPolicyManager: PrivacyPolicyManager,
    private val authManager: AuthManager,
    private val feedItemLoaderManager: FeedItemLoaderManager,
    private val optInPopUseCase: OptInPopUseCase,
    // BuzzRoulette
    buzzRoulette: SdkFeedGame?,
    getExternalProfileUseCase: GetExternalProfileUseCase?,
    solvaLixConfigRepository: SolvaLixConfigRepository,
    internal val remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
    private val adIdChangeTrackService: AdIdChangeTrackService,
) : AndroidViewModel(application) {
    /**
     * Which event-zone entries should show. Published through updateEventZone by
     * loadEventZoneEnabled and again by processPrivacyPolicyGrantedState.
     */
    data class EventZoneState(
        val isElreRexEnabled: Boolean,
        val isRouletteEnabled: Boolean,
    )

    /**
     * Set by every onRefreshButtonClicked call. It is cleared only when setShowLoadingView(false)
     * hides the loading view, and getRefreshButtonClicked exposes it.
     */
    internal var refreshButtonClicked: Boolean = false
    /**
     * Plain flag stored for the fragment through setPrivacyPolicyBottomSheetShown and read back
     * with isPrivacyPolicyBottomSheetShown. Nothing else here reads it.
     */
    private var privacyPolicyBottomSheetShown: Boolean = false
    /**
     * Becomes true when the last fetchItemList fails and false when one succeeds or
     * onFilterClicked changes filters. While true, onItemListScrollStateIdle does no auto loading.
     */
    private var isFeedLoadFailed: Boolean = false
    private var isElreRexEnabled: Boolean = false
    private var isRouletteEnabled: Boolean = false
    /**
     * Copied from the remote config in loadConfigs, so auto loading stays off until configs have
     * loaded.
     */
    private var isAutoLoadingEnabled: Boolean = false
    /**
     * Set when a load of the All filter ends in WAITING_FOR_RESPONSE or EMPTY_RESPONSE, and
     * cleared by any successful loadFilterList. While set, auto loading never fetches more, and
     * tryOpenElreRexDetailPage only shows a toast if the state is a CampaignError.
     */
    private var isFirstFilterLoadFailed: Boolean = false
    /**
     * Refresh presses since the last reset. It is reset in init, after the initial list loads and
     * when the filter changes; onRefreshButtonClicked gives up once it exceeds 3.
     */
    internal var retryCount = 0

    internal val sdkFeedGame: SdkFeedGame? = buzzRoulette

    /**
     * In this class the only write to this field is in emitState, so each state change goes
     * through mainDispatcher.
     */
    internal val state = MutableLiveData<SolraTorState>()
    fun getState(): LiveData<SolraTorState> = state

    internal val biEventTracker: SolraTorBiEventTracker

    internal val showInquiryPage = SingleLiveEvent(false)

    internal val showProfileBanner = MutableLiveData<Boolean>()

    internal val elreRexEntry = MutableLiveData<ElreRexEntry>()
    internal fun getElreRexEntry(): LiveData<ElreRexEntry> {
        return elreRexEntry
    }

    internal val openPrivacyPolicyPage = SingleLiveEvent(false)

    /**
     * Starts EXPANDED. setNewAppBarCollapseState updates it, onSwipeDownAndScrollUp reads it, and
     * buzzBannerViewModel observes it.
     */
    internal var appBarCollapseState = MutableLiveData<AppBarCollapseState>(AppBarCollapseState.EXPANDED)
    fun getAppBarCollapseState(): LiveData<AppBarCollapseState> {
        return appBarCollapseState
    }

    internal val collapseAppBar = SingleLiveEvent(false)
    fun getCollapseAppBar(): LiveData<Boolean> {
        return collapseAppBar
    }

    /**
     * Starts at DEFAULT_TOTAL_REWARD. It is replaced by processInitialListLoadingState and forced
     * to 0 by onAgePolicyError.
     */
    internal var totalReward = MutableLiveData<Int>(DEFAULT_TOTAL_REWARD)
    fun getTotalReward(): LiveData<Int> {
        return totalReward
    }

    internal var showScrollToTopButton = MutableLiveData<Boolean>(false)
    fun getShowScrollToTopButton(): LiveData<Boolean> {
        return showScrollToTopButton
    }

    internal var hideBaseRewardDialog = MutableLiveData<Boolean>(false)
    fun getHideBaseRewardDialog(): LiveData<Boolean> {
        return hideBaseRewardDialog
    }
    internal var boosterBannerVisible = MutableLiveData<Boolean>()
    fun getBoosterBannerVisible(): LiveData<Boolean> {
        return boosterBannerVisible
    }

    /**
     * Kotlin runs property initializers in declaration order, so this must stay below
     * appBarCollapseState: getAppBarCollapseState() is read while this object is built. This class
     * forwards its own onCleared to it.
     */
    val buzzBannerViewModel =
        SolraTorBuzzBannerViewModel(
            feedRemoteConfigService,
            getAppBarCollapseState(),
            solvaLixConfigRepository,
            entryPoint,
        )

    internal val feedDynamicBannerPlacementId = MutableLiveData<String>()
    fun getFeedDynamicBannerPlacementId(): LiveData<String> {
        return feedDynamicBannerPlacementId
    }

    internal val toastMessageId = MutableLiveData<Int>()
    fun getToastMessageId(): LiveData<Int> {
        return toastMessageId
    }

    /**
     * Placeholder with an empty name at index 0, marked selected, so getSelectedFilterIndex yields
     * ALL_FILTER_INDEX until loadConfigs installs the real filters.
     */
    internal val filterItemList = MutableLiveData<List<SolraTorFilterItem>>(listOf(SolraTorFilterItem("", 0, true)))

    fun getLauncher() = feedConfig.launcher

    internal fun getFilterItemList(): LiveData<List<SolraTorFilterItem>> {
        return filterItemList
    }

    internal val showLoadingView = MutableLiveData<Boolean>()
    fun getShowLoadingView(): LiveData<Boolean> = showLoadingView

    private val disposables = CompositeDisposable()
    /**
     * Gets the shared disposables, so its subscriptions end in onCleared. Every state it produces
     * is routed through emitState. It must be declared after disposables, because initializers run
     * in order.
     */
    private val elreRexViewModelHelper = SolraTorElreRexViewModelHelper(this, disposables) {
        emitState(it)
    }

    /**
     * The two flags are still false when this initializer runs, so the first value has both
     * entries disabled.
     */
    internal val updateEventZone = SingleLiveEvent(
        EventZoneState(
            isElreRexEnabled = isElreRexEnabled,
            isRouletteEnabled = isRouletteEnabled,
        ),
    )
    fun getUpdateEventZone(): LiveData<EventZoneState> = updateEventZone

    /**
     * Reacts to a single event name and forwards the event's "target" value to the BI tracker. The
     * value becomes null when it is missing or not a String.
     */
    private val boosterUserEventListener = object : UserEventListener {
        override fun onUserEvent(userEvent: UserEvent) {
            when (userEvent.name) {
                "bb_benefit_banner_item_click" -> {
                    getBiEventTracker().sendEvent_BuzzboosterBanner_BuzzboosterBannerClick(
                        userEvent.values?.get("target") as? String,
                    )
                }
            }
        }
    }

    /**
     * Runs once per view model. It sets up the tracker, optionally gives the roulette game its
     * profile, starts listening for the dynamic banner placement id, logs the feed view, registers
     * the booster listener, and starts the first ElreRex entry load.
     */
    init {
        biEventTracker = SolraTorBiEventTracker(feedConfig.unitId, entryPoint)

        resetRetryCount()

        // Each failed precondition leaves only this block through return@run. The rest of init
        // still runs when the roulette cannot be set up.
        run {
            if (buzzRoulette == null) {
                BuzzLog.d(TAG, "initBuzzRoulette FAIL buzzRoulette is null")
                return@run
            }
            if (getExternalProfileUseCase == null) {
                BuzzLog.d(TAG, "initBuzzRoulette FAIL getExternalProfileUseCase is null")
                return@run
            }

            if (!buzzRoulette.isIntegrated()) {
                BuzzLog.d(TAG, "initBuzzRoulette FAIL buzzRoulette is not integrated")
                return@run
            }

            // Set profile. If profile is already set skip this step.
            if (!buzzRoulette.isProfileSet()) {
                // A profile is fetched only when the current user profile has an adId. Without
                // one, the step is skipped without logging.
                val adId = authManager.getUserProfile()?.adId
                if (adId != null) {
                    val disposable = getExternalProfileUseCase
                        .execute(feedConfig.unitId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ externalProfile ->
                            buzzRoulette.setProfile(externalProfile, adId)
                        }, {
                            BuzzLog.e(TAG, "getExternalProfileUseCase.execute error: ", it)
                        })

                    disposables.add(disposable)
                }
            } else {
                BuzzLog.d(TAG, "initBuzzRoulette BYPASS buzzRoulette.profile is already set")
            }
        }

        // Every placement id this stream emits overwrites the LiveData value. A failure is only
        // logged, so the value stays unset.
        val disposable = feedRemoteConfigService.feedDynamicBannerPlacementId
            .subscribe(
                { placementId ->
                    feedDynamicBannerPlacementId.value = placementId
                },
                {
                    BuzzLog.e(TAG, "Banner feed item loading failed", it)
                },
            )
        disposables.add(disposable)

        biEventTracker.sendEvent_Feed_FeedView()
        (if (isBuzzBoosterEnabled()) BuzzBooster.instance else null)
            ?.addUserEventListener(boosterUserEventListener)
        updateElreRexEntry()
    }

    fun requireUserProfile(): UserProfile = authManager.getUserProfile()

    /**
     * Reads the privacy policy manager from the global SelbeRenBenefitBase instance, not from the
     * injected privacyPolicyManager.
     */
    internal fun canAllocateAd() =
        SelbeRenBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager().canAllocateAd()

    /**
     * The new state is assigned inside a coroutine on mainDispatcher, so code right after a call
     * may still read the previous state.value.
     */
    internal fun emitState(new: SolraTorState) {
        viewModelScope.launch(mainDispatcher) {
            state.value = new
        }
    }

    /**
     * Fetches the selected filter's items without forcing a reload, only to compute the total
     * reward shown in the header. It emits no state.
     */
    fun processInitialListLoadingState() {
        val filterIndex = getSelectedFilterIndex()
        val disposable = feedRemoteConfigService.getFeedRemoteConfig()
            .flatMap { config ->
                val seqIndex = 0
                // Sequence 0 of the config is used throughout this class. The filter index must be
                // within that sequence's filter names.
                val name = config.getFilterNames(seqIndex)[filterIndex]
                val requestData =
                    config.getRequestData(seqIndex, name) ?: return@flatMap Single.error(Exception("FeedRequestData is null"))
                val feedListItemLoader = feedItemLoaderManager.getFeedListItemLoader(feedConfig)
                feedListItemLoader.fetch(
                    false,
                    requestData.revenueTypes,
                    requestData.categories,
                    requestData.cpsCategories,
                    requestData.shouldLoadArticle,
                    requestData.requestTarget,
                    requestData.adnetworkCampaignTypes,
                    requestData.forceRevenueTypes,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                val totalRewardResult = remoteRetrieveTotalRewardUseCase.execute(items)
                // A null result is logged here. The branch below then falls back to
                // DEFAULT_TOTAL_REWARD.
                if (totalRewardResult.getOrNull() == null) {
                    BuzzLog.d(TAG, "Unexpected. Retrieved item list is empty")
                }
                // Only the All filter shows the computed total. Any other filter shows the
                // default, and so does a load that fails.
                totalReward.value = if (getSelectedFilterIndex() == ALL_FILTER_INDEX) {
                    totalRewardResult.getOrDefault(DEFAULT_TOTAL_REWARD)
                } else {
                    DEFAULT_TOTAL_REWARD
                }
            }, {
                BuzzLog.e(TAG, "remoteRetrieveTotalRewardUseCase.execute error", it)
                totalReward.value = DEFAULT_TOTAL_REWARD
            })
        disposables.add(disposable)
    }

    /**
     * Once the initial list is in, the retry budget starts over and the flow moves on to the ad id
     * check.
     */
    fun processInitialListLoadedState() {
        resetRetryCount()
        emitState(SolraTorState.CheckAdIdChanged)
    }

    /**
     * Loads the initial list from the cache (fetchFromRemote false) and scrolls to the bottom. It
     * then republishes the event-zone flags that loadEventZoneEnabled stored earlier.
     */
    fun processPrivacyPolicyGrantedState() {
        loadFilterList(true, false, getSelectedFilterIndex(), ScrollTo.BOTTOM)
        updateEventZone.value = EventZoneState(isElreRexEnabled, isRouletteEnabled)
    }

    /**
     * Only the first call emits Created. A later call, or one after a configuration change that
     * kept this view model, sees a non-null state and returns.
     */
    fun initialize() {
        if (state.value != null) {
            return
        }
        emitState(SolraTorState.Created(null))
    }

    /**
     * Needs a non-empty userId and adId; otherwise it falls back to Idle. A fetched amount above 0
     * leads to requestBaseReward. For 0 or less no state is emitted, so the current state stays in
     * place.
     */
    fun checkBaseReward() {
        if (requireUserProfile().userId.isNullOrEmpty() == true) {
            BuzzLog.d(TAG, "checkBaseReward error: userId is null or empty. userId: ${requireUserProfile().userId}")
            emitState(SolraTorState.Idle(state.value))
            return
        }
        if (requireUserProfile().adId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "checkBaseReward error: adId is empty. adId: ${requireUserProfile().adId}")
            emitState(SolraTorState.Idle(state.value))
            return
        }

        val disposable = baseRewardUseCase.fetchFeedBaseReward(
            requireUserProfile().userId!!,
            requireUserProfile().adId,
            requireUserProfile().userDeviceId,
            feedConfig.unitId,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ baseReward ->
                if (baseReward.amount > 0) {
                    requestBaseReward(baseReward)
                }
            }, {
                BuzzLog.d(TAG, "checkBaseReward error: ", it)
                emitState(SolraTorState.Idle(state.value))
            })
        disposables.add(disposable)
    }

    /**
     * Repeats the userId and adId guards from checkBaseReward before claiming the reward, because
     * it reads the profile again.
     */
    private fun requestBaseReward(baseReward: BaseReward) {
        if (requireUserProfile().userId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "requestBaseReward error: userId is null or empty. userId: ${requireUserProfile().userId}")
            emitState(SolraTorState.Idle(state.value))
            return
        }
        if (requireUserProfile().adId.isNullOrEmpty()) {
            BuzzLog.d(TAG, "requestBaseReward error: adId is empty. adId: ${requireUserProfile().adId}")
            emitState(SolraTorState.Idle(state.value))
            return
        }

        val disposable = baseRewardUseCase.requestBaseReward(
            requireUserProfile().userId!!,
            requireUserProfile().adId,
            requireUserProfile().userDeviceId,
            feedConfig.unitId,
            baseReward,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The popup label is the amount followed by P: an amount of 50 shows "50P".
                emitState(SolraTorState.ShowBaseRewardPopup("${baseReward.amount}P"))
            }, {
                BuzzLog.d(TAG, "requestBaseReward error: ", it)
                emitState(SolraTorState.Idle(state.value))
            })
        disposables.add(disposable)
    }

    /**
     * Asks adIdChangeTrackService whether the current adId differs, using the selected filter's
     * request data. If it does, the dialog is shown. If not, the adId is stored and the flow moves
     * on to CheckBaseReward.
     */
    fun checkAdIdChanged() {
        val disposable = feedRemoteConfigService.getFeedRemoteConfig()
            .flatMap { remoteConfig ->
                val initialItemsSequenceIndex = 0
                val requestData = remoteConfig.getFilterNames(initialItemsSequenceIndex).let { filterNames ->
                    val selectedFilterName = filterNames[getSelectedFilterIndex()]
                    remoteConfig.getRequestData(initialItemsSequenceIndex, selectedFilterName)
                } ?: return@flatMap Single.error(Exception("FeedRequestData is null"))

                adIdChangeTrackService.trackAdIdChange(
                    false,
                    requestData.revenueTypes,
                    requestData.categories,
                    requestData.cpsCategories,
                    requireUserProfile().adId,
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isAdIdChanged ->
                if (isAdIdChanged) {
                    emitState(SolraTorState.ShowAdIdChangedDialog)
                } else {
                    adIdChangeTrackService.storeAdId(requireUserProfile().adId)
                    emitState(SolraTorState.CheckBaseReward)
                }
            }, {
                BuzzLog.d(TAG, "checkAdIdChanged error: ", it)
                // On an error the base reward check still runs, but the adId is not stored.
                emitState(SolraTorState.CheckBaseReward)
            })
        disposables.add(disposable)
    }

    /**
     * "No" keeps the previously stored adId; only "Yes" stores the current one. Both answers
     * continue with the base reward check.
     */
    fun onAdIdChangedDialogClosedWithNo() {
        emitState(SolraTorState.CheckBaseReward)
    }

    fun onAdIdChangedDialogClosedWithYes() {
        adIdChangeTrackService.storeAdId(requireUserProfile().adId)
        emitState(SolraTorState.CheckBaseReward)
    }

    fun onProfileBannerClicked() {
        emitState(SolraTorState.ShowProfileBottomSheet)
    }

    fun onBaseRewardDialogCloseButtonClicked() {
        emitState(SolraTorState.Idle(state.value))
    }

    fun onProfileBannerCloseButtonClicked() {
        // Records the close time through profileBannerUseCase before hiding the banner.
        profileBannerUseCase.setProfileBannerClosedTimestamp(System.currentTimeMillis())
        showProfileBanner.value = false
    }

    /**
     * Hides the base reward popup after 1,800 ms. It does so only if the state is still
     * ShowBaseRewardPopup, so a popup the user already closed is left alone.
     */
    fun startBaseRewardCloseTimer() {
        viewModelScope.launch(mainDispatcher) {
            delay(1_800)
            if (state.value is SolraTorState.ShowBaseRewardPopup) {
                hideBaseRewardDialog.value = true
            }
        }
    }

    fun onProfileBottomSheetCloseButtonClicked() {
        emitState(SolraTorState.Idle(state.value))
    }

    /**
     * Writes birth year and gender into the core user profile and resets this config's item
     * loader. The flow then restarts from Created, keeping the current state as the previous one.
     */
    fun onProfileBottomSheetSubmitButtonClicked(
        birthYear: Int,
        gender: UserProfile.Gender,
    ) {
        val core = SelbeRenBenefitBase.getInstance().core
        val updatedUserProfile =
            UserProfile.Builder(core.userProfile)
                .birthYear(birthYear)
                .gender(gender)
                .build()
        core.setUserProfile(updatedUserProfile)

        feedItemLoaderManager.getFeedListItemLoader(feedConfig).reset()

        showProfileBanner.value = false

        emitState(SolraTorState.Created(state.value))
    }

    /**
     * Only a null userId counts as "not set" here. An empty string passes, though checkBaseReward
     * rejects it.
     */
    fun checkUserProfileIsSet() {
        if (requireUserProfile().userId == null) {
            emitState(SolraTorState.ProfileNotSetError)
        } else {
            emitState(SolraTorState.ProfileIsSet)
        }
    }

    fun checkFamiliesPolicy() {
        if (isRestrictedByFamiliesPolicyUseCase()) {
            emitState(SolraTorState.RestrictedByFamiliesPolicyError)
        } else {
            emitState(SolraTorState.UnrestrictedByFamiliesPolicy)
        }
    }

    /**
     * Runs on mainDispatcher and picks the granted state or the not-granted error from
     * canAllocateAd().
     */
    fun checkPrivacyPolicy() {
        viewModelScope.launch(mainDispatcher) {
            if (canAllocateAd()) {
                emitState(SolraTorState.PrivacyPolicyGranted)
            } else {
                emitState(SolraTorState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
            }
        }
    }

    fun loadConfigs() {
        // Runs in viewModelScope next to the zip below; its result reaches the fragment through
        // updateEventZone, not through state.
        viewModelScope.launch {
            loadEventZoneEnabled()
        }
        val remoteConfig = feedRemoteConfigService.getFeedRemoteConfig()
        val remoteConfigForOptInPop = feedRemoteConfigService.isOptInPopEnabled
        // Waits for both the config and the opt-in flag. If either one fails, the whole call ends
        // in UnknownError.
        val disposable = Single.zip(
            remoteConfig,
            remoteConfigForOptInPop,
            { t1, t2 -> listOf(t1, t2) },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ results ->
                // remoteConfig
                val remoteConfig = results[0] as FeedRemoteConfig
                // remoteConfigForOptInPop
                val remoteConfigForOptInPop = results[1] as Boolean

                val messageBuilder = StringBuilder()
                    .appendLine("loadConfigs.")
                    .appendLine("\tisAutoLoadingEnabled: ${remoteConfig.autoLoadingEnabled}")
                    .appendLine("\tfeedRemoteConfig: $remoteConfig")
                    .appendLine("\tisOptInPopEnabled: $remoteConfigForOptInPop")
                BuzzLog.d("SolraTorFragmentViewModel", messageBuilder.toString())

                isAutoLoadingEnabled = remoteConfig.autoLoadingEnabled

                val filterNames = remoteConfig.getFilterNames(0)
                val list = mutableListOf<SolraTorFilterItem>()
                // The selection carries over by index. getSelectedFilterIndex still reads the old
                // list here, because filterItemList is replaced only after the loop. Example: with
                // index 2 selected and four names in the config, item 2 comes out selected.
                filterNames.forEachIndexed { index, name ->
                    list += SolraTorFilterItem(name, index, index == getSelectedFilterIndex())
                }
                filterItemList.value = list

                optInPopUseCase.setOptInPopEnabled(remoteConfigForOptInPop)

                emitState(SolraTorState.ConfigsLoaded(remoteConfig))
            }, {
                val message = "SolraTorFragmentViewModel loadConfigs error: $it"
                emitState(SolraTorState.UnknownError(message))
            })
        disposables.add(disposable)
    }

    /**
     * Emits a loading state first, then loads the filter's items. When fetchFromRemote is false,
     * the loader's cache is tried first and an empty cache leads to a forced fetch; other cache
     * errors pass straight through.
     */
    fun loadFilterList(initial: Boolean, fetchFromRemote: Boolean, filterIndex: Int, scrollTo: ScrollTo) {
        if (initial) {
            emitState(SolraTorState.InitialListLoading)
        } else {
            emitState(SolraTorState.ListLoading)
        }

        val loadItemsSingle: Single<List<FeedListItem>> = if (fetchFromRemote) {
            fetchItemList(filterIndex, isForce = true)
        } else {
            getCachedItemList(filterIndex)
                .onErrorResumeNext {
                    // getCachedItemList signals an empty cache as EMPTY_RESPONSE. Only that error
                    // type falls through to a network fetch.
                    val error = AdError(it)
                    if (error.adErrorType == AdError.AdErrorType.EMPTY_RESPONSE) {
                        fetchItemList(filterIndex, isForce = true)
                    } else {
                        Single.error(it)
                    }
                }
        }

        val disposable = loadItemsSingle
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { items ->
                    isFirstFilterLoadFailed = false
                    if (initial) {
                        emitState(SolraTorState.InitialListLoaded(items.toMutableList()))
                    } else {
                        emitState(SolraTorState.ListLoaded(items.toMutableList(), scrollTo))
                    }
                },
                { throwable ->
                    val error = AdError(throwable)
                    BuzzLog.d(TAG, "loadFilterList error. type: ${error.adErrorType}, message: ${error.message}")
                    // Maps AdError types to states. The CampaignError branches keep state.value as
                    // the state to return to, so state must be non-null by then.
                    when (error.adErrorType) {
                        AdError.AdErrorType.CONNECTION_TIMEOUT ->
                            emitState(SolraTorState.NetworkError(error))

                        AdError.AdErrorType.SERVER_ERROR -> emitState(SolraTorState.ServerError(error))

                        // An empty or pending response counts as a campaign error. Only on the All
                        // filter does it also block auto loading and the ElreRex detail page.
                        AdError.AdErrorType.WAITING_FOR_RESPONSE, AdError.AdErrorType.EMPTY_RESPONSE -> {
                            if (filterIndex == ALL_FILTER_INDEX) {
                                isFirstFilterLoadFailed = true
                            }
                            emitState(SolraTorState.CampaignError(error, state.value!!))
                        }

                        // Age policy failures also become CampaignError; isAgePolicyError tells
                        // them apart by the stored error type.
                        AdError.AdErrorType.GOOGLE_AGE_POLICY ->
                            emitState(SolraTorState.CampaignError(error, state.value!!))

                        AdError.AdErrorType.INVALID_PARAMETERS ->
                            emitState(SolraTorState.ServerError(error))

                        AdError.AdErrorType.PRIVACY_POLICY_NOT_ALLOWED,
                        AdError.AdErrorType.NOT_INITIALIZED,
                        AdError.AdErrorType.UNKNOWN,
                        -> {
                            val message = "SolraTorFragmentViewModel loadFilterList error. type: ${error.adErrorType}, message: ${error.message}"
                            emitState(SolraTorState.UnknownError(message))
                        }

                        else -> {}
                    }
                },
            )
        disposables.add(disposable)
    }

    /**
     * Reads the loader's cached items for the filter's request data without network access. An
     * empty cache turns into an EMPTY_RESPONSE AdError, and missing request data turns into a
     * plain Exception.
     */
    fun getCachedItemList(filterIndex: Int): Single<List<FeedListItem>> {
        BuzzLog.d(TAG, "getCachedItemList filterIndex: $filterIndex")
        return feedRemoteConfigService.getFeedRemoteConfig()
            .flatMap {
                val initialItemsSequenceIndex = 0
                val filterNames = it.getFilterNames(initialItemsSequenceIndex)
                val filterName = filterNames[filterIndex]
                val requestData =
                    it.getRequestData(initialItemsSequenceIndex, filterName)
                        ?: return@flatMap Single.error(Exception("FeedRequestData is null"))
                val feedListItemLoader = feedItemLoaderManager.getFeedListItemLoader(feedConfig)
                val cachedFeedList = feedListItemLoader.loadCache(
                    false,
                    requestData.revenueTypes,
                    requestData.categories,
                    requestData.cpsCategories,
                    requestData.shouldLoadArticle,
                    requestData.requestTarget,
                    requestData.adnetworkCampaignTypes,
                    requestData.forceRevenueTypes,
                )

                if (cachedFeedList.isEmpty()) {
                    Single.error(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                } else {
                    Single.just(cachedFeedList)
                }
            }
    }

    /**
     * Fetches with the given force flag and records success or failure in isFeedLoadFailed. It
     * then returns the loader's whole cache for the filter rather than the fetch result itself.
     */
    fun fetchItemList(filterIndex: Int, isForce: Boolean): Single<List<FeedListItem>> {
        return feedRemoteConfigService.getFeedRemoteConfig()
            .flatMap { config ->
                val initialItemsSequenceIndex = 0
                val filterNames = config.getFilterNames(initialItemsSequenceIndex)
                val filterName = filterNames[filterIndex]
                val requestData =
                    config.getRequestData(initialItemsSequenceIndex, filterName)
                        ?: return@flatMap Single.error(Exception("FeedRequestData is null"))

                feedItemLoaderManager.getFeedListItemLoader(feedConfig).fetch(
                    isForce,
                    requestData.revenueTypes,
                    requestData.categories,
                    requestData.cpsCategories,
                    requestData.shouldLoadArticle,
                    requestData.requestTarget,
                    requestData.adnetworkCampaignTypes,
                    requestData.forceRevenueTypes,
                )
            }
            .doOnSuccess {
                isFeedLoadFailed = false
            }
            .doOnError {
                isFeedLoadFailed = true
            }
            .onErrorResumeNext { throwable ->
                Single.error<List<FeedListItem>>(AdError(throwable))
            }
            .flatMap {
                getCachedItemList(filterIndex)
            }
    }

    /**
     * The counter rises before the check, so presses 1 to 3 retry and press 4 gives up. From
     * NetworkError it finishes. From CampaignError it finishes on the All filter or otherwise
     * switches to All, which resets the counter. From any other state a press finishes at once.
     */
    fun onRefreshButtonClicked() {
        refreshButtonClicked = true
        retryCount += 1
        when (state.value) {
            is SolraTorState.NetworkError -> {
                if (retryCount > 3) {
                    emitState(SolraTorState.Finish)
                } else {
                    // Treated as an initial load only on the All filter. The load forces a remote
                    // fetch, and this branch also reloads the event zone and ElreRex entry.
                    loadFilterList(getSelectedFilterIndex() == ALL_FILTER_INDEX, true, getSelectedFilterIndex(), ScrollTo.TOP)
                    viewModelScope.launch {
                        loadEventZoneEnabled()
                    }
                    updateElreRexEntry()
                }
            }

            is SolraTorState.CampaignError -> {
                if (retryCount > 3) {
                    if (getSelectedFilterIndex() == ALL_FILTER_INDEX) {
                        emitState(SolraTorState.Finish)
                    } else {
                        onFilterClicked(ALL_FILTER_INDEX)
                    }
                } else {
                    loadFilterList(getSelectedFilterIndex() == ALL_FILTER_INDEX, true, getSelectedFilterIndex(), ScrollTo.TOP)
                }
            }

            else -> {
                emitState(SolraTorState.Finish)
            }
        }
    }

    fun resetRetryCount() {
        retryCount = 0
    }

    /**
     * Passes the ad interaction on to both the profile banner and opt-in pop use cases.
     */
    fun setUserInteractedWithAd() {
        profileBannerUseCase.setUserInteractedWithAd()
        optInPopUseCase.setUserInteractedWithAd()
    }

    fun setPrivacyPolicyBottomSheetShown(shown: Boolean) {
        privacyPolicyBottomSheetShown = shown
    }

    fun isPrivacyPolicyBottomSheetShown(): Boolean {
        return privacyPolicyBottomSheetShown
    }

    /**
     * Age policy errors zero the displayed total and hide the profile banner.
     */
    fun onAgePolicyError() {
        totalReward.value = 0
        showProfileBanner.value = false
    }

    fun isAgePolicyError(): Boolean {
        return if (state.value is SolraTorState.CampaignError) {
            (state.value as SolraTorState.CampaignError).adError.adErrorType == AdError.AdErrorType.GOOGLE_AGE_POLICY
        } else {
            false
        }
    }

    /**
     * Clears any toast id and restarts the flow at Created, keeping the current state as the
     * previous one.
     */
    fun onFragmentStateChanged() {
        toastMessageId.value = 0
        emitState(SolraTorState.Created(state.value))
    }

    /**
     * Runs on each resume. It may restart the flow after a privacy error, shows the pending
     * ElreRex interstitial, reloads the list from cache when the BI session has expired, and
     * rechecks the profile banner and the pop activation dialog.
     */
    fun onFragmentResume() {
        // A privacy policy error state starts over from Created once ads can be allocated again.
        if (state.value is SolraTorState.PrivacyPolicyNotGrantedError ||
            state.value is SolraTorState.PrivacyPolicyRevokedError
        ) {
            if (privacyPolicyManager.canAllocateAd()) {
                emitState(SolraTorState.Created(state.value))
                return
            }
        }

        // Set by onElreRexDetailPageShowed. Coming back from the detail page is what triggers the
        // interstitial, with the state saved before the page opened.
        if (state.value is SolraTorState.CheckElreRexInterstitial) {
            val returnState = (state.value as SolraTorState.CheckElreRexInterstitial).returnState
            elreRexViewModelHelper.showElreRexInterstitial(returnState)
            updateElreRexEntry()
        }

        // An expired session reloads the current filter from cache (a fetch only if the cache is
        // empty) and keeps the scroll position.
        if (biEventTracker.isSessionExpired()) {
            loadFilterList(false, false, getSelectedFilterIndex(), ScrollTo.STAY)
        }

        val subPro = feedRemoteConfigService.buzzBenefitUserProfileBannerEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        // When the remote flag is on, profileBannerUseCase decides from the
                        // current user profile; when it is off, the banner is hidden.
                        showProfileBanner.value =
                            profileBannerUseCase.canShowProfileBanner(requireUserProfile())
                    } else {
                        showProfileBanner.value = false
                    }
                },
                {
                    BuzzLog.e(TAG, "getBuzzBenefitUserProfileBannerEnabled error", it)
                },
            )
        disposables.add(subPro)

        val subOptInPop = feedRemoteConfigService.buzzBenefitPopActivationModalEnabled
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it) {
                        val shouldShowOptInAndShowPopButton =
                            optInPopUseCase.shouldShowOptInAndShowPopDialog()
                        if (shouldShowOptInAndShowPopButton) {
                            BuzzLog.d(
                                "SolraTorFragmentViewModel",
                                "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is true",
                            )
                            // 재실행 되기 전까지는 다이얼로그를 보여주지 않도록 처리
                            optInPopUseCase.setDoNotShowDialogUntilRestartSolraTor()
                            // The use case instance goes inside the state, so the dialog can act
                            // on it directly.
                            emitState(
                                SolraTorState.ShowPopActivationModalDialog(
                                    optInPopUseCase,
                                ),
                            )
                        } else {
                            BuzzLog.d(
                                "SolraTorFragmentViewModel",
                                "showOptInPopAndShowPopDialogIfNeeded: shouldShowOptInAndShowPopButton is false",
                            )
                        }
                    } else {
                        BuzzLog.d(
                            "SolraTorFragmentViewModel",
                            "BuzzBenefitPopActivationModalEnabled remote config is false",
                        )
                    }
                },
                {
                    BuzzLog.e(TAG, "getBuzzBenefitPopActivationModalEnabled error", it)
                },
            )
        disposables.add(subOptInPop)
    }

    fun onPrivacyPolicyGranted() {
        emitState(SolraTorState.PrivacyPolicyGranted)
    }

    fun onPrivacyPolicyRevoked() {
        emitState(SolraTorState.PrivacyPolicyRevokedError(privacyPolicyManager))
    }

    fun onInquiryButtonClicked() {
        showInquiryPage.value = true
    }

    fun onOpenPrivacyPolicyButtonClicked() {
        openPrivacyPolicyPage.value = true
    }

    fun onPrivacyPolicyButtonClicked() {
        emitState(SolraTorState.PrivacyPolicyNotGrantedError(privacyPolicyManager))
    }

    fun onPopActivationFailed() {
        emitState(SolraTorState.Idle(state.value))
    }

    /**
     * Collapses the app bar even when the same filter is tapped again. A new filter resets the
     * retry budget and fetch failure flag, moves the selection, loads from cache with scroll to
     * top, and logs the click with the filter's name.
     */
    fun onFilterClicked(filterIndex: Int) {
        collapseAppBar.value = true
        if (filterIndex == getSelectedFilterIndex()) {
            return
        }

        resetRetryCount()
        isFeedLoadFailed = false

        // The selection has to change before loadFilterList. Later calls such as
        // onRefreshButtonClicked read the selected index from this list.
        filterItemList.value = filterItemList.value?.mapIndexed { index, item ->
            SolraTorFilterItem(item.name, item.index, index == filterIndex)
        }
        loadFilterList(false, false, filterIndex, ScrollTo.TOP)

        val name = filterItemList.value!![filterIndex].name
        biEventTracker.sendEvent_Feed_AdFilterClick(name, filterIndex)
    }

    /**
     * Returns ALL_FILTER_INDEX only when the list is null. If no item is selected, indexOfFirst
     * gives -1.
     */
    fun getSelectedFilterIndex(): Int {
        return filterItemList.value?.indexOfFirst { it.isSelected }
            ?: ALL_FILTER_INDEX
    }

    /**
     * The JvmName keeps this method's JVM name apart from the getter Kotlin generates for the
     * biEventTracker property.
     */
    @JvmName("biEventTrackerOf")
    internal fun getBiEventTracker() = biEventTracker

    fun onSwipeUpAndScrollDown() {
        showScrollToTopButton.value = false
    }

    fun onSwipeDownAndScrollUp() {
        // The scroll-to-top button appears only when scrolling up while the app bar is collapsed.
        showScrollToTopButton.value = (getAppBarCollapseState().value == AppBarCollapseState.COLLAPSED)
    }

    fun setNewAppBarCollapseState(newState: AppBarCollapseState) {
        appBarCollapseState.value = newState
    }

    /**
     * Logs the click and asks the fragment to collapse the app bar through collapseAppBar.
     */
    fun onScrollInducerButtonClicked() {
        biEventTracker.sendEvent_Feed_ScrollDownForMoreClick()
        collapseAppBar.value = true
    }

    /**
     * Auto loads the next page only while Idle, with auto loading enabled and no failed fetch. It
     * fetches only when the last visible position is within the final two cached items; with 20
     * cached items, position 18 or 19 triggers it, since 18 > 17.
     */
    fun onItemListScrollStateIdle(lastVisibleItemPosition: Int) {
        if (state.value !is SolraTorState.Idle || !isAutoLoadingEnabled || isFeedLoadFailed) {
            return
        }

        val disposable = getCachedItemList(getSelectedFilterIndex())
            .flatMap {
                if (it.isNotEmpty() && lastVisibleItemPosition > it.size - 3 && !isFirstFilterLoadFailed) {
                    fetchItemList(getSelectedFilterIndex(), isForce = false)
                } else {
                    // Not near the end, or the All filter failed: no fetch is made, and an empty
                    // ListLoaded is still emitted below.
                    Single.just(listOf<FeedListItem>())
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Keeps the scroll position. onListLoaded then returns the flow to Idle, which
                    // re-arms this method.
                    emitState(SolraTorState.ListLoaded(it.toMutableList(), ScrollTo.STAY))
                },
                {
                    BuzzLog.e(TAG, "Auto loading error.", it)
                },
            )
        disposables.add(disposable)
    }

    fun onListLoaded() {
        emitState(SolraTorState.Idle(state.value))
    }

    /**
     * Returns an empty string when there is no filter list.
     */
    fun getCurrentFilterName() = filterItemList.value?.get(getSelectedFilterIndex())?.name ?: ""

    internal fun getFilterIndexFromName(filterName: String): Int {
        // If filterName is empty, return default value 0 means ALL
        if (filterName.isEmpty()) {
            BuzzLog.e(TAG, "filterName is empty. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }

        // A missing list and an unknown name both end up as -1, which maps to ALL_FILTER_INDEX.
        val index = filterItemList.value?.indexOfFirst { it.name == filterName } ?: -1
        if (index == -1) {
            BuzzLog.e(TAG, "Cannot find filter index from name: $filterName. Return ALL_FILTER_INDEX.")
            return ALL_FILTER_INDEX
        }
        return index
    }

    /**
     * On failure the last known entry stays. A disabled placeholder entry is set only if none has
     * been loaded yet, so observers always get a value.
     */
    fun updateElreRexEntry() {
        viewModelScope.launch {
            try {
                val entry = elreRexService.getElreRexEntry()
                elreRexEntry.value = entry
            } catch (e: Exception) {
                if (elreRexEntry.value == null) {
                    elreRexEntry.value = ElreRexEntry(
                        false,
                        "",
                        "",
                        false,
                    )
                }
            }
        }
    }

    /**
     * Sets the ElreRex flag from whether a unit exists; an exception keeps the previous value. It
     * then takes the roulette flag from the booster setting, or from remote config when the
     * booster is off, and publishes both.
     */
    private suspend fun loadEventZoneEnabled() {
        try {
            val elreRexUnit = elreRexService.getElreRexUnit()
            isElreRexEnabled = elreRexUnit != null
        } catch (e: Exception) {
            BuzzLog.d(TAG, "elreRexService.getElreRexUnit is Failure.")
        }

        if (isBuzzBoosterEnabled()) {
            // A missing setting is null, and the == true check turns that into false.
            isRouletteEnabled = (BuzzBooster.instance.getBooleanSetting(BuzzBooster.SETTING_KEY_ROULETTE_ENABLED) == true)
        } else {
            // This path updates isRouletteEnabled when the subscription delivers. The
            // EventZoneState built below uses the value stored at that moment;
            // processPrivacyPolicyGrantedState publishes the flags again later.
            val rouletteEnabledDisposable = feedRemoteConfigService.isFeedRouletteEnabled
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ rouletteEnabled ->
                    isRouletteEnabled = rouletteEnabled
                }, { e ->
                    BuzzLog.e(TAG, "Failed to retrieve roulette enabled", e)
                })
            disposables.add(rouletteEnabledDisposable)
        }

        val isEnabledEvent = isElreRexEnabled || isRouletteEnabled
        if (isEnabledEvent) {
            updateEventZone.value = EventZoneState(isElreRexEnabled, isRouletteEnabled)
        } else {
            updateEventZone.value = EventZoneState(isElreRexEnabled = false, isRouletteEnabled = false)
        }
    }

    /**
     * Removes the booster listener under the same check used to add it, clears the banner view
     * model and every subscription, and then sends the session end event.
     */
    override fun onCleared() {
        if (isBuzzBoosterEnabled()) {
            BuzzBooster.instance.removeUserEventListener(boosterUserEventListener)
        }
        buzzBannerViewModel.onCleared()
        disposables.clear()
        biEventTracker.sendEvent_Feed_SessionEnd()
        super.onCleared()
    }

    fun boosterBannerOnLoading() {
        boosterBannerVisible.value = false
    }

    fun boosterBannerOnSuccess() {
        boosterBannerVisible.value = true
    }

    fun boosterBannerOnError() {
        boosterBannerVisible.value = false
    }

    /**
     * Shows the try-again toast when the All filter failed and the screen is in a CampaignError,
     * or when no ElreRex unit exists. Otherwise it opens the detail page. It uses postValue
     * because it may resume off the main thread.
     */
    suspend fun tryOpenElreRexDetailPage() {
        if (state.value is SolraTorState.CampaignError && isFirstFilterLoadFailed) {
            toastMessageId.postValue(
                R.string.zenvitec_feed_lucky_box_error_message_try_again,
            )
        } else {
            val elreRexUnit = elreRexService.getElreRexUnit()
            if (elreRexUnit == null) {
                toastMessageId.postValue(
                    R.string.zenvitec_feed_lucky_box_error_message_try_again,
                )
            } else {
                openElreRexDetailPage()
            }
        }
    }

    /**
     * The current state must be non-null, because it becomes the state to return to. The
     * interstitial starts loading as the page opens, so it can be ready for onFragmentResume.
     */
    suspend fun openElreRexDetailPage() {
        val currentState = state.value!!
        val elreRexUnit = elreRexService.getElreRexUnit()
        emitState(SolraTorState.ShowElreRexDetailPage(currentState, elreRexUnit))
        elreRexViewModelHelper.loadInterstitial()
    }

    fun getShowInquiryPage(): LiveData<Boolean> {
        return showInquiryPage
    }

    fun getRefreshButtonClicked(): Boolean {
        return refreshButtonClicked
    }

    fun getShowProfileBanner(): LiveData<Boolean> {
        return showProfileBanner
    }

    fun getOpenPrivacyPolicyPage(): LiveData<Boolean> {
        return openPrivacyPolicyPage
    }

    /**
     * Hiding the loading view also ends the refresh-driven flag set by onRefreshButtonClicked.
     */
    fun setShowLoadingView(isShow: Boolean) {
        showLoadingView.value = isShow
        if (!isShow) {
            refreshButtonClicked = false
        }
    }

    fun getRetryCount(): Int {
        return retryCount
    }

    /**
     * Reports whether the roulette game can launch; any error counts as false. When there is no
     * sdkFeedGame, body is never called.
     */
    fun checkRouletteAvailability(body: (Boolean) -> Unit) {
        BuzzLog.d(TAG, "checkRouletteAvailability")
        if (sdkFeedGame != null) {
            val disposable = sdkFeedGame.launch(getApplication())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isAvailable ->
                        body(isAvailable)
                    },
                    {
                        body(false)
                    },
                )
            disposables.add(disposable)
        }
    }

    /**
     * Starts the roulette game with a listener that ignores both outcomes. With no game it does
     * nothing.
     */
    fun navigateToRoulette(activity: Activity) {
        sdkFeedGame?.start(activity, object : FeedGameStartListener {
            override fun onSuccess() {}

            override fun onFailure() {}
        })
    }

    /**
     * Straight pass-throughs of remote config and ElreRex service values, used by the fragment and
     * the ElreRex helper.
     */
    internal fun getBuzzBenefitHeaderEnabled(): Single<Boolean> {
        return feedRemoteConfigService.buzzBenefitHeaderEnabled
    }

    internal fun getElreRexInterstitialUnitId(): Single<String> {
        return feedRemoteConfigService.elreRexInterstitialUnitId
    }

    internal suspend fun getElreRexUnit(): ElreRexUnit? {
        return elreRexService.getElreRexUnit()
    }

    internal fun getElreRexInterstitialBannerPlacementId(): Single<String> {
        return feedRemoteConfigService.elreRexInterstitialBannerPlacementId
    }

    /**
     * The interstitial ad the helper has loaded after loadInterstitial; null until then.
     */
    fun getElreRexInterstitialNativeAd(): NativeAd? {
        return elreRexViewModelHelper.interstitialAd
    }

    fun onElreRexDetailPageShowed(returnState: SolraTorState) {
        emitState(SolraTorState.CheckElreRexInterstitial(returnState))
    }

    /**
     * Returns to the state saved before the interstitial. If the state is not
     * ShowElreRexInterstitial, it logs and falls back to Idle wrapping the current state.
     */
    fun onElreRexInterstitialCloseButtonClicked() {
        val returnState = if (state.value is SolraTorState.ShowElreRexInterstitial) {
            (state.value as SolraTorState.ShowElreRexInterstitial).returnState
        } else {
            BuzzLog.e(TAG, "onElreRexInterstitialCloseButtonClicked: state is not ShowElreRexInterstitial")
            SolraTorState.Idle(state.value)
        }
        emitState(returnState)
    }

    fun isBuzzBoosterEnabled(): Boolean = SelbeRenBenefitBase.getInstance().isBuzzBoosterEnabled

    companion object {
        /**
         * Index of the first filter, treated as the All filter by the retry, total reward and auto
         * loading rules.
         */
        const val ALL_FILTER_INDEX = 0
        const val DEFAULT_TAB_INDEX = 0
        /**
         * Fallback header total, used at start and whenever the computed total is missing or
         * another filter is selected.
         */
        const val DEFAULT_TOTAL_REWARD = 135000

        private const val TAG = "SolraTorFragmentViewModel"
    }
}
