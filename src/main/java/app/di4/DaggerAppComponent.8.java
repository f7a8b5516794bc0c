package app.di4;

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
import com.lorsatra.wplay.helpers.PlayerContextHelper;
import com.lorsatra.wplay.notification.NotificationViewModel;
import com.lorsatra.wplay.party.action.PartyActionController;
import com.lorsatra.wplay.party.action.PartyActionControllerImpl;
import com.lorsatra.wplay.party.chat.ChatViewModel;
import com.lorsatra.wplay.party.chat.ChattingListProviderImpl;
import com.lorsatra.wplay.party.chat.PartyProviderImpl;
import com.lorsatra.wplay.party.detail.PartyDetailViewModel;
import com.lorsatra.wplay.party.detail.stats.PartyDetailEventControllerFactory;
import com.lorsatra.wplay.party.interact.PlayerStateViewModel;
import com.lorsatra.wplay.party.make.PartyMakeViewModel;
import com.lorsatra.wplay.party.make.reserve.PartyReserveViewModel;
import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerFactory;
import com.lorsatra.wplay.party.partylistpage.PartyListPageViewModel;
import com.lorsatra.wplay.party.partypage.PartyPageViewModel;
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider;
import com.lorsatra.wplay.party.partypage.PartyPasscodeProviderImpl;
import com.lorsatra.wplay.party.setting.PartySettingViewModel;
import com.lorsatra.wplay.party.share.PartyShareViewModel;
import com.lorsatra.wplay.party.stats.PartyPageEventControllerFactory;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

import app.groupmember.usecase.CheckPasscodeUseCase;
import app.groupmember.usecase.CheckPasswordUseCase;
import app.groupmember.usecase.GetAccountEmailUseCase;
import app.groupmember.usecase.GetUserAgeRatingUseCase;
import app.groupmember.usecase.GetVirtualUserUseCase;
import app.groupmember.usecase.ResetProfilePasscodeUseCase;
import app.groupmember.usecase.RetrievePasswordUseCase;
import adult.plus.events.AdultPlusEventControllerImpl;
import adult.plus.events.AdultPlusEvents;
import app.valderia.ValdeRiaController;
import app.valderia.ValdeRiaControllerFactory;
import app.admin.passcode.PasscodeProvider;
import admin.passcode.PasscodeProviderImpl;
import app.admin.usecase.IsAdminUseCase;
import app.admin.usecase.ResetStreamTestUseCase;
import app.admin.usecase.SetStreamTestUseCase;
import affiliation.LogPendingAffiliationUseCase;
import app.billing.ChargingCashEventSender;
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
import app.content.infotab.ContentDetailInfoTabFlowUseCase;
import app.content.infotab.ContentDetailTabFlowUseCase;
import app.content.infotab.GetContentDetailCommentsPagingFlowUseCase;
import app.content.infotab.GetContentDetailCreditsPagingFlowUseCase;
import app.content.infotab.GetContentDetailMoreInformationUseCase;
import app.contentaction.ContentDetailViewModel2;
import app.contentdetail.di.ContentDetailEventDelegate;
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
import app.list.detail.ListDetailEventSender;
import app.logger.usecase.GetLoggerViewOffsetsUseCase;
import app.logger.usecase.GetLogsUseCase;
import app.logger.usecase.UpdateLoggerViewOffsetsUseCase;
import network2.NetworkChecker;
import app.notice.NoticesUseCase;
import app.notice.ReadNotificationUseCase;
import app.notice.ReadNotificationWithPressIdUseCase;
import app.onboard.usecase.GetWallPaperUseCaseImpl;
import app.party.di2.GetPartyMemberListFactory;
import party.chat.GetPagedMemberListUseCase;
import party.usecase.CancelPartyReservationUseCase;
import party.usecase.GetNextRoundedTimeUseCase;
import party.usecase.GetPartyAbleUseCase;
import party.usecase.GetPartyDateListUseCase;
import party.usecase.GetPartyDetailUseCase;
import party.usecase.GetPartyStartStatusUseCase;
import party.usecase.GetPartyStatusFlowUseCase;
import party.usecase.GetPlayingEpisodeTargetDataUseCase;
import party.usecase.IsTimeAfterNowUseCase;
import party.usecase.IsTimeAfterThirtyMinutesFromNowUseCase;
import party.usecase.PartyDateUseCase;
import party.usecase.RemovePartyCellUseCase;
import app.person.PersonDataSource;
import app.person.page.PersonPageEventControllerFactory;
import app.person.page.PersonPageEventHandler;
import app.person.page.PersonPageModule;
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
import app.share.ShareEventTracker;
import app.theater.TheaterStatsController;
import app.theater.TheaterStatsControllerFactory;
import app.theater.usecase.DisableAdultPlusUseCase;
import app.theater.usecase.GetTheaterFilterUseCase;
import app.theater.usecase.GetTvTheaterTabsUseCase;
import tooltip.TooltipRepositoryImpl;
import ui.setting.account.AccountStatsTracker;
import app.user.data.CategoryRemoteDataSourceImpl;
import app.usecase.ViewModelPagingUseCaseModule;
import app.usecase2.GetContentDetailUseCase;
import app.usecase2.GetWebtoonUnratedPagingUseCase;
import app.usecase2.ToggleMehUseCase;
import app.usecase2.ToggleWishUseCase;
import app.usecase3.SettingUseCase;
import browseevent.BrowseEventController;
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
import io.TagPageArguments;
import app.resources7.LoadingController;
import login.broker.SettingLogoutUseCase;
import app.resources9.NotificationEventLogger;
import providers.Provider;
import app.resources5.RewardStatsReporter;
import tv.draverix.DraverixIntroUseCaseImpl;

