/*
 * Wires the feed screens' dependency graph: a factory takes the host's runtime objects,
 * null-checks them and hands them to one component instance, which then builds feed handlers, view
 * model factories and views on demand. The component stores most arguments as plain fields. It
 * wraps only the data store and unit manager in providers, so two objects, the remote config cache
 * data source and the feed item loader manager, are created once per component and shared by every
 * injection. Services such as the remote config service, privacy policy manager and view models
 * are built again on each call. Callers get the component through factory(), then either ask it
 * for a FeedHandler or pass their own objects to the matching inject overload.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import android.content.Context;

import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.io.DataStore;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.core.unit.UnitManager;
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory;
import com.zenvitec.selberen.benefit.feed.solrator.SolraTorFragmentViewModelFactory_MembersInjector;
import com.zenvitec.selberen.benefit.feed.solrator.adid.AdIdChangeTrackService;
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity;
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivityViewModelFactory;
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexActivity_MembersInjector;
import com.zenvitec.selberen.benefit.feed.solrator.elrerex.ElreRexHorizontalFeedFragmentViewModelFactory;
import com.zenvitec.selberen.benefit.feed.solrator.popmodal.OptInPopUseCase;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.SolvaLixConfigRepository;
import com.zenvitec.selberen.benefit.presentation.feed.FeedConfig;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler_Factory;
import com.zenvitec.selberen.benefit.presentation.feed.FeedHandler_MembersInjector;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.selberen.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource;
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource_Factory;
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource;
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource;
import com.zenvitec.selberen.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource;
import com.zenvitec.selberen.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;
import com.zenvitec.selberen.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl;
import com.zenvitec.selberen.benefit.presentation.feed.domain.FeedRemoteConfigUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedPromotionView;
import com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedPromotionViewModel;
import com.zenvitec.selberen.benefit.presentation.feed.entrypoint.FeedPromotionView_MembersInjector;
import com.zenvitec.selberen.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.selberen.benefit.presentation.feed.navigation.FeedNavigator;
import com.zenvitec.selberen.benefit.presentation.feed.settings.SettingsFragment;
import com.zenvitec.selberen.benefit.presentation.feed.settings.SettingsFragment_MembersInjector;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Holds no state itself; all graph state lives in the FeedComponentImpl reached through factory().
 */
@DaggerGenerated
public final class DaggerFeedComponent {
    /**
     * Each call returns a new factory object, and each create on it returns an independent
     * component with its own cached loader manager and cache data source.
     */
    public static FeedComponent.Factory factory() {
        return new FeedComponentFactoryImpl();
    }

    public static final class FeedComponentFactoryImpl implements FeedComponent.Factory {
        public FeedComponentFactoryImpl() {
        }

