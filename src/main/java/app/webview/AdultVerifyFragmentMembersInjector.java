/*
 * Fills the dependency fields of an AdultVerifyFragment from six providers. The five fields
 * inherited from BaseWebviewFragment are set through that class's static injector helpers, and
 * then playerController is set here, so both injectors write the shared fields the same way. The
 * providers are fixed at construction, and each injectMembers call asks every provider again.
 */
package app.webview;

import ads.playback.AdPlayer;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsEventSender;
import app.billing.SubscriptionLauncher;
import app.login3.LoginNavigator;
import com.lorsatra.wplay.webview.AdultVerifyFragment;
import javax.inject.Provider;
import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AdultVerifyFragmentMembersInjector implements MembersInjector<AdultVerifyFragment> {
  public final Provider<AnalyticsTracker> statsController;

  public final Provider<SessionManager> sessionManager;

  public final Provider<LoginNavigator> sessionNavigator;

  public final Provider<AnalyticsEventSender> singularEventSender;

  public final Provider<SubscriptionLauncher> subscriptionLauncher;

  public final Provider<AdPlayer> playerController;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public AdultVerifyFragmentMembersInjector(Provider<AnalyticsTracker> statsController,
      Provider<SessionManager> sessionManager, Provider<LoginNavigator> sessionNavigator,
      Provider<AnalyticsEventSender> singularEventSender,
      Provider<SubscriptionLauncher> subscriptionLauncher, Provider<AdPlayer> playerController) {
    this.statsController = statsController;
    this.sessionManager = sessionManager;
    this.sessionNavigator = sessionNavigator;
    this.singularEventSender = singularEventSender;
    this.subscriptionLauncher = subscriptionLauncher;
    this.playerController = playerController;
  }

  /**
   * Static factory with the same effect as the constructor; the six providers go in the same
   * order.
   */
  public static MembersInjector<AdultVerifyFragment> create(
      Provider<AnalyticsTracker> statsController, Provider<SessionManager> sessionManager,
      Provider<LoginNavigator> sessionNavigator, Provider<AnalyticsEventSender> singularEventSender,
      Provider<SubscriptionLauncher> subscriptionLauncher,
      Provider<AdPlayer> playerController) {
    return new AdultVerifyFragmentMembersInjector(statsController, sessionManager, sessionNavigator, singularEventSender, subscriptionLauncher, playerController);
  }

  @Override
  public void injectMembers(AdultVerifyFragment instance) {
    // Inherited fields are set first, through the base injector, so the rules for them stay in one
    // place; whether get() returns a shared or a new object depends on each binding's scope.
    BaseWebviewFragmentMembersInjector.injectStatsController(instance, statsController.get());
    BaseWebviewFragmentMembersInjector.injectSessionManager(instance, sessionManager.get());
    BaseWebviewFragmentMembersInjector.injectSessionNavigator(instance, sessionNavigator.get());
    BaseWebviewFragmentMembersInjector.injectSingularEventSender(instance, singularEventSender.get());
    BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(instance, subscriptionLauncher.get());
    // The subclass field comes last, so a provider that throws earlier leaves playerController as
    // it was.
    injectPlayerController(instance, playerController.get());
  }

  /**
   * Assigns the field named in the signature annotation directly, so that field must be reachable
   * from this package.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.webview.AdultVerifyFragment.playerController")
  public static void injectPlayerController(AdultVerifyFragment instance,
      AdPlayer playerController) {
    instance.playerController = playerController;
  }
}
