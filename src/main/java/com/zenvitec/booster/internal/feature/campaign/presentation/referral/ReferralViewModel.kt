/*
 * Drives the referral-code screen: each public call posts Loading, runs use cases on the IO
 * scheduler, then posts one resulting ViewState to the viewState LiveData from the main thread.
 * Verify and authorize first resolve the current user's referral campaign to get the endpoint URL,
 * then call the matching use case and pair its result with the brand color theme. All
 * subscriptions are kept in one CompositeDisposable that is cleared together with the ViewModel.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers

internal class ReferralViewModel(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val userId: String
) : ViewModel() {

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Read-only view of the state; only this class can post new values.
     */
    val viewState: LiveData<ViewState>
        get() = mutableViewState

    fun loadInitialState() {
        // Loading is posted before subscribing, so the screen shows progress until the theme
        // arrives or the fetch fails.
        mutableViewState.postValue(ViewState.Loading)
        disposables.add(
            fetchBrandColorTheme()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        mutableViewState.postValue(ViewState.Idle(it))
                    },
                    {
                        // Any failure fetching the theme yields an Error with only the retry
                        // string resource set, so no theme reaches the screen in this case.
                        mutableViewState.postValue(
                            ViewState.Error(
                                messageStringRes = R.string.bst_retry_suggestion_message
                            )
                        )
                    }
                )
        )
    }

    fun verify(code: String) {
        // An empty code is rejected locally with a prompt to enter one, and neither Loading nor
        // any use case runs; a code of only spaces is not empty and passes this check.
        if (code.isEmpty()) {
            mutableViewState.postValue(
                ViewState.Error(
                    messageStringRes = R.string.bst_referral_input_code_text
                )
            )
            return
        }
        mutableViewState.postValue(ViewState.Loading)
        // The campaign fetch must finish before verification because the verification URL comes
        // from it; zipWith also waits for the theme, so a Pair arrives only when both succeed, and
        // a failure in either goes to the error branch.
        val single = fetchReferral().flatMap { referral ->
            verifyReferral(code, referral.verificationUrl, userId)
        }
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            single.subscribe(
                { (verifyCouponUseCaseResult, brandColorTheme) ->
                    if (verifyCouponUseCaseResult.verified) {
                        mutableViewState.postValue(
                            ViewState.Verified(
                                brandColorTheme = brandColorTheme
                            )
                        )
                    } else {
                        // A negative verification shows the message from the result rather than a
                        // string resource, so messageStringRes stays null.
                        mutableViewState.postValue(
                            ViewState.Error(
                                message = verifyCouponUseCaseResult.message
                            )
                        )
                    }
                },
                {
                    mutableViewState.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message
                        )
                    )
                }
            )
        )
    }

    fun authorize(code: String) {
        if (code.isEmpty()) {
            mutableViewState.postValue(
                ViewState.Error(
                    messageStringRes = R.string.bst_referral_input_code_text
                )
            )
            return
        }
        mutableViewState.postValue(ViewState.Loading)

        // Same chain as verify, but it reads the authorization URL and calls the authorize use
        // case.
        val single = fetchReferral().flatMap { referral ->
            authorizeReferral(code, referral.authorizationUrl, userId)
        }
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(
            single.subscribe(
                { (authorizeCouponUseCaseResult, brandColorTheme) ->
                    if (authorizeCouponUseCaseResult.authorized) {
                        mutableViewState.postValue(
                            ViewState.Authorized(
                                brandColorTheme = brandColorTheme,
                                campaignRewardMessage = authorizeCouponUseCaseResult.rewardMessage!!
                            )
                        )
                    } else {
                        // A refused authorization shows the result's errorMessage field, whereas
                        // verify reads a field named message.
                        mutableViewState.postValue(
                            ViewState.Error(
                                message = authorizeCouponUseCaseResult.errorMessage
                            )
                        )
                    }
                },
                {
                    mutableViewState.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message
                        )
                    )
                }
            )
        )
    }

    override fun onCleared() {
        // Disposing every pending chain keeps any callback from posting state after the ViewModel
        // is gone.
        disposables.clear()
        super.onCleared()
    }

    private fun fetchReferral(): Single<Referral> {
        // Asks for the user's campaign of the referral type and narrows it to its Referral; if the
        // returned campaign's type is not Referral, the cast in ReferralExtractor throws, map
        // reports that as an error, and the callers show the retry message.
        return fetchCampaign(userId, CampaignType.Referral)
            .subscribeOn(Schedulers.io())
            .map(ReferralExtractor)
    }

    /**
     * Each state is a complete snapshot for the screen; an Error normally has either message or
     * messageStringRes set, with the other left null.
     */
    sealed class ViewState {

        data class Idle(val brandColorTheme: BrandColorTheme) : ViewState()

        object Loading : ViewState()

        data class Verified(val brandColorTheme: BrandColorTheme) : ViewState()

        data class Authorized(val brandColorTheme: BrandColorTheme, val campaignRewardMessage: CampaignRewardMessage) : ViewState()

        data class Error(val message: String? = null, val messageStringRes: Int? = null) : ViewState()
    }

    // Pulls the referral details out of a campaign known to be of the referral type.
    private object ReferralExtractor : (Campaign) -> Referral {
        override fun invoke(campaign: Campaign): Referral {
            return (campaign.details.type as com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType.Referral)
                .component.campaignReferral.referral
        }
    }
}
