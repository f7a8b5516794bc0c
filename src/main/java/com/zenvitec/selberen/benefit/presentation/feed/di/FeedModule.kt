/*
 * Supplies the feed graph's bindings that the component's bound instances don't cover. These are
 * interface-to-implementation bindings for the remote-config repository and its data sources, plus
 * providers that pull shared objects from process-wide singletons. Most reward use cases are
 * obtained through FeedItemLoaderManager, which is scoped to the component, so they share one
 * manager per component while each injection asks that manager again. Only the loader manager
 * provider carries a scope, and every other provider runs anew at each injection point.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase
import com.zenvitec.selberen.benefit.base.internal.elrerex.presentation.ElreRexService
import com.zenvitec.selberen.benefit.core.unit.UnitManager
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope
import com.zenvitec.selberen.benefit.feed.solrator.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl
import com.zenvitec.selberen.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.TotalRewardUseCase
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedItemRepository
import com.zenvitec.selberen.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.dagger.base.qualifier.Local
import com.zenvitec.dagger.base.qualifier.Remote
import dagger.Binds
import dagger.Module
import dagger.Provides
import com.zenvitec.selberen.benefit.feed.solrator.usecase.TotalRewardUseCase as SolraTorTotalRewardUseCase

@Module
internal abstract class FeedModule {

    /**
     * Requests for FeedRemoteConfigRepository are served by FeedRemoteConfigRepositoryImpl, which
     * Dagger must be able to construct on its own.
     */
    @Binds
    abstract fun bindsFeedRemoteConfigRepository(feedRemoteConfigRepositoryImpl: FeedRemoteConfigRepositoryImpl): FeedRemoteConfigRepository

    /**
     * The Local and Remote qualifiers are what keep these two bindings of the same read-only type
     * apart. Removing either one makes Dagger report a duplicate binding.
     */
    @Local
    @Binds
    abstract fun bindsFeedRemoteConfigDefaultDataSource(feedRemoteConfigDefaultDataSource: FeedRemoteConfigDefaultDataSource): FeedRemoteConfigReadOnlyDataSource

    @Remote
    @Binds
    abstract fun bindsFeedRemoteConfigRemoteDataSource(feedRemoteConfigRemoteDataSource: FeedRemoteConfigRemoteDataSource): FeedRemoteConfigReadOnlyDataSource

    /**
     * The unqualified writable data source is the cache implementation.
     */
    @Binds
    abstract fun bindsFeedRemoteConfigLocalDataSource(feedRemoteConfigCacheDataSource: FeedRemoteConfigCacheDataSource): FeedRemoteConfigWritableDataSource

    companion object {

        @Provides
        fun providesSharedPreferences(
            context: Context,
            @AppId appId: String
        ): SharedPreferences {
            // The file name embeds the app id, giving each app id its own private preferences
            // file, for example "selberen.benefit.feed.abc" for app id "abc".
            return context.getSharedPreferences(
                "selberen.benefit.feed.$appId",
                Context.MODE_PRIVATE
            )
        }

        /**
         * This object is not built by this graph; it is read from the SelbeRenBenefitBase
         * singleton's core at each injection.
         */
        @Provides
        fun providesGetUserContextUsecase(): GetUserContextUsecase = SelbeRenBenefitBase.getInstance().core.getUserContextUsecase


        /**
         * The service is looked up by the unit id carried in feedConfig, not by the
         * UnitId-qualified string bound on the component.
         */
        @Provides
        fun provideElreRexService(feedConfig: FeedConfig): ElreRexService = ElreRexService.getInstance(feedConfig.unitId)

        /**
         * The scope means getInstance runs at most once per component, and later injections in the
         * same component reuse that manager.
         */
        @SelbeRenBenefitScope
        @Provides
        fun providesFeedItemLoaderManager(unitManager: UnitManager): FeedItemLoaderManager {
            return FeedItemLoaderManager.getInstance(unitManager)
        }

        /**
         * This provider is unscoped, so each injection asks the shared manager again for this
         * feedConfig's use case; whether that returns the same object is up to the manager.
         */
        @Provides
        fun providesLocalComputeTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager
        ): LocalComputeTotalRewardUseCase {
            return feedItemLoaderManager.getLocalComputeTotalRewardUseCase(feedConfig)
        }

        /**
         * Same pattern as the local use case, applied to the remotely retrieved total.
         */
        @Provides
        fun providesRemoteRetrieveTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager
        ): RemoteRetrieveTotalRewardUseCase {
            return feedItemLoaderManager.getRemoteRetrieveTotalRewardUseCase(feedConfig)
        }

        /**
         * The total-reward use case of the feed domain, reading the unit's repository from the
         * shared manager on each call.
         */
        @Provides
        fun providesTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager
        ): TotalRewardUseCase {
            // Building this use case does not touch the repository; only the manager and
            // feedConfig are captured here.
            return TotalRewardUseCase(object : TotalRewardUseCase.FeedItemRepositoryLoader {
                override fun loadRepository(): FeedItemRepository = feedItemLoaderManager.getFeedItemRepository(feedConfig)
            })
        }

        /** The solrator total-reward use case; it loads by feedConfig alone. */
        @Provides
        fun providesTotalRewardUse2Case(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager
        ): SolraTorTotalRewardUseCase {
            return SolraTorTotalRewardUseCase(feedConfig)
        }

        /**
         * A new manager is built at each injection from the two privacy use cases bound on the
         * component.
         */
        @Provides
        fun providePrivacyPolicyManager(
            privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            privacyPolicyUiUseCase: PrivacyPolicyUiUseCase
        ): PrivacyPolicyManager {
            return PrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase)
        }
    }
}
