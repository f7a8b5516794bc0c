/*
 * Declares the Dagger component for the feed. Callers build it through Factory.create, handing in
 * every external dependency as a bound instance, and FeedModule derives the rest of the graph from
 * those. The graph is then used in two ways: by members injection into view-model factories, an
 * activity, a fragment, a view and FeedHandler, or by asking feedHandler() for a handler the graph
 * builds itself. Scoped providers in FeedModule live as long as the component instance, so code
 * that shares one component also shares those objects.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di

import android.content.Context
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexHorizontalFeedFragmentViewModelFactory
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler
import com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedPromotionView
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.presentation.feed.settings.SettingsFragment
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.dagger.base.qualifier.UnitId
import dagger.BindsInstance
import dagger.Component
import retrofit2.Retrofit

/**
 * Scoped to SelbeRenBenefitScope, so providers marked with that scope, such as the
 * FeedItemLoaderManager one, yield one instance per component rather than one per injection.
 */
@SelbeRenBenefitScope
@Component(modules = [FeedModule::class])
internal interface FeedComponent {

    /**
     * Every argument becomes a binding the graph can inject. The two plain Strings are told apart
     * only by their AppId and UnitId qualifiers, so swapping them at the call site still compiles
     * but injects the wrong ids.
     */
    @Component.Factory
    interface Factory {
        /**
         * optInAndShowCommand is the only nullable argument, so null may be passed for it, and any
         * injection site that asks for it must itself declare a nullable type.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance @AppId appId: String,
            @BindsInstance @UnitId unitId: String,
            @BindsInstance feedConfig: FeedConfig,
            @BindsInstance selbeRenBenefitConfig: SelbeRenBenefitBaseConfig,
            @BindsInstance privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            @BindsInstance privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
            @BindsInstance retrofit: Retrofit,
            @BindsInstance unitManager: UnitManager,
            @BindsInstance optInAndShowCommand: OptInAndShowCommand?,
            @BindsInstance authManager: AuthManager,
            @BindsInstance isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
            @BindsInstance baseRewardUseCase: BaseRewardUseCase,
            @BindsInstance getExternalProfileUseCase: GetExternalProfileUseCase,
            @BindsInstance buzzRoulette: SdkFeedGame,
            @BindsInstance dataStore: DataStore
        ): FeedComponent
    }

    /**
     * Members injection: the target object is built elsewhere, and these methods fill its injected
     * fields or setters from this graph, so the call must come before those members are read.
     */
    fun inject(solraTorFragmentViewModelFactory: SolraTorFragmentViewModelFactory)
    fun inject(elreRexHorizontalFeedFragmentViewModelFactory: ElreRexHorizontalFeedFragmentViewModelFactory)
    fun inject(elreRexActivity: ElreRexActivity)

    fun inject(feedHandler: FeedHandler)

    fun inject(feedPromotionView: FeedPromotionView)
    fun inject(settingsFragment: SettingsFragment)

    /**
     * Provision method: it returns a FeedHandler constructed by the graph, unlike
     * inject(feedHandler), which only fills in one that already exists.
     */
    fun feedHandler(): FeedHandler
}
