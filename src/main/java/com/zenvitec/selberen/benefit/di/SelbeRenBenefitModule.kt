package com.zenvitec.selberen.benefit.di

import android.net.Uri
import android.content.Context
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.endpoint.BuildConfig
import com.zenvitec.lib.errortracker.BuzzErrorTracker
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.core.auth.AuthManager
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.selberen.benefit.core.network.PriorityContentApi
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.selberen.benefit.interactor.BuzzRouletteInteractor
import com.zenvitec.selberen.benefit.interactor.PopInteractor
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.pop.optin.OptInAndShowPopCommand
import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.SelbeRenFeed
import com.zenvitec.selberen.benefit.presentation.di.NativeComponent
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.selberen.benefit.presentation.interstitial.di.InterstitialComponent
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Bindings of the SDK's front component. Most of them are read from the base component, which is
 * built here once from the same context, app id and config and then handed to SelbeRenBenefitBase.
 */
@Module(subcomponents = [InterstitialComponent::class, NativeComponent::class])
object SelbeRenBenefitModule {

    @Provides
    @SelbeRenBenefitScope
    fun provideRetrofit(): Retrofit =
        // Retrofit needs a base url that ends in "/".
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL.trimEnd('/') + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @Provides
    @SelbeRenBenefitScope
    fun provideBaseComponent(
        context: Context,
        @AppId appId: String,
        config: SelbeRenBenefitConfig,
        retrofit: Retrofit,
    ): SelbeRenBenefitBaseComponent {
        val baseComponent = DaggerSelbeRenBenefitBaseComponent.factory()
            .create(context, appId, config, retrofit, provideFeedNavigator(config))
        // SelbeRenBenefitBase keeps the first component it is given, so the base graph and this one
        // share their scoped objects.
        SelbeRenBenefitBase.init(baseComponent)
        return SelbeRenBenefitBase.getInstance().benefitBaseComponent
    }

    // Read from SelbeRenBenefitBase, which provideBaseComponent fills before anything here needs it.
    @Provides
    fun provideCore(): SelbeRenBenefitCore = SelbeRenBenefitBase.getInstance().core

    @Provides
    fun providesAuthManager(core: SelbeRenBenefitCore): AuthManager = core.authManager

    @Provides
    fun providesIsRestrictedByFamiliesPolicyUseCase(core: SelbeRenBenefitCore): IsRestrictedByFamiliesPolicyUseCase =
        core.authManager.isRestrictedByFamiliesPolicyUseCase

    @Provides
    fun providesBaseRewardUseCase(component: SelbeRenBenefitBaseComponent): BaseRewardUseCase =
        component.baseRewardUseCase()

    @Provides
    fun providesGetExternalProfileUseCase(component: SelbeRenBenefitBaseComponent): GetExternalProfileUseCase =
        component.getExternalProfileUseCase()

    @Provides
    fun providesUnitManager(component: SelbeRenBenefitBaseComponent): UnitManager =
        component.unitManager()

    @Provides
    fun providesPrivacyPolicyManager(component: SelbeRenBenefitBaseComponent): PrivacyPolicyManager =
        component.privacyPolicyManager()

    @Provides
    fun providesPrivacyPolicyGrantUseCase(privacyPolicyManager: PrivacyPolicyManager): PrivacyPolicyGrantUseCase =
        privacyPolicyManager.getPrivacyPolicyGrantUseCase()

    @Provides
    fun providesPrivacyPolicyUiUseCase(privacyPolicyManager: PrivacyPolicyManager): PrivacyPolicyUiUseCase =
        privacyPolicyManager.getPrivacyPolicyUiUseCase()

    @Provides
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi =
        retrofit.create(BaseRewardServiceApi::class.java)

    @Provides
    fun providePriorityContentHttpClient(retrofit: Retrofit): PriorityContentApi =
        retrofit.create(PriorityContentApi::class.java)

    // Same store as the base component's, so both graphs read one user profile.
    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore =
        SelbeRenBenefitBaseModule.provideDataStore(context, appId)

    // The SDK's own Sentry DSN is not part of the app: the tracker reports to this machine, the
    // host of the API domain setting (com.lorsatra.wplay.BuildConfig).
    @Provides
    fun provideBuzzErrorTracker(context: Context): BuzzErrorTracker =
        BuzzErrorTracker.init(context, Uri.parse(com.lorsatra.wplay.BuildConfig.API_DOMAIN).let { "${it.scheme}://errortracker@${it.authority}/1" })

    @Provides
    @FeedUnitId
    fun provideFeedUnitId(config: SelbeRenBenefitConfig): String = config.feedConfig.unitId

    // Opens the feed of the config's default feed unit.
    @Provides
    fun provideFeedNavigator(config: SelbeRenBenefitConfig): SelbeRenNavigator =
        SelbeRenFeed.createFeedNavigator(config.getUnitConfig(FeedConfig::class.java)!!)

    // Null while the pop module is absent; the feed then shows no opt-in button.
    @Provides
    fun provideOptInAndShowPopCommand(
        config: SelbeRenBenefitConfig,
        dataStore: DataStore,
        context: Context,
    ): OptInAndShowCommand? =
        if (PopInteractor.hasPopConfig(config)) OptInAndShowPopCommand(dataStore, context) else null

    @Provides
    fun providesBuzzRoulette(): SdkFeedGame = BuzzRouletteInteractor.getBuzzRoulette()

    @Provides
    fun providesSelbeRenTheme(): SelbeRenTheme = SelbeRenTheme()
}
