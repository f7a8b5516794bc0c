package app.di4;

import ui.setting.account.SettingAccountViewModelKeyFactory;
import ui.setting.account.SettingAgeRatingViewModelKeyFactory;
import app.activity.InitActivityMembersInjector;
import app.activity.MainActivityMembersInjector;
import app.activity.SingleNavActivityMembersInjector;
import admin.subdomain.AdminChangeUrlDialogFragment;
import admin.subdomain.AdminChangeUrlViewModelKey_Factory;
import settingadmin.SettingAdminViewModelKeyFactory;
import ads.AdViewModelKeyFactory;
import adult.AdultPlusConsentFragment;
import adult.AdultPlusConsentFragmentMembersInjector;
import adult.AdultPlusConsentViewModelKeyFactory;
import adult.AdultPlusFragment;
import adult.AdultPlusFragmentMembersInjector;
import adult.AdultPlusViewModelKeyFactory;
import android.app.Activity;
import autonext.AutoNextViewModelKeyFactory;
import banner.BannerKeyFactory;
import activity.base.BaseActivity;
import activity.base.BaseActivityMembersInjector;
import billing.BillingContentFragmentMembersInjector;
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
import cash.ChargingCashViewModelKeyFactory;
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
import app.injection.contentdetail.ContentDetailMembersInjector;
import app.user.conversion.VirtualUserConversionChecker;
import tellenia.TelleNiaDialog;
import app.tellenia.TelleNiaDialogMembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import app.contentdetail.di.ContentDetailSubPageViewModelKeyFactory;
import app.contentdetail.di.ContentDetailViewModelKeyFactory;
import app.download3.DownloadDetailKeyFactory;
import app.download3.DownloadDetailMembersInjector;
import app.download3.DownloadFragment;
import app.download3.DownloadFragmentMembersInjector;
import app.download3.DownloadViewModelKeyFactory;
import settings.download.SettingDownloadQualityKeyFactory;
import home.HomeViewModelKeyFactory;
import java.util.Set;
import app.inject.LibraryViewModelKeyFactory;
import librarycontents.LibraryContentsViewModelKeyFactory;
import ui.library.tab.LibraryTabViewModelKeyFactory;
import app.list.detail.ListDetailViewModelKeyFactory;
import app.resources.LoggerViewController;
import app.sort.LoggerViewModelKeyFactory;
import gift.ContentDetailNavigator;
import gift.GiftDetailNavigator;
import navigation.GiftDetailViewModelKeyFactory;
import gift.TakeGiftViewModelKeyFactory;
import gift.TheaterNavigator;
import app.ui.viewer.AdultVerificationNavigator;
import app.ui.viewer.PlayableErrorHandler;
import app.ui.viewer.SubscriptionNavigator;
import app.resources9.NotificationViewModelKeyFactory;
import passcode.CheckProfilePasscodeViewModelKeyFactory;
import app.checkpassword.CheckPasswordViewModelKeyFactory;
import app.person2.PersonViewModelKeyFactory;
import app.player.control.PlayerControlViewModelKeyFactory;
import playerkeys.PlayerKeyFactory;
import app.player.rating2.PlayerRatingViewModelKeyFactory;
import player.PlayerScreenViewModel;
import app.playersettings.SettingPlayerViewModelKeyFactory;
import app.resources12.PlayerVideoViewKeySet_Factory;
import presearch.PreSearchViewModelKeyFactory;
import app.profileedit.di.ProfileEditViewModelKeyFactory;
import app.profileselection.callbacks.ProfileSelectionKeyFactory;
import profilesettings.SettingProfileViewModelKeyFactory;
import providers.Provider;
import app.compose.lazy.PurchaseViewModelKeyFactory;
import app.rating4.RatingViewModelKeyFactory;
import app.rating4.VideoListViewModelKeyFactory;
import app.rating4.WebtoonListViewModelKeyFactory;
import app.resources5.RewardStatsReporter;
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
import search.SearchViewModelKeyFactory;
import app.search.history.SearchHistoryViewModelKeyFactory;
import series.SeriesViewModelKeyFactory;
import session.CreateSessionPagerFragment;
import app.profile.select.SettingActivityInjector;
import app.profile.select.SettingViewModelKeyFactory;
import app.player.episode.SiblingEpisodeViewModelKeyFactory;
import app.draverix.init.DraverixInitActivityMembersInjector;
import skylifeintro.DraverixIntroViewModelKeyFactory;
import splash.AbsSplashActivity;
import app.localtracks.PlayerSubtitleContainerViewMembersInjector;
import app.subtitle.di.SubtitleViewModelKeyFactory;
import app.subtitle3.SettingSubtitleSizeViewModelKeyFactory;
import support.SupportViewModelKeyFactory;
import text.TextViewModelKeyFactory;
import app.theater.TheaterHomeViewModelKeyFactory;
import theater.TheaterViewModelKeyFactory;
import theatercompose.TheaterComposeViewModelKeyFactory;
import app.theater2.TheaterHomeKeyFactory;
import theaterhome.TheaterVodViewModelKeyFactory;
import theater.sales.TheaterSalesKeyFactory;
import theatertab.TheaterTabViewModelKeyFactory;
import ticket.TicketViewModelKeyFactory;
import onboarding2.TutorialVideoListViewModelKeyFactory;
import onboarding2.TutorialViewModelKeyFactory;
import onboarding2.WebtoonWishListViewModelKeyFactory;
import app.adultplus.TvAdultPlusConsentViewModelKeyFactory;
import app.adultplus.TvAdultPlusViewModelKeyFactory;
import tvcomment.TvCommentViewModelKeyFactory;
import app.tv.detail.TvContentDetailKeyFactory;
import tvepisode.TvEpisodeViewModelKeyFactory;
import app.injection.tvepisodesale.TvEpisodeSaleKeyFactory;
import app.tv.evaluate.TvContentEvaluateViewModelKey_Factory;
import tvhome.TvHomeViewModelKeyFactory;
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
import tvplayable.PlayableViewModelKeyFactory;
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

