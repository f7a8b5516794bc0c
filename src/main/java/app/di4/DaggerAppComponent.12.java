package app.di4;

import adultverification.AdultVerificationControllerImpl;
import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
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
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageViewModel;
import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingFragment;
import app.connectivity.OnlineStatusUseCase;
import app.usecase2.GetContentDetailUseCase;
import app.usecase2.GetTvContentDetailUseCase;
import player.loader.RemoteContentLoader;
import converterror.HandleConvertErrorUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import app.navigation3.ContentDetailNavigatorImpl;
import app.navigation3.GiftDetailNavigatorImpl;
import app.navigation3.TheaterNavigatorImpl;
import app.download2.DownloadInfoUseCase;
import downloadinfo.DownloadInfoLoader;
import downloadping.GetDownloadPingPayloadUseCase;
import content.usecase.ContentEpisodesByCodesUseCase;
import app.injection.tvepisodesale.TvEpisodeSaleMembersInjector;
import app.res3.TvEpisodeSelectFragment_MembersInjector;
import tv.episode.sort.TvEpisodeSortDialog;
import app.tv.rating.ContentEvaluateFragment;
import app.tv.rating.TvContentEvaluateDialog;
import inject.InstanceProvider;
import gift.ContentDetailNavigator;
import network2.NetworkChecker;
import app.tv.otp.TvOtpQrFragmentMembersInjector;
import app.usecase.ViewModelPagingUseCaseModule;
import party.usecase.GetPartyWaitingContentsUseCase;
import app.person.page.PersonPageModule;
import playable.PlayableErrorMapper;
import app.playback.TvPlayerNavigatorImpl;
import ui.error.PlaybackErrorHandler;
import playerdomain.PlaybackConfig;
import playerdomain.PlaybackLicenseUseCase;
import playerdomain.PlayerAppStateUseCase;
import app.player.usecase.PlayerDrmSecurityLevelUseCase;
import app.player.usecase.PlayerErrorReporter;
import playerdomain.PlayerSecurityLevelChecker;
import app.player.usecase.PromotionEligibilityChecker;
import app.player.usecase.RecordPlayerErrorUseCase;
import app.player.usecase.SessionTokenProvider;
import app.player.usecase.UpdateDownloadProgressUseCase;
import app.player.usecase.VideoQualityEduGuard;
import playerlog.PlayerLogModule_ProvidePlayerExceptionLoggerFactory;
import player.PlayerScreenViewModel;
import playersetting.GetAutoSkipIntervalPreference;
import playersetting.GetSkipPositionPreference;
import app.player.stats.PlayerStatsController;
import app.repository.ResumeRepositoryImpl;
import app.repository.WatchedRepositoryImpl;
import tv.fragment.TvLogOutFragmentMembersInjector;
import tv.fragment.TvUpgradeModalFragmentMembersInjector;
import playback.skip.SkipPositionFinder;
import theater.sales.ui.SalesDetailMembersInjector;
import theater.sales.ui.TheaterSalesDetailDialogFragment;
import tvdetail.TvContentDetailNavFragmentMembersInjector;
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
import app.navigation.ContentStartNavigator;
import app.navigation.OtpWithRequestCodeNavigator;
import app.navigation.PlayerActionHandler;
import tvnavigation.PurchaseNavigator;
import app.navigation.TvContentNavigator;
import app.navigation.TvMainNavigator;
import app.navigation.UpgradeNavigator;
import tvplayer.TvPlayerFragmentMembersInjector;
import app.tvsearch.di.TvSearchFragmentMembersInjector;
import tvsearch.TvSearchItemRowProvider;
import app.playback.settings.SettingActionsImpl;
import app.playback.settings.SettingAnalyticsTracker;
import app.playback.settings.UpgradeSuccessNavigatorImpl;
import app.callback4.HasValidTicketUseCase;
import app.resources5.UserCertDialogFragment;
import app.resources5.UserCertWebViewFragment_MembersInjector;
import app.onboard.usecase.UserSessionNavigatorImpl;
import videolist.VideoListFragment;
import app.rating3.VideoListFragmentMembersInjector;
import app.setting.player.ObserveSelectedVideoQualityUseCase;
import app.webtoon.hilt.ViewerFragmentMembersInjector;
import adult.verification.AdultVerificationController;
import viewercontrol.BillingController;
import viewercontrol.PlaysErrorController;
import webtoonlist.WebtoonListFragment;
import webtoon2.WebtoonListFragment_MembersInjector;
import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;
import app.onboarding.fragment.WebtoonWishListFragment;
import app.onboarding.fragment.WishListFragmentMembersInjector;

