package app.di4;

import android.content.Context;
import android.content.SharedPreferences;
import ads.usecase.DeleteAllAdsUseCase;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsEventSender;
import banner.BannerAnalyticsLogger;
import app.banner.data.BannerRepositoryImpl;
import banner.remote.BannerRemoteDataSource;
import app.banner.usecase.BannerDisplayUseCase;
import app.banner.usecase.LiveContentBannerEnabledUseCase;
import app.banner.usecase.RewardAdJoinedEnabledUseCase;
import app.billing.LazyPurchaseHandleWorkerFactory;
import app.billing.PurchaseRestoreObserver;
import app.billing.PurchasedRestoreWorkerFactory;
import app.billing.PurchasesUpdateManager;
import app.billing.SubscriptionLauncher;
import app.billing.TestWorkerFactory;
import app.billing.connector.BillingClientConnector;
import app.callback3.StringBooleanCallback;
import app.callback4.OnUserUpdatedUseCase;
import app.callback4.UserCodeUseCase;
import app.callback4.VoidAction;
import app.cash.usecase.GetSalesDetailUseCase;
import app.config.AppConfig;
import app.content.ContentRepository;
import content.api.ContentApi;
import content.usecase.ContentEpisodesByCodesUseCase;
import app.data.network.NetworkModule;
import app.datasource.PlayerDataSource;
import app.device.DeviceRepository;
import app.di.tv.ApplicationContextFactory;
import app.di.tv.ContextModule;
import app.di6.PlayerExceptionLoggerModule;
import download.PlayerPreferences;
import app.download.worker.DownloadEventSendWorkerFactory;
import app.download.worker.ExtraMediaDownloadWorkerFactory;
import worker.ReleaseOfflineLicenseWorkerFactory;
import app.download4.PrefStore;
import error.handling.ErrorReportHandler;
import error.handling.NetworkErrorHandler;
import app.fetch.IntSuspendFetcher;
import app.fetch.NoArgSuspendFetcher;
import app.http.HttpClient;
import app.library.mapper.LibraryRepositoryImpl;
import app.local.BrowseCellDao;
import app.local.DatabaseModule;
import app.local.UserSession;
import app.logger.LoggerStore;
import app.logger.usecase.InsertEventLogDataUseCase;
import app.logger.usecase.IsLoggerEnabledUseCase;
import app.logger3.LoggerDatabaseModule;
import app.login2.LoginEventSender;
import app.login2.UserUpdatedHandler;
import app.login3.LoginNavigator;
import app.mapper2.SearchResponseMapper;
import app.navigator.scheme.SchemeHandlerRegistry;
import network.NetworkExceptionFactory;
import app.network.di.NetworkExceptionHandlerFactory;
import app.network3.ErrorReporter;
import app.notification.NotificationCacheDao;
import app.party.di.PartyLocalDataSource;
import app.party.di.PartyModule;
import party.usecase.GetPlayTargetDataUseCase;
import app.playback.settings.SettingAnalyticsTracker;
import app.playback.settings.TvUpgradeUseCaseImpl;
import player.drm2.LicenseDrmSessionProvider;
import app.provider.Provider;
import app.purchase.GetBuyNowContentUseCase;
import app.purchase.GetPurchaseUseCase;
import app.purchase.RegisterPurchaseUseCase;
import app.relation.RelationBannerSkipper;
import app.remote.ads.AdsService;
import app.remote.api.BrowseApi;
import app.remote.api.LibraryApi;
import app.remote.api.SearchApi;
import remote.content.source.ContentRemoteDataSource;
import app.remote.deserializer.DeserializerModule;
import app.remote.notification.NotificationRepository;
import app.remoteconfig.FirebaseRemoteConfigSource;
import app.repository.BrowseRepositoryImpl;
import app.repository.SearchContentRepository;
import app.repository.UserRepositoryImpl;
import app.scheme.SchemeHandlerFactory;
import app.scope.ExternalScope;
import session.SessionManager;
import app.setting.player.GetSelectedVideoQualityUseCase;
import app.subdomain.SubdomainRepository;
import app.usecase.UserActionUseCaseModule;
import app.usecase2.GetContentDetailUseCase;
import app.usecase2.GetContentDigestUseCase;
import app.usecase2.GetContentTypeUseCase;
import app.user.api.UserApi;
import app.user.data.UserRemoteDataSourceImpl;
import app.user.domain.UserRepository;
import app.util.CrashReporter;
import app.watchnext.WatchNextLifecycleObserver;
import app.watchnext.worker.WatchNextScheduler;
import app.watchnext.worker.WatchNextWorkerFactory;
import app.work.AppWorkerFactoryModule;
import app.work3.CleanUpLegacyDownloadWorkerFactory;
import app.work3.LegacyDownloadMigrationWorkerFactory;
import com.lorsatra.local.BrowseDataBase;
import com.lorsatra.local.party.database.PartyDatabase;
import com.lorsatra.wplay.WPlayApp;
import com.lorsatra.wplay.helpers.GroupMembersModule;
import com.lorsatra.wplay.helpers.ProfileImageModule;
import com.lorsatra.wplay.party.stats.PartyStatsHelper;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import java.net.CookieManager;
import java.util.Set;

