package app.di4;

import app.abacus.api.AbacusApi;
import account.UserSession;
import action.UserActionApi;
import ads.usecase.di.AdsUseCaseModule;
import app.affiliation.AffiliationHiltModule;
import app.affiliation.AffiliationModule;
import affiliation.AffiliationRepository;
import app.affiliation.AffiliationService;
import app.affiliation.TrackingHiltModule;
import app.navigator.scheme.AffiliationSchemeHandler;
import app.analytics2.AnalyticsEventSender;
import app.analytics2.AnalyticsModule;
import android.content.SharedPreferences;
import androidx.media3.datasource.cache.Cache;
import app.di.animation.AnimatableValueModule;
import app.di.tv.ContextModule;
import banner.RelationBannerHiltModule;
import app.di.banner.RelationBannerUseCaseModule;
import app.billing.BillingModule;
import billing.BillingStateHolder;
import billing.LazyPurchaseHandleWorkerFactory;
import app.billing4.PurchaseFailureStore;
import billing.PurchasedRestoreWorkerFactory;
import app.billing.PurchasesUpdateManager;
import app.billing.SubscriptionLauncher;
import billing.BillingApiDataSource;
import billing.BillingDataSource;
import cache.ContentCacheManager;
import callbacks.SuspendBooleanSupplier;
import cash.CashServiceHiltModule;
import cash.CashServiceModule;
import app.cash.di.TvLibraryViewModelHiltModule;
import billing2.CashBillingApi;
import cashdata.CashRepository;
import app.cash.di3.CashModule;
import cashrepository.CashRepositoryModule;
import app.cash.usecase.ChargeCashUseCase;
import app.cash.usecase.RefreshCashUseCase;
import category.CategoryServiceHiltModule;
import category.CategoryServiceModule;
import app.cash.RemoteHiltModule;
import com.lorsatra.local.content.detail.ContentDetailDataBase;
import com.lorsatra.local.download.database.DownloadInfoDatabase;
import com.lorsatra.local.party.database.PartyDatabase;
import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.lorsatra.remote.model.cell.Cell;
import com.lorsatra.remote.model.cell.tv.TvCell;
import com.lorsatra.remote.user.UserResponse;
import com.lorsatra.wplay.helpers.GroupMembersModule;
import com.lorsatra.wplay.helpers.ProfileImageModule;
import com.lorsatra.wplay.model.serializer.SerializerModule;
import com.google.gson.Gson;
import app.config.AppConfig;
import billing.api.ConnectionController;
import content.ContentRepository;
import contentcache.CacheManagerModule;
import contentdetail.ContentDetailDao;
import contentheader.ContentHeaderProvider;
import app.content.local.ContentDetailSortRepository;
import app.network2.CookieJarModule;
import core.coroutines.di.CoroutineScopeModule;
import core.coroutines.di.DispatcherModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import datarepository.RepositoryHiltModule;
import app.remote.deserializer.DeserializerModule;
import app.di8.DetailDataModule;
import device.DeviceRepository;
import app.devsettings.domain.DevSettings;
import di.ApiModule;
import app.ping2.DownloadApi;
import downloadapi.DownloadRemoteSource;
import app.download5.PlaybackRemoteSource;
import app.download.data.DownloadDao;
import downloaddb.DownloadDatabaseModule;
import downloadevent.DownloadEventController;
import downloadindex.DownloadIndex;
import app.download5.DownloadDataSource;
import download.controller.DownloadController;
import downloads.DownloadRepository;
import download.PlaybackRepository;
import downloadservice.DownloadService;
import downloadservice.PlaybackService;
import downloadworker.DownloadEventSendWorkerFactory;
import downloadworker.ExtraMediaDownloadWorkerFactory;
import app.remote.api.EmailLoader;
import eventlog.EventLogDao;
import eventlog.EventLogRepository;
import network.NetworkExceptionFactory;
import extramedia.ExtraMediaDownloader;
import gift.GiftDataSourceModule;
import gift.GiftServiceHiltModule;
import gift.GiftServiceModule;
import app.gridpage.GridPageSingletonModule;
import http.AppCookieJar;
import http.HttpClient;
import http.HttpClientBuilder;
import httpclient.OkHttpClientModule;
import inject.Provider;
import json.JsonConverter;
import app.library.download.LibraryInteractorModule;
import app.library.di.LibraryModule;
import app.lazy.config.LicenseChecker;
import license.LicenseRepository;
import app.list.ListDetailModule;
import app.local.DatabaseModule;
import app.local.EmailStore;
import app.download4.PrefStore;
import app.local.SingletonDatabaseModule;
import app.logger3.LoggerDatabaseModule;
import app.login2.UserUpdatedHandler;
import app.mapper2.SearchDataModule;
import mediacache.CacheSource;
import mediadb.DatabaseProvider;
import membership.MembershipApi;
import app.navigation.di.NavigationHiltModule;
import app.login3.LoginNavigator;
import app.scheme.SchemeHandlerFactory;
import app.data.network.NetworkHiltModule;
import network.NetworkModule;
import offlinelicense.OfflineLicenseManager;
import app.party.di.PartyLocalDataSource;
import app.party.di.PartyModule;
import app.partypage.PartyCellDao;
import app.partypage.PartyPageDao;
import app.party4.PartyResponseMapper;
import app.party.di3.PartyCodeSetMapperModule;
import app.party.di3.PartyMapperModule;
import partymapper.PartyRepositoryHiltModule;
import partyremote.PartyApi;
import network.sync.PartyService;
import app.party4.PartyDataMapper;
import connect.PartyRepository;
import app.party.di2.PartyUseCaseModule;
import app.ping.PingModule;
import app.ping2.PlayableVideoApi;
import app.di2.DataSourceModule;
import player.DownloadModule;
import app.di2.MediaHiltModule;
import app.di2.PlayerPrefModule;
import app.di6.PlayerExceptionLoggerModule;
import download.PlayerPreferences;
import app.player.settings.PlayerSettingsStore;
import party.usecase.GetPlayTargetDataUseCase;
import playtarget.PlayTargetDataSource;
import playtarget.PlayTargetRepository;
import app.prefs.PreferencesModule;
import app.billing.di.PurchaseModule;
import app.purchase3.PurchaseService;
import purchaseusecase.GetPurchaseUseCase;
import purchaseusecase.RegisterPurchaseUseCase;
import app.di9.RegionHelperModule;
import app.relation2.RelationResponse;
import remote.ContentRemoteDataSource;
import remote.RemoteDataSourceHiltModule;
import remote.RemoteNetworkModule;
import app.di.repository.AppModule;
import app.restore.ConsumePurchaseUseCase;
import restore.RestorePurchaseUseCase;
import app.usecase.factory.RewardUseCaseModule;
import app.cash.usecase.GetSalesDetailUseCase;
import app.navigator.scheme.SchemeHandlerRegistry;
import scope.CoroutineScope;
import service.ContentApi;
import remote.service.ImageUploadApi;
import remote.service.SearchApi;
import session.SessionManager;
import session.SessionManagerModule;
import session.SessionModule;
import app.settings.admin.SettingAdminModule;
import app.callback3.StringBooleanCallback;
import app.sync.SyncModule;
import api.theater.TheaterGridApi;
import app.theater.data.TheaterContentRepository;
import app.theater.data.TheaterRepository;
import theaterservice.TheaterService;
import app.analytics.AnalyticsTracker;
import affiliation.PendingTracker;
import app.affiliation.TrackingService;
import app.di.content.SingletonModule;
import app.res3.TvEpisodeSelectHiltModule;
import app.uri.resolve.UriResolverEight;
import app.uri.resolve.UriResolverEighteen;
import app.uri.resolve.UriResolverEleven;
import app.uri.resolve.UriResolverFifteen;
import app.uri.resolve.UriResolverFive;
import app.uri.resolve.UriResolverFour;
import app.uri.resolve.UriResolverFourteen;
import app.uri.resolve.UriResolverNine;
import app.uri.resolve.UriResolverNineteen;
import app.uri.resolve.UriResolverOne;
import app.uri.resolve.UriResolverSeven;
import app.uri.resolve.UriResolverSeventeen;
import app.uri.resolve.UriResolverSix;
import app.uri.resolve.UriResolverSixteen;
import app.uri.resolve.UriResolverTen;
import app.uri.resolve.UriResolverThirteen;
import app.uri.resolve.UriResolverThree;
import app.uri.resolve.UriResolverTwelve;
import app.uri.resolve.UriResolverTwenty;
import app.uri.resolve.UriResolverTwentyOne;
import app.uri.resolve.UriResolverTwo;
import app.groupmember.UserRepository;
import user.UserApi;
import app.usecase.TutorialUseCaseModule;
import app.usecase.UserActionUseCaseModule;
import app.callback4.HasUserCodeUseCase;
import usercode.UserCodeRepository;
import app.callback4.UserCodeUseCase;
import app.work2.WorkerFactory;
import app.work2.WorkerScheduler;
import worker.WorkerFactoryModule;
import app.work3.CleanUpLegacyDownloadWorkerFactory;
import workers.LegacyDownloadMigrationWorkerFactory;
import workers.ReleaseOfflineLicenseWorkerFactory;
import java.net.CookieManager;
import java.util.Calendar;
import java.util.Date;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Entry point for creating the application component; each call returns an independent builder
     * with no modules set.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects module instances before the component is built. Setters that store a module keep
     * only the last value passed, so calling one twice replaces the earlier module.
     */
    public static final class Builder {
        /**
         * Required module; build() throws if this is still null.
         */
        public ApplicationContextModule appContextModule;

        /**
         * Optional; build() falls back to a new ContextModule when this is null.
         */
        public ContextModule contextModule;

        public GroupMembersModule groupMembersModule;

        /**
         * Optional; only this NetworkModule is stored, while the overload taking a
         * RemoteNetworkModule just checks for null and discards its argument.
         */
        public NetworkModule networkModule;

        public PlayerExceptionLoggerModule playerLoggerModule;

        public UserActionUseCaseModule userActionUseCaseModule;

        public LoggerDatabaseModule loggerModule;

        public ProfileImageModule userModule;

        public DeserializerModule deserializerModule;

        public DatabaseModule dataBaseModule;

        /**
         * Optional; build() falls back to a new PartyModule when this is null.
         */
        public PartyModule partyDaoModule;

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder prefModule(PreferencesModule prefModule) {
            // Rejects null even though the argument is otherwise ignored, so passing null still
            // throws a NullPointerException.
            Preconditions.checkNotNull(prefModule);
            return this;
        }

        public Builder contextModule(ContextModule contextModule) {
            // A null argument throws at once instead of being left for build() to replace with a
            // default.
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder serializerModule(SerializerModule serializerModule) {
            Preconditions.checkNotNull(serializerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder billingModule(BillingModule billingModule) {
            Preconditions.checkNotNull(billingModule);
            return this;
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Stores the required module; build() checks only that this field is non-null.
            this.appContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder groupMembersModule(GroupMembersModule groupMembersModule) {
            this.groupMembersModule = Preconditions.checkNotNull(groupMembersModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
            Preconditions.checkNotNull(okHttpClientModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder cookieModule(CookieJarModule cookieModule) {
            Preconditions.checkNotNull(cookieModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder sessionManagerModule(SessionManagerModule sessionManagerModule) {
            Preconditions.checkNotNull(sessionManagerModule);
            return this;
        }

        /**
         * Two networkModule overloads exist; the compiler picks by argument type, and only this
         * one affects the built component.
         */
        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder playerLoggerModule(PlayerExceptionLoggerModule playerExceptionLoggerModule) {
            this.playerLoggerModule = Preconditions.checkNotNull(playerExceptionLoggerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder categoryServiceModule(CategoryServiceModule categoryServiceModule) {
            Preconditions.checkNotNull(categoryServiceModule);
            return this;
        }

        public Builder userActionUseCaseModule(UserActionUseCaseModule userActionUseCaseModule) {
            this.userActionUseCaseModule = Preconditions.checkNotNull(userActionUseCaseModule);
            return this;
        }

        public Builder loggerModule(LoggerDatabaseModule loggerDatabaseModule) {
            this.loggerModule = Preconditions.checkNotNull(loggerDatabaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder serviceModule(CashServiceModule cashServiceModule) {
            Preconditions.checkNotNull(cashServiceModule);
            return this;
        }

        public Builder userModule(ProfileImageModule profileImageModule) {
            this.userModule = Preconditions.checkNotNull(profileImageModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder apiModule(SyncModule syncModule) {
            Preconditions.checkNotNull(syncModule);
            return this;
        }

        public Builder deserializerModule(DeserializerModule deserializerModule) {
            this.deserializerModule = Preconditions.checkNotNull(deserializerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder dataSourceModule(DataSourceModule dataSourceModule) {
            Preconditions.checkNotNull(dataSourceModule);
            return this;
        }

        public Builder dataBaseModule(DatabaseModule databaseModule) {
            this.dataBaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder cacheManagerModule(CacheManagerModule cacheManagerModule) {
            Preconditions.checkNotNull(cacheManagerModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder cLPlayerModule(PlayerPrefModule playerPrefModule) {
            Preconditions.checkNotNull(playerPrefModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder affiliationServiceModule(AffiliationModule affiliationModule) {
            Preconditions.checkNotNull(affiliationModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder libraryModule(LibraryInteractorModule libraryInteractorModule) {
            Preconditions.checkNotNull(libraryInteractorModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder settingAdminModule(SettingAdminModule settingAdminModule) {
            Preconditions.checkNotNull(settingAdminModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder regionHelperModule(RegionHelperModule regionHelperModule) {
            Preconditions.checkNotNull(regionHelperModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder downloadDatabaseModule(
                DownloadDatabaseModule downloadModule) {
            Preconditions.checkNotNull(downloadModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder giftServiceModule(GiftServiceModule giftServiceModule) {
            Preconditions.checkNotNull(giftServiceModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(TutorialUseCaseModule tutorialUseCaseModule) {
            // Several domainModule overloads share one name and differ only by parameter type;
            // none of them stores its argument, so which one is called never changes the built
            // component.
            Preconditions.checkNotNull(tutorialUseCaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(PartyUseCaseModule partyUseCaseModule) {
            Preconditions.checkNotNull(partyUseCaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(AdsUseCaseModule adsUseCaseModule) {
            Preconditions.checkNotNull(adsUseCaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(PingModule pingModule) {
            Preconditions.checkNotNull(pingModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(
                RelationBannerUseCaseModule relationBannerUseCaseModule) {
            Preconditions.checkNotNull(relationBannerUseCaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(LibraryModule libraryModule) {
            Preconditions.checkNotNull(libraryModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(CashModule cashModule) {
            Preconditions.checkNotNull(cashModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(RewardUseCaseModule rewardUseCaseModule) {
            Preconditions.checkNotNull(rewardUseCaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder listDetailModule(ListDetailModule listDetailModule) {
            Preconditions.checkNotNull(listDetailModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder domainModule(PurchaseModule purchaseModule) {
            Preconditions.checkNotNull(purchaseModule);
            return this;
        }

        /**
         * The setter name differs from the PartyModule type it takes; this is the one party module
         * the component keeps, unlike the party mapper and party use case modules that are
         * ignored.
         */
        public Builder partyDaoModule(PartyModule partyModule) {
            this.partyDaoModule = Preconditions.checkNotNull(partyModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder downloadModule(DownloadModule downloadModule) {
            Preconditions.checkNotNull(downloadModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder sessionModule(SessionModule sessionModule) {
            Preconditions.checkNotNull(sessionModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_NavigationModule(NavigationHiltModule navigationHiltModule) {
            Preconditions.checkNotNull(navigationHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_AffiliationServiceModule(
                AffiliationHiltModule affiliationHiltModule) {
            Preconditions.checkNotNull(affiliationHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_AffiliationDataSourceModule(
                TrackingHiltModule trackingHiltModule) {
            Preconditions.checkNotNull(trackingHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_TvEpisodeSelectModule(
                TvEpisodeSelectHiltModule tvEpisodeSelectHiltModule) {
            Preconditions.checkNotNull(tvEpisodeSelectHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_RepositoryModule(AppModule appModule) {
            // hiltWrapper_RepositoryModule is overloaded for AppModule, CashRepositoryModule,
            // PartyRepositoryHiltModule and RepositoryHiltModule; all of them check for null and
            // discard the argument.
            Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_DataRepositoryModule(NetworkHiltModule networkHiltModule) {
            Preconditions.checkNotNull(networkHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_GridPageModule(GridPageSingletonModule gridPageSingletonModule) {
            Preconditions.checkNotNull(gridPageSingletonModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_TvContentDetailModule(SingletonModule singletonModule) {
            Preconditions.checkNotNull(singletonModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_LocalDataSourceModule(
                SingletonDatabaseModule singletonDatabaseModule) {
            Preconditions.checkNotNull(singletonDatabaseModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_DownloadModule(ApiModule apiModule) {
            Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder mapperModule(PartyMapperModule partyMapperModule) {
            Preconditions.checkNotNull(partyMapperModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder mapperModule(SearchDataModule searchDataModule) {
            // Overload of mapperModule; like the PartyMapperModule version it has no effect beyond
            // the null check.
            Preconditions.checkNotNull(searchDataModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_MapperModule(PartyCodeSetMapperModule partyCodeSetMapperModule) {
            Preconditions.checkNotNull(partyCodeSetMapperModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_SourceModule(TvLibraryViewModelHiltModule tvLibraryViewModelHiltModule) {
            Preconditions.checkNotNull(tvLibraryViewModelHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_GiftDataSourceModule(GiftDataSourceModule giftDataSourceModule) {
            Preconditions.checkNotNull(giftDataSourceModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_ServiceModule(
                CashServiceHiltModule cashServiceHiltModule) {
            Preconditions.checkNotNull(cashServiceHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_CategoryServiceModule(CategoryServiceHiltModule categoryServiceHiltModule) {
            Preconditions.checkNotNull(categoryServiceHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder networkModule(RemoteNetworkModule networkModule) {
            // Accepts a RemoteNetworkModule only to keep callers compiling; the argument is
            // checked for null and then dropped, unlike the NetworkModule overload that stores its
            // module.
            Preconditions.checkNotNull(networkModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_DataSourceModule(RemoteDataSourceHiltModule remoteDataSourceHiltModule) {
            Preconditions.checkNotNull(remoteDataSourceHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_GiftServiceModule(
                GiftServiceHiltModule giftServiceHiltModule) {
            Preconditions.checkNotNull(giftServiceHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_CategorySourceModule(RemoteHiltModule remoteHiltModule) {
            Preconditions.checkNotNull(remoteHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_RepositoryModule(CashRepositoryModule cashRepositoryModule) {
            Preconditions.checkNotNull(cashRepositoryModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_RepositoryModule(PartyRepositoryHiltModule partyRepositoryHiltModule) {
            Preconditions.checkNotNull(partyRepositoryHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_RepositoryModule(RepositoryHiltModule repositoryHiltModule) {
            Preconditions.checkNotNull(repositoryHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_SourceModule(DetailDataModule detailDataModule) {
            Preconditions.checkNotNull(detailDataModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
                HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
            Preconditions.checkNotNull(fragmentGetContextFixModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_CLPlayerModule(MediaHiltModule mediaHiltModule) {
            Preconditions.checkNotNull(mediaHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder coroutinesDispatchersModule(DispatcherModule dispatcherModule) {
            Preconditions.checkNotNull(dispatcherModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder coroutinesScopesModule(CoroutineScopeModule coroutineScopeModule) {
            Preconditions.checkNotNull(coroutineScopeModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_SingularModule(AnalyticsModule analyticsModule) {
            Preconditions.checkNotNull(analyticsModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_DataUseCaseModule(AnimatableValueModule animatableValueModule) {
            Preconditions.checkNotNull(animatableValueModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_DataUseCaseModule(
                RelationBannerHiltModule relationBannerHiltModule) {
            Preconditions.checkNotNull(relationBannerHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_WorkerFactoryModule(
                WorkerFactoryModule workerFactoryModule) {
            Preconditions.checkNotNull(workerFactoryModule);
            return this;
        }

        /**
         * Builds the component from the collected modules. Calling build() twice on the same
         * builder passes the same module instances to both components, since the defaults filled
         * in below are stored back into the builder fields.
         */
        public AppComponent build() {
            // Fails fast with an IllegalStateException if applicationContextModule(...) was never
            // called; unlike the other modules it has no default because it wraps the Android
            // application context, which only the caller can provide.
            Preconditions.checkBuilderRequirement(appContextModule, ApplicationContextModule.class);
            // The defaults below run only for modules left unset, so a module passed in earlier
            // (for example a test double) always wins over the default instance.
            if (contextModule == null) {
                this.contextModule = new ContextModule();
            }
            if (dataBaseModule == null) {
                this.dataBaseModule = new DatabaseModule();
            }
            if (deserializerModule == null) {
                this.deserializerModule = new DeserializerModule();
            }
            if (groupMembersModule == null) {
                this.groupMembersModule = new GroupMembersModule();
            }
            if (loggerModule == null) {
                this.loggerModule = new LoggerDatabaseModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            if (partyDaoModule == null) {
                this.partyDaoModule = new PartyModule();
            }
            if (playerLoggerModule == null) {
                this.playerLoggerModule = new PlayerExceptionLoggerModule();
            }
            if (userActionUseCaseModule == null) {
                this.userActionUseCaseModule = new UserActionUseCaseModule();
            }
            if (userModule == null) {
                this.userModule = new ProfileImageModule();
            }
            // Only the application context module must be supplied by the caller; every other
            // module held by the component gets a fresh no-argument instance here when none was
            // given, so the component never receives a null module.
            return new AppComponentImpl(appContextModule, contextModule, dataBaseModule, deserializerModule, groupMembersModule, loggerModule, networkModule, partyDaoModule, playerLoggerModule, userActionUseCaseModule, userModule);
        }
    }

    /**
     * The concrete component. It keeps the modules passed from build() and a provider per binding
     * so other objects can be created and injected on demand.
     */
    public static final class AppComponentImpl extends AppComponent {
        public final Provider<MembershipApi> membershipApiProvider;
        public final Provider<ContentCacheManager> contentCacheManagerProvider;
        /**
         * Unlike most providers here this field is not final, so it can be assigned after
         * construction, for instance to break a dependency cycle between providers.
         */
        public Provider<ChargeCashUseCase> chargeCashUseCaseProvider;
        /**
         * Reference to this component kept in a field so generated helpers can reach back to it.
         */
        public final AppComponentImpl componentSelf = this;
        /**
         * Module references are final and set once in the constructor; build() guarantees none of
         * them is null.
         */
        public final ApplicationContextModule appContextModule;
        public final DeserializerModule deserializerModule;
        public final ContextModule contextModule;
        public final PartyModule partyDaoModule;
        public final DatabaseModule dataBaseModule;
        public final LoggerDatabaseModule loggerModule;
        public final ProfileImageModule userModule;
        public final PlayerExceptionLoggerModule playerLoggerModule;
        public final NetworkModule networkModule;
        public final UserActionUseCaseModule userActionUseCaseModule;
        public final GroupMembersModule groupMembersModule;
        /**
         * Each Provider field supplies one binding; whether a call returns a shared instance or a
         * new one is decided where the provider is created, not here.
         */
        public final Provider<CoroutineScope> coroutineScopeProvider;
        public final Provider<PurchasesUpdateManager> purchasesUpdateManagerProvider;
        public final Provider<com.android.billingclient.api.j_2> billingClientProvider;
        public final Provider<ConnectionController> connectionControllerProvider;
        public final Provider<BillingStateHolder> billingStateHolderProvider;
        public final Provider<DeviceRepository> deviceRepositoryProvider;
        /**
         * Four separate SharedPreferences providers exist; they are not interchangeable, since
         * each may be backed by a different preferences file or qualifier, so pick the one
         * matching the dependency being wired.
         */
        public final Provider<SharedPreferences> sharedPreferencesProvider;
        public final Provider<AppConfig> appConfigProvider;
        public final Provider<DevSettings> devSettingsProvider;
        public final Provider<CookieManager> cookieManagerProvider;
        /**
         * Second SharedPreferences binding; keep it apart from sharedPreferencesProvider.
         */
        public final Provider<SharedPreferences> sharedPreferencesProvider2;
        public final Provider<UserSession> userSessionProvider;
        public final Provider<SessionManager> sessionManagerProvider;
        public final Provider<EmailStore> emailStoreProvider;
        /**
         * Third SharedPreferences binding, kept apart from the other three.
         */
        public final Provider<SharedPreferences> sharedPreferencesProvider3;
        public final Provider<PrefStore> prefStoreProvider;
        /**
         * Gson type adapter providers, one per model type, such as Date, UserResponse and Cell;
         * they come before gsonProvider in field order, matching the fact that the Gson instance
         * is built from them.
         */
        public final Provider<com.google.gson.i_2<Date>> dateAdapterProvider;
        public final Provider<com.google.gson.i_2<UserResponse>> userResponseAdapterProvider;
        public final Provider<com.google.gson.i_2<JumboTronItemResponse>> jumboTronItemResponseAdapterProvider;
        public final Provider<com.google.gson.i_2<Calendar>> calendarAdapterProvider;
        public final Provider<com.google.gson.i_2<RelationResponse>> relationResponseAdapterProvider;
        public final Provider<com.google.gson.i_2<Cell>> cellAdapterProvider;
        public final Provider<com.google.gson.i_2<TvCell>> tvCellAdapterProvider;
        public final Provider<Gson> gsonProvider;
        public final Provider<JsonConverter> jsonConverterProvider;
        /**
         * First HTTP stack: cookie jar, client builder, client and Retrofit. Together with the
         * second stack below, this makes two separate Retrofit instances, so check which one an
         * API provider is built from before moving it.
         */
        public final Provider<AppCookieJar> appCookieJarProvider;
        public final Provider<HttpClientBuilder> httpClientBuilderProvider;
        public final Provider<HttpClient> httpClientProvider;
        public final Provider<NetworkExceptionFactory> networkExceptionFactoryProvider;
        public final Provider<Retrofit> retrofitProvider;
        public final Provider<ContentApi> contentApiProvider;
        public final Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider;
        public final Provider<UserRepository> userRepositoryProvider;
        public final Provider<UserUpdatedHandler> userUpdatedHandlerProvider;
        public final Provider<UserApi> userApiProvider;
        public final Provider<TrackingService> trackingServiceProvider;
        public final Provider<PendingTracker> pendingTrackerProvider;
        public final Provider<AnalyticsTracker> analyticsTrackerProvider;
        public final Provider<EventLogDao> eventLogDaoProvider;
        public final Provider<AbacusApi> abacusApiProvider;
        public final Provider<AnalyticsEventSender> analyticsEventSenderProvider;
        public final Provider<PurchaseService> purchaseServiceProvider;
        public final Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;
        public final Provider<RegisterPurchaseUseCase> registerPurchaseUseCaseProvider;
        public final Provider<PartyService> partyServiceProvider;
        public final Provider<PartyApi> partyApiProvider;
        public final Provider<PartyResponseMapper> partyResponseMapperProvider;
        public final Provider<PartyDatabase> partyDatabaseProvider;
        public final Provider<PartyPageDao> partyPageDaoProvider;
        public final Provider<PartyCellDao> partyCellDaoProvider;
        public final Provider<PartyLocalDataSource> partyLocalDataSourceProvider;
        public final Provider<PartyRepository> partyRepositoryProvider;
        /**
         * Second cookie jar, client and Retrofit stack, separate from appCookieJarProvider,
         * httpClientProvider and retrofitProvider above.
         */
        public final Provider<AppCookieJar> appCookieJarProvider2;
        public final Provider<HttpClient> httpClientProvider2;
        public final Provider<Retrofit> retrofitProvider2;
        public final Provider<TheaterGridApi> theaterGridApiProvider;
        public final Provider<ContentDetailDataBase> contentDetailDataBaseProvider;
        public final Provider<ContentDetailDao> contentDetailDaoProvider;
        public final Provider<ContentDetailSortRepository> contentDetailSortRepositoryProvider;
        public final Provider<ContentRepository> contentRepositoryProvider;
        public final Provider<TheaterService> theaterServiceProvider;
        public final Provider<TheaterRepository> theaterRepositoryProvider;
        public final Provider<EventLogRepository> eventLogRepositoryProvider;
        public final Provider<TheaterContentRepository> theaterContentRepositoryProvider;
        public final Provider<SearchApi> searchApiProvider;
        public final Provider<PlayableVideoApi> playableVideoApiProvider;
        public final Provider<UserActionApi> userActionApiProvider;
        public final Provider<EmailLoader> emailLoaderProvider;
        public final Provider<UserCodeUseCase> userCodeUseCaseProvider;
        public final Provider<LicenseChecker> licenseCheckerProvider;
        public final Provider<LicenseRepository> licenseRepositoryProvider;
        public final Provider<RefreshCashUseCase> refreshCashUseCaseProvider;
        public final Provider<PartyDataMapper> partyDataMapperProvider;
        public final Provider<CashRepository> cashRepositoryProvider;
        public final Provider<GetSalesDetailUseCase> getSalesDetailUseCaseProvider;
        public final Provider<GetPlayTargetDataUseCase> getPlayTargetDataUseCaseProvider;
        public final Provider<PlayTargetRepository> playTargetRepositoryProvider;
        /**
         * One provider per URI resolver; their field order is not numeric, so look resolvers up by
         * name rather than by position.
         */
        public final Provider<UriResolverNineteen> uriResolverNineteenProvider;
        public final Provider<UriResolverThree> uriResolverThreeProvider;
        public final Provider<UriResolverFive> uriResolverFiveProvider;
        public final Provider<UriResolverTen> uriResolverTenProvider;
        public final Provider<UriResolverOne> uriResolverOneProvider;
        public final Provider<UriResolverEight> uriResolverEightProvider;
        public final Provider<UriResolverFourteen> uriResolverFourteenProvider;
        public final Provider<UriResolverFifteen> uriResolverFifteenProvider;
        public final Provider<UriResolverSeven> uriResolverSevenProvider;
        public final Provider<UriResolverEleven> uriResolverElevenProvider;
        public final Provider<UriResolverSixteen> uriResolverSixteenProvider;
        public final Provider<UriResolverTwelve> uriResolverTwelveProvider;
        public final Provider<UriResolverFour> uriResolverFourProvider;
        public final Provider<UriResolverEighteen> uriResolverEighteenProvider;
        public final Provider<UriResolverSeventeen> uriResolverSeventeenProvider;
        public final Provider<UriResolverTwentyOne> uriResolverTwentyOneProvider;
        public final Provider<UriResolverTwenty> uriResolverTwentyProvider;
        public final Provider<UriResolverNine> uriResolverNineProvider;
        public final Provider<UriResolverSix> uriResolverSixProvider;
        public final Provider<UriResolverTwo> uriResolverTwoProvider;
        public final Provider<UriResolverThirteen> uriResolverThirteenProvider;
        /**
         * Registry of scheme handlers, declared right after the resolver providers it is most
         * likely assembled from.
         */
        public final Provider<SchemeHandlerRegistry> schemeHandlerRegistryProvider;
        /**
         * Fourth SharedPreferences binding, declared next to the player settings store provider.
         */
        public final Provider<SharedPreferences> sharedPreferencesProvider4;
        public final Provider<PlayerSettingsStore> playerSettingsStoreProvider;
        public final Provider<DownloadRepository> downloadRepositoryProvider;
        public final Provider<DownloadApi> downloadApiProvider;
        public final Provider<DownloadService> downloadServiceProvider;
        public final Provider<DownloadInfoDatabase> downloadInfoDatabaseProvider;
        public final Provider<DownloadDao> downloadDaoProvider;
        public final Provider<DownloadDataSource> downloadDataSourceProvider;
        public final Provider<PlayerPreferences> playerPreferencesProvider;
        public final Provider<DatabaseProvider> databaseProviderProvider;
        public final Provider<Cache> cacheProvider;
        public final Provider<CacheSource.Factory> cacheSourceFactoryProvider;
        public final Provider<ContentHeaderProvider> contentHeaderProviderProvider;
        public final Provider<androidx.media3.datasource.a_2.a_3> dataSourceFactoryProvider;
        public final Provider<DownloadIndex> downloadIndexProvider;
        public final Provider<OfflineLicenseManager> offlineLicenseManagerProvider;
        public final Provider<ExtraMediaDownloader> extraMediaDownloaderProvider;
        public final Provider<DownloadRemoteSource> downloadRemoteSourceProvider;
        public final Provider<PlaybackRemoteSource> playbackRemoteSourceProvider;
        public final Provider<PlaybackService> playbackServiceProvider;
        public final Provider<CashBillingApi> cashBillingApiProvider;
        public final Provider<PlaybackRepository> playbackRepositoryProvider;
        public final Provider<DownloadEventSendWorkerFactory> downloadEventSendWorkerFactoryProvider;
        public final Provider<ExtraMediaDownloadWorkerFactory> extraMediaDownloadWorkerFactoryProvider;
        public final Provider<DownloadController> downloadControllerProvider;
        public final Provider<RestorePurchaseUseCase> restorePurchaseUseCaseProvider;
        public final Provider<DownloadEventController> downloadEventControllerProvider;
        public final Provider<ReleaseOfflineLicenseWorkerFactory> releaseOfflineLicenseWorkerFactoryProvider;
        public final Provider<CleanUpLegacyDownloadWorkerFactory> cleanUpLegacyDownloadWorkerFactoryProvider;
        public final Provider<HasUserCodeUseCase> hasUserCodeUseCaseProvider;
        public final Provider<UserCodeRepository> userCodeRepositoryProvider;
        public final Provider<BillingDataSource> billingDataSourceProvider;
        public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;
        public final Provider<PurchaseFailureStore> purchaseFailureStoreProvider;
        public final Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider;
        public final Provider<BillingApiDataSource> billingApiDataSourceProvider;
        public final Provider<LazyPurchaseHandleWorkerFactory> lazyPurchaseHandleWorkerFactoryProvider;
        public final Provider<LegacyDownloadMigrationWorkerFactory> legacyDownloadMigrationWorkerFactoryProvider;
        public final Provider<PurchasedRestoreWorkerFactory> purchasedRestoreWorkerFactoryProvider;
        /**
         * Aggregate worker factory; it is declared after the individual worker factory providers,
         * consistent with it being built from them.
         */
        public final Provider<WorkerFactory> workerFactoryProvider;
        public final Provider<AffiliationService> affiliationServiceProvider;
        public final Provider<AffiliationRepository> affiliationRepositoryProvider;
        public final Provider<AffiliationSchemeHandler> affiliationSchemeHandlerProvider;
        public final Provider<PlayTargetDataSource> playTargetDataSourceProvider;
        public final Provider<LoginNavigator> loginNavigatorProvider;
        public final Provider<SchemeHandlerFactory> schemeHandlerFactoryProvider;
        public final Provider<WorkerScheduler> workerSchedulerProvider;
        public final Provider<SuspendBooleanSupplier> suspendBooleanSupplierProvider;
        public final Provider<StringBooleanCallback> stringBooleanCallbackProvider;
        public final Provider<ImageUploadApi> imageUploadApiProvider;
    }
}
