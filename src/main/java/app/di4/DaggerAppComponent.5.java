package app.di4;

import android.content.SharedPreferences;
import androidx.media3.datasource.cache.Cache;
import com.android.billingclient.api.BillingClient;
import com.lorsatra.local.ads.AdsDao;
import com.lorsatra.local.ads.AdsDataBase;
import com.lorsatra.local.download.database.DownloadInfoDatabase;
import com.lorsatra.local.logger.database.LoggerDatabase;
import com.lorsatra.wplay.billing.BillingHelper;
import com.lorsatra.wplay.helpers.DialogLauncher;
import com.lorsatra.wplay.helpers.EduTimeProvider;
import com.lorsatra.wplay.helpers.GroupMembersHolderFactory;
import com.lorsatra.wplay.helpers.GroupMembersModule;
import com.lorsatra.wplay.helpers.ScreenHelper;
import com.lorsatra.wplay.party.PartyPlayHelperImpl;
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl;
import com.lorsatra.wplay.party.exception.PartyableExceptionHandler;
import com.lorsatra.wplay.party.exception.PartyableExceptionStatsController;
import com.lorsatra.wplay.party.stats.PartyStatsHelperImpl;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import java.net.CookieManager;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

  public static final class AppComponentImpl extends AppComponent {
    /**
     * Points at the same object as this. It lets code that only holds the field reach the
     * component.
     */
    public final AppComponentImpl componentSelf = this;

    public final ApplicationContextModule applicationContextModule;

    public final app.remote.deserializer.DeserializerModule deserializerModule;

    public final app.local.DatabaseModule databaseModule;

    public final app.logger3.LoggerDatabaseModule logger;

    public final app.di6.PlayerExceptionLoggerModule playerExceptionLoggerModule;

    public final app.data.network.NetworkModule network;

    public final app.usecase.UserActionUseCaseModule userActionUseCaseModule;

    public final GroupMembersModule groupMembers;

    public final inject.InstanceProvider<scope.ApplicationScope> applicationScopeProvider;

    public final inject.InstanceProvider<app.billing.PurchasesUpdateManager> purchasesUpdateManagerProvider;

    public final inject.InstanceProvider<BillingClient> billingClient;

    public final inject.InstanceProvider<billingapi.BillingApi> billingApiProvider;

    public final inject.InstanceProvider<billingcore.PurchaseStore> purchaseStoreProvider;

    public final inject.InstanceProvider<device.DeviceRepository> deviceRepositoryProvider;

    public final inject.InstanceProvider<SharedPreferences> sharedPreferencesProvider;

    public final inject.InstanceProvider<auth.AuthTokenStore> authTokenStore;

    public final inject.InstanceProvider<CookieManager> cookieManager;

    public final inject.InstanceProvider<userevent.UserEventBus> userEventBusProvider;

    public final inject.InstanceProvider<localdata.LocalCache> localCacheProvider;

    public final inject.InstanceProvider<localdata.PageLocalDataSource> pageLocalDataSourceProvider;

    public final inject.InstanceProvider<Gson> gsonProvider;

    public final inject.InstanceProvider<http.HttpClient> httpClientProvider;

    public final inject.InstanceProvider<http.ApiHttpClient> apiHttpClientProvider;

    public final inject.InstanceProvider<errorconvert.WebtoonErrorConverter> webtoonErrorConverterProvider;

    public final inject.InstanceProvider<Retrofit> retrofit2;

    public final inject.InstanceProvider<remote.service.ContentApi> contentApi;

    public final inject.InstanceProvider<remoteservice.PageService> pageServiceProvider;

    public final inject.InstanceProvider<app.config.AppConfig> appConfigProvider;

    public final inject.InstanceProvider<stats.EventTracker> eventTrackerProvider;

    public final inject.InstanceProvider<analytics.ScreenTracker> screenTrackerProvider;

    public final inject.InstanceProvider<invoice.InvoiceRepository> invoiceRepositoryProvider;

    public final inject.InstanceProvider<partyapi.PartyApi> partyApiProvider;

    public final inject.InstanceProvider<bannerdata.BannerLocalDataSource> bannerLocalDataSourceProvider;

    public final inject.InstanceProvider<title.TitleRepository> titleRepository;

    public final inject.InstanceProvider<sales.SalesRepository> salesRepositoryProvider;

    public final inject.InstanceProvider<connect.PartyRepository> partyRepositoryProvider;

    public final inject.InstanceProvider<party.usecase.GetPartyAbleUseCase> getPartyAbleUseCaseProvider;

    public final inject.InstanceProvider<accountdomain.AccountsManager> accountsManagerProvider;

    public final inject.InstanceProvider<accountdomain.ProfileManager> profileManagerProvider;

    public final inject.InstanceProvider<userprefs.UserPreferences> userPreferencesProvider;

    public final inject.InstanceProvider<SharedPreferences> downloadSharedPreferencesProvider;

    public final inject.InstanceProvider<downloadsettings.DownloadSettingsDataSource> downloadSettingsDataSourceProvider;

    public final inject.InstanceProvider<download.PlayerPreferences> provideProfilePreferenceHelperProvider;

    public final inject.InstanceProvider<remoteapi.DownloadService> downloadServiceProvider;

    public final inject.InstanceProvider<remotesource.DownloadRemoteDataSource> downloadRemoteDataSourceProvider;

    public final inject.InstanceProvider<DownloadInfoDatabase> downloadInfoDatabase;

    public final inject.InstanceProvider<downloaddao.DownloadInfoDao> downloadInfoDaoProvider;

    public final inject.InstanceProvider<downloadlocal.DownloadLocalDataSource> downloadLocalDataSourceProvider;

    public final inject.InstanceProvider<downloadenv.DownloadEnvironment> downloadEnvironmentProvider;

    public final inject.InstanceProvider<mediadb.DownloadDatabaseProvider> downloadDatabaseProvider;

    public final inject.InstanceProvider<Cache> cache;

    public final inject.InstanceProvider<mediahttp.NetworkDataSource.Factory> networkDataSourceFactoryProvider;

    public final inject.InstanceProvider<playerpref.PlayerPrefUtil> playerPrefUtilProvider;

    public final inject.InstanceProvider<androidx.media3.datasource.a_2.a_3> dataSourceFactoryProvider;

    public final inject.InstanceProvider<mediadownload.OfflineDownloadManager> offlineDownloadManagerProvider;

    public final inject.InstanceProvider<offline.OfflineDownloadHelper> offlineDownloadHelperProvider;

    public final inject.InstanceProvider<playback.DrmLicenseStore> drmLicenseStoreProvider;

    public final inject.InstanceProvider<remoteapi.PlayService> playServiceProvider;

    public final inject.InstanceProvider<remoteapi.LegacyPlayService> legacyPlayServiceProvider;

    public final inject.InstanceProvider<remotesource.PlayRemoteDataSource> playRemoteDataSourceProvider;

    public final inject.InstanceProvider<playmapper.PlayDataMapper> playDataMapperProvider;

    public final inject.InstanceProvider<playdomain.PlayRepository> playRepositoryProvider;

    public final inject.InstanceProvider<drm.DrmSessionFactory> drmSessionFactoryProvider;

    public final inject.InstanceProvider<playdomain.DownloadRepository> downloadRepositoryProvider;

    public final inject.InstanceProvider<purchaseusecase.HandlePurchaseUseCase> handlePurchaseUseCaseProvider;

    public final inject.InstanceProvider<purchaseusecase.VerifyPurchaseUseCase> verifyPurchaseUseCaseProvider;

    public final inject.InstanceProvider<purchaselog.PurchaseLogger> purchaseLoggerProvider;

    public final inject.InstanceProvider<billingcore.PurchaseVerifier> purchaseVerifierProvider;

    public final inject.InstanceProvider<app.affiliation.AffiliationService> affiliationServiceProvider;

    public final inject.InstanceProvider<affiliation.AffiliationRemoteDataSource> affiliationRemoteDataSourceProvider;

    public final inject.InstanceProvider<affiliation2.AffiliationRepository> affiliationRepositoryProvider;

    public final inject.InstanceProvider<accountdomain.MembershipChecker> membershipCheckerProvider;

    public final inject.InstanceProvider<affiliationui.AffiliationInteractor> affiliationInteractorProvider;

    public final inject.InstanceProvider<api.SearchApi> searchApi;

    public final inject.InstanceProvider<app.remote.ads.AdsService> adsService;

    public final inject.InstanceProvider<adsremote.AdsRemoteDataSource> adsRemoteDataSourceProvider;

    public final inject.InstanceProvider<AdsDataBase> adsDataBase;

    public final inject.InstanceProvider<AdsDao> adsDaoApi;

    public final inject.InstanceProvider<adslocal.AdsLocalDataSource> adsLocalDataSourceProvider;

    public final inject.InstanceProvider<adsdomain.AdsRepository> adsRepository;

    public final inject.InstanceProvider<LoggerDatabase> loggerDatabase;

    public final inject.InstanceProvider<logdao.LoggerDao> loggerDaoProvider;

    public final inject.InstanceProvider<logstore.LoggerLocalDataSource> loggerLocalDataSourceProvider;

    public final inject.InstanceProvider<errormessage.ErrorMessageProvider> errorMessageProvider;

    public final inject.InstanceProvider<SharedPreferences> eduPreferencesProvider;

    public final inject.InstanceProvider<localdata.EduLocalDataSource> eduLocalDataSourceProvider;

    public final inject.InstanceProvider<app.network3.ErrorReporter> errorReporterProvider;

    public final inject.InstanceProvider<navigation.AppNavigator> appNavigatorProvider;

    public final inject.InstanceProvider<DialogLauncher> dialogLauncherProvider;

    public final inject.InstanceProvider<partydomain.PartyPlayStateHolder> partyPlayStateHolderProvider;

    /**
     * Provider that builds the binding for one numeric id when get() is called. Each call runs the
     * matching case again, so whether a caller gets a shared instance depends on how this provider
     * is wrapped where it is stored, not on anything here.
     */
    public static final class SwitchingProvider<T> implements inject.InstanceProvider<T> {

      // Provider ids are grouped by hundreds; ids below 100 are handled by create2().
      @Override
      public T get() {
        // The id selects which binding to build; each hundred-block (100–199, 200–299, 300–399)
        // has its own switch, and ids 0–99 go to create2(). Adding a binding means picking a free
        // id in a block and adding its case to that block's switch; otherwise the default branch
        // throws.
        int providerId = id;
        // Java integer division truncates toward zero, so -1 to -99 also give group 0 and reach
        // create2(), while -100 and below throw the AssertionError.
        int group = providerId / 100;
        if (group != 0) {
          // Dependencies for ids 100 and up are read through this one component, so they all share
          // its provider fields.
          AppComponentImpl component = singletonComponent;
          if (group != 1) {
            if (group != 2) {
              if (group != 3) {
                // Any id of 400 or more, or -100 or less, fails here. It is a programming error,
                // not a runtime condition to catch.
                throw new AssertionError(providerId);
              }
              Object instance;
              switch (providerId) {
                case 300:
                  // Service interfaces in this block are all built from the shared retrofit2
                  // instance. Only the manifest service (341) uses its own Retrofit.
                  instance = remoteservice.PersonPageModule_ProvidePersonPageServiceFactory.providePersonPageService(component.retrofit2.get());
                  break;
                case 301:
                  instance = usecases.ProvideGetRateUseCaseFactory.provideGetRateUseCase(component.ratingsProvider.get());
                  break;
                case 302:
                  instance = usecases.ProvideGetUserActionsCountsUseCaseFactory.provideGetUserActionsCountsUseCase(component.userActionUseCaseModule, component.ratingsProvider.get());
                  break;
                case 303:
                  instance = userdomain.ProvideObserveSupportedDomainUseCaseFactory.provideObserveSupportedDomainUseCase(component.supportedDomainRepositoryProvider.get());
                  break;
                case 304:
                  instance = userdomain.ProvideObserveContentDomainUseCaseFactory.provideObserveContentDomainUseCase(component.contentDomainRepositoryProvider.get());
                  break;
                case 305:
                  instance = new app.callbacks5.PasscodeStatsLogger(component.eventTrackerProvider.get());
                  break;
                case 306:
                  instance = GroupMembersHolderFactory.provideGroupMembersHolder(component.groupMembers);
                  break;
                case 307:
                  instance = settingadmin.ProvideSettingAdminContractFactory.provideSettingAdminContract(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                  break;
                case 308:
                  // Each Set/Get preference wrapper calls
                  // provideProfilePreferenceHelperProvider.get() separately, and the two Get
                  // wrappers are built twice. Whether they share one helper depends on that
                  // provider's scoping.
                  instance = new app.setting.player.SettingPlayerUseCases(new settingplayer.ToggleAutoContinueEpisodeUseCaseImpl(new playerprefs.SetAutoNextPreferenceImpl(component.provideProfilePreferenceHelperProvider.get()), new playerprefs.GetAutoNextPreferenceImpl(component.provideProfilePreferenceHelperProvider.get())),
                      new settingplayer.ToggleAutoSkipUseCaseImpl(new playerprefs.SetAutoSkipIntervalPreferenceImpl(component.provideProfilePreferenceHelperProvider.get()), new playerprefs.GetAutoSkipIntervalPreferenceImpl(component.provideProfilePreferenceHelperProvider.get())), new settingplayer.ToggleShowQuotesUseCaseImpl(),
                      new playerprefs.GetAutoSkipIntervalPreferenceImpl(component.provideProfilePreferenceHelperProvider.get()), new playerprefs.GetAutoNextPreferenceImpl(component.provideProfilePreferenceHelperProvider.get()));
                  break;
                case 309:
                  instance = new app.player.subtitle.SubtitleSizeSettingStore(component.provideProfilePreferenceHelperProvider.get());
                  break;
                case 310:
                  instance = new settingaccount.SettingAccountInfoUseCaseImpl(new logout.SettingLogoutUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                      component.accountsManagerProvider.get()));
                  break;
                case 311:
                  instance = userdomain.ProvideIsShouldShowTheaterUseCaseFactory.provideIsShouldShowTheaterUseCase(component.userRepository(), component.deviceRepositoryProvider.get());
                  break;
                case 312:
                  instance = adsusecase.ProvideGetSplashAdsListUseCaseFactory.provideGetSplashAdsListUseCase(component.adsRepository.get());
                  break;
                case 313:
                  instance = new app.remote.source.TagRemoteDataSourceImpl(component.contentApi.get());
                  break;
                case 314:
                  instance = new app.theater2.TheaterAnalytics(component.eventTrackerProvider.get());
                  break;
                case 315:
                  instance = salesdomain.ProvideGetSalesBundleInfoUseCaseFactory.provideGetSalesBundleInfoUseCase(component.salesRepositoryProvider.get());
                  break;
                case 316:
                  instance = salesdomain.ProvideGetSalesContentsUseCaseFactory.provideGetSalesContentsUseCase(component.salesRepositoryProvider.get());
                  break;
                case 317:
                  // The local data source takes both the database and its DAO. 289 builds the DAO
                  // from the same notificationDatabase provider, so both refer to the database
                  // that provider returns.
                  instance = relationbanner.ProvideSkipRelationBannerUseCaseFactory.provideSkipRelationBannerUseCase(AppComponentImpl.banner(component));
                  break;
                case 318:
                  instance = new app.repository.ContentListRepositoryImpl(component.contentRemoteDataSourceProvider.get());
                  break;
                case 319:
                  instance = usecases.ProvideRateUseCaseFactory.provideRateUseCase(component.userActionUseCaseModule, component.ratingsProvider.get());
                  break;
                case 320:
                  instance = usecases.ProvideCompleteTutorialUseCaseFactory.provideCompleteTutorialUseCase(component.ratingsProvider.get());
                  break;
                case 321:
                  instance = usecases.ProvideWishUseCaseFactory.provideWishUseCase(component.userActionUseCaseModule, component.ratingsProvider.get());
                  break;
                case 322:
                  instance = usecases.ProvideCancelWishUseCaseFactory.provideCancelWishUseCase(component.userActionUseCaseModule, component.ratingsProvider.get());
                  break;
                case 323:
                  instance = new partydetail.PartyDetailEventSenderImpl(component.eventTrackerProvider.get());
                  break;
                case 324:
                  instance = new app.injection.tvepisodesale.EpisodeSaleEventLogger(component.eventTrackerProvider.get());
                  break;
                // The logout use case gets the application context, not an activity context, so it
                // does not hold a screen.
                case 325:
                  instance = new analytics.event.StatsEventSender(component.eventTrackerProvider.get());
                  break;
                case 326:
                  instance = new cashrepo.CashRepositoryImpl(component.cashRemoteDataSourceProvider.get());
                  break;
                case 327:
                  instance = new cash.CashRemoteDataSourceImpl(component.cashServiceProvider.get());
                  break;
                case 328:
                  instance = cash.ChargeModule_ProvideCashServiceFactory.provideCashService(component.retrofit2.get());
                  break;
                case 329:
                  instance = usecases.ProvideGetTitleLogoUseCaseFactory.provideGetTitleLogoUseCase(component.titleRepository.get());
                  break;
                case 330:
                  instance = new app.tvhome3.TvHomeRepositoryImpl(component.tvHomeRemoteDataSourceProvider.get());
                  break;
                case 331:
                  instance = new app.remote.source.TvHomeRemoteDataSourceImpl(component.tvHomeServiceProvider.get());
                  break;
                case 332:
                  instance = remoteservice.TvHomeModule_ProvideTvHomeServiceFactory.provideTvHomeService(component.retrofit2.get());
                  break;
                case 333:
                  instance = libraryusecase.ExploreModule_ProvideGetLibraryRowListUseCaseFactory.provideGetLibraryRowListUseCase(component.libraryRepository());
                  break;
                case 334:
                  instance = new tvhomeevent.TvHomeEventControllerImpl(component.eventTrackerProvider.get());
                  break;
                case 335:
                  // This depends on 342, which builds a Retrofit from apiHttpClientProvider rather
                  // than the shared retrofit2. Manifest calls therefore use that client's
                  // settings.
                  instance = new app.onboard.usecase.GetOneTimePasswordUseCaseImpl();
                  break;
                case 336:
                  instance = libraryusecase.ExploreModule_ProvideGetLibraryRowUseCaseFactory.provideGetLibraryRowUseCase(component.libraryRepository());
                  break;
                case 337:
                  instance = userdomain.ProvideRefreshUserUseCaseFactory.provideRefreshUserUseCase(component.userRepository());
                  break;
                case 338:
                  instance = new repository.WebtoonRepository(component.webtoonDataSourceProvider.get(), component.webtoonErrorConverterProvider.get());
                  break;
                case 339:
                  instance = new app.remote.source.WebtoonDataSourceImpl(component.webtoonServiceProvider.get(), component.webtoonPathGeneratorProvider.get());
                  break;
                case 340:
                  instance = remoteservice.WebtoonModule_ProvideWebtoonServiceFactory.provideWebtoonService(component.retrofit2.get());
                  break;
                case 341:
                  instance = remoteservice.ManifestModule_ProvideManifestServiceFactory.provideManifestService(component.manifestRetrofitProvider.get());
                  break;
                case 342:
                  instance = remoteservice.ManifestModule_ProvideManifestRetrofitFactory.provideManifestRetrofit(component.apiHttpClientProvider.get());
                  break;
                default:
                  // Ids 343–399 have no binding yet and land here.
                  throw new AssertionError(providerId);
              }
              // The cast is unchecked. If a provider is built with an id whose case produces a
              // different type, no error happens here; the ClassCastException appears later where
              // the caller uses the value as T.
              return (T) instance;
            }
            Object instance;
            switch (providerId) {
              case 200:
                instance = new contentcache.ContentCacheCleaner(component.contentCacheManagerProvider.get());
                break;
              case 201:
                instance = cachemodule.DataSourceFactoryModule_ProvideContentCacheManagerFactory.provideContentCacheManager();
                break;
              case 202:
                // The factory's result is wrapped in a new NetworkStatusTracker on every call. The
                // tracker is not reused unless this provider is scoped.
                instance = new repository.NetworkStatusTracker(networkmodule.NetworkModule_ProvideNetworkStatusTrackerFactory.provideNetworkStatusTracker(component.network, component.provideContextWrapper()));
                break;
              case 203:
                instance = new app.remote.source.ResumeRemoteDataSourceImpl(component.contentApi.get());
                break;
              case 204:
                instance = new localdata.BrowseCacheManager(component.browseDaoProvider.get());
                break;
              case 205:
                // 205 and 226 both build DAOs from browseDataBaseProvider, so both DAOs read the
                // same database only if that provider returns one instance.
                instance = localdata.BrowseDBModule_ProvideBrowseDaoFactory.provideBrowseDao(component.databaseModule, component.browseDataBaseProvider.get());
                break;
              case 206:
                instance = localdata.BrowseDBModule_ProvideBrowseDataBaseFactory.provideBrowseDataBase(component.databaseModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                break;
              case 207:
                instance = new remotedatasource.ArticleRemoteDataSourceImpl(component.contentApi.get());
                break;
              case 208:
                instance = new browsestats.BrowseEventLogger(component.eventTrackerProvider.get());
                break;
              case 209:
                instance = new app.subtitle7.SubtitleSizeCalculator(component.provideProfilePreferenceHelperProvider.get());
                break;
              case 210:
                instance = new theater.TheaterRepositoryImpl(component.theaterRemoteDataSourceProvider.get(), component.bannerLocalDataSourceProvider.get());
                break;
              case 211:
                instance = new api.theater.TheaterRemoteDataSourceImpl(component.theaterServiceProvider.get());
                break;
              case 212:
                instance = remoteservice.TheaterModule_ProvideTheaterServiceFactory.provideTheaterService(component.retrofit2.get());
                break;
              case 213:
                instance = new app.fetch.GetBannerUseCaseImpl(AppComponentImpl.banner(component));
                break;
              case 214:
                instance = new banner.remote.BannerRemoteDataSourceImpl(component.contentApi.get());
                break;
              case 215:
                instance = new app.relation.SharedPreferencesBannerStore(preferences.BannerPreferencesModule_ProvideBannerPreferencesFactory.provideBannerPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
                break;
              case 216:
                instance = new app.fetch.SkipBannerUseCaseImpl(AppComponentImpl.banner(component));
                break;
              case 217:
                instance = salesdomain.ProvidePaymentContentUseCaseFactory.providePaymentContentUseCase(component.salesRepositoryProvider.get());
                break;
              case 218:
                instance = new playerui.PlaybackEventBus();
                break;
              case 219:
                instance = userdomain.ProvideConnectRewardUseCaseFactory.provideConnectRewardUseCase(component.userRepository(), component.rewardRepositoryProvider.get());
                break;
              case 220:
                instance = new repositoryimpl.RewardRepositoryImpl(component.rewardRemoteDataSourceProvider.get());
                break;
              case 221:
                instance = new adsremote.RewardRemoteDataSourceImpl();
                break;
              case 222:
                instance = userdomain.ProvideDisconnectRewardUseCaseFactory.provideDisconnectRewardUseCase(component.rewardRepositoryProvider.get());
                break;
              case 223:
                instance = userdomain.ProvideIsShouldShowRewardUseCaseFactory.provideIsShouldShowRewardUseCase(component.userRepository());
                break;
              case 224:
                instance = new app.remote.source.BrowseRemoteDataSourceImpl(component.contentApi.get());
                break;
              case 225:
                instance = new app.local.BrowseLocalDataSourceImpl(component.browseDaoProvider.get(), component.remotePageKeyDaoProvider.get());
                break;
              case 226:
                instance = localdata.BrowseDBModule_ProvideRemotePageDaoFactory.provideRemotePageDao(component.databaseModule, component.browseDataBaseProvider.get());
                break;
              case 227:
                instance = salesdomain.ProvideGetCashProductsUseCaseFactory.provideGetCashProductsUseCase(component.salesRepositoryProvider.get());
                break;
              case 228:
                instance = salesdomain.ProvideGetCashBalanceUseCaseFactory.provideGetCashBalanceUseCase(component.salesRepositoryProvider.get());
                break;
              case 229:
                instance = partyusecase.ProvideConnectSyncUseCaseFactory.provideConnectSyncUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 230:
                instance = new party.repository.PartySyncRepositoryImpl(component.partySyncRemoteDataSourceProvider.get(), component.partyWebSocketApiProvider.get());
                break;
              case 231:
                // The sync data source combines the party sync service, a STOMP client and the
                // party API. Any of them failing to build fails this whole binding.
                instance = new app.chat3.SyncRemoteDataSourceImpl(component.partySyncService.get(), component.stompClientProvider.get(), component.partyApiProvider.get());
                break;
              case 232:
                // The host from partyApiProxyHostProvider is used by both the HTTP sync API here
                // and the socket API in 234, so changing it moves both.
                instance = syncapi.SyncApiModule_ProvideSyncApiFactory.provideSyncApi(component.gsonProvider.get(), component.authTokenStore.get(), component.partyApiProxyHostProvider.get());
                break;
              case 233:
                instance = new syncmessage.SyncMessageFactory();
                break;
              case 234:
                // The socket API takes the Application rather than a plain Context. The message
                // adapter it needs comes from 235.
                instance = syncapi.SyncSocketApiModule_ProvideSyncSocketApiFactory.provideSyncSocketApi(component.messageAdapterProvider.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                    component.partyApiProxyHostProvider.get());
                break;
              case 235:
                instance = syncapi.SyncSocketApiModule_ProvideMessageAdapterFactory.provideMessageAdapter();
                break;
              case 236:
                instance = syncmapper.ProvideSyncDataMapperFactory.provideSyncDataMapper();
                break;
              case 237:
                instance = partyusecase.ProvideObserveSyncDataUseCaseFactory.provideObserveSyncDataUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 238:
                instance = partyusecase.ProvideDisconnectSyncUseCaseFactory.provideDisconnectSyncUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 239:
                instance = partyusecase.ProvideRequestSyncDataUseCaseFactory.provideRequestSyncDataUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 240:
                // GetPartyStatusUseCase is created fresh here and is not taken from any provider.
                instance = partyusecase.ProvideChangePartyContentUseCaseFactory.provideChangePartyContentUseCase(component.partySyncRepositoryProvider.get(), component.getPartyAbleUseCaseProvider.get(),
                    new partydomain.GetPartyStatusUseCase(component.partyRepositoryProvider.get()));
                break;
              case 241:
                instance = partyusecase.ProvideUpdatePlayStatusUseCaseFactory.provideUpdatePlayStatusUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 242:
                instance = partyusecase.ProvideUpdateSeekingUseCaseFactory.provideUpdateSeekingUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 243:
                instance = partyusecase.ProvideGetChatResultDataUseCaseFactory.provideGetChatResultDataUseCase(component.chatApiProvider.get());
                break;
              case 244:
                instance = new party.repository.ChatRepositoryImpl(component.chatRemoteDataSourceProvider.get());
                break;
              case 245:
                instance = new app.chat3.ChatRemoteDataSourceImpl(component.partyApiProvider.get());
                break;
              case 246:
                instance = partyusecase.ProvideConnectChatUseCaseFactory.provideConnectChatUseCase(component.chatNavigationEventsProvider.get(), component.chatApiProvider.get());
                break;
              case 247:
                instance = partyusecase.ProvideGetChatUserFactory.provideGetChatUser(component.partyRepositoryProvider.get());
                break;
              case 248:
                instance = partyusecase.ProvideSendMessageUseCaseFactory.provideSendMessageUseCase(component.chatApiProvider.get());
                break;
              case 249:
                instance = partyusecase.ProvideMuteUserFactory.provideMuteUser(component.chatApiProvider.get());
                break;
              case 250:
                instance = partyusecase.ProvideUnmuteUserFactory.provideUnmuteUser(component.chatApiProvider.get());
                break;
              case 251:
                instance = partyusecase.ProvideFreezeChatUseCaseFactory.provideFreezeChatUseCase(component.chatApiProvider.get());
                break;
              case 252:
                instance = partyusecase.ProvideUnfreezeChatUseCaseFactory.provideUnfreezeChatUseCase(component.chatApiProvider.get());
                break;
              case 253:
                instance = partyusecase.ProvideIsFrozenChatUseCaseFactory.provideIsFrozenChatUseCase(component.chatApiProvider.get());
                break;
              case 254:
                instance = partyusecase.ProvideLeaveUseCaseFactory.provideLeaveUseCase(component.chatApiProvider.get(), component.groupChatCacheRepositoryProvider.get());
                break;
              case 255:
                instance = partyusecase.ProvideDeletePartyUseCaseFactory.provideDeletePartyUseCase(component.partyRepositoryProvider.get());
                break;
              case 256:
                instance = partyusecase.ProvideBanUseCaseFactory.provideBanUseCase(component.chatApiProvider.get());
                break;
              case 257:
                instance = usecases.ProvideGetContentTitleUseCaseFactory.provideGetContentTitleUseCase(component.titleRepository.get());
                break;
              case 258:
                instance = new app.checkpassword.StatsPasswordTracker(component.eventTrackerProvider.get());
                break;
              case 259:
                instance = new passwordcheck.CheckPasswordStatsTracker(component.eventTrackerProvider.get());
                break;
              case 260:
                instance = usecases.ProvideSubmitRateUseCaseFactory.provideSubmitRateUseCase(component.ratingsProvider.get());
                break;
              case 261:
                instance = new app.session2.AdultVerificationChecker();
                break;
              case 262:
                instance = new downloadui.DownloadErrorHandler();
                break;
              case 263:
                instance = adsusecase.ProvideGetEventBannerUseCaseFactory.provideGetEventBannerUseCase(component.adsRepository.get());
                break;
              case 264:
                instance = new pagedomain.PageContentUseCase(new repository.PageRepositoryImpl(component.pageLocalDataSourceProvider.get(), component.pageServiceProvider.get()));
                break;
              case 265:
                // The download use cases are each built from separate calls to
                // downloadRepositoryProvider.get(), and ObserveDownloadStatusUseCase is built
                // twice, once inside LoadDownloadContentUseCaseImpl and once on its own.
                instance = library.LibraryModule_ProvideLibraryInteractorFactory.provideLibraryInteractor(new library.LibraryTabLoaderImpl(component.libraryRepository()), new library.GetLibraryListUseCaseImpl(component.libraryRepository()),
                    new library.LoadDownloadContentUseCaseImpl(new download.usecase.ObserveUserDownloadsUseCase(component.downloadRepositoryProvider.get()), new downloadusecase.ObserveDownloadStatusUseCase(component.downloadRepositoryProvider.get())),
                    new downloadusecase.ObserveDownloadStatusUseCase(component.downloadRepositoryProvider.get()), new downloadusecase.ObserveSeasonDownloadsUseCaseImpl(component.downloadRepositoryProvider.get()), new downloadusecase.RemoveDownloadUseCaseImpl(component.downloadRepositoryProvider.get()));
                break;
              case 266:
                instance = new remotedatasource.LibraryRemoteDataSourceImpl(component.libraryServiceProvider.get(), component.authTokenStore.get());
                break;
              case 267:
                instance = remoteservice.LibraryModule_ProvideLibraryServiceFactory.provideLibraryService(component.retrofit2.get());
                break;
              case 268:
                instance = new app.gift2.GiftRepository(component.giftRemoteDataSourceProvider.get());
                break;
              case 269:
                instance = new app.gift.GiftRemoteDataSourceImpl(component.giftServiceProvider.get());
                break;
              case 270:
                instance = giftremote.GiftModule_ProvideGifServiceFactory.provideGifService(component.retrofit2.get());
                break;
              case 271:
                instance = new app.remote.source.GridPageRemoteDataSourceImpl(component.gridPageServiceProvider.get());
                break;
              case 272:
                instance = remoteservice.GridPageModule_ProvideGirdPageServiceFactory.provideGirdPageService(component.retrofit2.get());
                break;
              case 273:
                instance = new app.cell.cache.CellCache2();
                break;
              case 274:
                instance = libraryusecase.LibraryModule_ProvideGetSubTabListUseCaseFactory.provideGetSubTabListUseCase(component.libraryRepository());
                break;
              case 275:
                // Two separate ListRepositoryImpl objects are created, one for loading the page
                // and one for wish clicks, so they share no state of their own.
                instance = listdetail.ListModule_ProvideListDetailContractFactory.provideListDetailContract(new listdetail.LoadListDetailPageUseCaseImpl(new app.repository.ListRepositoryImpl(component.listRemoteDataSourceProvider.get())),
                    new listdetail.ClickWishListUseCaseImpl(new app.repository.ListRepositoryImpl(component.listRemoteDataSourceProvider.get())), new listdetail.ShowMenuUseCaseImpl(component.contentRemoteDataSourceProvider.get()),
                    new listaction.OnClickRatingUseCaseImpl(component.ratingsProvider.get()), new listaction.OnClickMehedUseCaseImpl(component.ratingsProvider.get()), new listaction.OnClickWishUseCaseImpl(component.ratingsProvider.get()));
                break;
              case 276:
                instance = new app.remote.source.ListRemoteDataSourceImpl(component.listServiceProvider.get());
                break;
              case 277:
                instance = remoteservice.ListModule_ProvideListServiceFactory.provideListService(component.retrofit2.get());
                break;
              case 278:
                instance = userdomain.ProvideObserveUnratedContentCountUseCaseFactory.provideObserveUnratedContentCountUseCase(component.ratingsProvider.get());
                break;
              case 279:
                instance = new app.repository.SettingRepositoryImpl(component.settingRemoteDataSourceProvider.get(), component.localCacheProvider.get());
                break;
              case 280:
                instance = new app.remote.source.SettingRemoteDataSourceImpl(component.settingServiceProvider.get(), component.adminSettingServiceProvider.get());
                break;
              case 281:
                // Both setting services come from the shared retrofit2; the admin one also gets
                // the auth token store.
                instance = remoteservice.ProvideSettingServiceFactory.provideSettingService$remote_release(component.retrofit2.get());
                break;
              case 282:
                instance = remoteservice.ProvideAdminSettingServiceFactory.provideAdminSettingService$remote_release(component.authTokenStore.get(), component.retrofit2.get());
                break;
              case 283:
                instance = relationbanner.ProvideGetRelationBannerUseCaseFactory.provideGetRelationBannerUseCase(AppComponentImpl.banner(component));
                break;
              case 284:
                instance = adsusecase.ProvideGetWelcomeDisplayAdsUseCaseFactory.provideGetWelcomeDisplayAdsUseCase(component.adsRepository.get());
                break;
              case 285:
                instance = adsusecase.ProvideDisableAdForPeriodUseCaseFactory.provideDisableAdForPeriodUseCase(component.adsRepository.get());
                break;
              case 286:
                instance = userdomain.ProvideIsShouldShowWebtoonUseCaseFactory.provideIsShouldShowWebtoonUseCase(component.userRepository());
                break;
              case 287:
                instance = new app.notification.NotificationLocalDataSourceImpl(component.notificationDatabase.get(), component.notificationDaoProvider.get());
                break;
              case 288:
                instance = localdata.NotificationRoomDatabaseModule_ProvideNotificationDataBaseFactory.provideNotificationDataBase(component.databaseModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                break;
              case 289:
                instance = localdata.NotificationRoomDatabaseModule_ProvideNotificationDaoFactory.provideNotificationDao(component.databaseModule, component.notificationDatabase.get());
                break;
              case 290:
                instance = new app.remote.notification.NotificationRemoteDataSourceImpl(component.notificationServiceProvider.get());
                break;
              case 291:
                instance = remoteservice.NotificationModule_ProvideNotificationServiceFactory.provideNotificationService(component.retrofit2.get());
                break;
              case 292:
                instance = partyusecase.ProvideGetShareAssetPartyDataUseCaseFactory.provideGetShareAssetPartyDataUseCase(component.partyRepositoryProvider.get());
                break;
              case 293:
                instance = partyusecase.ProvideGetPartyListStreamUseCaseFactory.provideGetPartyListStreamUseCase(component.partyRepositoryProvider.get());
                break;
              case 294:
                instance = partyusecase.ProvideMakePartyUseCaseFactory.provideMakePartyUseCase(component.partyRepositoryProvider.get(), component.getPartyAbleUseCaseProvider.get());
                break;
              case 295:
                instance = partyusecase.ProvideReservePartyUseCaseFactory.provideReservePartyUseCase(component.partyRepositoryProvider.get(), component.getPartyAbleUseCaseProvider.get());
                break;
              case 296:
                instance = partyusecase.ProvideGetPartyRecommendedTitleUseCaseFactory.provideGetPartyRecommendedTitleUseCase(component.partyRepositoryProvider.get());
                break;
              case 297:
                instance = partyusecase.ProvideGetPartyPageDataUseCaseFactory.provideGetPartyPageDataUseCase(component.partyRepositoryProvider.get());
                break;
              case 298:
                instance = partyusecase.ProvideUpdatePlayControlUseCaseFactory.provideUpdatePlayControlUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 299:
                instance = new remotedatasource.NewsRemoteDataSourceImpl(component.dmcApiProvider.get());
                break;
              default:
                throw new AssertionError(providerId);
            }
            return (T) instance;
          }
          Object instance;
          switch (providerId) {
            case 100:
              // Apart from the application context, every argument comes from a provider.
              // downloadLogCollector is built through a static helper on the component, not a
              // provider field.
              instance = new download.DownloadManagerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.provideProfilePreferenceHelperProvider.get(), component.downloadRemoteDataSourceProvider.get(), component.downloadLocalDataSourceProvider.get(), component.localCacheProvider.get(), component.downloadEnvironmentProvider.get(), component.offlineDownloadHelperProvider.get(),
                  AppComponentImpl.downloadLogCollector(component));
              break;
            case 101:
              instance = new download.DownloadSettingsRepositoryImpl(component.downloadSettingsDataSourceProvider.get());
              break;
            case 102:
              instance = new downloadsettings.DownloadSettingsDataSourceImpl(component.sharedPreferencesProvider.get(), component.downloadSharedPreferencesProvider.get());
              break;
            case 103:
              instance = preferences.ProvideDownloadPreferencesFactory.provideDownloadPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 104:
              instance = new app.download5.DownloadRemoteDataSourceImpl(component.downloadServiceProvider.get());
              break;
            case 105:
              instance = remoteservice.ProvideDownloadServiceFactory.provideDownloadService(component.retrofit2.get());
              break;
            case 106:
              instance = downloadmodule.ProvideDownloadLocalDataSourceFactory.provideDownloadLocalDataSource(component.downloadInfoDaoProvider.get());
              break;
            case 107:
              instance = downloadmodule.ProvideDownloadInfoDaoFactory.provideDownloadInfoDao(component.downloadInfoDatabase.get());
              break;
            case 108:
              instance = downloadmodule.ProvidesDownloadInfoDatabaseFactory.providesDownloadInfoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 109:
              instance = new downloadenvimpl.DownloadEnvironmentImpl();
              break;
            case 110:
              // The reader and writer each get downloadStateStore() from a separate call, so they
              // share state only if that method returns the same store.
              instance = new offline.OfflineDownloadHelper(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.offlineDownloadManagerProvider.get(), component.dataSourceFactoryProvider.get(), new downloadstate.DownloadStateReader(component.downloadStateStore()), new downloadstate.DownloadStateWriter(component.downloadStateStore()));
              break;
            case 111:
              // The download manager, download cache (113) and player data source factory all take
              // downloadDatabaseProvider or cache, so they must agree on the same media database.
              instance = mediamodule.ProvidesDownloadMangerFactory.providesDownloadManger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.downloadDatabaseProvider.get(), component.cache.get(), component.dataSourceFactoryProvider.get());
              break;
            case 112:
              instance = mediamodule.ProvidesDatabaseProviderFactory.providesDatabaseProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 113:
              instance = mediamodule.ProvidesDownloadCacheFactory.providesDownloadCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.downloadDatabaseProvider.get());
              break;
            case 114:
              instance = mediamodule.ProvidesPlayerDataSourceFactoryFactory.providesPlayerDataSourceFactory$kona_release(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.networkDataSourceFactoryProvider.get(), component.playerPrefUtilProvider.get());
              break;
            case 115:
              instance = mediamodule.ProvidesOkHttpDataSourceFactoryFactory.providesOkHttpDataSourceFactory$kona_release(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.httpClientProvider.get());
              break;
            case 116:
              instance = new downloadenvimpl.DownloadUserChecker(component.userRepository());
              break;
            case 117:
              instance = mediamodule.ProvidePlayerPrefUtilFactory.providePlayerPrefUtil(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 118:
              instance = new playbackhelper.DrmLicenseHelper(component.drmSessionFactoryProvider.get(), component.authTokenStore.get(), component.drmLicenseStoreProvider.get());
              break;
            case 119:
              instance = new playbackhelper.PlaybackInfoHelper(component.drmLicenseStoreProvider.get(), component.playRepositoryProvider.get());
              break;
            case 120:
              instance = new play.PlayRepositoryImpl(component.playRemoteDataSourceProvider.get(), component.playDataMapperProvider.get());
              break;
            case 121:
              instance = new remotesource.PlayRemoteDataSourceImpl(component.playServiceProvider.get(), component.legacyPlayServiceProvider.get());
              break;
            case 122:
              instance = new playerror.PlayErrorHandler(component.webtoonErrorConverterProvider.get());
              break;
            case 123:
              instance = remoteservice.ProvidePlayServiceFactory.providePlayService(component.retrofit2.get());
              break;
            case 124:
              instance = new playmapper.PlayDataMapperImpl();
              break;
            case 125:
              // The assisted factory keeps this provider so it can reach the component when it
              // later builds objects with runtime arguments. 137 needs no component and is built
              // without it.
              instance = new AssistedFactory125(this);
              break;
            case 126:
              instance = new downloadui.DownloadActionHandler(new downloadaction.DownloadDeleter(component.downloadRepositoryProvider.get()), component.profileManagerProvider.get(), component.eventTrackerProvider.get(), component.screenTrackerProvider.get());
              break;
            case 127:
              instance = new AssistedFactory127(this);
              break;
            case 128:
              instance = new AssistedFactory128(this);
              break;
            case 129:
              instance = billingcore.ProvideBillingResultUseCaseFactory.provideBillingResultUseCase(new purchaseusecase.RefreshSalesUseCase(component.salesRepositoryProvider.get()), component.handlePurchaseUseCaseProvider.get(), component.verifyPurchaseUseCaseProvider.get(),
                  component.purchaseLoggerProvider.get());
              break;
            case 130:
              instance = salesdomain.ProvideRefreshCashUseCaseFactory.provideRefreshCashUseCase(component.salesRepositoryProvider.get());
              break;
            case 131:
              instance = salesdomain.ProvideChargeCashUseCaseFactory.provideChargeCashUseCase(component.salesRepositoryProvider.get());
              break;
            case 132:
              // Consuming a purchase runs on the IO dispatcher taken from its module, not on a
              // caller-supplied dispatcher.
              instance = billingcore.ProvideConsumePurchaseUseCaseFactory.provideConsumePurchaseUseCase(component.billingClient.get(), dispatchers.IoDispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher());
              break;
            case 133:
              instance = new AssistedFactory133(this);
              break;
            case 134:
              instance = new AssistedFactory134(this);
              break;
            case 135:
              // Restore uses applicationScopeProvider, so its work is tied to the application
              // scope rather than to a screen. 183 does the same for billing launches.
              instance = billingcore.ProvidePurchaseRestoreUseCaseFactory.providePurchaseRestoreUseCase(component.billingClient.get(), component.billingApiProvider.get(), component.purchaseVerifierProvider.get(),
                  new purchaseusecase.RefreshSalesUseCase(component.salesRepositoryProvider.get()), component.purchaseLoggerProvider.get(), component.applicationScopeProvider.get());
              break;
            case 136:
              instance = new AssistedFactory136(this);
              break;
            case 137:
              instance = new AssistedFactory137();
              break;
            case 138:
              instance = new AssistedFactory138(this);
              break;
            case 139:
              instance = new affiliationui.AffiliationContractImpl(new affiliationui.AffiliationNavigator(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.affiliationInteractorProvider.get()));
              break;
            case 140:
              instance = new affiliationui.AffiliationInteractor(new affiliationdomain.GetAffiliationUseCase(component.affiliationRepositoryProvider.get()), new affiliationdomain.CheckAffiliationUseCase(component.affiliationRepositoryProvider.get()), component.membershipCheckerProvider.get());
              break;
            case 141:
              instance = new affiliationrepo.AffiliationRepositoryImpl(component.affiliationRemoteDataSourceProvider.get());
              break;
            case 142:
              instance = new affiliation.AffiliationRemoteDataSourceImpl(component.affiliationServiceProvider.get());
              break;
            case 143:
              instance = affiliation.ProvideAffiliationServiceFactory.provideAffiliationService(component.retrofit2.get());
              break;
            case 144:
              instance = userdomain.ProvideIsLoggedInUseCaseFactory.provideIsLoggedInUseCase(component.userRepository());
              break;
            case 145:
              instance = new resources.ContextResourceProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 146:
              instance = new accountui.AccountSessionHandler(component.provideContextWrapper(), component.accountsManagerProvider.get(), component.eventTrackerProvider.get());
              break;
            case 147:
              instance = new uihelper.ScreenStateHolder();
              break;
            case 148:
              instance = new app.remote.source.SearchRemoteDataSourceImpl(component.searchApi.get());
              break;
            case 149:
              instance = remoteservice.ProvideSearchServiceFactory.provideSearchService(component.retrofit2.get());
              break;
            case 150:
              instance = searchmapper.ProvideSearchDataMapperFactory.provideSearchDataMapper();
              break;
            case 151:
              instance = adsusecase.ProvideDeleteAllAdsUseCaseFactory.provideDeleteAllAdsUseCase(component.adsRepository.get());
              break;
            case 152:
              instance = new app.ads.data.AdsRepositoryImpl(component.adsRemoteDataSourceProvider.get(), component.adsLocalDataSourceProvider.get());
              break;
            case 153:
              instance = new app.remote.ads.AdsRemoteDataSourceImpl(component.adsService.get());
              break;
            case 154:
              instance = remoteservice.ProvideAdsServiceFactory.provideAdsService(component.retrofit2.get());
              break;
            case 155:
              instance = new ads.AdsLocalDataSourceImpl(component.adsDaoApi.get());
              break;
            case 156:
              instance = localdata.ProvideAdsDaoFactory.provideAdsDao(component.databaseModule, component.adsDataBase.get());
              break;
            case 157:
              instance = localdata.ProvideAdsDataBaseFactory.provideAdsDataBase(component.databaseModule,
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 158:
              instance = new app.logger2.LoggerRepositoryImpl(component.loggerLocalDataSourceProvider.get());
              break;
            case 159:
              instance = new app.logger3.LoggerLocalDataSourceImpl(component.sharedPreferencesProvider.get(), component.loggerDaoProvider.get());
              break;
            case 160:
              instance = logstore.ProvideLoggerDaoFactory.provideLoggerDao(component.logger, component.loggerDatabase.get());
              break;
            case 161:
              instance = logstore.ProvideLoggerDatabaseFactory.provideLoggerDatabase(component.logger,
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 162:
              instance = new ScreenHelper();
              break;
            case 163:
              instance = new errorui.ErrorMessageHandler(component.errorMessageProvider.get());
              break;
            case 164:
              instance = new share.ShareHelper();
              break;
            case 165:
              instance = new edu.EduGuideHelper(new edurepo.EduRepositoryImpl(component.eduLocalDataSourceProvider.get()), new EduTimeProvider());
              break;
            case 166:
              instance = new localdata.EduLocalDataSourceImpl(component.eduPreferencesProvider.get());
              break;
            case 167:
              instance = preferences.ProvideEduPreferencesFactory.provideEduPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 168:
              instance = new tooltip.TooltipHelper();
              break;
            case 169:
              instance = new uihelper.UserStateHelper(component.userRepository(), component.userEventBusProvider.get());
              break;
            case 170:
              instance = new errorreport.ErrorReportHelper(component.errorReporterProvider.get(), component.appNavigatorProvider.get());
              break;
            case 171:
              instance = new BillingHelper();
              break;
            case 172:
              instance = new playerlauncher.PlayerLauncher();
              break;
            case 173:
              // The exception handler is built inline with its own stats controller and dialog
              // launcher on every call. Only its error message provider and reporter come from
              // shared providers.
              instance = new PartyPlayHelperImpl(new PartyableExceptionHandler(component.errorMessageProvider.get(),
                  new PartyableExceptionStatsController(component.eventTrackerProvider.get()), new partyerror.PartyErrorDialogLauncher(component.dialogLauncherProvider.get()),
                  component.errorReporterProvider.get()), component.partyPlayStateHolderProvider.get(), AppComponentImpl.partyUseCase(component), component.partyPlaybackSyncProvider.get());
              break;
            case 174:
              instance = region.ProvidesRegionHelperFactory.providesRegionHelper();
              break;
            case 175:
              instance = partyusecase.ProvideGetPartyDataUseCaseFactory.provideGetPartyDataUseCase(component.partyRepositoryProvider.get());
              break;
            case 176:
              instance = new partynotify.PartyNotificationHelper();
              break;
            case 177:
              instance = new DeviceLimitExceededHandlerImpl();
              break;
            case 178:
              instance = invoiceusecase.ProvideRestoreFailedPurchaseUseCaseFactory.provideRestoreFailedPurchaseUseCase(component.invoiceRepositoryProvider.get());
              break;
            case 179:
              instance = new playercontrol.PlayerControlHelper();
              break;
            case 180:
              instance = new contentui.ContentDetailHelper();
              break;
            case 181:
              // The offline helper reads through the read-only cache factory from 182, which is
              // built from the same cache as the download manager in 111.
              instance = new offlineplayback.OfflinePlaybackHelper(component.provideContextWrapper(), component.downloadStateStore(), component.readOnlyCacheDataSourceFactoryProvider.get());
              break;
            case 182:
              instance = mediamodule.ProvidesReadOnlyCachedDataSourceFactoryFactory.providesReadOnlyCachedDataSourceFactory$kona_release(component.cache.get(), component.dataSourceFactoryProvider.get());
              break;
            case 183:
              instance = billingcore.ProvideBillingLauncherFactory.provideBillingLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.billingClient.get(), component.billingApiProvider.get(), component.purchasesUpdateManagerProvider.get(), component.purchaseVerifierProvider.get(), component.purchaseEventHandlerProvider.get(), component.applicationScopeProvider.get(),
                  new billingcore.BillingStatsLogger(component.eventTrackerProvider.get()));
              break;
            case 184:
              instance = salesdomain.ProvideGetInvoiceUseCaseFactory.provideGetInvoiceUseCase(component.salesRepositoryProvider.get());
              break;
            case 185:
              instance = new screenlog.ScreenEventLogger(component.eventTrackerProvider.get(), component.screenTrackerProvider.get());
              break;
            case 186:
              instance = new accountui.AccountStateHolder();
              break;
            case 187:
              instance = new partyui.PartyUiHelper();
              break;
            case 188:
              instance = new downloadstats.DownloadStatsLogger(component.eventTrackerProvider.get());
              break;
            case 189:
              instance = new PartyStatsHelperImpl(component.eventTrackerProvider.get());
              break;
            case 190:
              instance = new partyui.PartyTimeHelper(new partydomain.PartyClock());
              break;
            case 191:
              instance = new accountui.AccountUiHelper();
              break;
            case 192:
              instance = new playerstats.PlayerStatsLogger(component.eventTrackerProvider.get());
              break;
            case 193:
              instance = ping.ProvideGetDownloadPingPayloadUseCaseFactory.provideGetDownloadPingPayloadUseCase(component.downloadRepositoryProvider.get());
              break;
            case 194:
              instance = ping.ProvideSendPingUseCaseFactory.provideSendPingUseCase(component.playRepositoryProvider.get(), component.pingRepositoryProvider.get());
              break;
            case 195:
              instance = userdomain.ProvideRefreshUnratedCountUseCaseFactory.provideRefreshUnratedCountUseCase(component.ratingsProvider.get());
              break;
            case 196:
              instance = new repository.ContentRepositoryImpl(component.contentRemoteDataSourceProvider.get(), component.contentLocalDataSourceProvider.get(), component.localCacheProvider.get());
              break;
            case 197:
              instance = new app.remote.source.UserActionRemoteDataSourceImpl(component.userActionServiceProvider.get(), component.userActionContentServiceProvider.get());
              break;
            case 198:
              instance = remoteservice.ProvideUserActionServiceFactory.provideUserActionService(component.retrofit2.get());
              break;
            case 199:
              instance = remoteservice.ProvideUserActionContentServiceFactory.provideUserActionContentService(component.retrofit2.get());
              break;
            default:
              throw new AssertionError(providerId);
          }
          return (T) instance;
        }
        // Group 0, meaning ids from -99 to 99, is handled outside this method.
        return create2();
      }
    }
  }
}
