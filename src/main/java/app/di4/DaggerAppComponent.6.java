package app.di4;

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
import app.contentaction.ContentDetailViewModel2;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import download.DownloadServiceInjector;
import downloadstats.DownloadEventController;
import app.download3.DownloadEventTracker;
import app.exposure.ExposureRecorder;
import app.groupmember.usecase.CheckUserHasPasscodeUseCase;
import app.content.infotab.ContentDetailTabFlowUseCase;
import infotab.InfoTabFactory;
import javax.inject.Provider;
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
import theater.CellEventTracker;
import app.theater.usecase.GetTheaterAdultPlusRowUseCase;
import app.usecase.ViewModelPagingUseCaseModule;

/**
 * Holds the component implementations that wire services, activity-retained objects and view
 * models to their dependencies. Every nested implementation keeps a reference to the application
 * component and reads shared providers through it.
 */
@DaggerGenerated
public final class DaggerAppComponent {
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
      DownloadServiceInjector.injectDownloadManager(contentDownloadService, applicationComponent.downloadPrefProvider.get());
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
    public final AppComponentImpl singletonComponent;

    /**
     * Kept so that binding code reading it through getLifecycleOwner2 sees the same owner that was
     * passed to the constructor.
     */
    public final androidx.lifecycle.V_2 lifecycleOwner;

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

    public final Provider<browse.CellEventTracker> browseCellEventTrackerProvider;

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

    public final ViewModelComponentImpl.SwitchingProvider plusVerifyContainerViewModelProvider;

    public final Provider<InfoTabFactory> infoTabFactoryProvider;

    public final Provider<ContentDetailTabFlowUseCase> contentDetailTabFlowUseCaseProvider;

    public final Provider<ContentDetailEventSender> contentDetailEventSenderProvider;

    public final Provider<DownloadEventController> downloadEventControllerProvider;

    public final Provider<ContentDetailViewModel2> contentDetailViewModel2Provider;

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

    public final ViewModelComponentImpl.SwitchingProvider getContentRateUserInfoUseCaseProvider;

    /**
     * All four module and owner arguments are stored before any provider is created, so every
     * SwitchingProvider built below already sees them filled in. activityRetainedComponent itself
     * is not stored; it is only handed to each provider.
     */
    public ViewModelComponentImpl(AppComponentImpl singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent, PersonPageModule activityModule,
        ViewModelPagingUseCaseModule activityLifecycleOwner,
        androidx.lifecycle.V_2 lifecycleOwner) {
      this.singletonComponent = singletonComponent;
      this.lifecycleOwner = lifecycleOwner;
      this.activityModule = activityModule;
      this.activityLifecycleOwner = activityLifecycleOwner;
      // The last argument selects the binding a switching provider builds.
      this.adEventViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 0);
      // DoubleCheck gives one AdultPlusEvents per view model component. Any view model here that
      // takes it shares the same event state rather than getting its own copy.
      this.adultPlusEventsProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 2));
      // Memoized before theaterViewModelProvider (id 1) is created. This matches the order in
      // which the rest of the constructor sets up each shared dependency ahead of its dependent.
      // Keep that order when inserting new fields.
      this.theaterCellEventTrackerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 3));
      // Unscoped, so every get() builds a new view model. Retention across configuration changes
      // is left to the view model store, not to this provider.
      this.theaterViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 1);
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
      this.plusVerifyContainerViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 22);
      // Ids 24 to 28 are all memoized and assigned before epteaserTrayViewModelProvider (id 23).
      // Anything built by id 23 that reads these fields finds them set.
      this.infoTabFactoryProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 24));
      this.contentDetailTabFlowUseCaseProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 25));
      this.contentDetailEventSenderProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 26));
      this.downloadEventControllerProvider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 27));
      // ContentDetailViewModel2 is memoized here, unlike the other view model providers.
      // Everything in this scope that injects it shares a single instance.
      this.contentDetailViewModel2Provider = DoubleCheck.provider(new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 28));
      this.epteaserTrayViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 23);
      this.partyReserveViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 29);
      this.partyReserveIntroViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 30);
      this.invitationCodeInputViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 31);
      this.brandViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 32);
      this.downloadViewModelProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 33);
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
      this.getContentRateUserInfoUseCaseProvider = new ViewModelComponentImpl.SwitchingProvider<>(singletonComponent, activityRetainedComponent, this, 153);
    }

    /**
     * Returns the memoized provider field itself, not a value, so callers share the component-wide
     * instance.
     */
    public static Provider getAdultPlusEventsProvider2(ViewModelComponentImpl impl) {
      return impl.adultPlusEventsProvider;
    }

    public static Provider getBrowseCellEventTrackerProvider2(ViewModelComponentImpl impl) {
      return impl.browseCellEventTrackerProvider;
    }

    public static Provider getBuyNowStatsControllerProvider2(ViewModelComponentImpl impl) {
      return impl.buyNowStatsControllerProvider;
    }

    /**
     * Returns the owner given to the constructor. That may be null only if the constructor
     * received null.
     */
    public static androidx.lifecycle.V_2 getLifecycleOwner2(ViewModelComponentImpl impl) {
      return impl.lifecycleOwner;
    }

    /**
     * Unscoped. Each call creates a new use case around the passcode repository from the
     * application component.
     */
    public static CheckUserHasPasscodeUseCase checkUserHasPasscodeUseCase(
        ViewModelComponentImpl viewModelComponentImpl) {
      return new CheckUserHasPasscodeUseCase(viewModelComponentImpl.singletonComponent.passcodeRepositoryProvider.get());
    }

    public static DownloadEventTracker downloadEventTracker(
        ViewModelComponentImpl viewModelComponentImpl) {
      return new DownloadEventTracker(viewModelComponentImpl.singletonComponent.eventTrackerProvider.get());
    }

    public static GetTheaterAdultPlusRowUseCase getTheaterAdultPlusRowUseCase(
        ViewModelComponentImpl viewModelComponentImpl) {
      // Reads loginCoordinator from the application component at call time. Each result is a new
      // use case.
      return new GetTheaterAdultPlusRowUseCase(viewModelComponentImpl.singletonComponent.loginCoordinator.get());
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
      return new PartyActionContract(new IsPartyActionAvailableNowUseCase(viewModelComponentImpl.singletonComponent.chatUserProvider.get(), new GetPartyStartStatusUseCase()), new FollowPartyUseCase(viewModelComponentImpl.singletonComponent.chatUserProvider.get()), new UnfollowPartyUseCase(viewModelComponentImpl.singletonComponent.chatUserProvider.get()));
    }

    public static PaymentEventSender paymentEventSender(
        ViewModelComponentImpl viewModelComponentImpl) {
      // New sender per call over the application event tracker. This is the same pattern as
      // downloadEventTracker and the activity-retained loggers.
      return new PaymentEventSender(viewModelComponentImpl.singletonComponent.eventTrackerProvider.get());
    }
  }
}
