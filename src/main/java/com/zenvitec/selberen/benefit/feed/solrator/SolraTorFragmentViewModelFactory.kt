/*
 * Builds the SolraTor feed view model for the Android ViewModelProvider. The constructor carries
 * the feed config, the entry point and three coroutine dispatchers, while every other dependency
 * is a property filled by the feed component inside create. Once injected, create hands all of
 * them, plus a new profile banner use case, to the view model constructor. Creation fails with
 * IllegalStateException when no feed component provider is registered under the SDK key.
 */
package com.zenvitec.selberen.benefit.feed.solrator

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangeTrackService
import com.zenvitec.selberen.benefit.feed.solrator.popmodal.OptInPopUseCase
import com.zenvitec.selberen.benefit.feed.solrator.profile.SolraTorProfileBannerUseCase
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.presentation.feed.SolvaLixConfigRepository
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.selberen.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.dagger.base.Injection
import kotlinx.coroutines.CoroutineDispatcher

class SolraTorFragmentViewModelFactory(
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {
    /**
     * These lateinit properties have no value until inject(this) runs in create, and reading any
     * of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    lateinit var feedRemoteConfigService: FeedRemoteConfigService
    internal lateinit var elreRexService: ElreRexService
    lateinit var baseRewardUseCase: BaseRewardUseCase
    lateinit var privacyPolicyManager: PrivacyPolicyManager
    lateinit var authManager: AuthManager
    lateinit var feedItemLoaderManager: FeedItemLoaderManager
    lateinit var optInPopUseCase: OptInPopUseCase
    lateinit var solvaLixConfigRepository: SolvaLixConfigRepository
    lateinit var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase
    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase
    internal lateinit var adIdChangeTrackService: AdIdChangeTrackService

    /**
     * Unlike the lateinit properties, these start as null and are passed to the view model even if
     * injection leaves them null.
     */
    var getExternalProfileUseCase: GetExternalProfileUseCase? = null
    var buzzRoulette: SdkFeedGame? = null

    /**
     * Injection runs again on every call, before the class check. The unchecked cast is needed
     * because the view model is built as its concrete type but returned as the requested T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Dependencies are injected into this factory's properties by the feed component
        val provider = Injection.providerMap["SelbeRenBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("SelbeRenBenefit must be initialized first")
        provider.getFeedComponent(feedConfig).inject(this)
        // Accepts SolraTorFragmentViewModel or any supertype of it, for example ViewModel itself;
        // any other class goes to the else branch.
        return if (modelClass.isAssignableFrom(SolraTorFragmentViewModel::class.java)) {
            // Created directly for each view model, not injected.
            val profileBannerUseCase = SolraTorProfileBannerUseCase()
            // Arguments are positional, so their order must match the view model constructor. The
            // Application is taken from the injected context.
            SolraTorFragmentViewModel(
                context.applicationContext as Application,
                feedConfig,
                entryPoint,
                mainDispatcher,
                ioDispatcher,
                defaultDispatcher,
                profileBannerUseCase,
                feedRemoteConfigService,
                elreRexService,
                baseRewardUseCase,
                privacyPolicyManager,
                authManager,
                feedItemLoaderManager,
                optInPopUseCase,
                buzzRoulette,
                getExternalProfileUseCase,
                solvaLixConfigRepository,
                remoteRetrieveTotalRewardUseCase,
                isRestrictedByFamiliesPolicyUseCase,
                adIdChangeTrackService,
            ) as T
        } else {
            // Thrown with no message, after injection has already run.
            throw IllegalArgumentException()
        }
    }
}
