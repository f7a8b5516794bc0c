package app.di4;

import app.setting.account.UserRepository;
import app.local.BrowseCellDao;
import app.local.ContentActionDao;
import app.local.RemotePageDao;
import app.local.ResumeRowDao;
import app.local.TooltipShownStore;
import ads.playback.AdPlayer;
import ads.AdRepository2;
import adsdata.AdsRepository;
import adsdata.RewardAdsRepository;
import app.remote.ads.AdsApi;
import app.remote.ads.AdsService;
import ads.usecase.DeleteAllAdsUseCase;
import ads.usecase.DisableAdForPeriodUseCase;
import ads.usecase.GetEventBannerUseCase;
import ads.usecase.GetSplashAdsListUseCase;
import ads.usecase.GetWelcomeDisplayAdsUseCase;
import analytics.event.EventSender2;
import android.content.SharedPreferences;
import api.AdminSessionApi;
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
import cache.ContentCacheManager;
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
import contentdetail.ContentDetailEventController;
import app.usecase2.CancelWishUseCase;
import app.usecase2.CompleteTutorialUseCase;
import app.usecase2.GetContentTitleUseCase;
import app.usecase2.GetRateUseCase;
import app.usecase2.GetTitleLogoUseCase;
import app.usecase2.GetUserActionsCountsUseCase;
import app.usecase2.RateUseCase;
import app.usecase2.SubmitRateUseCase;
import app.usecase2.WishUseCase;
import dagger.internal.DaggerGenerated;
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
import fetch.SuspendFetcher;
import app.gift.GiftRemoteDataSource;
import app.gift.GiftService;
import app.gift3.GiftHistoryService;
import inject.Provider;
import app.layout.ShareController;
import library.LibraryApi;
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
import passcode.PasscodeEventSender;
import app.passcode.PasscodeInputListener;
import app.player2.ExoPlayerWrapper;
import app.player.usecase2.GetDownloadPlayableUseCase;
import app.player.usecase2.SendPingUseCase;
import proxy.Proxy;
import app.purchase2.PurchaseNavigator;
import purchaseusecase.RestoreFailedPurchaseUseCase;
import app.rating.tracking.RatingStatsController;
import region.RegionRepository;
import app.relation.RelationBannerSkipper;
import app.resources7.DialogHost;
import app.resources7.GridPageNavigator;
import app.resources7.PlayBroadcaster;
import retrofit2.Retrofit;
import app.scheme.Navigator;
import remote.service.PeopleApi;
import service.WebtoonApi;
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
import app.theater.data.TheaterRepository;
import api.theater.TheaterApi;
import api.theater.TheaterService;
import app.theater2.TheaterEventTracker;
import app.ui.common.ToastEventSender;
import app.tooltip3.TooltipManager;
import app.tv.api.TvHomeService;
import app.tvcategory.TvCategoryRepository;
import tv.home2.TvHomeRowsService;
import tvhomedata.TvHomeRepository;
import app.tv.library.AnalyticsEventSender;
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
import useraction.UserActionApi;
import useractiondata.ContentListRepository;
import useractiondata.UserActionRepository;
import webtoon.WebtoonRepository;
import app.drawable.WebViewLauncher;
import work.WorkManagerScheduler;

