/*
 * Sets the five dependency fields shared by web view fragments: an analytics tracker, the session
 * manager, a login navigator, an event sender and a subscription launcher. Each field has a public
 * static setter, so subclass injectors such as the one for AdultVerifyFragment can reuse it for
 * inherited fields. injectMembers reads each provider once per call and hands the value to the
 * matching setter.
 */
package app.webview;

import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsEventSender;
import app.billing.SubscriptionLauncher;
import app.login3.LoginNavigator;
import com.lorsatra.wplay.webview.BaseWebviewFragment;
import javax.inject.Provider;
import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BaseWebviewFragmentMembersInjector implements MembersInjector<BaseWebviewFragment> {
  public final Provider<AnalyticsTracker> statsController;

  public final Provider<SessionManager> sessionManager;

  public final Provider<LoginNavigator> sessionNavigator;

  public final Provider<AnalyticsEventSender> singularEventSender;

  public final Provider<SubscriptionLauncher> subscriptionLauncher;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public BaseWebviewFragmentMembersInjector(Provider<AnalyticsTracker> statsController,
      Provider<SessionManager> sessionManager, Provider<LoginNavigator> sessionNavigator,
      Provider<AnalyticsEventSender> singularEventSender,
      Provider<SubscriptionLauncher> subscriptionLauncher) {
    this.statsController = statsController;
    this.sessionManager = sessionManager;
    this.sessionNavigator = sessionNavigator;
    this.singularEventSender = singularEventSender;
    this.subscriptionLauncher = subscriptionLauncher;
  }

  /**
   * Same as the constructor, with the providers in the same order.
   */
  public static MembersInjector<BaseWebviewFragment> create(
      Provider<AnalyticsTracker> statsController, Provider<SessionManager> sessionManager,
      Provider<LoginNavigator> sessionNavigator, Provider<AnalyticsEventSender> singularEventSender,
      Provider<SubscriptionLauncher> subscriptionLauncher) {
    return new BaseWebviewFragmentMembersInjector(statsController, sessionManager, sessionNavigator, singularEventSender, subscriptionLauncher);
  }

  @Override
  public void injectMembers(BaseWebviewFragment instance) {
    // Each provider is asked once per call, in declaration order; a provider that throws stops the
    // sequence and leaves the later fields as they were.
    injectStatsController(instance, statsController.get());
    injectSessionManager(instance, sessionManager.get());
    injectSessionNavigator(instance, sessionNavigator.get());
    injectSingularEventSender(instance, singularEventSender.get());
    injectSubscriptionLauncher(instance, subscriptionLauncher.get());
  }

  /**
   * Assigns directly with no null check, so whatever the provider returned lands in the field.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.webview.BaseWebviewFragment.statsController")
  public static void injectStatsController(BaseWebviewFragment instance,
      AnalyticsTracker statsController) {
    instance.statsController = statsController;
  }

  /**
   * These setters are static and take the fragment as their first argument, so they work on an
   * instance of any BaseWebviewFragment subclass.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.webview.BaseWebviewFragment.sessionManager")
  public static void injectSessionManager(BaseWebviewFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.webview.BaseWebviewFragment.sessionNavigator")
  public static void injectSessionNavigator(BaseWebviewFragment instance,
      LoginNavigator sessionNavigator) {
    instance.sessionNavigator = sessionNavigator;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.webview.BaseWebviewFragment.singularEventSender")
  public static void injectSingularEventSender(BaseWebviewFragment instance,
      AnalyticsEventSender singularEventSender) {
    instance.singularEventSender = singularEventSender;
  }

  /**
   * The signature string ties this setter to its target field by full name.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.webview.BaseWebviewFragment.subscriptionLauncher")
  public static void injectSubscriptionLauncher(BaseWebviewFragment instance,
      SubscriptionLauncher subscriptionLauncher) {
    instance.subscriptionLauncher = subscriptionLauncher;
  }
}
