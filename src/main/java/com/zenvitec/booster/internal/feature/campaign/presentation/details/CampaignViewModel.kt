/*
 * Backs a campaign details screen with one LiveData of ViewState, which an observer reads after
 * calling one of the two loadCampaign overloads. Each load posts a loading state, then runs the
 * campaign fetch, the config fetch and the stored page-state fetch in parallel, and posts either
 * their combined result or an error state. actionCampaign builds on a loaded state by merging the
 * details that a participation call returns. Every subscription goes into one CompositeDisposable,
 * which onCleared clears. campaignId is shared state: loads set it, and userEnteredPage and later
 * page-state fetches read it.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.Single

internal class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModel() {

    /**
     * Last campaign id sent as a page visit; trackVisitEvent compares against it to skip repeat
     * events.
     */
    var visitedCampaignId: String? = null

    /**
     * Holds every Rx subscription this model starts, so onCleared can dispose of work still in
     * flight.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    /**
     * Id used for page-state reads and writes; set by the id overload of loadCampaign before
     * fetching, or by the type overload after a successful fetch.
     */
    var campaignId: String = ""

    /**
     * Loading, error and loaded states are separate instances; fields left out take their
     * defaults, so an error state carries no campaign pair.
     */
    data class ViewState(
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true,
    )

    /**
     * Marks the current campaignId as entered, so it only targets the right campaign after a load
     * has set campaignId.
     */
    fun userEnteredPage() {
        updateCampaignPageState(CampaignPageState(campaignId, true))
    }

    fun loadCampaign(campaignType: CampaignType) {
        mutableViewState.postValue(
            ViewState(
                loading = true,
            ),
        )

        // The page-state fetch below uses the campaignId held before this load, not the id of the
        // campaign being fetched.
        val fetchCampaignSingle = fetchCampaign(userId, campaignType)
        val fetchBoosterConfigSingle = fetchBuzzBoosterConfig().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val fetchCampaignStateSingle = fetchCampaignPageState(campaignId).subscribeOn(io.reactivex.schedulers.Schedulers.io())

        disposables.add(
            Single.zip(fetchCampaignSingle, fetchBoosterConfigSingle, fetchCampaignStateSingle) { t1, t2, t3 -> listOf(t1, t2, t3) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { results ->
                        val campaign = results[0] as Campaign
                        // Indexes follow the order of the zip arguments, so reordering those
                        // sources breaks these casts.
                        val boosterConfig = results[1] as BuzzBoosterConfig
                        val pageState = results[2] as CampaignPageState
                        // Stored only on success, so userEnteredPage and the next page-state fetch
                        // use the id this load resolved.
                        campaignId = campaign.id
                        mutableViewState.postValue(
                            ViewState(
                                Pair(campaign, boosterConfig),
                                loading = false,
                                wasEnteredPage = pageState.isUserEntered,
                            ),
                        )
                    },
                    {
                        // If any of the three sources fails, zip fails as a whole and only an
                        // error state is posted.
                        BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
                        mutableViewState.postValue(
                            ViewState(
                                error = true,
                            ),
                        )
                    },
                ),
        )
    }

    fun loadCampaign(campaignId: String) {
        // Set before the fetches so the page-state read uses the requested id.
        this.campaignId = campaignId
        mutableViewState.postValue(
            ViewState(
                loading = true,
            ),
        )

        // Argument order here is (campaignId, userId), unlike the (userId, campaignType) call in
        // the other overload.
        val fetchCampaignSingle = fetchCampaign(campaignId, userId)
        val fetchBoosterConfigSingle = fetchBuzzBoosterConfig().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        val fetchCampaignStateSingle = fetchCampaignPageState(campaignId).subscribeOn(io.reactivex.schedulers.Schedulers.io())

        disposables.add(
            Single.zip(fetchCampaignSingle, fetchBoosterConfigSingle, fetchCampaignStateSingle) { t1, t2, t3 -> listOf(t1, t2, t3) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { results ->
                        val campaign = results[0] as Campaign
                        val boosterConfig = results[1] as BuzzBoosterConfig
                        val pageState = results[2] as CampaignPageState
                        mutableViewState.postValue(
                            ViewState(
                                Pair(campaign, boosterConfig),
                                loading = false,
                                wasEnteredPage = pageState.isUserEntered,
                            ),
                        )
                    },
                    {
                        BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
                        mutableViewState.postValue(
                            ViewState(
                                error = true,
                            ),
                        )
                    },
                ),
        )
    }

    fun actionCampaign(url: String) {
        // Does nothing unless a loaded campaign and config pair is currently held.
        viewState.value?.campaignConfigPair?.let { campaignConfigPair ->
            disposables.add(
                campaignActionService.participate(url, userId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { details ->
                            val campaign = campaignConfigPair.first
                            // Only the campaign's details are replaced; the config stays as
                            // loaded.
                            val newCampaign = campaign.copy(details = details)
                            val newConfigPair = campaignConfigPair.copy(first = newCampaign)
                            // Built with defaults, so wasEnteredPage becomes true here whatever
                            // the last load reported.
                            mutableViewState.postValue(ViewState(newConfigPair))
                        },
                        {
                            // A failed participation drops the loaded pair and leaves only the
                            // error flag.
                            mutableViewState.postValue(
                                ViewState(
                                    error = true,
                                ),
                            )
                        },
                    ),
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun trackVisitEvent(campaign: Campaign) {
        // Only a repeat of the last tracked id is skipped, so visiting A, then B, then A tracks
        // three events.
        if (visitedCampaignId == campaign.id) return
        visitedCampaignId = campaign.id
        val extras = mapOf(
            UserEventValueKey.PAGE_NAME to campaign.details.type.name,
        )
        UserEventTracker.track(UserEventType.PAGE_VISIT, extras)
    }
}
