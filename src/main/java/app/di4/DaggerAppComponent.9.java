package app.di4;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateHandle;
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
import com.lorsatra.wplay.party.action.PartyActionController;
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider;
import com.lorsatra.wplay.party.stats.PartyStatsHelper;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;

/**
 * Builds the app's object graph. ViewModelCImpl wires each view model together with the objects
 * that view model depends on.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    public static final class ViewWithFragmentCImpl extends ViewWithFragmentC {}

    /**
     * Holds what one view-model scope needs. The savedStateHandle and the providers declared here
     * are shared by every object this instance builds, while app-wide objects are reached through
     * appComponentImpl. Every object built from one ViewModelCImpl receives the same
     * savedStateHandle, so objects created for different view-model scopes never share saved
     * state.
     */
    public static final class ViewModelCImpl extends ViewModelC {
        public final AppComponentImpl appComponentImpl;
        public final SavedStateHandle savedStateHandle;
        /**
         * Passed as the first argument to each paging-data factory call in
         * SwitchingProvider.get(), for ids 106, 145, 149, 150 and 152.
         */
        public final app.usecase.ViewModelPagingUseCaseModule pagingUseCaseModule;
        /**
         * The ordinal SwitchingProvider fields are declared in construction order, not id order.
         * The id each one carries decides what it builds, so renaming or reordering them does not
         * change which object a field yields.
         */
        public final ViewModelCImpl.SwitchingProvider firstSwitchingProvider;
        public final Sv.a_2<adult.plus.events.AdultPlusEvents> adultPlusEventsProvider;
        public final Sv.a_2<party.PartyManager> partyManagerProvider;
        public final ViewModelCImpl.SwitchingProvider secondSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider thirdSwitchingProvider;
        public final Sv.a_2<screen.ScreenStateHolder> screenStateHolderProvider;
        public final Sv.a_2<partylog.PartyEventTracker> partyEventTrackerProvider;
        public final Sv.a_2<PartyActionController> partyActionControllerProvider;
        public final Sv.a_2<PartyPasscodeProvider> partyPasscodeProviderProvider;
        public final ViewModelCImpl.SwitchingProvider fourthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider fifthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider sixthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider seventhSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider eighthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider ninthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider tenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider eleventhSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider twelfthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider thirteenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider fourteenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider fifteenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider sixteenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider seventeenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider eighteenthSwitchingProvider;
        /**
         * Read by ids 105 and 144, so both receive whatever this provider hands out rather than
         * separately constructed paging use cases.
         */
        public final Sv.a_2<app.usecase2.GetVideoRatingPagingUseCase> getVideoRatingPagingUseCaseProvider;
        public final ViewModelCImpl.SwitchingProvider nineteenthSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider twentiethSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider twentyFirstSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider twentySecondSwitchingProvider;
        /**
         * The unrated, webtoon-rating, webtoon-unrated and webtoon-wish providers below follow the
         * same pattern. They are read by ids 144, 148 and 151 instead of being built inline.
         */
        public final Sv.a_2<app.usecase2.GetVideoUnratedPagingUseCase> getVideoUnratedPagingUseCaseProvider;
        public final Sv.a_2<app.usecase2.GetWebtoonRatingPagingUseCase> getWebtoonRatingPagingUseCaseProvider;
        public final Sv.a_2<app.usecase2.GetWebtoonUnratedPagingUseCase> getWebtoonUnratedPagingUseCaseProvider;
        public final Sv.a_2<app.usecase2.GetWebtoonWishPagingUseCase> getWebtoonWishPagingUseCaseProvider;
        public final ViewModelCImpl.SwitchingProvider twentyThirdSwitchingProvider;
        public final ViewModelCImpl.SwitchingProvider twentyFourthSwitchingProvider;

        /**
         * A single provider class covers every binding in this scope and dispatches on id, instead
         * of one class per binding. The id fixes both what get() returns and the type T the caller
         * expects, so an id must only be paired with the matching T.
         */
        public static final class SwitchingProvider<T> implements Sv.a_2<T> {
            public final AppComponentImpl appComponentImpl;
            public final ViewModelCImpl viewModelCImpl;
            /**
             * Immutable after construction. Valid values are those handled by get() or
             * getForLowerIds(); any other value fails on the first get(), not at construction.
             */
            public final int id;

            @Override
            public T get() {
                int providerId = id;
                // Java integer division truncates toward zero. For example, 135 / 100 = 1, 99 /
                // 100 = 0, 153 / 100 = 1 and 200 / 100 = 2. A negative id such as -5 also gives 0,
                // so it goes to getForLowerIds() and not to the error below.
                int hundreds = providerId / 100;
                // Ids 100 to 153 are built here; lower ids go to getForLowerIds().
                if (hundreds != 0) {
                    // Only the 100 to 199 band is handled in this method. An id of 200 or more
                    // fails immediately with the id in the message, before any dependency is
                    // fetched.
                    if (hundreds != 1) {
                        throw new AssertionError(providerId);
                    }
                    // Local copies used by every case, so each branch reads scope state and
                    // app-wide state the same way.
                    ViewModelCImpl viewModelComponent = viewModelCImpl;
                    AppComponentImpl singleton = appComponentImpl;
                    Object instance;
                    // Ids 154 to 199 pass the band check but match no case, and fall to the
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
                                cells.CellEventTracker cellEventTracker = ViewModelCImpl.cellEventTracker(viewModelComponent);
                                instance = new com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel(savedStateHandle, getSalesBundleInfoUseCase, getSalesContentsUseCase, cellEventTracker);
                                break;
                            }
                        case 101:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.theater.data.TheaterRepository theaterRepository = viewModelComponent.appComponentImpl.theaterRepositoryProvider.get();
                                // The rows use case is built here on every call, wrapping the
                                // theater repository returned by the provider.
                                app.theater.usecase.GetTheaterRowsUseCase getTheaterRowsUseCase = new app.theater.usecase.GetTheaterRowsUseCase(theaterRepository);
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.networkErrorHandler(singleton);
                                // The party manager, action controller, event tracker and passcode
                                // provider are held by this scope's own provider fields. The sales
                                // view model above reaches its collaborators through app-wide
                                // providers instead.
                                party.PartyManager partyManager = viewModelComponent.partyManagerProvider.get();
                                PartyActionController controller = viewModelComponent.partyActionControllerProvider.get();
                                partylog.PartyEventTracker partyEventTracker = viewModelComponent.partyEventTrackerProvider.get();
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
                                ticket.TicketRepository ticketRepository = singleton.ticketRepositoryProvider.get();
                                app.analytics.AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
                                instance = new TicketViewModel(savedStateHandle, ticketRepository, analyticsTracker);
                                break;
                            }
                        case 104:
                            {
                                notification.NotificationDataSource notificationDataSource = AppComponentImpl.notificationDataSource(viewModelComponent.appComponentImpl);
                                // The notification data source comes from a static helper on
                                // AppComponentImpl and is wrapped in a new use case each time.
                                app.notice.UnseenNotificationUseCase unseenNotificationUseCase = new app.notice.UnseenNotificationUseCase(notificationDataSource);
                                repository.UserRepository userRepository = singleton.userRepository();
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
                            instance = app.usecase.GetVideoRatingPagingDataUseCaseFactory.provideGetVideoRatingPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.ratingRepositoryProvider.get());
                            break;
                        case 107:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                usecase.GetTutorialContentsUseCase getTutorialContentsUseCase = singleton.getTutorialContentsUseCaseProvider.get();
                                app.usecase2.CompleteTutorialUseCase completeTutorialUseCase = singleton.completeTutorialUseCaseProvider.get();
                                onboarding.OnboardingEventSender onboardingEventSender = singleton.onboardingEventSenderProvider.get();
                                instance = new TutorialViewModel(savedStateHandle, getTutorialContentsUseCase, completeTutorialUseCase, onboardingEventSender);
                                break;
                            }
                        case 108:
                            {
                                // ProfileInfoProvider takes no arguments. The other three info
                                // providers each get the application context, which is fetched
                                // separately for each one.
                                app.playback.settings.ProfileInfoProvider profileInfoProvider = new app.playback.settings.ProfileInfoProvider();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.playback.settings.TicketInfoProviderImpl ticketInfoProvider = new app.playback.settings.TicketInfoProviderImpl(context);
                                Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                app.playback.settings.DeviceInfoProvider deviceInfoProvider = new app.playback.settings.DeviceInfoProvider(context1);
                                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponentImpl.applicationContextModule);
                                accountinfo.AccountInfoProvider accountInfoProvider = new accountinfo.AccountInfoProvider(context2);
                                instance = new TvAccountInfoViewModel(profileInfoProvider, ticketInfoProvider, deviceInfoProvider, accountInfoProvider);
                                break;
                            }
                        case 109:
                            {
                                user.GetCurrentUserUseCase getCurrentUserUseCase = singleton.getCurrentUserUseCaseProvider.get();
                                adult.plus.events.AdultPlusEvents adultPlusEvents = viewModelComponent.adultPlusEventsProvider.get();
                                repository.UserRepository userRepository = viewModelComponent.appComponentImpl.userRepository();
                                // The consent use case is built here around the user repository,
                                // while the current-user use case and the adult-plus events come
                                // from providers.
                                user.ConsentAdultPlusUseCase consentAdultPlusUseCase = new user.ConsentAdultPlusUseCase(userRepository);
                                instance = new TvAdultPlusConsentViewModel(getCurrentUserUseCase, adultPlusEvents, consentAdultPlusUseCase);
                                break;
                            }
                        case 110:
                            {
                                // Two theater repository gets and one content repository get each
                                // feed a separately constructed use case. Every use case is new
                                // per call, even if the provider returns a shared repository.
                                app.theater.data.TheaterRepository theaterRepository = viewModelComponent.appComponentImpl.theaterRepositoryProvider.get();
                                app.theater.usecase.GetTvTheaterAdultPlusRowUseCase getTvTheaterAdultPlusRowUseCase = new app.theater.usecase.GetTvTheaterAdultPlusRowUseCase(theaterRepository);
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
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
                                app.playback.settings.DeviceInfoProvider deviceInfoProvider = new app.playback.settings.DeviceInfoProvider(context);
                                // The QR code provider takes its context from singleton.context(),
                                // whereas the device info provider above uses the context module
                                // factory.
                                Context context1 = singleton.context();
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                app.playback.settings.QrCodeProviderImpl qrCodeProvider = new app.playback.settings.QrCodeProviderImpl(context1, appConfig);
                                app.download4.PrefStore prefStore = singleton.prefStoreProvider.get();
                                download.PlaybackRepository playbackRepository = viewModelComponent.appComponentImpl.playbackRepositoryProvider.get();
                                app.player.usecase2.GetStreamTestListUseCase getStreamTestListUseCase = new app.player.usecase2.GetStreamTestListUseCase(playbackRepository);
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                // Each of the three stream-test use cases is given its own
                                // DevSettings get, so each holds what the provider returns at that
                                // moment.
                                app.devsettings.domain.DevSettings devSettings = component.devSettingsProvider.get();
                                app.admin.usecase.SetStreamTestUseCase setStreamTestUseCase = new app.admin.usecase.SetStreamTestUseCase(devSettings);
                                app.devsettings.domain.DevSettings devSettings2 = component.devSettingsProvider.get();
                                app.admin.usecase.ResetStreamTestUseCase resetStreamTestUseCase = new app.admin.usecase.ResetStreamTestUseCase(devSettings2);
                                app.devsettings.domain.DevSettings devSettings3 = component.devSettingsProvider.get();
                                app.admin.usecase.GetStreamTestTitleUseCase getStreamTestTitleUseCase = new app.admin.usecase.GetStreamTestTitleUseCase(devSettings3);
                                instance = new TvClientCenterViewModel(deviceInfoProvider, qrCodeProvider, prefStore, getStreamTestListUseCase, setStreamTestUseCase, resetStreamTestUseCase, getStreamTestTitleUseCase);
                                break;
                            }
                        case 113:
                            {
                                // Both collaborators are constructed with no arguments, so this
                                // view model depends on nothing from either component.
                                app.content.usecase.GetContentCommentsUseCase getContentCommentsUseCase = new app.content.usecase.GetContentCommentsUseCase();
                                comment.CommentEventSender commentEventSender = new comment.CommentEventSender();
                                instance = new TvContentCommentViewModel(getContentCommentsUseCase, commentEventSender);
                                break;
                            }
                        case 114:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                content.ContentRepository contentRepository = singleton.contentRepositoryProvider.get();
                                app.usecase2.GetContentDetailUseCase getContentDetailUseCase = new app.usecase2.GetContentDetailUseCase(contentRepository);
                                // The detail use case is wrapped twice: a GetContentDetailUseCase
                                // over the repository, then the TV-specific use case over that
                                // one.
                                app.usecase2.GetTvContentDetailUseCase getTvContentDetailUseCase = new app.usecase2.GetTvContentDetailUseCase(getContentDetailUseCase);
                                app.usecase2.WishUseCase wishUseCase = singleton.wishUseCaseProvider.get();
                                app.usecase2.CancelWishUseCase cancelWishUseCase = singleton.cancelWishUseCaseProvider.get();
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                app.theater.data.TheaterContentRepository theaterContentRepository = component.theaterContentRepositoryProvider.get();
                                app.theater.usecase.PurchasedContentUseCase purchasedContentUseCase = new app.theater.usecase.PurchasedContentUseCase(theaterContentRepository);
                                content.ContentRepository contentRepository2 = component.contentRepositoryProvider.get();
                                app.usecase2.GetTvRelatedContentsUseCase getTvRelatedContentsUseCase = new app.usecase2.GetTvRelatedContentsUseCase(contentRepository2);
                                content.ContentRepository contentRepository3 = component.contentRepositoryProvider.get();
                                content.usecase.ContentNotificationsUseCase contentNotificationsUseCase = new content.usecase.ContentNotificationsUseCase(contentRepository3);
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
                                user.SessionRepository sessionRepository = component.sessionRepositoryProvider.get();
                                // These six values feed ContentDetailActionDelegate, which is
                                // built here per view model rather than fetched from a provider.
                                app.detail.callback.DetailActionCallbacks detailActionCallbacks = AppComponentImpl.detailActionCallbacks(component);
                                app.callback4.HasUserCodeUseCase hasUserCodeUseCase = component.hasUserCodeUseCaseProvider.get();
                                user.GetCurrentUserUseCase getCurrentUserUseCase = component.getCurrentUserUseCaseProvider.get();
                                repository.UserRepository userRepository = component.userRepository();
                                user.IsAdultUserUseCase isAdultUserUseCase = new user.IsAdultUserUseCase(userRepository);
                                com.lorsatra.tv.detail.viewmodel.ContentDetailActionDelegate contentDetailActionDelegate = new com.lorsatra.tv.detail.viewmodel.ContentDetailActionDelegate(context,
                                        sessionRepository, detailActionCallbacks, hasUserCodeUseCase, getCurrentUserUseCase, isAdultUserUseCase);
                                // The network error handler comes from a static helper that takes
                                // the component. The same helper is used for ids 101, 118, 123 and
                                // 126.
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.networkErrorHandler(singleton);
                                tracking.AnalyticsEventSender analyticsEventSender = singleton.analyticsEventSenderProvider.get();
                                events.ContentDetailEventController contentDetailEventController = singleton.contentDetailEventControllerProvider.get();
                                instance = new TvContentDetailViewModel(savedStateHandle, getTvContentDetailUseCase, wishUseCase, cancelWishUseCase, purchasedContentUseCase, getTvRelatedContentsUseCase, contentNotificationsUseCase, contentDetailActionDelegate, networkErrorHandler, analyticsEventSender, contentDetailEventController);
                                break;
                            }
                        case 115:
                            {
                                app.content.usecase.UpdateContentRatingUseCase updateContentRatingUseCase = new app.content.usecase.UpdateContentRatingUseCase();
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponentImpl.applicationContextModule);
                                content.UserActionRepository userActionRepository = viewModelComponent.appComponentImpl.userActionRepositoryProvider.get();
                                app.usecase2.GetUserActionUseCase getUserActionUseCase = new app.usecase2.GetUserActionUseCase(userActionRepository);
                                // The evaluate mapper needs both the application context and a
                                // user-action use case. Both are resolved inside this case, so the
                                // mapper is never shared between view models.
                                evaluate.EvaluateUiMapper evaluateUiMapper = new evaluate.EvaluateUiMapper(context, getUserActionUseCase);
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
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                app.user2.UserAccountService userAccountService = component.userAccountServiceProvider.get();
                                groupmember.UpdateVirtualUserUseCase updateVirtualUserUseCase = new groupmember.UpdateVirtualUserUseCase(userAccountService);
                                // The age-rating use case comes from a static helper on
                                // ViewModelCImpl, unlike the virtual-user use cases built inline
                                // next to it.
                                app.groupmember.usecase.GetUserAgeRatingUseCase getUserAgeRatingUseCase = ViewModelCImpl.getUserAgeRatingUseCase(viewModelComponent);
                                app.user2.UserAccountService userAccountService2 = component.userAccountServiceProvider.get();
                                user.DeleteVirtualUserUseCase deleteVirtualUserUseCase = new user.DeleteVirtualUserUseCase(userAccountService2);
                                instance = new TvEditVirtualUserViewModel(savedStateHandle, updateVirtualUserUseCase, getUserAgeRatingUseCase, deleteVirtualUserUseCase);
                                break;
                            }
                        case 118:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.content.usecase.GetEpisodeCodesUseCase getEpisodeCodesUseCase = new app.content.usecase.GetEpisodeCodesUseCase();
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                content.ContentRepository contentRepository = component.contentRepositoryProvider.get();
                                app.usecase2.GetSeasonInfoUseCase getSeasonInfoUseCase = new app.usecase2.GetSeasonInfoUseCase(contentRepository);
                                content.ContentRepository contentRepository2 = component.contentRepositoryProvider.get();
                                content.usecase.ContentEpisodesUseCase contentEpisodesUseCase = new content.usecase.ContentEpisodesUseCase(contentRepository2);
                                // The sale event sink comes from an app-wide provider, so sale
                                // events from every episode-sale view model reach that provider's
                                // instance.
                                app.injection.tvepisodesale.SaleEventSink saleEventSink = singleton.saleEventSinkProvider.get();
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.networkErrorHandler(singleton);
                                instance = new TvEpisodeSaleViewModel(savedStateHandle, getEpisodeCodesUseCase, getSeasonInfoUseCase, contentEpisodesUseCase, saleEventSink, networkErrorHandler);
                                break;
                            }
                        case 119:
                            {
                                app.content.usecase.GetEpisodeCodesUseCase getEpisodeCodesUseCase = new app.content.usecase.GetEpisodeCodesUseCase();
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                remote.content.source.ContentRemoteDataSource contentRemoteDataSource = component.contentRemoteDataSource();
                                // The pager chain is built per call: remote data source, then
                                // EpisodePagerRepository, then EpisodeDetailPager.
                                app.dispatch.EpisodePagerRepository episodePagerRepository = new app.dispatch.EpisodePagerRepository(contentRemoteDataSource);
                                app.episode.pager.EpisodeDetailPager episodeDetailPager = new app.episode.pager.EpisodeDetailPager(episodePagerRepository);
                                AppComponentImpl sameComponent = viewModelComponent.appComponentImpl;
                                content.ContentRepository contentRepository = sameComponent.contentRepositoryProvider.get();
                                content.usecase.SeriesEpisodeSortTypeUseCase seriesEpisodeSortTypeUseCase = new content.usecase.SeriesEpisodeSortTypeUseCase(contentRepository);
                                content.ContentRepository contentRepository2 = sameComponent.contentRepositoryProvider.get();
                                content.usecase.SetSeriesEpisodeSortTypeUseCase setSeriesEpisodeSortTypeUseCase = new content.usecase.SetSeriesEpisodeSortTypeUseCase(contentRepository2);
                                episodelog.EpisodeEventSender episodeEventSender = singleton.episodeEventSenderProvider.get();
                                content.ContentRepository contentRepository3 = sameComponent.contentRepositoryProvider.get();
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
                                app.tvcategory.TvCategoryRepository tvCategoryRepository = viewModelComponent.appComponentImpl.tvCategoryRepositoryProvider.get();
                                app.tvcategory.GetTvCategoriesUseCase getTvCategoriesUseCase = new app.tvcategory.GetTvCategoriesUseCase(tvCategoryRepository);
                                instance = new TvExploreViewModel(getTvCategoriesUseCase);
                                break;
                            }
                        case 121:
                            {
                                // The passcode and max-grade use case is the only dependency and
                                // comes from an app-wide provider.
                                usecase.HasPasscodeCheckAndMaxAllowedGradeUseCase hasPasscodeCheckAndMaxAllowedGradeUseCase = singleton.hasPasscodeCheckAndMaxAllowedGradeUseCaseProvider.get();
                                instance = new TvFocusItemViewModel(hasPasscodeCheckAndMaxAllowedGradeUseCase);
                                break;
                            }
                        case 122:
                            {
                                app.profile.events.GetGroupMembersUseCaseImpl getGroupMembersUseCase = new app.profile.events.GetGroupMembersUseCaseImpl();
                                app.profile.events.CheckGroupAddableUseCaseImpl checkGroupAddableUseCase = new app.profile.events.CheckGroupAddableUseCaseImpl();
                                session.SessionManager sessionManager = singleton.sessionManagerProvider.get();
                                app.profile.events.ConvertUserUseCaseImpl convertUserUseCase = new app.profile.events.ConvertUserUseCaseImpl(sessionManager);
                                app.profile.events.ProfileEventTracker profileEventTracker = new app.profile.events.ProfileEventTracker();
                                instance = new TvGroupMembersViewModel(getGroupMembersUseCase, checkGroupAddableUseCase, convertUserUseCase, profileEventTracker);
                                break;
                            }
                        case 123:
                            {
                                home.TvHomeRepository tvHomeRepository = viewModelComponent.appComponentImpl.tvHomeRepositoryProvider.get();
                                home.usecase.GetTvHomeRowsUseCase getTvHomeRowsUseCase = new home.usecase.GetTvHomeRowsUseCase(tvHomeRepository);
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.networkErrorHandler(singleton);
                                content.ContentRepository contentRepository = singleton.contentRepositoryProvider.get();
                                app.usecase2.GetTitleLogoUseCase getTitleLogoUseCase = new app.usecase2.GetTitleLogoUseCase(contentRepository);
                                instance = new TvHomeViewModel(getTvHomeRowsUseCase, networkErrorHandler, getTitleLogoUseCase);
                                break;
                            }
                        case 124:
                            {
                                app.onboard.usecase.IntroEventSender introEventSender = new app.onboard.usecase.IntroEventSender();
                                instance = new TvInAppViewGuideViewModel(introEventSender);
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
                                librarylog.LibraryEventSender libraryEventSender = singleton.libraryEventSenderProvider.get();
                                error.handling.NetworkErrorHandler networkErrorHandler = AppComponentImpl.networkErrorHandler(singleton);
                                instance = new TvLibraryViewModel(getLibraryRowListUseCase, libraryEventSender, networkErrorHandler);
                                break;
                            }
                        case 127:
                            {
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                // Session cleanup and the logout use case are each built with
                                // their own context fetch. The logout use case also holds the
                                // login session store from the provider.
                                app.playback.settings.SessionCleanupImpl sessionCleanup = new app.playback.settings.SessionCleanupImpl(context);
                                Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule);
                                user.LoginSessionStore loginSessionStore = singleton.loginSessionStoreProvider.get();
                                app.playback.settings.LogOutUseCaseImpl logOutUseCase = new app.playback.settings.LogOutUseCaseImpl(context1, loginSessionStore);
                                instance = new TvLogOutViewModel(sessionCleanup, logOutUseCase);
                                break;
                            }
                        case 128:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                user.SessionRepository sessionRepository = singleton.sessionRepositoryProvider.get();
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                affiliation.PendingTracker pendingTracker = component.pendingTrackerProvider.get();
                                user.GetCurrentUserUseCase getCurrentUserUseCase = component.getCurrentUserUseCaseProvider.get();
                                // Pending-event tracking is composed here from the pending tracker
                                // and the current-user use case.
                                pending.TrackPendingEventsUseCase trackPendingEventsUseCase = new pending.TrackPendingEventsUseCase(pendingTracker, getCurrentUserUseCase);
                                device.DeviceRepository deviceRepository = singleton.deviceRepositoryProvider.get();
                                instance = new TvMainViewModel(savedStateHandle, sessionRepository, trackPendingEventsUseCase, deviceRepository);
                                break;
                            }
                        case 129:
                            {
                                // Ids 111, 129 and 130 each construct their own
                                // GetUserSessionUseCaseImpl, so these view models never share a
                                // session use case instance.
                                app.onboard.usecase.GetUserSessionUseCaseImpl getUserSessionUseCase = new app.onboard.usecase.GetUserSessionUseCaseImpl();
                                instance = new TvMobileUpgradeViewModel(getUserSessionUseCase);
                                break;
                            }
                        case 130:
                            {
                                app.onboard.usecase.GetUserSessionUseCaseImpl getUserSessionUseCase = new app.onboard.usecase.GetUserSessionUseCaseImpl();
                                app.onboard.usecase.GetWallPaperUseCaseImpl getWallPaperUseCase = new app.onboard.usecase.GetWallPaperUseCaseImpl();
                                instance = new TvOnboardViewModel(getUserSessionUseCase, getWallPaperUseCase);
                                break;
                            }
                        case 131:
                            {
                                onboard.OtpEventSender otpEventSender = new onboard.OtpEventSender();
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
                                onboard.OtpEventSender otpEventSender = new onboard.OtpEventSender();
                                instance = new TvOtpViewModel(otpRequester, otpVerificationUseCase, checkMeUseCase, introEventSender, checkUserDeviceUseCase, getOtpDelayUseCase, otpEventSender);
                                break;
                            }
                        case 133:
                            {
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                app.user2.UserAccountService userAccountService = viewModelComponent.appComponentImpl.userAccountServiceProvider.get();
                                app.groupmember.usecase.CheckPasscodeUseCase checkPasscodeUseCase = new app.groupmember.usecase.CheckPasscodeUseCase(userAccountService);
                                app.passcode.PasscodeEventSender passcodeEventSender = singleton.passcodeEventSenderProvider.get();
                                instance = new TvPasscodeViewModel(savedStateHandle, checkPasscodeUseCase, passcodeEventSender);
                                break;
                            }
                        case 134:
                            {
                                // The player-setting preferences are resolved from the application
                                // context on each call. Id 135 builds them the same way.
                                SharedPreferences preferences = playersettings.PlayerSettingPreferencesModule.providePlayerSettingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
                                app.playback.settings.PlaybackPreferences playbackPreferences = new app.playback.settings.PlaybackPreferences(preferences);
                                instance = new TvPlayerSettingViewModel(playbackPreferences);
                                break;
                            }
                        case 135:
                            {
                                Object companion = TvPlayerViewModel.Companion;
                                app.config.AppConfig appConfig = singleton.appConfigProvider.get();
                                app.player.usecase.PlayerIntentMapper playerIntentMapper = new app.player.usecase.PlayerIntentMapper();
                                // One context module is reused for all of the context and
                                // application lookups in this case.
                                ApplicationContextModule contextModule = singleton.applicationContextModule;
                                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                tvplayer.PlayerCapabilities playerCapabilities = new tvplayer.PlayerCapabilities();
                                download.PlaybackRepository playbackRepository = singleton.playbackRepositoryProvider.get();
                                tvplayer.PlaybackSourceResolver playbackSourceResolver = new tvplayer.PlaybackSourceResolver(context, playerCapabilities, playbackRepository);
                                time.TimeSource timeSource = new time.TimeSource();
                                watch.WatchTimeTracker watchTimeTracker = new watch.WatchTimeTracker(timeSource);
                                app.content.usecase.UpdateContentRatingUseCase updateContentRatingUseCase = new app.content.usecase.UpdateContentRatingUseCase();
                                tvplayer.PlayerErrorMapper playerErrorMapper = new tvplayer.PlayerErrorMapper();
                                tvplayer.SubtitleMapper subtitleMapper = new tvplayer.SubtitleMapper();
                                Context context1 = ApplicationContextModule_ProvideContextFactory.provideContext(viewModelComponent.appComponentImpl.applicationContextModule);
                                subtitle.SubtitleStyleProvider subtitleStyleProvider = new subtitle.SubtitleStyleProvider(context1);
                                // The settings provider receives the context and preferences built
                                // just above. The preferences call fetches the context once more
                                // for its own argument.
                                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                SharedPreferences preferences = playersettings.PlayerSettingPreferencesModule.providePlayerSettingPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(contextModule));
                                app.playback.settings.PlaybackPreferences playbackPreferences = new app.playback.settings.PlaybackPreferences(preferences);
                                tvplayer.PlayerSettingsProvider playerSettingsProvider = new tvplayer.PlayerSettingsProvider(context2, playbackPreferences);
                                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
                                // The power state provider takes the Application object itself,
                                // not only a context.
                                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule);
                                tvplayer.PowerStateProvider powerStateProvider = new tvplayer.PowerStateProvider(application);
                                tvplayer.NetworkStateMapper networkStateMapper = new tvplayer.NetworkStateMapper();
                                app.player.usecase.PingController pingController = new app.player.usecase.PingController(context3, powerStateProvider, networkStateMapper);
                                ping.PingRepository pingRepository = singleton.pingRepositoryProvider.get();
                                app.player.usecase.PostPingUseCase postPingUseCase = new app.player.usecase.PostPingUseCase(pingRepository);
                                content.UserActionRepository userActionRepository = viewModelComponent.appComponentImpl.userActionRepositoryProvider.get();
                                app.usecase2.GetUserActionUseCase getUserActionUseCase = new app.usecase2.GetUserActionUseCase(userActionRepository);
                                // The detail callbacks are fetched with the same static helper
                                // used for id 114.
                                app.detail.callback.DetailActionCallbacks detailActionCallbacks = AppComponentImpl.detailActionCallbacks(singleton);
                                app.callback4.HasUserCodeUseCase hasUserCodeUseCase = singleton.hasUserCodeUseCaseProvider.get();
                                // The constructor takes fourteen arguments, and the order here
                                // must match it exactly.
                                instance = new TvPlayerViewModel(appConfig, playerIntentMapper, playbackSourceResolver, watchTimeTracker, updateContentRatingUseCase, playerErrorMapper, subtitleMapper, subtitleStyleProvider, playerSettingsProvider, pingController, postPingUseCase, getUserActionUseCase, detailActionCallbacks, hasUserCodeUseCase);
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
                                app.repository.SearchContentRepository searchContentRepository = viewModelComponent.appComponentImpl.searchContentRepository();
                                search.SearchContentsUseCase searchContentsUseCase = new search.SearchContentsUseCase(searchContentRepository);
                                instance = new TvSearchViewModel(searchContentsUseCase);
                                break;
                            }
                        case 139:
                            {
                                user.SessionRepository sessionRepository = singleton.sessionRepositoryProvider.get();
                                user.GetSessionInfoUseCase getSessionInfoUseCase = new user.GetSessionInfoUseCase(sessionRepository);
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
                                app.playback.settings.TvUpgradeUseCaseImpl tvUpgradeUseCase = AppComponentImpl.tvUpgradeUseCase();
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
                                // scope's providers. The rate and ticket use cases come from
                                // app-wide providers.
                                app.usecase2.GetVideoRatingPagingUseCase getVideoRatingPagingUseCase = viewModelComponent.getVideoRatingPagingUseCaseProvider.get();
                                app.usecase2.GetVideoUnratedPagingUseCase getVideoUnratedPagingUseCase = viewModelComponent.getVideoUnratedPagingUseCaseProvider.get();
                                app.usecase2.RateUseCase rateUseCase = singleton.rateUseCaseProvider.get();
                                app.callback4.HasValidTicketUseCase hasValidTicketUseCase = singleton.hasValidTicketUseCaseProvider.get();
                                instance = new VideoListViewModel(getVideoRatingPagingUseCase, getVideoUnratedPagingUseCase, rateUseCase, hasValidTicketUseCase);
                                break;
                            }
                        case 145:
                            instance = app.usecase.GetVideoUnratedPagingDataUseCaseFactory.provideGetVideoUnratedPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.ratingRepositoryProvider.get());
                            break;
                        case 146:
                            {
                                player.PlayerPreferences playerPreferences = viewModelComponent.appComponentImpl.playerPreferencesProvider.get();
                                app.setting.player.ObserveSelectedVideoQualityUseCase observeSelectedVideoQualityUseCase = new app.setting.player.ObserveSelectedVideoQualityUseCase(playerPreferences);
                                player.PlayerPreferences playerPreferences2 = viewModelComponent.appComponentImpl.playerPreferencesProvider.get();
                                app.setting.player.SetVideoQualityUseCase setVideoQualityUseCase = new app.setting.player.SetVideoQualityUseCase(playerPreferences2);
                                instance = new VideoQualitySettingViewModel(observeSelectedVideoQualityUseCase, setVideoQualityUseCase);
                                break;
                            }
                        case 147:
                            {
                                // Two webtoon repository gets are used here. One goes straight to
                                // the view model and the other into the ping use case.
                                webtoon.WebtoonRepository webtoonRepository = singleton.webtoonRepositoryProvider.get();
                                AppComponentImpl component = viewModelComponent.appComponentImpl;
                                webtoon.WebtoonRepository webtoonRepository2 = component.webtoonRepositoryProvider.get();
                                app.callback4.HasValidTicketUseCase hasValidTicketUseCase = component.hasValidTicketUseCaseProvider.get();
                                webtoon.ping.SendWebtoonPingUseCase sendWebtoonPingUseCase = new webtoon.ping.SendWebtoonPingUseCase(webtoonRepository2, hasValidTicketUseCase);
                                app.analytics.AnalyticsTracker analyticsTracker = singleton.analyticsTrackerProvider.get();
                                app.ui.viewer.WebtoonViewerStatsSender webtoonViewerStatsSender = new app.ui.viewer.WebtoonViewerStatsSender(analyticsTracker);
                                // A new TimeSource is made per viewer view model. Id 135 also
                                // builds its own for the watch-time tracker.
                                time.TimeSource timeSource = new time.TimeSource();
                                SavedStateHandle savedStateHandle = viewModelComponent.savedStateHandle;
                                instance = new ViewerViewModel(webtoonRepository, sendWebtoonPingUseCase, webtoonViewerStatsSender, timeSource, savedStateHandle);
                                break;
                            }
                        case 148:
                            {
                                app.usecase2.GetWebtoonRatingPagingUseCase getWebtoonRatingPagingUseCase = viewModelComponent.getWebtoonRatingPagingUseCaseProvider.get();
                                app.usecase2.GetWebtoonUnratedPagingUseCase getWebtoonUnratedPagingUseCase = viewModelComponent.getWebtoonUnratedPagingUseCaseProvider.get();
                                app.usecase2.RateUseCase rateUseCase = singleton.rateUseCaseProvider.get();
                                app.callback4.HasValidTicketUseCase hasValidTicketUseCase = singleton.hasValidTicketUseCaseProvider.get();
                                instance = new WebtoonListViewModel(getWebtoonRatingPagingUseCase, getWebtoonUnratedPagingUseCase, rateUseCase, hasValidTicketUseCase);
                                break;
                            }
                        case 149:
                            instance = app.usecase.GetWebtoonRatingPagingDataUseCaseFactory.provideGetWebtoonRatingPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.ratingRepositoryProvider.get());
                            break;
                        case 150:
                            instance = app.usecase.GetWebtoonUnratedPagingDataUseCaseFactory.provideGetWebtoonUnratedPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.ratingRepositoryProvider.get());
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
                            instance = app.usecase.GetWebtoonWishPagingDataUseCaseFactory.provideGetWebtoonWishPagingDataUseCase(viewModelComponent.pagingUseCaseModule, singleton.ratingRepositoryProvider.get());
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
                        // Reached for ids 154 to 199, which pass the band check but have no case.
                        default:
                            throw new AssertionError(providerId);
                    }
                    // Unchecked cast. A caller whose T does not match the built object only fails
                    // with ClassCastException where the result is used.
                    return (T) instance;
                }
                // Reached when the id is below 100, including any negative id, because of the
                // truncating division above.
                return getForLowerIds();
            }
        }
    }
}