// Activity, view and fragment level components that inject the app's activities, views and
// fragments with dependencies taken from the singleton component's providers.
@DaggerGenerated
public final class DaggerAppComponent {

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
    public void injectAbsSplashActivity(AbsSplashActivity absSplashActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      // Each value is taken from a singleton provider at injection time. Injecting two activities
      // therefore hands both the same singleton instances.
      BaseActivityMembersInjector.injectPlayStatusBroadcastManager(baseActivity, singletonC.partyChatSource.get());
      BaseActivityMembersInjector.injectRefreshLoginAutoCompleteEmailUseCase(baseActivity, singletonC.autoCompleteEmailProvider.get());
      BaseActivityMembersInjector.injectSessionManager(baseActivity, singletonC.sessionManagerProvider.get());
      BaseActivityMembersInjector.injectRestoreFailedPurchaseUseCase(baseActivity, singletonC.pushRegistrar.get());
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
      BaseActivityMembersInjector.injectPlayStatusBroadcastManager(mainActivity, singletonC.partyChatSource.get());
      BaseActivityMembersInjector.injectRefreshLoginAutoCompleteEmailUseCase(mainActivity, singletonC.autoCompleteEmailProvider.get());
      BaseActivityMembersInjector.injectSessionManager(mainActivity, singletonC.sessionManagerProvider.get());
      BaseActivityMembersInjector.injectRestoreFailedPurchaseUseCase(mainActivity, singletonC.pushRegistrar.get());
      // This is the activity-scoped logger. Repeated calls within the same activity return the
      // same instance.
      MainActivityMembersInjector.injectLoggerViewController(mainActivity, loggerViewController.get());
    }