/**
 * Root holder for the component implementations. Everything is reached through nested classes, and
 * the outer class is never instantiated.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * An empty subclass. It adds nothing to ViewWithFragmentComponent.
     */
    public static final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponent {}

    /**
     * The per-ViewModel scope. Each instance holds one SavedStateHandle, and every binding built
     * through it that asks for the handle gets this same one. Providers stored here hand out what
     * this scope owns. Bindings that reach for singletonComponent are shared across every view
     * model.
     */
    public static final class ViewModelComponentImpl extends ViewModelComponent2 {
        public final AppComponentImpl singletonComponent;
        /**
         * One handle per view-model scope. Cases that read it, directly or through
         * getSavedStateHandle, read state belonging to the single ViewModel being created.
         * Examples are the stats controllers in cases 3, 11 and 15, and the tag arguments in case
         * 94.
         */
        public final SavedStateHandle savedStateHandle;
        /**
         * Only case 58 reads this, when building the person page event controller.
         */
        public final PersonPageModule activityModule;
        public final ViewModelPagingUseCaseModule pagingUseCaseModule;
        /**
         * The fields typed as SwitchingProvider are raw. The cast in create() is the only thing
         * tying each one to the type its case builds.
         */
        public final ViewModelComponentImpl.SwitchingProvider adminChangeUrlViewModelProvider;
        public final Provider<AdultPlusEvents> adultPlusEventsProvider;
        /**
         * Shared by AdultPlusConsentViewModel, AdultPlusViewModel and TheaterHomeViewModel in
         * cases 1, 4 and 97. Whether they see one controller or separate ones depends on how this
         * provider is wrapped.
         */
        public final Provider<TheaterStatsController> theaterStatsControllerProvider;
        public final ViewModelComponentImpl.SwitchingProvider adultPlusConsentViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider adultPlusViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider bannerViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider billingContentViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider billingViewModelProvider;
        public final Provider<BrowseEventController> browseEventControllerProvider;
        /**
         * Read by BrowseViewModel, the content detail event delegate and SplashViewModel in cases
         * 9, 26 and 90. It is also built from the same SavedStateHandle in case 11.
         */
        public final Provider<ValdeRiaController> valdeRiaControllerProvider;
        /**
         * Passed to every party-aware screen: cases 9, 44, 46, 52 and 73. Changing its binding
         * changes all of them together.
         */
        public final Provider<PartyActionController> partyActionControllerProvider;
        /**
         * Always travels together with partyActionControllerProvider in the same constructors.
         */
        public final Provider<PartyPasscodeProvider> partyPasscodeProviderProvider;
        public final ViewModelComponentImpl.SwitchingProvider browseViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider buyNowViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider cashBalanceViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider checkPasswordViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider checkProfilePasscodeViewModelProvider;
        public final Provider<ContentDetailInfoTabFlowUseCase> contentDetailInfoTabFlowUseCaseProvider;
        public final Provider<ContentDetailTabFlowUseCase> contentDetailTabFlowUseCaseProvider;
        /**
         * ContentDetailViewModel receives this directly in case 23. It also receives it indirectly
         * through ContentDetailViewModel2 in case 28, which pulls the same provider.
         */
        public final Provider<ContentDetailEventDelegate> contentDetailEventDelegateProvider;
        /**
         * Shared by the content detail, download detail and download list view models in cases 23,
         * 30 and 31.
         */
        public final Provider<DownloadInteractors> downloadInteractorsProvider;
        public final Provider<ContentDetailViewModel2> contentDetailViewModel2Provider;
        public final ViewModelComponentImpl.SwitchingProvider legacyDownloadMigrationViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider listDetailViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider loggerViewModelProvider;
        public final Provider<PartyDetailEventControllerFactory> partyDetailEventControllerFactoryProvider;
        public final Provider<PartyPageEventControllerFactory> partyPageEventControllerFactoryProvider;
        public final ViewModelComponentImpl.SwitchingProvider partyListPageViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider partyMakeViewModelProvider;
        public final Provider<GetPagedMemberListUseCase> getPagedMemberListUseCaseProvider;
        public final Provider<PartyReserveEventControllerFactory> partyReserveEventControllerFactoryProvider;
        public final ViewModelComponentImpl.SwitchingProvider partySettingViewModelProvider;
        public final Provider<PersonPageEventHandler> personPageEventHandlerProvider;
        public final ViewModelComponentImpl.SwitchingProvider personDetailViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider purchaseContentViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider searchTabViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider settingAccountViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider settingDownloadQualityViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider settingSnsViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider settingSubtitleViewModelProvider;
        public final ViewModelComponentImpl.SwitchingProvider settingUserInfoViewModelProvider;
        public final Provider<PasscodeProvider> passcodeProviderProvider;
        /**
         * Built in case 94 from the SavedStateHandle. Its only reader is TagPageViewModel in case
         * 93.
         */
        public final Provider<TagPageArguments> tagPageArgumentsProvider;
        // Providers of further view models.
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider109;
        /**
         * The numeric suffix is not the caseId. Nothing shown maps these fields to cases.
         */
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider128;
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider131;
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider136;
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider142;
        /**
         * A typed provider mixed in among the view-model providers. Its case is not among those
         * shown.
         */
        public final Provider<GetWebtoonUnratedPagingUseCase> getWebtoonUnratedPagingUseCaseProvider;
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider152;
        public final ViewModelComponentImpl.SwitchingProvider viewModelProvider153;

        /**
         * A single class serves every binding in this scope by dispatching on caseId. That avoids
         * one provider class per binding. Each instance builds exactly one kind of object.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final AppComponentImpl singletonComponent;
            /**
             * Supplies screen referrers and search event loggers in cases 3, 10, 34, 64, 72, 73
             * and 93. Those cases need it to be set.
             */
            public final ActivityRetainedComponentImpl activityComponent;
            public final ViewModelComponentImpl viewModelComponent;
            /**
             * Must be one of the cases 0 to 99. Any other value makes create() throw
             * AssertionError carrying the id. The failure comes when the binding is first
             * requested, not when the provider is built.
             */
            public final int caseId;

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
                        return (T) new AdminChangeUrlViewModel(AppComponentImpl.getDevSettingsRepositoryProvider(singletonComponent).get(), AppComponentImpl.getAppConfigProvider(singletonComponent).get());
                    case 1:
                        // AdultProfileUseCase is newly built on each call. The adult plus events
                        // and theater stats controller come from providers in this same scope.
                        return (T) new AdultPlusConsentViewModel(new AdultProfileUseCase(viewModelComponent.singletonComponent.userRepository()), singletonComponent.hasUserCodeUseCaseProvider.get(), ViewModelComponentImpl.getAdultPlusEventsProvider(viewModelComponent).get(), viewModelComponent.theaterStatsControllerProvider.get());
                    case 2:
                        return (T) new AdultPlusEventControllerImpl(AppComponentImpl.getAnalyticsTrackerProvider(singletonComponent).get());
                    case 3:
                        // The stats controller depends on the SavedStateHandle and the activity's
                        // screen referrer. It can only be built where both components are present.
                        return (T) TheaterStatsControllerFactory.provideTheaterStatsController(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), AppComponentImpl.getAnalyticsTrackerProvider(singletonComponent).get(), ActivityRetainedComponentImpl.createScreenReferrer(activityComponent));
                    case 4:
                        return (T) new AdultPlusViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), ViewModelComponentImpl.createGetTheaterAdultPlusRowUseCase(viewModelComponent), viewModelComponent.theaterStatsControllerProvider.get());
                    case 5:
                        return (T) new BannerViewModel(AppComponentImpl.getBannerRepositoryProvider(singletonComponent).get(), AppComponentImpl.getBannerPreferencesProvider(singletonComponent).get(), AppComponentImpl.createLinkHandler(singletonComponent));
                    case 6:
                        return (T) new BillingContentViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), singletonComponent.paymentContentUseCaseProvider.get(), ViewModelComponentImpl.createPaymentEventSender(viewModelComponent), singletonComponent.analyticsEventSenderProvider.get());
                    case 7:
                        return (T) new BillingViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), singletonComponent.paymentContentUseCaseProvider.get(), singletonComponent.messageHelperProvider.get(), singletonComponent.connectRewardUseCaseProvider.get(), singletonComponent.disconnectRewardUseCaseProvider.get(), singletonComponent.offerwallEnabledUseCaseProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 8:
                        return (T) new QualeZoViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), AppComponentImpl.createBrowseRepository(singletonComponent));
                    case 9:
                        return (T) new BrowseViewModel(AppComponentImpl.createBrowseRepository(singletonComponent), ViewModelComponentImpl.getBrowseEventControllerProvider(viewModelComponent).get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), viewModelComponent.valdeRiaControllerProvider.get(), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.partyPasscodeProviderProvider.get(), AppComponentImpl.getPartyStatsHelperProvider(singletonComponent).get());
                    case 10:
                        return (T) BrowseEventControllerFactory.provideBrowseEventController(AppComponentImpl.getAnalyticsTrackerProvider(singletonComponent).get(), ActivityRetainedComponentImpl.createScreenReferrer(activityComponent));
                    case 11:
                        return (T) ValdeRiaControllerFactory.provideValdeRiaController(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), AppComponentImpl.getAnalyticsTrackerProvider(singletonComponent).get());
                    case 12:
                        // The party action contract is created anew for each controller instance.
                        return (T) new PartyActionControllerImpl(ViewModelComponentImpl.createPartyActionContract(viewModelComponent));
                    case 13:
                        // Takes no dependencies. Every call yields a new instance.
                        return (T) new PartyPasscodeProviderImpl();
                    case 14:
                        return (T) new BuyNowViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), ViewModelComponentImpl.createObserveCashUseCase(viewModelComponent), singletonComponent.paymentContentUseCaseProvider.get(), ViewModelComponentImpl.createPaymentEventSender(viewModelComponent), ViewModelComponentImpl.getBuyNowStatsControllerProvider(viewModelComponent).get(), singletonComponent.messageHelperProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 15:
                        return (T) BuyNowStatsControllerFactory.provideBuyNowStatsController(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), AppComponentImpl.getAnalyticsTrackerProvider(singletonComponent).get());
                    case 16:
                        return (T) new CashBalanceViewModel(ViewModelComponentImpl.createObserveCashUseCase(viewModelComponent));
                    case 17:
                        return (T) new CategoryTagsViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new CategoryRemoteDataSourceImpl());
                    case 18:
                        return (T) new ChargingCashViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), singletonComponent.getCashProductsUseCaseProvider.get(), singletonComponent.getCashBalanceUseCaseProvider.get(), singletonComponent.purchaseRestoreUseCaseProvider.get(), new ChargingCashEventSender(singletonComponent.analyticsTrackerProvider.get()), singletonComponent.messageHelperProvider.get());
                    case 19:
                        // The argument list is long and positional. Reordering constructor
                        // parameters in ChatViewModel requires matching this order exactly.
                        // PartyProviderImpl and ChattingListProviderImpl are new on every call.
                        return (T) new ChatViewModel(singletonComponent.provideContextWrapper(), singletonComponent.getPartyDataUseCaseProvider.get(), AppComponentImpl.getPartyStatsHelperProvider(singletonComponent).get(), singletonComponent.sendMessageUseCaseProvider.get(), singletonComponent.muteUserUseCaseProvider.get(), singletonComponent.leaveUseCaseProvider.get(), singletonComponent.unmuteUserUseCaseProvider.get(), singletonComponent.banChatUserUseCaseProvider.get(), new GetPartyAbleUseCase(singletonComponent.partyRepositoryProvider.get()), singletonComponent.freezeChatUseCaseProvider.get(), singletonComponent.unfreezeChatUseCaseProvider.get(), singletonComponent.connectSyncUseCaseProvider.get(), singletonComponent.disconnectSyncUseCaseProvider.get(), singletonComponent.observeSyncDataUseCaseProvider.get(), singletonComponent.requestSyncDataUseCaseProvider.get(), singletonComponent.updatePlayControlUseCaseProvider.get(), singletonComponent.updatePlayStatusUseCaseProvider.get(), singletonComponent.updateSeekingUseCaseProvider.get(), singletonComponent.getChatUserByChannelUseCaseProvider.get(), singletonComponent.getChatResultDataUseCaseProvider.get(), singletonComponent.observePartyMembersUseCaseProvider.get(), singletonComponent.getContentTitleUseCaseProvider.get(), AppComponentImpl.createGetBuyNowContentUseCase(singletonComponent), singletonComponent.messageHelperProvider.get(), new PartyProviderImpl(), new ChattingListProviderImpl());
                    case 20:
                        // Each of the three account use cases gets its own get() on the adult
                        // account manager provider.
                        return (T) new CheckPasswordViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new CheckPasswordUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new GetAccountEmailUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new RetrievePasswordUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), singletonComponent.enterEventSenderProvider.get());
                    case 21:
                        return (T) new CheckProfilePasscodeViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new GetVirtualUserUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new GetAccountEmailUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new CheckPasscodeUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new ResetProfilePasscodeUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), singletonComponent.passcodeEventSenderProvider.get());
                    case 22:
                        return (T) new ContentDetailSubPageViewModel(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new GetContentDetailCreditsPagingFlowUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new GetContentDetailCommentsPagingFlowUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()));
                    case 23:
                        // The sort-type setter and getter use cases each wrap the same remote data
                        // source provider. They are separate instances. GetContentDetailUseCase
                        // reads singletonComponent directly while its siblings go through
                        // viewModelComponent.singletonComponent; both paths reach the app-wide
                        // component.
                        return (T) new ContentDetailViewModel(new SetSeriesEpisodeSortTypeUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new SeriesEpisodeSortTypeUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), viewModelComponent.contentDetailInfoTabFlowUseCaseProvider.get(), viewModelComponent.contentDetailTabFlowUseCaseProvider.get(), singletonComponent.submitRateUseCaseProvider.get(), ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new GetContentDetailUseCase(singletonComponent.contentDetailRemoteDataSourceProvider.get()), new GetContentDetailMoreInformationUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new ToggleWishUseCase(viewModelComponent.singletonComponent.contentActionRemoteDataSourceProvider.get()), new ToggleMehUseCase(viewModelComponent.singletonComponent.contentActionRemoteDataSourceProvider.get()), singletonComponent.hasUserCodeUseCaseProvider.get(), new HasValidTicketUseCase(viewModelComponent.singletonComponent.userRepository()), viewModelComponent.contentDetailEventDelegateProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.downloadInteractorsProvider.get(), singletonComponent.disableAdForPeriodUseCaseProvider.get(), viewModelComponent.contentDetailViewModel2Provider.get());
                    case 24:
                        return (T) new ContentDetailInfoTabFlowUseCase(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new ContentNotificationsUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new ObserveDownloadProgressUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new ContentDetailHeaderButtonsUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new ContentGiftTooltipUseCase(new TooltipRepositoryImpl(viewModelComponent.singletonComponent.tooltipShownStoreProvider.get())));
                    case 25:
                        return (T) new ContentDetailTabFlowUseCase(ViewModelComponentImpl.getSavedStateHandle(viewModelComponent), new ContentEpisodesUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new CommentsVisibilityChecker(viewModelComponent.singletonComponent.userRepository()), new GetContentDetailCommentsPagingFlowUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new RelatedContentsUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new ObserveDownloadProgressUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()));
                    case 26:
                        return (T) ContentDetailEventDelegateFactory.provideContentDetailEventDelegate(singletonComponent.analyticsTrackerProvider.get(), viewModelComponent.valdeRiaControllerProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 27:
                        // The whole download use case graph is built here on every call. Each use
                        // case gets its own downloadRepositoryProvider.get(), and
                        // CheckDownloadableUseCase gets its own NetworkChecker over the
                        // application context. IO work is routed to the dispatcher from
                        // IoDispatcherFactory.
                        return (T) new DownloadInteractorsImpl(new StartDownloadUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get(), new CheckDownloadableUseCase(new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), viewModelComponent.singletonComponent.userRepository(), viewModelComponent.singletonComponent.downloadPolicyProvider.get())), new RemoveDownloadUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new ResumeDownloadUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new RefreshDownloadLicenseUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), new DownloadExceptionFactory(viewModelComponent.singletonComponent.crashReporterProvider.get()), singletonComponent.downloadErrorHandlerProvider.get(), IoDispatcherFactory.providesIoDispatcher());
                    case 28:
                        // Takes the scope's own handle and the shared event delegate provider. The
                        // delegate it holds therefore comes from the same source as the one
                        // ContentDetailViewModel receives in case 23.
                        return (T) new ContentDetailViewModel2(viewModelComponent.savedStateHandle, viewModelComponent.contentDetailEventDelegateProvider.get());
                    case 29:
                        return (T) new CreateSessionViewModel(viewModelComponent.savedStateHandle, singletonComponent.suspendStringProviderProvider.get(), singletonComponent.userActionProvider.get(), singletonComponent.analyticsTrackerProvider.get(), singletonComponent.sessionManagerProvider.get(), singletonComponent.analyticsEventSenderProvider.get());
                    case 30:
                        return (T) new DownloadDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.userCodeUseCaseProvider.get(), viewModelComponent.downloadInteractorsProvider.get(), singletonComponent.libraryInteractorProvider.get(), ViewModelComponentImpl.createLibraryAnalytics(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 31:
                        return (T) new DownloadViewModel(viewModelComponent.downloadInteractorsProvider.get(), ViewModelComponentImpl.createLibraryAnalytics(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 32:
                        return (T) new EpisodeListViewModel(viewModelComponent.savedStateHandle, new EpisodeListRepository(singletonComponent.contentRemoteDataSource()));
                    case 33:
                        return (T) new GiftHistoryViewModel(viewModelComponent.savedStateHandle, new GetGiftHistoryUseCase(viewModelComponent.singletonComponent.giftHistoryServiceProvider.get()), new GiftStatsLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 34:
                        return (T) new GridPageViewModel(new ContentRepositoryImpl(singletonComponent.contentGridApiProvider.get(), singletonComponent.cellCacheProvider.get(), singletonComponent.exposureRecorderProvider.get(), singletonComponent.partyDatabaseProvider.get()), viewModelComponent.savedStateHandle, ActivityRetainedComponentImpl.createSearchEventLogger(activityComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 35:
                        // SessionInitializerImpl is built here and again in case 71. The two view
                        // models do not share an initializer instance.
                        return (T) new InitViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), new SessionInitializerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.userRemoteDataSource(), singletonComponent.sessionManagerProvider.get()), new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 36:
                        return (T) new LegacyDownloadMigrationViewModel(singletonComponent.downloadRepositoryProvider.get());
                    case 37:
                        // DataLoadedViewModel is built here as a plain object over the same
                        // SavedStateHandle. It is not obtained from a ViewModel store.
                        return (T) new LibraryPageViewModel(viewModelComponent.savedStateHandle, AppComponentImpl.createNetworkErrorHandler(singletonComponent), new LibraryStatsReporter(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), new DataLoadedViewModel(viewModelComponent.savedStateHandle), singletonComponent.libraryPageRepositoryProvider.get());
                    case 38:
                        return (T) new LibraryTabViewModel(viewModelComponent.savedStateHandle, singletonComponent.libraryInteractorProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 39:
                        return (T) new LibraryViewModel(viewModelComponent.savedStateHandle, singletonComponent.libraryInteractorProvider.get(), new LibraryStatsReporter(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), ViewModelComponentImpl.createLibraryAnalytics(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent), singletonComponent.userCodeUseCaseProvider.get(), new DataLoadedViewModel(viewModelComponent.savedStateHandle), singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 40:
                        return (T) new ListDetailViewModel(new ListDetailEventSender(singletonComponent.analyticsTrackerProvider.get(), singletonComponent.analyticsEventSenderProvider.get()), viewModelComponent.savedStateHandle, singletonComponent.listDetailContractProvider.get(), new ProfileDialogDelegate(viewModelComponent.savedStateHandle), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 41:
                        return (T) new LoggerViewModel(new GetLogsUseCase(viewModelComponent.singletonComponent.loggerStoreProvider.get()), new UpdateLoggerViewOffsetsUseCase(viewModelComponent.singletonComponent.loggerStoreProvider.get()), new GetLoggerViewOffsetsUseCase(viewModelComponent.singletonComponent.loggerStoreProvider.get()));
                    case 42:
                        // The argument order must match MainViewModel's constructor exactly.
                        // hasUserCodeUseCaseProvider is read twice, once for
                        // LogPendingAffiliationUseCase and once as a direct argument.
                        return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.refreshUnratedCountUseCaseProvider.get(), new ObserveShouldRefreshGraphUseCase(viewModelComponent.singletonComponent.graphRepositoryProvider.get()), viewModelComponent.savedStateHandle, singletonComponent.stringBooleanCallbackProvider.get(), singletonComponent.shouldShowWebtoonUseCaseProvider.get(), singletonComponent.analyticsTrackerProvider.get(), singletonComponent.bannerManagerProvider.get(), singletonComponent.getWelcomeDisplayAdsUseCaseProvider.get(), AppComponentImpl.createGetContentTypeUseCase(singletonComponent), singletonComponent.getEventBannerUseCaseProvider.get(), new ShareEventTracker(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), new PlayerContextHelper(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), singletonComponent.observeSupportedDomainUseCaseProvider.get(), new GetDownloadQualityUseCase(viewModelComponent.singletonComponent.playerPreferencesProvider.get()), new LogPendingAffiliationUseCase(viewModelComponent.singletonComponent.pendingTrackerProvider.get(), viewModelComponent.singletonComponent.hasUserCodeUseCaseProvider.get()), singletonComponent.sessionManagerProvider.get(), new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), singletonComponent.connectRewardUseCaseProvider.get(), singletonComponent.disconnectRewardUseCaseProvider.get(), singletonComponent.offerwallEnabledUseCaseProvider.get(), singletonComponent.hasUserCodeUseCaseProvider.get(), new HasValidTicketUseCase(viewModelComponent.singletonComponent.userRepository()), singletonComponent.restoreFailedPurchaseUseCaseProvider.get());
                    case 43:
                        // createNotificationRepository is called once per use case, so the notice
                        // reader and the read marker each get their own repository object.
                        return (T) new NotificationViewModel(viewModelComponent.savedStateHandle, new NoticesUseCase(AppComponentImpl.createNotificationRepository(viewModelComponent.singletonComponent)), new ReadNotificationUseCase(AppComponentImpl.createNotificationRepository(viewModelComponent.singletonComponent)), new NotificationEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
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
                        return (T) GetPartyMemberListFactory.provideGetPartyMemberList(singletonComponent.partyMemberRepositoryProvider.get());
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
                        return (T) new PartySettingViewModel(viewModelComponent.savedStateHandle, singletonComponent.refreshChannelUseCaseProvider.get());
                    case 56:
                        return (T) new PartyShareViewModel(viewModelComponent.savedStateHandle, new LoadingController(), singletonComponent.getShareAssetPartyDataUseCaseProvider.get(), new UserNameUseCase(viewModelComponent.singletonComponent.userRepository()));
                    case 57:
                        return (T) new PersonDetailViewModel(viewModelComponent.savedStateHandle, new PersonDataSource(singletonComponent.personApiProvider.get()), viewModelComponent.personPageEventHandlerProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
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
                        return (T) new PlayerVideoViewViewModel(AppComponentImpl.createPlaybackCallback(singletonComponent));
                    case 64:
                        return (T) new PreSearchViewModel(ActivityRetainedComponentImpl.createSearchEventLogger(activityComponent), singletonComponent.searchContentRepository(), ActivityRetainedComponentImpl.createScreenReferrer(activityComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 65:
                        return (T) new ProfileEditViewModel(viewModelComponent.savedStateHandle, new RemoveUserDownloadContentsUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get()), ViewModelComponentImpl.createProfileUseCase(viewModelComponent), new GetUserAgeRatingUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new IsCurrentUserUseCase(viewModelComponent.singletonComponent.userRepository()), new AddGroupUserUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new EditGroupUserUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new DeleteGroupUserUseCase(viewModelComponent.singletonComponent.adultAccountManagerProvider.get()), new ProfileEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 66:
                        return (T) new ProfileSelectionViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.createProfileUseCase(viewModelComponent), new GetGroupMembersUseCaseImpl(), new CheckGroupAddableUseCaseImpl(), new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), new PrideVelUseCaseImpl(), new StatsProfileEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 67:
                        return (T) new PurchaseContentViewModel(viewModelComponent.savedStateHandle, ViewModelComponentImpl.createObserveCashUseCase(viewModelComponent), singletonComponent.refreshCashUseCaseProvider.get(), singletonComponent.paymentContentUseCaseProvider.get(), singletonComponent.messageHelperProvider.get(), ViewModelComponentImpl.createPaymentEventSender(viewModelComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 68:
                        return (T) new RatingViewModel(singletonComponent.getUserActionsCountsUseCaseProvider.get(), singletonComponent.ratingRepositoryProvider.get(), singletonComponent.observeUnratedContentCountUseCaseProvider.get(), singletonComponent.refreshUnratedCountUseCaseProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent));
                    case 69:
                        return (T) new RetryPaymentContentViewModel(viewModelComponent.savedStateHandle, singletonComponent.paymentContentUseCaseProvider.get(), ViewModelComponentImpl.createPaymentEventSender(viewModelComponent));
                    case 70:
                        return (T) new RewardViewModel(viewModelComponent.savedStateHandle, new RewardStatsReporter(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 71:
                        return (T) new SchemeViewModel(new SessionInitializerImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.userRemoteDataSource(), singletonComponent.sessionManagerProvider.get()), new ReadNotificationWithPressIdUseCase(AppComponentImpl.createNotificationRepository(viewModelComponent.singletonComponent)), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule));
                    case 72:
                        return (T) new SearchHistoryViewModel(ActivityRetainedComponentImpl.createSearchEventLogger(activityComponent), singletonComponent.searchContentRepository(), viewModelComponent.savedStateHandle, AppComponentImpl.createNetworkErrorHandler(singletonComponent), singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 73:
                        return (T) new SearchResultViewModel(ActivityRetainedComponentImpl.createSearchEventLogger(activityComponent), viewModelComponent.savedStateHandle, singletonComponent.searchContentRepository(), ActivityRetainedComponentImpl.createScreenReferrer(activityComponent), AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.partyActionControllerProvider.get(), viewModelComponent.partyPasscodeProviderProvider.get(), singletonComponent.partyStatsHelperProvider.get());
                    case 74:
                        return (T) new SearchTabViewModel(viewModelComponent.savedStateHandle);
                    case 75:
                        return (T) new SetProfilePasscodeViewModel(singletonComponent.profilePasscodeRepositoryProvider.get());
                    case 76:
                        return (T) new SettingAccountViewModel(new SettingAccountContractImpl(singletonComponent.userSessionProvider.get()), new AccountStatsTracker(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), singletonComponent.groupMembersHolderProvider.get(), new SettingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)));
                    case 77:
                        return (T) new SettingAdminViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), singletonComponent.settingAdminContractProvider.get(), singletonComponent.deleteAllAdsUseCaseProvider.get());
                    case 78:
                        return (T) new SettingAgeRatingViewModel(new RefreshGraphUseCase(viewModelComponent.singletonComponent.graphRepositoryProvider.get()));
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
                        return (T) new SettingUserInfoViewModel(new RemoveIncompleteDownloadsUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get(), viewModelComponent.singletonComponent.userRepository()), singletonComponent.userInfoRepositoryProvider.get());
                    case 85:
                        // The argument order must match SettingViewModel exactly. userRepository()
                        // is called several times on the app-wide component. Whether those calls
                        // return one object depends on that method.
                        return (T) new SettingViewModel(ViewModelComponentImpl.createObserveCashUseCase(viewModelComponent), viewModelComponent.passcodeProviderProvider.get(), new SettingUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.singletonComponent.applicationContextModule)), ViewModelComponentImpl.createProfileUseCase(viewModelComponent), new StatsProfileEventLogger(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), singletonComponent.getCashBalanceUseCaseProvider.get(), new ShowTheaterCheckUseCase(viewModelComponent.singletonComponent.shouldShowTheaterUseCaseProvider.get()), new RemoveIncompleteDownloadsUseCase(viewModelComponent.singletonComponent.downloadRepositoryProvider.get(), viewModelComponent.singletonComponent.userRepository()), new SettingEventSender(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()), singletonComponent.getSalesBundleInfoUseCaseProvider.get(), new IsAdminUseCase(viewModelComponent.singletonComponent.graphRepositoryProvider.get()), new SettingLogoutUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule), singletonComponent.voidActionProvider.get()), singletonComponent.userRepository(), singletonComponent.groupMembersHolderProvider.get());
                    case 86:
                        // Fresh instance on every call. This is the admin PasscodeProviderImpl,
                        // distinct from the party one in case 13.
                        return (T) new PasscodeProviderImpl();
                    case 87:
                        return (T) new SiblingEpisodeViewModel(viewModelComponent.savedStateHandle, new ContentEpisodesUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new EpisodeIdsUseCase(viewModelComponent.singletonComponent.contentDetailRemoteDataSourceProvider.get()), new HasValidTicketUseCase(viewModelComponent.singletonComponent.userRepository()));
                    case 88:
                        return (T) new SingleNavViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponent.applicationContextModule), viewModelComponent.savedStateHandle, singletonComponent.stringBooleanCallbackProvider.get(), singletonComponent.sessionManagerProvider.get(), singletonComponent.restoreFailedPurchaseUseCaseProvider.get());
                    case 89:
                        return (T) new DraverixIntroViewModel(new DraverixIntroUseCaseImpl(), new GetWallPaperUseCaseImpl());
                    case 90:
                        return (T) new SplashViewModel(singletonComponent.getSplashAdsListUseCaseProvider.get(), singletonComponent.splashRepositoryProvider.get(), viewModelComponent.valdeRiaControllerProvider.get());
                    case 91:
                        return (T) new StreamTestViewModel(new GetStreamTestListUseCase(viewModelComponent.singletonComponent.playbackRepositoryProvider.get()), new SetStreamTestUseCase(viewModelComponent.singletonComponent.devSettingsRepositoryProvider.get()), new ResetStreamTestUseCase(viewModelComponent.singletonComponent.devSettingsRepositoryProvider.get()));
                    case 92:
                        return (T) new SuccessGiftContentViewModel(new GiftEventSender(viewModelComponent.singletonComponent.analyticsTrackerProvider.get()));
                    case 93:
                        return (T) new TagPageViewModel(ActivityRetainedComponentImpl.createSearchEventLogger(activityComponent), singletonComponent.tagPageApiProvider.get(), viewModelComponent.savedStateHandle, AppComponentImpl.createNetworkErrorHandler(singletonComponent), viewModelComponent.tagPageArgumentsProvider.get());
                    case 94:
                        // The tag page arguments are derived from the SavedStateHandle of the
                        // scope that requested them.
                        return (T) TagPageArgsFactory.provideTagPageArgs(viewModelComponent.savedStateHandle);
                    case 95:
                        return (T) new TakeGiftViewModel(singletonComponent.hasUserCodeUseCaseProvider.get());
                    case 96:
                        return (T) new TheaterGridViewModel(singletonComponent.theaterContentRepositoryProvider.get(), singletonComponent.tvTheaterEventTrackerProvider.get());
                    case 97:
                        return (T) new TheaterHomeViewModel(viewModelComponent.savedStateHandle, new GetTheaterFilterUseCase(viewModelComponent.singletonComponent.theaterRepositoryProvider.get()), new DisableAdultPlusUseCase(viewModelComponent.singletonComponent.theaterRepositoryProvider.get()), viewModelComponent.theaterStatsControllerProvider.get());
                    case 98:
                        // Fully qualified because another TheaterHomeViewModel, imported above, is
                        // built in case 97. Both share DisableAdultPlusUseCase over the same
                        // theater repository provider.
                        return (T) new com.lorsatra.tv.theater.TheaterHomeViewModel(new GetTvTheaterTabsUseCase(viewModelComponent.singletonComponent.theaterContentRepositoryProvider.get()), new DisableAdultPlusUseCase(viewModelComponent.singletonComponent.theaterRepositoryProvider.get()), viewModelComponent.savedStateHandle, singletonComponent.tvTheaterEventTrackerProvider.get());
                    case 99:
                        return (T) new TheaterSalesDetailViewModel(viewModelComponent.savedStateHandle, singletonComponent.getSalesDetailUseCaseProvider.get(), singletonComponent.getSalesContentsUseCaseProvider.get(), AppComponentImpl.createNetworkErrorHandler(singletonComponent), ViewModelComponentImpl.createPaymentEventSender(viewModelComponent));
                    default:
                        // Reached only when caseId is outside 0 to 99. The bad id is carried in
                        // the error.
                        throw new AssertionError(caseId);
                }
            }
        }
    }
}
