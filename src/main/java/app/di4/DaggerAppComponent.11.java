package app.di4;

import app.ui.viewer.AdultVerificationNavigator;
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
import com.lorsatra.wplay.ui.fenbevia.FenbeViaPageViewModel;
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
import app.user.conversion.VirtualUserConversionChecker;
import dagger.internal.DaggerGenerated;
import errorpage.ErrorPageFullModalDialogMembersInjector;
import errorpage.ErrorPageFullModalFragment;
import gift.ContentDetailNavigator;
import gift.GiftDetailFragmentMembersInjector;
import gift.GiftDetailNavigator;
import gift.GiftHistoryFragment;
import gift.GiftHistoryFragmentMembersInjector;
import gift.TakeGiftFragmentMembersInjector;
import gift.TheaterNavigator;
import billing4.SuccessGiftContentFragment_MembersInjector;
import app.gridpage.GridPageFragmentMembersInjector;
import inject.Provider;
import io.TagPageFragmentMembersInjector;
import hilt.LibraryFragment;
import library.LibraryFragmentMembersInjector;
import app.inject.LibraryHomeFragmentMembersInjector;
import libraryhome.NoSessionLibraryFragmentMembersInjector;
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
import player.PlayerScreenViewModel;
import app.player.control.PlayerControlVolumeInjector;
import app.player.rating2.PlayerRatingDialog;
import app.player.rating2.PlayerRatingDialog2;
import app.resources12.PlayerVideoFragment;
import playervideo.PlayerVideoFragmentMembersInjector;
import app.presearch.PreSearchFragmentMembersInjector;
import app.compose.lazy.PurchaseContentFragmentMembersInjector;
import rating.RatingFragment;
import app.rating.view.RatingFragmentMembersInjector;
import app.resources5.RewardDialogFragment;
import app.search.history.SearchHistoryFragmentMembersInjector;
import app.search.injection.SearchResultFragmentMembersInjector;
import searchtab.SearchTabFragmentMembersInjector;
import app.profile.select.SettingFragmentInjector;
import ui.setting.account.SettingAccountFragment_MembersInjector;
import ui.setting.account.SettingAgeRatingFragment_MembersInjector;
import settingadmin.SettingAdminTestBannerMembersInjector;
import fragment.hilt.DraverixIntroFragment;
import fragment.hilt.DraverixWelcomeFragmentMembersInjector;
import app.subtitle.di.SubtitleHolderFragmentMembersInjector;
import app.player.subtitle2.SubtitleFragment;
import app.player.subtitle2.SubtitlePreviewFragmentMembersInjector;
import app.theater.TheaterFragmentInjector;
import app.theater.TheaterHomeFragmentInjector;
import theater.sales.SalesNavigatorMembersInjector;
import theater.sales.TheaterSalesDetailDialogFragment;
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
import app.playback.settings.SettingAnalyticsTracker;
import app.onboard.usecase.GetWallPaperUseCaseImpl;
import app.onboard.usecase.UserSessionNavigatorImpl;
import app.webtoon.hilt.EpisodeListBottomSheetDialogMembersInjector;
import app.drawable.BaseWebViewFragmentMembersInjector;
import app.drawable.HeaderProvider;