    /**
     * MainNavActivity gets no BaseActivity injections here. Only the members listed below are set.
     */
    @Override
    public void injectMainNavActivity(MainNavActivity mainNavActivity) {
      MainNavActivityMembersInjector.injectPlayStatusBroadcastManager(mainNavActivity, singletonC.partyChatSource.get());
      MainNavActivityMembersInjector.injectPlayerController(mainNavActivity, singletonC.imageLoader.get());
      MainNavActivityMembersInjector.injectTooltipController(mainNavActivity, singletonC.downloadManager.get());
      MainNavActivityMembersInjector.injectBannerHandler(mainNavActivity, singletonC.playerController.get());
      MainNavActivityMembersInjector.injectLoggerViewController(mainNavActivity, loggerViewController.get());
      MainNavActivityMembersInjector.injectZendeskHelper(mainNavActivity, singletonC.subtitleLoader.get());
      MainNavActivityMembersInjector.injectDownloadController(mainNavActivity, singletonC.pcProvider.get());
      MainNavActivityMembersInjector.injectUrlNavigator(mainNavActivity, singletonC.searchRepository.get());
      MainNavActivityMembersInjector.injectSalesNavigator(mainNavActivity, singletonC.drmLicenseManager.get());
      MainNavActivityMembersInjector.injectDialogController(mainNavActivity, singletonC.partyChatRepository.get());
      // A fresh PartyNavigators is built on every injection. Only its partyPlayHelper is shared,
      // because that comes from a singleton provider.
      MainNavActivityMembersInjector.injectPartyNavigators(mainNavActivity, providePartyNavigators());
      // A new RewardStatsReporter is created per injection and is not cached. It wraps the
      // singleton stats controller, so all reporters feed the same controller.
      MainNavActivityMembersInjector.injectRewardEventController(mainNavActivity, new RewardStatsReporter(singletonC.statsControllerProvider.get()));
      MainNavActivityMembersInjector.injectSessionNavigator(mainNavActivity, singletonC.sessionNavigatorProvider.get());
      MainNavActivityMembersInjector.injectDeviceLimitExceededHandler(mainNavActivity, singletonC.deviceLimitExceededHandler.get());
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
      SingleNavActivityMembersInjector.injectPlayStatusBroadcastManager(singleNavActivity, singletonC.partyChatSource.get());
    }

