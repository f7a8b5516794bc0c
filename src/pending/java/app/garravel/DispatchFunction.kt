/*
 * Lets one Rx Function class stand in for many Kotlin mapper objects. The constructor takes the
 * mapper and an integer code; apply casts the mapper to the type that code names and passes the
 * input to it, or passes both to a static helper. Input and output are untyped, so the caller must
 * pair each code with the matching mapper and an input of the right type, or a cast in apply fails
 * at run time. Several codes also cast the result, so its type is checked at that point.
 */
package app.garravel

import app.adultplus.MultiMapper
import app.splash.SplashAction
import externalauth.ExternalAuthProviderMapper
import benefit.extauth.ui.ExternalAuthProviderTransform
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.CampaignActionServiceImpl
import com.zenvitec.booster.internal.feature.campaign.infrastructure.service.ReferralServiceImpl
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.selberen.benefit.extauth.data.network.ExternalAuthRetrofitClient
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountAuthorizationStateRepositoryImpl
import com.zenvitec.selberen.benefit.extauth.data.repository.ExternalAuthAccountRepositoryImpl
import com.zenvitec.selberen.benefit.extauth.domain.model.AccountAuthorizationState
import com.zenvitec.selberen.benefit.extauth.domain.model.ExternalAuthAccount
import com.zenvitec.selberen.benefit.externalprofile.domain.model.ExternalProfile
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModel
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorInitMapper
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource
import com.lorsatra.wplay.helpers.MapperFunction
import com.lorsatra.wplay.party.chat.BaseChatFragment
import com.lorsatra.wplay.party.chat.BaseChatFragmentUnaryAdapter
import hubsteps.HubStepMapper
import io.reactivex.functions.Function
import externalprofile.mapping.ExternalProfileTransformer

/**
 * Adapts a wrapped function to an Rx [Function]; [kind] selects which wrapped function type is expected.
 */
class DispatchFunction(@JvmField val function: Function1<*, *>?, @JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val implementation = function
        // Codes are matched from 0 to 28; any other value, negative ones included, goes to the
        // final branch, which expects a ScrollToTopVisibilityObserver, as codes 8 and 23 do.
        return when (kind) {
            // Only this code also casts the input, to a list of events, before calling the delete
            // function, which returns the repository's Completable.
            0 -> (implementation as DeleteEventsFunction).invoke(input as List<Event>)
            1 -> (implementation as ExternalAuthRetrofitClient.ListMapper).invoke(input)
            2 -> (implementation as RemoteCampaignDataSource.CampaignPageResponseMapper).invoke(input)
            3 -> (implementation as RemoteCampaignDataSource.CampaignResponseMapper).invoke(input)
            // Codes 4, 17, 18 and 19 call a static helper with the mapper and the input instead of
            // invoking the mapper directly.
            4 -> RemoteCampaignDataSource.CampaignPageResponseMapper.mapCampaignDetails(
                implementation as RemoteCampaignDataSource.CampaignPageResponseMapper.CampaignDetailsMapper,
                input
            )
            // The result cast makes a mapper that returns a different type fail inside apply.
            5 -> (implementation as ExternalAuthAccountAuthorizationStateRepositoryImpl.Mapper).invoke(input) as AccountAuthorizationState
            6 -> (implementation as ExternalAuthAccountRepositoryImpl.Mapper).invoke(input) as ExternalAuthAccount
            7 -> (implementation as ExternalAuthProviderMapper).invoke(input)
            // Code 8 uses the same mapper type as code 23 and the default branch, but it also
            // casts the result to Campaign.
            8 -> (implementation as ScrollToTopVisibilityObserver).invoke(input) as Campaign
            9 -> (implementation as MultiMapper).invoke(input) as Boolean
            // Codes 10 and 11 behave identically; code 12 differs only by casting the result to
            // Unit.
            10 -> (implementation as SplashAction).invoke(input)
            11 -> (implementation as SplashAction).invoke(input)
            12 -> (implementation as SplashAction).invoke(input) as Unit
            13 -> (implementation as ExternalAuthProviderTransform).invoke(input)
            14 -> (implementation as CampaignActionServiceImpl.CampaignDetailsMapper2).invoke(input)
            15 -> (implementation as ReferralServiceImpl.ReferralAuthorizationMapper).invoke(input) as ReferralAuthorizationResult
            16 -> (implementation as ReferralServiceImpl.ReferralVerificationMapper).invoke(input) as ReferralVerificationResult
            // Code 17 is the only one that passes the mapper uncast, so the helper receives it as
            // given, possibly null.
            17 -> SessionRemoteDataSource.applyFunction(implementation, input)
            18 -> BaseChatFragment.invokeFunction(implementation as BaseChatFragmentUnaryAdapter, input)
            19 -> BaseChatFragment.invokeMapper(implementation as MapperFunction, input)
            20 -> (implementation as ExternalProfileTransformer).invoke(input) as ExternalProfile
            // Codes 21, 22, 26 and 28 name mapper types that are used without an import, so they
            // resolve from this package.
            21 -> (implementation as HubSingleMapper).invoke(input)
            22 -> (implementation as HubChainMapper).invoke(input)
            23 -> (implementation as ScrollToTopVisibilityObserver).invoke(input)
            24 -> (implementation as SolraTorInitMapper).invoke(input)
            25 -> (implementation as HubStepMapper).invoke(input)
            26 -> (implementation as HubFlatMapper).invoke(input)
            27 -> (implementation as SolraTorFragmentViewModel.FetchItemListErrorHandler).invoke(input)
            28 -> (implementation as HubNextMapper).invoke(input)
            else -> (implementation as ScrollToTopVisibilityObserver).invoke(input)
        }
    }
}
