/*
 * Dagger module that supplies the benefit SDK's shared dependencies: use cases handed over from
 * UserContextModule and SelbeRenBenefitCore, Retrofit service proxies, app-id keyed preference
 * storage, and a few scoped singletons. The nested NetworkModule binds each repository,
 * data-source and remote-config interface to one implementation. Together they mean callers ask
 * for interfaces while the implementation classes stay swappable here. Most bindings are unscoped;
 * only Gson, AdDataSource, BuzzCoviAgent and BuzzBannerWrapper are kept once per
 * SelbeRenBenefitScope component.
 */
package com.zenvitec.selberen.benefit.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.selberen.benefit.config.SelbeRenBenefitRemoteConfig
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore
import com.zenvitec.selberen.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.selberen.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.selberen.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.selberen.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.selberen.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.selberen.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.selberen.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.selberen.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.selberen.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.selberen.benefit.core.article.data.repository.ArticleRepositoryImpl
import com.zenvitec.selberen.benefit.core.article.data.source.ArticleDataSource
import com.zenvitec.selberen.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.article.domain.repository.ArticleRepository
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository
import com.zenvitec.selberen.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.selberen.benefit.core.io.DataStore
import com.zenvitec.selberen.benefit.core.io.PreferenceStore
import com.zenvitec.selberen.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.selberen.benefit.core.network.ExternalProfileServiceApi
import com.zenvitec.selberen.benefit.core.reward.data.repository.BaseRewardRepositoryImpl
import com.zenvitec.selberen.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.selberen.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.reward.domain.repository.BaseRewardRepository
import com.zenvitec.selberen.benefit.core.usercontext.di.UserContextModule
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.ClearUserContextUsecase
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase
import com.zenvitec.selberen.benefit.core.video.BuzzCoviAgent
import com.zenvitec.selberen.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.selberen.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.selberen.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.selberen.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.selberen.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.selberen.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.selberen.benefit.externalprofile.data.repository.ExternalProfileRepositoryImpl
import com.zenvitec.selberen.benefit.externalprofile.data.source.ExternalProfileDataSource
import com.zenvitec.selberen.benefit.externalprofile.data.source.remote.ExternalProfileDataSourceRetrofit
import com.zenvitec.selberen.benefit.externalprofile.domain.repository.ExternalProfileRepository
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.selberen.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.selberen.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.selberen.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.selberen.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigImpl
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.apiclient.ApiClientModule
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.lib.session.SessionModule
import com.zenvitec.lib.unit.UnitModule
import com.zenvitec.permission.BuzzPermission
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * The included modules' bindings become available wherever this module is installed. NetworkModule
 * has to be listed here because it is a separate nested class and would not otherwise join the
 * graph.
 */
@Module(
    includes = [
        ApiClientModule::class,
        SessionModule::class,
        UnitModule::class,
        SelbeRenBenefitBaseModule.NetworkModule::class,
    ],
)
internal object SelbeRenBenefitBaseModule {

    @Provides
    fun provideLoadAdIdUseCase(): LoadAdIdUseCase {
        // LoadAdIdUseCase is referenced as a Kotlin object, so every injection receives that same
        // single instance.
        return LoadAdIdUseCase
    }

    /**
     * The user-context use cases are not built here; each one is delegated to the injected
     * UserContextModule, so how they are constructed and how long they live follow that module.
     */
    @Provides
    fun provideSetPointInfoUseCase(
        userContextModule: UserContextModule,
    ): SetPointInfoUsecase {
        return userContextModule.provideSetPointInfoUsecase()
    }

    @Provides
    fun provideClearUserContextUseCase(userContextModule: UserContextModule): ClearUserContextUsecase {
        return userContextModule.provideClearUserContextUsecase()
    }

    @Provides
    fun provideGetUserContextUseCase(userContextModule: UserContextModule): GetUserContextUsecase {
        return userContextModule.provideGetPointInfoUsecase()
    }

    /**
     * Scoped with SelbeRenBenefitScope, so the component carrying that scope creates one Gson and
     * reuses it for every injection.
     */
    @Provides
    @SelbeRenBenefitScope
    fun provideGson(): Gson = Gson()

    /**
     * Unscoped, so each injection builds a new PreferenceStore. Its name comes from
     * generateDataStoreKey, the same string the SharedPreferences binding below opens.
     */
    @Provides
    fun provideDataStore(
        context: Context,
        @AppId appId: String,
    ): DataStore = PreferenceStore(context, generateDataStoreKey(appId))

    /**
     * MODE_PRIVATE limits the file to this app. Changing generateDataStoreKey renames the file
     * opened here, so values written under the old name would no longer be read.
     */
    @Provides
    fun provideSharedPreferences(
        context: Context,
        @AppId appId: String,
    ): SharedPreferences =
        context.getSharedPreferences(generateDataStoreKey(appId), Context.MODE_PRIVATE)

    /**
     * The session repository is not constructed here. It is whatever SelbeRenBenefitCore exposes
     * as authManager, the same property provideIsRestrictedByFamiliesPolicyUseCase reads from.
     */
    @Provides
    fun provideSelbeRenSessionRepository(core: SelbeRenBenefitCore): SelbeRenSessionRepository {
        return core.authManager
    }

    /**
     * This API and the three below it are unscoped, so Dagger calls retrofit.create again for each
     * injection, producing a fresh proxy over the injected Retrofit. Base URL, converters and
     * interceptors therefore all come from that Retrofit.
     */
    @Provides
    fun provideExternalProfileHttpClient(retrofit: Retrofit): ExternalProfileServiceApi {
        return retrofit.create(ExternalProfileServiceApi::class.java)
    }