    @Override
    public void injectDraverixInitActivity(DraverixInitActivity draverixInitActivity) {
      DraverixInitActivityMembersInjector.injectSessionManager(draverixInitActivity, singletonC.sessionManagerProvider.get());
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
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AdminChangeUrlViewModelKey_Factory.provide(), AdultPlusConsentViewModelKeyFactory.provide(), AdultPlusViewModelKeyFactory.provide(), BannerKeyFactory.provide(), BillingViewModelKeyFactory2.provide(), BillingViewModelKeyFactory.provide(), QualeZoKeyFactory.provide(), BrowseViewModelKeyFactory.provide(), BuyNowViewModelKeyFactory.provide(), CashBalanceViewModelKeyFactory.provide(), CategoryTagsViewModelKeyFactory.provide(), ChargingCashViewModelKeyFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CheckPasswordViewModelKeyFactory.provide(), CheckProfilePasscodeViewModelKeyFactory.provide(), ContentDetailSubPageViewModelKeyFactory.provide(), ContentDetailViewModelKeyFactory.provide(), CreateSessionViewModelKeyFactory.provide(), DownloadDetailKeyFactory.provide(), DownloadViewModelKeyFactory.provide(), EpisodeListViewModelKeyFactory.provide(), GiftDetailViewModelKeyFactory.provide(), HomeViewModelKeyFactory.provide(), InitViewModelKeyFactory.provide(), LegacyDownloadMigrationViewModelKeyFactory.provide(), LibraryContentsViewModelKeyFactory.provide(), LibraryTabViewModelKeyFactory.provide(), LibraryViewModelKeyFactory.provide(), ListDetailViewModelKeyFactory.provide(), LoggerViewModelKeyFactory.provide(), MainNavViewModelKeyFactory.provide(), NotificationViewModelKeyFactory.provide(), PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyListPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartySettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PartyShareViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonViewModelKeyFactory.provide(), AutoNextViewModelKeyFactory.provide(), PlayerControlViewModelKeyFactory.provide(), PlayerRatingViewModelKeyFactory.provide(), PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PlayerVideoViewKeySet_Factory.provide(), PreSearchViewModelKeyFactory.provide(), ProfileEditViewModelKeyFactory.provide(), ProfileSelectionKeyFactory.provide(), PurchaseViewModelKeyFactory.provide(), RatingViewModelKeyFactory.provide(), RetryPaymentContentViewModelKeyFactory.provide(), RewardViewModelKeyFactory.provide(), SchemeViewModelKeyFactory.provide(), SearchHistoryViewModelKeyFactory.provide(), SearchViewModelKeyFactory.provide(), PlayerKeyFactory.provide(), SeriesViewModelKeyFactory.provide(), SettingAccountViewModelKeyFactory.provide(), SettingAdminViewModelKeyFactory.provide(), SettingAgeRatingViewModelKeyFactory.provide(), SettingDownloadQualityKeyFactory.provide(), SettingPlayerViewModelKeyFactory.provide(), SettingProfileViewModelKeyFactory.provide(), SettingSubtitleSizeViewModelKeyFactory.provide(), SubtitleViewModelKeyFactory.provide(), SettingUserInfoKeyFactory.provide(), SettingViewModelKeyFactory.provide(), SiblingEpisodeViewModelKeyFactory.provide(), SingleNavViewModelKeyFactory.provide(), DraverixIntroViewModelKeyFactory.provide(), SplashViewModelKeyFactory.provide(), StreamTestViewModelKeyFactory.provide(), SuccessGiftContentViewModelKeyFactory.provide(), SupportViewModelKeyFactory.provide(), TakeGiftViewModelKeyFactory.provide(), TheaterComposeViewModelKeyFactory.provide(), TheaterHomeViewModelKeyFactory.provide(), TheaterHomeKeyFactory.provide(), TheaterSalesKeyFactory.provide(), TheaterTabViewModelKeyFactory.provide(), TheaterViewModelKeyFactory.provide(), TheaterVodViewModelKeyFactory.provide(), TicketViewModelKeyFactory.provide(), HiltViewModelKeySetFactory.provide(), TutorialVideoListViewModelKeyFactory.provide(), TutorialViewModelKeyFactory.provide(), TvAccountInfoViewModelKeyFactory.provide(), TvAdultPlusConsentViewModelKeyFactory.provide(), TvAdultPlusViewModelKeyFactory.provide(), TvBridgeViewModelKeyFactory.provide(), TvClientCenterViewModelKeyFactory.provide(), TvCommentViewModelKeyFactory.provide(), TvContentDetailKeyFactory.provide(), TvContentEvaluateViewModelKey_Factory.provide(), TvDetailSettingViewModelKeyFactory.provide(), TvEditVirtualUserViewModelKeyFactory.provide(), TvEpisodeSaleKeyFactory.provide(), TvEpisodeViewModelKeyFactory.provide(), TextViewModelKeyFactory.provide(), AdViewModelKeyFactory.provide(), TvGroupMembersViewModelKeyFactory.provide(), TvHomeViewModelKeyFactory.provide(), TvInAppViewGuideViewModelKeyFactory.provide(), TvLegacyGridViewModelKeyFactory.provide(), TvLibraryViewModelKeyFactory.provide(), TvLogOutViewModelKeyFactory.provide(), TvMainViewModelKeyFactory.provide(), TvMobileUpgradeViewModelKeyFactory.provide(), OnboardViewModelKeyFactory.provide(), PlayableViewModelKeyFactory.provide(), OtpViewModelKeyFactory.provide(), TvPasscodeKeyFactory.provide(), TvPlayerSettingViewModelKeyFactory.provide(), TvPlayerViewModelKeyFactory.provide(), TvPurchasePlansViewModelKeyFactory.provide(), TvPurchaseTicketsViewModelKeyFactory.provide(), TvSearchViewModelKeyFactory.provide(), TvSettingViewModelKeyFactory.provide(), TvShowAllViewModelKeyFactory.provide(), TvTermsViewModelKeyFactory.provide(), TvUpgradeModalViewModelKeyFactory.provide(), UserCertViewModelKeyFactory.provide(), VideoListViewModelKeyFactory.provide(), VideoQualityKeyFactory.provide(), ViewerViewModelKeyFactory.provide(), WebtoonListViewModelKeyFactory.provide(), WebtoonWishListViewModelKeyFactory.provide(), WebviewViewModelKeySetFactory.provide());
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
      return new PartyNavigators(singletonC.partyPlayHelper.get(), new PartyDetailNavigator(), new PartyPageNavigator());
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
  public static final class ViewComponentImpl extends ViewInjectionComponent {
    public final AppComponentImpl singletonC;

    public ViewComponentImpl(AppComponentImpl singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectPlayerSubtitleContainerView(PlayerSubtitleContainerView view) {
      // The view receives the singleton subtitle-size provider's current instance at injection
      // time.
      PlayerSubtitleContainerViewMembersInjector.injectGetPlayerSubtitleSize(view, singletonC.getPlayerSubtitleSizeProvider.get());
    }
  }

  /**
   * One instance exists per fragment. Scoped providers below are cached for that fragment only,
   * while activityC gives access to activity-scoped bindings shared with sibling fragments.
   */
  public static final class FragmentComponentImpl extends FragmentInjectComponent {
    public final AppComponentImpl component;

