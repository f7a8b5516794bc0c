/*
 * Declares a closed set of states, each a singleton object or a data class carrying the data that
 * state needs, such as loaded feed items, remote config, ad errors or a privacy policy manager.
 * Several states hold another SolraTorState, so one value can record the state that came before it
 * or the state to go back to. Because the class is sealed, a `when` over it can be checked for all
 * cases.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.core.ad.AdError
import com.zenvitec.selberen.benefit.feed.solrator.popmodal.OptInPopUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.selberen.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager

sealed class SolraTorState {
    /**
     * beforeState is nullable, so a Created value may record no earlier state.
     */
    data class Created(val beforeState: SolraTorState?) : SolraTorState()

    object ProfileIsSet : SolraTorState()

    object UnrestrictedByFamiliesPolicy : SolraTorState()

    data class ConfigsLoaded(val feedRemoteConfig: FeedRemoteConfig) : SolraTorState()

    object PrivacyPolicyGranted : SolraTorState()

    object InitialListLoading : SolraTorState()

    data class InitialListLoaded(val itemList: List<FeedListItem>) : SolraTorState()

    object CheckAdIdChanged : SolraTorState()

    object ShowAdIdChangedDialog : SolraTorState()

    object CheckBaseReward : SolraTorState()

    data class ShowBaseRewardPopup(val baseReward: String) : SolraTorState()

    /**
     * returnState is required but elreRexUnit may be null. The internal modifier limits this state
     * to its module.
     */
    internal data class ShowElreRexDetailPage(
        val returnState: SolraTorState,
        val elreRexUnit: ElreRexUnit?
    ) : SolraTorState()

    /**
     * returnState can be any state, including another one that holds a returnState, so these
     * values can nest.
     */
    data class CheckElreRexInterstitial(val returnState: SolraTorState) : SolraTorState()

    data class ShowElreRexInterstitial(val returnState: SolraTorState) : SolraTorState()

    data class Idle(val beforeState: SolraTorState?) : SolraTorState()

    object ListLoading : SolraTorState()

    /**
     * scrollTo uses the ScrollTo type nested in SolraTorFragment.
     */
    data class ListLoaded(
        val itemList: List<FeedListItem>,
        val scrollTo: SolraTorFragment.ScrollTo
    ) : SolraTorState()

    object ShowProfileBottomSheet : SolraTorState()

    data class ShowPopActivationModalDialog(val optInPopUseCase: OptInPopUseCase) :
        SolraTorState()

    object ProfileNotSetError : SolraTorState()

    object RestrictedByFamiliesPolicyError : SolraTorState()

    data class PrivacyPolicyNotGrantedError(val privacyPolicyManager: PrivacyPolicyManager) :
        SolraTorState()

    data class PrivacyPolicyRevokedError(val privacyPolicyManager: PrivacyPolicyManager) :
        SolraTorState()

    data class NetworkError(val adError: AdError) : SolraTorState()

    /**
     * Unlike NetworkError and ServerError, this error keeps a non-null beforeState as well as the
     * AdError.
     */
    data class CampaignError(val adError: AdError, val beforeState: SolraTorState) :
        SolraTorState()

    data class ServerError(val adError: AdError) : SolraTorState()

    object Finish : SolraTorState()

    /**
     * Carries only a text message, with no AdError.
     */
    data class UnknownError(val debugMessage: String) : SolraTorState()
}