/**
 * Root application component. Each dependency is reached through a Provider field, and the
 * accessors either delegate to a provider or build a new instance on every call.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  public static final class AppComponentImpl extends AppComponent {
    /**
     * Child builders receive this reference rather than a fresh component, so every child
     * component shares this component's providers.
     */
    public final AppComponentImpl componentSelf = this;

    public final ApplicationContextModule applicationContextModule;

    public final DeserializerModule deserializerModule;

    public final ContextModule contextModule;

    public final PartyModule partyModule;

    public final DatabaseModule databaseModule;

    public final NetworkModule networkModule;

    public final ProfileImageModule profileImageModule;

    public final PlayerExceptionLoggerModule playerExceptionLoggerModule;

    public final LoggerDatabaseModule loggerDatabaseModule;

    public final UserActionUseCaseModule userActionUseCaseModule;

    public final GroupMembersModule groupMembersModule;

    public final Provider<ExternalScope> externalScopeProvider;
    public final Provider<PurchasesUpdateManager> purchasesUpdateManagerProvider;
    public final Provider<com.android.billingclient.api.j_2> billingClientProvider;
    public final Provider<BillingClientConnector> billingClientConnectorProvider;
    public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;
    public final Provider<DeviceRepository> deviceRepositoryProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<SubdomainRepository> subdomainRepositoryProvider;
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<CookieManager> cookieManagerProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<HttpClient> httpClientProvider;
    public final Provider<NetworkExceptionFactory> networkExceptionFactoryProvider;
    public final Provider<StringBooleanCallback> refreshAutoCompleteEmailProvider;
    public final Provider<UserUpdatedHandler> userUpdatedHandlerProvider;
    public final Provider<UserApi> userApiProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<AnalyticsEventSender> analyticsEventSenderProvider;
    public final Provider<RegisterPurchaseUseCase> registerPurchaseUseCaseProvider;
    public final Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;
    public final Provider<PartyDatabase> partyDatabaseProvider;
    public final Provider<PartyLocalDataSource> partyLocalDataSourceProvider;
    public final Provider<ContentApi> contentApiProvider;
    public final Provider<ContentRepository> contentRepositoryProvider;
    public final Provider<GetSalesDetailUseCase> getSalesDetailUseCaseProvider;
    public final Provider<GetPlayTargetDataUseCase> getPlayTargetDataUseCaseProvider;
    public final Provider<VoidAction> voidActionProvider;
    public final Provider<UserCodeUseCase> userCodeUseCaseProvider;
    public final Provider<SchemeHandlerFactory> schemeHandlerFactoryProvider;
    public final Provider<PlayerPreferences> playerPreferencesProvider;
    public final Provider<PlayerDataSource.Factory> playerDataSourceFactoryProvider;
    public final Provider<PrefStore> prefStoreProvider;
    public final Provider<FirebaseRemoteConfigSource> firebaseRemoteConfigSourceProvider;
    public final Provider<RewardAdJoinedEnabledUseCase> rewardAdJoinedEnabledUseCaseProvider;
    public final Provider<LiveContentBannerEnabledUseCase> liveContentBannerEnabledUseCaseProvider;
    public final Provider<CleanUpLegacyDownloadWorkerFactory> cleanUpLegacyDownloadWorkerFactoryProvider;
    public final Provider<DownloadEventSendWorkerFactory> downloadEventSendWorkerFactoryProvider;
    public final Provider<ExtraMediaDownloadWorkerFactory> extraMediaDownloadWorkerFactoryProvider;
    public final Provider<LazyPurchaseHandleWorkerFactory> lazyPurchaseHandleWorkerFactoryProvider;
    public final Provider<LegacyDownloadMigrationWorkerFactory> legacyDownloadMigrationWorkerFactoryProvider;
    public final Provider<PurchasedRestoreWorkerFactory> purchasedRestoreWorkerFactoryProvider;
    public final Provider<ReleaseOfflineLicenseWorkerFactory> releaseOfflineLicenseWorkerFactoryProvider;
    public final Provider<TestWorkerFactory> testWorkerFactoryProvider;
    public final Provider<WatchNextWorkerFactory> watchNextWorkerFactoryProvider;
    public final Provider<SchemeHandlerRegistry> schemeHandlerRegistryProvider;
    public final Provider<WatchNextScheduler> watchNextSchedulerProvider;
    public final Provider<LoginNavigator> loginNavigatorProvider;
    public final Provider<CrashReporter> crashReporterProvider;
    public final Provider<SearchApi> searchApiProvider;
    public final Provider<SearchResponseMapper> searchResponseMapperProvider;
    public final Provider<AdsService> adsServiceProvider;
    public final Provider<DeleteAllAdsUseCase> deleteAllAdsUseCaseProvider;
    public final Provider<LoggerStore> loggerStoreProvider;
    public final Provider<NetworkExceptionHandlerFactory> networkExceptionHandlerFactoryProvider;
    public final Provider<PartyStatsHelper> partyStatsHelperProvider;
    /**
     * These providers are not final, unlike those above, so they can be assigned after
     * construction. Any code that reads them before assignment would get null.
     */
    public Provider<BrowseDataBase> browseDataBaseProvider;
    public Provider<BannerRemoteDataSource> bannerRemoteDataSourceProvider;
    public Provider<RelationBannerSkipper> relationBannerSkipperProvider;
    public Provider<NoArgSuspendFetcher> noArgSuspendFetcherProvider;
    public Provider<IntSuspendFetcher> intSuspendFetcherProvider;
    public Provider<BrowseApi> browseApiProvider;
    public Provider<BrowseCellDao> browseCellDaoProvider;
    public Provider<LibraryApi> libraryApiProvider;
    public Provider<NotificationCacheDao> notificationCacheDaoProvider;
    public Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * This static accessor hands out the raw provider field so code outside this class can reach
     * it. The value is returned untyped, so callers must cast it to the matching Provider type
     * themselves.
     */
    public static Provider appConfigProviderOf(AppComponentImpl component) {
      return component.appConfigProvider;
    }

    public static Provider noArgSuspendFetcherProviderOf(AppComponentImpl component) {
      return component.noArgSuspendFetcherProvider;
    }

    public static Provider partyStatsHelperProviderOf(AppComponentImpl component) {
      return component.partyStatsHelperProvider;
    }

    public static Provider subdomainRepositoryProviderOf(AppComponentImpl component) {
      return component.subdomainRepositoryProvider;
    }

    public static Provider intSuspendFetcherProviderOf(AppComponentImpl component) {
      return component.intSuspendFetcherProvider;
    }

    public static Provider analyticsTrackerProviderOf(AppComponentImpl component) {
      return component.analyticsTrackerProvider;
    }

    /**
     * These static factories build a new object on every call. They pull dependencies from the
     * component's providers at call time, so any unassigned, non-final provider they use must
     * already be set.
     */
    public static BannerAnalyticsLogger createBannerAnalyticsLogger(AppComponentImpl component) {
      return new BannerAnalyticsLogger(component.analyticsTrackerProvider.get());
    }

    public static BannerRepositoryImpl createBannerRepository(AppComponentImpl component) {
      return new BannerRepositoryImpl(component.bannerRemoteDataSourceProvider.get(), component.relationBannerSkipperProvider.get());
    }

    public static BrowseRepositoryImpl createBrowseRepository(AppComponentImpl component) {
      // The argument order must match the BrowseRepositoryImpl constructor parameters, which are
      // mostly of distinct types. The browse providers used here are non-final and assigned
      // outside the constructor.
      return new BrowseRepositoryImpl(component.browseDataBaseProvider.get(), component.browseApiProvider.get(), component.browseCellDaoProvider.get(), component.partyLocalDataSourceProvider.get(), component.partyDatabaseProvider.get(), component.adsServiceProvider.get());
    }

    public static GetBuyNowContentUseCase createGetBuyNowContentUseCase(AppComponentImpl component) {
      // The content repository is requested twice, once for each inner use case. Both inner use
      // cases see the same instance only if contentRepositoryProvider returns a shared instance.
      return new GetBuyNowContentUseCase(new ContentEpisodesByCodesUseCase(component.contentRepositoryProvider.get()), new GetContentDetailUseCase(component.contentRepositoryProvider.get()), component.getSalesDetailUseCaseProvider.get());
    }

    public static GetContentTypeUseCase createGetContentTypeUseCase(AppComponentImpl component) {
      return new GetContentTypeUseCase(new GetContentDigestUseCase(component.contentRepositoryProvider.get()));
    }

    public static BannerDisplayUseCase createBannerDisplayUseCase(AppComponentImpl component) {
      return new BannerDisplayUseCase(component.prefStoreProvider.get(), component.liveContentBannerEnabledUseCaseProvider.get(), component.rewardAdJoinedEnabledUseCaseProvider.get());
    }

    public static ErrorReportHandler createErrorReportHandler(AppComponentImpl component) {
      return new ErrorReportHandler(component.networkExceptionHandlerFactoryProvider.get());
    }

    public static NetworkErrorHandler createNetworkErrorHandler(AppComponentImpl component) {
      return new NetworkErrorHandler(component.networkExceptionFactoryProvider.get());
    }

    public static NotificationCacheHandler createNotificationCacheHandler(AppComponentImpl component) {
      return new NotificationCacheHandler(component.notificationCacheDaoProvider.get(), component.notificationRepositoryProvider.get());
    }

    /**
     * This is the only factory with no component argument, because it needs no dependency from the
     * graph.
     */
    public static TvUpgradeUseCaseImpl createTvUpgradeUseCase() {
      return new TvUpgradeUseCaseImpl(new SettingAnalyticsTracker());
    }

    @Override
    public AppConfig getAppConfigProvider() {
      return appConfigProvider.get();
    }

    @Override
    public DeviceRepository getDeviceRepository() {
      return deviceRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set is returned, so no flag is contributed to this multibinding.
      return com.google.common.collect.v_2.of();
    }

    @Override
    public ErrorReporter getExceptionLogger() {
      return crashReporterProvider.get();
    }

    @Override
    public LoginEventSender getLoginEventSender() {
      // A new LoginEventSender is built on every call, wrapping whatever
      // analyticsEventSenderProvider returns.
      return new LoginEventSender(analyticsEventSenderProvider.get());
    }

    @Override
    public HttpClient getOkHttpClient() {
      return httpClientProvider.get();
    }

    @Override
    public OnUserUpdatedUseCase getOnUserUpdatedUseCase() {
      // The OnUserUpdatedUseCase binding is satisfied by the UserUpdatedHandler provider, so both
      // types resolve to the same source.
      return userUpdatedHandlerProvider.get();
    }

    @Override
    public GetPlayTargetDataUseCase getPlayTargetDataUseCase() {
      return getPlayTargetDataUseCaseProvider.get();
    }

    @Override
    public GetPurchaseUseCase getPurchaseUseCase() {
      return getPurchaseUseCaseProvider.get();
    }

    @Override
    public StringBooleanCallback getRefreshAutoCompleteEmailUseCase() {
      return refreshAutoCompleteEmailProvider.get();
    }

    @Override
    public RegisterPurchaseUseCase getRegisterPurchaseUseCase() {
      return registerPurchaseUseCaseProvider.get();
    }

    @Override
    public GetSelectedVideoQualityUseCase getSelectedVideoQualityUseCase() {
      // A new use case is built on every call. It reads preferences through the provided
      // PlayerPreferences.
      return new GetSelectedVideoQualityUseCase(playerPreferencesProvider.get());
    }

    @Override
    public SessionManager getSessionManager() {
      return sessionManagerProvider.get();
    }

    @Override
    public LoginNavigator getSessionNavigator() {
      return loginNavigatorProvider.get();
    }

    @Override
    public AnalyticsEventSender getSingularEventSender() {
      return analyticsEventSenderProvider.get();
    }

    @Override
    public SubscriptionLauncher getSubscriptionLauncher() {
      return subscriptionLauncherProvider.get();
    }

    @Override
    public VoidAction getUseCase() {
      return voidActionProvider.get();
    }

    @Override
    public UserCodeUseCase getUserCodeUseCase() {
      return userCodeUseCaseProvider.get();
    }

    @Override
    public UserRepository getUserRepository() {
      // Each call builds a fresh UserRepositoryImpl together with a fresh remote data source.
      // Callers that need shared state must keep the returned instance.
      return createUserRepository();
    }

    @Override
    public void injectWPlayApp(WPlayApp wPlayApp) {
      // Worker factories keyed by the fully qualified worker class name
      WPlayApp_MembersInjector.injectWorkerFactory(wPlayApp,
          AppWorkerFactoryModule.provideFactory(com.google.common.collect.s_2.builderWithExpectedSize(9)
              .put("com.lorsatra.data.download.CleanUpLegacyDownloadWorker", cleanUpLegacyDownloadWorkerFactoryProvider)
              .put("com.lorsatra.kona.download.worker.DownloadEventSendWorker", downloadEventSendWorkerFactoryProvider)
              .put("com.lorsatra.kona.download.worker.ExtraMediaDownloadWorker", extraMediaDownloadWorkerFactoryProvider)
              .put("com.lorsatra.billing.LazyPurchaseHandleWorker", lazyPurchaseHandleWorkerFactoryProvider)
              .put("com.lorsatra.data.download.LegacyDownloadMigrationWorker", legacyDownloadMigrationWorkerFactoryProvider)
              .put("com.lorsatra.billing.PurchasedRestoreWorker", purchasedRestoreWorkerFactoryProvider)
              .put("com.lorsatra.kona.download.worker.ReleaseOfflineLicenseWorker", releaseOfflineLicenseWorkerFactoryProvider)
              .put("com.lorsatra.billing.TestWorker", testWorkerFactoryProvider)
              .put("com.lorsatra.tv.features.watchnext.worker.WatchNextWorker", watchNextWorkerFactoryProvider).build()));
      // The worker factory is injected first and the lifecycle observer last. Each call reads its
      // provider at injection time, so every provider used here must be assigned before this
      // method runs.
      WPlayApp_MembersInjector.injectExternalScope(wPlayApp, externalScopeProvider.get());
      WPlayApp_MembersInjector.injectBillingClientConnector(wPlayApp, billingClientConnectorProvider.get());
      // The restore observer is built from the plain application context, not from the wrapped
      // context of provideContextWrapper.
      WPlayApp_MembersInjector.injectObservePurchasedRestoreWorkerUseCase(wPlayApp,
          new PurchaseRestoreObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
      WPlayApp_MembersInjector.injectAppConfigProvider(wPlayApp, appConfigProvider.get());
      WPlayApp_MembersInjector.injectSchemeControllerList(wPlayApp, schemeHandlerRegistryProvider.get());
      WPlayApp_MembersInjector.injectFirebaseRemoteConfigSource(wPlayApp, firebaseRemoteConfigSourceProvider.get());
      WPlayApp_MembersInjector.injectSubdomainRepository(wPlayApp, subdomainRepositoryProvider.get());
      // The observer is built once per injection, combining the device repository with the
      // watch-next scheduler.
      WPlayApp_MembersInjector.injectAppLifecycleObserver(wPlayApp, new WatchNextLifecycleObserver(deviceRepositoryProvider.get(), watchNextSchedulerProvider.get()));
    }

    @Override
    public InsertEventLogDataUseCase insertUseCase() {
      return new InsertEventLogDataUseCase(loggerStoreProvider.get());
    }

    @Override
    public IsLoggerEnabledUseCase isLoggerEnabledUseCase() {
      return new IsLoggerEnabledUseCase(loggerStoreProvider.get());
    }

    @Override
    public SchemeHandlerFactory navigationUriFactoryCreator() {
      return schemeHandlerFactoryProvider.get();
    }

    public final ContentRemoteDataSource createContentRemoteDataSource() {
      return new ContentRemoteDataSource(contentApiProvider.get());
    }

    @Override
    public DeleteAllAdsUseCase provideUseCase() {
      return deleteAllAdsUseCaseProvider.get();
    }

    public final Context provideContextWrapper() {
      // The Hilt application context is wrapped through the ContextModule, and the wrapped context
      // is what this method returns.
      Context delegate = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      return ApplicationContextFactory.provideContext(contextModule, delegate);
    }

    @Override
    public LoggerStore repository() {
      return loggerStoreProvider.get();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new child builder is created on every call, bound to this component.
      return new ActivityRetainedComponentBuilderImpl(componentSelf);
    }

    public final LibraryRepositoryImpl createLibraryRepository() {
      return new LibraryRepositoryImpl(libraryApiProvider.get());
    }

    @Override
    public SearchContentRepository searchContentRepository() {
      return new SearchContentRepository(searchApiProvider.get(), searchResponseMapperProvider.get());
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder is created on every call, bound to this component.
      return new ServiceComponentBuilderImpl(componentSelf);
    }

    @Override
    public AnalyticsTracker statsController() {
      return analyticsTrackerProvider.get();
    }

    public final UserRemoteDataSourceImpl createUserRemoteDataSource() {
      // The argument order must match the UserRemoteDataSourceImpl constructor. It takes the plain
      // application context, not the wrapped one.
      return new UserRemoteDataSourceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userUpdatedHandlerProvider.get(), sessionManagerProvider.get(),
          userApiProvider.get(), networkExceptionFactoryProvider.get());
    }

    public final UserRepositoryImpl createUserRepository() {
      // The remote data source is created anew here rather than taken from a provider, so each
      // repository owns its own data source.
      return new UserRepositoryImpl(createUserRemoteDataSource(), userSessionProvider.get(), sessionManagerProvider.get());
    }

    public final LicenseDrmSessionProvider createLicenseDrmSessionProvider() {
      return new LicenseDrmSessionProvider(playerDataSourceFactoryProvider.get());
    }

    /**
     * A single provider class serves many bindings. The id selects which binding it produces, so
     * each id must stay unique and paired with its own binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl componentSelf;

      public final int id;

      /**
       * The component reference is kept so that resolving the binding can read the component's
       * fields at get time.
       */
      public SwitchingProvider(AppComponentImpl componentSelf, int id) {
        this.componentSelf = componentSelf;
        this.id = id;
      }
    }
  }
}