    public final ActivityComponentImpl activityC;

    public final Provider<AdultVerificationNavigator> adultVerificationController;

    public final Provider<SubscriptionNavigator> statsProvider;

    public final Provider<PlayableErrorHandler> chatStatsProvider;

    public final Provider<HeaderProvider> headerProvider;

    public final Provider<ContentDetailNavigator> contentDetailNavigator;

    public final Provider<TheaterNavigator> theaterNavigator;

    public final Provider<GiftDetailNavigator> giftDetailNavigator;

    public final Provider<VirtualUserConversionChecker> changeProfileNavigator;

    public final Provider<PlayerScreenViewModel.Factory2> fenbeViaSelector;

    public final Provider<FenbeViaPageViewModel.ViewModelFactory2> fenbeViaAssistedFactory;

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
    }

    @Override
    public void injectAdminChangeUrlDialogFragment(
        AdminChangeUrlDialogFragment adminChangeUrlDialogFragment) {
    }

    @Override
    public void injectAdultPlusConsentFragment(AdultPlusConsentFragment adultPlusConsentFragment) {
      AdultPlusConsentFragmentMembersInjector.injectAdultVerificationController(adultPlusConsentFragment, adultVerificationController.get());
      AdultPlusConsentFragmentMembersInjector.injectSessionNavigator(adultPlusConsentFragment, component.sessionNavigatorProvider.get());
    }

    @Override
    public void injectAdultPlusFragment(AdultPlusFragment adultPlusFragment) {
      AdultPlusFragmentMembersInjector.injectPlayerController(adultPlusFragment, component.imageLoader.get());
    }