        /**
         * Every argument except optInAndShowCommand goes through checkNotNull, which throws
         * NullPointerException on null, so a missing host object fails here rather than at first
         * use. optInAndShowCommand is stored as given and can arrive null.
         */
        @Override
        public FeedComponent create(Context context, String appId, String clientKey, FeedConfig config, SelbeRenBenefitBaseConfig baseConfig, PrivacyPolicyGrantUseCase privacyPolicyUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase, SdkFeedGame sdkFeedGame, DataStore dataStore) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(appId);
            Preconditions.checkNotNull(clientKey);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(baseConfig);
            Preconditions.checkNotNull(privacyPolicyUseCase);
            Preconditions.checkNotNull(privacyPolicyUiUseCase);
            Preconditions.checkNotNull(retrofit);
            Preconditions.checkNotNull(unitManager);
            Preconditions.checkNotNull(authManager);
            Preconditions.checkNotNull(isRestrictedByFamiliesPolicyUseCase);
            Preconditions.checkNotNull(baseRewardUseCase);
            Preconditions.checkNotNull(getExternalProfileUseCase);
            Preconditions.checkNotNull(sdkFeedGame);
            Preconditions.checkNotNull(dataStore);
            return new FeedComponentImpl(context, appId, clientKey, config, privacyPolicyUseCase, privacyPolicyUiUseCase, retrofit, unitManager, optInAndShowCommand, authManager, isRestrictedByFamiliesPolicyUseCase, baseRewardUseCase, getExternalProfileUseCase, sdkFeedGame, dataStore);
        }
    }

    /**
     * One instance per create call; its fields are final and set in the constructor, so the
     * objects it hands out can't be re-pointed at other host objects afterwards.
     */
    public static final class FeedComponentImpl implements FeedComponent {
        public final FeedConfig feedConfig;

        public final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase;

        public final Retrofit retrofit;

        public final String clientKey;

        public final Context context;

        /**
         * Wraps the data store so the cache data source factory can take it as a provider; get
         * returns the one instance passed to create.
         */
        public final dagger.internal.Factory dataStoreFactory;

        /**
         * DoubleCheck keeps the first data source built and returns it on later get calls, so
         * every remote config service made by this component uses one cache.
         */
        public final Provider<FeedRemoteConfigCacheDataSource> cacheDataSourceProvider;

        public final PrivacyPolicyUiUseCase privacyPolicyUiUseCase;

        public final BaseRewardUseCase baseRewardUseCase;

        public final AuthManager authManager;

        public final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

        public final OptInAndShowCommand optInAndShowCommand;

        /**
         * Provider view of the unitManager field, needed because the loader manager factory takes
         * a Provider rather than a plain value.
         */
        public final dagger.internal.Factory unitManagerFactory;

        public final UnitManager unitManager;

        public final String appId;

        /**
         * Cached the same way as the cache data source; the feed handler, its reward use cases,
         * its preloader and the view model factories all receive this single loader manager.
         */
        public final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

        public final SdkFeedGame sdkFeedGame;

        public final GetExternalProfileUseCase getExternalProfileUseCase;

        public FeedComponentImpl(Context context, String appId, String clientKey, FeedConfig feedConfig, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase, SdkFeedGame sdkFeedGame, DataStore dataStore) {
            this.context = context;
            this.clientKey = clientKey;
            this.retrofit = retrofit;
            this.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
            this.feedConfig = feedConfig;
            this.baseRewardUseCase = baseRewardUseCase;
            this.privacyPolicyGrantUseCase = privacyPolicyGrantUseCase;
            this.privacyPolicyUiUseCase = privacyPolicyUiUseCase;
            this.authManager = authManager;
            this.optInAndShowCommand = optInAndShowCommand;
            this.appId = appId;
            this.sdkFeedGame = sdkFeedGame;
            this.getExternalProfileUseCase = getExternalProfileUseCase;
            this.unitManager = unitManager;
            // Order matters: each InstanceFactory must exist before the DoubleCheck provider that
            // reads it is built, since create takes the wrapper object, not its value. Nothing is
            // built yet; the data source and loader manager come into being on the first get.
            dataStoreFactory = InstanceFactory.create(dataStore);
            cacheDataSourceProvider = DoubleCheck.provider(FeedRemoteConfigCacheDataSource_Factory.create(dataStoreFactory));
            unitManagerFactory = InstanceFactory.create(unitManager);
            feedItemLoaderManagerProvider = DoubleCheck.provider(FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory.create(unitManagerFactory));
        }

        /**
         * Sets the handler's fields after construction. The privacy policy manager module method
         * runs twice here, once for the field and once for the preloader, so whether both see one
         * object depends on that module method. The loader manager comes from the cached provider
         * each time and is therefore one object across all four uses.
         */
        public final void injectFeedHandler(FeedHandler instance) {
            FeedHandler_MembersInjector.injectFeedConfig(instance, feedConfig);
            FeedHandler_MembersInjector.injectPrivacyPolicyManager(instance, FeedModule_Companion_ProvidePrivacyPolicyManagerFactory.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase));
            FeedHandler_MembersInjector.injectUnitManager(instance, unitManager);
            FeedHandler_MembersInjector.injectAppId(instance, appId);
            FeedHandler_MembersInjector.injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
            FeedHandler_MembersInjector.injectLocalComputeTotalRewardUseCase(instance, FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory.providesLocalComputeTotalRewardUseCase(feedConfig, feedItemLoaderManagerProvider.get()));
            FeedHandler_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(instance, FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory.providesRemoteRetrieveTotalRewardUseCase(feedConfig, feedItemLoaderManagerProvider.get()));
            // The preloader gets its own newly built remote config service, which still shares the
            // cache data source with every other service from this component.
            FeedHandler_MembersInjector.injectPreloaderUseCase(instance, new PreloaderUseCase(feedConfig, FeedModule_Companion_ProvidePrivacyPolicyManagerFactory.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase), feedRemoteConfigService(), feedItemLoaderManagerProvider.get()));
            FeedHandler_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCase);
        }

        // Builds a new remote config service on top of the shared cache data source.
        public final FeedRemoteConfigService feedRemoteConfigService() {
            FeedRemoteConfigWritableDataSource cacheDataSource = cacheDataSourceProvider.get();
            // Data flows from the repository up through the use case into the service. The
            // repository combines the shared cache, a remote source using the host Retrofit and
            // families policy check, a default source and a mapper, and only the cache is reused
            // between calls.
            return new FeedRemoteConfigService(context, clientKey, new FeedRemoteConfigUseCase(new FeedRemoteConfigRepositoryImpl(clientKey, cacheDataSource, new FeedRemoteConfigRemoteDataSource(context, clientKey, retrofit, isRestrictedByFamiliesPolicyUseCase), new FeedRemoteConfigDefaultDataSource(), new FeedRemoteConfigMapper())));
        }

        /**
         * Passes feedConfig, unitManager, appId and a privacy policy manager to the constructor.
         * injectFeedHandler then sets the config, unit manager and app id again, plus a privacy
         * policy manager from a further module call, so the handler is fully populated before it
         * is returned. Each call yields a new handler that shares the loader manager with earlier
         * ones.
         */
        @Override
        public final FeedHandler feedHandler() {
            PrivacyPolicyManager privacyPolicyManager = FeedModule_Companion_ProvidePrivacyPolicyManagerFactory.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
            FeedHandler handler = FeedHandler_Factory.newInstance(feedConfig, unitManager, appId, privacyPolicyManager);
            injectFeedHandler(handler);
            return handler;
        }

        /**
         * Accepts the target and leaves it unchanged; nothing in this graph is assigned to it.
         */
        @Override
        public final void inject(ElreRexHorizontalFeedFragmentViewModelFactory target) {
        }

        /**
         * Builds one view model factory per call, each with a new ElreRexService, a new remote
         * config service and a remote reward use case bound to the shared loader manager.
         */
        @Override
        public final void inject(ElreRexActivity target) {
            ElreRexActivity_MembersInjector.injectViewModelFactory(target, new ElreRexActivityViewModelFactory(FeedModule_Companion_ProvideElreRexServiceFactory.provideElreRexService(feedConfig), feedRemoteConfigService(), FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory.providesRemoteRetrieveTotalRewardUseCase(feedConfig, feedItemLoaderManagerProvider.get())));
        }

        /**
         * Sets fields on the target in the order shown, each value resolved at call time. Host
         * objects such as context, authManager and sdkFeedGame pass as given, and the loader
         * manager for both uses comes from the cached provider. The remote config service,
         * ElreRexService, privacy policy manager, opt-in use case, SolvaLix repository and ad id
         * tracking service are built anew.
         */
        @Override
        public final void inject(SolraTorFragmentViewModelFactory target) {
            SolraTorFragmentViewModelFactory_MembersInjector.injectContext(target, context);
            SolraTorFragmentViewModelFactory_MembersInjector.injectFeedRemoteConfigService(target, feedRemoteConfigService());
            SolraTorFragmentViewModelFactory_MembersInjector.injectElreRexService(target, FeedModule_Companion_ProvideElreRexServiceFactory.provideElreRexService(feedConfig));
            SolraTorFragmentViewModelFactory_MembersInjector.injectBaseRewardUseCase(target, baseRewardUseCase);
            SolraTorFragmentViewModelFactory_MembersInjector.injectPrivacyPolicyManager(target, FeedModule_Companion_ProvidePrivacyPolicyManagerFactory.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase));
            SolraTorFragmentViewModelFactory_MembersInjector.injectAuthManager(target, authManager);
            SolraTorFragmentViewModelFactory_MembersInjector.injectFeedItemLoaderManager(target, feedItemLoaderManagerProvider.get());
            SolraTorFragmentViewModelFactory_MembersInjector.injectOptInPopUseCase(target, new OptInPopUseCase(feedConfig, optInAndShowCommand));
            SolraTorFragmentViewModelFactory_MembersInjector.injectSolvaLixConfigRepository(target, new SolvaLixConfigRepository(context));
            SolraTorFragmentViewModelFactory_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(target, FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory.providesRemoteRetrieveTotalRewardUseCase(feedConfig, feedItemLoaderManagerProvider.get()));
            SolraTorFragmentViewModelFactory_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(target, isRestrictedByFamiliesPolicyUseCase);
            // The shared preferences for the ad id tracking service come from a module method
            // given the context and appId.
            SolraTorFragmentViewModelFactory_MembersInjector.injectAdIdChangeTrackService(target, new AdIdChangeTrackService(feedConfig, FeedModule_Companion_ProvidesSharedPreferencesFactory.providesSharedPreferences(context, appId)));
            SolraTorFragmentViewModelFactory_MembersInjector.injectSetBuzzRoulette(target, sdkFeedGame);
            SolraTorFragmentViewModelFactory_MembersInjector.injectSetGetExternalProfileUseCase(target, getExternalProfileUseCase);
        }

        /**
         * Each call gives the view a new view model over the host's config, auth manager and
         * reward use case.
         */
        @Override
        public final void inject(FeedPromotionView target) {
            FeedPromotionView_MembersInjector.injectViewModel(target, new FeedPromotionViewModel(feedConfig, authManager, baseRewardUseCase));
        }

        /**
         * The settings fragment only receives a new FeedNavigator and takes none of the host
         * objects.
         */
        @Override
        public final void inject(SettingsFragment target) {
            SettingsFragment_MembersInjector.injectFeedNavigator(target, new FeedNavigator());
        }

        /**
         * Same field injection as feedHandler, but for a handler the caller built itself.
         * feedConfig, unitManager and appId on it are set to this component's values whatever the
         * caller's constructor received.
         */
        @Override
        public final void inject(FeedHandler feedHandler) {
            injectFeedHandler(feedHandler);
        }
    }
}