/**
 * Holds the fragment-level injection paths. Each inject method writes dependencies into an
 * already-constructed fragment, so every field it sets must already be declared injectable on that
 * fragment or its base classes.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Adds nothing to ViewWithFragmentSubcomponent. It exists only so that type can be referenced by
   * this name.
   */
  public static final class EmptyViewModelBuilder extends ViewWithFragmentSubcomponent {
  }

  /**
   * One instance serves the fragments of one activity. Bindings come from three places: the
   * app-wide component, the activity component in activityC, and the providers held here.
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

    /**
     * Each provider field below is read with get() inside the inject methods, so a fragment
     * receives whatever the provider yields at injection time, not at construction of this
     * component.
     */
    public final Provider<ContentDetailNavigator> contentDetailNavigator;

    public final Provider<GiftDetailNavigator> giftDetailNavigator;

    public final Provider<TheaterNavigator> theaterNavigator;

    public final Provider<AdultVerificationNavigator> adultVerificationController;

    public final Provider<HeaderProvider> headerProvider;

    /**
     * Handed to FenbeViaPageFragment as its assisted factory. The fragment supplies the
     * remaining arguments when it builds its view model.
     */
    public final Provider<FenbeViaPageViewModel.ViewModelFactory2> fenbeViaAssistedFactory;

    public final Provider<VirtualUserConversionChecker> changeProfileNavigator;

    /**
     * Despite its name, this provider is used only as the view model factory for
     * PlayerScreenFragment.
     */
    public final Provider<PlayerScreenViewModel.Factory2> fenbeViaSelector;

    /**
     * Supplies one dependency, taken from drmLicenseManager. Changing that binding also changes
     * what PlayerScreenFragment, SettingFragment and TheaterSalesDetailDialogFragment receive as
     * their sales navigator.
     */
    @Override
    public void injectEpisodeListBottomSheetDialog(
        EpisodeListBottomSheetDialog episodeListBottomSheetDialog) {
      EpisodeListBottomSheetDialogMembersInjector.injectSalesNavigator(episodeListBottomSheetDialog, component.drmLicenseManager.get());
    }

    /**
     * Receives the subtitleLoader binding as its helper. SettingFragment takes the same binding
     * for the same slot, so the two stay in step.
     */
    @Override
    public void injectErrorPageFullModalDialog(ErrorPageFullModalFragment errorPageFullModalDialog) {
      ErrorPageFullModalDialogMembersInjector.injectZendeskHelper(errorPageFullModalDialog, component.subtitleLoader.get());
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
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(giftDetailFragment, component.accountProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(giftDetailFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(giftDetailFragment, component.searchRepository.get());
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
      GridPageFragmentMembersInjector.injectNetworkErrorHandlingController(gridPageFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectLibraryFragment(LibraryFragment libraryFragment) {
      // Session navigator first, then the error controller. Neither call depends on the other, so
      // the order only mirrors the declaration order.
      LibraryFragmentMembersInjector.injectSessionNavigator(libraryFragment, component.sessionNavigatorProvider.get());
      LibraryFragmentMembersInjector.injectNetworkErrorHandlingController(libraryFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectLibraryHomeFragment(LibraryHomeFragment libraryHomeFragment) {
      LibraryHomeFragmentMembersInjector.injectNetworkErrorHandlingController(libraryHomeFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectLibraryPageFragment(LibraryPageFragment libraryPageFragment) {
      NetworkErrorHandlingInjector.injectNetworkErrorHandlingController(libraryPageFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectLibraryTabFragment(LibraryTabFragment libraryTabFragment) {
      // The imageLoader binding fills the player controller slot. ListDetailFragment,
      // FenbeViaPageFragment and TheaterFragment use the same pairing.
      LibraryTabFragmentMembersInjector.injectPlayerController(libraryTabFragment, component.imageLoader.get());
      LibraryTabFragmentMembersInjector.injectNetworkErrorHandlingController(libraryTabFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectListDetailFragment(ListDetailFragment listDetailFragment) {
      ListDetailFragmentMembersInjector.injectPlayerController(listDetailFragment, component.imageLoader.get());
      ListDetailFragmentMembersInjector.injectNetworkErrorHandlingController(listDetailFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectLoggerViewFragment(LoggerViewFragment loggerViewFragment) {
    }

    @Override
    public void injectNewArrivalsFragment(NewArrivalsFragment newArrivalsFragment) {
      // partyEventSource fills the grid page fragment manager, and clockSync fills the event
      // controller. TheaterHomeFragment reuses the first pairing.
      NewArrivalsFragmentMembersInjector.injectGridPageFragmentManager(newArrivalsFragment, component.partyEventSource.get());
      NewArrivalsFragmentMembersInjector.injectEventController(newArrivalsFragment, component.clockSync.get());
    }

    @Override
    public void injectNoSessionLibraryFragment(LibraryHomeFragment2 noSessionLibraryFragment) {
      NoSessionLibraryFragmentMembersInjector.injectSessionNavigator(noSessionLibraryFragment, component.sessionNavigatorProvider.get());
    }

    @Override
    public void injectNotificationDetailFragment(
        NotificationDetailFragment notificationDetailFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(notificationDetailFragment, component.accountProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(notificationDetailFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(notificationDetailFragment, component.searchRepository.get());
      NotificationDetailFragment_MembersInjector.injectAppConfigProvider(notificationDetailFragment, component.appConfigProvider.get());
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPartyDetailBottomSheetFragment(
        PartyDetailBottomSheetFragment partyDetailBottomSheetFragment) {
      PartyDetailBottomSheetFragment_MembersInjector.injectShareAppController(partyDetailBottomSheetFragment, component.remoteConfig.get());
      PartyDetailBottomSheetFragment_MembersInjector.injectSharePartyController(partyDetailBottomSheetFragment, component.sharePartyController.get());
      PartyDetailBottomSheetFragment_MembersInjector.injectContentPageNavigator(partyDetailBottomSheetFragment, component.contentPageNavigator.get());
      PartyDetailBottomSheetFragment_MembersInjector.injectDialogController(partyDetailBottomSheetFragment, component.partyChatRepository.get());
      // Party navigators come from the activity component, not the app component. A dialog
      // injected here navigates within the activity that owns this component.
      PartyDetailBottomSheetFragment_MembersInjector.injectPartyNavigators(partyDetailBottomSheetFragment, activityC.providePartyNavigators());
    }

    @Override
    public void injectPartyListPageFragment(PartyListPageFragment partyListPageFragment) {
      PartyListPageFragment_MembersInjector.injectPartyNavigator(partyListPageFragment, activityC.providePartyNavigators());
      PartyListPageFragment_MembersInjector.injectDialogController(partyListPageFragment, component.partyChatRepository.get());
      PartyListPageFragment_MembersInjector.injectNetworkErrorHandlingController(partyListPageFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectPartyMakeDialog(PartyMakeDialog partyMakeDialog) {
      PartyMakeDialog_MembersInjector.injectNetworkErrorHandlingController(partyMakeDialog, AppComponentImpl.createNetworkErrorHandlingController(component));
      PartyMakeDialog_MembersInjector.injectDeviceLimitExceededHandler(partyMakeDialog, component.deviceLimitExceededHandler.get());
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
      PartyPageFragment_MembersInjector.injectDialogController(partyPageFragment, component.partyChatRepository.get());
      PartyPageFragment_MembersInjector.injectNetworkErrorHandlingController(partyPageFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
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
      PartyShareBottomSheetDialog_MembersInjector.injectPartyStatsHelper(partyShareBottomSheetDialog, component.partyStatsHelper.get());
      PartyShareBottomSheetDialog_MembersInjector.injectSharePartyController(partyShareBottomSheetDialog, component.sharePartyController.get());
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
      PlayerScreenFragmentMembersInjector.injectPlayStatusBroadcastManager(playerScreenFragment, component.partyChatSource.get());
      PlayerScreenFragmentMembersInjector.injectVolumeController(playerScreenFragment, activityC.analyticsController.get());
      PlayerScreenFragmentMembersInjector.injectSalesNavigator(playerScreenFragment, component.drmLicenseManager.get());
      PlayerScreenFragmentMembersInjector.injectSessionNavigator(playerScreenFragment, component.sessionNavigatorProvider.get());
    }

    @Override
    public void injectPlayerSubtitleFragment(PlayerSubtitleFragment playerSubtitleFragment) {
    }

    @Override
    public void injectPlayerVideoViewFragment(PlayerVideoFragment playerVideoViewFragment) {
      // adRequestBuilder fills the ExoPlayer wrapper slot. TvContentDetailFragment takes the same
      // binding for its wrapper.
      PlayerVideoFragmentMembersInjector.injectAppConfigProvider(playerVideoViewFragment, component.appConfigProvider.get());
      PlayerVideoFragmentMembersInjector.injectExoPlayerWrapper(playerVideoViewFragment, component.adRequestBuilder.get());
      PlayerVideoFragmentMembersInjector.injectDownloadCache(playerVideoViewFragment, component.downloadCache.get());
      PlayerVideoFragmentMembersInjector.injectDataSourceFactory(playerVideoViewFragment, component.dataSourceFactoryProvider.get());
    }

    @Override
    public void injectPreSearchFragment(PreSearchFragment preSearchFragment) {
      PreSearchFragmentMembersInjector.injectNetworkErrorHandlingController(preSearchFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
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
      PurchaseContentFragmentMembersInjector.injectBillingLauncher(purchaseContentFragment, component.licenseStore.get());
    }

    @Override
    public void injectRatingFragment(RatingFragment ratingFragment) {
      RatingFragmentMembersInjector.injectSessionNavigator(ratingFragment, component.sessionNavigatorProvider.get());
    }

    @Override
    public void injectFenbeViaPageFragment(
        FenbeViaPageFragment fenbeViaPageFragment) {
      FenbeViaPageFragmentMembersInjector.injectDialogController(fenbeViaPageFragment, component.partyChatRepository.get());
      FenbeViaPageFragmentMembersInjector.injectPlayerController(fenbeViaPageFragment, component.imageLoader.get());
      FenbeViaPageFragmentMembersInjector.injectNetworkErrorHandlingController(fenbeViaPageFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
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
      SearchHistoryFragmentMembersInjector.injectNetworkErrorHandlingController(searchHistoryFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
      SearchResultFragmentMembersInjector.injectPartyNavigators(searchResultFragment, activityC.providePartyNavigators());
      SearchResultFragmentMembersInjector.injectDialogController(searchResultFragment, component.partyChatRepository.get());
      SearchResultFragmentMembersInjector.injectNetworkErrorHandlingController(searchResultFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectSearchTabFragment(SearchTabFragment searchTabFragment) {
      SearchTabFragmentMembersInjector.injectTooltipController(searchTabFragment, component.downloadManager.get());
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
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(settingAgeRatingFragment, component.accountProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(settingAgeRatingFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(settingAgeRatingFragment, component.searchRepository.get());
      SettingAgeRatingFragment_MembersInjector.injectAppConfigProvider(settingAgeRatingFragment, component.appConfigProvider.get());
    }

    @Override
    public void injectSettingDownloadQualityFragment(
        SettingDownloadQualityFragment settingDownloadQualityFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
      SettingFragmentInjector.injectStatsController(settingFragment, component.statsController.get());
      SettingFragmentInjector.injectZendeskHelper(settingFragment, component.subtitleLoader.get());
      SettingFragmentInjector.injectBillingLauncher(settingFragment, component.licenseStore.get());
      SettingFragmentInjector.injectSalesNavigator(settingFragment, component.drmLicenseManager.get());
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
      SubtitleHolderFragmentMembersInjector.injectGetPlayerSubtitleSize(settingSubtitleHolderFragment, component.qrCodeScanner.get());
    }

    @Override
    public void injectSettingSubtitlePreviewFragment(SubtitleFragment subtitleFragment) {
      SubtitlePreviewFragmentMembersInjector.injectGetPlayerSubtitleSize(subtitleFragment, component.qrCodeScanner.get());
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
    public void injectDraverixBillingInfoFragment(DraverixIntroFragment draverixBillingInfoFragment) {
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
      DraverixWelcomeFragmentMembersInjector.injectSessionManager(draverixWelcomeFragment, component.sessionManager.get());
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
      TagPageFragmentMembersInjector.injectNetworkErrorHandlingController(tagPageFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectTakeGiftFragment(TakeGiftFragment takeGiftFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(takeGiftFragment, component.accountProvider.get());
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(takeGiftFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(takeGiftFragment, component.searchRepository.get());
      TakeGiftFragmentMembersInjector.injectAppConfigProvider(takeGiftFragment, component.appConfigProvider.get());
      TakeGiftFragmentMembersInjector.injectSessionNavigator(takeGiftFragment, component.sessionNavigatorProvider.get());
      TakeGiftFragmentMembersInjector.injectChangeProfileNavigator(takeGiftFragment, changeProfileNavigator.get());
    }

    @Override
    public void injectTheaterFragment(TheaterFragment theaterFragment) {
      TheaterFragmentInjector.injectPartyNavigators(theaterFragment, activityC.providePartyNavigators());
      TheaterFragmentInjector.injectUrlNavigator(theaterFragment, component.searchRepository.get());
      TheaterFragmentInjector.injectPlayerController(theaterFragment, component.imageLoader.get());
      TheaterFragmentInjector.injectNetworkErrorHandlingController(theaterFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectTheaterHomeFragment(TheaterHomeFragment theaterHomeFragment) {
      TheaterHomeFragmentInjector.injectGridPageFragmentManager(theaterHomeFragment, component.partyEventSource.get());
      TheaterHomeFragmentInjector.injectTooltipController(theaterHomeFragment, component.downloadManager.get());
    }

    @Override
    public void injectTheaterSalesDetailDialogFragment(
        TheaterSalesDetailDialogFragment theaterSalesDetailDialogFragment) {
      SalesNavigatorMembersInjector.injectSalesNavigator(theaterSalesDetailDialogFragment, component.drmLicenseManager.get());
    }

    @Override
    public void injectTicketDialogFragment(TicketDialog ticketDialog) {
    }

    @Override
    public void injectTutorialDialogFragment(TutorialDialogFragment tutorialDialogFragment) {
      // pollingScheduler acts as the onboarding stats controller for both tutorial fragments.
      TutorialDialogFragmentMembersInjector.injectOnboardingStatsController(tutorialDialogFragment, component.pollingScheduler.get());
    }

    @Override
    public void injectTutorialIntroDialogFragment(
        OnboardingTutorialDialogFragment tutorialIntroDialogFragment) {
      // The factory receives the source field itself rather than a value from get(). How and when
      // the image is resolved is left to the factory.
      TutorialIntroDialogFragmentMembersInjector.injectUserProfileImage(tutorialIntroDialogFragment, UserProfileImageFactory.provideUserProfileImage(component.userProfileImageSource));
    }

    @Override
    public void injectTutorialVideoListFragment(TutorialVideoFragment tutorialVideoListFragment) {
      TutorialVideoListFragmentMembersInjector.injectOnboardingStatsController(tutorialVideoListFragment, component.pollingScheduler.get());
    }

    @Override
    public void injectTvBridgeFragment(TvBridgeFragment tvBridgeFragment) {
      // A new UserSessionNavigatorImpl is built per injection around the component's login event
      // sender. createLoginHelper is static and takes no component, so each call builds its helper
      // without this graph's state.
      TvBridgeMembersInjector.injectUserSessionNavigator(tvBridgeFragment, new UserSessionNavigatorImpl(component.getLoginEventSender()));
      TvBridgeMembersInjector.injectGetTvUpgradeUseCase(tvBridgeFragment, AppComponentImpl.createLoginHelper());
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
      TvDetailMembersInjector.injectSettingNavigator(tvContentDetailFragment, new SettingActionsImpl(AppComponentImpl.createLoginHelper(), new SettingAnalyticsTracker(), component.workerFactoryProvider.get()));
      TvDetailMembersInjector.injectPlayerNavigator(tvContentDetailFragment, new ContentStartNavigator());
      TvDetailMembersInjector.injectTvSalesNavigator(tvContentDetailFragment, component.tvSalesNavigator.get());
      TvDetailMembersInjector.injectNavigateContentCommentDialog(tvContentDetailFragment, new ContentDialogNavigator());
      TvDetailMembersInjector.injectExoPlayerWrapper(tvContentDetailFragment, component.adRequestBuilder.get());
      TvDetailMembersInjector.injectTvLoginNavigator(tvContentDetailFragment, new OtpNavigator());
      TvDetailMembersInjector.injectTvSubscribeNavigator(tvContentDetailFragment, new PurchaseOtpNavigator());
      TvDetailMembersInjector.injectGroupMemberNavigator(tvContentDetailFragment, new TvGroupMembersNavigator());
    }
  }
}