    @Override
    public void injectAdultVerifyFragment(AdultVerifyFragment adultVerifyFragment) {
      BaseWebviewFragmentMembersInjector.injectStatsController(adultVerifyFragment, component.statsControllerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(adultVerifyFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(adultVerifyFragment, component.sessionNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(adultVerifyFragment, component.purchaseRepositoryProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(adultVerifyFragment, component.billingProducts.get());
      AdultVerifyFragmentMembersInjector.injectPlayerController(adultVerifyFragment, component.imageLoader.get());
    }

    @Override
    public void injectBillingContentFragment(BillingContentFragment billingContentFragment) {
      BaseWebviewFragmentMembersInjector.injectStatsController(billingContentFragment, component.statsControllerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(billingContentFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(billingContentFragment, component.sessionNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(billingContentFragment, component.purchaseRepositoryProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(billingContentFragment, component.billingProducts.get());
      BillingContentFragmentMembersInjector.injectBillingLauncher(billingContentFragment, component.licenseStore.get());
    }

    @Override
    public void injectBillingFragment(BillingFragment billingFragment) {
      BaseWebviewFragmentMembersInjector.injectStatsController(billingFragment, component.statsControllerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(billingFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(billingFragment, component.sessionNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(billingFragment, component.purchaseRepositoryProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(billingFragment, component.billingProducts.get());
      BillingFragmentMembersInjector.injectBillingLauncher(billingFragment, component.licenseStore.get());
      // The reporter goes through activityC.singletonC, which is the same singleton component as
      // component. A new reporter is created on each injection.
      BillingFragmentMembersInjector.injectRewardEventController(billingFragment, new RewardStatsReporter(activityC.singletonC.statsControllerProvider.get()));
    }

    @Override
    public void injectQualeZoFragment(QualeZoFragment qualeZoFragment) {
    }

    @Override
    public void injectBrowseFragment(BrowseFragment browseFragment) {
      BrowseFragment_MembersInjector.injectDialogController(browseFragment, component.partyChatRepository.get());
      // A new network error handling controller is built for each fragment injection and is not
      // shared between fragments.
      BrowseFragment_MembersInjector.injectNetworkErrorHandlingController(browseFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
      BrowseFragment_MembersInjector.injectPlayerController(browseFragment, component.imageLoader.get());
      // The navigators are built per call by the activity component, so this fragment and its
      // activity hold different PartyNavigators objects.
      BrowseFragment_MembersInjector.injectPartyNavigators(browseFragment, activityC.providePartyNavigators());
      BrowseFragment_MembersInjector.injectZendeskHelper(browseFragment, component.subtitleLoader.get());
      BrowseFragment_MembersInjector.injectUrlNavigator(browseFragment, component.searchRepository.get());
      BrowseFragment_MembersInjector.injectSessionNavigator(browseFragment, component.sessionNavigatorProvider.get());
    }

    @Override
    public void injectBuyNowDialogFragment(BuyNowDialogFragment buyNowDialogFragment) {
    }

    @Override
    public void injectCategoryTagsFragment(CategoryTagsFragment categoryTagsFragment) {
    }

    @Override
    public void injectChargingCashFragment(ChargingCashFragment chargingCashFragment) {
      BillingLauncherInjector.injectBillingLauncher(chargingCashFragment, component.licenseStore.get());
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
      ContentDetailMembersInjector.injectPlayerController(contentDetailFragment, component.imageLoader.get());
      // This is a new PartyNavigators instance, like the one in the browse fragment. Only
      // partyPlayHelper inside it is shared.
      ContentDetailMembersInjector.injectPartyNavigators(contentDetailFragment, activityC.providePartyNavigators());
      ContentDetailMembersInjector.injectSalesNavigator(contentDetailFragment, component.drmLicenseManager.get());
      ContentDetailMembersInjector.injectYoutubeNavigator(contentDetailFragment, component.chatMessageBus.get());
      ContentDetailMembersInjector.injectShareAppController(contentDetailFragment, component.remoteConfig.get());
      ContentDetailMembersInjector.injectUrlNavigator(contentDetailFragment, component.searchRepository.get());
      ContentDetailMembersInjector.injectSessionNavigator(contentDetailFragment, component.sessionNavigatorProvider.get());
      // A new controller is created per injection, as in the browse and download detail fragments.
      ContentDetailMembersInjector.injectNetworkErrorHandlingController(contentDetailFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectTelleNiaDialog(TelleNiaDialog telleNiaDialog) {
      TelleNiaDialogMembersInjector.injectZendeskHelper(telleNiaDialog, component.subtitleLoader.get());
      TelleNiaDialogMembersInjector.injectSessionNavigator(telleNiaDialog, component.sessionNavigatorProvider.get());
    }

    @Override
    public void injectCreateSessionPagerFragment(
        CreateSessionPagerFragment createSessionPagerFragment) {
    }

    @Override
    public void injectDownloadDetailFragment(DownloadDetailFragment downloadDetailFragment) {
      DownloadDetailMembersInjector.injectPlayerController(downloadDetailFragment, component.imageLoader.get());
      DownloadDetailMembersInjector.injectNetworkErrorHandlingController(downloadDetailFragment, AppComponentImpl.createNetworkErrorHandlingController(component));
    }

    @Override
    public void injectDownloadFragment(DownloadFragment downloadFragment) {
      DownloadFragmentMembersInjector.injectPlayerController(downloadFragment, component.imageLoader.get());
    }

    @Override
    public void injectBaseChatFragment(BaseChatFragment baseChatFragment) {
      BaseChatFragment_MembersInjector.injectPartyStatsHelper(baseChatFragment, component.partyStatsHelper.get());
    }

    @Override
    public void injectBaseWebViewFragment(
        BaseWebViewFragment baseWebViewFragment) {
      BaseWebViewFragmentMembersInjector.injectDeviceRepository(baseWebViewFragment, component.accountProvider.get());
      // headerProvider is fragment-scoped, so every call in this fragment returns one
      // HeaderProvider, while another fragment gets its own.
      BaseWebViewFragmentMembersInjector.injectHeaderProvider(baseWebViewFragment, headerProvider.get());
      BaseWebViewFragmentMembersInjector.injectUrlNavigator(baseWebViewFragment, component.searchRepository.get());
    }

    @Override
    public void injectBaseWebviewFragment(BaseWebviewFragment baseWebviewFragment) {
      // AdultVerifyFragment, BillingContentFragment and BillingFragment repeat these same five
      // base injections. A member added to BaseWebviewFragmentMembersInjector must be added in all
      // four methods.
      BaseWebviewFragmentMembersInjector.injectStatsController(baseWebviewFragment, component.statsControllerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(baseWebviewFragment, component.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(baseWebviewFragment, component.sessionNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(baseWebviewFragment, component.purchaseRepositoryProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(baseWebviewFragment, component.billingProducts.get());
    }

    /**
     * Fragments do not build their own factory. They use the activity's, so the key set and
     * view-model builder match those of the hosting activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityC.getHiltInternalFactoryFactory();
    }
  }
}