    @Provides
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    @Provides
    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    @Provides
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi {
        return retrofit.create(BaseRewardServiceApi::class.java)
    }

    /**
     * Each injection gets a new HeaderBuilder built from the app id, the fixed name
     * "SelbeRenBenefit" and two fixed literals. Every consumer sees whatever these arguments are.
     */
    @Provides
    fun provideHeaderBuilder(@AppId appId: String): HeaderBuilder =
        HeaderBuilder(appId, "SelbeRenBenefit", "5.19.2", 51917)

    @Provides
    fun provideBuzzPermission(): BuzzPermission = BuzzPermission()

    @Module
    abstract class NetworkModule {

        @Binds
        abstract fun bindAdRepository(adRepository: AdRepositoryImpl): AdRepository

        @Binds
        abstract fun bindCreativeSupplementService(
            creativeSupplementService: CreativeSupplementServiceImpl,
        ): CreativeSupplementService

        @Binds
        abstract fun bindArticleRepository(articleRepository: ArticleRepositoryImpl): ArticleRepository

        @Binds
        abstract fun bindVideoRepository(videoRepository: VideoRepositoryImpl): VideoRepository

        @Binds
        abstract fun bindVideoPlayTimeRepository(
            videoPlayTimeRepository: VideoPlayTimeRepositoryImpl,
        ): VideoPlayTimeRepository

        @Binds
        abstract fun bindVideoPostbackRepository(
            videoPostbackRepository: VideoPostbackRepositoryImpl,
        ): VideoPostbackRepository

        @Binds
        abstract fun bindExternalProfileRepository(
            externalProfileRepository: ExternalProfileRepositoryImpl,
        ): ExternalProfileRepository

        @Binds
        abstract fun bindPrivacyPolicyRepository(
            privacyPolicyRepository: PrivacyPolicyRepositoryImpl,
        ): PrivacyPolicyRepository

        @Binds
        abstract fun bindRewardRepository(rewardRepository: RewardRepositoryImpl): RewardRepository

        @Binds
        abstract fun bindEventUrlRepository(eventUrlRepository: EventUrlRepositoryImpl): EventUrlRepository

        @Binds
        abstract fun bindBaseRewardRepository(baseRewardRepository: BaseRewardRepositoryImpl): BaseRewardRepository

        // The only scoped binding in NetworkModule: the SelbeRenBenefitScope component keeps one
        // AdDataSource for everything that injects it. The other bindings here give a new instance
        // per injection unless the implementation class carries its own scope.
        @SelbeRenBenefitScope
        @Binds
        abstract fun bindAdDataSource(dataSource: AdRemoteDataSourceRetrofit): AdDataSource

        @Binds
        abstract fun bindVideoDataSource(dataSource: VideoDataSourceRetrofit): VideoDataSource

        @Binds
        abstract fun bindVideoPlayTimeDataSource(
            dataSource: VideoPlayTimeDataSourceRetrofit,
        ): VideoPlayTimeDataSource

        @Binds
        abstract fun bindVideoPostbackDataSource(
            dataSource: VideoPostbackDataSourceRetrofit,
        ): VideoPostbackDataSource

        @Binds
        abstract fun bindArticleDataSource(dataSource: ArticleRemoteDataSourceRetrofit): ArticleDataSource

        @Binds
        abstract fun bindExternalProfileDataSource(
            dataSource: ExternalProfileDataSourceRetrofit,
        ): ExternalProfileDataSource

        // Privacy policy is bound to a local data source, while the other data sources here are
        // bound to Retrofit-backed classes.
        @Binds
        abstract fun bindPrivacyPolicyDataSource(
            dataSource: PrivacyPolicyLocalDataSource,
        ): PrivacyPolicyDataSource

        @Binds
        abstract fun bindRewardDataSource(dataSource: RewardDataSourceRetrofit): RewardDataSource

        @Binds
        abstract fun bindEventUrlDataSource(dataSource: EventUrlDataSourceRetrofit): EventUrlDataSource

        @Binds
        abstract fun bindBaseRewardDataSource(dataSource: BaseRewardDataSourceRetrofit): BaseRewardDataSource

        // Callers asking for SelbeRenBenefitRemoteConfig receive SelbeRenBenefitRemoteConfigImpl.
        @Binds
        abstract fun bindSelbeRenBenefitRemoteConfig(
            remoteConfig: SelbeRenBenefitRemoteConfigImpl,
        ): SelbeRenBenefitRemoteConfig
    }

    /**
     * Scoped, so one BuzzCoviAgent exists per SelbeRenBenefitScope component.
     */
    @Provides
    @SelbeRenBenefitScope
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    /**
     * BuzzBannerFactory.create runs once per scoped component; later injections reuse that
     * wrapper.
     */
    @Provides
    @SelbeRenBenefitScope
    fun providesBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }

    /**
     * For app id "abc" this returns "selberen.benefit.abc", the preference file name used by both
     * stores above.
     */
    fun generateDataStoreKey(@AppId appId: String): String {
        return "selberen.benefit.$appId"
    }

    /**
     * Read from the same core.authManager as the session repository rather than built here.
     */
    @Provides
    fun provideIsRestrictedByFamiliesPolicyUseCase(
        core: SelbeRenBenefitCore,
    ): IsRestrictedByFamiliesPolicyUseCase {
        return core.authManager.isRestrictedByFamiliesPolicyUseCase
    }
}
