/*
 * Fills the dependency fields of MainNavActivity from fourteen providers, one per field. The
 * constructor and create only store the providers. Nothing is fetched until injectMembers runs,
 * and it then calls get() on each provider and passes the value to a matching static setter. Each
 * setter can also be called on its own to set a single field, for example in a test.
 */
package app.di4;

import com.lorsatra.wplay.MainNavActivity;
import com.lorsatra.wplay.party.action.PartyNavigators;
import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler;

import ads.playback.AdPlayer;
import app.login3.LoginNavigator;
import app.network3.ZendeskHelper;
import app.purchase2.PurchaseNavigator;
import app.resources.LoggerViewController;
import app.resources5.RewardStatsReporter;
import app.resources7.DialogHost;
import app.resources7.PlayBroadcaster;
import app.scheme.Navigator;
import app.tooltip3.TooltipController;
import banner.BannerHost;
import download.controller.DownloadController;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavActivityMembersInjector implements MembersInjector<MainNavActivity> {
  // The providers are final and read only inside injectMembers. Each call to injectMembers asks
  // them again, so whether two activities share an object depends on each provider's own scope.
  public final Provider<PlayBroadcaster> playStatusBroadcastManagerProvider;

  public final Provider<AdPlayer> playerControllerProvider;

  public final Provider<TooltipController> tooltipControllerProvider;

  public final Provider<BannerHost> bannerHandlerProvider;

  public final Provider<LoggerViewController> loggerViewControllerProvider;

  public final Provider<ZendeskHelper> zendeskHelperProvider;

  public final Provider<DownloadController> downloadControllerProvider;

  public final Provider<Navigator> urlNavigatorProvider;

  public final Provider<PurchaseNavigator> salesNavigatorProvider;

  public final Provider<DialogHost> dialogControllerProvider;

  public final Provider<PartyNavigators> partyNavigatorsProvider;

  public final Provider<RewardStatsReporter> rewardEventControllerProvider;

  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public final Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider;

  // Only stores the providers. It does no null checks and calls no get(), so a missing binding
  // shows up only when injectMembers runs.
  public MainNavActivityMembersInjector(
      Provider<PlayBroadcaster> playStatusBroadcastManagerProvider,
      Provider<AdPlayer> playerControllerProvider,
      Provider<TooltipController> tooltipControllerProvider,
      Provider<BannerHost> bannerHandlerProvider,
      Provider<LoggerViewController> loggerViewControllerProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<Navigator> urlNavigatorProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<RewardStatsReporter> rewardEventControllerProvider,
      Provider<LoginNavigator> sessionNavigatorProvider,
      Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider) {
    this.playStatusBroadcastManagerProvider = playStatusBroadcastManagerProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.tooltipControllerProvider = tooltipControllerProvider;
    this.bannerHandlerProvider = bannerHandlerProvider;
    this.loggerViewControllerProvider = loggerViewControllerProvider;
    this.zendeskHelperProvider = zendeskHelperProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.salesNavigatorProvider = salesNavigatorProvider;
    this.dialogControllerProvider = dialogControllerProvider;
    this.partyNavigatorsProvider = partyNavigatorsProvider;
    this.rewardEventControllerProvider = rewardEventControllerProvider;
    this.sessionNavigatorProvider = sessionNavigatorProvider;
    this.deviceLimitExceededHandlerProvider = deviceLimitExceededHandlerProvider;
  }

  // Static entry point equivalent to the constructor. The argument order must match the field
  // order, because all fourteen providers are positional and several share nothing but position.
  public static MembersInjector<MainNavActivity> create(
      Provider<PlayBroadcaster> playStatusBroadcastManagerProvider,
      Provider<AdPlayer> playerControllerProvider,
      Provider<TooltipController> tooltipControllerProvider,
      Provider<BannerHost> bannerHandlerProvider,
      Provider<LoggerViewController> loggerViewControllerProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<Navigator> urlNavigatorProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider,
      Provider<DialogHost> dialogControllerProvider,
      Provider<PartyNavigators> partyNavigatorsProvider,
      Provider<RewardStatsReporter> rewardEventControllerProvider,
      Provider<LoginNavigator> sessionNavigatorProvider,
      Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider) {
    return new MainNavActivityMembersInjector(playStatusBroadcastManagerProvider, playerControllerProvider, tooltipControllerProvider, bannerHandlerProvider, loggerViewControllerProvider, zendeskHelperProvider, downloadControllerProvider, urlNavigatorProvider, salesNavigatorProvider, dialogControllerProvider, partyNavigatorsProvider, rewardEventControllerProvider, sessionNavigatorProvider, deviceLimitExceededHandlerProvider);
  }

  // Assigns the fields in a fixed sequence, the same order as the declarations. If a provider's
  // get() throws, every field before it is already set and every field after it stays unset on the
  // instance.
  @Override
  public void injectMembers(MainNavActivity instance) {
    // Each get() result is written straight into the field. No caching happens here, so injecting
    // twice fetches fresh values.
    injectPlayStatusBroadcastManager(instance, playStatusBroadcastManagerProvider.get());
    injectPlayerController(instance, playerControllerProvider.get());
    injectTooltipController(instance, tooltipControllerProvider.get());
    injectBannerHandler(instance, bannerHandlerProvider.get());
    injectLoggerViewController(instance, loggerViewControllerProvider.get());
    injectZendeskHelper(instance, zendeskHelperProvider.get());
    injectDownloadController(instance, downloadControllerProvider.get());
    injectUrlNavigator(instance, urlNavigatorProvider.get());
    injectSalesNavigator(instance, salesNavigatorProvider.get());
    injectDialogController(instance, dialogControllerProvider.get());
    injectPartyNavigators(instance, partyNavigatorsProvider.get());
    injectRewardEventController(instance, rewardEventControllerProvider.get());
    injectSessionNavigator(instance, sessionNavigatorProvider.get());
    // Last assignment. After it returns, all fourteen fields have been set from the current
    // providers.
    injectDeviceLimitExceededHandler(instance, deviceLimitExceededHandlerProvider.get());
  }

  // Assigns directly to the activity field from another package, so the field must stay
  // non-private. The annotation string names that field and changes together with it.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.playStatusBroadcastManager")
  public static void injectPlayStatusBroadcastManager(MainNavActivity instance,
      PlayBroadcaster playStatusBroadcastManager) {
    instance.playStatusBroadcastManager = playStatusBroadcastManager;
  }

  // The AdPlayer value is stored in the field named playerController. Field name and type differ
  // in wording, so search by the field name when tracing its use.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.playerController")
  public static void injectPlayerController(MainNavActivity instance, AdPlayer playerController) {
    instance.playerController = playerController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.tooltipController")
  public static void injectTooltipController(MainNavActivity instance,
      TooltipController tooltipController) {
    instance.tooltipController = tooltipController;
  }

  // A BannerHost lands in the bannerHandler field. Like every setter here, it performs no null
  // check and stores whatever it is given.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.bannerHandler")
  public static void injectBannerHandler(MainNavActivity instance, BannerHost bannerHandler) {
    instance.bannerHandler = bannerHandler;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.loggerViewController")
  public static void injectLoggerViewController(MainNavActivity instance,
      LoggerViewController loggerViewController) {
    instance.loggerViewController = loggerViewController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.zendeskHelper")
  public static void injectZendeskHelper(MainNavActivity instance, ZendeskHelper zendeskHelper) {
    instance.zendeskHelper = zendeskHelper;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.downloadController")
  public static void injectDownloadController(MainNavActivity instance,
      DownloadController downloadController) {
    instance.downloadController = downloadController;
  }

  // A Navigator is stored as urlNavigator. The setter is public and static, so callers outside the
  // injector can replace the navigator directly.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.urlNavigator")
  public static void injectUrlNavigator(MainNavActivity instance, Navigator urlNavigator) {
    instance.urlNavigator = urlNavigator;
  }

  // A PurchaseNavigator is stored under the field name salesNavigator.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.salesNavigator")
  public static void injectSalesNavigator(MainNavActivity instance,
      PurchaseNavigator salesNavigator) {
    instance.salesNavigator = salesNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.dialogController")
  public static void injectDialogController(MainNavActivity instance,
      DialogHost dialogController) {
    instance.dialogController = dialogController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.partyNavigators")
  public static void injectPartyNavigators(MainNavActivity instance,
      PartyNavigators partyNavigators) {
    instance.partyNavigators = partyNavigators;
  }

  // The RewardStatsReporter goes into the rewardEventController field.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.rewardEventController")
  public static void injectRewardEventController(MainNavActivity instance,
      RewardStatsReporter rewardEventController) {
    instance.rewardEventController = rewardEventController;
  }

  // The LoginNavigator goes into the sessionNavigator field.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.sessionNavigator")
  public static void injectSessionNavigator(MainNavActivity instance,
      LoginNavigator sessionNavigator) {
    instance.sessionNavigator = sessionNavigator;
  }

  // Last setter called by injectMembers. It shares the same rules as the others: direct field
  // write, no validation, and the annotation names the target field.
  @InjectedFieldSignature("com.lorsatra.wplay.MainNavActivity.deviceLimitExceededHandler")
  public static void injectDeviceLimitExceededHandler(MainNavActivity instance,
      DeviceLimitExceededHandler deviceLimitExceededHandler) {
    instance.deviceLimitExceededHandler = deviceLimitExceededHandler;
  }
}