@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Fragment-level component. It reads app-wide bindings through appComponent and its own bindings
   * through the InstanceProvider fields below. Each inject method sets one fragment type's fields
   * from those sources.
   */
  public static final class FragmentComponentImpl extends FragmentComponent {
    public final AppComponentImpl appComponent;

    public final ActivityComponentImpl activityComponent;

    public final InstanceProvider<AdultVerificationController> adultVerificationControllerProvider;

    public final InstanceProvider<BillingController> billingControllerProvider;

    public final InstanceProvider<PlaysErrorController> playsErrorControllerProvider;

    public final InstanceProvider<HeaderProvider> headerProvider;

    public final InstanceProvider<ContentDetailNavigator> contentDetailNavigatorProvider;

    public final InstanceProvider<PlayerScreenViewModel.Factory> playerScreenViewModelFactoryProvider;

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
      TvDialogMembersInjector.injectRepository(tvDialogFragment, appComponent.clientConfigRepositoryProvider.get());
      TvDialogMembersInjector.injectAppConfigProvider(tvDialogFragment, appComponent.appConfigProvider.get());
    }

    @Override
    public void injectTvEditVirtualUserFragment(TvEditVirtualUserFragment tvEditVirtualUserFragment) {
      TvEditVirtualUserMembersInjector.injectSessionManager(tvEditVirtualUserFragment, appComponent.sessionManagerProvider.get());
    }

    @Override
    public void injectTvEpisodeSaleFragment(TvEpisodeSaleFragment tvEpisodeSaleFragment) {
      TvEpisodeSaleMembersInjector.injectSalesNavigator(tvEpisodeSaleFragment, appComponent.salesNavigatorProvider.get());
    }

    @Override
    public void injectTvEpisodeSelectFragment(TvEpisodeSelectFragment tvEpisodeSelectFragment) {
      TvEpisodeSelectFragment_MembersInjector.injectAppConfigProvider(tvEpisodeSelectFragment, appComponent.appConfigProvider.get());
      TvEpisodeSelectFragment_MembersInjector.injectSalesNavigator(tvEpisodeSelectFragment, appComponent.salesNavigatorProvider.get());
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
      TvGroupMembersFragmentInjector.injectHandleConvertErrorUseCase(tvGroupMembersFragment, new HandleConvertErrorUseCase());
    }

    @Override
    public void injectTvHomeFragment(TvHomeFragment tvHomeFragment) {
      // networkErrorHandlingController is a static helper given the app component, not a stored
      // provider. It may return a different controller each time.
      TvHomeFragmentInjector.injectNetworkErrorHandlingController(tvHomeFragment, AppComponentImpl.networkErrorHandlingController(appComponent));
    }

    @Override
    public void injectTvHomeRowsFragment(TvHomeRowsFragment tvHomeRowsFragment) {
      TvHomeRowsFragmentMembersInjector.injectPlayStatusBroadcastManager(tvHomeRowsFragment, appComponent.playStatusBroadcastManagerProvider.get());
    }

    @Override
    public void injectTvInAppGuideFragment(TvInAppGuideFragment tvInAppGuideFragment) {
      // Each injection builds its own navigator around the current login event sender.
      TvInAppGuideFragmentMembersInjector.injectUserSessionNavigator(tvInAppGuideFragment, new UserSessionNavigatorImpl(appComponent.getLoginEventSender()));
    }

    @Override
    public void injectTvLibraryFragment(TvLibraryFragment tvLibraryFragment) {
      TvLibraryFragmentMembersInjector.injectNetworkErrorHandlingController(tvLibraryFragment, AppComponentImpl.networkErrorHandlingController(appComponent));
    }

    @Override
    public void injectTvLibraryRowsFragment(TvLibraryRowsFragment tvLibraryRowsFragment) {
      TvLibraryRowsMembersInjector.injectPlayStatusBroadcastManager(tvLibraryRowsFragment, appComponent.playStatusBroadcastManagerProvider.get());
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
      TvMainFragment_MembersInjector.injectGetTvSettingNavigator(tvMainFragment, new SettingActionsImpl(AppComponentImpl.tvUpgradeUseCase(), new SettingAnalyticsTracker(), appComponent.applicationScopeProvider.get()));
      TvMainFragment_MembersInjector.injectSalesNavigator(tvMainFragment, appComponent.salesNavigatorProvider.get());
    }

    @Override
    public void injectTvMobileUpgradeFragment(TvMobileUpgradeFragment tvMobileUpgradeFragment) {
      TvMobileUpgradeMembersInjector.injectTvUpgradeUseCase(tvMobileUpgradeFragment, AppComponentImpl.tvUpgradeUseCase());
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
      TvPlayerFragmentMembersInjector.injectPlayStatusBroadcastManager(tvPlayerFragment, appComponent.playStatusBroadcastManagerProvider.get());
      // The content-detail use case chain is rebuilt for each player fragment, over the shared
      // content repository.
      TvPlayerFragmentMembersInjector.injectTvPlayerNavigator(tvPlayerFragment, new TvPlayerNavigatorImpl(new GetTvContentDetailUseCase(new GetContentDetailUseCase(appComponent.contentRepositoryProvider.get()))));
      // PlayerActionHandler takes its navigators by position. The four new ones are separate from
      // the TvContentNavigator given to TvMainFragment.
      TvPlayerFragmentMembersInjector.injectTvPlayerAlertNavigator(tvPlayerFragment, new PlayerActionHandler(new OtpWithRequestCodeNavigator(), new PurchaseNavigator(), new UpgradeNavigator(), new TvContentNavigator(), appComponent.salesNavigatorProvider.get()));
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
      TvSearchFragmentMembersInjector.injectTvSearchItemRowProvider(tvSearchFragment, new TvSearchItemRowProvider(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule)));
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
    public void injectVideoListFragment(VideoListFragment videoListFragment) {
      VideoListFragmentMembersInjector.injectRatingStatsController(videoListFragment, appComponent.ratingStatsControllerProvider.get());
    }

    @Override
    public void injectVideoQualitySettingFragment(
        VideoQualitySettingFragment videoQualitySettingFragment) {
    }

    @Override
    public void injectViewerFragment(ViewerFragment viewerFragment) {
      ViewerFragmentMembersInjector.injectDialogController(viewerFragment, appComponent.dialogControllerProvider.get());
      // Billing, adult verification and error controllers come from this component's providers.
      // The dialog controller and the viewer sales navigator come from the app component.
      ViewerFragmentMembersInjector.injectBillingController(viewerFragment, billingControllerProvider.get());
      ViewerFragmentMembersInjector.injectAdultVerificationController(viewerFragment, adultVerificationControllerProvider.get());
      ViewerFragmentMembersInjector.injectPlaysErrorController(viewerFragment, playsErrorControllerProvider.get());
      ViewerFragmentMembersInjector.injectSalesNavigator(viewerFragment, appComponent.viewerSalesNavigatorProvider.get());
    }

    @Override
    public void injectWebtoonListFragment(WebtoonListFragment webtoonListFragment) {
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

    @Override
    public void injectTheaterSalesDetailDialogFragment(
        TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment) {
      SalesDetailMembersInjector.injectSalesNavigator(theaterSalesDetailDialogFragment, appComponent.salesNavigatorProvider.get());
    }

    /** Creates the fragment-scoped binding selected by {@code id}. */
    public static final class SwitchingProvider<T> implements InstanceProvider<T> {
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
          return (T) new AdultVerificationControllerImpl();

          case 1:
          return (T) new BillingControllerImpl();

          case 2:
          return (T) new PlaybackErrorHandler(appComponent.playStatusBroadcastManagerProvider.get());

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
                          new PlaybackLicenseUseCase(
                              ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.applicationContextModule),
                              new PlaybackConfig(),
                              fragmentComponent.appComponent.playbackRepositoryProvider.get()),
                          new PlayerSecurityLevelChecker(new PlayerDrmSecurityLevelUseCase(), new PlaybackConfig())),
                      new DownloadInfoLoader(
                          fragmentComponent.appComponent.downloadPrefStoreProvider.get(),
                          new DownloadInfoUseCase(fragmentComponent.appComponent.downloadRepositoryProvider.get()),
                          fragmentComponent.appComponent.playLogStoreProvider.get()),
                      new PlayableErrorMapper(),
                      new VideoQualityEduGuard(
                          ApplicationContextModule_ProvideApplicationFactory.provideApplication(fragmentComponent.appComponent.applicationContextModule),
                          fragmentComponent.appComponent.getSelectedVideoQualityUseCase()),
                      new SessionTokenProvider(fragmentComponent.appComponent.sessionManagerProvider.get()),
                      new SkipPositionFinder(),
                      new GetAutoSkipIntervalPreference(fragmentComponent.appComponent.playerPreferencesProvider.get()),
                      new GetPartyWaitingContentsUseCase(fragmentComponent.appComponent.partyRepositoryProvider.get()),
                      new GetSkipPositionPreference(fragmentComponent.appComponent.playerPreferencesProvider.get()),
                      new PlayerAppStateUseCase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(fragmentComponent.appComponent.applicationContextModule)),
                      PlayerLogModule_ProvidePlayerExceptionLoggerFactory.providePlayerExceptionLogger(appComponent.playerLogModule),
                      new PlayerErrorReporter(
                          new RecordPlayerErrorUseCase(),
                          new PromotionEligibilityChecker(fragmentComponent.appComponent.deviceHelperProvider.get()),
                          fragmentComponent.appComponent.errorReportRepositoryProvider.get()),
                      new NetworkChecker(ApplicationContextModule_ProvideContextFactory.provideContext(fragmentComponent.appComponent.applicationContextModule)),
                      new GetDownloadPingPayloadUseCase(fragmentComponent.appComponent.downloadRepositoryProvider.get()),
                      new ContentEpisodesByCodesUseCase(appComponent.contentRepositoryProvider.get()),
                      new HasValidTicketUseCase(fragmentComponent.appComponent.userRepository()),
                      new UpdateDownloadProgressUseCase(fragmentComponent.appComponent.downloadRepositoryProvider.get()),
                      AppComponentImpl.getContentTypeUseCase(appComponent),
                      new PlayerStatsController(
                          fragmentComponent.appComponent.statsSenderProvider.get(),
                          fragmentComponent.appComponent.statsSessionRepositoryProvider.get(),
                          fragmentComponent.appComponent.userStatsUseCaseProvider.get()),
                      new ObserveSelectedVideoQualityUseCase(fragmentComponent.appComponent.playerPreferencesProvider.get()),
                      appComponent.playbackStateStoreProvider.get(),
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
                      AppComponentImpl.networkErrorHandlingControllerFactory(appComponent),
                      appComponent.fenbeViaRepositoryProvider.get(),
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
   * Holds no bindings. Building it only checks that a view was supplied.
   */
  public static final class ViewWithFragmentCImpl extends ViewWithFragmentComponent {
  }

  /**
   * build() requires service() to have been called with a non-null Service. Otherwise
   * checkBuilderRequirement throws.
   */
  public static final class ServiceComponentBuilder implements ServiceComponent.Builder {
    public Service service;

    public final AppComponentImpl appComponent;

    public ServiceComponentBuilder(AppComponentImpl appComponent) {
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
  public static final class ViewModelCBuilder implements ViewModelC.Builder {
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
    public ViewModelC build() {
      // These checks run before construction, so a missing setter call fails fast instead of
      // producing a partly wired component.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponent, new PersonPageModule(), new ViewModelPagingUseCaseModule(), savedStateHandle);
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
  public static final class ViewComponentBuilder implements ViewComponent.Builder {
    public View view;

    public final AppComponentImpl appComponent;

    public ViewComponentBuilder(AppComponentImpl appComponent,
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
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponent.Builder {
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
  public static final class FragmentComponentBuilder implements FragmentComponent.Builder {
    public Fragment fragment;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilder(AppComponentImpl appComponent,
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
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * The activity must be non-null and set before build(). Unlike the fragment builder, the
   * activity itself is passed into the built component.
   */
  public static final class ActivityComponentBuilder implements ActivityComponent.Builder {
    public Activity activity;

    public final AppComponentImpl appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentBuilder(AppComponentImpl appComponent,
        ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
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
  public static final class ActivityRetainedComponentBuilder implements ActivityRetainedComponent.Builder {
    public final AppComponentImpl appComponent;

    public ActivityRetainedComponentBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedComponentImpl(appComponent);
    }
  }
}
