/*
 * Builds and holds the dependency graph for the benefit module from five values the caller passes
 * in: an Android Context, an app id string, the module config, a Retrofit instance and a
 * navigator. BenefitBaseComponentFactory null-checks the first four and hands them, with new
 * ApiClientModule, SessionModule and UnitModule objects, to BenefitBaseComponentImpl. Its
 * constructor wires a chain of Dagger factories in which each link takes the providers assigned
 * before it. Five of those providers are wrapped in DoubleCheck, so they are built on first use
 * and then shared for the life of the component. The provision and inject methods either read
 * those shared providers or construct new object trees by hand on every call.
 */
package com.zenvitec.selberen.benefit.di;

import android.content.Context;

import com.zenvitec.selberen.benefit.BaseRewardManager;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase;
import com.zenvitec.selberen.benefit.SelbeRenBenefitBase_MembersInjector;
import com.zenvitec.selberen.benefit.config.SelbeRenBenefitBaseConfig;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;
import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore_Factory;
import com.zenvitec.selberen.benefit.core.VersionContext_Factory;
import com.zenvitec.selberen.benefit.core.ad.AdsLoader;
import com.zenvitec.selberen.benefit.core.ad.AdsLoader_MembersInjector;
import com.zenvitec.selberen.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.selberen.benefit.core.ad.CampaignEventDispatcher_Factory;
import com.zenvitec.selberen.benefit.core.ad.PostRewardParamBuilder_Factory;
import com.zenvitec.selberen.benefit.core.ad.data.repository.AdRepositoryImpl;
import com.zenvitec.selberen.benefit.core.ad.data.repository.EventUrlRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.core.ad.data.repository.RewardRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.core.ad.data.service.CreativeSupplementServiceImpl;
import com.zenvitec.selberen.benefit.core.ad.data.source.AdDataSource;
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase_Factory;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestEventUrlUseCase_Factory;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase_Factory;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardEventUseCase_Factory;
import com.zenvitec.selberen.benefit.core.ad.domain.usecase.RequestRewardUseCase_Factory;
import com.zenvitec.selberen.benefit.core.ad.reward.RewardErrorFactory_Factory;
import com.zenvitec.selberen.benefit.core.article.ArticlesLoader;
import com.zenvitec.selberen.benefit.core.article.ArticlesLoader_MembersInjector;
import com.zenvitec.selberen.benefit.core.article.data.repository.ArticleRepositoryImpl;
import com.zenvitec.selberen.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit;
import com.zenvitec.selberen.benefit.core.article.domain.usecase.FetchArticleUseCase;
import com.zenvitec.selberen.benefit.core.auth.AuthManager;
import com.zenvitec.selberen.benefit.core.auth.AuthManager_Factory;
import com.zenvitec.selberen.benefit.core.reward.data.repository.BaseRewardRepositoryImpl;
import com.zenvitec.selberen.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit;
import com.zenvitec.selberen.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.selberen.benefit.core.unit.UnitManager;
import com.zenvitec.selberen.benefit.core.usercontext.di.UserContextModule;
import com.zenvitec.selberen.benefit.core.usercontext.di.UserContextModule_Factory;
import com.zenvitec.selberen.benefit.core.video.BuzzCoviAgent;
import com.zenvitec.selberen.benefit.core.video.VideoEventDispatcher_Factory;
import com.zenvitec.selberen.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.core.video.data.repository.VideoPostbackRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.core.video.data.repository.VideoRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit_Factory;
import com.zenvitec.selberen.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase_Factory;
import com.zenvitec.selberen.benefit.core.video.domain.usecase.FetchVideoUseCase_Factory;
import com.zenvitec.selberen.benefit.core.video.domain.usecase.SendPostbackUseCase_Factory;
import com.zenvitec.selberen.benefit.externalprofile.data.repository.ExternalProfileRepositoryImpl;
import com.zenvitec.selberen.benefit.externalprofile.data.source.remote.ExternalProfileDataSourceRetrofit;
import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.selberen.benefit.permission.notification.PostNotificationPreferenceStore;
import com.zenvitec.selberen.benefit.presentation.BIFamiliesPolicyNetworkBlocker;
import com.zenvitec.selberen.benefit.presentation.navigation.SelbeRenNavigator;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventManager;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventManager_Factory;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager_Factory;
import com.zenvitec.selberen.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import com.zenvitec.selberen.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl_Factory;
import com.zenvitec.selberen.benefit.privacy.data.source.PrivacyPolicyLocalDataSource;
import com.zenvitec.selberen.benefit.privacy.data.source.PrivacyPolicyLocalDataSource_Factory;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase_Factory;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase_Factory;
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigImpl;
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService;
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService_Factory;
import com.zenvitec.lib.apiclient.ApiClientModule;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideUnitServiceApiFactory;
import com.zenvitec.lib.session.SessionModule;
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache_Factory;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl_Factory;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource_Factory;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource_Factory;
import com.zenvitec.lib.session.domain.SessionUseCase;
import com.zenvitec.lib.session.domain.SessionUseCase_Factory;
import com.zenvitec.lib.unit.UnitModule;
import com.zenvitec.lib.unit.UnitModule_ProvideIoSchedulerFactory;
import com.zenvitec.lib.unit.UnitModule_ProvideMainSchedulerFactory;
import com.zenvitec.lib.unit.data.UnitLocalDataSource;
import com.zenvitec.lib.unit.data.UnitRepositoryImpl;
import com.zenvitec.lib.unit.data.cache.MemoryCache;
import com.zenvitec.lib.unit.data.mapper.BenefitSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper;
import com.zenvitec.lib.unit.data.mapper.LockScreenSettingsMapper;
import com.zenvitec.lib.unit.data.mapper.UnitMapper;
import com.zenvitec.lib.unit.data.mapper.UnitTypeMapper;
import com.zenvitec.lib.unit.domain.FetchBenefitUnitUseCase;
import com.zenvitec.lib.unit.domain.GetBenefitUnitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state and only exposes factory(); the unchecked and rawtypes suppression covers the raw
 * dagger.internal.Factory fields and the (Provider) casts in the constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSelbeRenBenefitBaseComponent {
  // Returns a new stateless factory on every call. Each create on it yields an independent
  // component with its own DoubleCheck providers, so two components never share core, the user
  // context or the ad data source.
  public static SelbeRenBenefitBaseComponent.Factory factory() {
    return new BenefitBaseComponentFactory();
  }

  // Keeps each caller-supplied value twice: as a plain field, which the hand-built trees in the
  // provision methods use, and wrapped as a provider, which the factory chain in the constructor
  // uses. All fields are final and set once in the constructor.
  public static final class BenefitBaseComponentImpl implements SelbeRenBenefitBaseComponent {
    public final SelbeRenBenefitBaseConfig config;

    public final Context context;

    public final String appId;

    public final ApiClientModule apiClientModule;

    /**
     * The same Retrofit also sits in retrofitFactory; every HTTP client and service API in the
     * component, whether built through the chain or by hand, is derived from this one instance.
     */
    public final Retrofit retrofit;

    public final SessionModule sessionModule;

    public final UnitModule unitModule;

    public final SelbeRenNavigator navigator;

    /**
     * Raw InstanceFactory wrappers around constructor arguments; each get() hands back the very
     * object passed in, so context, app id, retrofit and config behave as single values throughout
     * the chain.
     */
    public final dagger.internal.Factory contextFactory;

    public final dagger.internal.Factory appIdFactory;

    /**
     * Unscoped: each resolution calls the module's data store method again with the wrapped
     * context and app id, so AuthManager and VersionContext each trigger their own call.
     */
    public final SelbeRenBenefitBaseModule_ProvideDataStoreFactory dataStoreFactory;

    /**
     * Scoped by DoubleCheck, so the clear, get and set-point-info use case factories below all
     * wrap one UserContextModule per component.
     */
    public final Provider<UserContextModule> userContextProvider;

    public final SelbeRenBenefitBaseModule_ProvideClearUserContextUseCaseFactory clearUserContextUseCaseFactory;

    /**
     * Keyed on context and app id; both the session cache and the privacy policy local data source
     * read their preferences through this factory.
     */
    public final SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory sharedPreferencesFactory;

    public final SessionCacheDataSource_Factory sessionCacheDataSourceFactory;

    public final dagger.internal.Factory retrofitFactory;

    public final ApiClientModule_ProvideSessionServiceApiFactory sessionServiceApiFactory;

    public final SessionModule_ProvideSessionMapperFactory sessionMapperFactory;

    public final SessionModule_ProvideSessionRequestMapperFactory sessionRequestMapperFactory;

    public final SessionUseCase_Factory sessionUseCaseFactory;

    /**
     * Unscoped repository factory used by both privacy use cases, so each use case resolution
     * builds its own repository instance.
     */
    public final PrivacyPolicyRepositoryImpl_Factory privacyPolicyRepositoryFactory;

    /**
     * Scoped: the grant use case built in the constructor chain and the one built by
     * privacyPolicyManager() both receive this same event manager.
     */
    public final Provider<PrivacyPolicyEventManager> privacyPolicyEventManagerProvider;

    public final PrivacyPolicyGrantUseCase_Factory privacyPolicyGrantUseCaseFactory;

    public final PrivacyPolicyManager_Factory privacyPolicyManagerFactory;

    public final dagger.internal.Factory configFactory;

    /**
     * Unscoped, so each resolution builds a new AuthManager; core resolves it only once because
     * core itself is wrapped in DoubleCheck.
     */
    public final AuthManager_Factory authManagerFactory;

    public final VersionContext_Factory versionContextFactory;

    public final SelbeRenBenefitBaseModule_ProvideGetUserContextUseCaseFactory getUserContextUseCaseFactory;

    public final SelbeRenBenefitBaseModule_ProvideSetPointInfoUseCaseFactory setPointInfoUseCaseFactory;

    public final SelbeRenBenefitBaseModule_ProvideHeaderBuilderFactory headerBuilderFactory;

    public final SelbeRenBenefitBaseModule_ProvideCampaignEventHttpClientFactory campaignEventHttpClientFactory;

    public final RequestEventUrlUseCase_Factory requestEventUrlUseCaseFactory;

    /**
     * Feeds four reward-side use cases and the check-status use case; being unscoped, each of them
     * resolves its own RewardRepositoryImpl.
     */
    public final RewardRepositoryImpl_Factory rewardRepositoryFactory;

    public final RequestRewardUseCase_Factory requestRewardUseCaseFactory;

    public final RequestRewardEventUseCase_Factory requestRewardEventUseCaseFactory;

    public final RequestConversionCheckUseCase_Factory requestConversionCheckUseCaseFactory;

    public final CampaignEventDispatcher_Factory campaignEventDispatcherFactory;

    public final SelbeRenBenefitBaseModule_ProvideVideoEventHttpClientFactory videoEventHttpClientFactory;

    public final FetchVideoUseCase_Factory fetchVideoUseCaseFactory;

    public final FetchVideoPlayTimeUseCase_Factory fetchVideoPlayTimeUseCaseFactory;

    public final Provider<SelbeRenBenefitCore> core;

    public final Provider<AdDataSource> adDataSource;

    public final Provider<BuzzCoviAgent> buzzCoviAgent;

    /**
     * Parameter order differs from create in the factory, which passes the three modules first.
     * Statements run in dependency order: each create call reads fields assigned above it, and a
     * field read before its assignment would still be null when captured.
     */
    public BenefitBaseComponentImpl(ApiClientModule apiClientModuleParam,
        SessionModule sessionModuleParam, UnitModule unitModuleParam, Context contextParam,
        String appIdParam, SelbeRenBenefitBaseConfig configParam, Retrofit retrofitParam,
        SelbeRenNavigator navigatorParam) {
      this.config = configParam;
      this.context = contextParam;
      this.appId = appIdParam;
      this.apiClientModule = apiClientModuleParam;
      this.retrofit = retrofitParam;
      this.sessionModule = sessionModuleParam;
      this.unitModule = unitModuleParam;
      this.navigator = navigatorParam;
      // Wrapping the arguments first lets every later factory take them as providers instead of
      // raw values.
      this.contextFactory = InstanceFactory.create(contextParam);
      this.appIdFactory = InstanceFactory.create(appIdParam);
      this.dataStoreFactory = SelbeRenBenefitBaseModule_ProvideDataStoreFactory.create(contextFactory, appIdFactory);
      // Among the early links only the user context is scoped; the use case factories that follow
      // wrap this single provider.
      this.userContextProvider = DoubleCheck.provider(UserContextModule_Factory.create(contextFactory));
      this.clearUserContextUseCaseFactory = SelbeRenBenefitBaseModule_ProvideClearUserContextUseCaseFactory.create(userContextProvider);
      this.sharedPreferencesFactory = SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory.create(contextFactory, appIdFactory);
      // The raw cast passes the concrete cache factory where the session cache data source factory
      // expects a Provider of another declared type.
      this.sessionCacheDataSourceFactory = SessionCacheDataSource_Factory.create((Provider) SessionSharedPreferenceCache_Factory.create(sharedPreferencesFactory));
      this.retrofitFactory = InstanceFactory.create(retrofitParam);
      // The session API comes from ApiClientModule applied to the component's Retrofit.
      this.sessionServiceApiFactory = ApiClientModule_ProvideSessionServiceApiFactory.create(apiClientModuleParam, retrofitFactory);
      this.sessionMapperFactory = SessionModule_ProvideSessionMapperFactory.create(sessionModuleParam);
      this.sessionRequestMapperFactory = SessionModule_ProvideSessionRequestMapperFactory.create(sessionModuleParam);
      // Session chain: the use case reads from a repository that takes both the preference-backed
      // cache and the remote source, which combines the session API with the mapper, request
      // mapper and params builder from SessionModule.
      this.sessionUseCaseFactory = SessionUseCase_Factory.create((Provider) SessionRepositoryImpl_Factory.create((Provider) sessionCacheDataSourceFactory, (Provider) SessionRemoteDataSource_Factory.create(sessionServiceApiFactory, sessionMapperFactory, sessionRequestMapperFactory, SessionModule_ProvideParamsBuilderFactory.create(sessionModuleParam))));
      // The remote config service factory takes no inputs, so each repository resolution also gets
      // a new service.
      this.privacyPolicyRepositoryFactory = PrivacyPolicyRepositoryImpl_Factory.create((Provider) PrivacyPolicyLocalDataSource_Factory.create(sharedPreferencesFactory), SelbeRenBenefitRemoteConfigService_Factory.create());
      this.privacyPolicyEventManagerProvider = DoubleCheck.provider(PrivacyPolicyEventManager_Factory.create());
      this.privacyPolicyGrantUseCaseFactory = PrivacyPolicyGrantUseCase_Factory.create((Provider) privacyPolicyRepositoryFactory, privacyPolicyEventManagerProvider);
      // Grant and UI use cases resolve the same unscoped repository factory separately, so one
      // manager built here holds two repository instances.
      this.privacyPolicyManagerFactory = PrivacyPolicyManager_Factory.create(privacyPolicyGrantUseCaseFactory, PrivacyPolicyUiUseCase_Factory.create((Provider) privacyPolicyRepositoryFactory));
      this.configFactory = InstanceFactory.create(configParam);
      // AuthManager takes nine inputs, covering the session, user context and privacy pieces
      // above, so it must come after all of them; the ad id use case factory needs nothing.
      this.authManagerFactory = AuthManager_Factory.create(contextFactory, appIdFactory, dataStoreFactory, clearUserContextUseCaseFactory, sessionUseCaseFactory, SelbeRenBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.create(), privacyPolicyManagerFactory, retrofitFactory, configFactory);
      this.versionContextFactory = VersionContext_Factory.create(dataStoreFactory);
      this.getUserContextUseCaseFactory = SelbeRenBenefitBaseModule_ProvideGetUserContextUseCaseFactory.create(userContextProvider);
      this.setPointInfoUseCaseFactory = SelbeRenBenefitBaseModule_ProvideSetPointInfoUseCaseFactory.create(userContextProvider);
      // The header builder depends only on the app id.
      this.headerBuilderFactory = SelbeRenBenefitBaseModule_ProvideHeaderBuilderFactory.create(appIdFactory);
      // Campaign and video traffic each get an HTTP client derived from the same Retrofit; the
      // reward data source also takes a param builder and the app id.
      this.campaignEventHttpClientFactory = SelbeRenBenefitBaseModule_ProvideCampaignEventHttpClientFactory.create(retrofitFactory);
      this.requestEventUrlUseCaseFactory = RequestEventUrlUseCase_Factory.create((Provider) EventUrlRepositoryImpl_Factory.create((Provider) EventUrlDataSourceRetrofit_Factory.create(campaignEventHttpClientFactory)));
      this.rewardRepositoryFactory = RewardRepositoryImpl_Factory.create((Provider) RewardDataSourceRetrofit_Factory.create(campaignEventHttpClientFactory, PostRewardParamBuilder_Factory.create(), appIdFactory));
      this.requestRewardUseCaseFactory = RequestRewardUseCase_Factory.create((Provider) rewardRepositoryFactory);
      this.requestRewardEventUseCaseFactory = RequestRewardEventUseCase_Factory.create((Provider) rewardRepositoryFactory);
      this.requestConversionCheckUseCaseFactory = RequestConversionCheckUseCase_Factory.create((Provider) rewardRepositoryFactory);
      // The dispatcher collects the event URL use case and the reward use cases wired above; the
      // check-status use case is created inline because no field here keeps it.
      this.campaignEventDispatcherFactory = CampaignEventDispatcher_Factory.create(requestEventUrlUseCaseFactory, requestRewardUseCaseFactory, requestRewardEventUseCaseFactory, requestConversionCheckUseCaseFactory, RequestRewardCheckStatusUseCase_Factory.create((Provider) rewardRepositoryFactory), RewardErrorFactory_Factory.create());
      this.videoEventHttpClientFactory = SelbeRenBenefitBaseModule_ProvideVideoEventHttpClientFactory.create(retrofitFactory);
      // Fetch and play-time chains both sit on the video HTTP client, each through its own
      // repository and data source factory.
      this.fetchVideoUseCaseFactory = FetchVideoUseCase_Factory.create((Provider) VideoRepositoryImpl_Factory.create((Provider) VideoDataSourceRetrofit_Factory.create(videoEventHttpClientFactory)));
      this.fetchVideoPlayTimeUseCaseFactory = FetchVideoPlayTimeUseCase_Factory.create((Provider) VideoPlayTimeRepositoryImpl_Factory.create((Provider) VideoPlayTimeDataSourceRetrofit_Factory.create(videoEventHttpClientFactory)));
      // core is the main scoped singleton: the first get() builds SelbeRenBenefitCore and pulls in
      // the whole auth, session, privacy, campaign-event and video graph wired above, and later
      // calls return that same object. The fields above are all assigned before this line because
      // the factory captures them directly; a provider that is still null here would fail only
      // when core is first resolved.
      this.core = DoubleCheck.provider(SelbeRenBenefitCore_Factory.create(contextFactory, appIdFactory, dataStoreFactory, authManagerFactory, versionContextFactory, getUserContextUseCaseFactory, setPointInfoUseCaseFactory, headerBuilderFactory, campaignEventDispatcherFactory, VideoEventDispatcher_Factory.create(fetchVideoUseCaseFactory, fetchVideoPlayTimeUseCaseFactory, SendPostbackUseCase_Factory.create((Provider) VideoPostbackRepositoryImpl_Factory.create((Provider) VideoPostbackDataSourceRetrofit_Factory.create(videoEventHttpClientFactory))), requestEventUrlUseCaseFactory, RewardErrorFactory_Factory.create())));
      // Scoped, so every AdsLoader injected by this component shares one remote ad data source
      // built from context, app id and Retrofit.
      this.adDataSource = DoubleCheck.provider(AdRemoteDataSourceRetrofit_Factory.create(contextFactory, appIdFactory, retrofitFactory));
      // Takes no inputs and is scoped, so one agent serves every CreativeSupplementServiceImpl
      // built in inject(AdsLoader).
      this.buzzCoviAgent = DoubleCheck.provider(SelbeRenBenefitBaseModule_ProvidesBuzzCoviAgentFactory.create());
    }

    /**
     * Builds a new repository on every call, with its own MemoryCache, mappers and an IO scheduler
     * from UnitModule; it does not pass through the provider chain.
     */
    public final UnitRepositoryImpl getUnitRepositoryImpl() {
      return new UnitRepositoryImpl(ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi(apiClientModule, retrofit), new UnitLocalDataSource(new MemoryCache()), UnitModule_ProvideIoSchedulerFactory.provideIoScheduler(unitModule), new UnitMapper(new BenefitSettingsMapper(), new LockScreenSettingsMapper(), new UnitTypeMapper()), new ErrorTypeMapper());
    }

    /**
     * Each call creates a new manager with a new base reward use case, paired with the shared
     * core. The first call that reaches core.get() builds the whole core graph.
     */
    @Override
    public BaseRewardManager baseRewardManager() {
      return new BaseRewardManager(fetchBaseRewardUseCase(), core.get());
    }

    /**
     * Same result as fetchBaseRewardUseCase: a new instance per call, not a shared one.
     */
    @Override
    public BaseRewardUseCase baseRewardUseCase() {
      return fetchBaseRewardUseCase();
    }

    /**
     * Returns the navigator given at creation unchanged; create does not null-check it, so this
     * can return null if null was passed.
     */
    @Override
    public SelbeRenNavigator feedLink() {
      return navigator;
    }

    /**
     * Use case, repository and Retrofit-backed data source are all new per call; the HTTP client
     * comes from the module applied to the component's Retrofit.
     */
    @Override
    public BaseRewardUseCase fetchBaseRewardUseCase() {
      return new BaseRewardUseCase(appId, new BaseRewardRepositoryImpl(new BaseRewardDataSourceRetrofit(SelbeRenBenefitBaseModule_ProvideBaseRewardHttpClientFactory.provideBaseRewardHttpClient(retrofit))));
    }

    /**
     * The blocker receives the families-policy use case that the module derives from core, so
     * calling this forces core to be built.
     */
    @Override
    public BIFamiliesPolicyNetworkBlocker getBIFamiliesPolicyNetworkBlocker(
        ) {
      return new BIFamiliesPolicyNetworkBlocker(SelbeRenBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase(core.get()));
    }

    /**
     * Shares no state: the profile use case tree is rebuilt per call and depends only on Retrofit.
     */
    @Override
    public GetExternalProfileUseCase getExternalProfileUseCase() {
      return new GetExternalProfileUseCase(new ExternalProfileRepositoryImpl(new ExternalProfileDataSourceRetrofit(SelbeRenBenefitBaseModule_ProvideExternalProfileHttpClientFactory.provideExternalProfileHttpClient(retrofit))));
    }

    @Override
    public void inject(CampaignEventDispatcher campaignEventDispatcher) {
    }

    /**
     * Builds the privacy graph by hand rather than through privacyPolicyManagerFactory. The grant
     * and UI use cases each get their own repository, local data source and remote config service
     * over the module's preferences. The event manager comes from the scoped provider, so it
     * matches the one used in the constructor chain.
     */
    @Override
    public PrivacyPolicyManager privacyPolicyManager() {
      return new PrivacyPolicyManager(new PrivacyPolicyGrantUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyLocalDataSource(SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId)), new SelbeRenBenefitRemoteConfigService()), privacyPolicyEventManagerProvider.get()), new PrivacyPolicyUiUseCase(new PrivacyPolicyRepositoryImpl(new PrivacyPolicyLocalDataSource(SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId)), new SelbeRenBenefitRemoteConfigService())));
    }

    /**
     * Fetch and get use cases each call getUnitRepositoryImpl, so they hold two distinct
     * repositories, each with its own MemoryCache; only the fetch use case also gets the main
     * scheduler from UnitModule.
     */
    @Override
    public UnitManager unitManager() {
      // The first mapper is the benefit core's BenefitSettingsMapper, a separate class from the
      // unit library's mapper of the same name imported above.
      return new UnitManager(new com.zenvitec.selberen.benefit.core.unit.BenefitSettingsMapper(), new FetchBenefitUnitUseCase(getUnitRepositoryImpl(), UnitModule_ProvideMainSchedulerFactory.provideMainScheduler(unitModule)), new GetBenefitUnitUseCase(getUnitRepositoryImpl()), SelbeRenBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase(core.get()));
    }

    /**
     * Fills an existing loader: the session repository and the families-policy check both come
     * from the one core, while the article use case chain is new on each call.
     */
    @Override
    public void inject(ArticlesLoader articlesLoader) {
      ArticlesLoader_MembersInjector.injectSelbeRenSessionRepository(articlesLoader, SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory.provideSelbeRenSessionRepository(core.get()));
      ArticlesLoader_MembersInjector.injectFetchArticleUseCase(articlesLoader, new FetchArticleUseCase(new ArticleRepositoryImpl(new ArticleRemoteDataSourceRetrofit(context, appId, retrofit))));
      ArticlesLoader_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(articlesLoader, SelbeRenBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase(core.get()));
    }

    /**
     * Core and config are the component's shared values. The remote config receives an AuthManager
     * built here by hand rather than resolved from authManagerFactory, with its own session use
     * case and its own privacyPolicyManager() result.
     */
    @Override
    public void inject(SelbeRenBenefitBase selbeRenBenefitBase) {
      SelbeRenBenefitBase_MembersInjector.injectCore(selbeRenBenefitBase, core.get());
      SelbeRenBenefitBase_MembersInjector.injectConfig(selbeRenBenefitBase, config);
      // Inside that AuthManager only the user context module and, through privacyPolicyManager(),
      // the privacy event manager are shared singletons; the data store, preferences, session
      // chain and privacy repositories are all requested or constructed anew for this call.
      SelbeRenBenefitBase_MembersInjector.injectSelbeRenBenefitRemoteConfig(selbeRenBenefitBase, new SelbeRenBenefitRemoteConfigImpl(context, appId, new AuthManager(context, appId, SelbeRenBenefitBaseModule_ProvideDataStoreFactory.provideDataStore(context, appId), SelbeRenBenefitBaseModule_ProvideClearUserContextUseCaseFactory.provideClearUserContextUseCase(userContextProvider.get()), new SessionUseCase(new SessionRepositoryImpl(new SessionCacheDataSource(new SessionSharedPreferenceCache(SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId))), new SessionRemoteDataSource(ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(apiClientModule, retrofit), SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule), SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule), SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule)))), SelbeRenBenefitBaseModule_ProvideLoadAdIdUseCaseFactory.provideLoadAdIdUseCase(), privacyPolicyManager(), retrofit, config)));
      // The permission helper keeps its state in the same preferences the module provides for this
      // context and app id, plus a permission object from a no-argument module method.
      SelbeRenBenefitBase_MembersInjector.injectPostNotificationPermissionHelper(selbeRenBenefitBase, new PostNotificationPermissionHelper(context, new PostNotificationPreferenceStore(SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory.provideSharedPreferences(context, appId)), SelbeRenBenefitBaseModule_ProvideBuzzPermissionFactory.provideBuzzPermission()));
    }

    /**
     * Injects context and app id directly, then objects that all derive from the single core: the
     * module is asked for the session repository three times, for the loader, the fetch use case
     * and the creative supplement service.
     */
    @Override
    public void inject(AdsLoader adsLoader) {
      AdsLoader_MembersInjector.injectContext(adsLoader, context);
      AdsLoader_MembersInjector.injectAppId(adsLoader, appId);
      AdsLoader_MembersInjector.injectSelbeRenSessionRepository(adsLoader, SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory.provideSelbeRenSessionRepository(core.get()));
      // The ad data source and agent come from scoped providers and are shared across loaders; the
      // repository, fetch use case and creative supplement service are new for each injection.
      AdsLoader_MembersInjector.injectFetchAdUseCase(adsLoader, new FetchAdUseCase(new AdRepositoryImpl(adDataSource.get()), SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory.provideSelbeRenSessionRepository(core.get()), new CreativeSupplementServiceImpl(buzzCoviAgent.get(), SelbeRenBenefitBaseModule_ProvideSelbeRenSessionRepositoryFactory.provideSelbeRenSessionRepository(core.get())), SelbeRenBenefitBaseModule_ProvideIsRestrictedByFamiliesPolicyUseCaseFactory.provideIsRestrictedByFamiliesPolicyUseCase(core.get())));
    }
  }

  // Stateless; each create returns a new component with its own graph and singletons.
  public static final class BenefitBaseComponentFactory implements SelbeRenBenefitBaseComponent.Factory {
    @Override
    public SelbeRenBenefitBaseComponent create(Context context, String appId, SelbeRenBenefitBaseConfig config,
        Retrofit retrofit, SelbeRenNavigator navigator) {
      // Preconditions.checkNotNull throws a NullPointerException here, so a missing argument fails
      // at creation instead of later, on first use somewhere inside the graph.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(retrofit);
      // The three modules are created here with no arguments, so callers cannot supply their own
      // ApiClientModule, SessionModule or UnitModule.
      return new BenefitBaseComponentImpl(new ApiClientModule(), new SessionModule(), new UnitModule(), context, appId, config, retrofit, navigator);
    }
  }
}