/**
 * Dagger-generated component holding the application-wide providers.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Holds one Provider per binding, so dependents resolve the graph from these fields. Fields
   * marked final must be assigned exactly once in every constructor. The rest are plain public
   * fields, so any code holding this instance can replace them after construction.
   */
  public static final class AppComponentImpl extends AppComponent {

    /**
     * Search results pass through the mapper provided on the next field. Keep both bindings if
     * either is moved.
     */
    public final Provider<SearchApi> searchApiProvider;

    public final Provider<SearchResponseMapper> searchResponseMapperProvider;

    public final Provider<AdsApi> adsApiProvider;

    public final Provider<AdsService> adsServiceProvider;

    /**
     * The database provider comes before the DAO and repository providers for ads, matching the
     * order in which those objects are derived from one another.
     */
    public final Provider<AdsDataBase> databaseProvider;

    public final Provider<AdsDao> adsDaoProvider2;

    public final Provider<AdRepository2> provideAdRepositoryProvider2;

    public final Provider<AdsRepository> provideAdsRepositoryProvider;

    public final Provider<DeleteAllAdsUseCase> deleteAllAdsUseCaseProvider;

    /**
     * Logger storage follows the same chain: database, then DAO, then repository, then store.
     */
    public final Provider<LoggerDatabase> loggerDatabaseProvider;

    public final Provider<LogDao> logDaoProvider;

    public final Provider<LoggerRepository> loggerRepositoryProvider;

    public final Provider<LoggerStore> loggerStoreProvider;

    public final Provider<PlayBroadcaster> playBroadcasterProvider;

    public final Provider<DialogHost> dialogHostProvider;

    public final Provider<AdPlayer> adPlayerProvider;

    public final Provider<SharedPreferences> provideAppSharedPreferencesProvider;

    public final Provider<TooltipShownStore> tooltipShownStoreProvider;

    public final Provider<TooltipManager> tooltipManagerProvider;

    public final Provider<BannerHost> bannerHostProvider;

    public final Provider<ZendeskHelper> zendeskHelperProvider;

    public final Provider<PurchaseNavigator> purchaseNavigatorProvider;

    public final Provider<WebViewLauncher> webViewLauncherProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<RegionHelper> regionHelperProvider;

    public final Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider;

    public final Provider<NetworkExceptionHandlerFactory> networkExceptionHandlerFactoryProvider;

    public final Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider;

    public final Provider<PartyPlayHelper> partyPlayHelperProvider;

    public final Provider<RestoreFailedPurchaseUseCase> restoreFailedPurchaseUseCaseProvider;

    public final Provider<GridPageNavigator> gridPageNavigatorProvider;

    public final Provider<CashNavigator> cashNavigatorProvider;

    /**
     * Type and field are used exactly as declared.
     */
    public final Provider<androidx.media3.datasource.cache.a_2.b_2> downloadCacheProvider;

    public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;

    public final Provider<GetInvoiceUseCase> getInvoiceUseCaseProvider;

    public final Provider<BillingLauncher> billingLauncherProvider;

    public final Provider<ListDetailEventSender> listDetailEventSenderProvider;

    public final Provider<ActivityNavigator2> activityNavigator2Provider;

    public final Provider<ShareController> shareControllerProvider;

    public final Provider<DetailActionCallbacks> detailActionCallbacksProvider;

    public final Provider<PartyStatsHelper> partyStatsHelperProvider;

    public final Provider<SharePartyController> sharePartyControllerProvider;

    public final Provider<ContentPageNavigator> contentPageNavigatorProvider;

    public final Provider<RatingStatsController> ratingStatsControllerProvider;

    public final Provider<GetDownloadPlayableUseCase> getDownloadPlayableUseCaseProvider;

    public final Provider<UserActionApi> userActionApiProvider;

    public final Provider<ContentRatingApi> contentRatingApiProvider;

    /**
     * This is api.UserActionApi, a different type from the imported useraction.UserActionApi on
     * userActionApiProvider. The suffix only separates the two fields. It does not mean a second
     * instance of the same binding.
     */
    public final Provider<api.UserActionApi> userActionApiProvider2;

    public final Provider<ContentCacheManager> contentCacheManagerProvider;

    /**
     * Stores a builder object directly rather than a Provider, so every read returns this same
     * builder.
     */
    public final ActivityComponentBuilder2 activityComponentBuilder2;

    /**
     * From here on the fields are not final. They may be assigned after the final ones and can be
     * overwritten later.
     */
    public Provider<ContentActionDao> contentActionDaoProvider;

    public Provider<UserActionRepository> userActionRepositoryProvider;

    public Provider<RefreshUnratedCountUseCase> refreshUnratedCountUseCaseProvider;

    public Provider<SendPingUseCase> sendPingUseCaseProvider;

    public Provider<OnlineStatusObserver> onlineStatusObserverProvider;

    public Provider<ResumeRemoteApi> resumeRemoteApiProvider;

    /**
     * This browse database is a separate type from AdsDataBase. The trailing 2 only avoids
     * clashing with databaseProvider.
     */
    public Provider<BrowseDataBase> database2Provider;

    public Provider<BrowseDao> browseDaoProvider;

    public Provider<ResumeRowDao> resumeRowDaoProvider;

    public Provider<WatchedRemoteApi> watchedRemoteApiProvider;

    public Provider<PasscodeInputListener> passcodeInputListenerProvider;

    public Provider<SubtitleSizeCalculator> subtitleSizeCalculatorProvider;

    public Provider<TheaterService> theaterServiceProvider;

    public Provider<TheaterApi> theaterApiProvider;

    public Provider<TheaterRepository> theaterRepositoryProvider;

    public Provider<BannerRemoteDataSource> bannerRemoteDataSourceProvider;

    public Provider<RelationBannerSkipper> relationBannerSkipperProvider;

    public Provider<NoArgSuspendFetcher> noArgSuspendFetcherProvider;

    public Provider<IntSuspendFetcher> intSuspendFetcherProvider;

    public Provider<PaymentContentUseCase> paymentContentUseCaseProvider;

    public Provider<ToastEventSender> toastEventSenderProvider;

    /**
     * The fully qualified type is the same as the imported ExoPlayerWrapper on
     * exoPlayerWrapperProvider. So two fields here hold providers for one type, and callers choose
     * between them by field name.
     */
    public Provider<app.player2.ExoPlayerWrapper> exoPlayerWrapperProvider2;

    public Provider<RewardAdsRepository> rewardAdsRepositoryProvider;

    public Provider<ConnectRewardUseCase> connectRewardUseCaseProvider;

    public Provider<DisconnectRewardUseCase> disconnectRewardUseCaseProvider;

    public Provider<OfferwallEnabledUseCase> offerwallEnabledUseCaseProvider;

    public Provider<BrowseApi> browseApiProvider;

    public Provider<RemotePageDao> remotePageDaoProvider;

    public Provider<BrowseCellDao> browseCellDaoProvider;

    public Provider<GetCashProductsUseCase> getCashProductsUseCaseProvider;

    public Provider<GetCashBalanceUseCase> getCashBalanceUseCaseProvider;

    public Provider<WorkManagerScheduler> workManagerSchedulerProvider;

    public Provider<SyncApi> syncApiProvider;

    /**
     * Proxy.Factory is a nested type of proxy.Proxy, not java.net.Proxy.
     */
    public Provider<Proxy.Factory> proxyFactoryProvider;

    /**
     * This field ends in Provider and also has type Provider<SyncSocketProvider>. Calling get()
     * returns a SyncSocketProvider, which is itself a provider of sockets.
     */
    public Provider<SyncSocketProvider> syncSocketProvider;

    public Provider<PartySyncRepository> partySyncRepositoryProvider;

    public Provider<PartyResponseMapper2> partyResponseMapper2Provider;

    public Provider<PartySyncService> partySyncServiceProvider;

    public Provider<ConnectSyncUseCase> connectSyncUseCaseProvider;

    public Provider<ObserveSyncDataUseCase> observeSyncDataUseCaseProvider;

    public Provider<DisconnectSyncUseCase> disconnectSyncUseCaseProvider;

    public Provider<RequestSyncDataUseCase> requestSyncDataUseCaseProvider;

    public Provider<ChangePartyContentUseCase> changePartyContentUseCaseProvider;

    public Provider<UpdatePlayStatusUseCase> updatePlayStatusUseCaseProvider;

    public Provider<UpdateSeekingUseCase> updateSeekingUseCaseProvider;

    public Provider<ChannelService> channelServiceProvider;

    public Provider<ChatService> chatServiceProvider;

    public Provider<GetChatResultDataUseCase> getChatResultDataUseCaseProvider;

    public Provider<GetChatUserUseCase> getChatUserUseCaseProvider;

    public Provider<GetChatUserByChannelUseCase> getChatUserByChannelUseCaseProvider;

    public Provider<SendMessageUseCase> sendMessageUseCaseProvider;

    public Provider<MuteUserUseCase> muteUserUseCaseProvider;

    public Provider<UnmuteUserUseCase> unmuteUserUseCaseProvider;

    public Provider<FreezeChatUseCase> freezeChatUseCaseProvider;

    public Provider<UnfreezeChatUseCase> unfreezeChatUseCaseProvider;

    public Provider<RefreshChannelUseCase> refreshChannelUseCaseProvider;

    public Provider<DeletePartyUseCase> deletePartyUseCaseProvider;

    public Provider<LeaveUseCase> leaveUseCaseProvider;

    public Provider<BanChatUserUseCase> banChatUserUseCaseProvider;

    public Provider<GetContentTitleUseCase> getContentTitleUseCaseProvider;

    public Provider<EnterEventSender> enterEventSenderProvider;

    public Provider<PasscodeEventSender> passcodeEventSenderProvider;

    public Provider<SubmitRateUseCase> submitRateUseCaseProvider;

    public Provider<RegionRepository> regionRepositoryProvider;

    public Provider<DownloadErrorHandler> downloadErrorHandlerProvider;

    public Provider<GetEventBannerUseCase> getEventBannerUseCaseProvider;

    public Provider<SuspendStringProvider> suspendStringProvider;

    public Provider<LibraryApi> libraryApiProvider;

    /**
     * This is api.LibraryApi, distinct from the imported library.LibraryApi on libraryApiProvider.
     */
    public Provider<api.LibraryApi> libraryApiProvider2;

    public Provider<LibraryInteractor> libraryInteractorProvider;

    public Provider<GiftService> giftServiceProvider;

    /**
     * Like activityComponentBuilder2 this holds a builder, not a Provider. Unlike that field it is
     * not final, so it can be reassigned.
     */
    public ActivityComponentBuilder2 activityComponentBuilder4;

    public Provider<GiftRemoteDataSource> giftRemoteDataSourceProvider;

    public Provider<GiftHistoryService> giftHistoryServiceProvider;

    public Provider<GeneralContentApi> generalContentApiProvider;

    public Provider<ContentGridApi> contentGridApiProvider;

    public Provider<CellCache> cellCacheProvider;

    public Provider<GetLibraryRowListUseCase> getLibraryRowListUseCaseProvider;

    public Provider<WishListApi> wishListApiProvider;

    public Provider<ListApi> listApiProvider;

    public Provider<ListDetailContract> listDetailContractProvider;

    public Provider<ObserveUnratedContentCountUseCase> observeUnratedContentCountUseCaseProvider;

    public Provider<SettingApi> settingApiProvider;

    public Provider<AdminSessionApi> adminSessionApiProvider;

    /**
     * This is source.AdminSessionApi, distinct from the imported api.AdminSessionApi on
     * adminSessionApiProvider.
     */
    public Provider<source.AdminSessionApi> adminSessionApiProvider2;

    /**
     * The fully qualified type is the same as the imported WebViewLauncher, so this duplicates the
     * type of webViewLauncherProvider under a second, non-final field.
     */
    public Provider<app.drawable.WebViewLauncher> webViewLauncherProvider2;

    /**
     * The fully qualified type is the same as the imported DeleteAllAdsUseCase, so this duplicates
     * the type of deleteAllAdsUseCaseProvider under a second, non-final field.
     */
    public Provider<ads.usecase.DeleteAllAdsUseCase> deleteAllAdsUseCaseProvider2;

    public Provider<DisableAdForPeriodUseCase> disableAdForPeriodUseCaseProvider;

    public Provider<GetSplashAdsListUseCase> getSplashAdsListUseCaseProvider;

    public Provider<ShouldShowWebtoonUseCase> shouldShowWebtoonUseCaseProvider;

    /**
     * The notification database provider is listed before its two DAOs and the repository,
     * matching the dependency order.
     */
    public Provider<NotificationDataBase> notificationDataBaseProvider;

    public Provider<NotificationDao> notificationDaoProvider;

    public Provider<NotificationCacheDao> notificationCacheDaoProvider;

    public Provider<NotificationApi> notificationApiProvider;

    public Provider<NotificationRepository> notificationRepositoryProvider;

    public Provider<GetShareAssetPartyDataUseCase> getShareAssetPartyDataUseCaseProvider;

    public Provider<GetPartyListStreamUseCase> getPartyListStreamUseCaseProvider;

    public Provider<MakePartyUseCase> makePartyUseCaseProvider;

    public Provider<ReservePartyUseCase> reservePartyUseCaseProvider;

    public Provider<GetPartyRecommendedTitleUseCase> getPartyRecommendedTitleUseCaseProvider;

    public Provider<GetPartyPageDataUseCase> getPartyPageDataUseCaseProvider;

    public Provider<UpdatePlayControlUseCase> updatePlayControlUseCaseProvider;

    public Provider<PeopleApi> peopleApiProvider;

    public Provider<AioPersonApi> aioPersonApiProvider;

    public Provider<RateUseCase> rateUseCaseProvider;

    public Provider<GetUserActionsCountsUseCase> getUserActionsCountsUseCaseProvider;

    public Provider<ShouldShowTheaterUseCase> shouldShowTheaterUseCaseProvider;

    public Provider<ObserveSupportedDomainUseCase> observeSupportedDomainUseCaseProvider;

    /**
     * This is callbacks.PasscodeEventSender, distinct from the imported
     * passcode.PasscodeEventSender on passcodeEventSenderProvider.
     */
    public Provider<callbacks.PasscodeEventSender> passcodeEventSenderProvider2;

    public Provider<GroupMembersHolder> groupMembersHolderProvider;

    public Provider<SettingAdminContract> settingAdminContractProvider;

    public Provider<SettingPlayerActions> settingPlayerActionsProvider;

    public Provider<SubtitleSizeSettingStore> subtitleSizeSettingStoreProvider;

    public Provider<UserRepository> userRepositoryProvider;

    public Provider<RefreshUserUseCase> refreshUserUseCaseProvider;

    public Provider<GetWelcomeDisplayAdsUseCase> getWelcomeDisplayAdsUseCaseProvider;

    public Provider<TagPageApi> tagPageApiProvider;

    public Provider<TheaterEventTracker> theaterEventTrackerProvider;

    public Provider<GetSalesContentsUseCase> getSalesContentsUseCaseProvider;

    public Provider<GetSalesBundleInfoUseCase> getSalesBundleInfoUseCaseProvider;

    public Provider<SuspendFetcher> suspendFetcherProvider;

    public Provider<ContentListRepository> contentListRepositoryProvider;

    public Provider<GetRateUseCase> getRateUseCaseProvider;

    public Provider<CompleteTutorialUseCase> completeTutorialUseCaseProvider;

    public Provider<WishUseCase> wishUseCaseProvider;

    public Provider<CancelWishUseCase> cancelWishUseCaseProvider;

    public Provider<ContentDetailEventController> contentDetailEventControllerProvider;

    public Provider<SaleEventSink> saleEventSinkProvider;

    public Provider<EventSender2> eventSender2Provider;

    public Provider<CategoryService> categoryServiceProvider;

    public Provider<TvCategoryApi> tvCategoryApiProvider;

    public Provider<TvCategoryRepository> tvCategoryRepositoryProvider;

    public Provider<GetTitleLogoUseCase> getTitleLogoUseCaseProvider;

    public Provider<TvHomeService> tvHomeServiceProvider;

    public Provider<TvHomeRowsService> tvHomeRowsServiceProvider;

    public Provider<TvHomeRepository> tvHomeRepositoryProvider;

    public Provider<GetSubTabListUseCase> getSubTabListUseCaseProvider;

    public Provider<AnalyticsEventSender> analyticsEventSenderProvider;

    public Provider<OtpRequester> otpRequesterProvider;

    public Provider<GetLibraryRowUseCase> getLibraryRowUseCaseProvider;

    public Provider<ContentDomainTypeFlowUseCase> contentDomainTypeFlowUseCaseProvider;

    public Provider<WebtoonApi> webtoonApiProvider;

    /**
     * A Retrofit instance exposed directly as a binding, listed among the webtoon APIs.
     */
    public Provider<Retrofit> retrofitProvider;

    public Provider<WebtoonManifestApi> webtoonManifestApiProvider;

    /**
     * This is source.WebtoonApi, distinct from the imported service.WebtoonApi on
     * webtoonApiProvider.
     */
    public Provider<source.WebtoonApi> webtoonApiProvider2;

    public Provider<WebtoonRepository> webtoonRepositoryProvider;
  }
}
