package app.di4;

import app.abacus.api.AbacusApi;
import ads.usecase.di.AdsUseCaseModule;
import app.affiliation.AffiliationHiltModule;
import app.affiliation.AffiliationModule;
import affiliation2.AffiliationRepository;
import app.affiliation.AffiliationService;
import app.affiliation.TrackingHiltModule;
import app.navigator.scheme.AffiliationSchemeHandler;
import app.analytics2.AnalyticsEventSender;
import app.analytics2.AnalyticsModule;
import android.content.SharedPreferences;
import androidx.media3.datasource.cache.Cache;
import app.di.animation.AnimatableValueModule;
import app.di.tv.ContextModule;
import app.di.banner.RelationBannerUseCaseModule;
import app.billing.BillingModule;
import app.billing.LazyPurchaseHandleWorkerFactory;
import app.billing4.PurchaseFailureStore;
import app.billing.PurchasedRestoreWorkerFactory;
import app.billing.PurchasesUpdateManager;
import app.billing.SubscriptionLauncher;
import billing.BillingApiDataSource;
import billing.BillingDataSource;
import cache.ContentCacheManager;
import callbacks.SuspendBooleanSupplier;
import app.cash.CashServiceHiltModule;
import app.cash.CashServiceModule;
import app.cash.di.TvLibraryViewModelHiltModule;
import billing2.CashBillingApi;
import app.cash.repository.CashRepository;
import app.cash.di3.CashModule;
import app.cash.di2.CashRepositoryModule;
import app.cash.usecase.ChargeCashUseCase;
import app.cash.usecase.RefreshCashUseCase;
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
import app.content.api.ContentRepository;
import app.contentcache.ContentCacheModule;
import app.contentdetail.ContentDetailDao;
import util.params.ContentHeaderProvider;
import app.content.local.ContentDetailSortRepository;
import session.CookieModule;
import core.coroutines.di.CoroutineScopeModule;
import core.coroutines.di.DispatcherModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import app.remote.deserializer.DeserializerModule;
import app.di8.DetailDataModule;
import device.DeviceRepository;
import app.devsettings.domain.DevSettings;
import di.ApiModule;
import app.ping2.DownloadApi;
import app.download5.PlaybackRemoteSource;
import app.download.data.DownloadDao;
import download.event.DownloadEventController;
import app.download5.DownloadDataSource;
import download.controller.DownloadController;
import download.DownloadRepository;
import download.PlaybackRepository;
import com.branovex.sdk.downloader.DownloadService;
import app.di4.DownloadEventSendWorkerFactory;
import app.di4.ExtraMediaDownloadWorkerFactory;
import app.remote.api.EmailLoader;
import network.NetworkExceptionFactory;
import app.gift.GiftRemoteDataSourceModule;
import giftremote.GiftModule;
import app.gridpage.GridPageSingletonModule;
import network.AppCookieJar;
import okhttp3.OkHttpClient;
import javax.inject.Provider;
import app.cache.json.JsonConverter;
import app.library.download.LibraryInteractorModule;
import app.library.di.LibraryModule;
import app.lazy.config.LicenseChecker;
import app.list.ListDetailModule;
import app.local.DatabaseModule;
import app.local.EmailStore;
import app.download4.PrefStore;
import app.local.SingletonDatabaseModule;
import app.logger3.LoggerDatabaseModule;
import app.login2.UserUpdatedHandler;
import app.mapper2.SearchDataModule;
import membership.MembershipApi;
import app.navigation.di.NavigationHiltModule;
import app.login3.LoginNavigator;
import app.scheme.SchemeHandlerFactory;
import app.data.network.NetworkHiltModule;
import app.party.di.PartyLocalDataSource;
import app.party.di.PartyModule;
import app.partypage.PartyCellDao;
import app.partypage.PartyPageDao;
import app.party4.PartyResponseMapper;
import app.party.di3.PartyCodeSetMapperModule;
import app.party.di3.PartyMapperModule;
import network.sync.PartyService;
import app.party4.PartyDataMapper;
import connect.PartyRepository;
import app.party.di2.PartyUseCaseModule;
import app.ping.PingModule;
import app.ping2.PlayableVideoApi;
import app.di2.DataSourceModule;
import app.di2.DownloadModule;
import app.di2.MediaHiltModule;
import app.di2.PlayerPrefModule;
import app.di6.PlayerExceptionLoggerModule;
import download.PlayerPreferences;
import app.player.settings.PlayerSettingsStore;
import party.usecase.GetPlayTargetDataUseCase;
import app.prefs.PreferencesModule;
import app.billing.di.PurchaseModule;
import app.purchase3.PurchaseService;
import billing.usecase.GetPurchaseUseCase;
import billing.usecase.RegisterPurchaseUseCase;
import app.di9.RegionHelperModule;
import app.relation2.RelationResponse;
import remote.content.source.ContentRemoteDataSource;
import app.remote.api.RemoteDataSourceModule;
import app.di.repository.AppModule;
import app.restore.ConsumePurchaseUseCase;
import app.usecase.factory.RewardUseCaseModule;
import app.cash.usecase.GetSalesDetailUseCase;
import app.navigator.scheme.SchemeHandlerRegistry;
import kotlinx.coroutines.CoroutineScope;
import remote.service.ContentApi;
import remote.service.ImageUploadApi;
import session.SessionManager;
import session.SessionManagerModule;
import app.settings.admin.SettingAdminModule;
import app.callback3.StringBooleanCallback;
import app.sync.SyncModule;
import api.theater.TheaterGridApi;
import app.theater.data.TheaterContentRepository;
import app.theater.data.TheaterRepository;
import api.theater.TheaterService;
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
import app.callback4.UserCodeUseCase;
import app.work2.WorkerScheduler;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import app.work3.CleanUpLegacyDownloadWorkerFactory;
import app.work3.LegacyDownloadMigrationWorkerFactory;
import worker.ReleaseOfflineLicenseWorkerFactory;
import java.net.CookieManager;
import java.util.Calendar;
import java.util.Date;
import retrofit2.Retrofit;
import app.local.BrowseCellDao;
import app.local.ContentActionDao;
import app.local.RemotePageDao;
import app.local.ResumeRowDao;
import app.local.TooltipShownStore;
import ads.playback.AdPlayer;
import ads.AdRepository2;
import ads.repository.AdsRepository;
import repository.RewardAdsRepository;
import app.remote.ads.AdsApi;
import app.remote.ads.AdsService;
import ads.usecase.DeleteAllAdsUseCase;
import ads.usecase.DisableAdForPeriodUseCase;
import ads.usecase.GetEventBannerUseCase;
import ads.usecase.GetSplashAdsListUseCase;
import ads.usecase.GetWelcomeDisplayAdsUseCase;
import analytics.event.EventSender2;
import app.remote.source.AdminSessionApi;
import app.remote.api.AioPersonApi;
import app.remote.api.BrowseApi;
import app.remote.api.GeneralContentApi;
import app.remote.api.ListApi;
import app.remote.api.SearchApi;
import app.remote.api.SettingApi;
import app.remote.api.WishListApi;
import banner.BannerHost;
import banner.remote.BannerRemoteDataSource;
import app.billing.BillingLauncher;
import app.cash.CategoryService;
import app.cash.TvCategoryApi;
import app.cell.cache.CellCache;
import party.chat.BanChatUserUseCase;
import party.chat.FreezeChatUseCase;
import party.chat.GetChatResultDataUseCase;
import party.chat.GetChatUserByChannelUseCase;
import party.chat.LeaveUseCase;
import party.chat.MuteUserUseCase;
import party.chat.RefreshChannelUseCase;
import party.chat.SendMessageUseCase;
import party.chat.UnfreezeChatUseCase;
import party.chat.UnmuteUserUseCase;
import app.checkpassword.EnterEventSender;
import com.lorsatra.local.BrowseDao;
import com.lorsatra.local.BrowseDataBase;
import com.lorsatra.local.ads.AdsDao;
import com.lorsatra.local.ads.AdsDataBase;
import com.lorsatra.local.logger.database.LoggerDatabase;
import com.lorsatra.local.notification.NotificationDataBase;
import com.lorsatra.wplay.helpers.GroupMembersHolder;
import com.lorsatra.wplay.helpers.RegionHelper;
import com.lorsatra.wplay.party.PartyPlayHelper;
import com.lorsatra.wplay.party.detail.ContentPageNavigator;
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler;
import com.lorsatra.wplay.party.share.SharePartyController;
import com.lorsatra.wplay.party.stats.PartyStatsHelper;
import connect.ChatService;
import connect.PartySyncService;
import stats2.ContentDetailEventController;
import app.usecase2.CancelWishUseCase;
import app.usecase2.CompleteTutorialUseCase;
import app.usecase2.GetContentTitleUseCase;
import app.usecase2.GetRateUseCase;
import app.usecase2.GetTitleLogoUseCase;
import app.usecase2.GetUserActionsCountsUseCase;
import app.usecase2.RateUseCase;
import app.usecase2.SubmitRateUseCase;
import app.usecase2.WishUseCase;
import app.cash.usecase.GetCashBalanceUseCase;
import app.cash.usecase.GetCashProductsUseCase;
import app.cash.usecase.GetInvoiceUseCase;
import app.cash.usecase.GetSalesBundleInfoUseCase;
import app.cash.usecase.GetSalesContentsUseCase;
import app.cash.usecase.PaymentContentUseCase;
import app.detail.callback.DetailActionCallbacks;
import app.download2.DownloadErrorHandler;
import app.injection.tvepisodesale.SaleEventSink;
import app.fetch.IntSuspendFetcher;
import app.fetch.NoArgSuspendFetcher;
import app.gift.GiftRemoteDataSource;
import app.gift.GiftService;
import app.gift3.GiftHistoryService;
import app.layout.ShareController;
import app.remote.api.LibraryApi;
import app.library.download.LibraryInteractor;
import app.library.usecase.GetLibraryRowListUseCase;
import app.library.usecase.GetLibraryRowUseCase;
import app.library.usecase.GetSubTabListUseCase;
import app.list.ListDetailContract;
import app.list.detail.ListDetailEventSender;
import app.eventlog.local.LogDao;
import app.logger.LoggerStore;
import app.login3.ActivityNavigator2;
import app.logger3.LoggerRepository;
import app.mapper2.SearchResponseMapper;
import app.ui.menu.CashNavigator;
import app.network.di.NetworkExceptionHandlerFactory;
import app.remote.notification.NotificationApi;
import app.remote.notification.NotificationRepository;
import app.notification.NotificationCacheDao;
import app.notification.NotificationDao;
import app.online.OnlineStatusObserver;
import auth.otp.OtpRequester;
import app.party4.PartyResponseMapper2;
import app.chat3.ChannelService;
import app.chat3.PartySyncRepository;
import party.usecase.DeletePartyUseCase;
import party.usecase.GetChatUserUseCase;
import party.usecase.GetPartyDataUseCase;
import party.usecase.GetPartyListStreamUseCase;
import party.usecase.GetPartyPageDataUseCase;
import party.usecase.GetPartyRecommendedTitleUseCase;
import party.usecase.GetShareAssetPartyDataUseCase;
import party.usecase.MakePartyUseCase;
import party.usecase.ReservePartyUseCase;
import app.passcode.PasscodeEventSender;
import app.passcode.PasscodeInputListener;
import app.player2.ExoPlayerWrapper;
import app.player.usecase2.GetDownloadPlayableUseCase;
import app.player.usecase2.SendPingUseCase;
import app.purchase2.PurchaseNavigator;
import billing.usecase.RestoreFailedPurchaseUseCase;
import app.rating.tracking.RatingStatsController;
import region.RegionRepository;
import app.relation.RelationBannerSkipper;
import app.resources7.DialogHost;
import app.resources7.GridPageNavigator;
import app.resources7.PlayBroadcaster;
import app.scheme.Navigator;
import remote.service.PeopleApi;
import app.remote.source.WebtoonApi;
import remote.service.WebtoonManifestApi;
import app.settings.admin.SettingAdminContract;
import app.setting.player.SettingPlayerActions;
import app.remote.source.ContentGridApi;
import app.remote.source.ResumeRemoteApi;
import app.remote.source.TagPageApi;
import app.remote.source.WatchedRemoteApi;
import app.callback3.SuspendStringProvider;
import app.subtitle7.SubtitleSizeCalculator;
import app.player.subtitle.SubtitleSizeSettingStore;
import app.network3.ZendeskHelper;
import network.sync.SyncApi;
import network.sync.SyncSocketProvider;
import party.sync.usecase.ChangePartyContentUseCase;
import party.sync.usecase.ConnectSyncUseCase;
import party.sync.usecase.DisconnectSyncUseCase;
import party.sync.usecase.ObserveSyncDataUseCase;
import party.sync.usecase.RequestSyncDataUseCase;
import party.sync.usecase.UpdatePlayControlUseCase;
import party.sync.usecase.UpdatePlayStatusUseCase;
import party.sync.usecase.UpdateSeekingUseCase;
import api.theater.TheaterApi;
import api.theater.TheaterService;
import app.theater2.TheaterEventTracker;
import app.ui.common.ToastEventSender;
import app.tooltip3.TooltipManager;
import app.tv.api.TvHomeService;
import app.tvcategory.TvCategoryRepository;
import tv.home2.TvHomeRowsService;
import tvhome.TvHomeRepository;
import app.callback4.ConnectRewardUseCase;
import app.callback4.ContentDomainTypeFlowUseCase;
import app.callback4.DisconnectRewardUseCase;
import app.callback4.ObserveSupportedDomainUseCase;
import app.callback4.ObserveUnratedContentCountUseCase;
import app.callback4.OfferwallEnabledUseCase;
import app.callback4.RefreshUnratedCountUseCase;
import app.callback4.RefreshUserUseCase;
import app.callback4.ShouldShowTheaterUseCase;
import app.callback4.ShouldShowWebtoonUseCase;
import action.ContentRatingApi;
import app.remote.api.UserActionApi;
import app.content.api.ContentListRepository;
import app.content.api.UserActionRepository;
import app.repository.WebtoonRepository;
import app.drawable.WebViewLauncher;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;
import app.cash.repository.CashRepository;
import detail.ContentDetailApi;
import app.data.network.NetworkModule;
import app.chat3.PartyRemoteDataSource;
import billing.usecase.RegisterPurchaseUseCase;
import app.billing4.CashLocalDataSource;
import api.theater.TheaterService;
import app.user2.UserAccountService;
import app.callback4.VoidAction;
import android.content.Context;
import banner.BannerAnalyticsLogger;
import app.banner.data.BannerRepositoryImpl;
import app.billing.LazyPurchaseHandleWorkerFactory;
import app.billing.PurchaseRestoreObserver;
import app.billing.PurchasedRestoreWorkerFactory;
import app.billing.TestWorkerFactory;
import app.content.api.ContentRepository;
import content.usecase.ContentEpisodesByCodesUseCase;
import app.di.tv.ApplicationContextFactory;
import app.di4.DownloadEventSendWorkerFactory;
import app.di4.ExtraMediaDownloadWorkerFactory;
import worker.ReleaseOfflineLicenseWorkerFactory;
import error.handling.ErrorReportHandler;
import error.handling.NetworkErrorHandler;
import app.library.mapper.LibraryRepositoryImpl;
import app.local.UserSession;
import app.logger.usecase.InsertEventLogDataUseCase;
import app.logger.usecase.IsLoggerEnabledUseCase;
import app.login2.LoginEventSender;
import app.network3.ErrorReporter;
import app.playback.settings.SettingAnalyticsTracker;
import app.playback.settings.TvUpgradeUseCaseImpl;
import player.drm2.LicenseDrmSessionProvider;
import billing.usecase.GetBuyNowContentUseCase;
import billing.usecase.GetPurchaseUseCase;
import billing.usecase.RegisterPurchaseUseCase;
import app.remote.api.LibraryApi;
import remote.content.source.ContentRemoteDataSource;
import app.repository.BrowseRepositoryImpl;
import app.repository.SearchContentRepository;
import app.repository.UserRepositoryImpl;
import app.setting.player.GetSelectedVideoQualityUseCase;
import app.usecase2.GetContentDetailUseCase;
import app.usecase2.GetContentDigestUseCase;
import app.usecase2.GetContentTypeUseCase;
import app.user.data.UserRemoteDataSourceImpl;
import app.groupmember.UserRepository;
import app.util.CrashReporter;
import app.watchnext.WatchNextLifecycleObserver;
import app.di4.WatchNextWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import app.work3.LegacyDownloadMigrationWorkerFactory;
import com.lorsatra.wplay.WPlayApp;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import java.util.Set;
import com.android.billingclient.api.BillingClient;
import com.lorsatra.wplay.helpers.GroupMembersHolderFactory;
import com.lorsatra.wplay.party.PartyPlayHelperImpl;
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandlerImpl;
import com.lorsatra.wplay.party.exception.PartyableExceptionHandler;
import com.lorsatra.wplay.party.exception.PartyableExceptionStatsController;
import com.lorsatra.wplay.party.stats.PartyStatsHelperImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import app.valderia.AdEventSender;
import adult.plus.events.AdultPlusEvents;
import analytics2.ContentDetailEventSender;
import app.billing.PaymentEventSender;
import buynow.BuyNowStatsController;
import app.cash.usecase.ObserveCashUseCase;
import com.lorsatra.kona.download.ContentDownloadService;
import com.lorsatra.wplay.party.action.PartyActionContract;
import com.lorsatra.wplay.party.action.PartyActionController;
import com.lorsatra.wplay.party.detail.stats.PartyDetailEventControllerFactory;
import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerFactory;
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider;
import com.lorsatra.wplay.party.stats.PartyPageEventControllerFactory;
import com.lorsatra.wplay.service.UpdateRecommendationsService;
import dialog.ContentDetailDialogHolder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import download.DownloadServiceInjector;
import app.download3.DownloadEventTracker;
import app.exposure.ExposureRecorder;
import app.groupmember.usecase.CheckUserHasPasscodeUseCase;
import app.content.infotab.GetContentDetailTabFlowUseCase;
import app.content.infotab.ContentDetailHeaderFlowUseCase;
import app.usecase2.GetVideoRatingPagingUseCase;
import app.usecase2.GetVideoUnratedPagingUseCase;
import app.usecase2.GetWebtoonRatingPagingUseCase;
import app.usecase2.GetWebtoonUnratedPagingUseCase;
import app.usecase2.GetWebtoonWishPagingUseCase;
import party.chat.GetPagedMemberListUseCase;
import party.usecase.FollowPartyUseCase;
import party.usecase.GetPartyStartStatusUseCase;
import party.usecase.IsPartyActionAvailableNowUseCase;
import party.usecase.UnfollowPartyUseCase;
import admin.passcode.PasscodeInputView;
import app.person.page.PersonPageEventHandler;
import app.person.page.PersonPageModule;
import app.recommendation.RecommendationServiceInjector;
import app.search.event.SearchEventLogger;
import io.TagPageArguments;
import app.theater.CellEventTracker;
import app.theater.usecase.GetTheaterAdultPlusRowUseCase;
import app.usecase.ViewModelPagingUseCaseModule;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import androidx.lifecycle.SavedStateHandle;
import com.lorsatra.billing.buynow.BuyNowViewModel;
import com.lorsatra.logger_view.ui.LoggerViewModel;
import com.lorsatra.theater.TheaterHomeViewModel;
import com.lorsatra.theater.adult.AdultPlusConsentViewModel;
import com.lorsatra.theater.adult.AdultPlusViewModel;
import com.lorsatra.theater.sales.TheaterSalesDetailViewModel;
import com.lorsatra.tv.theater.cash.PurchaseContentViewModel;
import com.lorsatra.tv.theater.grid.TheaterGridViewModel;
import com.lorsatra.tv.ui.cash.ChargingCashViewModel;
import com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel;
import com.lorsatra.tv.ui.draverix.DraverixIntroViewModel;
import com.lorsatra.webtoon.viewmodel.EpisodeListViewModel;
import com.lorsatra.wplay.MainViewModel;
import com.lorsatra.wplay.admin.url.AdminChangeUrlViewModel;
import com.lorsatra.wplay.billing.BillingContentViewModel;
import com.lorsatra.wplay.billing.BillingViewModel;
import com.lorsatra.wplay.billing.RetryPaymentContentViewModel;
import com.lorsatra.wplay.billing.SuccessGiftContentViewModel;
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailSubPageViewModel;
import com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel;
import com.lorsatra.wplay.gift.GiftHistoryViewModel;
import com.lorsatra.wplay.gift.TakeGiftViewModel;
import com.lorsatra.wplay.helpers.IsNeedNotificationPermissionUseCase;
import com.lorsatra.wplay.notification.NotificationViewModel;
import com.lorsatra.wplay.party.action.PartyActionControllerImpl;
import com.lorsatra.wplay.party.chat.ChatViewModel;
import com.lorsatra.wplay.party.chat.ChattingListProviderImpl;
import com.lorsatra.wplay.party.chat.PartyProviderImpl;
import com.lorsatra.wplay.party.detail.PartyDetailViewModel;
import com.lorsatra.wplay.party.interact.PlayerStateViewModel;
import com.lorsatra.wplay.party.make.PartyMakeViewModel;
import com.lorsatra.wplay.party.make.reserve.PartyReserveViewModel;
import com.lorsatra.wplay.party.partylistpage.PartyListPageViewModel;
import com.lorsatra.wplay.party.partypage.PartyPageViewModel;
import com.lorsatra.wplay.party.partypage.PartyPasscodeProviderImpl;
import com.lorsatra.wplay.party.setting.PartySettingViewModel;
import com.lorsatra.wplay.party.share.PartyShareViewModel;
import com.lorsatra.wplay.party.users.list.PartyMemberViewModel;
import com.lorsatra.wplay.party.users.manage.PartyMemberManageViewModel;
import com.lorsatra.wplay.person.screen.PersonDetailViewModel;
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewModel;
import com.lorsatra.wplay.player.rating.PlayerRatingViewModel;
import com.lorsatra.wplay.rating.viewmodel.RatingViewModel;
import com.lorsatra.wplay.reward.RewardViewModel;
import com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel;
import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityViewModel;
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel;
import com.lorsatra.wplay.ui.browse.BrowseViewModel;
import com.lorsatra.wplay.ui.qualezo.QualeZoViewModel;
import com.lorsatra.wplay.ui.category.tags.CategoryTagsViewModel;
import com.lorsatra.wplay.ui.common.delegate.ProfileDialogDelegate;
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel;
import com.lorsatra.wplay.ui.gridpage.GridPageViewModel;
import com.lorsatra.wplay.ui.library.LibraryViewModel;
import com.lorsatra.wplay.ui.library.page.LibraryPageViewModel;
import com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel;
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailViewModel;
import com.lorsatra.wplay.ui.library.tab.download.DownloadViewModel;
import com.lorsatra.wplay.ui.list.ListDetailViewModel;
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextViewModel;
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiViewModel;
import com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel;
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel;
import com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel;
import com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel;
import com.lorsatra.wplay.ui.search.result.SearchResultViewModel;
import com.lorsatra.wplay.ui.search.tab.SearchTabViewModel;
import com.lorsatra.wplay.ui.setting.SettingViewModel;
import com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel;
import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingViewModel;
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel;
import com.lorsatra.wplay.ui.setting.account.sns.SettingSnsViewModel;
import com.lorsatra.wplay.ui.setting.admin.SettingAdminViewModel;
import com.lorsatra.wplay.ui.setting.player.SettingPlayerViewModel;
import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleViewModel;
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeViewModel;
import com.lorsatra.wplay.ui.tag.TagPageViewModel;
import com.lorsatra.wplay.user_communication.banner.BannerViewModel;
import com.lorsatra.wplay.video_player.PlayerVideoViewViewModel;
import com.lorsatra.wplay.viewmodel.CreateSessionViewModel;
import com.lorsatra.wplay.viewmodel.InitViewModel;
import com.lorsatra.wplay.viewmodel.LegacyDownloadMigrationViewModel;
import com.lorsatra.wplay.viewmodel.SchemeViewModel;
import com.lorsatra.wplay.viewmodel.SingleNavViewModel;
import com.lorsatra.wplay.viewmodel.SplashViewModel;
import com.lorsatra.wplay.viewmodel.StreamTestViewModel;
import app.groupmember.usecase.CheckPasscodeUseCase;
import app.groupmember.usecase.CheckPasswordUseCase;
import app.groupmember.usecase.GetAccountEmailUseCase;
import app.groupmember.usecase.GetUserAgeRatingUseCase;
import app.groupmember.usecase.GetVirtualUserUseCase;
import app.groupmember.usecase.ResetProfilePasscodeUseCase;
import app.groupmember.usecase.RetrievePasswordUseCase;
import adult.plus.events.AdultPlusEventControllerImpl;
import app.valderia.ValdeRiaControllerFactory;
import admin.passcode.PasscodeInputView;
import admin.passcode.PasscodeProviderImpl;
import app.admin.usecase.IsAdminUseCase;
import app.admin.usecase.ResetStreamTestUseCase;
import app.admin.usecase.SetStreamTestUseCase;
import affiliation.LogPendingAffiliationUseCase;
import browse.BrowseEventControllerFactory;
import app.callback4.AddGroupUserUseCase;
import app.callback4.AdultProfileUseCase;
import app.callback4.DeleteGroupUserUseCase;
import app.callback4.EditGroupUserUseCase;
import app.callback4.HasValidTicketUseCase;
import app.callback4.IsCurrentUserUseCase;
import app.callback4.ObserveShouldRefreshGraphUseCase;
import app.callback4.RefreshGraphUseCase;
import app.callback4.ShowTheaterCheckUseCase;
import app.callback4.UserNameUseCase;
import app.content.infotab.CommentsVisibilityChecker;
import app.content.infotab.ContentDetailHeaderFlowUseCase;
import app.content.infotab.GetContentDetailCommentsPagingFlowUseCase;
import app.content.infotab.GetContentDetailCreditsPagingFlowUseCase;
import app.content.infotab.GetContentDetailMoreInformationUseCase;
import app.contentdetail.di2.ContentDetailEventDelegate;
import app.contentdetail.di2.ContentDetailEventDelegateFactory;
import data.state.DataLoadedViewModel;
import app.di9.TagPageArgsFactory;
import app.download.DownloadExceptionFactory;
import app.download.DownloadInteractors;
import app.download.DownloadInteractorsImpl;
import app.gift.event.GiftEventSender;
import app.gift3.GetGiftHistoryUseCase;
import app.group.StatsProfileEventLogger;
import app.inject.LibraryStatsReporter;
import app.logger.usecase.GetLoggerViewOffsetsUseCase;
import app.logger.usecase.GetLogsUseCase;
import app.logger.usecase.UpdateLoggerViewOffsetsUseCase;
import network2.NetworkChecker;
import app.notice.NoticesUseCase;
import app.notice.ReadNotificationUseCase;
import app.notice.ReadNotificationWithPressIdUseCase;
import app.onboard.usecase.GetWallPaperUseCaseImpl;
import app.party.di2.GetPartyMemberListFactory;
import party.usecase.CancelPartyReservationUseCase;
import party.usecase.GetNextRoundedTimeUseCase;
import party.usecase.GetPartyAbleUseCase;
import party.usecase.GetPartyDateListUseCase;
import party.usecase.GetPartyDetailUseCase;
import party.usecase.GetPartyStatusFlowUseCase;
import party.usecase.GetPlayingEpisodeTargetDataUseCase;
import party.usecase.IsTimeAfterNowUseCase;
import party.usecase.IsTimeAfterThirtyMinutesFromNowUseCase;
import party.usecase.PartyDateUseCase;
import party.usecase.RemovePartyCellUseCase;
import app.person.PersonDataSource;
import app.person.page.PersonPageEventControllerFactory;
import app.player.usecase2.GetStreamTestListUseCase;
import playback.skip.SkipPositionFinder;
import app.profile.events.CheckGroupAddableUseCaseImpl;
import app.profile.events.GetGroupMembersUseCaseImpl;
import app.profile.select.SettingEventSender;
import app.profileedit.di.ProfileEventLogger;
import app.repository.ContentRepositoryImpl;
import app.repository.EpisodeListRepository;
import app.session2.SessionInitializerImpl;
import app.setting.SettingAccountContractImpl;
import app.setting.sns.SettingSnsUseCases;
import app.theater.TheaterStatsControllerFactory;
import app.theater.usecase.DisableAdultPlusUseCase;
import app.theater.usecase.GetTheaterFilterUseCase;
import app.theater.usecase.GetTvTheaterTabsUseCase;
import tooltip.TooltipRepositoryImpl;
import ui.setting.account.AccountStatsTracker;
import app.user.data.CategoryRemoteDataSourceImpl;
import app.usecase2.ToggleMehUseCase;
import app.usecase2.ToggleWishUseCase;
import app.usecase3.SettingUseCase;
import buynow.BuyNowStatsControllerFactory;
import content.usecase.ContentDetailHeaderButtonsUseCase;
import content.usecase.ContentEpisodesUseCase;
import content.usecase.ContentGiftTooltipUseCase;
import content.usecase.ContentNotificationsUseCase;
import content.usecase.EpisodeIdsUseCase;
import content.usecase.RelatedContentsUseCase;
import content.usecase.SeriesEpisodeSortTypeUseCase;
import content.usecase.SetSeriesEpisodeSortTypeUseCase;
import core.coroutines.di.IoDispatcherFactory;
import download.usecase.CheckDownloadableUseCase;
import download.usecase.GetDownloadQualityUseCase;
import download.usecase.ObserveDownloadProgressUseCase;
import download.usecase.ObserveDownloadQualityUseCase;
import download.usecase.RefreshDownloadLicenseUseCase;
import download.usecase.RemoveDownloadUseCase;
import download.usecase.RemoveIncompleteDownloadsUseCase;
import download.usecase.RemoveUserDownloadContentsUseCase;
import download.usecase.ResumeDownloadUseCase;
import download.usecase.SetDownloadQualityUseCase;
import download.usecase.StartDownloadUseCase;
import gift.GiftStatsLogger;
import app.pridevel.PrideVelUseCaseImpl;
import app.resources7.LoadingController;
import login.broker.SettingLogoutUseCase;
import app.resources9.NotificationEventLogger;
import app.resources5.RewardStatsReporter;
import tv.draverix.DraverixIntroUseCaseImpl;
import android.app.Application;
import com.lorsatra.theater.TheaterViewModel;
import com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel;
import com.lorsatra.tv.episode.TvEpisodeSelectViewModel;
import com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel;
import com.lorsatra.tv.features.TvFocusItemViewModel;
import com.lorsatra.tv.features.home.TvHomeViewModel;
import com.lorsatra.tv.features.library.TvLibraryViewModel;
import com.lorsatra.tv.features.library.TvShowAllViewModel;
import com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel;
import com.lorsatra.tv.theater.adult.TvAdultPlusViewModel;
import com.lorsatra.tv.ui.content.view.comment.TvContentCommentViewModel;
import com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel;
import com.lorsatra.tv.ui.onboard.TvOnboardViewModel;
import com.lorsatra.tv.ui.onboard.TvOtpViewModel;
import com.lorsatra.tv.ui.otp.TvOtpSuccessViewModel;
import com.lorsatra.tv.ui.passcode.TvPasscodeViewModel;
import com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvClientCenterViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvDetailSettingViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvLogOutViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel;
import com.lorsatra.tv.ui.setting.viewModel.TvUpgradeModalViewModel;
import com.lorsatra.webtoon.viewmodel.ViewerViewModel;
import com.lorsatra.wplay.ToolbarStateViewModel;
import com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel;
import com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel;
import com.lorsatra.wplay.onboarding.viewmodel.WebtoonWishListViewModel;
import com.lorsatra.wplay.rating.viewmodel.VideoListViewModel;
import com.lorsatra.wplay.rating.viewmodel.WebtoonListViewModel;
import com.lorsatra.wplay.reward.UserCertViewModel;
import com.lorsatra.wplay.tv.explore.TvExploreViewModel;
import com.lorsatra.wplay.tv.search.TvSearchViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvBridgeViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvEditVirtualUserViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvGroupMembersViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvLegacyGridViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvMainViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvPurchasePlansViewModel;
import com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel;
import com.lorsatra.wplay.ui.banner.TicketViewModel;
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingViewModel;
import com.lorsatra.wplay.viewmodel.TvInAppViewGuideViewModel;
import com.lorsatra.wplay.viewmodel.TvMobileUpgradeViewModel;
import com.lorsatra.wplay.webview.WebviewViewModel;
import ui.setting.account.SettingAccountViewModelKeyFactory;
import ui.setting.account.SettingAgeRatingViewModelKeyFactory;
import app.activity.InitActivityMembersInjector;
import app.activity.MainActivityMembersInjector;
import app.activity.SingleNavActivityMembersInjector;
import admin.subdomain.AdminChangeUrlDialogFragment;
import admin.subdomain.AdminChangeUrlViewModelKey_Factory;
import settingadmin.SettingAdminViewModelKeyFactory;
import adult.AdultPlusConsentFragment;
import adult.AdultPlusConsentFragmentMembersInjector;
import adult.AdultPlusConsentViewModelKeyFactory;
import adult.AdultPlusFragment;
import adult.AdultPlusFragmentMembersInjector;
import adult.AdultPlusViewModelKeyFactory;
import android.app.Activity;
import app.player.autonext.PlayerAutoNextKeyModule;
import banner.BannerKeyFactory;
import activity.base.BaseActivity;
import activity.base.BaseActivityMembersInjector;
import billing4.BillingContentFragment_MembersInjector;
import billing4.BillingFragmentMembersInjector;
import billing4.BillingViewModelKeyFactory;
import billing4.BillingViewModelKeyFactory2;
import billing4.RetryPaymentContentViewModelKeyFactory;
import billing4.SuccessGiftContentViewModelKeyFactory;
import app.browse.BrowseFragment_MembersInjector;
import app.browse.BrowseViewModelKeyFactory;
import app.qualezo.QualeZoKeyFactory;
import buynow.BuyNowViewModelKeyFactory;
import tv.cash.BillingLauncherInjector;
import tv.cash.ViewModelKeyModule;
import app.screens.CashBalanceViewModelKeyFactory;
import cast.volume.CastVolumeController;
import category.tags.CategoryTagsViewModelKeyFactory;
import com.lorsatra.billing.buynow.BuyNowDialogFragment;
import com.lorsatra.tv.ui.cash.ChargingCashFragment;
import com.lorsatra.webtoon.ui.WebtoonActivity;
import com.lorsatra.wplay.MainNavActivity;
import com.lorsatra.wplay.activity.InitActivity;
import com.lorsatra.wplay.activity.MainActivity;
import com.lorsatra.wplay.activity.SchemeActivity;
import com.lorsatra.wplay.activity.SingleNavActivity;
import com.lorsatra.wplay.billing.BillingContentFragment;
import com.lorsatra.wplay.billing.BillingFragment;
import com.lorsatra.wplay.contentDetail.ContentDetailFragment;
import com.lorsatra.wplay.party.action.PartyDetailNavigator;
import com.lorsatra.wplay.party.action.PartyNavigators;
import com.lorsatra.wplay.party.action.PartyPageNavigator;
import com.lorsatra.wplay.party.chat.BaseChatFragment;
import com.lorsatra.wplay.party.chat.BaseChatFragment_MembersInjector;
import com.lorsatra.wplay.party.chat.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.detail.PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.interact.PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.make.PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.make.reserve.PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.partylistpage.PartyListPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.partypage.PartyPageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.setting.PartySettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.share.PartyShareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.users.list.PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.party.users.manage.PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lorsatra.wplay.player.module.PlayerSubtitleContainerView;
import com.lorsatra.wplay.settings.account.password.CheckPasswordFragment;
import com.lorsatra.wplay.tv.activity.DraverixInitActivity;
import com.lorsatra.wplay.tv.activity.TvEditUserActivity;
import com.lorsatra.wplay.tv.activity.TvMainActivity;
import com.lorsatra.wplay.tv.activity.TvPlayerActivity;
import com.lorsatra.wplay.tv.activity.TvSearchActivity;
import com.lorsatra.wplay.tv.activity.TvTransparentActivity;
import com.lorsatra.wplay.ui.browse.BrowseFragment;
import com.lorsatra.wplay.ui.qualezo.QualeZoFragment;
import com.lorsatra.wplay.ui.category.tags.CategoryTagsFragment;
import com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeFragment;
import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailFragment;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageViewModel;
import com.lorsatra.wplay.ui.setting.SettingActivity;
import com.lorsatra.wplay.webview.AdultVerifyFragment;
import com.lorsatra.wplay.webview.BaseWebviewFragment;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Maps;
import dagger.internal.LazyClassKeyMap;
import app.injection.contentdetail.ContentDetailMembersInjector;
import app.user.conversion.VirtualUserConversionChecker;
import app.tellenia.ErrorDialogFragment;
import app.tellenia.TelleNiaDialogMembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import app.contentdetail.di.ContentDetailSubPageViewModelKeyFactory;
import app.contentdetail.di.ContentDetailViewModelKeyFactory;
import app.download3.DownloadDetailKeyFactory;
import app.download3.DownloadDetailMembersInjector;
import app.download3.DownloadFragment;
import app.download3.DownloadFragmentMembersInjector;
import app.download3.DownloadViewModelKeyFactory;
import settings.download.SettingDownloadQualityKeyFactory;
import app.inject.LibraryViewModelKeyFactory;
import ui.library.tab.LibraryTabViewModelKeyFactory;
import app.list.detail.ListDetailViewModelKeyFactory;
import app.resources.LoggerViewController;
import app.sort.LoggerViewModelKeyFactory;
import gift.ContentDetailNavigator;
import gift.GiftDetailNavigator;
import gift.TakeGiftViewModelKeyFactory;
import gift.TheaterNavigator;
import app.ui.viewer.AdultVerificationNavigator;
import app.ui.viewer.PlayableErrorHandler;
import app.ui.viewer.SubscriptionNavigator;
import app.resources9.NotificationViewModelKeyFactory;
import app.passcode2.CheckProfilePasscodeViewModelKeyModule;
import app.checkpassword.CheckPasswordViewModelKeyFactory;
import app.person2.PersonViewModelKeyFactory;
import app.player.control.PlayerControlViewModelKeyFactory;
import app.player.rating2.PlayerRatingViewModelKeyFactory;
import player.PlayerScreenViewModel;
import app.playersettings.SettingPlayerViewModelKeyFactory;
import app.resources12.PlayerVideoViewKeySet_Factory;
import app.presearch.PreSearchViewModelKeyModule;
import app.profileedit.di.ProfileEditViewModelKeyFactory;
import app.profileselection.callbacks.ProfileSelectionKeyFactory;
import app.compose.lazy.PurchaseViewModelKeyFactory;
import app.rating4.RatingViewModelKeyFactory;
import app.rating4.VideoListViewModelKeyFactory;
import app.rating4.WebtoonListViewModelKeyFactory;
import app.resources5.RewardViewModelKeyFactory;
import app.resources5.UserCertViewModelKeyFactory;
import app.di.viewmodel.CreateSessionViewModelKeyFactory;
import app.di.viewmodel.InitViewModelKeyFactory;
import app.di.viewmodel.LegacyDownloadMigrationViewModelKeyFactory;
import app.di.viewmodel.SchemeViewModelKeyFactory;
import app.di.viewmodel.SingleNavViewModelKeyFactory;
import app.di.viewmodel.SplashViewModelKeyFactory;
import app.di.viewmodel.StreamTestViewModelKeyFactory;
import app.di.viewmodel.TvInAppViewGuideViewModelKeyFactory;
import app.di.viewmodel.TvMobileUpgradeViewModelKeyFactory;
import app.search.history.SearchHistoryViewModelKeyFactory;
import app.devices.CreateSessionFragment2;
import app.profile.select.SettingActivityInjector;
import app.profile.select.SettingViewModelKeyFactory;
import app.player.episode.SiblingEpisodeViewModelKeyFactory;

import app.splash.SplashActivity;
import app.localtracks.PlayerSubtitleContainerViewMembersInjector;
import app.subtitle.di.SubtitleViewModelKeyFactory;
import app.subtitle3.SettingSubtitleSizeViewModelKeyFactory;
import app.theater.TheaterHomeViewModelKeyFactory;
import app.theater2.TheaterHomeKeyFactory;
import theater.sales.TheaterSalesKeyFactory;
import ticket.TicketViewModelKeyFactory;
import onboarding2.TutorialVideoListViewModelKeyFactory;
import onboarding2.TutorialViewModelKeyFactory;
import onboarding2.WebtoonWishListViewModelKeyFactory;
import app.adultplus.TvAdultPlusConsentViewModelKeyFactory;
import app.adultplus.TvAdultPlusViewModelKeyFactory;
import app.tv.comment2.TvCommentViewModelKeyModule;
import app.tv.detail.TvContentDetailKeyFactory;
import app.injection.tvepisodesale.TvEpisodeSaleKeyFactory;
import app.tv.evaluate.TvContentEvaluateViewModelKey_Factory;
import app.tv.library.TvLibraryViewModelKeyFactory;
import app.tv.library.TvShowAllViewModelKeyFactory;
import app.di.viewmodel2.TvBridgeViewModelKeyFactory;
import app.di.viewmodel2.TvEditVirtualUserViewModelKeyFactory;
import app.di.viewmodel2.TvGroupMembersViewModelKeyFactory;
import app.di.viewmodel2.TvLegacyGridViewModelKeyFactory;
import app.di.viewmodel2.TvMainViewModelKeyFactory;
import app.di.viewmodel2.TvPurchasePlansViewModelKeyFactory;
import app.di.viewmodel2.TvPurchaseTicketsViewModelKeyFactory;
import app.di.viewmodel3.OnboardViewModelKeyFactory;
import app.di.viewmodel3.OtpViewModelKeyFactory;
import app.tv.passcode.TvPasscodeKeyFactory;
import ui.viewmodel.TvPlayerViewModelKeyFactory;
import app.tvsearch.di.TvSearchViewModelKeyFactory;
import app.account.model.TvAccountInfoViewModelKeyFactory;
import app.account.model.TvClientCenterViewModelKeyFactory;
import app.account.model.TvDetailSettingViewModelKeyFactory;
import app.account.model.TvLogOutViewModelKeyFactory;
import app.account.model.TvPlayerSettingViewModelKeyFactory;
import app.account.model.TvSettingViewModelKeyFactory;
import app.account.model.TvTermsViewModelKeyFactory;
import app.account.model.TvUpgradeModalViewModelKeyFactory;
import app.setting.userinfo.SettingUserInfoKeyFactory;
import app.setting.videoquality.VideoQualityKeyFactory;
import viewer.EpisodeListViewModelKeyFactory;
import viewer.ViewerViewModelKeyFactory;
import app.volume.AudioVolumeController;
import app.volume.VolumeControllerRouter;
import app.drawable.BaseWebViewFragment;
import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;
import app.webtoon.hilt.WebtoonActivityMembersInjector;
import app.webview.AdultVerifyFragmentMembersInjector;
import app.webview.BaseWebviewFragmentMembersInjector;
import app.webview.WebviewViewModelKeySetFactory;
import com.lorsatra.theater.TheaterFragment;
import com.lorsatra.theater.TheaterHomeFragment;
import com.lorsatra.tv.detail.TvContentDetailFragment;
import com.lorsatra.tv.theater.cash.PurchaseContentFragment;
import com.lorsatra.webtoon.ui.EpisodeListBottomSheetDialog;
import com.lorsatra.wplay.NewArrivalsFragment;
import com.lorsatra.wplay.billing.RetryPaymentContentFragment;
import com.lorsatra.wplay.billing.SuccessGiftContentFragment;
import com.lorsatra.wplay.billing.SuccessPaymentContentFragment;
import com.lorsatra.wplay.fragment.StreamTestFragment;
import com.lorsatra.wplay.gift.GiftDetailFragment;
import com.lorsatra.wplay.gift.TakeGiftFragment;
import com.lorsatra.wplay.helpers.UserProfileImageFactory;
import com.lorsatra.wplay.notification.NotificationDetailFragment;
import com.lorsatra.wplay.notification.NotificationFragment;
import com.lorsatra.wplay.onboarding.view.OnboardingTutorialDialogFragment;
import com.lorsatra.wplay.onboarding.view.TutorialDialogFragment;
import com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment;
import com.lorsatra.wplay.party.detail.PartyDetailBottomSheetFragment_MembersInjector;
import com.lorsatra.wplay.party.make.PartyMakeDialog;
import com.lorsatra.wplay.party.make.PartyMakeDialog_MembersInjector;
import com.lorsatra.wplay.party.make.reserve.PartyReserveFragment;
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment;
import com.lorsatra.wplay.party.partylistpage.PartyListPageFragment_MembersInjector;
import com.lorsatra.wplay.party.partypage.PartyPageFragment;
import com.lorsatra.wplay.party.partypage.PartyPageFragment_MembersInjector;
import com.lorsatra.wplay.party.setting.PartySettingDialog;
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog;
import com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog_MembersInjector;
import com.lorsatra.wplay.party.users.list.PartyMemberListDialog;
import com.lorsatra.wplay.party.users.manage.PartyMemberManageDialog;
import com.lorsatra.wplay.person.PersonPageFragment;
import com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeDialog;
import com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityFragment;
import com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeFragment;
import com.lorsatra.wplay.tv.fragment.TvBridgeFragment;
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoWithActionFragment;
import com.lorsatra.wplay.tv.fragment.draverix.DraverixWelcomeFragment;
import com.lorsatra.wplay.ui.gridpage.GridPageFragment;
import com.lorsatra.wplay.ui.library.LibraryHomeFragment;
import com.lorsatra.wplay.ui.library.LibraryHomeFragment2;
import com.lorsatra.wplay.ui.library.page.LibraryPageFragment;
import com.lorsatra.wplay.ui.list.ListDetailFragment;
import com.lorsatra.wplay.ui.login.FacebookUnsupportedFragment;
import com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextFragment;
import com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiFragment;
import com.lorsatra.wplay.ui.player.deliberation.PlayerDeliberationFragment;
import com.lorsatra.wplay.ui.player.subtitle.PlayerSubtitleFragment;
import com.lorsatra.wplay.ui.profileEdit.ProfileEditFragment;
import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionFragment;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragment;
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageFragmentMembersInjector;
import com.lorsatra.wplay.ui.search.history.SearchHistoryFragment;
import com.lorsatra.wplay.ui.search.preSearch.PreSearchFragment;
import com.lorsatra.wplay.ui.search.result.SearchResultFragment;
import com.lorsatra.wplay.ui.search.tab.SearchTabFragment;
import com.lorsatra.wplay.ui.setting.SettingFragment;
import com.lorsatra.wplay.ui.setting.account.SettingAccountFragment;
import com.lorsatra.wplay.ui.setting.account.SettingAgeRatingFragment;
import com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoFragment;
import com.lorsatra.wplay.ui.setting.account.sns.SettingSnsFragment;
import com.lorsatra.wplay.ui.setting.admin.SettingAdminFragment;
import com.lorsatra.wplay.ui.setting.admin.SettingAdminTestBannerFragment;
import com.lorsatra.wplay.ui.setting.player.SettingPlayerFragment;
import com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleHolderFragment;
import com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeFragment;
import com.lorsatra.wplay.ui.tag.TagPageFragment;
import errorpage.ErrorPageFullModalDialogMembersInjector;
import errorpage.ErrorPageFullModalFragment;
import gift.GiftDetailFragmentMembersInjector;
import gift.GiftHistoryFragment;
import gift.GiftHistoryFragmentMembersInjector;
import gift.TakeGiftFragmentMembersInjector;
import billing4.SuccessGiftContentFragment_MembersInjector;
import app.gridpage.GridPageFragmentMembersInjector;
import io.TagPageFragment_MembersInjector;
import hilt.LibraryFragment;
import hilt.LibraryFragmentMembersInjector;
import app.inject.LibraryHomeFragmentMembersInjector;
import app.callbacks.NetworkErrorHandlingInjector;
import ui.library.tab.LibraryTabFragment;
import ui.library.tab.LibraryTabFragmentMembersInjector;
import app.list.detail.ListDetailFragmentMembersInjector;
import app.sort.LoggerViewFragment;
import app.resources9.NotificationDetailFragment_MembersInjector;
import onboarding.TutorialDialogFragmentMembersInjector;
import onboarding.TutorialIntroDialogFragmentMembersInjector;
import onboarding.TutorialVideoFragment;
import onboarding.TutorialVideoListFragmentMembersInjector;
import player.PlayerScreenFragment;
import player.PlayerScreenFragmentMembersInjector;
import app.player.control.PlayerControlVolumeInjector;
import app.player.rating2.PlayerRatingDialog;
import app.player.rating2.PlayerRatingDialog2;
import app.resources12.PlayerVideoFragment;
import app.resources12.PlayerVideoFragmentMembersInjector;
import app.presearch.PreSearchFragmentMembersInjector;
import app.compose.lazy.PurchaseContentFragmentMembersInjector;
import app.rating.view.RatingPagerFragment;
import app.rating.view.RatingFragmentMembersInjector;
import app.resources5.RewardDialogFragment;
import app.search.history.SearchHistoryFragmentMembersInjector;
import app.search.injection.SearchResultFragmentMembersInjector;
import app.navigation5.SearchTabMembersInjector;
import app.profile.select.SettingFragmentInjector;
import ui.setting.account.SettingAccountFragment_MembersInjector;
import ui.setting.account.SettingAgeRatingFragment_MembersInjector;
import settingadmin.SettingAdminTestBannerMembersInjector;
import com.lorsatra.wplay.tv.fragment.draverix.DraverixBillingInfoFragment;
import fragment.hilt.DraverixWelcomeFragmentMembersInjector;
import app.subtitle.di.SubtitleHolderFragmentMembersInjector;
import app.player.subtitle2.SubtitleFragment;
import app.player.subtitle2.SubtitlePreviewFragmentMembersInjector;
import app.theater.TheaterFragmentInjector;
import app.theater.TheaterHomeFragmentInjector;
import theater.sales.SalesNavigatorMembersInjector;
import ticket.TicketDialog;
import app.tv.injection.TvBridgeMembersInjector;
import app.tv.comment.CommentDialogFragment;
import app.detail.TvDetailMembersInjector;
import app.navigation.ContentDialogNavigator;
import app.navigation.ContentStartNavigator;
import app.navigation.OtpNavigator;
import app.navigation.PurchaseOtpNavigator;
import app.navigation.TvContentEvaluateNavigator;
import app.navigation.TvGroupMembersNavigator;
import app.playback.settings.SettingActionsImpl;
import app.onboard.usecase.UserSessionNavigatorImpl;
import app.webtoon.hilt.EpisodeListBottomSheetDialogMembersInjector;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.billing3.BillingControllerImpl;
import com.lorsatra.tv.TvContentDetailNavFragment;
import com.lorsatra.tv.episode.TvEpisodeSelectFragment;
import com.lorsatra.tv.episode.sale.TvEpisodeSaleFragment;
import com.lorsatra.tv.ui.player.TvPlayerFragment;
import com.lorsatra.tv.ui.setting.alert.TvLogOutFragment;
import com.lorsatra.tv.ui.setting.alert.TvUpgradeModalFragment;
import com.lorsatra.webtoon.ui.ViewerFragment;
import com.lorsatra.wplay.helpers.SessionHeaderProvider;
import com.lorsatra.wplay.helpers.VirtualUserConvertChecker;
import com.lorsatra.wplay.party.interact.PlayerStateContractor;
import com.lorsatra.wplay.reward.UserCertWebViewFragment;
import com.lorsatra.wplay.tv.fragment.GuidanceDialogFragment;
import com.lorsatra.wplay.tv.fragment.OtpFragment;
import com.lorsatra.wplay.tv.fragment.TvEditVirtualUserFragment;
import com.lorsatra.wplay.tv.fragment.TvGridFragment;
import com.lorsatra.wplay.tv.fragment.TvGroupMembersFragment;
import com.lorsatra.wplay.tv.fragment.TvHomeRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvInAppGuideFragment;
import com.lorsatra.wplay.tv.fragment.TvLibraryRowsFragment;
import com.lorsatra.wplay.tv.fragment.TvLibraryShowAllFragment;
import com.lorsatra.wplay.tv.fragment.TvMobileUpgradeFragment;
import com.lorsatra.wplay.tv.fragment.TvPasscodeFragment;
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment;
import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment;
import com.lorsatra.wplay.tv.fragment.TvWebviewFragment;
import com.lorsatra.wplay.tv.fragment.main.TvMainFragment;
import com.lorsatra.wplay.tv.search.TvSearchFragment;
import com.lorsatra.wplay.tv.ui.onboard.TvOnboardFragment;
import com.lorsatra.wplay.tv.ui.onboard.TvOtpQrFragment;
import com.lorsatra.wplay.tv.ui.onboard.TvOtpSuccessFragment;
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment;
import app.connectivity.OnlineStatusUseCase;
import app.usecase2.GetTvContentDetailUseCase;
import player.loader.RemoteContentLoader;
import app.profile.events.PurchaseResultDialogHandler;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import app.navigation3.ContentDetailNavigatorImpl;
import app.navigation3.GiftDetailNavigatorImpl;
import app.navigation3.TheaterNavigatorImpl;
import app.download2.DownloadInfoUseCase;
import app.download.loader.DownloadInfoLoader;
import download.usecase.UpdateDownloadPingPayloadUseCase;
import app.injection.tvepisodesale.TvEpisodeSaleMembersInjector;
import app.res3.TvEpisodeSelectFragment_MembersInjector;
import tv.episode.sort.TvEpisodeSortDialog;
import app.tv.rating.ContentEvaluateFragment;
import app.tv.rating.TvContentEvaluateDialog;
import app.tv.otp.TvOtpQrFragmentMembersInjector;
import party.usecase.GetPartyWaitingContentsUseCase;
import playable.PlayableErrorMapper;
import app.playback.TvPlayerNavigatorImpl;
import ui.error.PlaybackErrorHandler;
import app.player.usecase.NetworkStatusProvider;
import app.player.usecase.PlayerDrmSecurityLevelUseCase;
import app.player.usecase.PlayerErrorReporter;
import app.player.usecase.PromotionEligibilityChecker;
import app.player.usecase.RecordPlayerErrorUseCase;
import app.player.usecase.SessionTokenProvider;
import app.player.usecase.UpdateDownloadProgressUseCase;
import app.player.usecase.VideoQualityEduGuard;
import app.di6.PlayerExceptionLoggerModule_ProvidePlayerExceptionLoggerFactory;
import app.player.settings2.GetAutoSkipIntervalPreference;
import app.player.settings2.ObserveAutoNextPreferenceUseCase;
import app.player.stats.PlayerStatsController;
import app.repository.ResumeRepositoryImpl;
import app.repository.WatchedRepositoryImpl;
import tv.fragment.TvLogOutFragmentMembersInjector;
import tv.fragment.TvUpgradeModalFragmentMembersInjector;
import theater.sales.ui.SalesDetailMembersInjector;
import theater.sales.ui.TheaterSalesDetailDialogFragment;
import lorsatra.tv.hilt.TvContentDetailNavFragmentMembersInjector;
import app.tv.injection.TvDialogMembersInjector;
import app.tv.injection.TvEditVirtualUserMembersInjector;
import app.tv.injection.TvGroupMembersFragmentInjector;
import app.tv.injection.TvHomeFragment;
import app.tv.injection.TvHomeFragmentInjector;
import app.tv.injection.TvHomeRowsFragmentMembersInjector;
import app.tv.injection.TvInAppGuideFragmentMembersInjector;
import app.tv.injection.TvLibraryFragment;
import app.tv.injection.TvLibraryFragmentMembersInjector;
import app.tv.injection.TvLibraryRowsMembersInjector;
import app.tv.injection.TvMobileUpgradeMembersInjector;
import app.tv.injection.TvOtpMembersInjector;
import app.tv.injection.TvPurchasePlansMembersInjector;
import app.tv.injection.TvPurchaseTicketsFragmentInjector;
import app.tv.injection.TvWebviewFragmentInjector;
import app.tv.main.TvMainFragment_MembersInjector;
import app.navigation.OtpWithRequestCodeNavigator;
import app.navigation.PlayerActionHandler;
import app.navigation.TvContentNavigator;
import app.navigation.TvMainNavigator;
import app.navigation.UpgradeNavigator;
import tvplayer.TvPlayerFragmentMembersInjector;
import app.tvsearch.di.TvSearchFragmentMembersInjector;
import app.tvsearch.di.SearchRowsBuilder;
import app.playback.settings.UpgradeSuccessNavigatorImpl;
import app.resources5.UserCertDialogFragment;
import app.resources5.UserCertWebViewFragment_MembersInjector;
import app.rating3.RatingFragment;
import app.rating3.VideoListFragmentMembersInjector;
import app.setting.player.ObserveSelectedVideoQualityUseCase;
import app.webtoon.hilt.ViewerFragmentMembersInjector;
import webtoon2.WebtoonRatingController;
import webtoon2.WebtoonListFragment_MembersInjector;
import app.onboarding.fragment.WebtoonWishListFragment;
import app.onboarding.fragment.WishListFragmentMembersInjector;

/**
 * Dagger-generated component holding the application-wide providers.
 */
/**
 * Root application component. Each dependency is reached through a Provider field, and the
 * accessors either delegate to a provider or build a new instance on every call.
 */
/**
 * Holds the component implementations that wire services, activity-retained objects and view
 * models to their dependencies. Every nested implementation keeps a reference to the application
 * component and reads shared providers through it.
 */
/**
 * Root holder for the component implementations. Everything is reached through nested classes, and
 * the outer class is never instantiated.
 */
/**
 * Builds the app's object graph. ViewModelCImpl wires each view model together with the objects
 * that view model depends on.
 */
// Activity, view and fragment level components that inject the app's activities, views and
// fragments with dependencies taken from the singleton component's providers.
/**
 * Holds the fragment-level injection paths. Each inject method writes dependencies into an
 * already-constructed fragment, so every field it sets must already be declared injectable on that
 * fragment or its base classes.
 */
// Component generated by Dagger. AppComponentImpl and ActivityRetainedComponentImpl,
// used below, are nested classes of this component.
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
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
        public Builder cookieModule(CookieModule cookieModule) {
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
        public Builder cacheManagerModule(ContentCacheModule cacheManagerModule) {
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
                download.module.DownloadModule downloadModule) {
            Preconditions.checkNotNull(downloadModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder giftServiceModule(GiftModule giftServiceModule) {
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
        public Builder hiltWrapper_GiftDataSourceModule(GiftRemoteDataSourceModule giftDataSourceModule) {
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
        public Builder networkModule(app.remote.api.NetworkModule networkModule) {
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
        public Builder hiltWrapper_DataSourceModule(RemoteDataSourceModule remoteDataSourceHiltModule) {
            Preconditions.checkNotNull(remoteDataSourceHiltModule);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a
         * no-op.
         */
        @Deprecated
        public Builder hiltWrapper_GiftServiceModule(
                GiftModule giftServiceHiltModule) {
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
        public Builder hiltWrapper_WorkerFactoryModule(
                HiltWrapper_WorkerFactoryModule workerFactoryModule) {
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

        /**
         * Four separate SharedPreferences providers exist; they are not interchangeable, since
         * each may be backed by a different preferences file or qualifier, so pick the one
         * matching the dependency being wired.
         */
        public final Provider<SharedPreferences> sharedPreferencesProvider;

        /**
         * This is the same reference as this. The later constructor lines that pass componentSelf,
         * this.componentSelf or this all hand the same object to the providers, and the three
         * spellings may be swapped freely.
         */
        public final AppComponentImpl componentSelf = this;
        public final ApplicationContextModule applicationContextModule;
        public final DeserializerModule deserializerModule;
        public final ContextModule contextProvider;
        public final PartyModule partyModule;
        public final DatabaseModule databaseModule;
        public final LoggerDatabaseModule logger;
        public final ProfileImageModule profileImageModule;
        public final PlayerExceptionLoggerModule playerExceptionLoggerModule;
        public final NetworkModule network;
        public final UserActionUseCaseModule userActionUseCaseModule;
        public final GroupMembersModule groupMembers;
        public final Provider<CoroutineScope> applicationScopeProvider;
        public final Provider<PurchasesUpdateManager> purchasesUpdateManagerProvider;
        public final Provider<com.android.billingclient.api.BillingClient> billingProvider;
        public final Provider<ConnectionController> connectionControllerProvider;
        public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;
        public final Provider<SharedPreferences> devSettingsPreferencesProvider;
        public final Provider<DevSettings> devSettingsProvider;
        public final Provider<AppConfig> appConfigProvider;
        public final Provider<CookieManager> cookieManagerProvider;
        public final Provider<SharedPreferences> userSessionPreferencesProvider;
        public final Provider<UserSession> userSessionProvider;
        public final Provider<SharedPreferences> emailPreferencesProvider;
        public final Provider<EmailStore> emailStoreProvider;
        public final Provider<com.google.gson.JsonDeserializer<Date>> dateAdapterProvider;
        public final Provider<com.google.gson.JsonDeserializer<UserResponse>> userResponseAdapterProvider;
        public final Provider<com.google.gson.JsonDeserializer<JumboTronItemResponse>> jumboTronItemAdapterProvider;
        public final Provider<com.google.gson.JsonDeserializer<Calendar>> calendarAdapterProvider;
        public final Provider<com.google.gson.JsonDeserializer<RelationResponse>> relationResponseAdapterProvider;
        public final Provider<com.google.gson.JsonDeserializer<Cell>> cellAdapterProvider;
        public final Provider<com.google.gson.JsonDeserializer<TvCell>> tvCellAdapterProvider;
        public final Provider<Gson> gsonProvider;
        public final Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggerProvider;
        public final Provider<network.HeaderInterceptor> requestInterceptorProvider;
        public final Provider<network.AppCookieJar> responseInterceptorProvider;
        public final Provider<OkHttpClient> httpClientProvider;
        public final Provider<NetworkExceptionFactory> networkExceptionFactoryProvider;
        public final Provider<Retrofit> retrofitProvider;
        public final Provider<ContentApi> contentApiProvider;
        public final Provider<EmailLoader> emailLoaderProvider;
        public final Provider<StringBooleanCallback> stringBooleanCallbackProvider;
        public final Provider<UserUpdatedHandler> userUpdatedHandlerProvider;
        public final Provider<UserApi> userApiProvider;
        public final Provider<BillingApiDataSource> billingApiDataSourceProvider;
        public final Provider<BillingDataSource> billingDataSourceProvider;
        public final Provider<SharedPreferences> purchaseFailureLocalSourceProvider;
        public final Provider<PurchaseFailureStore> purchaseFailureStoreProvider;
        public final Provider<AnalyticsTracker> analyticsTrackerProvider;
        public final Provider<AnalyticsEventSender> analyticsLoggerProvider;
        public final Provider<PurchaseService> purchaseServiceProvider;
        public final Provider<RegisterPurchaseUseCase> registerPurchaseUseCaseProvider;
        public final Provider<ChargeCashUseCase> verifyPurchaseUseCaseProvider;
        public final Provider<PartyService> partyServiceProvider;
        public final Provider<network.sync.PartyApi> partyApiProvider;
        public final Provider<PartyRemoteDataSource> partyRemoteDataSourceProvider;
        public final Provider<PartyDatabase> partyDatabaseProvider;
        public final Provider<PartyCellDao> partyCellDaoProvider;
        public final Provider<PartyPageDao> partyPageDaoProvider;
        public final Provider<PartyLocalDataSource> partyLocalDataSourceProvider;
        public final Provider<PartyResponseMapper> partyResponseMapperProvider;
        public final Provider<network.HeaderInterceptor> contentDetailRequestInterceptorProvider;
        public final Provider<OkHttpClient> contentDetailHttpClientProvider;
        public final Provider<Retrofit> contentDetailRetrofitProvider;
        public final Provider<ContentDetailApi> contentDetailApiProvider;
        public final Provider<ContentDetailDataBase> contentDetailDataBaseProvider;
        public final Provider<ContentDetailDao> contentDetailDaoProvider;
        public final Provider<ContentDetailSortRepository> contentDetailSortRepositoryProvider;
        public final Provider<ContentRepository> contentRepositoryProvider;
        public final Provider<AbacusApi> abacusApiProvider;
        public final Provider<CashBillingApi> cashBillingApiProvider;
        public final Provider<CashLocalDataSource> cashStoreProvider;
        public final Provider<MembershipApi> membershipApiProvider;
        public final Provider<ImageUploadApi> imageUploadApiProvider;
        public final Provider<UserRepository> userRepositoryProvider;
        public final Provider<UserAccountService> userAccountServiceProvider;
        public final Provider<CashRepository> cashRepositoryProvider;
        public final Provider<GetSalesDetailUseCase> getSalesDetailUseCaseProvider;
        public final Provider<api.theater.TheaterService2> theaterServiceProvider;
        public final Provider<TheaterGridApi> theaterGridApiProvider;
        public final Provider<TheaterContentRepository> theaterContentRepositoryProvider;
        public final Provider<PartyDataMapper> partyDataMapperProvider;
        public final Provider<PartyRepository> partyRepositoryProvider;
        public final Provider<GetPlayTargetDataUseCase> getPlayTargetDataUseCaseProvider;
        public final Provider<VoidAction> voidActionProvider;
        public final Provider<UserCodeUseCase> userCodeUseCaseProvider;
        public final Provider<app.uri.resolve.CashNavigationUriFactory> linkResolverProvider;
        public final Provider<app.uri.resolve.RewardNavigationUriFactory> uriResolverProvider;

        // Bindings 77 and 80-342, named after the type each SwitchingProvider case builds.
        public Provider<ContentCacheManager> contentCacheManagerProvider;
        public Provider<ChargeCashUseCase> chargeCashUseCaseProvider;
        public Provider<TheaterRepository> theaterRepositoryProvider;
        public Provider<RefreshCashUseCase> refreshCashUseCaseProvider;
        public Provider<DownloadApi> downloadServiceProvider;
        public Provider<androidx.media3.database.DatabaseProvider> databaseProviderProvider;
        public Provider<ConsumePurchaseUseCase> consumePurchaseUseCaseProvider;
        public Provider<AffiliationService> affiliationServiceProvider;
        public Provider<AffiliationRepository> affiliationRepositoryProvider;
        public Provider<AdsApi> adsServiceProvider;
        public Provider<DeleteAllAdsUseCase> deleteAllAdsUseCaseProvider;
        public Provider<LoggerRepository> loggerRepositoryProvider;
        public Provider<RegionHelper> regionHelperProvider;
        public Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider;
        public Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider;
        public Provider<PartyPlayHelper> partyPlayHelperProvider;
        public Provider<RestoreFailedPurchaseUseCase> restoreFailedPurchaseUseCaseProvider;
        public Provider<Cache> downloadCacheProvider;
        public Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider;
        public Provider<BillingLauncher> billingLauncherProvider;
        public Provider<PartyStatsHelper> partyStatsHelperProvider;
        public Provider<RefreshUnratedCountUseCase> refreshUnratedCountUseCaseProvider;
        public Provider<SendPingUseCase> sendPingUseCaseProvider;
        public Provider<BrowseDao> browseDaoProvider;
        public Provider<SubtitleSizeCalculator> subtitleSizeCalculatorProvider;
        public Provider<BannerRemoteDataSource> bannerRemoteDataSourceProvider;
        public Provider<PaymentContentUseCase> paymentContentUseCaseProvider;
        public Provider<ConnectRewardUseCase> connectRewardUseCaseProvider;
        public Provider<DisconnectRewardUseCase> disconnectRewardUseCaseProvider;
        public Provider<RemotePageDao> remotePageDaoProvider;
        public Provider<GetCashProductsUseCase> getCashProductsUseCaseProvider;
        public Provider<GetCashBalanceUseCase> getCashBalanceUseCaseProvider;
        public Provider<SyncApi> syncApiProvider;
        public Provider<PartySyncService> partySyncRepositoryProvider;
        public Provider<ConnectSyncUseCase> connectSyncUseCaseProvider;
        public Provider<ObserveSyncDataUseCase> observeSyncDataUseCaseProvider;
        public Provider<DisconnectSyncUseCase> disconnectSyncUseCaseProvider;
        public Provider<RequestSyncDataUseCase> requestSyncDataUseCaseProvider;
        public Provider<ChangePartyContentUseCase> changePartyContentUseCaseProvider;
        public Provider<UpdatePlayStatusUseCase> updatePlayStatusUseCaseProvider;
        public Provider<UpdateSeekingUseCase> updateSeekingUseCaseProvider;
        public Provider<GetChatResultDataUseCase> getChatResultDataUseCaseProvider;
        public Provider<SendMessageUseCase> sendMessageUseCaseProvider;
        public Provider<FreezeChatUseCase> freezeChatUseCaseProvider;
        public Provider<UnfreezeChatUseCase> unfreezeChatUseCaseProvider;
        public Provider<DeletePartyUseCase> deletePartyUseCaseProvider;
        public Provider<LeaveUseCase> leaveUseCaseProvider;
        public Provider<GetContentTitleUseCase> getContentTitleUseCaseProvider;
        public Provider<SubmitRateUseCase> submitRateUseCaseProvider;
        public Provider<DownloadErrorHandler> downloadErrorHandlerProvider;
        public Provider<GetEventBannerUseCase> getEventBannerUseCaseProvider;
        public Provider<LibraryInteractor> libraryInteractorProvider;
        public Provider<GiftRemoteDataSource> giftRemoteDataSourceProvider;
        public Provider<GetLibraryRowListUseCase> getLibraryRowListUseCaseProvider;
        public Provider<ListDetailContract> listDetailContractProvider;
        public Provider<ObserveUnratedContentCountUseCase> observeUnratedContentCountUseCaseProvider;
        public Provider<DisableAdForPeriodUseCase> disableAdForPeriodUseCaseProvider;
        public Provider<GetSplashAdsListUseCase> getSplashAdsListUseCaseProvider;
        public Provider<NotificationDataBase> notificationDataBaseProvider;
        public Provider<NotificationDao> notificationDaoProvider;
        public Provider<GetShareAssetPartyDataUseCase> getShareAssetPartyDataUseCaseProvider;
        public Provider<GetPartyListStreamUseCase> getPartyListStreamUseCaseProvider;
        public Provider<MakePartyUseCase> makePartyUseCaseProvider;
        public Provider<ReservePartyUseCase> reservePartyUseCaseProvider;
        public Provider<GetPartyRecommendedTitleUseCase> getPartyRecommendedTitleUseCaseProvider;
        public Provider<GetPartyPageDataUseCase> getPartyPageDataUseCaseProvider;
        public Provider<UpdatePlayControlUseCase> updatePlayControlUseCaseProvider;
        public Provider<RateUseCase> rateUseCaseProvider;
        public Provider<GetUserActionsCountsUseCase> getUserActionsCountsUseCaseProvider;
        public Provider<ObserveSupportedDomainUseCase> observeSupportedDomainUseCaseProvider;
        public Provider<GroupMembersHolder> groupMembersHolderProvider;
        public Provider<SettingAdminContract> settingAdminContractProvider;
        public Provider<SubtitleSizeSettingStore> subtitleSizeSettingStoreProvider;
        public Provider<RefreshUserUseCase> refreshUserUseCaseProvider;
        public Provider<GetWelcomeDisplayAdsUseCase> getWelcomeDisplayAdsUseCaseProvider;
        public Provider<GetSalesContentsUseCase> getSalesContentsUseCaseProvider;
        public Provider<GetSalesBundleInfoUseCase> getSalesBundleInfoUseCaseProvider;
        public Provider<ContentListRepository> contentListRepositoryProvider;
        public Provider<GetRateUseCase> getRateUseCaseProvider;
        public Provider<CompleteTutorialUseCase> completeTutorialUseCaseProvider;
        public Provider<WishUseCase> wishUseCaseProvider;
        public Provider<CancelWishUseCase> cancelWishUseCaseProvider;
        public Provider<GetTitleLogoUseCase> getTitleLogoUseCaseProvider;
        public Provider<TvHomeService> tvHomeServiceProvider;
        public Provider<TvHomeRepository> tvHomeRepositoryProvider;
        public Provider<GetSubTabListUseCase> getSubTabListUseCaseProvider;
        public Provider<GetLibraryRowUseCase> getLibraryRowUseCaseProvider;
        public Provider<WebtoonRepository> webtoonRepositoryProvider;
        public Provider<androidx.media3.datasource.DataSource.Factory> playerDataSourceFactoryProvider;
        public Provider<BrowseDataBase> browseDataBaseProvider;
        public Provider<app.download5.DownloadDataSource> downloadRemoteDataSourceProvider;
        public Provider<DownloadInfoDatabase> downloadInfoDatabase;
        public Provider<DownloadDao> downloadInfoDaoProvider;
        public Provider<app.download.data2.DownloadRepository> downloadLocalDataSourceProvider;
        public Provider<PrefStore> playerPrefUtilProvider;
        public Provider<PlayableVideoApi> playServiceProvider;
        public Provider<app.download5.PlaybackRemoteSource> playRemoteDataSourceProvider;
        public Provider<PlaybackRepository> playRepositoryProvider;
        public Provider<app.affiliation.TrackingService> affiliationRemoteDataSourceProvider;
        public Provider<AdsService> adsRemoteDataSourceProvider;
        public Provider<AdsDataBase> adsDataBase;
        public Provider<AdsDao> adsDaoApi;
        public Provider<ads.AdRepository2> adsLocalDataSourceProvider;
        public Provider<ads.repository.AdsRepository> adsRepository;
        public Provider<LoggerDatabase> loggerDatabase;
        public Provider<LogDao> loggerDaoProvider;
        public Provider<app.logger3.LoggerRepository> loggerLocalDataSourceProvider;
        public Provider<SharedPreferences> eduPreferencesProvider;
        public Provider<app.remote.api.AdminSessionApi> adminSettingServiceProvider;
        public Provider<app.session2.AdultVerificationChecker> adultVerificationCheckerProvider;
        public Provider<BanChatUserUseCase> banUseCaseProvider;
        public Provider<app.billing.BillingResultUseCase> billingResultUseCaseProvider;
        public Provider<app.local.BrowseLocalDataSourceImpl> browseLocalDataSourceProvider;
        public Provider<app.remote.source.BrowseRemoteDataSourceImpl> browseRemoteDataSourceProvider;
        public Provider<CashBillingApi> cashRemoteDataSourceProvider;
        public Provider<CashRepository> cashRepositoryProvider2;
        public Provider<AbacusApi> cashServiceProvider;
        public Provider<app.cell.cache.CellCache2> cellCache2Provider;
        public Provider<app.chat3.ChatRemoteDataSourceImpl> chatRemoteDataSourceProvider;
        public Provider<party.repository.ChatRepositoryImpl> chatRepositoryProvider;
        public Provider<GetChatUserByChannelUseCase> connectChatUseCaseProvider;
        public Provider<app.content.repository.ContentRepositoryImpl> contentRepositoryProvider2;
        public Provider<androidx.media3.exoplayer.offline.DownloadManager> downloadMangerProvider;
        public Provider<SharedPreferences> downloadPreferencesProvider;
        public Provider<app.injection.tvepisodesale.EpisodeSaleEventLogger> episodeSaleEventLoggerProvider;
        public Provider<app.fetch.GetBannerUseCaseImpl> getBannerUseCaseProvider;
        public Provider<GetChatUserUseCase> getChatUserProvider;
        public Provider<GetDownloadPlayableUseCase> getDownloadPingPayloadUseCaseProvider;
        public Provider<app.onboard.usecase.GetOneTimePasswordUseCaseImpl> getOneTimePasswordUseCaseProvider;
        public Provider<app.fetch.GetRelationBannerUseCase> getRelationBannerUseCaseProvider;
        public Provider<GiftService> gifServiceProvider;
        public Provider<app.gift2.GiftRepository> giftRepositoryProvider;
        public Provider<GeneralContentApi> girdPageServiceProvider;
        public Provider<app.remote.source.GridPageRemoteDataSourceImpl> gridPageRemoteDataSourceProvider;
        public Provider<RefreshChannelUseCase> isFrozenChatUseCaseProvider;
        public Provider<app.callback4.HasUserCodeUseCase> isLoggedInUseCaseProvider;
        public Provider<OfferwallEnabledUseCase> isShouldShowRewardUseCaseProvider;
        public Provider<ShouldShowTheaterUseCase> isShouldShowTheaterUseCaseProvider;
        public Provider<ShouldShowWebtoonUseCase> isShouldShowWebtoonUseCaseProvider;
        public Provider<app.remote.source.LibraryRemoteDataSource> libraryRemoteDataSourceProvider;
        public Provider<library.api.LibraryApi> libraryServiceProvider;
        public Provider<app.remote.source.ListRemoteDataSourceImpl> listRemoteDataSourceProvider;
        public Provider<app.remote.api.WishListApi> listServiceProvider;
        public Provider<Retrofit> manifestRetrofitProvider;
        public Provider<WebtoonManifestApi> manifestServiceProvider;
        public Provider<com.tinder.scarlet.MessageAdapter.Factory> messageAdapterProvider;
        public Provider<MuteUserUseCase> muteUserProvider;
        public Provider<app.data.network.NetworkStatusTracker> networkStatusTrackerProvider;
        public Provider<NotificationCacheDao> notificationLocalDataSourceProvider;
        public Provider<NotificationRepository> notificationRemoteDataSourceProvider;
        public Provider<NotificationApi> notificationServiceProvider;
        public Provider<ContentDomainTypeFlowUseCase> observeContentDomainUseCaseProvider;
        public Provider<androidx.media3.datasource.okhttp.OkHttpDataSource.Factory> okHttpDataSourceFactoryProvider;
        public Provider<app.callbacks5.PasscodeStatsLogger> passcodeStatsLoggerProvider;
        public Provider<PeopleApi> personPageServiceProvider;
        public Provider<app.player.launch.PlayerLauncher> playerLauncherProvider;
        public Provider<app.restore.PurchaseRestoreUseCase> purchaseRestoreUseCaseProvider;
        public Provider<androidx.media3.datasource.cache.CacheDataSource.Factory> readOnlyCachedDataSourceFactoryProvider;
        public Provider<app.remote.source.ResumeRemoteDataSourceImpl> resumeRemoteDataSourceProvider;
        public Provider<app.remote.ads.AuthService> rewardRemoteDataSourceProvider;
        public Provider<RewardAdsRepository> rewardRepositoryProvider;
        public Provider<SearchResponseMapper> searchDataMapperProvider;
        public Provider<app.remote.source.SearchRemoteDataSourceImpl> searchRemoteDataSourceProvider;
        public Provider<remote.service.SearchApi> searchServiceProvider;
        public Provider<app.setting.account.SettingAccountInfoUseCase> settingAccountInfoUseCaseProvider;
        public Provider<app.setting.player.SettingPlayerUseCases> settingPlayerUseCasesProvider;
        public Provider<app.remote.source.SettingRemoteDataSourceImpl> settingRemoteDataSourceProvider;
        public Provider<app.repository.SettingRepositoryImpl> settingRepositoryProvider;
        public Provider<app.remote.api.SettingApi> settingServiceProvider;
        public Provider<share2.ShareHelper> shareHelperProvider;
        public Provider<app.relation.SharedPreferencesBannerStore> sharedPreferencesBannerStoreProvider;
        public Provider<app.fetch.SkipBannerUseCaseImpl> skipBannerUseCaseProvider;
        public Provider<app.fetch.SkipRelationBannerUseCase> skipRelationBannerUseCaseProvider;
        public Provider<analytics.event.StatsEventSender> statsEventSenderProvider;
        public Provider<app.checkpassword.StatsPasswordTracker> statsPasswordTrackerProvider;
        public Provider<PartyResponseMapper2> syncDataMapperProvider;
        public Provider<app.chat3.SyncRemoteDataSourceImpl> syncRemoteDataSourceProvider;
        public Provider<SyncSocketProvider> syncSocketApiProvider;
        public Provider<app.remote.source.TagRemoteDataSourceImpl> tagRemoteDataSourceProvider;
        public Provider<app.theater2.TheaterAnalytics> theaterAnalyticsProvider;
        public Provider<api.theater.TheaterRemoteDataSourceImpl> theaterRemoteDataSourceProvider;
        public Provider<TheaterService> theaterServiceProvider2;
        public Provider<app.remote.source.TvHomeRemoteDataSourceImpl> tvHomeRemoteDataSourceProvider;
        public Provider<UnmuteUserUseCase> unmuteUserProvider;
        public Provider<ContentRatingApi> userActionContentServiceProvider;
        public Provider<app.remote.source.UserActionRemoteDataSourceImpl> userActionRemoteDataSourceProvider;
        public Provider<action.UserActionApi> userActionServiceProvider;
        public Provider<app.remote.source.WebtoonDataSourceImpl> webtoonDataSourceProvider;
        public Provider<remote.service.WebtoonApi> webtoonServiceProvider;

        // Referenced by other components but with no binding key in this component yet.
        public Provider<WatchNextWorkerFactory> watchNextWorkerFactoryProvider;
        public Provider<WorkerScheduler> watchNextSchedulerProvider;
        public Provider<TestWorkerFactory> testWorkerFactoryProvider;
        public Provider<SchemeHandlerRegistry> schemeHandlerRegistryProvider;
        public Provider<SchemeHandlerFactory> schemeHandlerFactoryProvider;
        public Provider<ReleaseOfflineLicenseWorkerFactory> releaseOfflineLicenseWorkerFactoryProvider;
        public Provider<PurchasedRestoreWorkerFactory> purchasedRestoreWorkerFactoryProvider;
        public Provider<LoginNavigator> loginNavigatorProvider;
        public Provider<LibraryApi> libraryApiProvider;
        public Provider<LegacyDownloadMigrationWorkerFactory> legacyDownloadMigrationWorkerFactoryProvider;
        public Provider<LazyPurchaseHandleWorkerFactory> lazyPurchaseHandleWorkerFactoryProvider;
        public Provider<GetPurchaseUseCase> getPurchaseUseCaseProvider;
        public Provider<app.lazy.config.LicenseChecker> firebaseRemoteConfigSourceProvider;
        public Provider<ExtraMediaDownloadWorkerFactory> extraMediaDownloadWorkerFactoryProvider;
        public Provider<CoroutineScope> externalScopeProvider;
        public Provider<DownloadEventSendWorkerFactory> downloadEventSendWorkerFactoryProvider;
        public Provider<CleanUpLegacyDownloadWorkerFactory> cleanUpLegacyDownloadWorkerFactoryProvider;
        public Provider<ConnectionController> billingClientConnectorProvider;
        public Provider<SharedPreferences> downloadSharedPreferencesProvider;
        public Provider<DeviceRepository> deviceRepositoryProvider;
        public Provider<SessionManager> sessionManagerProvider;
        // The app-wide banner handler (banner.BannerHost) that MainNavActivity and the admin banner
        // test screen are given.
        public Provider<banner.BannerController> playerController;
        public Provider<PrefStore> prefStoreProvider;
        public Provider<ContentRemoteDataSource> contentRemoteDataSourceProvider;
        public Provider<PendingTracker> pendingTrackerProvider;
        public Provider<AnalyticsEventSender> analyticsEventSenderProvider;
        public Provider<DownloadRepository> downloadRepositoryProvider;
        public Provider<DownloadEventController> qcProvider;
        public Provider<PlayerPreferences> playerPreferencesProvider;
        public Provider<androidx.media3.datasource.DataSource.Factory> dataSourceFactoryProvider;
        public Provider<PlaybackRepository> playbackRepositoryProvider;
        public Provider<HasUserCodeUseCase> hasUserCodeUseCaseProvider;
        public Provider<CoroutineScope> workerFactoryProvider;
        public Provider<LoggerStore> loggerStoreProvider;
        public Provider<TooltipShownStore> tooltipShownStoreProvider;
        public Provider<app.tooltip3.TooltipController> downloadManager;
        public Provider<NetworkExceptionHandlerFactory> networkExceptionHandlerFactoryProvider;
        public Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;
        public Provider<RatingStatsController> ratingStatsControllerProvider;
        public Provider<com.lorsatra.local.quiz.database.QuizDatabase> quizDatabaseProvider;
        public Provider<com.lorsatra.wplay.feat_quiz.data.QuizRepository> quizRepositoryProvider;
        public Provider<UserActionRepository> userActionRepositoryProvider;
        public Provider<OnlineStatusObserver> onlineStatusObserverProvider;
        public Provider<ResumeRemoteApi> resumeRemoteApiProvider;
        public Provider<ResumeRowDao> resumeRowDaoProvider;
        public Provider<WatchedRemoteApi> watchedRemoteApiProvider;
        public Provider<RelationBannerSkipper> relationBannerSkipperProvider;
        public Provider<NoArgSuspendFetcher> noArgSuspendFetcherProvider;
        public Provider<IntSuspendFetcher> intSuspendFetcherProvider;
        public Provider<OfferwallEnabledUseCase> offerwallEnabledUseCaseProvider;
        public Provider<BrowseApi> browseApiProvider;
        public Provider<BrowseCellDao> browseCellDaoProvider;
        public Provider<GetChatUserByChannelUseCase> getChatUserByChannelUseCaseProvider;
        public Provider<MuteUserUseCase> muteUserUseCaseProvider;
        public Provider<UnmuteUserUseCase> unmuteUserUseCaseProvider;
        public Provider<RefreshChannelUseCase> refreshChannelUseCaseProvider;
        public Provider<BanChatUserUseCase> banChatUserUseCaseProvider;
        public Provider<EnterEventSender> enterEventSenderProvider;
        public Provider<PasscodeEventSender> passcodeEventSenderProvider;
        public Provider<GiftService> giftServiceProvider;
        public Provider<GiftHistoryService> giftHistoryServiceProvider;
        public Provider<ContentGridApi> contentGridApiProvider;
        public Provider<CellCache> cellCacheProvider;
        public Provider<ShouldShowWebtoonUseCase> shouldShowWebtoonUseCaseProvider;
        public Provider<NotificationCacheDao> notificationCacheDaoProvider;
        public Provider<NotificationRepository> notificationRepositoryProvider;
        public Provider<ShouldShowTheaterUseCase> shouldShowTheaterUseCaseProvider;
        public Provider<SettingPlayerActions> settingPlayerActionsProvider;
        public Provider<TagPageApi> tagPageApiProvider;
        public Provider<TheaterEventTracker> theaterEventTrackerProvider;
        public Provider<ContentDetailEventController> contentDetailEventControllerProvider;
        public Provider<SaleEventSink> saleEventSinkProvider;
        public Provider<TvCategoryRepository> tvCategoryRepositoryProvider;
        public Provider<OtpRequester> otpRequesterProvider;
        public Provider<DevSettings> subdomainRepositoryProvider;
        public Provider<CrashReporter> crashReporterProvider;
        public Provider<BillingClient> billingClient;
        public Provider<ConnectionController> billingApiProvider;
        public Provider<UserSession> localCacheProvider;
        public Provider<NetworkExceptionFactory> webtoonErrorConverterProvider;
        public Provider<AnalyticsTracker> eventTrackerProvider;
        public Provider<PurchaseService> invoiceRepositoryProvider;
        public Provider<PartyLocalDataSource> bannerLocalDataSourceProvider;
        public Provider<ContentRepository> titleRepository;
        public Provider<CashRepository> salesRepositoryProvider;
        public Provider<party.usecase.GetPartyAbleUseCase> getPartyAbleUseCaseProvider;
        public Provider<download.PlayerPreferences> provideProfilePreferenceHelperProvider;
        public Provider<androidx.media3.database.DatabaseProvider> downloadDatabaseProvider;
        public Provider<Cache> cache;
        public Provider<app.ping2.PingService> legacyPlayServiceProvider;
        public Provider<RefreshCashUseCase> handlePurchaseUseCaseProvider;
        public Provider<ConsumePurchaseUseCase> purchaseLoggerProvider;
        public Provider<app.billing.BillingResultUseCase> purchaseVerifierProvider;
        public Provider<remote.service.SearchApi> searchApi;
        public Provider<app.network3.ErrorReporter> errorReporterProvider;
        public Provider<GetPartyDataUseCase> partyPlayStateHolderProvider;
        public Provider<app.detail.callback.DetailActionCallbacks> onboardingStatsControllerProvider;
        public Provider<app.network3.ZendeskHelper> zendeskHelperProvider;
        public Provider<app.purchase2.PurchaseNavigator> billingNavigatorProvider;
        public Provider<app.scheme.Navigator> urlNavigatorProvider;
        public Provider<app.ui.common.ToastEventSender> messageHelperProvider;
        public Provider<download.controller.DownloadController> downloadControllerProvider;

        /**
         * Module parameters are stored before any provider is built, because the providers keep a
         * reference to this component and may read those module fields once asked for a value.
         * Reordering the module assignments after the provider lines is harmless only as long as
         * no provider is resolved during construction.
         */
        public AppComponentImpl(

 ApplicationContextModule applicationContextModuleParam,ContextModule contextModuleParam,DatabaseModule databaseModuleParam,DeserializerModule deserializerModuleParam,GroupMembersModule groupMembersModuleParam,LoggerDatabaseModule loggerDatabaseModuleParam,NetworkModule networkModuleParam,PartyModule partyModuleParam,PlayerExceptionLoggerModule playerExceptionLoggerModuleParam,UserActionUseCaseModule userActionUseCaseModuleParam,ProfileImageModule profileImageModuleParam) {this.applicationContextModule = applicationContextModuleParam;
    this.deserializerModule = deserializerModuleParam;
    this.contextProvider = contextModuleParam;
    this.partyModule = partyModuleParam;
    this.databaseModule = databaseModuleParam;
    this.logger = loggerDatabaseModuleParam;
    this.profileImageModule = profileImageModuleParam;
    this.playerExceptionLoggerModule = playerExceptionLoggerModuleParam;
    this.network = networkModuleParam;
    this.userActionUseCaseModule = userActionUseCaseModuleParam;
    this.groupMembers = groupMembersModuleParam;
    // Each provider is identified by an integer key passed along with the component. The key, not
    // the field name, decides which binding is produced, so two fields given the same key would
    // yield the same binding. Keys must stay unique and match the type declared on the field.
    this.applicationScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
    this.purchasesUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
    this.billingProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
    this.billingClient = this.billingProvider;
    this.connectionControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
    this.subscriptionLauncherProvider = new SwitchingProvider<>(this, 0);
    // A DoubleCheck wrapper creates its value on the first get and returns that same instance on
    // every later call. It uses locking, so concurrent first calls still see a single instance.
    // Replacing it with a bare SwitchingProvider could drop that single-instance guarantee for
    // bindings that other code expects to share.
    this.devSettingsPreferencesProvider = new SwitchingProvider<>(this, 9);
    // The dev-settings preferences provider is assigned on the line above, so its field is already
    // set if resolving key 8 reaches for it. Keeping dependencies assigned before their dependents
    // matches the pattern used through the rest of this constructor.
    this.devSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
    this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
    this.cookieManagerProvider = new SwitchingProvider<>(this, 10);
    this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 77));
    this.userSessionPreferencesProvider = new SwitchingProvider<>(this, 12);
    // The user session is cached once per component. Every consumer that resolves it through this
    // field therefore shares one session and the state held inside it.
    this.userSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 11));
    this.emailPreferencesProvider = new SwitchingProvider<>(this, 17);
    this.emailStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 16));
    this.dateAdapterProvider = new SwitchingProvider<>(this, 22);
    this.userResponseAdapterProvider = new SwitchingProvider<>(this, 23);
    this.jumboTronItemAdapterProvider = new SwitchingProvider<>(this, 24);
    this.calendarAdapterProvider = new SwitchingProvider<>(this, 25);
    this.relationResponseAdapterProvider = new SwitchingProvider<>(this, 26);
    this.cellAdapterProvider = new SwitchingProvider<>(this, 27);
    this.tvCellAdapterProvider = new SwitchingProvider<>(this, 28);
    // The Gson provider is assigned after the seven type adapter providers above it. If building
    // Gson reads those adapter fields, they are already set by that point.
    this.gsonProvider = new SwitchingProvider<>(this, 21);
    this.httpLoggerProvider = new SwitchingProvider<>(this, 30);
    this.requestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 31));
    this.responseInterceptorProvider = new SwitchingProvider<>(this, 32);
    // The HTTP client provider comes after the logger and both interceptors, which are the fields
    // assigned just above it. The request interceptor is cached, so every client built from this
    // provider reuses the same interceptor instance.
    this.httpClientProvider = new SwitchingProvider<>(this, 29);
    this.networkExceptionFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 33));
    // The Retrofit provider is assigned after the client, the Gson provider and the exception
    // factory. The APIs that follow, starting with the content API, are created after it.
    this.retrofitProvider = new SwitchingProvider<>(this, 20);
    this.contentApiProvider = new SwitchingProvider<>(this, 19);
    this.emailLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 18));
    this.stringBooleanCallbackProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));
    this.userUpdatedHandlerProvider = new SwitchingProvider<>(this, 13);
    this.userApiProvider = new SwitchingProvider<>(this, 34);
    this.billingApiDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 37));
    this.billingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
    this.purchaseFailureLocalSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 40));
    this.purchaseFailureStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
    this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 41));
    this.eventTrackerProvider = this.analyticsTrackerProvider;
    this.analyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 42));
    this.analyticsEventSenderProvider = this.analyticsLoggerProvider;
    this.purchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 36));
    this.registerPurchaseUseCaseProvider = new SwitchingProvider<>(this, 35);
    this.verifyPurchaseUseCaseProvider = new SwitchingProvider<>(this, 43);
    this.partyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 47));
    this.partyApiProvider = new SwitchingProvider<>(this, 48);
    this.partyRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 46));
    this.partyDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 51));
    this.partyCellDaoProvider = new SwitchingProvider<>(this, 50);
    this.partyPageDaoProvider = new SwitchingProvider<>(this, 52);
    this.partyLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
    this.partyResponseMapperProvider = new SwitchingProvider<>(this, 53);
    // The content-detail interceptor, client and Retrofit form a second chain of the same types as
    // the main network chain above, under different keys. The shared types mean the field, not the
    // type, tells which chain a consumer gets. Mixing up these fields would send calls through the
    // wrong client.
    this.contentDetailRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 59));
    this.contentDetailHttpClientProvider = new SwitchingProvider<>(this, 58);
    this.contentDetailRetrofitProvider = new SwitchingProvider<>(this, 57);
    this.contentDetailApiProvider = new SwitchingProvider<>(this, 56);
    // The database provider is assigned before its DAO provider, and the DAO provider before the
    // sort repository that is cached above it.
    this.contentDetailDataBaseProvider = new SwitchingProvider<>(this, 62);
    this.contentDetailDaoProvider = new SwitchingProvider<>(this, 61);
    this.contentDetailSortRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 60));
    this.contentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 55));
    this.abacusApiProvider = new SwitchingProvider<>(this, 66);
    this.cashBillingApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 65));
    this.cashStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 67));
    this.membershipApiProvider = new SwitchingProvider<>(this, 70);
    this.imageUploadApiProvider = new SwitchingProvider<>(this, 71);
    this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 69));
    this.userAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 68));
    this.cashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 64));
    this.getSalesDetailUseCaseProvider = new SwitchingProvider<>(this, 63);
    this.theaterServiceProvider = new SwitchingProvider<>(this, 74);
    this.theaterGridApiProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 73));
    this.theaterContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 72));
    // The party mapper and repository are assigned late because they follow the remote source,
    // local source, response mapper, content, cash and theater providers they come after. Those
    // earlier fields are all set by the time these lines run.
    this.partyDataMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
    this.partyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 45));
    this.getPlayTargetDataUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 44));
    this.voidActionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 75));
    this.userCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 76));
    this.linkResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 78));
    this.uriResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 79));
    this.playerPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 80));
    this.provideProfilePreferenceHelperProvider = this.playerPreferencesProvider;
    this.loggerStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 81));
    this.deviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 82));
    // Key 77 (the session manager) is assigned with the cookie manager above; keys 83 to 99 are
    // free. Assignment order follows the order of dependencies, not the order of the keys.
    this.downloadPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 103));
    this.downloadServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 105));
    this.downloadRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 104));
    this.downloadInfoDatabase = DoubleCheck.provider(new SwitchingProvider<>(this, 108));
    this.downloadInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 107));
    this.downloadLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 106));
    this.databaseProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 112));
    this.downloadCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 113));
    this.cache = this.downloadCacheProvider;
    this.okHttpDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 115));
    this.playerDataSourceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 114));
    this.downloadMangerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 111));
    this.playerPrefUtilProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 117));
    this.playServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 123));
    this.playRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 121));
    this.playRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 120));
    // The playback repository is the same binding as the play repository above; both names are read.
    this.playbackRepositoryProvider = this.playRepositoryProvider;
    this.legacyPlayServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 372));
    // One banner handler for the whole app, so its loading state and refresh requests are shared.
    this.playerController = DoubleCheck.provider(new SwitchingProvider<>(this, 378));
    // SingleCheck caches its first value without locking. Under concurrent first access the value
    // can be created more than once, although later calls return one cached value. Bindings
    // wrapped this way must tolerate that, unlike the DoubleCheck ones.
    // A SingleCheck binding is assigned after the DoubleCheck binding on the line above, following
    // the same dependency-first ordering.
    this.refreshCashUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 130));
    this.chargeCashUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 131));
    this.consumePurchaseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 132));
    this.billingResultUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 129));
    // Bindings stored as a bare SwitchingProvider carry no DoubleCheck or SingleCheck wrapper
    // here. Any sharing of their values is decided inside that factory, not by this constructor.
    this.purchaseRestoreUseCaseProvider = new SwitchingProvider<>(this, 135);
    this.affiliationServiceProvider = new SwitchingProvider<>(this, 143);
    this.affiliationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 142));
    this.affiliationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 141));
    this.isLoggedInUseCaseProvider = new SwitchingProvider<>(this, 144);
    this.hasUserCodeUseCaseProvider = new SwitchingProvider<>(this, 144);
    this.searchServiceProvider = new SwitchingProvider<>(this, 149);
    this.searchRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 148));
    this.searchDataMapperProvider = new SwitchingProvider<>(this, 150);
    this.adsServiceProvider = new SwitchingProvider<>(this, 154);
    this.adsRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 153));
    this.adsDataBase = new SwitchingProvider<>(this, 157);
    this.adsDaoApi = new SwitchingProvider<>(this, 156);
    this.adsLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 155));
    this.adsRepository = DoubleCheck.provider(new SwitchingProvider<>(this, 152));
    this.deleteAllAdsUseCaseProvider = new SwitchingProvider<>(this, 151);
    this.loggerDatabase = new SwitchingProvider<>(this, 161);
    this.loggerDaoProvider = new SwitchingProvider<>(this, 160);
    this.loggerLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 159));
    this.loggerRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 158));
    this.shareHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 164));
    this.eduPreferencesProvider = new SwitchingProvider<>(this, 167);
    this.playerLauncherProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 172));
    this.regionHelperProvider = new SwitchingProvider<>(this, 174);
    this.getPartyDataUseCaseProvider = new SwitchingProvider<>(this, 175);
    this.deviceLimitExceededHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 177));
    this.partyPlayHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 173));
    this.restoreFailedPurchaseUseCaseProvider = new SwitchingProvider<>(this, 178);
    this.readOnlyCachedDataSourceFactoryProvider = new SwitchingProvider<>(this, 182);
    this.getInvoiceUseCaseProvider = new SwitchingProvider<>(this, 184);
    this.billingLauncherProvider = new SwitchingProvider<>(this, 183);
    this.partyStatsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 189));
    this.getDownloadPingPayloadUseCaseProvider = new SwitchingProvider<>(this, 193);
    this.userActionServiceProvider = new SwitchingProvider<>(this, 198);
    this.userActionContentServiceProvider = new SwitchingProvider<>(this, 199);
    this.userActionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 197));
    this.contentCacheManagerProvider = new SwitchingProvider<>(this, 201);
    // The unwrapped provider for key 200 is kept alongside its cached form. Values taken from
    // binding200 bypass the DoubleCheck cache in provider200, so the two fields need not hand out
    // the same instance. Use provider200 wherever the shared instance is required.
    // From here on the component is passed as componentSelf instead of this. Both refer to the
    // same object, so behaviour is unchanged.
    this.contentRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 196));
    this.refreshUnratedCountUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 195);
    this.sendPingUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 194);
    this.networkStatusTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 202));
    this.resumeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 203));
    this.browseDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 206));
    this.browseDaoProvider = new SwitchingProvider<>(this.componentSelf, 205);
    this.subtitleSizeCalculatorProvider = new SwitchingProvider<>(this.componentSelf, 209);
    this.theaterServiceProvider2 = new SwitchingProvider<>(this.componentSelf, 212);
    this.theaterRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 211));
    this.theaterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 210));
    this.bannerRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 214));
    this.sharedPreferencesBannerStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 215));
    this.getBannerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 213));
    this.skipBannerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 216));
    this.paymentContentUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 217);
    this.rewardRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 221));
    this.rewardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 220));
    this.connectRewardUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 219);
    this.disconnectRewardUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 222);
    this.isShouldShowRewardUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 223);
    this.browseRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 224));
    this.remotePageDaoProvider = new SwitchingProvider<>(this.componentSelf, 226);
    this.browseLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 225));
    this.getCashProductsUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 227);
    this.getCashBalanceUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 228);
    this.syncApiProvider = new SwitchingProvider<>(this.componentSelf, 232);
    this.messageAdapterProvider = new SwitchingProvider<>(this.componentSelf, 235);
    this.syncSocketApiProvider = new SwitchingProvider<>(this.componentSelf, 234);
    this.syncRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 231));
    this.syncDataMapperProvider = new SwitchingProvider<>(this.componentSelf, 236);
    this.partySyncRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 230));
    this.connectSyncUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 229);
    this.observeSyncDataUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 237);
    this.disconnectSyncUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 238);
    this.requestSyncDataUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 239);
    this.changePartyContentUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 240);
    this.updatePlayStatusUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 241);
    this.updateSeekingUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 242);
    this.chatRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 245));
    this.chatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 244));
    this.getChatResultDataUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 243);
    this.getChatUserProvider = new SwitchingProvider<>(this.componentSelf, 247);
    this.connectChatUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 246);
    this.sendMessageUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 248);
    this.muteUserProvider = new SwitchingProvider<>(this.componentSelf, 249);
    this.unmuteUserProvider = new SwitchingProvider<>(this.componentSelf, 250);
    this.freezeChatUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 251);
    this.unfreezeChatUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 252);
    this.isFrozenChatUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 253);
    this.deletePartyUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 255);
    this.leaveUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 254);
    this.banUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 256);
    this.getContentTitleUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 257);
    this.statsPasswordTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 258));
    this.submitRateUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 260);
    this.adultVerificationCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 261));
    this.downloadErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 262));
    this.getEventBannerUseCaseProvider = new SwitchingProvider<>(this.componentSelf, 263);
    this.libraryServiceProvider = new SwitchingProvider<>(this.componentSelf, 267);
    this.libraryRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this.componentSelf, 266));
    this.libraryInteractorProvider = new SwitchingProvider<>(this.componentSelf, 265);
    this.gifServiceProvider = new SwitchingProvider<>(this.componentSelf, 270);
    // As with key 200, the raw provider for key 269 is stored separately from its cached wrapper,
    // provider269. Only provider269 guarantees a single shared instance.
    this.giftRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 269));
    // Key 268 is assigned after both forms of 269. This keeps the pattern of putting a binding
    // after the fields it may read.
    this.giftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 268));
    this.girdPageServiceProvider = new SwitchingProvider<>(componentSelf, 272);
    this.gridPageRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 271));
    this.cellCache2Provider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 273));
    this.getSubTabListUseCaseProvider = new SwitchingProvider<>(componentSelf, 274);
    this.listServiceProvider = new SwitchingProvider<>(componentSelf, 277);
    this.listRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 276));
    this.listDetailContractProvider = new SwitchingProvider<>(componentSelf, 275);
    this.observeUnratedContentCountUseCaseProvider = new SwitchingProvider<>(componentSelf, 278);
    this.settingServiceProvider = new SwitchingProvider<>(componentSelf, 281);
    this.adminSettingServiceProvider = new SwitchingProvider<>(componentSelf, 282);
    this.settingRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 280));
    this.settingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 279));
    this.getRelationBannerUseCaseProvider = new SwitchingProvider<>(componentSelf, 283);
    this.getWelcomeDisplayAdsUseCaseProvider = new SwitchingProvider<>(componentSelf, 284);
    this.disableAdForPeriodUseCaseProvider = new SwitchingProvider<>(componentSelf, 285);
    this.isShouldShowWebtoonUseCaseProvider = new SwitchingProvider<>(componentSelf, 286);
    this.notificationDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 288));
    this.notificationDaoProvider = new SwitchingProvider<>(componentSelf, 289);
    this.notificationLocalDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 287));
    this.notificationServiceProvider = new SwitchingProvider<>(componentSelf, 291);
    this.notificationRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 290));
    this.notificationCacheDaoProvider = this.notificationLocalDataSourceProvider;
    this.notificationRepositoryProvider = this.notificationRemoteDataSourceProvider;
    this.getShareAssetPartyDataUseCaseProvider = new SwitchingProvider<>(componentSelf, 292);
    this.getPartyListStreamUseCaseProvider = new SwitchingProvider<>(componentSelf, 293);
    this.makePartyUseCaseProvider = new SwitchingProvider<>(componentSelf, 294);
    this.reservePartyUseCaseProvider = new SwitchingProvider<>(componentSelf, 295);
    this.getPartyRecommendedTitleUseCaseProvider = new SwitchingProvider<>(componentSelf, 296);
    this.getPartyPageDataUseCaseProvider = new SwitchingProvider<>(componentSelf, 297);
    this.updatePlayControlUseCaseProvider = new SwitchingProvider<>(componentSelf, 298);
    this.personPageServiceProvider = new SwitchingProvider<>(componentSelf, 300);
    this.getRateUseCaseProvider = new SwitchingProvider<>(componentSelf, 301);
    this.getUserActionsCountsUseCaseProvider = new SwitchingProvider<>(componentSelf, 302);
    this.observeContentDomainUseCaseProvider = new SwitchingProvider<>(componentSelf, 304);
    this.observeSupportedDomainUseCaseProvider = new SwitchingProvider<>(componentSelf, 303);
    this.passcodeStatsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 305));
    this.groupMembersHolderProvider = new SwitchingProvider<>(componentSelf, 306);
    this.settingAdminContractProvider = new SwitchingProvider<>(componentSelf, 307);
    this.settingPlayerUseCasesProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 308));
    this.subtitleSizeSettingStoreProvider = new SwitchingProvider<>(componentSelf, 309);
    this.settingAccountInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 310));
    this.isShouldShowTheaterUseCaseProvider = new SwitchingProvider<>(componentSelf, 311);
    this.getSplashAdsListUseCaseProvider = new SwitchingProvider<>(componentSelf, 312);
    this.tagRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 313));
    this.theaterAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 314));
    this.getSalesBundleInfoUseCaseProvider = new SwitchingProvider<>(componentSelf, 315);
    this.getSalesContentsUseCaseProvider = new SwitchingProvider<>(componentSelf, 316);
    this.skipRelationBannerUseCaseProvider = new SwitchingProvider<>(componentSelf, 317);
    this.contentListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 318));
    this.rateUseCaseProvider = new SwitchingProvider<>(componentSelf, 319);
    this.completeTutorialUseCaseProvider = new SwitchingProvider<>(componentSelf, 320);
    this.wishUseCaseProvider = new SwitchingProvider<>(componentSelf, 321);
    this.cancelWishUseCaseProvider = new SwitchingProvider<>(componentSelf, 322);
    this.episodeSaleEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 324));
    this.statsEventSenderProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 325));
    this.cashServiceProvider = new SwitchingProvider<>(componentSelf, 328);
    this.cashRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 327));
    this.cashRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 326));
    this.getTitleLogoUseCaseProvider = new SwitchingProvider<>(componentSelf, 329);
    this.tvHomeServiceProvider = new SwitchingProvider<>(componentSelf, 332);
    this.tvHomeRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 331));
    this.tvHomeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 330));
    this.getLibraryRowListUseCaseProvider = new SwitchingProvider<>(componentSelf, 333);
    this.getOneTimePasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 335));
    this.getLibraryRowUseCaseProvider = new SwitchingProvider<>(componentSelf, 336);
    this.refreshUserUseCaseProvider = new SwitchingProvider<>(componentSelf, 337);
    this.webtoonServiceProvider = new SwitchingProvider<>(componentSelf, 340);
    this.manifestRetrofitProvider = new SwitchingProvider<>(componentSelf, 342);
    this.manifestServiceProvider = new SwitchingProvider<>(componentSelf, 341);
    this.webtoonDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 339));
    // Key 338 is assigned last, after 339 and the bindings from 340 to 342 above it, which keeps
    // the dependency-first order to the end of the constructor.
    this.webtoonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 338));
    this.externalScopeProvider = this.applicationScopeProvider;
    this.billingApiProvider = this.connectionControllerProvider;
    this.salesRepositoryProvider = this.cashRepositoryProvider;
    this.handlePurchaseUseCaseProvider = this.refreshCashUseCaseProvider;
    this.purchaseLoggerProvider = this.consumePurchaseUseCaseProvider;
    this.purchaseVerifierProvider = this.billingResultUseCaseProvider;
    this.billingClientConnectorProvider = this.connectionControllerProvider;
    this.subdomainRepositoryProvider = this.devSettingsProvider;
    this.firebaseRemoteConfigSourceProvider = new SwitchingProvider<>(componentSelf, 343);
    this.getPurchaseUseCaseProvider = new SwitchingProvider<>(componentSelf, 344);
    this.libraryApiProvider = (Provider) this.libraryRemoteDataSourceProvider;
    this.cleanUpLegacyDownloadWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 346));
    this.downloadEventSendWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 347));
    this.extraMediaDownloadWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 348));
    this.lazyPurchaseHandleWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 349));
    this.legacyDownloadMigrationWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 350));
    this.purchasedRestoreWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 351));
    this.releaseOfflineLicenseWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 352));
    this.testWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 353));
    this.watchNextWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(componentSelf, 354));
    this.prefStoreProvider = this.playerPrefUtilProvider;
    this.getChatUserByChannelUseCaseProvider = this.connectChatUseCaseProvider;
    this.muteUserUseCaseProvider = this.muteUserProvider;
    this.unmuteUserUseCaseProvider = this.unmuteUserProvider;
    this.refreshChannelUseCaseProvider = this.isFrozenChatUseCaseProvider;
    this.banChatUserUseCaseProvider = this.banUseCaseProvider;
    this.offerwallEnabledUseCaseProvider = this.isShouldShowRewardUseCaseProvider;
    this.shouldShowWebtoonUseCaseProvider = this.isShouldShowWebtoonUseCaseProvider;
    this.shouldShowTheaterUseCaseProvider = this.isShouldShowTheaterUseCaseProvider;
    this.downloadSharedPreferencesProvider = this.downloadPreferencesProvider;
    this.relationBannerSkipperProvider = (Provider) this.sharedPreferencesBannerStoreProvider;
    this.noArgSuspendFetcherProvider = (Provider) this.getBannerUseCaseProvider;
    this.intSuspendFetcherProvider = (Provider) this.skipBannerUseCaseProvider;
    this.onlineStatusObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 355));
    this.resumeRowDaoProvider = new SwitchingProvider<>(componentSelf, 356);
    this.onboardingStatsControllerProvider = new SwitchingProvider<>(componentSelf, 357);
    this.ratingStatsControllerProvider = new SwitchingProvider<>(componentSelf, 399);
    this.quizDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 379));
    this.quizRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 380));
    this.schemeHandlerFactoryProvider = new SwitchingProvider<>(componentSelf, 358);
    this.schemeHandlerRegistryProvider = new SwitchingProvider<>(componentSelf, 359);
    // One scheduler for the app: the player schedules into it, the app lifecycle runs what it holds.
    this.watchNextSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 360));
    this.tvCategoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 2300));
    this.workerFactoryProvider = this.applicationScopeProvider;
    this.partyPlayStateHolderProvider = this.getPartyDataUseCaseProvider;
    this.searchApi = this.searchServiceProvider;
    this.sharedPreferencesProvider = this.devSettingsPreferencesProvider;
    this.browseApiProvider = (Provider) this.browseRemoteDataSourceProvider;
    this.browseCellDaoProvider = (Provider) this.browseLocalDataSourceProvider;
    this.resumeRemoteApiProvider = (Provider) this.resumeRemoteDataSourceProvider;
    this.contentGridApiProvider = (Provider) this.gridPageRemoteDataSourceProvider;
    this.tagPageApiProvider = (Provider) this.tagRemoteDataSourceProvider;
    this.cellCacheProvider = (Provider) this.cellCache2Provider;
    this.watchedRemoteApiProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 361));
    this.contentRemoteDataSourceProvider = new SwitchingProvider<>(componentSelf, 362);
    this.userActionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 363));
    this.dataSourceFactoryProvider = this.playerDataSourceFactoryProvider;
    this.exoPlayerWrapperProvider = new SwitchingProvider<>(componentSelf, 364);
    this.zendeskHelperProvider = new SwitchingProvider<>(componentSelf, 365);
    this.billingNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 366));
    this.urlNavigatorProvider = new SwitchingProvider<>(componentSelf, 367);
    this.messageHelperProvider = new SwitchingProvider<>(componentSelf, 368);
    this.downloadControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 371));
    this.downloadRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 373));
    this.tooltipShownStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 374));
    this.loginNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 375));
    this.qcProvider = new SwitchingProvider<>(componentSelf, 376);
    this.downloadManager = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 377));
    this.pendingTrackerProvider = (Provider) this.affiliationRepositoryProvider;
    this.enterEventSenderProvider = (Provider) this.statsPasswordTrackerProvider;
    // The profile passcode check's events (StatsModule binds app.tracking.PasscodeEventSender); the
    // stats logger (305) is the set-passcode screen's sender, another interface.
    this.passcodeEventSenderProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 3100));
    this.giftHistoryServiceProvider = (Provider) this.giftRepositoryProvider;
    this.settingPlayerActionsProvider = (Provider) this.settingPlayerUseCasesProvider;
    this.theaterEventTrackerProvider = (Provider) this.theaterAnalyticsProvider;
    this.saleEventSinkProvider = (Provider) this.episodeSaleEventLoggerProvider;
    this.contentDetailEventControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(componentSelf, 394));
    this.otpRequesterProvider = (Provider) this.getOneTimePasswordUseCaseProvider;
    this.networkExceptionHandlerFactoryProvider = new SwitchingProvider<>(componentSelf, 369);
    this.crashReporterProvider = new SwitchingProvider<>(componentSelf, 370);
    this.errorReporterProvider = (Provider) this.crashReporterProvider;
    this.bannerLocalDataSourceProvider = this.partyLocalDataSourceProvider;
    this.downloadDatabaseProvider = this.databaseProviderProvider;
    this.invoiceRepositoryProvider = this.purchaseServiceProvider;
    this.localCacheProvider = this.userSessionProvider;
    this.titleRepository = this.contentRepositoryProvider;
    this.webtoonErrorConverterProvider = this.networkExceptionFactoryProvider;
    }

    /**
     * This static accessor hands out the raw provider field so code outside this class can reach
     * it. The value is returned untyped, so callers must cast it to the matching Provider type
     * themselves.
     */
    public static Provider<AppConfig> appConfigProviderOf(AppComponentImpl component) {
      return component.appConfigProvider;
    }

    public static Provider<NoArgSuspendFetcher> noArgSuspendFetcherProviderOf(AppComponentImpl component) {
      return component.noArgSuspendFetcherProvider;
    }

    public static Provider<PartyStatsHelper> partyStatsHelperProviderOf(AppComponentImpl component) {
      return component.partyStatsHelperProvider;
    }

    public static Provider<DevSettings> subdomainRepositoryProviderOf(AppComponentImpl component) {
      return component.subdomainRepositoryProvider;
    }

    public static Provider<IntSuspendFetcher> intSuspendFetcherProviderOf(AppComponentImpl component) {
      return component.intSuspendFetcherProvider;
    }

    public static Provider<AnalyticsTracker> analyticsTrackerProviderOf(AppComponentImpl component) {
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
      return new BrowseRepositoryImpl(component.browseDataBaseProvider.get(), component.browseApiProvider.get(), component.browseCellDaoProvider.get(), component.partyLocalDataSourceProvider.get(), component.partyDatabaseProvider.get(), component.adsRemoteDataSourceProvider.get());
    }

    public static GetBuyNowContentUseCase createGetBuyNowContentUseCase(AppComponentImpl component) {
      // The content repository is requested twice, once for each inner use case. Both inner use
      // cases see the same instance only if contentRepositoryProvider returns a shared instance.
      return new GetBuyNowContentUseCase(new ContentEpisodesByCodesUseCase(component.contentRepositoryProvider.get()), new GetContentDetailUseCase(component.contentRepositoryProvider.get()), component.getSalesDetailUseCaseProvider.get());
    }

    public static GetContentTypeUseCase createGetContentTypeUseCase(AppComponentImpl component) {
      return new GetContentTypeUseCase(new GetContentDigestUseCase(component.contentRepositoryProvider.get()));
    }

    /**
     * The DRM configuration for playback and download licences. It asks the player's use cases for
     * the licence server and whether the licence is fetched upfront; both read the player
     * preference store. Built new on each call.
     */
    public static callbacks.GetDrmConfigurationUseCase createCheckUseCase(AppComponentImpl component) {
      player.drm.IsUpfrontLicenseUseCaseImpl isUpfrontLicenseUseCase = new player.drm.IsUpfrontLicenseUseCaseImpl(component.playerPrefUtilProvider.get(), component.playbackRepositoryProvider.get());
      player.drm.GetLicenseServerUrlUseCaseImpl getLicenseServerUrlUseCase = new player.drm.GetLicenseServerUrlUseCaseImpl(isUpfrontLicenseUseCase, component.appConfigProvider.get(), component.playerPrefUtilProvider.get());
      return new callbacks.GetDrmConfigurationUseCase(component.playerPrefUtilProvider.get(), getLicenseServerUrlUseCase::invoke, isUpfrontLicenseUseCase::invoke);
    }

    public static ErrorReportHandler createErrorReportHandler(AppComponentImpl component) {
      return new ErrorReportHandler(component.networkExceptionHandlerFactoryProvider.get());
    }

    public static NetworkErrorHandler createNetworkErrorHandler(AppComponentImpl component) {
      return new NetworkErrorHandler(component.networkExceptionFactoryProvider.get());
    }

    public static data.notification.NotificationRepositoryImpl createNotificationCacheHandler(AppComponentImpl component) {
      return new data.notification.NotificationRepositoryImpl(component.notificationCacheDaoProvider.get(), component.notificationRepositoryProvider.get());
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
      return ImmutableSet.of();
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
    public OkHttpClient getOkHttpClient() {
      return httpClientProvider.get();
    }

    @Override
    public app.callback4.UserAction2 getOnUserUpdatedUseCase() {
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
      return stringBooleanCallbackProvider.get();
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
    public app.user.UserRepository getUserRepository() {
      // Each call builds a fresh UserRepositoryImpl together with a fresh remote data source.
      // Callers that need shared state must keep the returned instance.
      return createUserRepository();
    }

    @Override
    public void injectWPlayApp(WPlayApp wPlayApp) {
      // Worker factories keyed by the fully qualified worker class name
      WPlayAppMembersInjector.injectWorkerFactory(wPlayApp,
          WorkerFactoryModule_ProvideFactoryFactory.provideFactory((java.util.Map) ImmutableMap.builderWithExpectedSize(9)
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
      WPlayAppMembersInjector.injectExternalScope(wPlayApp, externalScopeProvider.get());
      WPlayAppMembersInjector.injectBillingClientConnector(wPlayApp, billingClientConnectorProvider.get());
      // The restore observer is built from the plain application context, not from the wrapped
      // context of provideContextWrapper.
      WPlayAppMembersInjector.injectObservePurchasedRestoreWorkerUseCase(wPlayApp,
          new PurchaseRestoreObserver(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
      WPlayAppMembersInjector.injectAppConfigProvider(wPlayApp, appConfigProvider.get());
      WPlayAppMembersInjector.injectSchemeControllerList(wPlayApp, schemeHandlerRegistryProvider.get());
      WPlayAppMembersInjector.injectFirebaseRemoteConfigSource(wPlayApp, firebaseRemoteConfigSourceProvider.get());
      WPlayAppMembersInjector.injectSubdomainRepository(wPlayApp, subdomainRepositoryProvider.get());
      // The observer is built once per injection, combining the device repository with the
      // watch-next scheduler.
      WPlayAppMembersInjector.injectAppLifecycleObserver(wPlayApp, new WatchNextLifecycleObserver(deviceRepositoryProvider.get(), watchNextSchedulerProvider.get()));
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
      return new ContentRemoteDataSource(retrofitProvider.get().create(content.api.ContentApi.class));
    }

    @Override
    public DeleteAllAdsUseCase provideUseCase() {
      return deleteAllAdsUseCaseProvider.get();
    }

    public final Context provideContextWrapper() {
      // The Hilt application context is wrapped through the ContextModule, and the wrapped context
      // is what this method returns.
      Context delegate = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      return ApplicationContextFactory.provideContext(contextProvider, delegate);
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
      return new SearchContentRepository(searchRemoteDataSourceProvider.get(), searchDataMapperProvider.get());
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
      return new LicenseDrmSessionProvider(okHttpDataSourceFactoryProvider.get());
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

      /**
       * Provider that builds the binding for one numeric id when get() is called. Each call runs the
       * matching case again, so whether a caller gets a shared instance depends on how this provider
       * is wrapped where it is stored, not on anything here.
       */

      /** The TV screens' bindings (ids 2300-2399). */
      @SuppressWarnings("unchecked")
      private T tvBinding(int providerId) {
        switch (providerId) {
          case 2300:
            // The TV explore screen's categories over the category route; one for the app.
            return (T) new app.tvcategory.TvCategoryRepositoryImpl(new app.cash.CategoryRemoteDataSourceImpl(app.cash.CashServiceFactory.provideCashService(componentSelf.retrofitProvider.get())));
          default:
            throw new AssertionError(providerId);
        }
      }

      /** The account screens' bindings (ids 3100-3199). */
      @SuppressWarnings("unchecked")
      private T accountBinding(int providerId) {
        switch (providerId) {
          case 3100:
            return (T) new app.tracking.PasscodeEventSender(componentSelf.eventTrackerProvider.get());
          default:
            throw new AssertionError(providerId);
        }
      }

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
          AppComponentImpl component = componentSelf;
          if (group != 1) {
            if (group != 2) {
              if (group != 3) {
                // The TV screens' bindings (ids 2300-2399).
                if (group == 23) return tvBinding(providerId);
                // The account screens' bindings (ids 3100-3199).
                if (group == 31) return accountBinding(providerId);
                // Any id of 400 or more, or -100 or less, fails here. It is a programming error,
                // not a runtime condition to catch.
                throw new AssertionError(providerId);
              }
              Object instance;
              switch (providerId) {
                case 300:
                  // Service interfaces in this block are all built from the shared retrofit2
                  // instance. Only the manifest service (341) uses its own Retrofit.
                  instance = app.remote.api.PersonPageServiceFactory.providePersonPageService(component.retrofitProvider.get());
                  break;
                case 301:
                  instance = app.usecase.GetRateUseCaseFactory.provideGetRateUseCase(component.userActionRepositoryProvider.get());
                  break;
                case 302:
                  instance = app.usecase.GetUserActionsCountsUseCaseFactory.provideGetUserActionsCountsUseCase(component.userActionUseCaseModule, component.userActionRepositoryProvider.get());
                  break;
                case 303:
                  instance = app.usecase.factory.ObserveSupportedDomainUseCaseFactory.provideObserveSupportedDomainUseCase(component.observeContentDomainUseCaseProvider.get());
                  break;
                case 304:
                  instance = app.usecase.factory.ObserveContentDomainUseCaseFactory.provideObserveContentDomainUseCase(component.settingRepositoryProvider.get());
                  break;
                case 305:
                  instance = new app.callbacks5.PasscodeStatsLogger(component.eventTrackerProvider.get());
                  break;
                case 306:
                  instance = GroupMembersHolderFactory.provideGroupMembersHolder(component.groupMembers);
                  break;
                case 307:
                  instance = app.settings.admin.SettingAdminContractFactory.provideSettingAdminContract(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                  break;
                case 308:
                  // Each Set/Get preference wrapper calls
                  // provideProfilePreferenceHelperProvider.get() separately, and the two Get
                  // wrappers are built twice. Whether they share one helper depends on that
                  // provider's scoping.
                  instance = new app.setting.player.SettingPlayerUseCases(new app.setting.player.ToggleAutoContinueEpisodeUseCase(new app.player.settings2.SetAutoNextPreferenceUseCase(component.provideProfilePreferenceHelperProvider.get()), new app.player.settings2.GetAutoNextPreferenceUseCase(component.provideProfilePreferenceHelperProvider.get())),
                      new app.setting.player.ToggleAutoSkipUseCase(new app.player.settings2.SetAutoSkipIntervalPreferenceUseCase(component.provideProfilePreferenceHelperProvider.get()), new app.player.settings2.GetAutoSkipIntervalPreference(component.provideProfilePreferenceHelperProvider.get())), new app.setting.player.ToggleShowQuotesUseCase(),
                      new app.player.settings2.GetAutoSkipIntervalPreference(component.provideProfilePreferenceHelperProvider.get()), new app.player.settings2.GetAutoNextPreferenceUseCase(component.provideProfilePreferenceHelperProvider.get()));
                  break;
                case 309:
                  instance = new app.player.subtitle.SubtitleSizeSettingStore(component.provideProfilePreferenceHelperProvider.get());
                  break;
                case 310:
                  instance = new app.setting.account.SettingAccountInfoUseCase(new SettingLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                      component.voidActionProvider.get()));
                  break;
                case 311:
                  instance = app.usecase.factory.IsShouldShowTheaterUseCaseFactory.provideIsShouldShowTheaterUseCase(component.createUserRepository(), component.deviceRepositoryProvider.get());
                  break;
                case 312:
                  instance = ads.usecase.di.GetSplashAdsListUseCaseFactory.provideGetSplashAdsListUseCase(component.adsRepository.get());
                  break;
                case 313:
                  instance = new app.remote.source.TagRemoteDataSourceImpl(component.contentApiProvider.get());
                  break;
                case 314:
                  instance = new app.theater2.TheaterAnalytics(component.eventTrackerProvider.get());
                  break;
                case 315:
                  instance = app.cash.di3.CashModule_ProvideGetSalesBundleInfoUseCaseFactory.provideGetSalesBundleInfoUseCase(component.cashRepositoryProvider.get());
                  break;
                case 316:
                  instance = app.cash.di3.CashModule_ProvideGetSalesContentsUseCaseFactory.provideGetSalesContentsUseCase(component.cashRepositoryProvider.get());
                  break;
                case 317:
                  // The local data source takes both the database and its DAO. 289 builds the DAO
                  // from the same notificationDatabase provider, so both refer to the database
                  // that provider returns.
                  instance = app.di.banner.SkipRelationBannerUseCaseFactory.provideSkipRelationBannerUseCase(AppComponentImpl.createBannerRepository(component));
                  break;
                case 318:
                  instance = new app.repository.ContentListRepositoryImpl((app.remote.api.UserActionApi) component.userActionRemoteDataSourceProvider.get());
                  break;
                case 319:
                  instance = app.usecase.RateUseCaseFactory.provideRateUseCase(component.userActionUseCaseModule, component.userActionRepositoryProvider.get());
                  break;
                case 320:
                  instance = app.usecase.CompleteTutorialUseCaseFactory.provideCompleteTutorialUseCase(component.userActionRepositoryProvider.get());
                  break;
                case 321:
                  instance = app.usecase.WishUseCaseFactory.provideWishUseCase(component.userActionUseCaseModule, component.userActionRepositoryProvider.get());
                  break;
                case 322:
                  instance = app.usecase.CancelWishUseCaseFactory.provideCancelWishUseCase(component.userActionUseCaseModule, component.userActionRepositoryProvider.get());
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
                  instance = component.cashRepositoryProvider.get();
                  break;
                case 327:
                  instance = component.cashBillingApiProvider.get();
                  break;
                case 328:
                  instance = component.abacusApiProvider.get();
                  break;
                case 329:
                  instance = app.usecase.GetTitleLogoUseCaseFactory.provideGetTitleLogoUseCase(component.titleRepository.get());
                  break;
                case 330:
                  instance = new app.tvhome3.TvHomeRepositoryImpl(component.tvHomeRemoteDataSourceProvider.get());
                  break;
                case 331:
                  instance = new app.remote.source.TvHomeRemoteDataSourceImpl(component.tvHomeServiceProvider.get());
                  break;
                case 332:
                  instance = app.remote.api.TvHomeServiceFactory.provideTvHomeService(component.retrofitProvider.get());
                  break;
                case 333:
                  instance = app.library.di.LibraryModule_ProvideGetLibraryRowListUseCaseFactory.provideGetLibraryRowListUseCase(component.createLibraryRepository());
                  break;
                case 335:
                  instance = new app.onboard.usecase.GetOneTimePasswordUseCaseImpl();
                  break;
                case 336:
                  instance = app.library.di.LibraryModule_ProvideGetLibraryRowUseCaseFactory.provideGetLibraryRowUseCase(component.createLibraryRepository());
                  break;
                case 337:
                  instance = app.usecase.factory.RefreshUserUseCaseFactory.provideRefreshUserUseCase(component.createUserRepository());
                  break;
                case 338:
                  instance = new app.repository.WebtoonRepository(component.webtoonDataSourceProvider.get(), component.webtoonErrorConverterProvider.get());
                  break;
                case 339:
                  instance = new app.remote.source.WebtoonDataSourceImpl(component.webtoonServiceProvider.get(), component.manifestServiceProvider.get());
                  break;
                case 340:
                  instance = app.remote.api.WebtoonServiceFactory.provideWebtoonService(component.retrofitProvider.get());
                  break;
                case 341:
                  instance = app.remote.api.ManifestServiceFactory.provideManifestService(component.manifestRetrofitProvider.get());
                  break;
                case 342:
                  instance = app.remote.api.ManifestRetrofitFactory.provideManifestRetrofit(component.httpClientProvider.get());
                  break;
                case 343:
                  instance = new app.lazy.config.RemoteConfigLicense();
                  break;
                case 344:
                  instance = app.billing.di.GetPurchaseUseCaseFactory.provideGetPurchaseUseCase(component.purchaseServiceProvider.get());
                  break;
                case 346:
                  instance = new CleanUpLegacyDownloadWorkerFactoryImpl(this);
                  break;
                case 347:
                  instance = new DownloadEventSendWorkerFactory(this);
                  break;
                case 348:
                  instance = new ExtraMediaDownloadWorkerFactory(this);
                  break;
                case 349:
                  instance = new LazyPurchaseHandleWorkerFactoryImpl(this);
                  break;
                case 350:
                  instance = new LegacyDownloadMigrationWorkerFactoryImpl(this);
                  break;
                case 351:
                  instance = new PurchasedRestoreWorkerFactoryImpl(this);
                  break;
                case 352:
                  instance = new ReleaseOfflineLicenseWorkerFactoryImpl(this);
                  break;
                case 353:
                  instance = new TestWorkerFactoryImpl();
                  break;
                case 354:
                  instance = new WatchNextWorkerFactoryImpl(this);
                  break;
                case 355:
                  instance = new app.repository.OnlineStatusObserverImpl(component.networkStatusTrackerProvider.get());
                  break;
                case 356:
                  instance = new app.local.ResumeLocalDataSourceImpl(component.browseDaoProvider.get());
                  break;
                case 357:
                  instance = new app.detail.callback.OnboardingEventReporterImpl(component.analyticsTrackerProvider.get());
                  break;
                case 358:
                  instance = new app.scheme.NavigationUriRouter(new app.navigation4.WatchNavigationUriFactoryImpl(AppComponentImpl.createGetContentTypeUseCase(component)), new app.navigation4.ContentActionUriFactory(AppComponentImpl.createGetContentTypeUseCase(component)),
                      new app.navigation4.ContentUriFactory(), new app.navigation4.LibraryUriFactory(), new app.navigation4.ArrivalsUriFactory(), new app.navigation4.RateLibraryUriFactory(), new app.navigation4.SearchUriFactory(),
                      new app.navigation4.StaffmadeUriFactory(), new app.navigation4.DownloadLibraryUriFactory(), new app.navigation4.PartiesUriFactory(), new app.navigation4.TagUriFactory(), new app.navigation4.PeopleWorksUriFactory(),
                      new app.navigation4.ContentDeckUriFactory(), new app.navigation4.VideoNavigationUriFactoryImpl(), new app.navigation4.TheaterNavigationUriFactoryImpl(), new app.navigation4.WebtoonNavigationUriFactoryImpl(),
                      new app.navigation4.WatchingListNavigationUriFactoryImpl(), new app.navigation4.LibraryPageUriFactory(), new app.navigation4.CouponUriFactory(), component.linkResolverProvider.get(), component.uriResolverProvider.get());
                  break;
                case 359:
                  instance = new app.navigator.scheme.SchemeHandlerRegistry(new app.navigator.scheme.SchemeHandlerFactory(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                      new AffiliationSchemeHandler(new affiliation.TrackAffiliationUseCase(component.pendingTrackerProvider.get()), new affiliation.SetPendingAffiliationUseCase(component.pendingTrackerProvider.get()), component.hasUserCodeUseCaseProvider.get())));
                  break;
                case 360:
                  instance = new app.work2.SettingsHolder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                  break;
                case 361:
                  instance = new app.remote.source.WatchedRemoteDataSourceImpl(component.contentApiProvider.get());
                  break;
                case 362:
                  instance = component.createContentRemoteDataSource();
                  break;
                case 364:
                  instance = new app.player2.DefaultPlayerManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.createLicenseDrmSessionProvider(), component.readOnlyCachedDataSourceFactoryProvider.get());
                  break;
                case 365:
                  instance = new app.util.ZendeskHelperImpl(component.createUserRepository(), component.sessionManagerProvider.get());
                  break;
                case 366:
                  instance = new com.lorsatra.wplay.billing.BillingNavigatorImpl();
                  break;
                case 367:
                  instance = new app.navigation3.UrlNavigatorImpl(component.billingNavigatorProvider.get(), new app.webview.WebViewNavigator());
                  break;
                case 368:
                  instance = new app.ui.common.ToastEventSource();
                  break;
                case 369:
                  instance = new app.network.error.NetworkExceptionHandlerFactoryImpl();
                  break;
                case 370:
                  instance = new app.util.CrashReporter();
                  break;
                case 371:
                  instance = new download.controller.DownloadController(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.downloadMangerProvider.get(), component.playerDataSourceFactoryProvider.get(),
                      new drm.FormatLicenseDownloader(component.createLicenseDrmSessionProvider()), new drm.LicenseDownloader(component.createLicenseDrmSessionProvider()));
                  break;
                case 363:
                  instance = new app.repository.UserActionRepositoryImpl((app.remote.api.UserActionApi) component.userActionRemoteDataSourceProvider.get(), new app.user.data.UserActionDataSourceImpl(component.contentCacheManagerProvider.get()), component.userSessionProvider.get());
                  break;
                case 372:
                  // The ping service posts through the request builder; its errors come from the
                  // network exception factory.
                  instance = new party2.PlayerServiceImpl(component.networkExceptionFactoryProvider.get());
                  break;
                case 373:
                  instance = new app.actions.DownloadRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                      component.playerPreferencesProvider.get(), component.downloadRemoteDataSourceProvider.get(), component.downloadLocalDataSourceProvider.get(), component.userSessionProvider.get(),
                      new player.headers.PlayHeadersProvider(), component.downloadControllerProvider.get(), AppComponentImpl.createCheckUseCase(component));
                  break;
                case 374:
                  instance = new app.local.TooltipLocalDataSourceImpl(component.sharedPreferencesProvider.get());
                  break;
                case 375:
                  // Sign-out runs the destroy-session action; the sign-in view event goes to the
                  // analytics tracker.
                  instance = new app.navigation2.SessionNavigatorImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                      component.voidActionProvider.get(), component.analyticsTrackerProvider.get());
                  break;
                case 376:
                  // Unscoped: each download event worker gets its own controller.
                  instance = new app.download.ui.DownloadEventControllerImpl(new app.download2.DownloadInfoUseCase(component.downloadRepositoryProvider.get()), component.userCodeUseCaseProvider.get(),
                      component.analyticsTrackerProvider.get(), component.analyticsEventSenderProvider.get());
                  break;
                case 377:
                  // The tooltip controller the activities and fragments share, over the stored
                  // tooltip flags (id 374).
                  instance = new app.tooltip3.TooltipManager(new TooltipRepositoryImpl(component.tooltipShownStoreProvider.get()), new com.lorsatra.wplay.helpers.ViewTransitionHelper());
                  break;
                case 378:
                  // The banner handler acts for the signed-in user and runs its requests in the
                  // application scope (id 3).
                  instance = new banner.BannerController(component.userSessionProvider.get(), component.applicationScopeProvider.get());
                  break;
                case 394:
                  // ContentDetailEventModule binds the controller to its handler over the stats
                  // tracker.
                  instance = new stats2.ContentDetailEventHandler(component.analyticsTrackerProvider.get());
                  break;
                case 379:
                  // The quiz answers kept on the device (DatabaseModule); one database for the app.
                  instance = component.databaseModule.provideQuizDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                  break;
                case 380:
                  // The quiz rounds over the server's quiz routes and the answers of the quiz
                  // database (id 379); one for the app, so every quiz screen reads the round the
                  // intro loaded.
                  instance = new com.lorsatra.wplay.feat_quiz.data.QuizRepository(component.retrofitProvider.get().create(com.lorsatra.wplay.feat_quiz.data.QuizApi.class), component.quizDatabaseProvider.get().quizDao());
                  break;
                case 399:
                  // The rating page's analytics (OnboardingRatingStatsModule), over the tracker (id 41).
                  instance = new app.rating.tracking.RatingStatsTracker(component.analyticsTrackerProvider.get());
                  break;
                default:
                  // Ids 381–393 and 395–398 have no binding yet and land here.
                  throw new AssertionError(providerId);
              }
              // The cast is unchecked. If a provider is built with an id whose case produces a
              // different type, no error happens here; the ClassCastException appears later where
              // the caller uses the value as T.
              return (T) instance;
            }
            Object instance;
            switch (providerId) {
              case 201:
                instance = app.contentcache.ContentCacheManagerFactory.provideContentCacheManager();
                break;
              case 202:
                // The factory's result is wrapped in a new NetworkStatusTracker on every call. The
                // tracker is not reused unless this provider is scoped.
                instance = app.data.network.NetworkStatusTrackerFactory.provideNetworkStatusTracker(component.network, component.provideContextWrapper());
                break;
              case 203:
                instance = new app.remote.source.ResumeRemoteDataSourceImpl(component.contentApiProvider.get());
                break;
              case 205:
                // 205 and 226 both build DAOs from browseDataBaseProvider, so both DAOs read the
                // same database only if that provider returns one instance.
                instance = app.local.BrowseDaoFactory.provideBrowseDao(component.databaseModule, component.browseDataBaseProvider.get());
                break;
              case 206:
                instance = app.local.BrowseDataBaseFactory.provideBrowseDataBase(component.databaseModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                break;
              case 209:
                instance = new app.subtitle7.SubtitleSizeCalculator(component.provideProfilePreferenceHelperProvider.get());
                break;
              case 210:
                instance = new theater.TheaterRepositoryImpl(component.theaterRemoteDataSourceProvider.get(), component.bannerLocalDataSourceProvider.get());
                break;
              case 211:
                instance = new api.theater.TheaterRemoteDataSourceImpl(component.theaterServiceProvider2.get());
                break;
              case 212:
                instance = app.remote.api.TheaterServiceFactory.provideTheaterService(component.retrofitProvider.get());
                break;
              case 213:
                instance = new app.fetch.GetBannerUseCaseImpl(AppComponentImpl.createBannerRepository(component));
                break;
              case 214:
                instance = new banner.remote.BannerRemoteDataSourceImpl(component.contentApiProvider.get());
                break;
              case 215:
                instance = new app.relation.SharedPreferencesBannerStore(app.prefs.PreferencesModule_ProvideBannerPreferencesFactory.provideBannerPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
                break;
              case 216:
                instance = new app.fetch.SkipBannerUseCaseImpl(AppComponentImpl.createBannerRepository(component));
                break;
              case 217:
                instance = app.cash.di3.CashModule_ProvidePaymentContentUseCaseFactory.providePaymentContentUseCase(component.cashRepositoryProvider.get());
                break;
              case 219:
                instance = app.usecase.factory.ConnectRewardUseCaseFactory.provideConnectRewardUseCase(component.createUserRepository(), component.rewardRepositoryProvider.get());
                break;
              case 220:
                instance = new app.ads.data.AuthRepositoryImpl2(component.rewardRemoteDataSourceProvider.get());
                break;
              case 221:
                instance = new app.remote.ads.ZenvitecAuthRepository();
                break;
              case 222:
                instance = app.usecase.factory.DisconnectRewardUseCaseFactory.provideDisconnectRewardUseCase(component.rewardRepositoryProvider.get());
                break;
              case 223:
                instance = app.usecase.factory.IsShouldShowRewardUseCaseFactory.provideIsShouldShowRewardUseCase(component.createUserRepository());
                break;
              case 224:
                instance = new app.remote.source.BrowseRemoteDataSourceImpl(component.contentApiProvider.get());
                break;
              case 225:
                instance = new app.local.BrowseLocalDataSourceImpl(component.browseDaoProvider.get(), component.remotePageDaoProvider.get());
                break;
              case 226:
                instance = app.local.RemotePageDaoFactory.provideRemotePageDao(component.databaseModule, component.browseDataBaseProvider.get());
                break;
              case 227:
                instance = app.cash.di3.CashModule_ProvideGetCashProductsUseCaseFactory.provideGetCashProductsUseCase(component.cashRepositoryProvider.get());
                break;
              case 228:
                instance = app.cash.di3.CashModule_ProvideGetCashBalanceUseCaseFactory.provideGetCashBalanceUseCase(component.cashRepositoryProvider.get());
                break;
              case 229:
                instance = app.party.di2.ConnectSyncUseCaseFactory.provideConnectSyncUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 230:
                instance = new party.repository.PartySyncRepositoryImpl(component.syncRemoteDataSourceProvider.get(), component.syncDataMapperProvider.get());
                break;
              case 231:
                // The sync data source combines the party sync service, a STOMP client and the
                // party API. Any of them failing to build fails this whole binding.
                instance = new app.chat3.SyncRemoteDataSourceImpl(component.syncApiProvider.get(), component.syncSocketApiProvider.get(), component.partyServiceProvider.get());
                break;
              case 232:
                // The HTTP sync API here and the socket API in 234 send the same request headers.
                instance = app.sync.SyncModule_ProvideSyncApiFactory.provideSyncApi(component.gsonProvider.get(), component.appConfigProvider.get(), component.requestInterceptorProvider.get());
                break;
              case 234:
                // The socket API takes the Application rather than a plain Context. The message
                // adapter it needs comes from 235.
                instance = app.sync.SyncModule_ProvideSyncSocketApiFactory.provideSyncSocketApi(component.messageAdapterProvider.get(),
                    ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule),
                    component.requestInterceptorProvider.get());
                break;
              case 235:
                instance = app.sync.SyncModule_ProvideMessageAdapterFactory.provideMessageAdapter();
                break;
              case 236:
                instance = app.party.di3.SyncDataMapper_Factory.provideSyncDataMapper();
                break;
              case 237:
                instance = app.party.di2.ObserveSyncDataUseCaseFactory.provideObserveSyncDataUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 238:
                instance = app.party.di2.DisconnectSyncUseCaseFactory.provideDisconnectSyncUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 239:
                instance = app.party.di2.RequestSyncDataUseCaseFactory.provideRequestSyncDataUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 240:
                // GetPartyStatusUseCase is created fresh here and is not taken from any provider.
                instance = app.party.di2.ChangePartyContentUseCaseFactory.provideChangePartyContentUseCase(component.partySyncRepositoryProvider.get(), component.getPlayTargetDataUseCaseProvider.get(),
                    new party.usecase.GetPartyAbleUseCase(component.partyRepositoryProvider.get()));
                break;
              case 241:
                instance = app.party.di2.UpdatePlayStatusUseCaseFactory.provideUpdatePlayStatusUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 242:
                instance = app.party.di2.UpdateSeekingUseCaseFactory.provideUpdateSeekingUseCase(component.partySyncRepositoryProvider.get());
                break;
              case 243:
                instance = app.party.di2.GetChatResultDataUseCaseFactory.provideGetChatResultDataUseCase(component.chatRepositoryProvider.get());
                break;
              case 244:
                instance = new party.repository.ChatRepositoryImpl(component.chatRemoteDataSourceProvider.get());
                break;
              case 245:
                instance = new app.chat3.ChatRemoteDataSourceImpl(component.partyServiceProvider.get());
                break;
              case 246:
                instance = app.party.di2.ConnectChatUseCaseFactory.provideConnectChatUseCase(component.getChatUserProvider.get(), component.chatRepositoryProvider.get());
                break;
              case 247:
                instance = app.party.di2.GetChatUserFactory.provideGetChatUser(component.partyRepositoryProvider.get());
                break;
              case 248:
                instance = app.party.di2.SendMessageUseCaseFactory.provideSendMessageUseCase(component.chatRepositoryProvider.get());
                break;
              case 249:
                instance = app.party.di2.MuteUserFactory.provideMuteUser(component.chatRepositoryProvider.get());
                break;
              case 250:
                instance = app.party.di2.UnmuteUserFactory.provideUnmuteUser(component.chatRepositoryProvider.get());
                break;
              case 251:
                instance = app.party.di2.FreezeChatUseCaseFactory.provideFreezeChatUseCase(component.chatRepositoryProvider.get());
                break;
              case 252:
                instance = app.party.di2.UnfreezeChatUseCaseFactory.provideUnfreezeChatUseCase(component.chatRepositoryProvider.get());
                break;
              case 253:
                instance = app.party.di2.IsFrozenChatUseCaseFactory.provideIsFrozenChatUseCase(component.chatRepositoryProvider.get());
                break;
              case 254:
                instance = app.party.di2.LeaveUseCaseFactory.provideLeaveUseCase(component.chatRepositoryProvider.get(), component.deletePartyUseCaseProvider.get());
                break;
              case 255:
                instance = app.party.di2.DeletePartyUseCaseFactory.provideDeletePartyUseCase(component.partyRepositoryProvider.get());
                break;
              case 256:
                instance = app.party.di2.BanUseCaseFactory.provideBanUseCase(component.chatRepositoryProvider.get());
                break;
              case 257:
                instance = app.usecase.GetContentTitleUseCaseFactory.provideGetContentTitleUseCase(component.titleRepository.get());
                break;
              case 258:
                instance = new app.checkpassword.StatsPasswordTracker(component.eventTrackerProvider.get());
                break;
              case 260:
                instance = app.usecase.SubmitRateUseCaseFactory.provideSubmitRateUseCase(component.userActionRepositoryProvider.get());
                break;
              case 261:
                instance = new app.session2.AdultVerificationChecker();
                break;
              case 262:
                instance = new app.download.ui.DownloadErrorHandler();
                break;
              case 263:
                instance = ads.usecase.di.GetEventBannerUseCaseFactory.provideGetEventBannerUseCase(component.adsRepository.get());
                break;
              case 265:
                // The download use cases are each built from separate calls to
                // downloadRepositoryProvider.get(), and ObserveDownloadStatusUseCase is built
                // twice, once inside LoadDownloadContentUseCaseImpl and once on its own.
                instance = app.library.download.LibraryInteractorFactory.provideLibraryInteractor(new app.library.download.LibraryTabLoader(component.createLibraryRepository()), new app.library.download.LoadLibraryListUseCase(component.createLibraryRepository()),
                    new app.library.download.LoadDownloadContentUseCase(new download.usecase.ObserveUserDownloadsUseCase(component.downloadRepositoryProvider.get()), new download.usecase.ObserveDownloadProgressUseCase(component.downloadRepositoryProvider.get())),
                    new download.usecase.ObserveDownloadProgressUseCase(component.downloadRepositoryProvider.get()), new download.usecase.ObserveSeasonDownloadsUseCase(component.downloadRepositoryProvider.get()), new download.usecase.RemoveDownloadUseCase(component.downloadRepositoryProvider.get()));
                break;
              case 266:
                instance = new app.remote.source.LibraryRemoteDataSource(component.libraryServiceProvider.get(), component.appConfigProvider.get());
                break;
              case 267:
                instance = app.remote.api.LibraryServiceFactory.provideLibraryService(component.retrofitProvider.get());
                break;
              case 268:
                instance = new app.gift2.GiftRepository(component.giftRemoteDataSourceProvider.get());
                break;
              case 269:
                instance = new app.gift.GiftRemoteDataSourceImpl(component.gifServiceProvider.get());
                break;
              case 270:
                instance = giftremote.GiftModule_ProvideGifServiceFactory.provideGifService(component.retrofitProvider.get());
                break;
              case 271:
                instance = new app.remote.source.GridPageRemoteDataSourceImpl(component.girdPageServiceProvider.get());
                break;
              case 272:
                instance = app.remote.api.GirdPageServiceFactory.provideGirdPageService(component.retrofitProvider.get());
                break;
              case 273:
                instance = new app.cell.cache.CellCache2();
                break;
              case 274:
                instance = app.library.di.LibraryModule_ProvideGetSubTabListUseCaseFactory.provideGetSubTabListUseCase(component.createLibraryRepository());
                break;
              case 275:
                // Two separate ListRepositoryImpl objects are created, one for loading the page
                // and one for wish clicks, so they share no state of their own.
                instance = app.list.ListDetailContractFactory.provideListDetailContract(new app.list.LoadListDetailPageUseCase(new app.repository.ListRepositoryImpl(component.listRemoteDataSourceProvider.get())),
                    new app.list.ClickWishListUseCase(new app.repository.ListRepositoryImpl(component.listRemoteDataSourceProvider.get())), new app.list.OnClickShowMenuUseCase((app.remote.api.UserActionApi) component.userActionRemoteDataSourceProvider.get()),
                    new app.detail.usecase.OnClickRatingUseCase(component.userActionRepositoryProvider.get()), new app.detail.usecase.OnClickMehedUseCase(component.userActionRepositoryProvider.get()), new app.detail.usecase.OnClickWishUseCase(component.userActionRepositoryProvider.get()));
                break;
              case 276:
                instance = new app.remote.source.ListRemoteDataSourceImpl(component.listServiceProvider.get());
                break;
              case 277:
                instance = app.remote.api.ListServiceFactory.provideListService(component.retrofitProvider.get());
                break;
              case 278:
                instance = app.usecase.factory.ObserveUnratedContentCountUseCaseFactory.provideObserveUnratedContentCountUseCase(component.userActionRepositoryProvider.get());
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
                instance = app.remote.api.SettingServiceFactory.provideSettingService$remote_release(component.retrofitProvider.get());
                break;
              case 282:
                instance = app.remote.api.AdminSettingServiceFactory.provideAdminSettingService$remote_release(component.appConfigProvider.get(), component.retrofitProvider.get());
                break;
              case 283:
                instance = app.di.banner.GetRelationBannerUseCaseFactory.provideGetRelationBannerUseCase(AppComponentImpl.createBannerRepository(component));
                break;
              case 284:
                instance = ads.usecase.di.GetWelcomeDisplayAdsUseCaseFactory.provideGetWelcomeDisplayAdsUseCase(component.adsRepository.get());
                break;
              case 285:
                instance = ads.usecase.di.DisableAdForPeriodUseCaseFactory.provideDisableAdForPeriodUseCase(component.adsRepository.get());
                break;
              case 286:
                instance = app.usecase.factory.IsShouldShowWebtoonUseCaseFactory.provideIsShouldShowWebtoonUseCase(component.createUserRepository());
                break;
              case 287:
                instance = new app.notification.NotificationLocalDataSourceImpl(component.notificationDataBaseProvider.get(), component.notificationDaoProvider.get());
                break;
              case 288:
                instance = app.local.NotificationDataBaseFactory.provideNotificationDataBase(component.databaseModule,
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
                break;
              case 289:
                instance = app.local.NotificationDaoFactory.provideNotificationDao(component.databaseModule, component.notificationDataBaseProvider.get());
                break;
              case 290:
                instance = new app.remote.notification.NotificationRemoteDataSourceImpl(component.notificationServiceProvider.get());
                break;
              case 291:
                instance = app.remote.api.NotificationServiceFactory.provideNotificationService(component.retrofitProvider.get());
                break;
              case 292:
                instance = app.party.di2.GetShareAssetPartyDataUseCaseFactory.provideGetShareAssetPartyDataUseCase(component.partyRepositoryProvider.get());
                break;
              case 293:
                instance = app.party.di2.GetPartyListStreamUseCaseFactory.provideGetPartyListStreamUseCase(component.partyRepositoryProvider.get());
                break;
              case 294:
                instance = app.party.di2.MakePartyUseCaseFactory.provideMakePartyUseCase(component.partyRepositoryProvider.get(), component.getPlayTargetDataUseCaseProvider.get());
                break;
              case 295:
                instance = app.party.di2.ReservePartyUseCaseFactory.provideReservePartyUseCase(component.partyRepositoryProvider.get(), component.getPlayTargetDataUseCaseProvider.get());
                break;
              case 296:
                instance = app.party.di2.GetPartyRecommendedTitleUseCaseFactory.provideGetPartyRecommendedTitleUseCase(component.partyRepositoryProvider.get());
                break;
              case 297:
                instance = app.party.di2.GetPartyPageDataUseCaseFactory.provideGetPartyPageDataUseCase(component.partyRepositoryProvider.get());
                break;
              case 298:
                instance = app.party.di2.UpdatePlayControlUseCaseFactory.provideUpdatePlayControlUseCase(component.partySyncRepositoryProvider.get());
                break;
              default:
                throw new AssertionError(providerId);
            }
            return (T) instance;
          }
          Object instance;
          switch (providerId) {
            case 103:
              instance = app.prefs.PreferencesModule_ProvideDownloadPreferencesFactory.provideDownloadPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 104:
              instance = new app.download5.DownloadRemoteDataSourceImpl(component.downloadServiceProvider.get());
              break;
            case 105:
              instance = app.remote.api.DownloadServiceFactory.provideDownloadService(component.retrofitProvider.get());
              break;
            case 106:
              instance = download.module.DownloadLocalDataSourceFactory.provideDownloadLocalDataSource(component.downloadInfoDaoProvider.get());
              break;
            case 107:
              instance = download.module.DownloadInfoDaoFactory.provideDownloadInfoDao(component.downloadInfoDatabase.get());
              break;
            case 108:
              instance = download.module.DownloadInfoDatabaseFactory.providesDownloadInfoDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 111:
              // The download manager, download cache (113) and player data source factory all take
              // downloadDatabaseProvider or cache, so they must agree on the same media database.
              instance = app.di2.DownloadModule_ProvidesDownloadMangerFactory.providesDownloadManger(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.downloadDatabaseProvider.get(), component.cache.get(), component.dataSourceFactoryProvider.get());
              break;
            case 112:
              instance = app.di2.DownloadModule_ProvidesDatabaseProviderFactory.providesDatabaseProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 113:
              instance = app.di2.DownloadModule_ProvidesDownloadCacheFactory.providesDownloadCache(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.downloadDatabaseProvider.get());
              break;
            case 114:
              instance = app.di2.PlayerDataSourceFactoryProvider.providesPlayerDataSourceFactory$kona_release(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.okHttpDataSourceFactoryProvider.get(), new player.headers.UserPlayHeaders(component.createUserRepository()));
              break;
            case 115:
              instance = app.di2.OkHttpDataSourceFactoryProvider.providesOkHttpDataSourceFactory$kona_release(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.responseInterceptorProvider.get());
              break;
            case 117:
              instance = app.di2.PlayerPrefModule_ProvidePlayerPrefUtilFactory.providePlayerPrefUtil(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 120:
              instance = new player3.PlayerRepositoryImpl(component.playRemoteDataSourceProvider.get(), component.firebaseRemoteConfigSourceProvider.get());
              break;
            case 121:
              instance = new app.download5.PlayerRemoteDataSourceImpl(component.legacyPlayServiceProvider.get(), component.playServiceProvider.get());
              break;
            case 123:
              instance = app.remote.api.PlayServiceFactory.providePlayService(component.retrofitProvider.get());
              break;
            case 129:
              instance = app.billing.BillingResultUseCaseFactory.provideBillingResultUseCase(new app.cash.usecase.RestoreInvoiceKeyUseCase(component.salesRepositoryProvider.get()), component.handlePurchaseUseCaseProvider.get(), component.verifyPurchaseUseCaseProvider.get(),
                  component.purchaseLoggerProvider.get());
              break;
            case 130:
              instance = app.cash.di3.CashModule_ProvideRefreshCashUseCaseFactory.provideRefreshCashUseCase(component.cashRepositoryProvider.get());
              break;
            case 131:
              instance = app.cash.di3.CashModule_ProvideChargeCashUseCaseFactory.provideChargeCashUseCase(component.cashRepositoryProvider.get());
              break;
            case 132:
              // Consuming a purchase runs on the IO dispatcher taken from its module, not on a
              // caller-supplied dispatcher.
              instance = app.billing.ConsumePurchaseUseCaseFactory.provideConsumePurchaseUseCase(component.billingClient.get(), core.coroutines.di.IoDispatcherFactory.providesIoDispatcher());
              break;
            case 135:
              // Restore uses applicationScopeProvider, so its work is tied to the application
              // scope rather than to a screen. 183 does the same for billing launches.
              instance = app.billing.PurchaseRestoreUseCaseFactory.providePurchaseRestoreUseCase(component.billingClient.get(), component.billingApiProvider.get(), component.purchaseVerifierProvider.get(),
                  new app.cash.usecase.RestoreInvoiceKeyUseCase(component.salesRepositoryProvider.get()), component.purchaseLoggerProvider.get(), component.applicationScopeProvider.get());
              break;
            case 141:
              instance = new affiliation2.AffiliationRepository(component.affiliationRemoteDataSourceProvider.get());
              break;
            case 142:
              instance = new app.affiliation.AffiliationDataSourceImpl(component.affiliationServiceProvider.get());
              break;
            case 143:
              instance = app.affiliation.AffiliationServiceFactory.provideAffiliationService(component.retrofitProvider.get());
              break;
            case 144:
              instance = app.usecase.factory.IsLoggedInUseCaseFactory.provideIsLoggedInUseCase(component.createUserRepository());
              break;
            case 148:
              instance = new app.remote.source.SearchRemoteDataSourceImpl(component.searchApi.get());
              break;
            case 149:
              instance = app.remote.api.SearchServiceFactory.provideSearchService(component.retrofitProvider.get());
              break;
            case 150:
              instance = app.mapper2.SearchDataMapperFactory.provideSearchDataMapper();
              break;
            case 151:
              instance = ads.usecase.di.DeleteAllAdsUseCaseFactory.provideDeleteAllAdsUseCase(component.adsRepository.get());
              break;
            case 152:
              instance = new app.ads.data.AdsRepositoryImpl(component.adsRemoteDataSourceProvider.get(), component.adsLocalDataSourceProvider.get());
              break;
            case 153:
              instance = new app.remote.ads.AdsRemoteDataSourceImpl(component.adsServiceProvider.get());
              break;
            case 154:
              instance = app.remote.api.AdsServiceFactory.provideAdsService(component.retrofitProvider.get());
              break;
            case 155:
              instance = new ads.AdsLocalDataSourceImpl(component.adsDaoApi.get());
              break;
            case 156:
              instance = app.local.AdsDaoFactory.provideAdsDao(component.databaseModule, component.adsDataBase.get());
              break;
            case 157:
              instance = app.local.AdsDataBaseFactory.provideAdsDataBase(component.databaseModule,
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 158:
              instance = new app.logger2.LoggerRepositoryImpl(component.loggerLocalDataSourceProvider.get());
              break;
            case 159:
              instance = new app.logger3.LoggerLocalDataSourceImpl(component.sharedPreferencesProvider.get(), component.loggerDaoProvider.get());
              break;
            case 160:
              instance = app.logger3.LoggerDaoFactory.provideLoggerDao(component.logger, component.loggerDatabase.get());
              break;
            case 161:
              instance = app.logger3.LoggerDatabaseFactory.provideLoggerDatabase(component.logger,
                  ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 164:
              instance = share2.ShareHelper.INSTANCE;
              break;
            case 167:
              instance = app.prefs.PreferencesModule_ProvideEduPreferencesFactory.provideEduPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
              break;
            case 172:
              instance = app.player.launch.PlayerLauncher.INSTANCE;
              break;
            case 173:
              // The exception handler is built inline with its own stats controller and dialog
              // launcher on every call. Only its error message provider and reporter come from
              // shared providers.
              instance = new PartyPlayHelperImpl(new PartyableExceptionHandler(new app.tellenia.DialogControllerImpl(),
                  new PartyableExceptionStatsController(component.eventTrackerProvider.get()), new app.player.usecase.PromotionEligibilityChecker(component.regionHelperProvider.get()),
                  component.billingNavigatorProvider.get()), component.partyPlayStateHolderProvider.get(), AppComponentImpl.createErrorReportHandler(component), component.deviceLimitExceededHandlerProvider.get());
              break;
            case 174:
              instance = app.di9.RegionHelperFactory.providesRegionHelper();
              break;
            case 175:
              instance = app.party.di2.GetPartyDataUseCaseFactory.provideGetPartyDataUseCase(component.partyRepositoryProvider.get());
              break;
            case 177:
              instance = new DeviceLimitExceededHandlerImpl();
              break;
            case 178:
              instance = app.billing.di.RestoreFailedPurchaseUseCaseFactory.provideRestoreFailedPurchaseUseCase(component.invoiceRepositoryProvider.get());
              break;
            case 182:
              instance = app.di2.ReadOnlyCachedDataSourceFactoryProvider.providesReadOnlyCachedDataSourceFactory$kona_release(component.cache.get(), component.dataSourceFactoryProvider.get());
              break;
            case 183:
              instance = app.billing.BillingLauncherFactory.provideBillingLauncher(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                  component.billingClient.get(), component.billingApiProvider.get(), component.purchasesUpdateManagerProvider.get(), component.purchaseVerifierProvider.get(), component.getInvoiceUseCaseProvider.get(), component.applicationScopeProvider.get(),
                  new billing.CashEventController(component.eventTrackerProvider.get()));
              break;
            case 184:
              instance = app.cash.di3.CashModule_ProvideGetInvoiceUseCaseFactory.provideGetInvoiceUseCase(component.cashRepositoryProvider.get());
              break;
            case 189:
              instance = new PartyStatsHelperImpl(component.eventTrackerProvider.get());
              break;
            case 193:
              instance = app.ping.DownloadPingPayloadFactory.provideGetDownloadPingPayloadUseCase(component.downloadRepositoryProvider.get());
              break;
            case 194:
              instance = app.ping.SendPingUseCaseFactory.provideSendPingUseCase(component.playRepositoryProvider.get(), component.refreshUnratedCountUseCaseProvider.get());
              break;
            case 195:
              instance = app.usecase.factory.RefreshUnratedCountUseCaseFactory.provideRefreshUnratedCountUseCase(component.userActionRepositoryProvider.get());
              break;
            case 196:
              instance = new app.content.repository.ContentRepositoryImpl(component.contentRemoteDataSourceProvider.get(), component.contentDetailSortRepositoryProvider.get(), component.localCacheProvider.get());
              break;
            case 197:
              instance = new app.remote.source.UserActionRemoteDataSourceImpl(component.userActionServiceProvider.get(), component.userActionContentServiceProvider.get());
              break;
            case 198:
              instance = app.remote.api.UserActionServiceFactory.provideUserActionService(component.retrofitProvider.get());
              break;
            case 199:
              instance = app.remote.api.UserActionContentServiceFactory.provideUserActionContentService(component.retrofitProvider.get());
              break;
            default:
              throw new AssertionError(providerId);
          }
          return (T) instance;
        }
        // Group 0, meaning ids from -99 to 99, is handled outside this method.
        return create2();
      }

      /**
       * Builds the bindings with ids 0 to 99. An id without a case fails here like any other
       * unknown id.
       */
      private T create2() {
        AppComponentImpl component = componentSelf;
        switch (id) {
          case 0:
            return (T) app.billing.SubscriptionLauncherFactory.provideSubscriptionLauncher(component.billingProvider.get(), component.connectionControllerProvider.get(), component.purchasesUpdateManagerProvider.get(), component.applicationScopeProvider.get());
          case 1:
            return (T) app.billing.BillingClientFactory.provideBillingClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.purchasesUpdateManagerProvider.get());
          case 2:
            return (T) app.billing.PurchaseHandlerFactory.provider(component.applicationScopeProvider.get());
          case 3:
            return (T) core.coroutines.di.CoroutineScopeFactory.providesCoroutineScope(core.coroutines.di.DefaultDispatcherFactory.providesDefaultDispatcher());
          case 4:
            return (T) app.billing.BillingClientConnectorFactory.providerBillingClientConnector(component.billingProvider.get());
          case 7:
            return (T) new app.device.ServerDomainConfig(component.devSettingsProvider.get());
          case 8:
            return (T) new app.devsettings.data.DevSettingsRepositoryImpl(new app.devsettings.local.DevServerPreferences(component.devSettingsPreferencesProvider.get()));
          case 9:
            return (T) app.prefs.PreferencesModule_ProvidePreferencePreferencesFactory.providePreferencePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 10:
            return (T) session.CookieModule_ProvideCookieManagerFactory.provideCookieManager();
          case 11:
            return (T) new app.user.data.UserLocalDataSourceImpl(component.userSessionPreferencesProvider.get());
          case 12:
            return (T) app.prefs.PreferencesModule_ProvideSessionPreferencesFactory.provideSessionPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 13:
            return (T) new app.login2.UserUpdatedHandler(component.userSessionProvider.get(), component.stringBooleanCallbackProvider.get());
          case 15:
            return (T) new app.callback3.AutoCompleteEmailUpdater(new app.repository.LoginAutoCompleteEmailRepositoryImpl(component.emailStoreProvider.get(), component.emailLoaderProvider.get()));
          case 16:
            return (T) new app.local.AccountEmailLocalDataSource(component.emailPreferencesProvider.get());
          case 17:
            return (T) app.prefs.PreferencesModule_ProvideKeepEmailPreferencesFactory.provideKeepEmailPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 18:
            return (T) new app.remote.source.AccountEmailRemoteDataSourceImpl(component.contentApiProvider.get());
          case 19:
            return (T) app.remote.api.AppServiceFactory.provideAppService(component.retrofitProvider.get());
          case 20:
            return (T) app.remote.api.RetrofitFactory2.provideRetrofit(component.appConfigProvider.get(), component.gsonProvider.get(), component.httpClientProvider.get(), new network.ResultCallAdapter.Factory(component.networkExceptionFactoryProvider.get()));
          case 21:
            return (T) app.remote.api.GsonFactory.provideGson(component.dateAdapterProvider.get(), component.userResponseAdapterProvider.get(), component.jumboTronItemAdapterProvider.get(), component.calendarAdapterProvider.get(), component.relationResponseAdapterProvider.get(), component.cellAdapterProvider.get(), component.tvCellAdapterProvider.get());
          case 22:
            return (T) com.lorsatra.wplay.model.serializer.SerializerModule_ProvideDateDeserializerFactory.provideDateDeserializer();
          case 23:
            return (T) com.lorsatra.wplay.model.serializer.SerializerModule_ProvideUserDeserializerFactory.provideUserDeserializer();
          case 24:
            return (T) com.lorsatra.wplay.model.serializer.SerializerModule_ProvideJumboTronItemDeserializerFactory.provideJumboTronItemDeserializer();
          case 25:
            return (T) com.lorsatra.wplay.model.serializer.SerializerModule_ProvideCalendarDeserializerFactory.provideCalendarDeserializer();
          case 26:
            return (T) app.remote.deserializer.DateDeserializerProvider.provideDateDeserializer(component.deserializerModule);
          case 27:
            return (T) app.remote.deserializer.CellDeserializerProvider.provideCellDeserializer(component.deserializerModule);
          case 28:
            return (T) app.remote.deserializer.TvCellDeserializerProvider.provideTvCellDeserializer(component.deserializerModule);
          case 29:
            return (T) app.di5.DefaultClientFactory.provideClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.httpLoggerProvider.get(), component.requestInterceptorProvider.get(), component.appConfigProvider.get(), component.responseInterceptorProvider.get());
          case 30:
            return (T) app.di5.HttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(component.appConfigProvider.get());
          case 31:
          case 59:
            return (T) new network.HeaderInterceptor(new com.lorsatra.wplay.helpers.SessionHeaderProvider(component.sessionManagerProvider.get()));
          case 32:
            // The client's cookie jar: the session manager loads the stored cookies and installs
            // its cookie manager before handing out the jar.
            return (T) component.sessionManagerProvider.get().setupCookie();
          case 33:
            return (T) new app.error.mapper.NetworkExceptionFactoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 34:
            return (T) app.remote.api.UserServiceFactory.provideUserService(component.retrofitProvider.get());
          case 35:
            return (T) app.billing.di.RegisterPurchaseUseCaseFactory.provideRegisterPurchaseUseCase(component.purchaseServiceProvider.get());
          case 36:
            return (T) new billing.purchase.PurchaseRepositoryImpl(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), component.billingApiDataSourceProvider.get(), component.billingDataSourceProvider.get(), component.purchaseFailureStoreProvider.get(), component.createUserRepository(), new app.user.data.UserSessionImpl(component.sessionManagerProvider.get()), component.analyticsTrackerProvider.get(), component.analyticsLoggerProvider.get());
          case 37:
            return (T) new billing4.BillingApiDataSourceImpl(component.networkExceptionFactoryProvider.get());
          case 38:
            return (T) new billing.BillingClientDataSourceImpl(component.billingProvider.get(), component.connectionControllerProvider.get());
          case 39:
            return (T) new app.billing4.FailedPurchaseStore(component.purchaseFailureLocalSourceProvider.get(), new app.user.data.UserSessionImpl(component.sessionManagerProvider.get()));
          case 40:
            return (T) app.prefs.PreferencesModule_ProvideBillingPreferencesFactory.provideBillingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 41:
            return (T) new app.tracking.StatsControllerImpl();
          case 42:
            return (T) new app.analytics2.SingularEventSenderImpl();
          case 43:
            return (T) app.cash.di3.CashModule_ProvideChargeCashUseCaseFactory.provideChargeCashUseCase(component.cashRepositoryProvider.get());
          case 44:
            return (T) app.party.di2.GetPlayTargetDataUseCaseFactory.provideGetPlayTargetDataUseCase(component.partyRepositoryProvider.get(), new app.theater.usecase.IsTheaterContentUseCase(component.theaterContentRepositoryProvider.get()));
          case 45:
            return (T) new party.repository.PartyRepositoryImpl(new party.repository.PartyPageRepository(component.partyRemoteDataSourceProvider.get(), component.partyLocalDataSourceProvider.get()), component.partyRemoteDataSourceProvider.get(), component.partyLocalDataSourceProvider.get(), component.partyResponseMapperProvider.get(), component.partyDataMapperProvider.get(), component.userSessionProvider.get());
          case 46:
            return (T) new app.chat3.PartyRemoteDataSourceImpl(component.partyServiceProvider.get(), component.partyApiProvider.get());
          case 47:
            return (T) new party2.PartyRepositoryImpl(component.networkExceptionFactoryProvider.get());
          case 48:
            return (T) app.remote.api.NewPartyServiceFactory.provideNewPartyService(component.retrofitProvider.get());
          case 49:
            return (T) new app.party.di.PartyLocalDataSourceImpl(component.partyCellDaoProvider.get(), component.partyPageDaoProvider.get());
          case 50:
            return (T) app.party.di.PartyModule_ProvidePartyDaoFactory.providePartyDao(component.partyModule, component.partyDatabaseProvider.get());
          case 51:
            return (T) app.local.PartyDataBaseFactory.providePartyDataBase(component.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 52:
            return (T) app.party.di.PartyModule_ProvidePartyPageDaoFactory.providePartyPageDao(component.partyModule, component.partyDatabaseProvider.get());
          case 53:
            return (T) app.party.di3.PartyCodeSetMapper_Factory.providePartyCodeSetMapper();
          case 54:
            return (T) app.party.di3.PartyDataMapper_Factory.providePartyDataMapper(new party.chat.CheckPartyableUseCase(new playable.PlayableErrorMapper(), new billing.usecase.GetBuyNowContentUseCase(new content.usecase.ContentEpisodesByCodesUseCase(component.contentRepositoryProvider.get()), new app.usecase2.GetContentDetailUseCase(component.contentRepositoryProvider.get()), component.getSalesDetailUseCaseProvider.get())), new app.theater.usecase.IsTheaterContentUseCase(component.theaterContentRepositoryProvider.get()), new app.usecase2.GetContentTypeUseCase(new app.usecase2.GetContentDigestUseCase(component.contentRepositoryProvider.get())));
          case 55:
            return (T) component.contentRepositoryProvider2.get();
          case 56:
            return (T) app.remote.api.ContentDetailServiceFactory.provideContentDetailService(component.contentDetailRetrofitProvider.get());
          case 57:
            return (T) app.remote.api.PlaySpecRetrofitFactory.providePlaySpecRetrofit(component.appConfigProvider.get(), component.gsonProvider.get(), component.contentDetailHttpClientProvider.get(), new network.ResultCallAdapter.Factory(component.networkExceptionFactoryProvider.get()));
          case 58:
            return (T) app.di5.PlaySpecClientFactory.providePlaySpecClient(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.httpLoggerProvider.get(), component.contentDetailRequestInterceptorProvider.get(), component.appConfigProvider.get(), component.responseInterceptorProvider.get());
          case 60:
            return (T) new app.content.local.ContentLocalDataSource(component.contentDetailDaoProvider.get());
          case 61:
            return (T) app.local.ContentDetailDaoFactory.provideContentDetailDao(component.databaseModule, component.contentDetailDataBaseProvider.get());
          case 62:
            return (T) app.local.ContentDetailDataBaseFactory.provideContentDetailDataBase(component.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));
          case 63:
            return (T) app.cash.di3.CashModule_ProvideGetSalesDetailUseCaseFactory.provideGetSalesDetailUseCase(component.cashRepositoryProvider.get());
          case 64:
            return (T) new app.cash2.CashRepositoryImpl(component.cashBillingApiProvider.get(), component.cashStoreProvider.get(), component.userAccountServiceProvider.get(), core.coroutines.di.IoDispatcherFactory.providesIoDispatcher());
          case 65:
            return (T) new billing2.CashRemoteDataSourceImpl(component.abacusApiProvider.get());
          case 66:
            return (T) app.cash.di.CashServiceFactory.provideCashService(component.retrofitProvider.get());
          case 67:
            return (T) new app.billing4.CashLocalDataSource(app.prefs.PreferencesModule_ProvideCashPreferencesFactory.provideCashPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
          case 68:
            return (T) new app.groupmember.repository.GroupMemberRepositoryImpl(component.userRepositoryProvider.get(), new app.user.data.UserSessionImpl(component.sessionManagerProvider.get()), component.userSessionProvider.get());
          case 69:
            return (T) new app.groupmember.GroupMemberRemoteDataSourceImpl(component.membershipApiProvider.get(), component.imageUploadApiProvider.get());
          case 70:
            return (T) app.remote.api.GroupMemberServiceFactory.provideGroupMemberService(component.retrofitProvider.get());
          case 71:
            return (T) app.remote.api.ImageServiceFactory.provideImageService(component.retrofitProvider.get());
          case 72:
            return (T) new theater.TvTheaterRepositoryImpl(component.theaterGridApiProvider.get());
          case 73:
            return (T) new api.theater.TheaterRemoteDataSourceImpl2(component.theaterServiceProvider.get(), component.appConfigProvider.get());
          case 74:
            return (T) app.remote.api.TheatersApiFactory.provideTheatersApi(component.retrofitProvider.get());
          case 75:
            return (T) new app.session.DestroySessionUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), component.sessionManagerProvider.get(), component.createUserRepository());
          case 76:
            return (T) new app.callback4.UserCodeUseCase(component.createUserRepository());
          case 77:
            return (T) session.SessionManagerModule_ProvideSessionManagerFactory.provideSessionManager(session.CookieModule_ProvideCookieGsonFactory.provideCookieGson(), component.appConfigProvider.get(), component.cookieManagerProvider.get(), new cookie.CookieLocalDataSourceImpl(component.userSessionPreferencesProvider.get()));
          case 78:
            return (T) new app.navigation4.CashUriFactory();
          case 79:
            return (T) new app.resources5.NavigationUriResolver();
          case 80:
            return (T) new app.actions.PlayerSettingsDelegate(new app.player.settings.PlayerSettingLocalDataSourceImpl(app.prefs.PreferencesModule_ProvidePlayerSettingPreferencesFactory.providePlayerSettingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)), app.prefs.PreferencesModule_ProvideDownloadPreferencesFactory.provideDownloadPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))));
          case 81:
            return (T) new app.logger2.LoggerRepositoryImpl(component.loggerLocalDataSourceProvider.get());
          case 82:
            return (T) new app.device2.DeviceRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule), new app.device3.DeviceInfo(), app.prefs.PreferencesModule_ProvideDraverixPreferencesFactory.provideDraverixPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));
          // 5 (PreferenceRepository), 6 (AccountRepository) and 14 (LocalPreferences): no provider
          // for these types is in the tree yet.
          default:
            throw new AssertionError(id);
        }
      }
    }
    }

  /**
   * Injects Android services. It holds no providers of its own, so each injection reads the
   * current value from the application component.
   */
  public static final class ServiceComponentImpl extends ServiceSubcomponent {
    public final AppComponentImpl applicationComponent;

    /**
     * The application component is the only state here. It must not be null, because both inject
     * methods read providers from it.
     */
    public ServiceComponentImpl(AppComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public void injectContentDownloadService(ContentDownloadService contentDownloadService) {
      DownloadServiceInjector.injectDownloadManager(contentDownloadService, applicationComponent.downloadMangerProvider.get());
    }

    @Override
    public void injectUpdateRecommendationsService(
        UpdateRecommendationsService updateRecommendationsService) {
      RecommendationServiceInjector.injectSessionManager(updateRecommendationsService, applicationComponent.sessionManagerProvider.get());
    }
  }

  /**
   * Scope that lives across configuration changes of one activity. Activity components built from
   * it share its application component and the retained lifecycle held here.
   */
  public static final class ActivityRetainedComponentImpl extends ActivityRetainedInjectionComponent {
    /**
     * Lets the activity builder receive this exact instance, so child components attach to this
     * retained scope and not to a copy.
     */
    public final ActivityRetainedComponentImpl selfComponent = this;

    public final AppComponentImpl applicationComponent;

    public final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
      // DoubleCheck memoizes the result. getActivityRetainedLifecycle therefore returns the same
      // lifecycle object for the whole life of this component, even when called from several
      // threads. Without the wrapper, every call would produce a fresh lifecycle, and listeners
      // registered on one would never see events raised on another.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<>());
    }

    /**
     * Unscoped. Every call builds a new recorder around the event tracker that the application
     * component returns at that moment.
     */
    public static ExposureRecorder exposureRecorder(ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      return new ExposureRecorder(activityRetainedComponentImpl.applicationComponent.eventTrackerProvider.get());
    }

    /**
     * Unscoped like exposureRecorder. Callers that need one shared logger must keep the returned
     * instance themselves.
     */
    public static SearchEventLogger searchEventLogger(ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      return new SearchEventLogger(activityRetainedComponentImpl.applicationComponent.eventTrackerProvider.get());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder2(applicationComponent, selfComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Adapts the static lifecycle factory to the Provider interface so DoubleCheck can wrap it. It
     * carries no state, and the cast to T only holds because it is used as a Provider of
     * ActivityRetainedLifecycle.
     */
    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
      @Override
      public T get() {
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Component for one view model scope. Every provider field is a SwitchingProvider keyed by an
   * integer id. Fields assigned without a wrapper build a new object on every get(). Fields
   * wrapped in DoubleCheck or SingleCheck hand out one instance per component, which is how view
   * models created in the same scope share trackers, controllers and use cases.
   */
  public static final class ViewModelComponentImpl extends PartyViewModelSubcomponent {
    /**
     * Reference to the app-wide component that this scope hangs under, shared rather than owned.
     */
    public final AppComponentImpl singletonComponent;

    /**
     * Kept so that binding code reading it through getLifecycleOwner2 sees the same owner that was
     * passed to the constructor.
     */
    public final SavedStateHandle lifecycleOwner;

    public final PersonPageModule activityModule;

    public final ViewModelPagingUseCaseModule activityLifecycleOwner;

    public final ViewModelComponentImpl.SwitchingProvider adEventViewModelProvider;

    public final Provider<AdultPlusEvents> adultPlusEventsProvider;

    public final Provider<CellEventTracker> theaterCellEventTrackerProvider;

    public final ViewModelComponentImpl.SwitchingProvider theaterViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider theaterAdultPlusViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider bannerViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider billingContentViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider billingViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider categoryViewModelProvider;

    public final Provider<app.browse.CellEventTracker> browseCellEventTrackerProvider;

    public final Provider<AdEventSender> adEventSenderProvider;

    public final Provider<PartyActionController> partyActionControllerProvider;

    public final Provider<PartyPasscodeProvider> partyPasscodeProvider;

    public final ViewModelComponentImpl.SwitchingProvider theaterAbViewModelProvider;

    public final Provider<BuyNowStatsController> buyNowStatsControllerProvider;

    public final ViewModelComponentImpl.SwitchingProvider cashViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider cashTabContainerViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider adultPlusRailViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider paymentContainerViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider passcodeInputViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider passcodeFormViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider adultPlusConsentViewModelProvider;

    /** Builds AdultPlusConsentViewModel (case 1); the field named after it builds CheckProfilePasscodeViewModel (case 21). */
    public final ViewModelComponentImpl.SwitchingProvider theaterAdultPlusConsentViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider plusVerifyContainerViewModelProvider;

    public final Provider<ContentDetailHeaderFlowUseCase> infoTabFactoryProvider;

    public final Provider<GetContentDetailTabFlowUseCase> contentDetailTabFlowUseCaseProvider;

    public final Provider<ContentDetailEventSender> contentDetailEventSenderProvider;

    public final Provider<DownloadEventController> downloadEventControllerProvider;

    public final Provider<ContentDetailDialogHolder> contentDetailViewModel2Provider;

    public final ViewModelComponentImpl.SwitchingProvider epteaserTrayViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyReserveViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyReserveIntroViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider invitationCodeInputViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider brandViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider downloadViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider passcodeInitialSettingFormViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyRecruitWidgetViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyZzimViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyOutLinkViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyHostViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyMemberListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyViewersViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyPageViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyRecommendationViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyPagePlayerViewModelProvider;

    public final Provider<PartyDetailEventControllerFactory> partyDetailEventControllerFactoryProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyDetailViewModelProvider;

    public final Provider<PartyPageEventControllerFactory> partyPageEventControllerFactoryProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyPageContainerViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyThemeListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyThemeViewModelProvider;

    public final Provider<GetPagedMemberListUseCase> getPagedMemberListUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyRecruitPagingViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyLiveOnAirRowViewModelProvider;

    public final Provider<PartyReserveEventControllerFactory> partyReserveEventControllerFactoryProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyReserveStatsViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider chatPartyDetailViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyViewModelProvider;

    public final Provider<PersonPageEventHandler> personPageEventHandlerProvider;

    public final ViewModelComponentImpl.SwitchingProvider recommenderDelegateProvider;

    public final ViewModelComponentImpl.SwitchingProvider personPageViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider invitationCodeViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelAbUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelActivityUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelAppUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelCashUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelContentCashUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelContentUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelMenuUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelMyUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider viewModelWebUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider adultPlusConsentDialogViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyFilterViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider statefulChatCategoryViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider bannerListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailInfoViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailActionViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailHeaderViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailEpisodeViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailDownloadViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentDetailLiveViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider webteamNavViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider webTeamViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyDetailSheetViewModelProvider;

    public final Provider<PasscodeInputView> passcodeInputViewProvider;

    public final ViewModelComponentImpl.SwitchingProvider passcodeViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider autoFollowLoaderProvider;

    public final ViewModelComponentImpl.SwitchingProvider autoFollowViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider autoFollowViewModelForTimelineProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentListDownloadViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider contentListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyWritingViewModelProvider;

    public final Provider<TagPageArguments> tagPageArgumentsProvider;

    public final ViewModelComponentImpl.SwitchingProvider tagPageViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider tagDetailViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyWritingEditViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider notificationViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyCreateViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider partyUnfollowDialogViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider titleListBaseViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider ratingV2ViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider titleInfoViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider ratingListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider ratingListTabViewModelProvider;

    public final Provider<GetVideoRatingPagingUseCase> getVideoRatingPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider videoRatingViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider getVideoWishPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getVideoRecommendPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTagsUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getPartyHostedPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getPartyReservedPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getPartyDetailUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentsUserTagUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentsUserTagPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider pubUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTagPageTagUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTagPageCellUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getPersonPageContentListUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getMyFollowingPartyPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getPostDetailUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentDetailRecommendUserOnlyUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentDetailRecommendUserOnlyPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider subscribeApplyUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider videoRatingListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider videoWishListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider followPartyTitleUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentDetailUserInfoRateUserUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getMyFollowingTitlePagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getMyWishPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getMyWatchedPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getMyRecommendPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getCastingInfoUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getMyCollectionPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getPersonPageDetailInfoUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTargetCollectionUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTheaterUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTheater2UseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getTheaterPostingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getWebteamGalleryUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getWebteamGalleryPopularPostPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentDetailDefaultTabUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentDetailUserInfoPreorderUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentDetailUserInfoUserPlanUseCaseProvider;

    public final Provider<GetVideoUnratedPagingUseCase> getVideoUnratedPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider videoUnratedViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider webtoonRatingListViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider webtoonUnratedListViewModelProvider;

    public final Provider<GetWebtoonRatingPagingUseCase> getWebtoonRatingPagingUseCaseProvider;

    public final Provider<GetWebtoonUnratedPagingUseCase> getWebtoonUnratedPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentUseCaseProvider;

    public final Provider<GetWebtoonWishPagingUseCase> getWebtoonWishPagingUseCaseProvider;

    public final ViewModelComponentImpl.SwitchingProvider webtoonWishViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider quizIntroViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider quizProblemViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider quizProblemResultViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider quizScoreViewModelProvider;

    public final ViewModelComponentImpl.SwitchingProvider getContentRateUserInfoUseCaseProvider;

    /**
     * All four module and owner arguments are stored before any provider is created, so every
     * SwitchingProvider built below already sees them filled in. activityRetainedComponent itself
     * is not stored; it is only handed to each provider.
     */
    public ViewModelComponentImpl(AppComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, PersonPageModule activityModule,
        ViewModelPagingUseCaseModule activityLifecycleOwner,
        SavedStateHandle lifecycleOwner) {
      this.singletonComponent = singletonComponent;
      this.lifecycleOwner = lifecycleOwner;
      this.savedStateHandle = lifecycleOwner;
      this.activityModule = activityModule;
      this.activityLifecycleOwner = activityLifecycleOwner;
      // The last argument selects the binding a switching provider builds.
      this.adEventViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 0);
      // DoubleCheck gives one AdultPlusEvents per view model component. Any view model here that
      // takes it shares the same event state rather than getting its own copy.
      this.adultPlusEventsProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 2));
      // Memoized before theaterViewModelProvider (id 101) is created. This matches the order in
      // which the rest of the constructor sets up each shared dependency ahead of its dependent.
      // Keep that order when inserting new fields.
      this.theaterCellEventTrackerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 3));
      // Unscoped, so every get() builds a new view model. Retention across configuration changes
      // is left to the view model store, not to this provider. Id 101 is the case that builds it.
      this.theaterViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 101);
      this.theaterAdultPlusViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 4);
      this.bannerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 5);
      this.billingContentViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 6);
      this.billingViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 7);
      this.categoryViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 8);
      // This browse tracker type is distinct from the theater CellEventTracker even though the
      // simple names match. The fully qualified name keeps the two bindings apart.
      this.browseCellEventTrackerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 10));
      this.adEventSenderProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 11));
      // Memoized, so every view model in this scope that takes a PartyActionController shares one
      // controller.
      this.partyActionControllerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 12));
      // One passcode provider per component. Passcode state cached in it is visible to every
      // consumer in the same scope.
      this.partyPasscodeProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 13));
      // Created after its memoized neighbours with ids 10 to 13 are set, keeping dependencies
      // ahead of dependents.
      this.theaterAbViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 9);
      this.buyNowStatsControllerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 15));
      this.cashViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 14);
      this.cashTabContainerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 16);
      this.adultPlusRailViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 17);
      this.paymentContainerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 18);
      this.passcodeInputViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 19);
      this.passcodeFormViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 20);
      this.adultPlusConsentViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 21);
      this.theaterAdultPlusConsentViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 1);
      this.plusVerifyContainerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 22);
      // Ids 24 to 28 are all memoized and assigned before epteaserTrayViewModelProvider (id 23).
      // Anything built by id 23 that reads these fields finds them set.
      this.infoTabFactoryProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 24));
      this.contentDetailTabFlowUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 25));
      this.contentDetailEventSenderProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 26));
      this.downloadEventControllerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 27));
      // ContentDetailDialogHolder is memoized here, unlike the other view model providers.
      // Everything in this scope that injects it shares a single instance.
      this.contentDetailViewModel2Provider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 28));
      this.epteaserTrayViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 23);
      this.partyReserveViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 29);
      this.partyReserveIntroViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 30);
      this.invitationCodeInputViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 31);
      this.brandViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 32);
      this.downloadViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 31);
      this.passcodeInitialSettingFormViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 34);
      this.partyRecruitWidgetViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 35);
      this.partyZzimViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 36);
      this.partyOutLinkViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 37);
      this.partyHostViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 38);
      this.partyMemberListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 39);
      this.partyViewersViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 40);
      this.partyPageViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 41);
      this.partyRecommendationViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 42);
      this.partyPagePlayerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 43);
      // SingleCheck memoizes without locking. Two threads calling get() at the same time may both
      // build a factory, and one of them is kept. DoubleCheck elsewhere guarantees exactly one.
      // The factory is assigned before partyDetailViewModelProvider (id 44), which depends on it
      // by the same ordering rule.
      this.partyDetailEventControllerFactoryProvider = SingleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 45));
      this.partyDetailViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 44);
      // Same SingleCheck rule as the party detail factory, for the party page factory (id 47). It
      // is set before the page container view model (id 46).
      this.partyPageEventControllerFactoryProvider = SingleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 47));
      this.partyPageContainerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 46);
      this.partyThemeListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 48);
      this.partyThemeViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 49);
      // Memoized paged member list use case (id 51), assigned before the recruit paging view model
      // (id 50).
      this.getPagedMemberListUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 51));
      this.partyRecruitPagingViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 50);
      this.partyLiveOnAirRowViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 52);
      // SingleCheck again: at most one factory is retained, but it may be built more than once
      // under contention. Set before the reserve stats view model (id 53).
      this.partyReserveEventControllerFactoryProvider = SingleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 54));
      this.partyReserveStatsViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 53);
      this.chatPartyDetailViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 55);
      this.partyViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 56);
      // One page event handler per component, set before the recommender delegate (id 57) and the
      // person page view model (id 59).
      this.personPageEventHandlerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 58));
      this.recommenderDelegateProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 57);
      this.personPageViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 59);
      this.invitationCodeViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 60);
      this.viewModelAbUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 61);
      this.viewModelActivityUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 62);
      this.viewModelAppUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 63);
      this.viewModelCashUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 64);
      this.viewModelContentCashUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 65);
      this.viewModelContentUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 66);
      this.viewModelMenuUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 67);
      this.viewModelMyUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 68);
      this.viewModelWebUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 69);
      this.contentDetailViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 70);
      this.adultPlusConsentDialogViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 71);
      this.partyFilterViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 72);
      this.statefulChatCategoryViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 73);
      this.bannerListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 74);
      this.contentDetailInfoViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 75);
      this.contentDetailActionViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 76);
      this.contentDetailHeaderViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 77);
      this.contentDetailEpisodeViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 78);
      this.contentDetailDownloadViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 79);
      this.contentDetailLiveViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 80);
      this.contentViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 81);
      this.webteamNavViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 82);
      this.webTeamViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 83);
      this.partyDetailSheetViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 84);
      // PasscodeInputView (id 86) is memoized, so the passcode view model (id 85) and any other
      // consumer here share one instance.
      this.passcodeInputViewProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 86));
      this.passcodeViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 85);
      this.autoFollowLoaderProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 87);
      this.autoFollowViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 88);
      this.autoFollowViewModelForTimelineProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 89);
      this.contentListDownloadViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 90);
      this.contentListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 91);
      this.partyWritingViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 92);
      // Tag page arguments (id 94) are memoized per component, so the tag page view model (id 93)
      // reads the same arguments on every creation in this scope.
      this.tagPageArgumentsProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 94));
      this.tagPageViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 93);
      this.tagDetailViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 95);
      this.partyWritingEditViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 96);
      this.notificationViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 97);
      this.partyCreateViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 98);
      this.partyUnfollowDialogViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 99);
      this.titleListBaseViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 100);
      this.ratingV2ViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 101);
      this.titleInfoViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 102);
      this.ratingListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 103);
      this.ratingListTabViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 104);
      // The video rating paging use case (id 106) is memoized and shared. This keeps paging state
      // common to every consumer instead of restarting per view model.
      this.getVideoRatingPagingUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 106));
      this.videoRatingViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 105);
      // Unlike the rating use case above, the wish and recommend paging use cases are unscoped.
      // Each get() starts from a new instance.
      this.getVideoWishPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 107);
      this.getVideoRecommendPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 108);
      this.getTagsUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 109);
      this.getPartyHostedPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 110);
      this.getPartyReservedPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 111);
      this.getPartyDetailUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 112);
      this.getContentsUserTagUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 113);
      this.getContentsUserTagPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 114);
      this.pubUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 115);
      this.getTagPageTagUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 116);
      this.getTagPageCellUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 117);
      this.getPersonPageContentListUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 118);
      this.getMyFollowingPartyPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 119);
      this.getPostDetailUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 120);
      this.getContentDetailRecommendUserOnlyUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 121);
      this.getContentDetailRecommendUserOnlyPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 122);
      this.subscribeApplyUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 123);
      this.videoRatingListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 124);
      this.videoWishListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 125);
      this.followPartyTitleUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 126);
      this.getContentDetailUserInfoRateUserUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 127);
      this.getMyFollowingTitlePagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 128);
      this.getMyWishPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 129);
      this.getMyWatchedPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 130);
      this.getMyRecommendPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 131);
      this.getCastingInfoUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 132);
      this.getMyCollectionPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 133);
      this.getPersonPageDetailInfoUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 134);
      this.getTargetCollectionUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 135);
      this.getTheaterUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 136);
      this.getTheater2UseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 137);
      this.getTheaterPostingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 138);
      this.getWebteamGalleryUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 139);
      this.getWebteamGalleryPopularPostPagingUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 140);
      this.getContentDetailDefaultTabUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 141);
      this.getContentDetailUserInfoPreorderUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 142);
      this.getContentDetailUserInfoUserPlanUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 143);
      // Memoized unrated paging use case (id 145), assigned before the unrated view model (id
      // 144).
      this.getVideoUnratedPagingUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 145));
      this.videoUnratedViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 144);
      this.webtoonRatingListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 146);
      this.webtoonUnratedListViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 147);
      // Ids 149 and 150 are memoized and assigned before the content use case (id 148). Any
      // binding under 148 that reads them finds them set.
      this.getWebtoonRatingPagingUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 149));
      this.getWebtoonUnratedPagingUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 150));
      this.getContentUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 148);
      // Memoized webtoon wish paging use case (id 152), set before the wish view model (id 151).
      this.getWebtoonWishPagingUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 152));
      this.webtoonWishViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 151);
      this.quizIntroViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 154);
      this.quizProblemViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 155);
      this.quizProblemResultViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 156);
      this.quizScoreViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 157);
      this.getContentRateUserInfoUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 153);
      this.adminChangeUrlViewModelProvider = this.adEventViewModelProvider;
      this.adultPlusViewModelProvider = this.theaterAdultPlusViewModelProvider;
      this.qualeZoViewModelProvider = this.categoryViewModelProvider;
      this.browseViewModelProvider = this.theaterAbViewModelProvider;
      this.buyNowViewModelProvider = this.cashViewModelProvider;
      this.cashBalanceViewModelProvider = this.cashTabContainerViewModelProvider;
      this.categoryTagsViewModelProvider = this.adultPlusRailViewModelProvider;
      this.chargingCashViewModelProvider = this.paymentContainerViewModelProvider;
      this.chatViewModelProvider = this.passcodeInputViewModelProvider;
      this.checkPasswordViewModelProvider = this.passcodeFormViewModelProvider;
      this.checkProfilePasscodeViewModelProvider = this.adultPlusConsentViewModelProvider;
      this.contentDetailSubPageViewModelProvider = this.plusVerifyContainerViewModelProvider;
      this.createSessionViewModelProvider = this.partyReserveViewModelProvider;
      this.downloadDetailViewModelProvider = this.partyReserveIntroViewModelProvider;
      this.episodeListViewModelProvider = this.brandViewModelProvider;
      this.giftHistoryViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 33);
      this.gridPageViewModelProvider = this.passcodeInitialSettingFormViewModelProvider;
      this.initViewModelProvider = this.partyRecruitWidgetViewModelProvider;
      this.legacyDownloadMigrationViewModelProvider = this.partyZzimViewModelProvider;
      this.libraryPageViewModelProvider = this.partyOutLinkViewModelProvider;
      this.libraryTabViewModelProvider = this.partyHostViewModelProvider;
      this.libraryViewModelProvider = this.partyMemberListViewModelProvider;
      this.listDetailViewModelProvider = this.partyViewersViewModelProvider;
      this.loggerViewModelProvider = this.partyPageViewModelProvider;
      this.mainViewModelProvider = this.partyRecommendationViewModelProvider;
      this.partyListPageViewModelProvider = this.partyPageContainerViewModelProvider;
      this.partyMakeViewModelProvider = this.partyThemeListViewModelProvider;
      this.partyMemberManageViewModelProvider = this.partyThemeViewModelProvider;
      this.partyMemberViewModelProvider = this.partyRecruitPagingViewModelProvider;
      this.partySettingViewModelProvider = this.chatPartyDetailViewModelProvider;
      this.partyShareViewModelProvider = this.partyViewModelProvider;
      this.personDetailViewModelProvider = this.recommenderDelegateProvider;
      this.playerAutoNextViewModelProvider = this.personPageViewModelProvider;
      this.playerOnScreenControlUiViewModelProvider = this.invitationCodeViewModelProvider;
      this.playerRatingViewModelProvider = this.viewModelAbUseCaseProvider;
      this.playerStateViewModelProvider = this.viewModelActivityUseCaseProvider;
      this.playerVideoViewViewModelProvider = this.viewModelAppUseCaseProvider;
      this.preSearchViewModelProvider = this.viewModelCashUseCaseProvider;
      this.profileEditViewModelProvider = this.viewModelContentCashUseCaseProvider;
      this.profileSelectionViewModelProvider = this.viewModelContentUseCaseProvider;
      this.purchaseContentViewModelProvider = this.viewModelMenuUseCaseProvider;
      this.ratingViewModelProvider = this.viewModelMyUseCaseProvider;
      this.retryPaymentContentViewModelProvider = this.viewModelWebUseCaseProvider;
      this.rewardViewModelProvider = this.contentDetailViewModelProvider;
      this.schemeViewModelProvider = this.adultPlusConsentDialogViewModelProvider;
      this.searchHistoryViewModelProvider = this.partyFilterViewModelProvider;
      this.searchResultViewModelProvider = this.statefulChatCategoryViewModelProvider;
      this.searchTabViewModelProvider = this.bannerListViewModelProvider;
      this.setProfilePasscodeViewModelProvider = this.contentDetailInfoViewModelProvider;
      this.settingAccountViewModelProvider = this.contentDetailActionViewModelProvider;
      this.settingAdminViewModelProvider = this.contentDetailHeaderViewModelProvider;
      this.settingAgeRatingViewModelProvider = this.contentDetailEpisodeViewModelProvider;
      this.settingDownloadQualityViewModelProvider = this.contentDetailDownloadViewModelProvider;
      this.settingPlayerViewModelProvider = this.contentDetailLiveViewModelProvider;
      this.settingSnsViewModelProvider = this.contentViewModelProvider;
      this.settingSubtitleSizeViewModelProvider = this.webteamNavViewModelProvider;
      this.settingSubtitleViewModelProvider = this.webTeamViewModelProvider;
      this.settingUserInfoViewModelProvider = this.partyDetailSheetViewModelProvider;
      this.settingViewModelProvider = this.passcodeViewModelProvider;
      this.siblingEpisodeViewModelProvider = this.autoFollowLoaderProvider;
      this.singleNavViewModelProvider = this.autoFollowViewModelProvider;
      this.draverixIntroViewModelProvider = this.autoFollowViewModelForTimelineProvider;
      this.splashViewModelProvider = this.contentListDownloadViewModelProvider;
      this.streamTestViewModelProvider = this.contentListViewModelProvider;
      this.successGiftContentViewModelProvider = this.partyWritingViewModelProvider;
      this.takeGiftViewModelProvider = this.tagDetailViewModelProvider;
      this.theaterGridViewModelProvider = this.partyWritingEditViewModelProvider;
      this.theaterHomeViewModelProvider = this.notificationViewModelProvider;
      this.theaterHomeViewModelProvider2 = this.partyCreateViewModelProvider;
      this.theaterSalesDetailViewModelProvider = this.partyUnfollowDialogViewModelProvider;
      this.theaterSalesDetailViewModelProvider2 = this.titleListBaseViewModelProvider;
      this.theaterViewModelProvider2 = this.titleInfoViewModelProvider;
      this.ticketViewModelProvider = this.ratingListViewModelProvider;
      this.toolbarStateViewModelProvider = this.ratingListTabViewModelProvider;
      this.tutorialVideoListViewModelProvider = this.videoRatingViewModelProvider;
      this.tutorialViewModelProvider = this.getVideoWishPagingUseCaseProvider;
      this.tvAccountInfoViewModelProvider = this.getVideoRecommendPagingUseCaseProvider;
      this.tvAdultPlusConsentViewModelProvider = this.getTagsUseCaseProvider;
      this.tvAdultPlusViewModelProvider = this.getPartyHostedPagingUseCaseProvider;
      this.tvBridgeViewModelProvider = this.getPartyReservedPagingUseCaseProvider;
      this.tvClientCenterViewModelProvider = this.getPartyDetailUseCaseProvider;
      this.tvContentCommentViewModelProvider = this.getContentsUserTagUseCaseProvider;
      this.tvContentDetailViewModelProvider = this.getContentsUserTagPagingUseCaseProvider;
      this.tvContentEvaluateViewModelProvider = this.pubUseCaseProvider;
      this.tvDetailSettingViewModelProvider = this.getTagPageTagUseCaseProvider;
      this.tvEditVirtualUserViewModelProvider = this.getTagPageCellUseCaseProvider;
      this.tvEpisodeSaleViewModelProvider = this.getPersonPageContentListUseCaseProvider;
      this.tvEpisodeSelectViewModelProvider = this.getMyFollowingPartyPagingUseCaseProvider;
      this.tvExploreViewModelProvider = this.getPostDetailUseCaseProvider;
      this.tvFocusItemViewModelProvider = this.getContentDetailRecommendUserOnlyUseCaseProvider;
      this.tvGroupMembersViewModelProvider = this.getContentDetailRecommendUserOnlyPagingUseCaseProvider;
      this.tvHomeViewModelProvider = this.subscribeApplyUseCaseProvider;
      this.tvInAppViewGuideViewModelProvider = this.videoRatingListViewModelProvider;
      this.tvLegacyGridViewModelProvider = this.videoWishListViewModelProvider;
      this.tvLibraryViewModelProvider = this.followPartyTitleUseCaseProvider;
      this.tvLogOutViewModelProvider = this.getContentDetailUserInfoRateUserUseCaseProvider;
      this.tvMainViewModelProvider = this.getMyFollowingTitlePagingUseCaseProvider;
      this.tvMobileUpgradeViewModelProvider = this.getMyWishPagingUseCaseProvider;
      this.tvOnboardViewModelProvider = this.getMyWatchedPagingUseCaseProvider;
      this.tvOtpSuccessViewModelProvider = this.getMyRecommendPagingUseCaseProvider;
      this.tvOtpViewModelProvider = this.getCastingInfoUseCaseProvider;
      this.tvPasscodeViewModelProvider = this.getMyCollectionPagingUseCaseProvider;
      this.tvPlayerSettingViewModelProvider = this.getPersonPageDetailInfoUseCaseProvider;
      this.tvPlayerViewModelProvider = this.getTargetCollectionUseCaseProvider;
      this.tvPurchasePlansViewModelProvider = this.getTheaterUseCaseProvider;
      this.tvPurchaseTicketsViewModelProvider = this.getTheater2UseCaseProvider;
      this.tvSearchViewModelProvider = this.getTheaterPostingUseCaseProvider;
      this.tvSettingViewModelProvider = this.getWebteamGalleryUseCaseProvider;
      this.tvShowAllViewModelProvider = this.getWebteamGalleryPopularPostPagingUseCaseProvider;
      this.tvTermsViewModelProvider = this.getContentDetailDefaultTabUseCaseProvider;
      this.tvUpgradeModalViewModelProvider = this.getContentDetailUserInfoPreorderUseCaseProvider;
      this.userCertViewModelProvider = this.getContentDetailUserInfoUserPlanUseCaseProvider;
      this.videoListViewModelProvider = this.videoUnratedViewModelProvider;
      this.videoQualitySettingViewModelProvider = this.webtoonRatingListViewModelProvider;
      this.viewerViewModelProvider = this.webtoonUnratedListViewModelProvider;
      this.webtoonListViewModelProvider = this.getContentUseCaseProvider;
      this.webtoonWishListViewModelProvider = this.webtoonWishViewModelProvider;
      this.webviewViewModelProvider = this.getContentRateUserInfoUseCaseProvider;
      this.theaterStatsControllerProvider = (Provider) this.theaterCellEventTrackerProvider;
      this.valdeRiaControllerProvider = (Provider) this.adEventSenderProvider;
      this.contentDetailInfoTabFlowUseCaseProvider = (Provider) this.infoTabFactoryProvider;
      this.contentDetailEventDelegateProvider = (Provider) this.contentDetailEventSenderProvider;
      this.personPageModule = activityModule;
      this.viewModelPagingUseCaseModule = activityLifecycleOwner;
      this.pagingUseCaseModule = activityLifecycleOwner;
      this.partyPasscodeProviderProvider = this.partyPasscodeProvider;
      this.downloadInteractorsProvider = (Provider) this.downloadEventControllerProvider;
      this.passcodeProviderProvider = (Provider) this.passcodeInputViewProvider;
    }

    /**
     * Returns the memoized provider field itself, not a value, so callers share the component-wide
     * instance.
     */
    public static Provider<AdultPlusEvents> getAdultPlusEventsProvider2(ViewModelComponentImpl impl) {
      return impl.adultPlusEventsProvider;
    }

    public static Provider<app.browse.CellEventTracker> getBrowseCellEventTrackerProvider2(ViewModelComponentImpl impl) {
      return impl.browseCellEventTrackerProvider;
    }

    public static Provider<BuyNowStatsController> getBuyNowStatsControllerProvider2(ViewModelComponentImpl impl) {
      return impl.buyNowStatsControllerProvider;
    }

    /**
     * Returns the owner given to the constructor. That may be null only if the constructor
     * received null.
     */
    public static SavedStateHandle getLifecycleOwner2(ViewModelComponentImpl impl) {
      return impl.lifecycleOwner;
    }

    /**
     * Unscoped. Each call creates a new use case around the passcode repository from the
     * application component.
     */
    public static CheckUserHasPasscodeUseCase checkUserHasPasscodeUseCase(
        ViewModelComponentImpl viewModelComponentImpl) {
      return new CheckUserHasPasscodeUseCase(viewModelComponentImpl.singletonComponent.userAccountServiceProvider.get());
    }

    public static DownloadEventTracker downloadEventTracker(
        ViewModelComponentImpl viewModelComponentImpl) {
      return new DownloadEventTracker(viewModelComponentImpl.singletonComponent.eventTrackerProvider.get());
    }

    public static GetTheaterAdultPlusRowUseCase getTheaterAdultPlusRowUseCase(
        ViewModelComponentImpl viewModelComponentImpl) {
      // Reads loginCoordinator from the application component at call time. Each result is a new
      // use case.
      return new GetTheaterAdultPlusRowUseCase(viewModelComponentImpl.singletonComponent.theaterRepositoryProvider.get());
    }

    public static ObserveCashUseCase observeCashUseCase(
        ViewModelComponentImpl viewModelComponentImpl) {
      // The cash repository and worker factory are read separately on each call. Whether both
      // calls return the same instances depends on how those application-level providers are
      // scoped.
      return new ObserveCashUseCase(viewModelComponentImpl.singletonComponent.cashRepositoryProvider.get(), viewModelComponentImpl.singletonComponent.workerFactoryProvider.get());
    }

    public static PartyActionContract partyActionContract(
        ViewModelComponentImpl viewModelComponentImpl) {
      // Builds a new contract on every call. chatUserProvider.get() is called three times, once
      // for each use case. They receive one shared chat user only if that provider is memoized.
      // GetPartyStartStatusUseCase takes no dependencies and is always freshly created.
      return new PartyActionContract(new IsPartyActionAvailableNowUseCase(viewModelComponentImpl.singletonComponent.partyRepositoryProvider.get(), new GetPartyStartStatusUseCase()), new FollowPartyUseCase(viewModelComponentImpl.singletonComponent.partyRepositoryProvider.get()), new UnfollowPartyUseCase(viewModelComponentImpl.singletonComponent.partyRepositoryProvider.get()));
    }

    public static PaymentEventSender paymentEventSender(
        ViewModelComponentImpl viewModelComponentImpl) {
      // New sender per call over the application event tracker. This is the same pattern as
      // downloadEventTracker and the activity-retained loggers.
      return new PaymentEventSender(viewModelComponentImpl.singletonComponent.eventTrackerProvider.get());
    }

    /**
     * Per-view-model state handle. It belongs to this component instance, so each view model scope
     * gets its own.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Module instance kept so bindings in this scope can call its provider methods.
     */
    public final PersonPageModule personPageModule;

    /**
     * Module instance kept for the same reason as personPageModule above.
     */
    public final ViewModelPagingUseCaseModule viewModelPagingUseCaseModule;

    /**
     * Each provider field below matches exactly one entry in getHiltViewModelMap. Adding a field
     * without its map entry, or an entry without a field, breaks that pairing.
     */
    public final SwitchingProvider adminChangeUrlViewModelProvider;

    public final SwitchingProvider adultPlusViewModelProvider;

    public final SwitchingProvider qualeZoViewModelProvider;

    public final SwitchingProvider browseViewModelProvider;

    public final SwitchingProvider buyNowViewModelProvider;

    public final SwitchingProvider cashBalanceViewModelProvider;

    public final SwitchingProvider categoryTagsViewModelProvider;

    public final SwitchingProvider chargingCashViewModelProvider;

    public final SwitchingProvider chatViewModelProvider;

    public final SwitchingProvider checkPasswordViewModelProvider;

    public final SwitchingProvider checkProfilePasscodeViewModelProvider;

    public final SwitchingProvider contentDetailSubPageViewModelProvider;

    public final SwitchingProvider createSessionViewModelProvider;

    public final SwitchingProvider downloadDetailViewModelProvider;

    public final SwitchingProvider episodeListViewModelProvider;

    public final SwitchingProvider giftHistoryViewModelProvider;

    public final SwitchingProvider gridPageViewModelProvider;

    public final SwitchingProvider initViewModelProvider;

    public final SwitchingProvider legacyDownloadMigrationViewModelProvider;

    public final SwitchingProvider libraryPageViewModelProvider;

    public final SwitchingProvider libraryTabViewModelProvider;

    public final SwitchingProvider libraryViewModelProvider;

    public final SwitchingProvider listDetailViewModelProvider;

    public final SwitchingProvider loggerViewModelProvider;

    public final SwitchingProvider mainViewModelProvider;

    public final SwitchingProvider partyListPageViewModelProvider;

    public final SwitchingProvider partyMakeViewModelProvider;

    public final SwitchingProvider partyMemberManageViewModelProvider;

    public final SwitchingProvider partyMemberViewModelProvider;

    public final SwitchingProvider partySettingViewModelProvider;

    public final SwitchingProvider partyShareViewModelProvider;

    public final SwitchingProvider personDetailViewModelProvider;

    public final SwitchingProvider playerAutoNextViewModelProvider;

    public final SwitchingProvider playerOnScreenControlUiViewModelProvider;

    public final SwitchingProvider playerRatingViewModelProvider;

    public final SwitchingProvider playerStateViewModelProvider;

    public final SwitchingProvider playerVideoViewViewModelProvider;

    public final SwitchingProvider preSearchViewModelProvider;

    public final SwitchingProvider profileEditViewModelProvider;

    public final SwitchingProvider profileSelectionViewModelProvider;

    public final SwitchingProvider purchaseContentViewModelProvider;

    public final SwitchingProvider ratingViewModelProvider;

    public final SwitchingProvider retryPaymentContentViewModelProvider;

    public final SwitchingProvider rewardViewModelProvider;

    public final SwitchingProvider schemeViewModelProvider;

    public final SwitchingProvider searchHistoryViewModelProvider;

    public final SwitchingProvider searchResultViewModelProvider;

    public final SwitchingProvider searchTabViewModelProvider;

    public final SwitchingProvider setProfilePasscodeViewModelProvider;

    public final SwitchingProvider settingAccountViewModelProvider;

    public final SwitchingProvider settingAdminViewModelProvider;

    public final SwitchingProvider settingAgeRatingViewModelProvider;

    public final SwitchingProvider settingDownloadQualityViewModelProvider;

    public final SwitchingProvider settingPlayerViewModelProvider;

    public final SwitchingProvider settingSnsViewModelProvider;

    public final SwitchingProvider settingSubtitleSizeViewModelProvider;

    public final SwitchingProvider settingSubtitleViewModelProvider;

    public final SwitchingProvider settingUserInfoViewModelProvider;

    public final SwitchingProvider settingViewModelProvider;

    public final SwitchingProvider siblingEpisodeViewModelProvider;

    public final SwitchingProvider singleNavViewModelProvider;

    public final SwitchingProvider draverixIntroViewModelProvider;

    public final SwitchingProvider splashViewModelProvider;

    public final SwitchingProvider streamTestViewModelProvider;

    public final SwitchingProvider successGiftContentViewModelProvider;

    public final SwitchingProvider takeGiftViewModelProvider;

    public final SwitchingProvider theaterGridViewModelProvider;

    public final SwitchingProvider theaterHomeViewModelProvider;

    /**
     * Shares its simple name with theaterHomeViewModelProvider but serves the class in the
     * tv.theater package. The two map keys differ only by package, so both entries can coexist.
     */
    public final SwitchingProvider theaterHomeViewModelProvider2;

    public final SwitchingProvider theaterSalesDetailViewModelProvider;

    /**
     * Same pairing as above: this one is bound to the tv.theater.sales class, and the other to the
     * theater.sales class.
     */
    public final SwitchingProvider theaterSalesDetailViewModelProvider2;

    /**
     * Same pairing again: this one is bound to tv.theater.TheaterViewModel, and the other to
     * theater.TheaterViewModel.
     */
    public final SwitchingProvider theaterViewModelProvider2;

    public final SwitchingProvider ticketViewModelProvider;

    public final SwitchingProvider toolbarStateViewModelProvider;

    public final SwitchingProvider tutorialVideoListViewModelProvider;

    public final SwitchingProvider tutorialViewModelProvider;

    public final SwitchingProvider tvAccountInfoViewModelProvider;

    public final SwitchingProvider tvAdultPlusConsentViewModelProvider;

    public final SwitchingProvider tvAdultPlusViewModelProvider;

    public final SwitchingProvider tvBridgeViewModelProvider;

    public final SwitchingProvider tvClientCenterViewModelProvider;

    public final SwitchingProvider tvContentCommentViewModelProvider;

    public final SwitchingProvider tvContentDetailViewModelProvider;

    public final SwitchingProvider tvContentEvaluateViewModelProvider;

    public final SwitchingProvider tvDetailSettingViewModelProvider;

    public final SwitchingProvider tvEditVirtualUserViewModelProvider;

    public final SwitchingProvider tvEpisodeSaleViewModelProvider;

    public final SwitchingProvider tvEpisodeSelectViewModelProvider;

    public final SwitchingProvider tvExploreViewModelProvider;

    public final SwitchingProvider tvFocusItemViewModelProvider;

    public final SwitchingProvider tvGroupMembersViewModelProvider;

    public final SwitchingProvider tvHomeViewModelProvider;

    public final SwitchingProvider tvInAppViewGuideViewModelProvider;

    public final SwitchingProvider tvLegacyGridViewModelProvider;

    public final SwitchingProvider tvLibraryViewModelProvider;

    public final SwitchingProvider tvLogOutViewModelProvider;

    public final SwitchingProvider tvMainViewModelProvider;

    public final SwitchingProvider tvMobileUpgradeViewModelProvider;

    public final SwitchingProvider tvOnboardViewModelProvider;

    public final SwitchingProvider tvOtpSuccessViewModelProvider;

    public final SwitchingProvider tvOtpViewModelProvider;

    public final SwitchingProvider tvPasscodeViewModelProvider;

    public final SwitchingProvider tvPlayerSettingViewModelProvider;

    public final SwitchingProvider tvPlayerViewModelProvider;

    public final SwitchingProvider tvPurchasePlansViewModelProvider;

    public final SwitchingProvider tvPurchaseTicketsViewModelProvider;

    public final SwitchingProvider tvSearchViewModelProvider;

    public final SwitchingProvider tvSettingViewModelProvider;

    public final SwitchingProvider tvShowAllViewModelProvider;

    public final SwitchingProvider tvTermsViewModelProvider;

    public final SwitchingProvider tvUpgradeModalViewModelProvider;

    public final SwitchingProvider userCertViewModelProvider;

    public final SwitchingProvider videoListViewModelProvider;

    public final SwitchingProvider videoQualitySettingViewModelProvider;

    public final SwitchingProvider viewerViewModelProvider;

    public final SwitchingProvider webtoonListViewModelProvider;

    public final SwitchingProvider webtoonWishListViewModelProvider;

    public final SwitchingProvider webviewViewModelProvider;

    /**
     * Builds a new map on every call, keyed by each view model's fully qualified class name.
     * Lookups match that name exactly, so moving or renaming a view model class without changing
     * its key here leaves it unreachable through this map.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // The 130 is only a sizing hint for the builder, and it matches the 130 entries below.
      // Adding or removing an entry without changing it still works, but keeping them equal avoids
      // resizing. build() throws IllegalArgumentException if the same key is put twice, so every
      // key must be unique.
      return LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(130)
          .put("com.lorsatra.wplay.admin.url.AdminChangeUrlViewModel", adminChangeUrlViewModelProvider)
          .put("com.lorsatra.theater.adult.AdultPlusConsentViewModel", theaterAdultPlusConsentViewModelProvider)
          .put("com.lorsatra.theater.adult.AdultPlusViewModel", adultPlusViewModelProvider)
          .put("com.lorsatra.wplay.user_communication.banner.BannerViewModel", bannerViewModelProvider)
          .put("com.lorsatra.wplay.billing.BillingContentViewModel", billingContentViewModelProvider)
          .put("com.lorsatra.wplay.billing.BillingViewModel", billingViewModelProvider)
          .put("com.lorsatra.wplay.ui.qualezo.QualeZoViewModel", qualeZoViewModelProvider)
          .put("com.lorsatra.wplay.ui.browse.BrowseViewModel", browseViewModelProvider)
          .put("com.lorsatra.billing.buynow.BuyNowViewModel", buyNowViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.domain.accountInfo.CashBalanceViewModel", cashBalanceViewModelProvider)
          .put("com.lorsatra.wplay.ui.category.tags.CategoryTagsViewModel", categoryTagsViewModelProvider)
          .put("com.lorsatra.tv.ui.cash.ChargingCashViewModel", chargingCashViewModelProvider)
          .put("com.lorsatra.wplay.party.chat.ChatViewModel", chatViewModelProvider)
          .put("com.lorsatra.wplay.settings.account.password.CheckPasswordViewModel", checkPasswordViewModelProvider)
          .put("com.lorsatra.wplay.ui.common.passcode.CheckProfilePasscodeViewModel", checkProfilePasscodeViewModelProvider)
          .put("com.lorsatra.wplay.contentDetail.viewModel.ContentDetailSubPageViewModel", contentDetailSubPageViewModelProvider)
          .put("com.lorsatra.wplay.contentDetail.viewModel.ContentDetailViewModel", epteaserTrayViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.CreateSessionViewModel", createSessionViewModelProvider)
          .put("com.lorsatra.wplay.ui.library.tab.download.DownloadDetailViewModel", downloadDetailViewModelProvider)
          .put("com.lorsatra.wplay.ui.library.tab.download.DownloadViewModel", downloadViewModelProvider)
          .put("com.lorsatra.webtoon.viewmodel.EpisodeListViewModel", episodeListViewModelProvider)
          .put("com.lorsatra.wplay.gift.GiftHistoryViewModel", giftHistoryViewModelProvider)
          .put("com.lorsatra.wplay.ui.gridpage.GridPageViewModel", gridPageViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.InitViewModel", initViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.LegacyDownloadMigrationViewModel", legacyDownloadMigrationViewModelProvider)
          .put("com.lorsatra.wplay.ui.library.page.LibraryPageViewModel", libraryPageViewModelProvider)
          .put("com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel", libraryTabViewModelProvider)
          .put("com.lorsatra.wplay.ui.library.LibraryViewModel", libraryViewModelProvider)
          .put("com.lorsatra.wplay.ui.list.ListDetailViewModel", listDetailViewModelProvider)
          .put("com.lorsatra.logger_view.ui.LoggerViewModel", loggerViewModelProvider)
          .put("com.lorsatra.wplay.MainViewModel", mainViewModelProvider)
          .put("com.lorsatra.wplay.notification.NotificationViewModel", partyPagePlayerViewModelProvider)
          .put("com.lorsatra.wplay.party.detail.PartyDetailViewModel", partyDetailViewModelProvider)
          .put("com.lorsatra.wplay.party.partylistpage.PartyListPageViewModel", partyListPageViewModelProvider)
          .put("com.lorsatra.wplay.party.make.PartyMakeViewModel", partyMakeViewModelProvider)
          .put("com.lorsatra.wplay.party.users.manage.PartyMemberManageViewModel", partyMemberManageViewModelProvider)
          .put("com.lorsatra.wplay.party.users.list.PartyMemberViewModel", partyMemberViewModelProvider)
          .put("com.lorsatra.wplay.party.partypage.PartyPageViewModel", partyLiveOnAirRowViewModelProvider)
          .put("com.lorsatra.wplay.party.make.reserve.PartyReserveViewModel", partyReserveStatsViewModelProvider)
          .put("com.lorsatra.wplay.party.setting.PartySettingViewModel", partySettingViewModelProvider)
          .put("com.lorsatra.wplay.party.share.PartyShareViewModel", partyShareViewModelProvider)
          .put("com.lorsatra.wplay.person.screen.PersonDetailViewModel", personDetailViewModelProvider)
          .put("com.lorsatra.wplay.ui.player.auto_next.PlayerAutoNextViewModel", playerAutoNextViewModelProvider)
          .put("com.lorsatra.wplay.ui.player.control_ui.on_screen.PlayerOnScreenControlUiViewModel", playerOnScreenControlUiViewModelProvider)
          .put("com.lorsatra.wplay.player.rating.PlayerRatingViewModel", playerRatingViewModelProvider)
          .put("com.lorsatra.wplay.party.interact.PlayerStateViewModel", playerStateViewModelProvider)
          .put("com.lorsatra.wplay.video_player.PlayerVideoViewViewModel", playerVideoViewViewModelProvider)
          .put("com.lorsatra.wplay.ui.search.preSearch.PreSearchViewModel", preSearchViewModelProvider)
          .put("com.lorsatra.wplay.ui.profileEdit.ProfileEditViewModel", profileEditViewModelProvider)
          .put("com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel", profileSelectionViewModelProvider)
          .put("com.lorsatra.tv.theater.cash.PurchaseContentViewModel", purchaseContentViewModelProvider)
          .put("com.lorsatra.wplay.rating.viewmodel.RatingViewModel", ratingViewModelProvider)
          .put("com.lorsatra.wplay.billing.RetryPaymentContentViewModel", retryPaymentContentViewModelProvider)
          .put("com.lorsatra.wplay.reward.RewardViewModel", rewardViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.SchemeViewModel", schemeViewModelProvider)
          .put("com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel", searchHistoryViewModelProvider)
          .put("com.lorsatra.wplay.ui.search.result.SearchResultViewModel", searchResultViewModelProvider)
          .put("com.lorsatra.wplay.ui.search.tab.SearchTabViewModel", searchTabViewModelProvider)
          .put("com.lorsatra.wplay.settings.profile.passcode.SetProfilePasscodeViewModel", setProfilePasscodeViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.account.SettingAccountViewModel", settingAccountViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.admin.SettingAdminViewModel", settingAdminViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.account.SettingAgeRatingViewModel", settingAgeRatingViewModelProvider)
          .put("com.lorsatra.wplay.settings.download.quality.SettingDownloadQualityViewModel", settingDownloadQualityViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.player.SettingPlayerViewModel", settingPlayerViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.account.sns.SettingSnsViewModel", settingSnsViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeViewModel", settingSubtitleSizeViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.player.subtitle.main.SettingSubtitleViewModel", settingSubtitleViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.account.info.SettingUserInfoViewModel", settingUserInfoViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.SettingViewModel", settingViewModelProvider)
          .put("com.lorsatra.wplay.player.module.dialog.episode.SiblingEpisodeViewModel", siblingEpisodeViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.SingleNavViewModel", singleNavViewModelProvider)
          .put("com.lorsatra.tv.ui.draverix.DraverixIntroViewModel", draverixIntroViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.SplashViewModel", splashViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.StreamTestViewModel", streamTestViewModelProvider)
          .put("com.lorsatra.wplay.billing.SuccessGiftContentViewModel", successGiftContentViewModelProvider)
          .put("com.lorsatra.wplay.ui.tag.TagPageViewModel", tagPageViewModelProvider)
          .put("com.lorsatra.wplay.gift.TakeGiftViewModel", takeGiftViewModelProvider)
          .put("com.lorsatra.tv.theater.grid.TheaterGridViewModel", theaterGridViewModelProvider)
          .put("com.lorsatra.theater.TheaterHomeViewModel", theaterHomeViewModelProvider)
          .put("com.lorsatra.tv.theater.TheaterHomeViewModel", theaterHomeViewModelProvider2)
          .put("com.lorsatra.theater.sales.TheaterSalesDetailViewModel", theaterSalesDetailViewModelProvider)
          .put("com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel", theaterSalesDetailViewModelProvider2)
          .put("com.lorsatra.theater.TheaterViewModel", theaterViewModelProvider)
          .put("com.lorsatra.tv.theater.TheaterViewModel", theaterViewModelProvider2)
          .put("com.lorsatra.wplay.ui.banner.TicketViewModel", ticketViewModelProvider)
          .put("com.lorsatra.wplay.ToolbarStateViewModel", toolbarStateViewModelProvider)
          .put("com.lorsatra.wplay.onboarding.viewmodel.TutorialVideoListViewModel", tutorialVideoListViewModelProvider)
          .put("com.lorsatra.wplay.onboarding.viewmodel.TutorialViewModel", tutorialViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvAccountInfoViewModel", tvAccountInfoViewModelProvider)
          .put("com.lorsatra.tv.theater.adult.TvAdultPlusConsentViewModel", tvAdultPlusConsentViewModelProvider)
          .put("com.lorsatra.tv.theater.adult.TvAdultPlusViewModel", tvAdultPlusViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvBridgeViewModel", tvBridgeViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvClientCenterViewModel", tvClientCenterViewModelProvider)
          .put("com.lorsatra.tv.ui.content.view.comment.TvContentCommentViewModel", tvContentCommentViewModelProvider)
          .put("com.lorsatra.tv.detail.viewmodel.TvContentDetailViewModel", tvContentDetailViewModelProvider)
          .put("com.lorsatra.tv.ui.content.view.evaluate.TvContentEvaluateViewModel", tvContentEvaluateViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvDetailSettingViewModel", tvDetailSettingViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvEditVirtualUserViewModel", tvEditVirtualUserViewModelProvider)
          .put("com.lorsatra.tv.episode.sale.TvEpisodeSaleViewModel", tvEpisodeSaleViewModelProvider)
          .put("com.lorsatra.tv.episode.TvEpisodeSelectViewModel", tvEpisodeSelectViewModelProvider)
          .put("com.lorsatra.wplay.tv.explore.TvExploreViewModel", tvExploreViewModelProvider)
          .put("com.lorsatra.tv.features.TvFocusItemViewModel", tvFocusItemViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvGroupMembersViewModel", tvGroupMembersViewModelProvider)
          .put("com.lorsatra.tv.features.home.TvHomeViewModel", tvHomeViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.TvInAppViewGuideViewModel", tvInAppViewGuideViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvLegacyGridViewModel", tvLegacyGridViewModelProvider)
          .put("com.lorsatra.tv.features.library.TvLibraryViewModel", tvLibraryViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvLogOutViewModel", tvLogOutViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvMainViewModel", tvMainViewModelProvider)
          .put("com.lorsatra.wplay.viewmodel.TvMobileUpgradeViewModel", tvMobileUpgradeViewModelProvider)
          .put("com.lorsatra.tv.ui.onboard.TvOnboardViewModel", tvOnboardViewModelProvider)
          .put("com.lorsatra.tv.ui.otp.TvOtpSuccessViewModel", tvOtpSuccessViewModelProvider)
          .put("com.lorsatra.tv.ui.onboard.TvOtpViewModel", tvOtpViewModelProvider)
          .put("com.lorsatra.tv.ui.passcode.TvPasscodeViewModel", tvPasscodeViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvPlayerSettingViewModel", tvPlayerSettingViewModelProvider)
          .put("com.lorsatra.tv.ui.player.viewmodel.TvPlayerViewModel", tvPlayerViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvPurchasePlansViewModel", tvPurchasePlansViewModelProvider)
          .put("com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel", tvPurchaseTicketsViewModelProvider)
          .put("com.lorsatra.wplay.tv.search.TvSearchViewModel", tvSearchViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvSettingViewModel", tvSettingViewModelProvider)
          .put("com.lorsatra.tv.features.library.TvShowAllViewModel", tvShowAllViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvTermsViewModel", tvTermsViewModelProvider)
          .put("com.lorsatra.tv.ui.setting.viewModel.TvUpgradeModalViewModel", tvUpgradeModalViewModelProvider)
          .put("com.lorsatra.wplay.reward.UserCertViewModel", userCertViewModelProvider)
          .put("com.lorsatra.wplay.rating.viewmodel.VideoListViewModel", videoListViewModelProvider)
          .put("com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingViewModel", videoQualitySettingViewModelProvider)
          .put("com.lorsatra.webtoon.viewmodel.ViewerViewModel", viewerViewModelProvider)
          .put("com.lorsatra.wplay.rating.viewmodel.WebtoonListViewModel", webtoonListViewModelProvider)
          .put("com.lorsatra.wplay.onboarding.viewmodel.WebtoonWishListViewModel", webtoonWishListViewModelProvider)
          .put("com.lorsatra.wplay.webview.WebviewViewModel", webviewViewModelProvider)
          .put("com.lorsatra.wplay.feat_quiz.intro.QuizIntroViewModel", quizIntroViewModelProvider)
          .put("com.lorsatra.wplay.feat_quiz.problem.QuizProblemViewModel", quizProblemViewModelProvider)
          .put("com.lorsatra.wplay.feat_quiz.result.QuizProblemResultViewModel", quizProblemResultViewModelProvider)
          .put("com.lorsatra.wplay.feat_quiz.score.QuizScoreViewModel", quizScoreViewModelProvider)
          .build());
    }

    /**
     * No view model here is built through an assisted factory, so the assisted map is empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One provider class serves every binding. caseId tells instances apart, so each field above
     * is a separate instance carrying its own id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl singletonComponent;

      public final ActivityRetainedComponentImpl activityComponent;

      public final ViewModelComponentImpl viewModelComponent;

      /**
       * Chosen when the provider is constructed and fixed for the provider's lifetime. Two
       * providers with the same caseId would stand for the same binding, so ids must stay distinct
       * across the fields above.
       */
      public final int caseId;

      /**
       * Holds references to the enclosing components so a provider can reach bindings from any of
       * the three scopes. The provider does not own these components. All four fields are final
       * and assigned exactly once, here.
       */
      public SwitchingProvider(AppComponentImpl singletonComponent,
          ActivityRetainedComponentImpl activityComponent,
          ViewModelComponentImpl viewModelComponent, int caseId) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.viewModelComponent = viewModelComponent;
        this.caseId = caseId;
      }

            // Creates the binding selected by caseId.
            public final T create() {
                // The fields are copied into locals once so the long argument lists below read
                // them without repeated field access. The values are the same either way.
                ActivityRetainedComponentImpl activityComponent = this.activityComponent;
                AppComponentImpl singletonComponent = this.singletonComponent;
                ViewModelComponentImpl viewModelComponent = this.viewModelComponent;
                int caseId = this.caseId;
                // Cases are grouped in rough name order, not by dependency. Some cases create
                // objects that other cases consume through a provider, for example 3 for 1, 4 and
                // 97, or 27 for 23, 30 and 31.
                switch (caseId) {
                    case 0:
                        return (T) new AdminChangeUrlViewModel(singletonComponent.devSettingsProvider.get(), AppComponentImpl.appConfigProviderOf(singletonComponent).get());
                    case 1:
                        // AdultProfileUseCase is newly built on each call. The adult plus events
                        // and theater stats controller come from providers in this same scope.
                        return (T) new AdultPlusConsentViewModel(new AdultProfileUseCase(viewModelComponent.singletonComponent.createUserRepository()), singletonComponent.hasUserCodeUseCaseProvider.get(), ViewModelComponentImpl.getAdultPlusEventsProvider2(viewModelComponent).get(), viewModelComponent.theaterStatsControllerProvider.get());
                    case 2:
                        return (T) new AdultPlusEventControllerImpl(AppComponentImpl.analyticsTrackerProviderOf(singletonComponent).get());
                    case 3:
                        // The stats controller depends on the SavedStateHandle and the activity's
                        // screen referrer. It can only be built where both components are present.
                        return (T) TheaterStatsControllerFactory.provideTheaterStatsController(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), AppComponentImpl.analyticsTrackerProviderOf(singletonComponent).get(), ActivityRetainedComponentImpl.exposureRecorder(activityComponent));
                    case 4:
                        return (T) new AdultPlusViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), ViewModelComponentImpl.getTheaterAdultPlusRowUseCase(viewModelComponent), viewModelComponent.theaterStatsControllerProvider.get());
                    case 5:
                        return (T) new BannerViewModel(AppComponentImpl.noArgSuspendFetcherProviderOf(singletonComponent).get(), AppComponentImpl.intSuspendFetcherProviderOf(singletonComponent).get(), AppComponentImpl.createBannerAnalyticsLogger(singletonComponent));
                    case 6:
                        return (T) new BillingContentViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), singletonComponent.paymentContentUseCaseProvider.get(), ViewModelComponentImpl.paymentEventSender(viewModelComponent), singletonComponent.analyticsEventSenderProvider.get());
                    case 7:
                        return (T) new BillingViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), singletonComponent.paymentContentUseCaseProvider.get(), singletonComponent.messageHelperProvider.get(), singletonComponent.connectRewardUseCaseProvider.get(), singletonComponent.disconnectRewardUseCaseProvider.get(), singletonComponent.offerwallEnabledUseCaseProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 8:
                        return (T) new QualeZoViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), AppComponentImpl.createBrowseRepository(singletonComponent));
                    case 9:
                        return (T) new BrowseViewModel(AppComponentImpl.createBrowseRepository(singletonComponent), ViewModelComponentImpl.getBrowseCellEventTrackerProvider2(viewModelComponent).get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), viewModelComponent.valdeRiaControllerProvider.get(), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.partyPasscodeProviderProvider.get(), AppComponentImpl.partyStatsHelperProviderOf(singletonComponent).get());
                    case 10:
                        return (T) BrowseEventControllerFactory.provideBrowseEventController(AppComponentImpl.analyticsTrackerProviderOf(singletonComponent).get(), ActivityRetainedComponentImpl.exposureRecorder(activityComponent));
                    case 11:
                        return (T) ValdeRiaControllerFactory.provideValdeRiaController(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), AppComponentImpl.analyticsTrackerProviderOf(singletonComponent).get());
                    case 12:
                        // The party action contract is created anew for each controller instance.
                        return (T) new PartyActionControllerImpl(ViewModelComponentImpl.partyActionContract(viewModelComponent));
                    case 13:
                        // Takes no dependencies. Every call yields a new instance.
                        return (T) new PartyPasscodeProviderImpl();
                    case 14:
                        return (T) new BuyNowViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), ViewModelComponentImpl.observeCashUseCase(viewModelComponent), singletonComponent.paymentContentUseCaseProvider.get(), ViewModelComponentImpl.paymentEventSender(viewModelComponent), ViewModelComponentImpl.getBuyNowStatsControllerProvider2(viewModelComponent).get(), singletonComponent.messageHelperProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 15:
                        return (T) BuyNowStatsControllerFactory.provideBuyNowStatsController(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), AppComponentImpl.analyticsTrackerProviderOf(singletonComponent).get());
                    case 16:
                        return (T) new CashBalanceViewModel(ViewModelComponentImpl.observeCashUseCase(viewModelComponent));
                    case 17:
                        return (T) new CategoryTagsViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new CategoryRemoteDataSourceImpl());
                    case 18:
                        return (T) new ChargingCashViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), singletonComponent.getCashProductsUseCaseProvider.get(), singletonComponent.getCashBalanceUseCaseProvider.get(), singletonComponent.purchaseRestoreUseCaseProvider.get(), new billing.CashEventController(singletonComponent.analyticsTrackerProvider.get()), singletonComponent.messageHelperProvider.get());
                    case 19:
                        // The argument list is long and positional. Reordering constructor
                        // parameters in ChatViewModel requires matching this order exactly.
                        // PartyProviderImpl and ChattingListProviderImpl are new on every call.
                        return (T) new ChatViewModel(singletonComponent.provideContextWrapper(), singletonComponent.getPartyDataUseCaseProvider.get(), AppComponentImpl.partyStatsHelperProviderOf(singletonComponent).get(), singletonComponent.connectSyncUseCaseProvider.get(), singletonComponent.observeSyncDataUseCaseProvider.get(), singletonComponent.disconnectSyncUseCaseProvider.get(), singletonComponent.requestSyncDataUseCaseProvider.get(), singletonComponent.changePartyContentUseCaseProvider.get(), new GetPartyAbleUseCase(singletonComponent.partyRepositoryProvider.get()), singletonComponent.updatePlayStatusUseCaseProvider.get(), singletonComponent.updateSeekingUseCaseProvider.get(), singletonComponent.getChatResultDataUseCaseProvider.get(), singletonComponent.getChatUserByChannelUseCaseProvider.get(), singletonComponent.sendMessageUseCaseProvider.get(), singletonComponent.muteUserUseCaseProvider.get(), singletonComponent.unmuteUserUseCaseProvider.get(), singletonComponent.freezeChatUseCaseProvider.get(), singletonComponent.unfreezeChatUseCaseProvider.get(), singletonComponent.refreshChannelUseCaseProvider.get(), singletonComponent.leaveUseCaseProvider.get(), singletonComponent.banChatUserUseCaseProvider.get(), singletonComponent.getContentTitleUseCaseProvider.get(), AppComponentImpl.createGetBuyNowContentUseCase(singletonComponent), singletonComponent.messageHelperProvider.get(), new PartyProviderImpl(), new ChattingListProviderImpl());
                    case 20:
                        // Each of the three account use cases gets its own get() on the adult
                        // account manager provider.
                        return (T) new CheckPasswordViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new CheckPasswordUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new GetAccountEmailUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new RetrievePasswordUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), singletonComponent.enterEventSenderProvider.get());
                    case 21:
                        return (T) new CheckProfilePasscodeViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new GetVirtualUserUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new GetAccountEmailUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new CheckPasscodeUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new ResetProfilePasscodeUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), singletonComponent.passcodeEventSenderProvider.get());
                    case 22:
                        return (T) new ContentDetailSubPageViewModel(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new GetContentDetailCreditsPagingFlowUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new GetContentDetailCommentsPagingFlowUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()));
                    case 23:
                        // The sort-type setter and getter use cases each wrap the same remote data
                        // source provider. They are separate instances. GetContentDetailUseCase
                        // reads singletonComponent directly while its siblings go through
                        // viewModelComponent.singletonComponent; both paths reach the app-wide
                        // component.
                        return (T) new ContentDetailViewModel(new SetSeriesEpisodeSortTypeUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new SeriesEpisodeSortTypeUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), viewModelComponent.contentDetailInfoTabFlowUseCaseProvider.get(), viewModelComponent.contentDetailTabFlowUseCaseProvider.get(), singletonComponent.submitRateUseCaseProvider.get(), ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new GetContentDetailUseCase(singletonComponent.contentRepositoryProvider.get()), new GetContentDetailMoreInformationUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new ToggleWishUseCase(viewModelComponent.singletonComponent.userActionRepositoryProvider.get()), new ToggleMehUseCase(viewModelComponent.singletonComponent.userActionRepositoryProvider.get()), singletonComponent.hasUserCodeUseCaseProvider.get(), new HasValidTicketUseCase(viewModelComponent.singletonComponent.createUserRepository()), viewModelComponent.contentDetailEventDelegateProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.downloadInteractorsProvider.get(), singletonComponent.getEventBannerUseCaseProvider.get(), viewModelComponent.contentDetailViewModel2Provider.get());
                    case 24:
                        return (T) new ContentDetailHeaderFlowUseCase(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new ContentNotificationsUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new ObserveDownloadProgressUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new ContentDetailHeaderButtonsUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new ContentGiftTooltipUseCase(new TooltipRepositoryImpl(viewModelComponent.singletonComponent.tooltipShownStoreProvider.get())));
                    case 25:
                        return (T) new GetContentDetailTabFlowUseCase(ViewModelComponentImpl.getLifecycleOwner2(viewModelComponent), new ContentEpisodesUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new CommentsVisibilityChecker(viewModelComponent.singletonComponent.createUserRepository()), new GetContentDetailCommentsPagingFlowUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new RelatedContentsUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new ObserveDownloadProgressUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()));
                    case 26:
                        return (T) ContentDetailEventDelegateFactory.provideContentDetailEventDelegate(singletonComponent.analyticsTrackerProvider.get(), viewModelComponent.valdeRiaControllerProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 27:
                        // The whole download use case graph is built here on every call. Each use
                        // case gets its own downloadRepositoryProvider.get(), and
                        // CheckDownloadableUseCase gets its own NetworkChecker over the
                        // application context. IO work is routed to the dispatcher from
                        // IoDispatcherFactory.
                        return (T) new DownloadInteractorsImpl(new StartDownloadUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get(), new CheckDownloadableUseCase(new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), viewModelComponent.singletonComponent.createUserRepository(), new app.session2.AdultVerificationChecker())), new RemoveDownloadUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new ResumeDownloadUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new RefreshDownloadLicenseUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new DownloadExceptionFactory(viewModelComponent.singletonComponent.networkExceptionFactoryProvider.get()), singletonComponent.downloadErrorHandlerProvider.get(), IoDispatcherFactory.providesIoDispatcher());
                    case 28:
                        // The dialog holder ContentDetailViewModel receives in case 23; it takes
                        // nothing, and each view model scope keeps one (the provider is
                        // double-checked).
                        return (T) new ContentDetailDialogHolder();
                    case 29:
                        return (T) new CreateSessionViewModel(viewModelComponent.savedStateHandle, new app.callback3.AutoCompleteEmailProvider(new app.repository.LoginAutoCompleteEmailRepositoryImpl(singletonComponent.emailStoreProvider.get(), singletonComponent.emailLoaderProvider.get())), singletonComponent.getOnUserUpdatedUseCase(), singletonComponent.analyticsTrackerProvider.get(), singletonComponent.sessionManagerProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 30:
                        return (T) new DownloadDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.userCodeUseCaseProvider.get(), viewModelComponent.downloadInteractorsProvider.get(), singletonComponent.libraryInteractorProvider.get(), ViewModelComponentImpl.downloadEventTracker(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 31:
                        return (T) new DownloadViewModel(viewModelComponent.downloadInteractorsProvider.get(), ViewModelComponentImpl.downloadEventTracker(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 32:
                        return (T) new EpisodeListViewModel(viewModelComponent.savedStateHandle, new EpisodeListRepository(singletonComponent.createContentRemoteDataSource()));
                    case 33:
                        return (T) new GiftHistoryViewModel(viewModelComponent.savedStateHandle, new GetGiftHistoryUseCase(viewModelComponent.singletonComponent.giftHistoryServiceProvider.get()), new GiftStatsLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 34:
                        return (T) new GridPageViewModel(new ContentRepositoryImpl(singletonComponent.contentGridApiProvider.get(), singletonComponent.cellCacheProvider.get(), singletonComponent.partyLocalDataSourceProvider.get(), singletonComponent.partyDatabaseProvider.get()), viewModelComponent.savedStateHandle, ActivityRetainedComponentImpl.searchEventLogger(activityComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 35:
                        // SessionInitializerImpl is built here and again in case 71. The two view
                        // models do not share an initializer instance.
                        return (T) new InitViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new SessionInitializerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.createUserRemoteDataSource(), singletonComponent.sessionManagerProvider.get()), new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 36:
                        return (T) new LegacyDownloadMigrationViewModel(singletonComponent.downloadRepositoryProvider.get());
                    case 37:
                        // DataLoadedViewModel is built here as a plain object over the same
                        // SavedStateHandle. It is not obtained from a ViewModel store.
                        return (T) new LibraryPageViewModel(viewModelComponent.savedStateHandle, AppComponentImpl.createNetworkErrorHandler(singletonComponent), new LibraryStatsReporter(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), new DataLoadedViewModel(viewModelComponent.savedStateHandle), singletonComponent.getSubTabListUseCaseProvider.get());
                    case 38:
                        return (T) new LibraryTabViewModel(viewModelComponent.savedStateHandle, singletonComponent.libraryInteractorProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 39:
                        return (T) new LibraryViewModel(viewModelComponent.savedStateHandle, singletonComponent.libraryInteractorProvider.get(), new LibraryStatsReporter(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), ViewModelComponentImpl.downloadEventTracker(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent), singletonComponent.userCodeUseCaseProvider.get(), new DataLoadedViewModel(viewModelComponent.savedStateHandle), singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 40:
                        return (T) new ListDetailViewModel(new app.list.detail.ListDetailEventSender2(singletonComponent.analyticsTrackerProvider.get(), singletonComponent.analyticsEventSenderProvider.get()), viewModelComponent.savedStateHandle, singletonComponent.listDetailContractProvider.get(), new ProfileDialogDelegate(viewModelComponent.savedStateHandle), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 41:
                        return (T) new LoggerViewModel(new GetLogsUseCase(viewModelComponent.singletonComponent.loggerStoreProvider.get()), new UpdateLoggerViewOffsetsUseCase(viewModelComponent.singletonComponent.loggerStoreProvider.get()), new GetLoggerViewOffsetsUseCase(viewModelComponent.singletonComponent.loggerStoreProvider.get()));
                    case 42:
                        // The argument order must match MainViewModel's constructor exactly.
                        // hasUserCodeUseCaseProvider is read twice, once for
                        // LogPendingAffiliationUseCase and once as a direct argument.
                        return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.observeUnratedContentCountUseCaseProvider.get(), new ObserveShouldRefreshGraphUseCase(viewModelComponent.singletonComponent.settingRepositoryProvider.get()), viewModelComponent.savedStateHandle, singletonComponent.stringBooleanCallbackProvider.get(), singletonComponent.refreshUnratedCountUseCaseProvider.get(), singletonComponent.analyticsTrackerProvider.get(), singletonComponent.getRelationBannerUseCaseProvider.get(), singletonComponent.getWelcomeDisplayAdsUseCaseProvider.get(), AppComponentImpl.createGetContentTypeUseCase(singletonComponent), singletonComponent.disableAdForPeriodUseCaseProvider.get(), new app.tracking.StatsEventSender(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), new IsNeedNotificationPermissionUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), singletonComponent.shouldShowWebtoonUseCaseProvider.get(), new GetDownloadQualityUseCase(viewModelComponent.singletonComponent.playerPreferencesProvider.get()), new LogPendingAffiliationUseCase(viewModelComponent.singletonComponent.pendingTrackerProvider.get(), viewModelComponent.singletonComponent.hasUserCodeUseCaseProvider.get()), singletonComponent.sessionManagerProvider.get(), new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), singletonComponent.connectRewardUseCaseProvider.get(), singletonComponent.disconnectRewardUseCaseProvider.get(), singletonComponent.offerwallEnabledUseCaseProvider.get(), singletonComponent.hasUserCodeUseCaseProvider.get(), new HasValidTicketUseCase(viewModelComponent.singletonComponent.createUserRepository()), singletonComponent.restoreFailedPurchaseUseCaseProvider.get());
                    case 43:
                        // createNotificationRepository is called once per use case, so the notice
                        // reader and the read marker each get their own repository object.
                        return (T) new NotificationViewModel(viewModelComponent.savedStateHandle, new NoticesUseCase(AppComponentImpl.createNotificationCacheHandler(viewModelComponent.singletonComponent)), new ReadNotificationUseCase(AppComponentImpl.createNotificationCacheHandler(viewModelComponent.singletonComponent)), new NotificationEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 44:
                        return (T) new PartyDetailViewModel(viewModelComponent.savedStateHandle, new GetPartyDetailUseCase(viewModelComponent.singletonComponent.partyRepositoryProvider.get()), new GetPartyStatusFlowUseCase(viewModelComponent.singletonComponent.partyRepositoryProvider.get()), singletonComponent.userCodeUseCaseProvider.get(), singletonComponent.getShareAssetPartyDataUseCaseProvider.get(), new GetPartyStartStatusUseCase(), new CancelPartyReservationUseCase(viewModelComponent.singletonComponent.partyRepositoryProvider.get()), new RemovePartyCellUseCase(viewModelComponent.singletonComponent.partyRepositoryProvider.get()), viewModelComponent.partyDetailEventControllerFactoryProvider.get(), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.partyPasscodeProviderProvider.get(), singletonComponent.partyStatsHelperProvider.get());
                    case 45:
                        // The factory receives this SwitchingProvider, not the component. Whatever
                        // it builds reaches dependencies through the fields held here. The same
                        // applies in cases 47 and 54.
                        return (T) new PartyDetailEventControllerFactoryImpl(this);
                    case 46:
                        return (T) new PartyListPageViewModel(singletonComponent.getPartyListStreamUseCaseProvider.get(), singletonComponent.userCodeUseCaseProvider.get(), viewModelComponent.savedStateHandle, new GetPartyStartStatusUseCase(), viewModelComponent.partyPageEventControllerFactoryProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.partyPasscodeProviderProvider.get(), singletonComponent.partyStatsHelperProvider.get());
                    case 47:
                        return (T) new PartyPageEventControllerFactoryImpl(this);
                    case 48:
                        return (T) new PartyMakeViewModel(viewModelComponent.savedStateHandle, singletonComponent.makePartyUseCaseProvider.get(), singletonComponent.reservePartyUseCaseProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), singletonComponent.getPartyRecommendedTitleUseCaseProvider.get(), singletonComponent.partyStatsHelperProvider.get());
                    case 49:
                        // No dependencies. The same holds for cases 49, 59, 62 and 89, which
                        // construct with only fresh local objects or nothing at all.
                        return (T) new PartyMemberManageViewModel();
                    case 50:
                        return (T) new PartyMemberViewModel(viewModelComponent.getPagedMemberListUseCaseProvider.get(), viewModelComponent.savedStateHandle);
                    case 51:
                        // The member list source comes from a module factory over the app-wide
                        // party member repository. PartyMemberViewModel in case 50 consumes it
                        // through getPagedMemberListUseCaseProvider.
                        return (T) GetPartyMemberListFactory.provideGetPartyMemberList(singletonComponent.chatRepositoryProvider.get());
                    case 52:
                        return (T) new PartyPageViewModel(singletonComponent.userCodeUseCaseProvider.get(), singletonComponent.getPartyPageDataUseCaseProvider.get(), new GetPartyStartStatusUseCase(), viewModelComponent.partyPageEventControllerFactoryProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.savedStateHandle, viewModelComponent.partyPasscodeProviderProvider.get(), singletonComponent.partyStatsHelperProvider.get());
                    case 53:
                        // The date and time helper use cases take no arguments and are fresh per
                        // view model. LoadingController is also new here and in case 56, so those
                        // screens do not share loading state.
                        return (T) new PartyReserveViewModel(viewModelComponent.savedStateHandle, new LoadingController(), new GetPlayingEpisodeTargetDataUseCase(viewModelComponent.singletonComponent.partyRepositoryProvider.get()), new GetPartyDateListUseCase(), new GetNextRoundedTimeUseCase(), new PartyDateUseCase(), new IsTimeAfterNowUseCase(), new IsTimeAfterThirtyMinutesFromNowUseCase(), viewModelComponent.partyReserveEventControllerFactoryProvider.get());
                    case 54:
                        return (T) new PartyReserveEventControllerFactoryImpl(this);
                    case 55:
                        return (T) new PartySettingViewModel(viewModelComponent.savedStateHandle, singletonComponent.updatePlayControlUseCaseProvider.get());
                    case 56:
                        return (T) new PartyShareViewModel(viewModelComponent.savedStateHandle, new LoadingController(), singletonComponent.getShareAssetPartyDataUseCaseProvider.get(), new UserNameUseCase(viewModelComponent.singletonComponent.createUserRepository()));
                    case 57:
                        return (T) new PersonDetailViewModel(viewModelComponent.savedStateHandle, new PersonDataSource(new app.remote.source.PersonPageRemoteDataSourceImpl(singletonComponent.personPageServiceProvider.get())), viewModelComponent.personPageEventHandlerProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 58:
                        // The only case that passes activityModule to its factory.
                        return (T) PersonPageEventControllerFactory.providePersonPageEventController(viewModelComponent.activityModule, viewModelComponent.savedStateHandle, singletonComponent.analyticsTrackerProvider.get());
                    case 59:
                        return (T) new PlayerAutoNextViewModel();
                    case 60:
                        return (T) new PlayerOnScreenControlUiViewModel(new SkipPositionFinder());
                    case 61:
                        return (T) new PlayerRatingViewModel(viewModelComponent.savedStateHandle, singletonComponent.getRateUseCaseProvider.get(), singletonComponent.submitRateUseCaseProvider.get());
                    case 62:
                        return (T) new PlayerStateViewModel();
                    case 63:
                        return (T) new PlayerVideoViewViewModel(AppComponentImpl.createCheckUseCase(singletonComponent));
                    case 64:
                        return (T) new PreSearchViewModel(ActivityRetainedComponentImpl.searchEventLogger(activityComponent), singletonComponent.searchContentRepository(), ActivityRetainedComponentImpl.exposureRecorder(activityComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 65:
                        return (T) new ProfileEditViewModel(viewModelComponent.savedStateHandle, new RemoveUserDownloadContentsUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), ViewModelComponentImpl.checkUserHasPasscodeUseCase(viewModelComponent), new GetUserAgeRatingUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new IsCurrentUserUseCase(viewModelComponent.singletonComponent.createUserRepository()), new AddGroupUserUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new EditGroupUserUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new DeleteGroupUserUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get()), new ProfileEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 66:
                        return (T) new ProfileSelectionViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.checkUserHasPasscodeUseCase(viewModelComponent), new GetGroupMembersUseCaseImpl(), new CheckGroupAddableUseCaseImpl(), new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), new PrideVelUseCaseImpl(), new StatsProfileEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 67:
                        return (T) new PurchaseContentViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.observeCashUseCase(viewModelComponent), singletonComponent.getSalesDetailUseCaseProvider.get(), singletonComponent.paymentContentUseCaseProvider.get(), singletonComponent.messageHelperProvider.get(), new app.billing.PaymentContentEventController(singletonComponent.analyticsTrackerProvider.get()), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 68:
                        return (T) new RatingViewModel(singletonComponent.getUserActionsCountsUseCaseProvider.get(), singletonComponent.ratingStatsControllerProvider.get(), singletonComponent.observeSupportedDomainUseCaseProvider.get(), singletonComponent.observeUnratedContentCountUseCaseProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 69:
                        return (T) new RetryPaymentContentViewModel(viewModelComponent.savedStateHandle, singletonComponent.paymentContentUseCaseProvider.get(), ViewModelComponentImpl.paymentEventSender(viewModelComponent));
                    case 70:
                        return (T) new RewardViewModel(viewModelComponent.savedStateHandle, new RewardStatsReporter(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 71:
                        return (T) new SchemeViewModel(new SessionInitializerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.createUserRemoteDataSource(), singletonComponent.sessionManagerProvider.get()), new ReadNotificationWithPressIdUseCase(AppComponentImpl.createNotificationCacheHandler(viewModelComponent.singletonComponent)), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
                    case 72:
                        return (T) new SearchHistoryViewModel(ActivityRetainedComponentImpl.searchEventLogger(activityComponent), singletonComponent.searchContentRepository(), viewModelComponent.savedStateHandle, AppComponentImpl.createNetworkErrorHandler(singletonComponent), singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 73:
                        return (T) new SearchResultViewModel(ActivityRetainedComponentImpl.searchEventLogger(activityComponent), viewModelComponent.savedStateHandle, singletonComponent.searchContentRepository(), ActivityRetainedComponentImpl.exposureRecorder(activityComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.partyPasscodeProviderProvider.get(), singletonComponent.partyStatsHelperProvider.get());
                    case 74:
                        return (T) new SearchTabViewModel(viewModelComponent.savedStateHandle);
                    case 75:
                        return (T) new SetProfilePasscodeViewModel(singletonComponent.userAccountServiceProvider.get());
                    case 76:
                        return (T) new SettingAccountViewModel(new SettingAccountContractImpl(singletonComponent.userSessionProvider.get()), new AccountStatsTracker(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), singletonComponent.groupMembersHolderProvider.get(), new SettingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)));
                    case 77:
                        return (T) new SettingAdminViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.settingAdminContractProvider.get(), singletonComponent.deleteAllAdsUseCaseProvider.get());
                    case 78:
                        return (T) new SettingAgeRatingViewModel(new RefreshGraphUseCase(viewModelComponent.singletonComponent.settingRepositoryProvider.get()));
                    case 79:
                        return (T) new SettingDownloadQualityViewModel(new SetDownloadQualityUseCase(viewModelComponent.singletonComponent.playerPreferencesProvider.get()), new ObserveDownloadQualityUseCase(viewModelComponent.singletonComponent.playerPreferencesProvider.get()));
                    case 80:
                        return (T) new SettingPlayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.settingPlayerActionsProvider.get());
                    case 81:
                        return (T) new SettingSnsViewModel(new SettingSnsUseCases(viewModelComponent.singletonComponent.provideContextWrapper()));
                    case 82:
                        return (T) new SettingSubtitleSizeViewModel(singletonComponent.subtitleSizeSettingStoreProvider.get());
                    case 83:
                        return (T) new SettingSubtitleViewModel(singletonComponent.subtitleSizeSettingStoreProvider.get());
                    case 84:
                        return (T) new SettingUserInfoViewModel(new RemoveIncompleteDownloadsUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get(), viewModelComponent.singletonComponent.createUserRepository()), singletonComponent.settingAccountInfoUseCaseProvider.get());
                    case 85:
                        // The argument order must match SettingViewModel exactly. userRepository()
                        // is called several times on the app-wide component. Whether those calls
                        // return one object depends on that method.
                        return (T) new SettingViewModel(ViewModelComponentImpl.observeCashUseCase(viewModelComponent), viewModelComponent.passcodeProviderProvider.get(), new SettingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), ViewModelComponentImpl.checkUserHasPasscodeUseCase(viewModelComponent), new StatsProfileEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), singletonComponent.getCashBalanceUseCaseProvider.get(), new ShowTheaterCheckUseCase(viewModelComponent.singletonComponent.shouldShowTheaterUseCaseProvider.get()), new RemoveIncompleteDownloadsUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get(), viewModelComponent.singletonComponent.createUserRepository()), new SettingEventSender(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), singletonComponent.refreshCashUseCaseProvider.get(), new IsAdminUseCase(viewModelComponent.singletonComponent.settingRepositoryProvider.get()), new SettingLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.voidActionProvider.get()), singletonComponent.createUserRepository(), singletonComponent.groupMembersHolderProvider.get());
                    case 86:
                        // Fresh instance on every call. This is the admin PasscodeProviderImpl,
                        // distinct from the party one in case 13.
                        return (T) new PasscodeProviderImpl();
                    case 87:
                        return (T) new SiblingEpisodeViewModel(viewModelComponent.savedStateHandle, new ContentEpisodesUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new EpisodeIdsUseCase(viewModelComponent.singletonComponent.contentRepositoryProvider.get()), new HasValidTicketUseCase(viewModelComponent.singletonComponent.createUserRepository()));
                    case 88:
                        return (T) new SingleNavViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.savedStateHandle, singletonComponent.stringBooleanCallbackProvider.get(), singletonComponent.sessionManagerProvider.get(), singletonComponent.restoreFailedPurchaseUseCaseProvider.get());
                    case 89:
                        return (T) new DraverixIntroViewModel(new DraverixIntroUseCaseImpl(), new GetWallPaperUseCaseImpl());
                    case 90:
                        return (T) new SplashViewModel(singletonComponent.getSplashAdsListUseCaseProvider.get(), singletonComponent.deviceRepositoryProvider.get(), viewModelComponent.valdeRiaControllerProvider.get());
                    case 91:
                        return (T) new StreamTestViewModel(new GetStreamTestListUseCase(viewModelComponent.singletonComponent.playbackRepositoryProvider.get()), new SetStreamTestUseCase(viewModelComponent.singletonComponent.devSettingsProvider.get()), new ResetStreamTestUseCase(viewModelComponent.singletonComponent.devSettingsProvider.get()));
                    case 92:
                        return (T) new SuccessGiftContentViewModel(new GiftEventSender(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 93:
                        return (T) new TagPageViewModel(ActivityRetainedComponentImpl.searchEventLogger(activityComponent), singletonComponent.tagPageApiProvider.get(), viewModelComponent.savedStateHandle, AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.tagPageArgumentsProvider.get());
                    case 94:
                        // The tag page arguments are derived from the SavedStateHandle of the
                        // scope that requested them.
                        return (T) TagPageArgsFactory.provideTagPageArgs(viewModelComponent.savedStateHandle);
                    case 95:
                        return (T) new TakeGiftViewModel(singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 96:
                        return (T) new TheaterGridViewModel(singletonComponent.theaterContentRepositoryProvider.get(), singletonComponent.theaterEventTrackerProvider.get());
                    case 97:
                        return (T) new TheaterHomeViewModel(viewModelComponent.savedStateHandle, new GetTheaterFilterUseCase(viewModelComponent.singletonComponent.theaterRepositoryProvider.get()), new DisableAdultPlusUseCase(viewModelComponent.singletonComponent.theaterRepositoryProvider.get()), viewModelComponent.theaterStatsControllerProvider.get());
                    case 98:
                        // Fully qualified because another TheaterHomeViewModel, imported above, is
                        // built in case 97. Both share DisableAdultPlusUseCase over the same
                        // theater repository provider.
                        return (T) new com.lorsatra.tv.theater.TheaterHomeViewModel(new GetTvTheaterTabsUseCase(viewModelComponent.singletonComponent.theaterContentRepositoryProvider.get()), new DisableAdultPlusUseCase(viewModelComponent.singletonComponent.theaterRepositoryProvider.get()), viewModelComponent.savedStateHandle, singletonComponent.theaterEventTrackerProvider.get());
                    case 99:
                        return (T) new TheaterSalesDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.getSalesBundleInfoUseCaseProvider.get(), singletonComponent.getSalesContentsUseCaseProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), ViewModelComponentImpl.paymentEventSender(viewModelComponent));
                    default:
                        // Reached only when caseId is outside 0 to 99. The bad id is carried in
                        // the error.
                        throw new AssertionError(caseId);
                }
            }

            @Override
            public T get() {
                int providerId = caseId;
                // Java integer division truncates toward zero. For example, 135 / 100 = 1, 99 /
                // 100 = 0, 153 / 100 = 1 and 200 / 100 = 2. A negative id such as -5 also gives 0,
                // so it goes to getForLowerIds() and not to the error below.
                int hundreds = providerId / 100;
                // Ids 100 to 157 are built here; lower ids go to getForLowerIds().
                if (hundreds != 0) {
                    // Only the 100 to 199 band is handled in this method. An id of 200 or more
                    // fails immediately with the id in the message, before any dependency is
                    // fetched.
                    if (hundreds != 1) {
                        throw new AssertionError(providerId);
                    }
                    // Local copies used by every case, so each branch reads scope state and
                    // app-wide state the same way.
                    ViewModelComponentImpl viewModelComponent = this.viewModelComponent;
                    AppComponentImpl singleton = singletonComponent;
                    Object instance;
                    // Ids 158 to 199 pass the band check but match no case, and fall to the
                    // default below.
                    switch (providerId) {
                        case 100:
                            {
                                // This view model receives the scope's saved state, so values
                                // restored there are visible to it on creation.
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.cash.usecase.GetSalesBundleInfoUseCase getSalesBundleInfoUseCase = singleton.getSalesBundleInfoUseCaseProvider.get();
                                app.cash.usecase.GetSalesContentsUseCase getSalesContentsUseCase = singleton.getSalesContentsUseCaseProvider.get();
                                // The cell tracker is obtained through a static helper on
                                // ViewModelCImpl rather than a provider field, so its lifetime is
                                // decided by that helper.
                                app.billing.PaymentContentEventController cellEventTracker = new app.billing.PaymentContentEventController(singleton.analyticsTrackerProvider.get());
                                instance = new com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel(savedStateHandle, getSalesBundleInfoUseCase, getSalesContentsUseCase, cellEventTracker);
                                break;
                            }
                        case 101:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.theater.data.TheaterRepository theaterRepository = viewModelComponent.singletonComponent.theaterRepositoryProvider.get();
                                // The rows use case is built here on every call, wrapping the
                                // theater repository returned by the provider.
                                app.theater.usecase.GetTheaterRowsUseCase getTheaterRowsUseCase = new app.theater.usecase.GetTheaterRowsUseCase(theaterRepository);
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.createNetworkErrorHandler(singleton);
                                // The party manager, action controller, event tracker and passcode
                                // provider are held by this scope's own provider fields. The sales
                                // view model above reaches its collaborators through app-wide
                                // providers instead.
                                CellEventTracker partyManager = viewModelComponent.theaterCellEventTrackerProvider.get();
                                PartyActionController controller = viewModelComponent.partyActionControllerProvider.get();
                                app.valderia.AdEventSender partyEventTracker = viewModelComponent.valdeRiaControllerProvider.get();
                                ads.usecase.GetEventBannerUseCase getEventBannerUseCase = singleton.getEventBannerUseCaseProvider.get();
                                PartyPasscodeProvider provider = viewModelComponent.partyPasscodeProviderProvider.get();
                                PartyStatsHelper helper = singleton.partyStatsHelperProvider.get();
                                // The argument order must match the TheaterViewModel constructor.
                                // Several parameters are distinct types, so a mismatch fails to
                                // compile rather than silently swapping values.
                                instance = new TheaterViewModel(savedStateHandle, getTheaterRowsUseCase, networkErrorHandler, partyManager, controller, partyEventTracker, getEventBannerUseCase, provider, helper);
                                break;
                            }
                        case 102:
                            {
                                app.theater.data.TheaterContentRepository theaterContentRepository = singleton.theaterContentRepositoryProvider.get();
                                app.theater2.TheaterEventTracker theaterEventTracker = singleton.theaterEventTrackerProvider.get();
                                // This is a different TheaterViewModel class from the one built
                                // for id 101. The fully qualified name separates the two, and it
                                // must stay qualified as long as both are imported or referenced
                                // in this file.
                                instance = new com.lorsatra.tv.theater.TheaterViewModel(theaterContentRepository, theaterEventTracker);
                                break;
                            }
                        case 103:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.fetch.SkipRelationBannerUseCase skipRelationBannerUseCase = singleton.skipRelationBannerUseCaseProvider.get();
                                app.analytics.AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
                                instance = new TicketViewModel(savedStateHandle, skipRelationBannerUseCase, analyticsTracker);
                                break;
                            }
                        case 104:
                            {
                                data.notification.NotificationRepositoryImpl notificationDataSource = AppComponentImpl.createNotificationCacheHandler(viewModelComponent.singletonComponent);
                                // The notification data source comes from a static helper on
                                // AppComponentImpl and is wrapped in a new use case each time.
                                app.notice.UnseenNotificationUseCase unseenNotificationUseCase = new app.notice.UnseenNotificationUseCase(notificationDataSource);
                                app.user.UserRepository userRepository = singleton.createUserRepository();
                                instance = new ToolbarStateViewModel(unseenNotificationUseCase, userRepository);
                                break;
                            }
                        case 105:
                            {
                                app.usecase2.GetVideoRatingPagingUseCase getVideoRatingPagingUseCase = viewModelComponent.getVideoRatingPagingUseCaseProvider.get();
                                app.usecase2.RateUseCase rateUseCase = singleton.rateUseCaseProvider.get();
                                instance = new TutorialVideoListViewModel(getVideoRatingPagingUseCase, rateUseCase);
                                break;
                            }
                        case 106:
                            // Returns a paging-data use case rather than a view model. It is made
                            // by the module factory from pagingUseCaseModule and the rating
                            // repository, and ids 145, 149, 150 and 152 follow the same shape.
                            instance = app.usecase.GetVideoRatingPagingDataUseCaseFactory.provideGetVideoRatingPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.contentListRepositoryProvider.get());
                            break;
                        case 107:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.usecase2.GetUserActionsCountsUseCase getUserActionsCountsUseCase = singleton.getUserActionsCountsUseCaseProvider.get();
                                app.usecase2.CompleteTutorialUseCase completeTutorialUseCase = singleton.completeTutorialUseCaseProvider.get();
                                app.detail.callback.DetailActionCallbacks onboardingStatsController = singleton.onboardingStatsControllerProvider.get();
                                instance = new TutorialViewModel(savedStateHandle, getUserActionsCountsUseCase, completeTutorialUseCase, onboardingStatsController);
                                break;
                            }
                        case 108:
                            {
                                // ProfileInfoProvider takes no arguments. The ticket info and QR
                                // code providers and the watch-next cleanup each get the
                                // application context, which is fetched separately for each one.
                                app.playback.settings.ProfileInfoProvider profileInfoProvider = new app.playback.settings.ProfileInfoProvider();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.playback.settings.TicketInfoProviderImpl ticketInfoProvider = new app.playback.settings.TicketInfoProviderImpl(context);
                                Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.playback.settings.QrCodeProviderImpl qrCodeProvider = new app.playback.settings.QrCodeProviderImpl(context1);
                                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule);
                                watchnext.ClearWatchNextProgramsUseCase clearWatchNextProgramsUseCase = new watchnext.ClearWatchNextProgramsUseCase(context2);
                                instance = new TvAccountInfoViewModel(profileInfoProvider, ticketInfoProvider, qrCodeProvider, clearWatchNextProgramsUseCase);
                                break;
                            }
                        case 109:
                            {
                                app.callback4.HasUserCodeUseCase hasUserCodeUseCase = singleton.hasUserCodeUseCaseProvider.get();
                                adult.plus.events.AdultPlusEvents adultPlusEvents = viewModelComponent.adultPlusEventsProvider.get();
                                app.user.UserRepository userRepository = viewModelComponent.singletonComponent.createUserRepository();
                                // The adult-profile use case is built here around the user repository,
                                // while the logged-in use case and the adult-plus events come
                                // from providers.
                                app.callback4.AdultProfileUseCase adultProfileUseCase = new app.callback4.AdultProfileUseCase(userRepository);
                                instance = new TvAdultPlusConsentViewModel(hasUserCodeUseCase, adultPlusEvents, adultProfileUseCase);
                                break;
                            }
                        case 110:
                            {
                                // Two theater repository gets and one content repository get each
                                // feed a separately constructed use case. Every use case is new
                                // per call, even if the provider returns a shared repository.
                                app.theater.data.TheaterRepository theaterRepository = viewModelComponent.singletonComponent.theaterRepositoryProvider.get();
                                app.theater.usecase.GetTvTheaterAdultPlusRowUseCase getTvTheaterAdultPlusRowUseCase = new app.theater.usecase.GetTvTheaterAdultPlusRowUseCase(theaterRepository);
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                app.theater.data.TheaterContentRepository theaterContentRepository = component.theaterContentRepositoryProvider.get();
                                app.theater.usecase.ShouldRefreshTheaterUseCase shouldRefreshTheaterUseCase = new app.theater.usecase.ShouldRefreshTheaterUseCase(theaterContentRepository);
                                app.theater2.TheaterEventTracker theaterEventTracker = singleton.theaterEventTrackerProvider.get();
                                app.theater.data.TheaterRepository theaterRepository2 = component.theaterRepositoryProvider.get();
                                app.theater.usecase.GetTheaterAdultPlusCellsUseCase getTheaterAdultPlusCellsUseCase = new app.theater.usecase.GetTheaterAdultPlusCellsUseCase(theaterRepository2);
                                instance = new TvAdultPlusViewModel(getTvTheaterAdultPlusRowUseCase, shouldRefreshTheaterUseCase, theaterEventTracker, getTheaterAdultPlusCellsUseCase);
                                break;
                            }
                        case 111:
                            {
                                app.onboard.usecase.GetUserSessionUseCaseImpl getUserSessionUseCase = new app.onboard.usecase.GetUserSessionUseCaseImpl();
                                instance = new TvBridgeViewModel(getUserSessionUseCase);
                                break;
                            }
                        case 112:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.playback.settings.DeviceInfoProvider deviceInfoProvider = new app.playback.settings.DeviceInfoProvider(context, singleton.appConfigProvider.get());
                                // The QR code provider takes its context from singleton.context(),
                                // whereas the device info provider above uses the context module
                                // factory.
                                Context context1 = singleton.provideContextWrapper();
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                app.playback.settings.QrCodeProviderImpl qrCodeProvider = new app.playback.settings.QrCodeProviderImpl(context1);
                                app.download4.PrefStore prefStore = singleton.prefStoreProvider.get();
                                download.PlaybackRepository playbackRepository = viewModelComponent.singletonComponent.playbackRepositoryProvider.get();
                                app.player.usecase2.GetStreamTestListUseCase getStreamTestListUseCase = new app.player.usecase2.GetStreamTestListUseCase(playbackRepository);
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                // Each of the three stream-test use cases is given its own
                                // DevSettings get, so each holds what the provider returns at that
                                // moment.
                                app.devsettings.domain.DevSettings devSettings = component.devSettingsProvider.get();
                                app.admin.usecase.SetStreamTestUseCase setStreamTestUseCase = new app.admin.usecase.SetStreamTestUseCase(devSettings);
                                app.devsettings.domain.DevSettings devSettings2 = component.devSettingsProvider.get();
                                app.admin.usecase.ResetStreamTestUseCase resetStreamTestUseCase = new app.admin.usecase.ResetStreamTestUseCase(devSettings2);
                                app.devsettings.domain.DevSettings devSettings3 = component.devSettingsProvider.get();
                                app.admin.usecase.GetStreamTestTitleUseCase getStreamTestTitleUseCase = new app.admin.usecase.GetStreamTestTitleUseCase(devSettings3);
                                instance = new TvClientCenterViewModel(qrCodeProvider, deviceInfoProvider, prefStore, getStreamTestListUseCase, setStreamTestUseCase, resetStreamTestUseCase, getStreamTestTitleUseCase);
                                break;
                            }
                        case 113:
                            {
                                // Both collaborators are constructed with no arguments, so this
                                // view model depends on nothing from either component.
                                app.content.usecase.GetContentCommentsUseCase getContentCommentsUseCase = new app.content.usecase.GetContentCommentsUseCase();
                                app.tv.comment2.CommentMapper commentEventSender = new app.tv.comment2.CommentMapper();
                                instance = new TvContentCommentViewModel(getContentCommentsUseCase, commentEventSender);
                                break;
                            }
                        case 114:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.content.api.ContentRepository contentRepository = singleton.contentRepositoryProvider.get();
                                app.usecase2.GetContentDetailUseCase getContentDetailUseCase = new app.usecase2.GetContentDetailUseCase(contentRepository);
                                // The detail use case is wrapped twice: a GetContentDetailUseCase
                                // over the repository, then the TV-specific use case over that
                                // one.
                                app.usecase2.GetTvContentDetailUseCase getTvContentDetailUseCase = new app.usecase2.GetTvContentDetailUseCase(getContentDetailUseCase);
                                app.usecase2.WishUseCase wishUseCase = singleton.wishUseCaseProvider.get();
                                app.usecase2.CancelWishUseCase cancelWishUseCase = singleton.cancelWishUseCaseProvider.get();
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                app.theater.data.TheaterContentRepository theaterContentRepository = component.theaterContentRepositoryProvider.get();
                                app.theater.usecase.PurchasedContentUseCase purchasedContentUseCase = new app.theater.usecase.PurchasedContentUseCase(theaterContentRepository);
                                app.content.api.ContentRepository contentRepository2 = component.contentRepositoryProvider.get();
                                app.usecase2.GetTvRelatedContentsUseCase getTvRelatedContentsUseCase = new app.usecase2.GetTvRelatedContentsUseCase(contentRepository2);
                                app.content.api.ContentRepository contentRepository3 = component.contentRepositoryProvider.get();
                                content.usecase.ContentNotificationsUseCase contentNotificationsUseCase = new content.usecase.ContentNotificationsUseCase(contentRepository3);
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                // These three values feed ContentDetailActionDelegate, which is
                                // built here per view model rather than fetched from a provider.
                                app.callback4.HasUserCodeUseCase hasUserCodeUseCase = component.hasUserCodeUseCaseProvider.get();
                                app.user.UserRepository userRepository = component.createUserRepository();
                                app.callback4.HasValidTicketUseCase hasValidTicketUseCase = new app.callback4.HasValidTicketUseCase(userRepository);
                                com.lorsatra.tv.detail.viewmodel.ContentDetailActionDelegate contentDetailActionDelegate = new com.lorsatra.tv.detail.viewmodel.ContentDetailActionDelegate(context,
                                        hasUserCodeUseCase, hasValidTicketUseCase);
                                // The network error handler comes from a static helper that takes
                                // the component. The same helper is used for ids 101, 118, 123 and
                                // 126.
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.createNetworkErrorHandler(singleton);
                                app.analytics2.AnalyticsEventSender analyticsEventSender = singleton.analyticsEventSenderProvider.get();
                                stats2.ContentDetailEventController contentDetailEventController = singleton.contentDetailEventControllerProvider.get();
                                instance = new TvContentDetailViewModel(savedStateHandle, getTvContentDetailUseCase, wishUseCase, cancelWishUseCase, purchasedContentUseCase, getTvRelatedContentsUseCase, contentNotificationsUseCase, contentDetailActionDelegate, networkErrorHandler, analyticsEventSender, contentDetailEventController);
                                break;
                            }
                        case 115:
                            {
                                app.content.usecase.UpdateContentRatingUseCase updateContentRatingUseCase = new app.content.usecase.UpdateContentRatingUseCase();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule);
                                app.content.api.UserActionRepository userActionRepository = viewModelComponent.singletonComponent.userActionRepositoryProvider.get();
                                app.usecase2.GetUserActionUseCase getUserActionUseCase = new app.usecase2.GetUserActionUseCase(userActionRepository);
                                // The evaluate mapper needs both the application context and a
                                // user-action use case. Both are resolved inside this case, so the
                                // mapper is never shared between view models.
                                tv.content.season.TvAnotherSeasonMapper evaluateUiMapper = new tv.content.season.TvAnotherSeasonMapper(context, getUserActionUseCase);
                                app.content.usecase.RatingAnalyticsTracker ratingAnalyticsTracker = new app.content.usecase.RatingAnalyticsTracker();
                                instance = new TvContentEvaluateViewModel(updateContentRatingUseCase, evaluateUiMapper, ratingAnalyticsTracker);
                                break;
                            }
                        case 116:
                            // This view model has no constructor dependencies.
                            instance = new TvDetailSettingViewModel();
                            break;
                        case 117:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                app.user2.UserAccountService userAccountService = component.userAccountServiceProvider.get();
                                app.callback4.EditGroupUserUseCase updateVirtualUserUseCase = new app.callback4.EditGroupUserUseCase(userAccountService);
                                // The age-rating use case comes from a static helper on
                                // ViewModelCImpl, unlike the virtual-user use cases built inline
                                // next to it.
                                app.groupmember.usecase.GetUserAgeRatingUseCase getUserAgeRatingUseCase = new app.groupmember.usecase.GetUserAgeRatingUseCase(viewModelComponent.singletonComponent.userAccountServiceProvider.get());
                                app.user2.UserAccountService userAccountService2 = component.userAccountServiceProvider.get();
                                app.callback4.DeleteGroupUserUseCase deleteVirtualUserUseCase = new app.callback4.DeleteGroupUserUseCase(userAccountService2);
                                instance = new TvEditVirtualUserViewModel(savedStateHandle, updateVirtualUserUseCase, getUserAgeRatingUseCase, deleteVirtualUserUseCase);
                                break;
                            }
                        case 118:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.content.usecase.GetEpisodeCodesUseCase getEpisodeCodesUseCase = new app.content.usecase.GetEpisodeCodesUseCase();
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                app.content.api.ContentRepository contentRepository = component.contentRepositoryProvider.get();
                                app.usecase2.GetSeasonInfoUseCase getSeasonInfoUseCase = new app.usecase2.GetSeasonInfoUseCase(contentRepository);
                                app.content.api.ContentRepository contentRepository2 = component.contentRepositoryProvider.get();
                                content.usecase.ContentEpisodesUseCase contentEpisodesUseCase = new content.usecase.ContentEpisodesUseCase(contentRepository2);
                                // The sale event sink comes from an app-wide provider, so sale
                                // events from every episode-sale view model reach that provider's
                                // instance.
                                app.injection.tvepisodesale.SaleEventSink saleEventSink = singleton.saleEventSinkProvider.get();
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.createNetworkErrorHandler(singleton);
                                instance = new TvEpisodeSaleViewModel(savedStateHandle, getEpisodeCodesUseCase, getSeasonInfoUseCase, contentEpisodesUseCase, saleEventSink, networkErrorHandler);
                                break;
                            }
                        case 119:
                            {
                                app.content.usecase.GetEpisodeCodesUseCase getEpisodeCodesUseCase = new app.content.usecase.GetEpisodeCodesUseCase();
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                remote.content.source.ContentRemoteDataSource contentRemoteDataSource = component.createContentRemoteDataSource();
                                // The pager chain is built per call: remote data source, then
                                // EpisodePagerRepository, then EpisodeDetailPager.
                                app.dispatch.EpisodePagerRepository episodePagerRepository = new app.dispatch.EpisodePagerRepository(contentRemoteDataSource);
                                app.episode.pager.EpisodeDetailPager episodeDetailPager = new app.episode.pager.EpisodeDetailPager(episodePagerRepository);
                                AppComponentImpl sameComponent = viewModelComponent.singletonComponent;
                                app.content.api.ContentRepository contentRepository = sameComponent.contentRepositoryProvider.get();
                                content.usecase.SeriesEpisodeSortTypeUseCase seriesEpisodeSortTypeUseCase = new content.usecase.SeriesEpisodeSortTypeUseCase(contentRepository);
                                app.content.api.ContentRepository contentRepository2 = sameComponent.contentRepositoryProvider.get();
                                content.usecase.SetSeriesEpisodeSortTypeUseCase setSeriesEpisodeSortTypeUseCase = new content.usecase.SetSeriesEpisodeSortTypeUseCase(contentRepository2);
                                analytics.event.EventSender2 episodeEventSender = new analytics.event.StatsEventSender(singleton.analyticsTrackerProvider.get());
                                app.content.api.ContentRepository contentRepository3 = sameComponent.contentRepositoryProvider.get();
                                app.usecase2.GetSeasonInfoUseCase getSeasonInfoUseCase = new app.usecase2.GetSeasonInfoUseCase(contentRepository3);
                                // The saved state is fetched last here because the constructor
                                // takes it in sixth position. Only the argument order matters, not
                                // the order of these fetches.
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                instance = new TvEpisodeSelectViewModel(getEpisodeCodesUseCase, episodeDetailPager, seriesEpisodeSortTypeUseCase, setSeriesEpisodeSortTypeUseCase, episodeEventSender, savedStateHandle, getSeasonInfoUseCase);
                                break;
                            }
                        case 120:
                            {
                                app.tvcategory.TvCategoryRepository tvCategoryRepository = viewModelComponent.singletonComponent.tvCategoryRepositoryProvider.get();
                                app.tvcategory.GetTvCategoriesUseCase getTvCategoriesUseCase = new app.tvcategory.GetTvCategoriesUseCase(tvCategoryRepository);
                                instance = new TvExploreViewModel(getTvCategoriesUseCase);
                                break;
                            }
                        case 121:
                            {
                                // The title logo use case is the only dependency and is built over
                                // the app-wide content repository.
                                app.usecase2.GetTitleLogoUseCase getTitleLogoUseCase = new app.usecase2.GetTitleLogoUseCase(singleton.contentRepositoryProvider.get());
                                instance = new TvFocusItemViewModel(getTitleLogoUseCase);
                                break;
                            }
                        case 122:
                            {
                                app.profile.events.GetGroupMembersUseCaseImpl getGroupMembersUseCase = new app.profile.events.GetGroupMembersUseCaseImpl();
                                app.profile.events.CheckGroupAddableUseCaseImpl checkGroupAddableUseCase = new app.profile.events.CheckGroupAddableUseCaseImpl();
                                session.SessionManager sessionManager = singleton.sessionManagerProvider.get();
                                app.profile.events.ConvertUserUseCaseImpl convertUserUseCase = new app.profile.events.ConvertUserUseCaseImpl(sessionManager);
                                app.profile.events.ProfileEventTracker profileEventTracker = new app.profile.events.ProfileEventTracker2();
                                instance = new TvGroupMembersViewModel(getGroupMembersUseCase, checkGroupAddableUseCase, convertUserUseCase, profileEventTracker);
                                break;
                            }
                        case 123:
                            {
                                tvhome.TvHomeRepository tvHomeRepository = viewModelComponent.singletonComponent.tvHomeRepositoryProvider.get();
                                home.usecase.GetTvHomeRowsUseCase getTvHomeRowsUseCase = new home.usecase.GetTvHomeRowsUseCase(tvHomeRepository);
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.createNetworkErrorHandler(singleton);
                                app.content.api.ContentRepository contentRepository = singleton.contentRepositoryProvider.get();
                                app.usecase2.GetTvContentDigestUseCase getTvContentDigestUseCase = new app.usecase2.GetTvContentDigestUseCase(contentRepository);
                                instance = new TvHomeViewModel(getTvHomeRowsUseCase, networkErrorHandler, getTvContentDigestUseCase);
                                break;
                            }
                        case 124:
                            {
                                app.onboard.usecase.CheckMeUseCaseImpl checkMeUseCase = new app.onboard.usecase.CheckMeUseCaseImpl();
                                instance = new TvInAppViewGuideViewModel(checkMeUseCase);
                                break;
                            }
                        case 125:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                instance = new TvLegacyGridViewModel(savedStateHandle);
                                break;
                            }
                        case 126:
                            {
                                app.library.usecase.GetLibraryRowListUseCase getLibraryRowListUseCase = singleton.getLibraryRowListUseCaseProvider.get();
                                app.tv.library.AnalyticsEventSender libraryEventSender = new app.tv.library.TvLibraryEventControllerImpl(singleton.analyticsTrackerProvider.get());
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.createNetworkErrorHandler(singleton);
                                instance = new TvLibraryViewModel(getLibraryRowListUseCase, libraryEventSender, networkErrorHandler);
                                break;
                            }
                        case 127:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                // Session cleanup and the logout use case are each built with
                                // their own context fetch. Session cleanup also holds the
                                // destroy-session action from the provider.
                                app.playback.settings.SessionCleanupImpl sessionCleanup = new app.playback.settings.SessionCleanupImpl(context, singleton.voidActionProvider.get());
                                Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.playback.settings.LogOutUseCaseImpl logOutUseCase = new app.playback.settings.LogOutUseCaseImpl(context1);
                                instance = new TvLogOutViewModel(logOutUseCase, sessionCleanup);
                                break;
                            }
                        case 128:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.repository.SessionRepository sessionRepository = new app.session2.SessionInitializerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), singleton.createUserRemoteDataSource(), singleton.sessionManagerProvider.get());
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                affiliation.PendingTracker pendingTracker = component.pendingTrackerProvider.get();
                                // Pending affiliation logging is composed here from the pending
                                // tracker and the logged-in check.
                                LogPendingAffiliationUseCase logPendingAffiliationUseCase = new LogPendingAffiliationUseCase(pendingTracker, component.hasUserCodeUseCaseProvider.get());
                                device.DeviceRepository deviceRepository = singleton.deviceRepositoryProvider.get();
                                instance = new TvMainViewModel(savedStateHandle, singleton.shouldShowTheaterUseCaseProvider.get(), logPendingAffiliationUseCase, deviceRepository);
                                break;
                            }
                        case 129:
                            {
                                // Ids 129 and 130 each construct their own
                                // GetWallPaperUseCaseImpl, so these view models never share a
                                // wallpaper use case instance.
                                app.onboard.usecase.GetWallPaperUseCaseImpl getWallPaperUseCase = new app.onboard.usecase.GetWallPaperUseCaseImpl();
                                instance = new TvMobileUpgradeViewModel(getWallPaperUseCase);
                                break;
                            }
                        case 130:
                            {
                                app.onboard.usecase.GetWallPaperUseCaseImpl getWallPaperUseCase = new app.onboard.usecase.GetWallPaperUseCaseImpl();
                                app.onboard.usecase.IntroEventSender introEventSender = new app.onboard.usecase.IntroEventSender();
                                instance = new TvOnboardViewModel(getWallPaperUseCase, introEventSender);
                                break;
                            }
                        case 131:
                            {
                                auth.otp.UserSessionUseCase otpEventSender = new app.onboard.usecase.GetUserSessionUseCaseImpl();
                                instance = new TvOtpSuccessViewModel(otpEventSender);
                                break;
                            }
                        case 132:
                            {
                                auth.otp.OtpRequester otpRequester = singleton.otpRequesterProvider.get();
                                // Every onboarding collaborator except the OTP requester is
                                // constructed new here. Only the requester comes from a provider.
                                app.onboard.usecase.OtpVerificationUseCaseImpl otpVerificationUseCase = new app.onboard.usecase.OtpVerificationUseCaseImpl();
                                app.onboard.usecase.CheckMeUseCaseImpl checkMeUseCase = new app.onboard.usecase.CheckMeUseCaseImpl();
                                app.onboard.usecase.IntroEventSender introEventSender = new app.onboard.usecase.IntroEventSender();
                                app.onboard.usecase.CheckUserDeviceUseCaseImpl checkUserDeviceUseCase = new app.onboard.usecase.CheckUserDeviceUseCaseImpl();
                                app.onboard.usecase.GetOtpDelayUseCaseImpl getOtpDelayUseCase = new app.onboard.usecase.GetOtpDelayUseCaseImpl();
                                auth.otp.OtpEventSender otpEventSender = new app.onboard.usecase.OtpEventSenderImpl();
                                instance = new TvOtpViewModel(otpRequester, otpVerificationUseCase, checkUserDeviceUseCase, checkMeUseCase, getOtpDelayUseCase, otpEventSender, new app.onboard.usecase.GetUserSessionUseCaseImpl());
                                break;
                            }
                        case 133:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.user2.UserAccountService userAccountService = viewModelComponent.singletonComponent.userAccountServiceProvider.get();
                                app.groupmember.usecase.CheckPasscodeUseCase checkPasscodeUseCase = new app.groupmember.usecase.CheckPasscodeUseCase(userAccountService);
                                app.passcode.PasscodeEventSender passcodeEventSender = singleton.passcodeEventSenderProvider.get();
                                instance = new TvPasscodeViewModel(savedStateHandle, checkPasscodeUseCase, passcodeEventSender);
                                break;
                            }
                        case 134:
                            {
                                // The player-setting preferences are resolved from the application
                                // context on each call. Id 135 builds them the same way.
                                SharedPreferences preferences = app.prefs.PreferencesModule_ProvidePlayerSettingPreferencesFactory.providePlayerSettingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
                                app.playback.settings.PlaybackPreferences playbackPreferences = new app.playback.settings.PlaybackPreferences(preferences);
                                instance = new TvPlayerSettingViewModel(playbackPreferences);
                                break;
                            }
                        case 135:
                            {
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                app.player.usecase.PlayerIntentMapper playerIntentMapper = new app.player.usecase.PlayerIntentMapper();
                                // One context module is reused for all of the context and
                                // application lookups in this case.
                                ApplicationContextModule contextModule = singleton.applicationContextModule;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                download.PlaybackRepository playbackRepository = singleton.playbackRepositoryProvider.get();
                                app.player.usecase.PlayableVideoUseCaseImpl playableVideoUseCase = new app.player.usecase.PlayableVideoUseCaseImpl(context, new app.player.usecase.PlayerParamsProvider(), playbackRepository);
                                app.playback.PlayableCheckerImpl playableChecker = new app.playback.PlayableCheckerImpl(new PlayableErrorMapper());
                                app.content.usecase.UpdateContentRatingUseCase updateContentRatingUseCase = new app.content.usecase.UpdateContentRatingUseCase();
                                app.player.usecase.ManageDevicesUseCaseImpl manageDevicesUseCase = new app.player.usecase.ManageDevicesUseCaseImpl();
                                app.player.usecase.RemoveDeviceUseCase removeDeviceUseCase = new app.player.usecase.RemoveDeviceUseCase();
                                app.player4.ThumbnailParser thumbnailParser = new app.player4.ThumbnailParser(context);
                                // The manifest use case reads the player-setting preferences, built as id 134 builds them.
                                app.player.usecase.LanguageManifestUseCaseImpl languageManifestUseCase = new app.player.usecase.LanguageManifestUseCaseImpl(context, new app.playback.settings.PlaybackPreferences(app.prefs.PreferencesModule_ProvidePlayerSettingPreferencesFactory.providePlayerSettingPreferences(context)));
                                // The power state provider takes the Application object itself,
                                // not only a context.
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
                                app.player.usecase.PingController pingController = new app.player.usecase.PingController(context, new NetworkStatusProvider(application), new app.player.usecase.PostPingUseCase());
                                app.player.usecase.WatchNextScheduler watchNextScheduler = new app.player.usecase.WatchNextScheduler(singleton.watchNextSchedulerProvider.get());
                                app.content.api.UserActionRepository userActionRepository = viewModelComponent.singletonComponent.userActionRepositoryProvider.get();
                                app.usecase2.GetUserActionUseCase getUserActionUseCase = new app.usecase2.GetUserActionUseCase(userActionRepository);
                                callbacks.GetDrmConfigurationUseCase drmConfigurationUseCase = AppComponentImpl.createCheckUseCase(singleton);
                                UserCodeUseCase userCodeUseCase = singleton.userCodeUseCaseProvider.get();
                                // The constructor takes fourteen arguments, and the order here
                                // must match it exactly.
                                instance = new TvPlayerViewModel(appConfig, playerIntentMapper, playableVideoUseCase, playableChecker, updateContentRatingUseCase, manageDevicesUseCase, removeDeviceUseCase, thumbnailParser, languageManifestUseCase, pingController, watchNextScheduler, getUserActionUseCase, drmConfigurationUseCase, userCodeUseCase);
                                break;
                            }
                        case 136:
                            {
                                app.purchase3.PurchaseService purchaseService = singleton.purchaseServiceProvider.get();
                                instance = new TvPurchasePlansViewModel(purchaseService);
                                break;
                            }
                        case 137:
                            {
                                app.purchase3.PurchaseService purchaseService = singleton.purchaseServiceProvider.get();
                                instance = new TvPurchaseTicketsViewModel(purchaseService);
                                break;
                            }
                        case 138:
                            {
                                // The search repository comes from a method on the component, not
                                // a provider field.
                                app.repository.SearchContentRepository searchContentRepository = viewModelComponent.singletonComponent.searchContentRepository();
                                app.tvsearch.di.TvSearchContentPagingUseCase searchContentsUseCase = new app.tvsearch.di.TvSearchContentPagingUseCase(searchContentRepository);
                                instance = new TvSearchViewModel(searchContentsUseCase);
                                break;
                            }
                        case 139:
                            {
                                app.repository.SessionRepository sessionRepository = new app.session2.SessionInitializerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), singleton.createUserRemoteDataSource(), singleton.sessionManagerProvider.get());
                                app.callback4.ShowTheaterCheckUseCase getSessionInfoUseCase = new app.callback4.ShowTheaterCheckUseCase(singleton.shouldShowTheaterUseCaseProvider.get());
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                app.playback.settings.MainMenuProvider mainMenuProvider = new app.playback.settings.MainMenuProvider(getSessionInfoUseCase, context, appConfig);
                                // The server menu provider and the view model each receive a
                                // separate DevSettings get.
                                app.devsettings.domain.DevSettings devSettings = singleton.devSettingsProvider.get();
                                app.playback.settings.ServerMenuProviderImpl serverMenuProvider = new app.playback.settings.ServerMenuProviderImpl(devSettings);
                                app.devsettings.domain.DevSettings devSettings2 = singleton.devSettingsProvider.get();
                                instance = new TvSettingViewModel(mainMenuProvider, serverMenuProvider, devSettings2);
                                break;
                            }
                        case 140:
                            {
                                app.library.usecase.GetLibraryRowUseCase getLibraryRowUseCase = singleton.getLibraryRowUseCaseProvider.get();
                                instance = new TvShowAllViewModel(getLibraryRowUseCase);
                                break;
                            }
                        case 141:
                            {
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singleton.applicationContextModule);
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                device.DeviceRepository deviceRepository = singleton.deviceRepositoryProvider.get();
                                instance = new TvTermsViewModel(application, appConfig, deviceRepository);
                                break;
                            }
                        case 142:
                            {
                                // The upgrade use case comes from a static AppComponentImpl method
                                // that takes no component, so it does not depend on this scope's
                                // state.
                                app.playback.settings.TvUpgradeUseCaseImpl tvUpgradeUseCase = AppComponentImpl.createTvUpgradeUseCase();
                                instance = new TvUpgradeModalViewModel(tvUpgradeUseCase);
                                break;
                            }
                        case 143:
                            {
                                app.callback4.RefreshUserUseCase refreshUserUseCase = singleton.refreshUserUseCaseProvider.get();
                                instance = new UserCertViewModel(refreshUserUseCase);
                                break;
                            }
                        case 144:
                            {
                                // The rating and unrated paging use cases are read from this
                                // scope's providers. The rate and unrated-count use cases come
                                // from app-wide providers.
                                app.usecase2.GetVideoRatingPagingUseCase getVideoRatingPagingUseCase = viewModelComponent.getVideoRatingPagingUseCaseProvider.get();
                                app.usecase2.GetVideoUnratedPagingUseCase getVideoUnratedPagingUseCase = viewModelComponent.getVideoUnratedPagingUseCaseProvider.get();
                                app.usecase2.RateUseCase rateUseCase = singleton.rateUseCaseProvider.get();
                                app.callback4.RefreshUnratedCountUseCase refreshUnratedCountUseCase = singleton.refreshUnratedCountUseCaseProvider.get();
                                instance = new VideoListViewModel(getVideoRatingPagingUseCase, getVideoUnratedPagingUseCase, rateUseCase, refreshUnratedCountUseCase);
                                break;
                            }
                        case 145:
                            instance = app.usecase.GetVideoUnratedPagingDataUseCaseFactory.provideGetVideoUnratedPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.contentListRepositoryProvider.get());
                            break;
                        case 146:
                            {
                                download.PlayerPreferences playerPreferences = viewModelComponent.singletonComponent.playerPreferencesProvider.get();
                                app.setting.player.ObserveSelectedVideoQualityUseCase observeSelectedVideoQualityUseCase = new app.setting.player.ObserveSelectedVideoQualityUseCase(playerPreferences);
                                download.PlayerPreferences playerPreferences2 = viewModelComponent.singletonComponent.playerPreferencesProvider.get();
                                app.setting.player.SetVideoQualityUseCase setVideoQualityUseCase = new app.setting.player.SetVideoQualityUseCase(playerPreferences2);
                                instance = new VideoQualitySettingViewModel(setVideoQualityUseCase, observeSelectedVideoQualityUseCase);
                                break;
                            }
                        case 147:
                            {
                                // Two webtoon repository gets are used here. One goes straight to
                                // the view model and the other into the ping use case.
                                app.repository.WebtoonRepository webtoonRepository = singleton.webtoonRepositoryProvider.get();
                                AppComponentImpl component = viewModelComponent.singletonComponent;
                                app.repository.WebtoonRepository webtoonRepository2 = component.webtoonRepositoryProvider.get();
                                app.callback4.RefreshUnratedCountUseCase refreshUnratedCountUseCase = component.refreshUnratedCountUseCaseProvider.get();
                                webtoon.ping.SendWebtoonPingUseCase sendWebtoonPingUseCase = new webtoon.ping.SendWebtoonPingUseCase(webtoonRepository2, refreshUnratedCountUseCase);
                                app.analytics.AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
                                app.ui.viewer.WebtoonViewerStatsSender webtoonViewerStatsSender = new app.ui.viewer.WebtoonViewerStatsSender(analyticsTracker);
                                // A new playable check is made per viewer view model.
                                playable.PlayableErrorMapper playableErrorMapper = new playable.PlayableErrorMapper();
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                instance = new ViewerViewModel(webtoonRepository, sendWebtoonPingUseCase, webtoonViewerStatsSender, playableErrorMapper, savedStateHandle);
                                break;
                            }
                        case 148:
                            {
                                app.usecase2.GetWebtoonRatingPagingUseCase getWebtoonRatingPagingUseCase = viewModelComponent.getWebtoonRatingPagingUseCaseProvider.get();
                                app.usecase2.GetWebtoonUnratedPagingUseCase getWebtoonUnratedPagingUseCase = viewModelComponent.getWebtoonUnratedPagingUseCaseProvider.get();
                                app.usecase2.RateUseCase rateUseCase = singleton.rateUseCaseProvider.get();
                                app.callback4.RefreshUnratedCountUseCase refreshUnratedCountUseCase = singleton.refreshUnratedCountUseCaseProvider.get();
                                instance = new WebtoonListViewModel(getWebtoonRatingPagingUseCase, getWebtoonUnratedPagingUseCase, rateUseCase, refreshUnratedCountUseCase);
                                break;
                            }
                        case 149:
                            instance = app.usecase.GetWebtoonRatingPagingDataUseCaseFactory.provideGetWebtoonRatingPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.contentListRepositoryProvider.get());
                            break;
                        case 150:
                            instance = app.usecase.GetWebtoonUnratedPagingDataUseCaseFactory.provideGetWebtoonUnratedPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.contentListRepositoryProvider.get());
                            break;
                        case 151:
                            {
                                app.usecase2.GetWebtoonWishPagingUseCase getWebtoonWishPagingUseCase = viewModelComponent.getWebtoonWishPagingUseCaseProvider.get();
                                app.usecase2.WishUseCase wishUseCase = singleton.wishUseCaseProvider.get();
                                app.usecase2.CancelWishUseCase cancelWishUseCase = singleton.cancelWishUseCaseProvider.get();
                                instance = new WebtoonWishListViewModel(getWebtoonWishPagingUseCase, wishUseCase, cancelWishUseCase);
                                break;
                            }
                        case 152:
                            // The wish-paging factory is also given the rating repository, like
                            // the other paging-data factories.
                            instance = app.usecase.GetWebtoonWishPagingDataUseCaseFactory.provideGetWebtoonWishPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.contentListRepositoryProvider.get());
                            break;
                        case 153:
                            {
                                app.purchase3.PurchaseService purchaseService = singleton.purchaseServiceProvider.get();
                                app.analytics.AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
                                com.lorsatra.wplay.helpers.RegionHelper regionHelper = singleton.regionHelperProvider.get();
                                app.callback4.RefreshUserUseCase refreshUserUseCase = singleton.refreshUserUseCaseProvider.get();
                                instance = new WebviewViewModel(purchaseService, analyticsTracker, regionHelper, refreshUserUseCase);
                                break;
                            }
                        case 154:
                            {
                                com.lorsatra.wplay.feat_quiz.data.QuizRepository quizRepository = singleton.quizRepositoryProvider.get();
                                instance = new com.lorsatra.wplay.feat_quiz.intro.QuizIntroViewModel(new usecase.GetQuizzesUseCase(quizRepository), new usecase.GetUnsolvedQuizMinimumIndexUseCase(quizRepository), new quizstats.QuizStatsController(singleton.analyticsTrackerProvider.get()), new usecase.GetQuizIdUseCase(quizRepository));
                                break;
                            }
                        case 155:
                            {
                                com.lorsatra.wplay.feat_quiz.data.QuizRepository quizRepository = singleton.quizRepositoryProvider.get();
                                usecase.CheckIsAnswerCorrectUseCase checkIsAnswerCorrect = new usecase.CheckIsAnswerCorrectUseCase();
                                usecase.ConvertAnswerToSolutionUseCase convertAnswerToSolution = new usecase.ConvertAnswerToSolutionUseCase();
                                instance = new com.lorsatra.wplay.feat_quiz.problem.QuizProblemViewModel(viewModelComponent.savedStateHandle, new usecase.GetQuizUseCase(quizRepository), new usecase.GetProblemsTotalCountUseCase(quizRepository), new usecase.SubmitAnswerUseCase(quizRepository, checkIsAnswerCorrect), checkIsAnswerCorrect, new usecase.ConvertAnswerToProblematicTitleUseCase(convertAnswerToSolution), convertAnswerToSolution);
                                break;
                            }
                        case 156:
                            {
                                com.lorsatra.wplay.feat_quiz.data.QuizRepository quizRepository = singleton.quizRepositoryProvider.get();
                                instance = new com.lorsatra.wplay.feat_quiz.result.QuizProblemResultViewModel(viewModelComponent.savedStateHandle, new usecase.GetQuizUseCase(quizRepository), new usecase.GetProblemsTotalCountUseCase(quizRepository), new usecase.ConvertAnswerToProblematicTitleUseCase(new usecase.ConvertAnswerToSolutionUseCase()), singleton.wishUseCaseProvider.get(), singleton.cancelWishUseCaseProvider.get(), new usecase.IsWishedUseCase(singleton.userActionRepositoryProvider.get()), new quizstats.QuizStatsController(singleton.analyticsTrackerProvider.get()), new usecase.GetQuizIdUseCase(quizRepository));
                                break;
                            }
                        case 157:
                            {
                                com.lorsatra.wplay.feat_quiz.data.QuizRepository quizRepository = singleton.quizRepositoryProvider.get();
                                instance = new com.lorsatra.wplay.feat_quiz.score.QuizScoreViewModel(viewModelComponent.savedStateHandle, new usecase.GetQuizzesUseCase(quizRepository), new quizusecase.GetQuizScore(quizRepository), new quizusecase.GetSolvedQuizAnswers(quizRepository), new share2.ShareDelegate(), new quizusecase.ClearThisSession(quizRepository), new quizstats.QuizStatsController(singleton.analyticsTrackerProvider.get()));
                                break;
                            }
                        // Reached for ids 158 to 199, which pass the band check but have no case.
                        default:
                            throw new AssertionError(providerId);
                    }
                    // Unchecked cast. A caller whose T does not match the built object only fails
                    // with ClassCastException where the result is used.
                    return (T) instance;
                }
                // Reached when the id is below 100, including any negative id, because of the
                // truncating division above.
                return create();
            }
    }

        public final ViewModelPagingUseCaseModule pagingUseCaseModule;

        /**
         * Shared by AdultPlusConsentViewModel, AdultPlusViewModel and TheaterHomeViewModel in
         * cases 1, 4 and 97. Whether they see one controller or separate ones depends on how this
         * provider is wrapped.
         */
        public final Provider<app.theater.CellEventTracker> theaterStatsControllerProvider;


        /**
         * Read by BrowseViewModel, the content detail event delegate and SplashViewModel in cases
         * 9, 26 and 90. It is also built from the same SavedStateHandle in case 11.
         */
        public final Provider<app.valderia.AdEventSender> valdeRiaControllerProvider;

        /**
         * Always travels together with partyActionControllerProvider in the same constructors.
         */
        public final Provider<PartyPasscodeProvider> partyPasscodeProviderProvider;

        public final Provider<ContentDetailHeaderFlowUseCase> contentDetailInfoTabFlowUseCaseProvider;

        /**
         * ContentDetailViewModel receives this directly in case 23. It also receives it indirectly
         * through ContentDetailDialogHolder in case 28, which pulls the same provider.
         */
        public final Provider<ContentDetailEventDelegate> contentDetailEventDelegateProvider;

        /**
         * Shared by the content detail, download detail and download list view models in cases 23,
         * 30 and 31.
         */
        public final Provider<DownloadInteractors> downloadInteractorsProvider;

        public final Provider<PasscodeInputView> passcodeProviderProvider;

        // Providers of further view models.
        public ViewModelComponentImpl.SwitchingProvider viewModelProvider109;

        /**
         * The numeric suffix is not the caseId. Nothing shown maps these fields to cases.
         */
        public ViewModelComponentImpl.SwitchingProvider viewModelProvider128;

        public ViewModelComponentImpl.SwitchingProvider viewModelProvider131;

        public ViewModelComponentImpl.SwitchingProvider viewModelProvider136;

        public ViewModelComponentImpl.SwitchingProvider viewModelProvider142;

        public ViewModelComponentImpl.SwitchingProvider viewModelProvider152;

        public ViewModelComponentImpl.SwitchingProvider viewModelProvider153;
  }

    /**
     * An empty subclass. It adds nothing to ViewWithFragmentComponent.
     */
    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentSubcomponent {}

    public static final class ViewWithFragmentCImpl extends ViewWithFragmentSubcomponent {}


  /**
   * One instance exists per activity. Scoped providers created here live as long as that
   * activity's component, so each activity instance gets its own cached objects. Singleton-level
   * dependencies are read through singletonC.
   */
  public static final class ActivityComponentImpl extends ActivityInjectionComponent {
    /**
     * This is an alias of this, kept so that builders and SwitchingProvider can take the activity
     * component under one name.
     */
    public final ActivityComponentImpl activityComponentImpl = this;

    public final AppComponentImpl singletonC;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final Activity activity;

    public final Provider<LoggerViewController> loggerViewController;

    public final Provider<VolumeControllerRouter> analyticsController;

    /**
     * Only the two scoped providers are created eagerly. The objects behind them are not built
     * until the first get().
     */
    public ActivityComponentImpl(AppComponentImpl singletonC,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activity) {
      this.singletonC = singletonC;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activity;
      // DoubleCheck caches the first value and returns it on every later get(), even across
      // threads. Every inject method in this activity and its fragments therefore shares one
      // LoggerViewController. The id 0 must match case 0 in SwitchingProvider.get().
      this.loggerViewController = DoubleCheck.provider(new SwitchingProvider<>(singletonC, this, 0));
      // The id 1 must match case 1 in SwitchingProvider.get(). If ids and cases fall out of step,
      // this field silently receives an object of the wrong type, which fails later with a
      // ClassCastException.
      this.analyticsController = DoubleCheck.provider(new SwitchingProvider<>(singletonC, this, 1));
    }

    /**
     * This method is kept even though its body is empty. The component has one inject method per
     * entry point, and a type with nothing to inject still needs its method so that the call from
     * the activity resolves.
     */
    @Override
    public void injectAbsSplashActivity(SplashActivity absSplashActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      // Each value is taken from a singleton provider at injection time. Injecting two activities
      // therefore hands both the same singleton instances.
      BaseActivityMembersInjector.injectPlayStatusBroadcastManager(baseActivity, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
      BaseActivityMembersInjector.injectRefreshLoginAutoCompleteEmailUseCase(baseActivity, singletonC.stringBooleanCallbackProvider.get());
      BaseActivityMembersInjector.injectSessionManager(baseActivity, singletonC.sessionManagerProvider.get());
      BaseActivityMembersInjector.injectRestoreFailedPurchaseUseCase(baseActivity, singletonC.restoreFailedPurchaseUseCaseProvider.get());
    }

    @Override
    public void injectInitActivity(InitActivity initActivity) {
      InitActivityMembersInjector.injectLoggerViewController(initActivity, loggerViewController.get());
      InitActivityMembersInjector.injectAppConfigProvider(initActivity, singletonC.appConfigProvider.get());
    }

    /**
     * MainActivity repeats the BaseActivity injections before its own. The base-class fields are
     * filled here rather than through injectBaseActivity, so any field added to
     * BaseActivityMembersInjector must also be added here.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      BaseActivityMembersInjector.injectPlayStatusBroadcastManager(mainActivity, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
      BaseActivityMembersInjector.injectRefreshLoginAutoCompleteEmailUseCase(mainActivity, singletonC.stringBooleanCallbackProvider.get());
      BaseActivityMembersInjector.injectSessionManager(mainActivity, singletonC.sessionManagerProvider.get());
      BaseActivityMembersInjector.injectRestoreFailedPurchaseUseCase(mainActivity, singletonC.restoreFailedPurchaseUseCaseProvider.get());
      // This is the activity-scoped logger. Repeated calls within the same activity return the
      // same instance.
      MainActivityMembersInjector.injectLoggerViewController(mainActivity, loggerViewController.get());
    }

    /**
     * MainNavActivity gets no BaseActivity injections here. Only the members listed below are set.
     */
    @Override
    public void injectMainNavActivity(MainNavActivity mainNavActivity) {
      MainNavActivityMembersInjector.injectPlayStatusBroadcastManager(mainNavActivity, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
      MainNavActivityMembersInjector.injectPlayerController(mainNavActivity, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      MainNavActivityMembersInjector.injectTooltipController(mainNavActivity, singletonC.downloadManager.get());
      MainNavActivityMembersInjector.injectBannerHandler(mainNavActivity, singletonC.playerController.get());
      MainNavActivityMembersInjector.injectLoggerViewController(mainNavActivity, loggerViewController.get());
      MainNavActivityMembersInjector.injectZendeskHelper(mainNavActivity, singletonC.zendeskHelperProvider.get());
      MainNavActivityMembersInjector.injectDownloadController(mainNavActivity, singletonC.downloadControllerProvider.get());
      MainNavActivityMembersInjector.injectUrlNavigator(mainNavActivity, singletonC.urlNavigatorProvider.get());
      MainNavActivityMembersInjector.injectSalesNavigator(mainNavActivity, singletonC.billingNavigatorProvider.get());
      MainNavActivityMembersInjector.injectDialogController(mainNavActivity, new app.tellenia.DialogControllerImpl());
      // A fresh PartyNavigators is built on every injection. Only its partyPlayHelper is shared,
      // because that comes from a singleton provider.
      MainNavActivityMembersInjector.injectPartyNavigators(mainNavActivity, providePartyNavigators());
      // A new RewardStatsReporter is created per injection and is not cached. It wraps the
      // singleton stats controller, so all reporters feed the same controller.
      MainNavActivityMembersInjector.injectRewardEventController(mainNavActivity, new RewardStatsReporter(singletonC.analyticsTrackerProvider.get()));
      MainNavActivityMembersInjector.injectSessionNavigator(mainNavActivity, singletonC.loginNavigatorProvider.get());
      MainNavActivityMembersInjector.injectDeviceLimitExceededHandler(mainNavActivity, singletonC.deviceLimitExceededHandlerProvider.get());
    }

    @Override
    public void injectSchemeActivity(SchemeActivity schemeActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
      SettingActivityInjector.injectLoggerViewController(settingActivity, loggerViewController.get());
    }

    @Override
    public void injectSingleNavActivity(SingleNavActivity singleNavActivity) {
      SingleNavActivityMembersInjector.injectPlayStatusBroadcastManager(singleNavActivity, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
    }

    @Override
    public void injectDraverixInitActivity(DraverixInitActivity draverixInitActivity) {
      app.draverix.init.InitActivityMembersInjector.injectSessionManager(draverixInitActivity, singletonC.sessionManagerProvider.get());
    }

    @Override
    public void injectTvEditUserActivity(TvEditUserActivity tvEditUserActivity) {
    }

    @Override
    public void injectTvMainActivity(TvMainActivity tvMainActivity) {
    }

    @Override
    public void injectTvPlayerActivity(TvPlayerActivity tvPlayerActivity) {
    }

    @Override
    public void injectTvSearchActivity(TvSearchActivity tvSearchActivity) {
    }

    @Override
    public void injectTvTransparentActivity(TvTransparentActivity tvTransparentActivity) {
    }

    @Override
    public void injectWebtoonActivity(WebtoonActivity webtoonActivity) {
      WebtoonActivityMembersInjector.injectLoggerViewController(webtoonActivity, loggerViewController.get());
    }

    /**
     * This is the set of view-model keys that the Hilt view-model factory accepts for this
     * activity and its fragments. ImmutableSet drops duplicate keys, so two factories that return
     * the same key count once. Iteration order follows insertion order but is not relied on. The
     * set is rebuilt on every call.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(Maps.asMap(ImmutableSet.<String>of(AdminChangeUrlViewModelKey_Factory.provide(), AdultPlusConsentViewModelKeyFactory.provide(), AdultPlusViewModelKeyFactory.provide(), BannerKeyFactory.provide(), BillingViewModelKeyFactory2.provide(), BillingViewModelKeyFactory.provide(), QualeZoKeyFactory.provide(), BrowseViewModelKeyFactory.provide(), BuyNowViewModelKeyFactory.provide(), CashBalanceViewModelKeyFactory.provide(), CategoryTagsViewModelKeyFactory.provide(), ViewModelKeyModule.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckPasswordViewModelKeyFactory.provide(), CheckProfilePasscodeViewModelKeyModule.provide(), ContentDetailSubPageViewModelKeyFactory.provide(), ContentDetailViewModelKeyFactory.provide(), CreateSessionViewModelKeyFactory.provide(), DownloadDetailKeyFactory.provide(), DownloadViewModelKeyFactory.provide(), EpisodeListViewModelKeyFactory.provide(), gift.ViewModelKeySetFactory.provide(), app.gridpage.ViewModelKeySetFactory.provide(), InitViewModelKeyFactory.provide(), LegacyDownloadMigrationViewModelKeyFactory.provide(), app.callbacks.ViewModelKeyFactory.provide(), LibraryTabViewModelKeyFactory.provide(), LibraryViewModelKeyFactory.provide(), ListDetailViewModelKeyFactory.provide(), LoggerViewModelKeyFactory.provide(), MainViewModelKeyFactory.provide(), NotificationViewModelKeyFactory.provide(), PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyListPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartySettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonViewModelKeyFactory.provide(), PlayerAutoNextKeyModule.provide(), PlayerControlViewModelKeyFactory.provide(), PlayerRatingViewModelKeyFactory.provide(), PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerVideoViewKeySet_Factory.provide(), PreSearchViewModelKeyModule.provide(), ProfileEditViewModelKeyFactory.provide(), ProfileSelectionKeyFactory.provide(), PurchaseViewModelKeyFactory.provide(), RatingViewModelKeyFactory.provide(), RetryPaymentContentViewModelKeyFactory.provide(), RewardViewModelKeyFactory.provide(), SchemeViewModelKeyFactory.provide(), SearchHistoryViewModelKeyFactory.provide(), app.search.injection.ViewModelKeySetFactory.provide(), app.navigation5.SearchTabViewModelKeyFactory.provide(), app.callbacks5.ViewModelKeySetFactory.provide(), SettingAccountViewModelKeyFactory.provide(), SettingAdminViewModelKeyFactory.provide(), SettingAgeRatingViewModelKeyFactory.provide(), SettingDownloadQualityKeyFactory.provide(), SettingPlayerViewModelKeyFactory.provide(), app.di.viewmodel.SettingSnsViewModelKeyFactory.provide(), SettingSubtitleSizeViewModelKeyFactory.provide(), SubtitleViewModelKeyFactory.provide(), SettingUserInfoKeyFactory.provide(), SettingViewModelKeyFactory.provide(), SiblingEpisodeViewModelKeyFactory.provide(), SingleNavViewModelKeyFactory.provide(), app.di.viewmodel2.DraverixIntroViewModelKeyFactory.provide(), SplashViewModelKeyFactory.provide(), StreamTestViewModelKeyFactory.provide(), SuccessGiftContentViewModelKeyFactory.provide(), io.TagPageViewModelKeySet_Factory.provide(), TakeGiftViewModelKeyFactory.provide(), app.theater.compose.ViewModelKeyFactory.provide(), TheaterHomeViewModelKeyFactory.provide(), TheaterHomeKeyFactory.provide(), TheaterSalesKeyFactory.provide(), theater.sales.ui.ViewModelKeySetFactory.provide(), app.theater.TheaterViewModelKeyFactory.provide(), app.theater2.TheaterViewModelKeyFactory.provide(), TicketViewModelKeyFactory.provide(), HiltViewModelKeySetFactory.provide(), TutorialVideoListViewModelKeyFactory.provide(), TutorialViewModelKeyFactory.provide(), TvAccountInfoViewModelKeyFactory.provide(), TvAdultPlusConsentViewModelKeyFactory.provide(), TvAdultPlusViewModelKeyFactory.provide(), TvBridgeViewModelKeyFactory.provide(), TvClientCenterViewModelKeyFactory.provide(), TvCommentViewModelKeyModule.provide(), TvContentDetailKeyFactory.provide(), TvContentEvaluateViewModelKey_Factory.provide(), TvDetailSettingViewModelKeyFactory.provide(), TvEditVirtualUserViewModelKeyFactory.provide(), TvEpisodeSaleKeyFactory.provide(), app.res3.ViewModelKeySetFactory.provide(), app.di.viewmodel2.TvExploreViewModelKeyFactory.provide(), app.di.viewmodel2.TvFocusItemViewModelKeyFactory.provide(), TvGroupMembersViewModelKeyFactory.provide(), app.di.viewmodel2.TvHomeViewModelKeyFactory.provide(), TvInAppViewGuideViewModelKeyFactory.provide(), TvLegacyGridViewModelKeyFactory.provide(), TvLibraryViewModelKeyFactory.provide(), TvLogOutViewModelKeyFactory.provide(), TvMainViewModelKeyFactory.provide(), TvMobileUpgradeViewModelKeyFactory.provide(), OnboardViewModelKeyFactory.provide(), app.di.viewmodel3.TvOtpSuccessViewModelKeyFactory.provide(), OtpViewModelKeyFactory.provide(), TvPasscodeKeyFactory.provide(), TvPlayerSettingViewModelKeyFactory.provide(), TvPlayerViewModelKeyFactory.provide(), TvPurchasePlansViewModelKeyFactory.provide(), TvPurchaseTicketsViewModelKeyFactory.provide(), TvSearchViewModelKeyFactory.provide(), TvSettingViewModelKeyFactory.provide(), TvShowAllViewModelKeyFactory.provide(), TvTermsViewModelKeyFactory.provide(), TvUpgradeModalViewModelKeyFactory.provide(), UserCertViewModelKeyFactory.provide(), VideoListViewModelKeyFactory.provide(), VideoQualityKeyFactory.provide(), ViewerViewModelKeyFactory.provide(), WebtoonListViewModelKeyFactory.provide(), WebtoonWishListViewModelKeyFactory.provide(), WebviewViewModelKeySetFactory.provide(), "com.lorsatra.wplay.feat_quiz.intro.QuizIntroViewModel", "com.lorsatra.wplay.feat_quiz.problem.QuizProblemViewModel", "com.lorsatra.wplay.feat_quiz.result.QuizProblemResultViewModel", "com.lorsatra.wplay.feat_quiz.score.QuizScoreViewModel"), key -> Boolean.TRUE));
    }

    /**
     * Each call returns a new builder. The view-model component is tied to the activity-retained
     * component, not to this activity, so it outlives configuration changes that recreate the
     * activity.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedComponentImpl);
    }

    /**
     * Fragment components receive this activity component, so activity-scoped objects such as the
     * logger are shared with every fragment of the activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * View components are built with the same activity context chain as fragments.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * The key set and the builder are created anew on each call. Fragments delegate to this
     * method, so an activity and its fragments resolve view models from the same key list.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedComponentImpl));
    }

    /**
     * This is not scoped. Every call returns a new PartyNavigators with new detail and page
     * navigators, and fragments call it too.
     */
    public final PartyNavigators providePartyNavigators() {
      return new PartyNavigators(singletonC.partyPlayHelperProvider.get(), new PartyDetailNavigator(), new PartyPageNavigator());
    }

    /**
     * This provider dispatches on id instead of using one class per binding. It is wrapped in
     * DoubleCheck by the caller, so get() here runs at most once per id per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl singletonC;

      public final ActivityComponentImpl activityComponentImpl;

      public final int id;

      public SwitchingProvider(AppComponentImpl singletonC,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.singletonC = singletonC;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids are fixed by the constructor above. A new binding needs a new case and a matching
        // field initialisation.
        switch (id) {
          case 0:
          // The logger holds the activity itself, which is why it is scoped to this component and
          // not to the singleton.
          return (T) new LoggerViewController(activityComponentImpl.activity, singletonC.isLoggerEnabledUseCase());

          case 1:
          // This uses the application context, not the activity. The router and its two volume
          // controllers therefore do not hold the activity, although they are still cached per
          // activity component.
          return (T) new VolumeControllerRouter(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new AudioVolumeController(), new CastVolumeController());

          // This is reached only when an id has no case. An AssertionError here means a field was
          // initialised with an id that has not been added to the switch.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View injection reads only singleton providers, so this component keeps no activity or fragment
   * state.
   */
  public static final class ViewComponentImpl extends PlayerSubtitleViewComponent {
    public final AppComponentImpl singletonC;

    public ViewComponentImpl(AppComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectPlayerSubtitleContainerView(PlayerSubtitleContainerView view) {
      // The view receives the singleton subtitle-size provider's current instance at injection
      // time.
      PlayerSubtitleContainerViewMembersInjector.injectGetPlayerSubtitleSize(view, singletonC.subtitleSizeCalculatorProvider.get());
    }
  }

  /**
   * One instance exists per fragment. Scoped providers below are cached for that fragment only,
   * while activityC gives access to activity-scoped bindings shared with sibling fragments.
   */
  public static final class FragmentComponentImpl extends FragmentInjectComponent {
    /**
     * Shared app-wide graph. Every component.xxx.get() below reads from it, so those providers
     * outlive any single fragment.
     */
    public final AppComponentImpl component;

    /**
     * Activity-level graph. Anything taken from it, such as party navigators and
     * analyticsController, ties the fragment to the activity this component was built for.
     */
    public final ActivityComponentImpl activityC;

    public final Provider<AdultVerificationNavigator> adultVerificationController;

    public final Provider<SubscriptionNavigator> statsProvider;

    public final Provider<PlayableErrorHandler> chatStatsProvider;

    public final Provider<HeaderProvider> headerProvider;

    /**
     * Each provider field below is read with get() inside the inject methods, so a fragment
     * receives whatever the provider yields at injection time, not at construction of this
     * component.
     */
    public final Provider<ContentDetailNavigator> contentDetailNavigator;

    public final Provider<TheaterNavigator> theaterNavigator;

    public final Provider<GiftDetailNavigator> giftDetailNavigator;

    public final Provider<VirtualUserConversionChecker> changeProfileNavigator;

    /**
     * Despite its name, this provider is used only as the view model factory for
     * PlayerScreenFragment.
     */
    public final Provider<PlayerScreenViewModel.Factory> fenbeViaSelector;

    /**
     * Handed to FenbeViaPageFragment as its assisted factory. The fragment supplies the
     * remaining arguments when it builds its view model.
     */
    public final Provider<FenbeViaPageViewModel.Factory> fenbeViaAssistedFactory;

    public FragmentComponentImpl(AppComponentImpl component,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.component = component;
      this.activityC = activityComponentImpl;
      // Ids 0 to 7 are wrapped in DoubleCheck, which gives one instance per fragment component and
      // is safe under concurrent get(). Ids 0 to 9 must each have a case in this class's
      // SwitchingProvider.
      this.adultVerificationController = DoubleCheck.provider(new SwitchingProvider<>(component, this, 0));
      this.statsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 1));
      this.chatStatsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 2));
      this.headerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, this, 3));
      this.contentDetailNavigator = DoubleCheck.provider(new SwitchingProvider<>(component, this, 4));
      this.theaterNavigator = DoubleCheck.provider(new SwitchingProvider<>(component, this, 5));
      this.giftDetailNavigator = DoubleCheck.provider(new SwitchingProvider<>(component, this, 6));
      this.changeProfileNavigator = DoubleCheck.provider(new SwitchingProvider<>(component, this, 7));
      // SingleCheck also caches, but it does not lock. If two threads call get() at the same time,
      // each may build its own instance, and one of them is kept. It is used for ids 8 and 9,
      // which build assisted factories.
      this.fenbeViaSelector = SingleCheck.provider(new SwitchingProvider<>(component, this, 8));
      this.fenbeViaAssistedFactory = SingleCheck.provider(new SwitchingProvider<>(component, this, 9));
      this.appComponent = component;
      this.activityComponent = activityComponentImpl;
      this.adultVerificationControllerProvider = this.adultVerificationController;
      this.billingControllerProvider = this.statsProvider;
      this.playsErrorControllerProvider = this.chatStatsProvider;
      this.contentDetailNavigatorProvider = this.contentDetailNavigator;
      this.playerScreenViewModelFactoryProvider = (Provider) this.fenbeViaSelector;
    }

    @Override
    public void injectAdminChangeUrlDialogFragment(
        AdminChangeUrlDialogFragment adminChangeUrlDialogFragment) {
    }

    @Override
    public void injectAdultPlusConsentFragment(AdultPlusConsentFragment adultPlusConsentFragment) {
      AdultPlusConsentFragmentMembersInjector.injectAdultVerificationController(adultPlusConsentFragment, adultVerificationController.get());
      AdultPlusConsentFragmentMembersInjector.injectSessionNavigator(adultPlusConsentFragment, component.loginNavigatorProvider.get());
    }

    @Override
    public void injectAdultPlusFragment(AdultPlusFragment adultPlusFragment) {
      AdultPlusFragmentMembersInjector.injectPlayerController(adultPlusFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
    }

    @Override
    public void injectAdultVerifyFragment(AdultVerifyFragment adultVerifyFragment) {
      BaseWebviewFragmentMembersInjector.injectStatsController(adultVerifyFragment, component.analyticsTrackerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(adultVerifyFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(adultVerifyFragment, component.loginNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(adultVerifyFragment, component.analyticsEventSenderProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(adultVerifyFragment, component.subscriptionLauncherProvider.get());
      AdultVerifyFragmentMembersInjector.injectPlayerController(adultVerifyFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
    }

    @Override
    public void injectBillingContentFragment(BillingContentFragment billingContentFragment) {
      BaseWebviewFragmentMembersInjector.injectStatsController(billingContentFragment, component.analyticsTrackerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(billingContentFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(billingContentFragment, component.loginNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(billingContentFragment, component.analyticsEventSenderProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(billingContentFragment, component.subscriptionLauncherProvider.get());
      BillingContentFragment_MembersInjector.injectBillingLauncher(billingContentFragment, component.billingLauncherProvider.get());
    }

    @Override
    public void injectBillingFragment(BillingFragment billingFragment) {
      BaseWebviewFragmentMembersInjector.injectStatsController(billingFragment, component.analyticsTrackerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(billingFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(billingFragment, component.loginNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(billingFragment, component.analyticsEventSenderProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(billingFragment, component.subscriptionLauncherProvider.get());
      BillingFragmentMembersInjector.injectBillingLauncher(billingFragment, component.billingLauncherProvider.get());
      // The reporter goes through activityC.singletonC, which is the same singleton component as
      // component. A new reporter is created on each injection.
      BillingFragmentMembersInjector.injectRewardEventController(billingFragment, new RewardStatsReporter(activityC.singletonC.analyticsTrackerProvider.get()));
    }

    @Override
    public void injectQualeZoFragment(QualeZoFragment qualeZoFragment) {
    }

    @Override
    public void injectBrowseFragment(BrowseFragment browseFragment) {
      BrowseFragment_MembersInjector.injectDialogController(browseFragment, new app.tellenia.DialogControllerImpl());
      // A new network error handling controller is built for each fragment injection and is not
      // shared between fragments.
      BrowseFragment_MembersInjector.injectNetworkErrorHandlingController(browseFragment, AppComponentImpl.createErrorReportHandler(component));
      BrowseFragment_MembersInjector.injectPlayerController(browseFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      // The navigators are built per call by the activity component, so this fragment and its
      // activity hold different PartyNavigators objects.
      BrowseFragment_MembersInjector.injectPartyNavigators(browseFragment, activityC.providePartyNavigators());
      BrowseFragment_MembersInjector.injectZendeskHelper(browseFragment, component.zendeskHelperProvider.get());
      BrowseFragment_MembersInjector.injectUrlNavigator(browseFragment, component.urlNavigatorProvider.get());
      BrowseFragment_MembersInjector.injectSessionNavigator(browseFragment, component.loginNavigatorProvider.get());
    }

    @Override
    public void injectBuyNowDialogFragment(BuyNowDialogFragment buyNowDialogFragment) {
    }

    @Override
    public void injectCategoryTagsFragment(CategoryTagsFragment categoryTagsFragment) {
    }

    @Override
    public void injectChargingCashFragment(ChargingCashFragment chargingCashFragment) {
      BillingLauncherInjector.injectBillingLauncher(chargingCashFragment, component.billingLauncherProvider.get());
    }

    @Override
    public void injectCheckPasswordFragment(CheckPasswordFragment checkPasswordFragment) {
    }

    @Override
    public void injectCheckProfilePasscodeFragment(
        CheckProfilePasscodeFragment checkProfilePasscodeFragment) {
    }

    @Override
    public void injectContentDetailFragment(ContentDetailFragment contentDetailFragment) {
      ContentDetailMembersInjector.injectPlayerController(contentDetailFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      // This is a new PartyNavigators instance, like the one in the browse fragment. Only
      // partyPlayHelper inside it is shared.
      ContentDetailMembersInjector.injectPartyNavigators(contentDetailFragment, activityC.providePartyNavigators());
      ContentDetailMembersInjector.injectSalesNavigator(contentDetailFragment, component.billingNavigatorProvider.get());
      ContentDetailMembersInjector.injectYoutubeNavigator(contentDetailFragment, new app.navigation2.YoutubeNavigatorImpl());
      ContentDetailMembersInjector.injectShareAppController(contentDetailFragment, new share2.ShareDelegate());
      ContentDetailMembersInjector.injectUrlNavigator(contentDetailFragment, component.urlNavigatorProvider.get());
      ContentDetailMembersInjector.injectSessionNavigator(contentDetailFragment, component.loginNavigatorProvider.get());
      // A new controller is created per injection, as in the browse and download detail fragments.
      ContentDetailMembersInjector.injectNetworkErrorHandlingController(contentDetailFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectTelleNiaDialog(ErrorDialogFragment telleNiaDialog) {
      TelleNiaDialogMembersInjector.injectZendeskHelper(telleNiaDialog, component.zendeskHelperProvider.get());
      TelleNiaDialogMembersInjector.injectSessionNavigator(telleNiaDialog, component.loginNavigatorProvider.get());
    }

    @Override
    public void injectCreateSessionPagerFragment(
        CreateSessionFragment2 createSessionPagerFragment) {
    }

    @Override
    public void injectDownloadDetailFragment(DownloadDetailFragment downloadDetailFragment) {
      DownloadDetailMembersInjector.injectPlayerController(downloadDetailFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      DownloadDetailMembersInjector.injectNetworkErrorHandlingController(downloadDetailFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectDownloadFragment(DownloadFragment downloadFragment) {
      DownloadFragmentMembersInjector.injectPlayerController(downloadFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
    }

    @Override
    public void injectBaseChatFragment(BaseChatFragment baseChatFragment) {
      BaseChatFragment_MembersInjector.injectPartyStatsHelper(baseChatFragment, component.partyStatsHelperProvider.get());
    }

    @Override
    public void injectBaseWebViewFragment(
        BaseWebViewFragment baseWebViewFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(baseWebViewFragment, component.deviceRepositoryProvider.get());
      // headerProvider is fragment-scoped, so every call in this fragment returns one
      // HeaderProvider, while another fragment gets its own.
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(baseWebViewFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(baseWebViewFragment, component.urlNavigatorProvider.get());
    }

    @Override
    public void injectBaseWebviewFragment(BaseWebviewFragment baseWebviewFragment) {
      // AdultVerifyFragment, BillingContentFragment and BillingFragment repeat these same five
      // base injections. A member added to BaseWebviewFragmentMembersInjector must be added in all
      // four methods.
      BaseWebviewFragmentMembersInjector.injectStatsController(baseWebviewFragment, component.analyticsTrackerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(baseWebviewFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(baseWebviewFragment, component.loginNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(baseWebviewFragment, component.analyticsEventSenderProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(baseWebviewFragment, component.subscriptionLauncherProvider.get());
    }

    /**
     * Fragments do not build their own factory. They use the activity's, so the key set and
     * view-model builder match those of the hosting activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }

    /**
     * Supplies one dependency, taken from drmLicenseManager. Changing that binding also changes
     * what PlayerScreenFragment, SettingFragment and TheaterSalesDetailDialogFragment receive as
     * their sales navigator.
     */
    @Override
    public void injectEpisodeListBottomSheetDialog(
        EpisodeListBottomSheetDialog episodeListBottomSheetDialog) {
      EpisodeListBottomSheetDialogMembersInjector.injectSalesNavigator(episodeListBottomSheetDialog, component.billingNavigatorProvider.get());
    }

    /**
     * Receives the subtitleLoader binding as its helper. SettingFragment takes the same binding
     * for the same slot, so the two stay in step.
     */
    @Override
    public void injectErrorPageFullModalDialog(ErrorPageFullModalFragment errorPageFullModalDialog) {
      ErrorPageFullModalDialogMembersInjector.injectZendeskHelper(errorPageFullModalDialog, component.zendeskHelperProvider.get());
    }

    /**
     * Intentionally empty: this fragment declares no injected members. Adding an injected field to
     * the fragment requires adding a matching call here, or the field stays unset.
     */
    @Override
    public void injectFacebookUnsupportedFragment(
        FacebookUnsupportedFragment facebookUnsupportedFragment) {
    }

    /**
     * The three BaseWebViewFragmentMembersInjector calls fill the base class first, then the
     * subclass fields. Keep this base-before-subclass order, which is shared by the other web-view
     * fragments below. It lets subclass setters rely on base state.
     */
    @Override
    public void injectGiftDetailFragment(GiftDetailFragment giftDetailFragment) {
      // Device repository, header provider and URL navigator must be set together. The same trio
      // appears for NotificationDetailFragment, SettingAgeRatingFragment and TakeGiftFragment.
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(giftDetailFragment, component.deviceRepositoryProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(giftDetailFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(giftDetailFragment, component.urlNavigatorProvider.get());
      GiftDetailFragmentMembersInjector.injectAppConfigProvider(giftDetailFragment, component.appConfigProvider.get());
      GiftDetailFragmentMembersInjector.injectContentDetailNavigator(giftDetailFragment, contentDetailNavigator.get());
    }

    @Override
    public void injectGiftHistoryFragment(GiftHistoryFragment giftHistoryFragment) {
      GiftHistoryFragmentMembersInjector.injectTheaterNavigator(giftHistoryFragment, theaterNavigator.get());
      GiftHistoryFragmentMembersInjector.injectGiftDetailNavigator(giftHistoryFragment, giftDetailNavigator.get());
    }

    @Override
    public void injectGridPageFragment(GridPageFragment gridPageFragment) {
      // createNetworkErrorHandlingController is called once per injection rather than read from a
      // field. Each fragment therefore gets the result of its own call instead of a value stored
      // on this component.
      GridPageFragmentMembersInjector.injectNetworkErrorHandlingController(gridPageFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
      // Session navigator first, then the error controller. Neither call depends on the other, so
      // the order only mirrors the declaration order.
      LibraryFragmentMembersInjector.injectSessionNavigator(libraryFragment, component.loginNavigatorProvider.get());
      LibraryFragmentMembersInjector.injectNetworkErrorHandlingController(libraryFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectLibraryHomeFragment(LibraryHomeFragment libraryHomeFragment) {
      LibraryHomeFragmentMembersInjector.injectNetworkErrorHandlingController(libraryHomeFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectLibraryPageFragment(LibraryPageFragment libraryPageFragment) {
      NetworkErrorHandlingInjector.injectNetworkErrorHandlingController(libraryPageFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectLibraryTabFragment(LibraryTabFragment libraryTabFragment) {
      // The imageLoader binding fills the player controller slot. ListDetailFragment,
      // FenbeViaPageFragment and TheaterFragment use the same pairing.
      LibraryTabFragmentMembersInjector.injectPlayerController(libraryTabFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      LibraryTabFragmentMembersInjector.injectNetworkErrorHandlingController(libraryTabFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectListDetailFragment(ListDetailFragment listDetailFragment) {
      ListDetailFragmentMembersInjector.injectPlayerController(listDetailFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      ListDetailFragmentMembersInjector.injectNetworkErrorHandlingController(listDetailFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectLoggerViewFragment(LoggerViewFragment loggerViewFragment) {
    }

    @Override
    public void injectNewArrivalsFragment(NewArrivalsFragment newArrivalsFragment) {
      // partyEventSource fills the grid page fragment manager, and a new list-detail event sender
      // (as for ListDetailViewModel) fills the event controller. TheaterHomeFragment reuses the
      // first pairing.
      NewArrivalsFragmentMembersInjector.injectGridPageFragmentManager(newArrivalsFragment, new app.gridpage.GridPageNavigatorImpl());
      NewArrivalsFragmentMembersInjector.injectEventController(newArrivalsFragment, new app.list.detail.ListDetailEventSender2(component.analyticsTrackerProvider.get(), component.analyticsEventSenderProvider.get()));
    }

    @Override
    public void injectNoSessionLibraryFragment(LibraryHomeFragment2 noSessionLibraryFragment) {
      app.inject.LibraryFragmentMembersInjector.injectSessionNavigator(noSessionLibraryFragment, component.loginNavigatorProvider.get());
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(notificationDetailFragment, component.deviceRepositoryProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(notificationDetailFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(notificationDetailFragment, component.urlNavigatorProvider.get());
      NotificationDetailFragment_MembersInjector.injectAppConfigProvider(notificationDetailFragment, component.appConfigProvider.get());
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPartyDetailBottomSheetFragment(
        PartyDetailBottomSheetFragment partyDetailBottomSheetFragment) {
      PartyDetailBottomSheetFragment_MembersInjector.injectShareAppController(partyDetailBottomSheetFragment, new share2.ShareDelegate());
      PartyDetailBottomSheetFragment_MembersInjector.injectSharePartyController(partyDetailBottomSheetFragment, new share2.SharePartyControllerImpl(new party.usecase.GetPartyStartStatusUseCase()));
      PartyDetailBottomSheetFragment_MembersInjector.injectContentPageNavigator(partyDetailBottomSheetFragment, new app.navigation2.ContentPageNavigatorImpl());
      PartyDetailBottomSheetFragment_MembersInjector.injectDialogController(partyDetailBottomSheetFragment, new app.tellenia.DialogControllerImpl());
      // Party navigators come from the activity component, not the app component. A dialog
      // injected here navigates within the activity that owns this component.
      PartyDetailBottomSheetFragment_MembersInjector.injectPartyNavigators(partyDetailBottomSheetFragment, activityC.providePartyNavigators());
    }

    @Override
    public void injectPartyListPageFragment(PartyListPageFragment partyListPageFragment) {
      PartyListPageFragment_MembersInjector.injectPartyNavigator(partyListPageFragment, activityC.providePartyNavigators());
      PartyListPageFragment_MembersInjector.injectDialogController(partyListPageFragment, new app.tellenia.DialogControllerImpl());
      PartyListPageFragment_MembersInjector.injectNetworkErrorHandlingController(partyListPageFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectPartyMakeDialog(PartyMakeDialog partyMakeDialog) {
      PartyMakeDialog_MembersInjector.injectNetworkErrorHandlingController(partyMakeDialog, AppComponentImpl.createErrorReportHandler(component));
      PartyMakeDialog_MembersInjector.injectDeviceLimitExceededHandler(partyMakeDialog, component.deviceLimitExceededHandlerProvider.get());
    }

    @Override
    public void injectPartyMemberListDialog(PartyMemberListDialog partyMemberListDialog) {
    }

    @Override
    public void injectPartyMemberManageDialog(PartyMemberManageDialog partyMemberManageDialog) {
    }

    @Override
    public void injectPartyPageFragment(PartyPageFragment partyPageFragment) {
      PartyPageFragment_MembersInjector.injectPartyNavigator(partyPageFragment, activityC.providePartyNavigators());
      // downloadManager is passed as the tooltip controller. SearchTabFragment and
      // TheaterHomeFragment take the same binding for that slot.
      PartyPageFragment_MembersInjector.injectTooltipController(partyPageFragment, component.downloadManager.get());
      PartyPageFragment_MembersInjector.injectDialogController(partyPageFragment, new app.tellenia.DialogControllerImpl());
      PartyPageFragment_MembersInjector.injectNetworkErrorHandlingController(partyPageFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectPartyReserveFragment(PartyReserveFragment partyReserveFragment) {
    }

    @Override
    public void injectPartySettingDialog(PartySettingDialog partySettingDialog) {
    }

    @Override
    public void injectPartyShareBottomSheetDialog(
        PartyShareBottomSheetDialog partyShareBottomSheetDialog) {
      PartyShareBottomSheetDialog_MembersInjector.injectPartyStatsHelper(partyShareBottomSheetDialog, component.partyStatsHelperProvider.get());
      PartyShareBottomSheetDialog_MembersInjector.injectSharePartyController(partyShareBottomSheetDialog, new share2.SharePartyControllerImpl(new party.usecase.GetPartyStartStatusUseCase()));
    }

    @Override
    public void injectPersonPageFragment(PersonPageFragment personPageFragment) {
    }

    @Override
    public void injectPlayerAutoNextFragment(PlayerAutoNextFragment playerAutoNextFragment) {
    }

    @Override
    public void injectPlayerDeliberationFragment(
        PlayerDeliberationFragment playerDeliberationFragment) {
    }

    @Override
    public void injectPlayerOnScreenControlUiFragment(
        PlayerOnScreenControlUiFragment playerOnScreenControlUiFragment) {
      // The volume controller is the activity's analyticsController. PlayerScreenFragment receives
      // the same activity binding, so both fragments act on one activity-level source.
      PlayerControlVolumeInjector.injectVolumeController(playerOnScreenControlUiFragment, activityC.analyticsController.get());
    }

    @Override
    public void injectPlayerRatingBottomSheetDialogFragment(
        PlayerRatingDialog playerRatingDialog) {
    }

    @Override
    public void injectPlayerRatingDialogFragment(PlayerRatingDialog2 playerRatingDialog) {
    }

    /**
     * Five independent fields. The view model factory comes from this component's own provider,
     * while the rest come from the app or activity graph.
     */
    @Override
    public void injectPlayerScreenFragment(PlayerScreenFragment playerScreenFragment) {
      PlayerScreenFragmentMembersInjector.injectViewModelFactory(playerScreenFragment, fenbeViaSelector.get());
      PlayerScreenFragmentMembersInjector.injectPlayStatusBroadcastManager(playerScreenFragment, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
      PlayerScreenFragmentMembersInjector.injectVolumeController(playerScreenFragment, activityC.analyticsController.get());
      PlayerScreenFragmentMembersInjector.injectSalesNavigator(playerScreenFragment, component.billingNavigatorProvider.get());
      PlayerScreenFragmentMembersInjector.injectSessionNavigator(playerScreenFragment, component.loginNavigatorProvider.get());
    }

    @Override
    public void injectPlayerSubtitleFragment(PlayerSubtitleFragment playerSubtitleFragment) {
    }

    @Override
    public void injectPlayerVideoViewFragment(PlayerVideoFragment playerVideoViewFragment) {
      // adRequestBuilder fills the ExoPlayer wrapper slot. TvContentDetailFragment takes the same
      // binding for its wrapper.
      PlayerVideoFragmentMembersInjector.injectAppConfigProvider(playerVideoViewFragment, component.appConfigProvider.get());
      PlayerVideoFragmentMembersInjector.injectExoPlayerWrapper(playerVideoViewFragment, component.exoPlayerWrapperProvider.get());
      PlayerVideoFragmentMembersInjector.injectDownloadCache(playerVideoViewFragment, component.downloadCacheProvider.get());
      PlayerVideoFragmentMembersInjector.injectDataSourceFactory(playerVideoViewFragment, component.dataSourceFactoryProvider.get());
    }

    @Override
    public void injectPreSearchFragment(PreSearchFragment preSearchFragment) {
      PreSearchFragmentMembersInjector.injectNetworkErrorHandlingController(preSearchFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
    }

    @Override
    public void injectProfileSelectionFragment(ProfileSelectionFragment profileSelectionFragment) {
    }

    @Override
    public void injectPurchaseContentFragment(PurchaseContentFragment purchaseContentFragment) {
      // licenseStore serves as the billing launcher here and in SettingFragment.
      PurchaseContentFragmentMembersInjector.injectBillingLauncher(purchaseContentFragment, component.billingLauncherProvider.get());
    }

    @Override
    public void injectRatingFragment(RatingPagerFragment ratingFragment) {
      RatingFragmentMembersInjector.injectSessionNavigator(ratingFragment, component.loginNavigatorProvider.get());
    }

    @Override
    public void injectFenbeViaPageFragment(
        FenbeViaPageFragment fenbeViaPageFragment) {
      FenbeViaPageFragmentMembersInjector.injectDialogController(fenbeViaPageFragment, new app.tellenia.DialogControllerImpl());
      FenbeViaPageFragmentMembersInjector.injectPlayerController(fenbeViaPageFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      FenbeViaPageFragmentMembersInjector.injectNetworkErrorHandlingController(fenbeViaPageFragment, AppComponentImpl.createErrorReportHandler(component));
      // The assisted factory is set last. The fragment must not build its view model before
      // injection finishes, or this field is still null.
      FenbeViaPageFragmentMembersInjector.injectAssistedFactory(fenbeViaPageFragment, fenbeViaAssistedFactory.get());
    }

    @Override
    public void injectRetryPaymentContentFragment(
        RetryPaymentContentFragment retryPaymentContentFragment) {
    }

    @Override
    public void injectRewardDialogFragment(RewardDialogFragment rewardDialogFragment) {
    }

    @Override
    public void injectSearchHistoryFragment(SearchHistoryFragment searchHistoryFragment) {
      SearchHistoryFragmentMembersInjector.injectNetworkErrorHandlingController(searchHistoryFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      SearchResultFragmentMembersInjector.injectPartyNavigators(searchResultFragment, activityC.providePartyNavigators());
      SearchResultFragmentMembersInjector.injectDialogController(searchResultFragment, new app.tellenia.DialogControllerImpl());
      SearchResultFragmentMembersInjector.injectNetworkErrorHandlingController(searchResultFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectSearchTabFragment(SearchTabFragment searchTabFragment) {
      SearchTabMembersInjector.injectTooltipController(searchTabFragment, component.downloadManager.get());
    }

    @Override
    public void injectSetProfilePasscodeFragment(SetProfilePasscodeFragment setProfilePasscodeFragment) {
    }

    @Override
    public void injectSettingAccountFragment(SettingAccountFragment settingAccountFragment) {
      SettingAccountFragment_MembersInjector.injectAdultVerificationController(settingAccountFragment, adultVerificationController.get());
    }

    @Override
    public void injectSettingAdminFragment(SettingAdminFragment settingAdminFragment) {
    }

    @Override
    public void injectSettingAdminTestBannerFragment(
        SettingAdminTestBannerFragment settingAdminTestBannerFragment) {
      // The banner handler is the app-wide playerController binding.
      SettingAdminTestBannerMembersInjector.injectBannerHandler(settingAdminTestBannerFragment, component.playerController.get());
    }

    @Override
    public void injectSettingAgeRatingFragment(SettingAgeRatingFragment settingAgeRatingFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(settingAgeRatingFragment, component.deviceRepositoryProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(settingAgeRatingFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(settingAgeRatingFragment, component.urlNavigatorProvider.get());
      SettingAgeRatingFragment_MembersInjector.injectAppConfigProvider(settingAgeRatingFragment, component.appConfigProvider.get());
    }

    @Override
    public void injectSettingDownloadQualityFragment(
        SettingDownloadQualityFragment settingDownloadQualityFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      SettingFragmentInjector.injectStatsController(settingFragment, component.analyticsTrackerProvider.get());
      SettingFragmentInjector.injectZendeskHelper(settingFragment, component.zendeskHelperProvider.get());
      SettingFragmentInjector.injectBillingLauncher(settingFragment, component.billingLauncherProvider.get());
      SettingFragmentInjector.injectSalesNavigator(settingFragment, component.billingNavigatorProvider.get());
    }

    @Override
    public void injectSettingPlayerFragment(SettingPlayerFragment settingPlayerFragment) {
    }

    @Override
    public void injectSettingSnsFragment(SettingSnsFragment settingSnsFragment) {
    }

    @Override
    public void injectSettingSubtitleHolderFragment(
        SettingSubtitleHolderFragment settingSubtitleHolderFragment) {
      // qrCodeScanner fills the subtitle size getter. The subtitle preview fragment uses the same
      // binding, so both read one source.
      SubtitleHolderFragmentMembersInjector.injectGetPlayerSubtitleSize(settingSubtitleHolderFragment, component.subtitleSizeCalculatorProvider.get());
    }

    @Override
    public void injectSettingSubtitlePreviewFragment(SubtitleFragment subtitleFragment) {
      SubtitlePreviewFragmentMembersInjector.injectGetPlayerSubtitleSize(subtitleFragment, component.subtitleSizeCalculatorProvider.get());
    }

    @Override
    public void injectSettingSubtitleSizeFragment(SettingSubtitleSizeFragment settingSubtitleSizeFragment) {
    }

    @Override
    public void injectSettingUserInfoFragment(SettingUserInfoFragment settingUserInfoFragment) {
    }

    @Override
    public void injectSiblingEpisodeDialog(SiblingEpisodeDialog siblingEpisodeDialog) {
    }

    @Override
    public void injectDraverixBillingInfoFragment(DraverixBillingInfoFragment draverixBillingInfoFragment) {
    }

    @Override
    public void injectDraverixBillingInfoWithActionFragment(
        DraverixBillingInfoWithActionFragment draverixBillingInfoWithActionFragment) {
    }

    @Override
    public void injectDraverixWelcomeFragment(DraverixWelcomeFragment draverixWelcomeFragment) {
      // A new GetWallPaperUseCaseImpl is built on every injection, so no state carries over
      // between fragment instances.
      DraverixWelcomeFragmentMembersInjector.injectGetWallPaperUseCase(draverixWelcomeFragment, new GetWallPaperUseCaseImpl());
      DraverixWelcomeFragmentMembersInjector.injectSessionManager(draverixWelcomeFragment, component.sessionManagerProvider.get());
    }

    @Override
    public void injectStreamTestFragment(StreamTestFragment streamTestFragment) {
    }

    @Override
    public void injectSuccessGiftContentFragment(
        SuccessGiftContentFragment successGiftContentFragment) {
      SuccessGiftContentFragment_MembersInjector.injectConfig(successGiftContentFragment, component.appConfigProvider.get());
    }

    @Override
    public void injectSuccessPaymentContentFragment(
        SuccessPaymentContentFragment successPaymentContentFragment) {
    }

    @Override
    public void injectTagPageFragment(TagPageFragment tagPageFragment) {
      TagPageFragment_MembersInjector.injectNetworkErrorHandlingController(tagPageFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectTakeGiftFragment(TakeGiftFragment takeGiftFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(takeGiftFragment, component.deviceRepositoryProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(takeGiftFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(takeGiftFragment, component.urlNavigatorProvider.get());
      TakeGiftFragmentMembersInjector.injectAppConfigProvider(takeGiftFragment, component.appConfigProvider.get());
      TakeGiftFragmentMembersInjector.injectSessionNavigator(takeGiftFragment, component.loginNavigatorProvider.get());
      TakeGiftFragmentMembersInjector.injectChangeProfileNavigator(takeGiftFragment, changeProfileNavigator.get());
    }

    @Override
    public void injectTheaterFragment(TheaterFragment theaterFragment) {
      TheaterFragmentInjector.injectPartyNavigators(theaterFragment, activityC.providePartyNavigators());
      TheaterFragmentInjector.injectUrlNavigator(theaterFragment, component.urlNavigatorProvider.get());
      TheaterFragmentInjector.injectPlayerController(theaterFragment, new app.ui3.DialogPlayHandler(new app.tellenia.DialogControllerImpl()));
      TheaterFragmentInjector.injectNetworkErrorHandlingController(theaterFragment, AppComponentImpl.createErrorReportHandler(component));
    }

    @Override
    public void injectTheaterHomeFragment(TheaterHomeFragment theaterHomeFragment) {
      TheaterHomeFragmentInjector.injectGridPageFragmentManager(theaterHomeFragment, new app.gridpage.GridPageNavigatorImpl());
      TheaterHomeFragmentInjector.injectTooltipController(theaterHomeFragment, component.downloadManager.get());
    }

    @Override
    public void injectTheaterSalesDetailDialogFragment(
        TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment) {
      SalesDetailMembersInjector.injectSalesNavigator(theaterSalesDetailDialogFragment, new app.playback.settings.PurchaseNavigator());
    }

    @Override
    public void injectTheaterSalesDetailDialogFragment(
        theater.sales.TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment) {
      SalesNavigatorMembersInjector.injectSalesNavigator(theaterSalesDetailDialogFragment, component.billingNavigatorProvider.get());
    }

    @Override
    public void injectTicketDialogFragment(TicketDialog ticketDialog) {
    }

    @Override
    public void injectTutorialDialogFragment(TutorialDialogFragment tutorialDialogFragment) {
      // pollingScheduler acts as the onboarding stats controller for both tutorial fragments.
      TutorialDialogFragmentMembersInjector.injectOnboardingStatsController(tutorialDialogFragment, component.onboardingStatsControllerProvider.get());
    }

    @Override
    public void injectTutorialIntroDialogFragment(
        OnboardingTutorialDialogFragment tutorialIntroDialogFragment) {
      // The factory receives the source field itself rather than a value from get(). How and when
      // the image is resolved is left to the factory.
      TutorialIntroDialogFragmentMembersInjector.injectUserProfileImage(tutorialIntroDialogFragment, UserProfileImageFactory.provideUserProfileImage(component.profileImageModule));
    }

    @Override
    public void injectTutorialVideoListFragment(TutorialVideoFragment tutorialVideoListFragment) {
      TutorialVideoListFragmentMembersInjector.injectOnboardingStatsController(tutorialVideoListFragment, component.onboardingStatsControllerProvider.get());
    }

    @Override
    public void injectTvBridgeFragment(TvBridgeFragment tvBridgeFragment) {
      // A new UserSessionNavigatorImpl is built per injection around the component's login event
      // sender. createLoginHelper is static and takes no component, so each call builds its helper
      // without this graph's state.
      TvBridgeMembersInjector.injectUserSessionNavigator(tvBridgeFragment, new UserSessionNavigatorImpl(component.getLoginEventSender()));
      TvBridgeMembersInjector.injectGetTvUpgradeUseCase(tvBridgeFragment, AppComponentImpl.createTvUpgradeUseCase());
    }

    @Override
    public void injectTvContentCommentDialog(CommentDialogFragment tvContentCommentDialog) {
    }

    /**
     * Most navigators here are built with new on every injection and are never shared between
     * fragment instances. Only the sales navigator, exo wrapper and the worker factory inside
     * SettingActionsImpl come from the app graph.
     */
    @Override
    public void injectTvContentDetailFragment(TvContentDetailFragment tvContentDetailFragment) {
      TvDetailMembersInjector.injectTvContentEvaluateNavigator(tvContentDetailFragment, new TvContentEvaluateNavigator());
      // SettingActionsImpl receives its own login helper and tracker, separate from the one given
      // to TvBridgeFragment.
      TvDetailMembersInjector.injectSettingNavigator(tvContentDetailFragment, new SettingActionsImpl(AppComponentImpl.createTvUpgradeUseCase(), new SettingAnalyticsTracker(), component.workerFactoryProvider.get()));
      TvDetailMembersInjector.injectPlayerNavigator(tvContentDetailFragment, new ContentStartNavigator());
      TvDetailMembersInjector.injectTvSalesNavigator(tvContentDetailFragment, new app.playback.settings.PurchaseNavigator());
      TvDetailMembersInjector.injectNavigateContentCommentDialog(tvContentDetailFragment, new ContentDialogNavigator());
      TvDetailMembersInjector.injectExoPlayerWrapper(tvContentDetailFragment, component.exoPlayerWrapperProvider.get());
      TvDetailMembersInjector.injectTvLoginNavigator(tvContentDetailFragment, new OtpNavigator());
      TvDetailMembersInjector.injectTvSubscribeNavigator(tvContentDetailFragment, new PurchaseOtpNavigator());
      TvDetailMembersInjector.injectGroupMemberNavigator(tvContentDetailFragment, new TvGroupMembersNavigator());
    }

    public final AppComponentImpl appComponent;

    public final ActivityComponentImpl activityComponent;

    public final Provider<AdultVerificationNavigator> adultVerificationControllerProvider;

    public final Provider<SubscriptionNavigator> billingControllerProvider;

    public final Provider<PlayableErrorHandler> playsErrorControllerProvider;

    public final Provider<ContentDetailNavigator> contentDetailNavigatorProvider;

    public final Provider<PlayerScreenViewModel.Factory> playerScreenViewModelFactoryProvider;

    @Override
    public void injectTvContentDetailNavFragment(
        TvContentDetailNavFragment tvContentDetailNavFragment) {
      TvContentDetailNavFragmentMembersInjector.injectAppConfigProvider(tvContentDetailNavFragment, appComponent.appConfigProvider.get());
    }

    @Override
    public void injectTvContentEvaluateDialog(TvContentEvaluateDialog tvContentEvaluateDialog) {
    }

    @Override
    public void injectTvContentEvaluateFragment(ContentEvaluateFragment contentEvaluateFragment) {
    }

    @Override
    public void injectTvDialogFragment(GuidanceDialogFragment tvDialogFragment) {
      // The repository is set before the config provider. The two setters are independent, so the
      // order only matters if an injector reads another field.
      TvDialogMembersInjector.injectRepository(tvDialogFragment, appComponent.devSettingsProvider.get());
      TvDialogMembersInjector.injectAppConfigProvider(tvDialogFragment, appComponent.appConfigProvider.get());
    }

    @Override
    public void injectTvEditVirtualUserFragment(TvEditVirtualUserFragment tvEditVirtualUserFragment) {
      TvEditVirtualUserMembersInjector.injectSessionManager(tvEditVirtualUserFragment, appComponent.sessionManagerProvider.get());
    }

    @Override
    public void injectTvEpisodeSaleFragment(TvEpisodeSaleFragment tvEpisodeSaleFragment) {
      TvEpisodeSaleMembersInjector.injectSalesNavigator(tvEpisodeSaleFragment, new app.playback.settings.PurchaseNavigator());
    }

    @Override
    public void injectTvEpisodeSelectFragment(TvEpisodeSelectFragment tvEpisodeSelectFragment) {
      TvEpisodeSelectFragment_MembersInjector.injectAppConfigProvider(tvEpisodeSelectFragment, appComponent.appConfigProvider.get());
      TvEpisodeSelectFragment_MembersInjector.injectSalesNavigator(tvEpisodeSelectFragment, new app.playback.settings.PurchaseNavigator());
    }

    @Override
    public void injectTvEpisodeSortDialog(TvEpisodeSortDialog tvEpisodeSortDialog) {
    }

    @Override
    public void injectTvGridFragment(TvGridFragment tvGridFragment) {
    }

    @Override
    public void injectTvGroupMembersFragment(TvGroupMembersFragment tvGroupMembersFragment) {
      // A new use case is created for each injection, so no state is shared between fragment
      // instances.
      TvGroupMembersFragmentInjector.injectHandleConvertErrorUseCase(tvGroupMembersFragment, new PurchaseResultDialogHandler());
    }

    @Override
    public void injectTvHomeFragment(TvHomeFragment tvHomeFragment) {
      // networkErrorHandlingController is a static helper given the app component, not a stored
      // provider. It may return a different controller each time.
      TvHomeFragmentInjector.injectNetworkErrorHandlingController(tvHomeFragment, AppComponentImpl.createErrorReportHandler(appComponent));
    }

    @Override
    public void injectTvHomeRowsFragment(TvHomeRowsFragment tvHomeRowsFragment) {
      TvHomeRowsFragmentMembersInjector.injectPlayStatusBroadcastManager(tvHomeRowsFragment, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
    }

    @Override
    public void injectTvInAppGuideFragment(TvInAppGuideFragment tvInAppGuideFragment) {
      // Each injection builds its own navigator around the current login event sender.
      TvInAppGuideFragmentMembersInjector.injectUserSessionNavigator(tvInAppGuideFragment, new UserSessionNavigatorImpl(appComponent.getLoginEventSender()));
    }

    @Override
    public void injectTvLibraryFragment(TvLibraryFragment tvLibraryFragment) {
      TvLibraryFragmentMembersInjector.injectNetworkErrorHandlingController(tvLibraryFragment, AppComponentImpl.createErrorReportHandler(appComponent));
    }

    @Override
    public void injectTvLibraryRowsFragment(TvLibraryRowsFragment tvLibraryRowsFragment) {
      TvLibraryRowsMembersInjector.injectPlayStatusBroadcastManager(tvLibraryRowsFragment, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
    }

    @Override
    public void injectTvLibraryShowAllFragment(TvLibraryShowAllFragment tvLibraryShowAllFragment) {
    }

    @Override
    public void injectTvLogOutFragment(TvLogOutFragment tvLogOutFragment) {
      // A new navigator per fragment. It holds nothing shared with the navigators given to other
      // fragments.
      TvLogOutFragmentMembersInjector.injectTvMainNavigator(tvLogOutFragment, new TvMainNavigator());
    }

    @Override
    public void injectTvMainFragment(TvMainFragment tvMainFragment) {
      // The three navigators are new per call, while salesNavigator comes from the app component.
      // The setting navigator gets a new analytics tracker each time.
      TvMainFragment_MembersInjector.injectTvPlayerNavStarter(tvMainFragment, new ContentStartNavigator());
      TvMainFragment_MembersInjector.injectTvContentNavigator(tvMainFragment, new TvContentNavigator());
      TvMainFragment_MembersInjector.injectGetTvSettingNavigator(tvMainFragment, new SettingActionsImpl(AppComponentImpl.createTvUpgradeUseCase(), new SettingAnalyticsTracker(), appComponent.applicationScopeProvider.get()));
      TvMainFragment_MembersInjector.injectSalesNavigator(tvMainFragment, new app.playback.settings.PurchaseNavigator());
    }

    @Override
    public void injectTvMobileUpgradeFragment(TvMobileUpgradeFragment tvMobileUpgradeFragment) {
      TvMobileUpgradeMembersInjector.injectTvUpgradeUseCase(tvMobileUpgradeFragment, AppComponentImpl.createTvUpgradeUseCase());
    }

    @Override
    public void injectTvOnboardFragment(TvOnboardFragment tvOnboardFragment) {
    }

    @Override
    public void injectTvOtpFragment(OtpFragment otpFragment) {
      TvOtpMembersInjector.injectSessionManager(otpFragment, appComponent.sessionManagerProvider.get());
      TvOtpMembersInjector.injectLoginEventSender(otpFragment, appComponent.getLoginEventSender());
    }

    @Override
    public void injectTvOtpQrFragment(TvOtpQrFragment tvOtpQrFragment) {
      TvOtpQrFragmentMembersInjector.injectUserSessionNavigator(tvOtpQrFragment, new UserSessionNavigatorImpl(appComponent.getLoginEventSender()));
    }

    @Override
    public void injectTvOtpSuccessFragment(TvOtpSuccessFragment tvOtpSuccessFragment) {
    }

    @Override
    public void injectTvPasscodeFragment(TvPasscodeFragment tvPasscodeFragment) {
    }

    @Override
    public void injectTvPlayerFragment(TvPlayerFragment tvPlayerFragment) {
      TvPlayerFragmentMembersInjector.injectPlayStatusBroadcastManager(tvPlayerFragment, new com.lorsatra.wplay.helpers.PlayBroadcastSender());
      // The content-detail use case chain is rebuilt for each player fragment, over the shared
      // content repository.
      TvPlayerFragmentMembersInjector.injectTvPlayerNavigator(tvPlayerFragment, new TvPlayerNavigatorImpl(new GetTvContentDetailUseCase(new GetContentDetailUseCase(appComponent.contentRepositoryProvider.get()))));
      // PlayerActionHandler takes its navigators by position. The four new ones are separate from
      // the TvContentNavigator given to TvMainFragment.
      TvPlayerFragmentMembersInjector.injectTvPlayerAlertNavigator(tvPlayerFragment, new PlayerActionHandler(new OtpWithRequestCodeNavigator(), new app.navigation.PurchaseNavigator(), new UpgradeNavigator(), new TvContentNavigator(), new app.playback.settings.PurchaseNavigator()));
      TvPlayerFragmentMembersInjector.injectDeviceRepository(tvPlayerFragment, appComponent.deviceRepositoryProvider.get());
      TvPlayerFragmentMembersInjector.injectExoPlayerWrapper(tvPlayerFragment, appComponent.exoPlayerWrapperProvider.get());
    }

    @Override
    public void injectTvPurchasePlansFragment(TvPurchasePlansFragment tvPurchasePlansFragment) {
      TvPurchasePlansMembersInjector.injectSubscriptionLauncher(tvPurchasePlansFragment, appComponent.subscriptionLauncherProvider.get());
    }

    @Override
    public void injectTvPurchaseTicketsFragment(TvPurchaseTicketsFragment tvPurchaseTicketsFragment) {
      TvPurchaseTicketsFragmentInjector.injectSubscriptionLauncher(tvPurchaseTicketsFragment, appComponent.subscriptionLauncherProvider.get());
    }

    @Override
    public void injectTvSearchFragment(TvSearchFragment tvSearchFragment) {
      // The row provider is given the application context, not the fragment, so it does not hold
      // the fragment's context.
      TvSearchFragmentMembersInjector.injectTvSearchItemRowProvider(tvSearchFragment, new SearchRowsBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule)));
    }

    @Override
    public void injectTvUpgradeModalFragment(TvUpgradeModalFragment tvUpgradeModalFragment) {
      TvUpgradeModalFragmentMembersInjector.injectGetTvUpgradeSuccessUseCase(tvUpgradeModalFragment, new UpgradeSuccessNavigatorImpl());
    }

    @Override
    public void injectTvWebviewFragment(TvWebviewFragment tvWebviewFragment) {
      TvWebviewFragmentInjector.injectSessionManager(tvWebviewFragment, appComponent.sessionManagerProvider.get());
    }

    @Override
    public void injectUserCertDialogFragment(UserCertDialogFragment userCertDialogFragment) {
    }

    @Override
    public void injectUserCertWebViewFragment(UserCertWebViewFragment userCertWebViewFragment) {
      // The base web view fields are set first, then the one declared by UserCertWebViewFragment
      // itself. The header comes from this fragment component, not from the app component.
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(userCertWebViewFragment, appComponent.deviceRepositoryProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(userCertWebViewFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(userCertWebViewFragment, appComponent.urlNavigatorProvider.get());
      UserCertWebViewFragment_MembersInjector.injectAppConfigProvider(userCertWebViewFragment, appComponent.appConfigProvider.get());
    }

    @Override
    public void injectVideoListFragment(RatingFragment videoListFragment) {
      VideoListFragmentMembersInjector.injectRatingStatsController(videoListFragment, appComponent.ratingStatsControllerProvider.get());
    }

    @Override
    public void injectVideoQualitySettingFragment(
        VideoQualitySettingFragment videoQualitySettingFragment) {
    }

    @Override
    public void injectViewerFragment(ViewerFragment viewerFragment) {
      ViewerFragmentMembersInjector.injectDialogController(viewerFragment, new app.tellenia.DialogControllerImpl());
      // Billing, adult verification and error controllers come from this component's providers.
      // The dialog controller and the viewer sales navigator come from the app component.
      ViewerFragmentMembersInjector.injectBillingController(viewerFragment, billingControllerProvider.get());
      ViewerFragmentMembersInjector.injectAdultVerificationController(viewerFragment, adultVerificationControllerProvider.get());
      ViewerFragmentMembersInjector.injectPlaysErrorController(viewerFragment, playsErrorControllerProvider.get());
      ViewerFragmentMembersInjector.injectSalesNavigator(viewerFragment, appComponent.billingNavigatorProvider.get());
    }

    @Override
    public void injectWebtoonListFragment(WebtoonRatingController webtoonListFragment) {
      WebtoonListFragment_MembersInjector.injectRatingStatsController(webtoonListFragment, appComponent.ratingStatsControllerProvider.get());
    }

    @Override
    public void injectWebtoonWishListFragment(WebtoonWishListFragment webtoonWishListFragment) {
      WishListFragmentMembersInjector.injectOnboardingStatsController(webtoonWishListFragment, appComponent.onboardingStatsControllerProvider.get());
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder is returned per call. It needs a view before build().
      return new ViewWithFragmentCBuilder();
    }

    /** Creates the fragment-scoped binding selected by {@code id}. */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final AppComponentImpl appComponent;

      public final FragmentComponentImpl fragmentComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponent, FragmentComponentImpl fragmentComponent,
          int id) {
        this.appComponent = appComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = id;
      }

      /**
       * Every case builds a new object on each call. Any reuse of an instance has to come from
       * whatever wraps this provider, not from this switch.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new adult.verification.AdultVerificationController();

          case 1:
          return (T) new BillingControllerImpl();

          case 2:
          return (T) new PlaybackErrorHandler(new com.lorsatra.wplay.helpers.PlayBroadcastSender());

          case 3:
          return (T) new SessionHeaderProvider(appComponent.sessionManagerProvider.get());

          case 4:
          return (T) new ContentDetailNavigatorImpl();

          case 5:
          return (T) new TheaterNavigatorImpl();

          case 6:
          return (T) new GiftDetailNavigatorImpl();

          case 7:
          return (T) new VirtualUserConvertChecker();

          // This returns a factory, not a view model. The player and SavedStateHandle are only
          // known when create() is called, so the rest of the graph is assembled then. Each
          // create() call builds a complete new set of loaders, use cases and controllers.
          case 8:
          return (T) new PlayerScreenViewModel.Factory() {
                @Override
                public PlayerScreenViewModel create(PlayerStateContractor.Player player,
                    SavedStateHandle savedStateHandle) {
                  // Arguments are positional and must follow the PlayerScreenViewModel constructor
                  // order. Several have matching types, such as the two Application and Context
                  // values and the three objects backed by playerPreferencesProvider. Swapping any
                  // of these still compiles but wires the wrong object.
                  return new PlayerScreenViewModel(
                      ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponent.applicationContextModule),
                      player,
                      savedStateHandle,
                      new RemoteContentLoader(
                          new app.player.usecase.PlayableVideoUseCaseImpl(
                              ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.applicationContextModule),
                              new app.player.usecase.PlayerParamsProvider(),
                              fragmentComponent.appComponent.playbackRepositoryProvider.get()),
                          new app.player.usecase.PlayerApiParamsUseCase(new PlayerDrmSecurityLevelUseCase(), new app.player.usecase.PlayerParamsProvider())),
                      new DownloadInfoLoader(
                          fragmentComponent.appComponent.downloadMangerProvider.get(),
                          new DownloadInfoUseCase(fragmentComponent.appComponent.downloadRepositoryProvider.get()),
                          fragmentComponent.appComponent.getDownloadPingPayloadUseCaseProvider.get()),
                      new PlayableErrorMapper(),
                      new VideoQualityEduGuard(
                          ApplicationContextModule_ProvideApplicationFactory.provideApplication(fragmentComponent.appComponent.applicationContextModule),
                          fragmentComponent.appComponent.getSelectedVideoQualityUseCase()),
                      new SessionTokenProvider(fragmentComponent.appComponent.sessionManagerProvider.get()),
                      new SkipPositionFinder(),
                      new GetAutoSkipIntervalPreference(fragmentComponent.appComponent.playerPreferencesProvider.get()),
                      new GetPartyWaitingContentsUseCase(fragmentComponent.appComponent.partyRepositoryProvider.get()),
                      new ObserveAutoNextPreferenceUseCase(fragmentComponent.appComponent.playerPreferencesProvider.get()),
                      new NetworkStatusProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(fragmentComponent.appComponent.applicationContextModule)),
                      PlayerExceptionLoggerModule_ProvidePlayerExceptionLoggerFactory.providePlayerExceptionLogger(appComponent.playerExceptionLoggerModule),
                      new PlayerErrorReporter(
                          new RecordPlayerErrorUseCase(),
                          new PromotionEligibilityChecker(fragmentComponent.appComponent.regionHelperProvider.get()),
                          fragmentComponent.appComponent.prefStoreProvider.get()),
                      new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.applicationContextModule)),
                      new UpdateDownloadPingPayloadUseCase(fragmentComponent.appComponent.downloadRepositoryProvider.get()),
                      new ContentEpisodesByCodesUseCase(appComponent.contentRepositoryProvider.get()),
                      new HasValidTicketUseCase(fragmentComponent.appComponent.createUserRepository()),
                      new UpdateDownloadProgressUseCase(fragmentComponent.appComponent.downloadRepositoryProvider.get()),
                      AppComponentImpl.createGetContentTypeUseCase(appComponent),
                      new PlayerStatsController(
                          fragmentComponent.appComponent.analyticsTrackerProvider.get(),
                          fragmentComponent.appComponent.analyticsEventSenderProvider.get(),
                          fragmentComponent.appComponent.hasUserCodeUseCaseProvider.get()),
                      new ObserveSelectedVideoQualityUseCase(fragmentComponent.appComponent.playerPreferencesProvider.get()),
                      appComponent.sendPingUseCaseProvider.get(),
                      new OnlineStatusUseCase(fragmentComponent.appComponent.onlineStatusObserverProvider.get()));
                }
              };

          case 9:
          // Like case 8, this returns a factory. SavedStateHandle and isRemovalModal come from the
          // caller of create(), and both repositories are rebuilt on every call.
          return (T) new FenbeViaPageViewModel.Factory() {
                @Override
                public FenbeViaPageViewModel create(SavedStateHandle savedStateHandle,
                    boolean isRemovalModal) {
                  return new FenbeViaPageViewModel(
                      new ResumeRepositoryImpl(appComponent.resumeRemoteApiProvider.get(), appComponent.resumeRowDaoProvider.get()),
                      new WatchedRepositoryImpl(appComponent.watchedRemoteApiProvider.get()),
                      AppComponentImpl.createNetworkErrorHandler(appComponent),
                      new app.passcode.ResumeStatsControllerImpl(appComponent.analyticsTrackerProvider.get()),
                      savedStateHandle,
                      isRemovalModal);
                }
              };

          // Reached only when the provider was built with an id that has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Adds nothing to ViewWithFragmentSubcomponent. It exists only so that type can be referenced by
   * this name.
   */
  public static final class EmptyViewModelBuilder extends ViewWithFragmentSubcomponent {
  }

  /**
   * build() requires service() to have been called with a non-null Service. Otherwise
   * checkBuilderRequirement throws.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceSubcomponent.ServiceSubcomponentBuilder {
    public Service service;

    public final AppComponentImpl appComponent;

    public ServiceComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponent);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // A null service fails here rather than later in build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build(). Each build creates
   * new PersonPageModule and ViewModelPagingUseCaseModule instances, so modules are not shared
   * across view model components.
   */
  public static final class ViewModelCBuilder implements PartyViewModelSubcomponent.PartyViewModelSubcomponentBuilder {
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponent build() {
      // These checks run before construction, so a missing setter call fails fast instead of
      // producing a partly wired component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponent, activityRetainedComponent, new PersonPageModule(), new ViewModelPagingUseCaseModule(), savedStateHandle);
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Only the app component is kept. The retained and activity components passed to the constructor
   * are not stored.
   */
  public static final class ViewCBuilder implements PlayerSubtitleViewComponent.PlayerSubtitleViewComponentBuilder {
    public View view;

    public final AppComponentImpl appComponent;

    public ViewCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ViewComponent build() {
      // The view is required, but only the app component is passed on to the built component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(appComponent);
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentSubcomponent.ViewWithFragmentSubcomponentBuilder {
    public View view;

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One builder per fragment. The fragment must be set before build(), and the component keeps the
   * app, retained and activity components it was created with.
   */
  public static final class FragmentCBuilder implements FragmentInjectComponent.FragmentSubcomponentBuilder {
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponent build() {
      // Throws if fragment() was never called. Calling fragment() with null throws there instead.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponent, activityRetainedComponent, activityComponent);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * The activity must be non-null and set before build(). Unlike the fragment builder, the
   * activity itself is passed into the built component.
   */
  public static final class ActivityComponentBuilder2 implements ActivityInjectionComponent.ActivityBuilder {
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder2(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder2 activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * Needs no inputs, so build() always succeeds. Each call makes a new retained component over the
   * same app component.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedInjectionComponent.ActivityRetainedBuilder {
    public final AppComponentImpl appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilderImpl savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      // The retained component built here takes only the app component, so the holder is kept but
      // not required by build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }
}
