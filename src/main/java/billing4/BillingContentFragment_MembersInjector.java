/*
 * Fills the injected fields of a BillingContentFragment from six providers. create or the
 * constructor stores the providers. injectMembers runs on an already built fragment, takes one
 * value from each provider and writes it in. Five values go through the static setters of
 * BaseWebviewFragmentMembersInjector, and the billing launcher goes through this class's own
 * injectBillingLauncher, which can also be called on its own.
 */
package billing4;

import javax.inject.Provider;

import com.lorsatra.wplay.billing.BillingContentFragment;

import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsEventSender;
import app.billing.BillingLauncher;
import app.billing.SubscriptionLauncher;
import app.login3.LoginNavigator;
import session.SessionManager;
import app.webview.BaseWebviewFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingContentFragment_MembersInjector implements MembersInjector<BillingContentFragment> {
  // Providers are kept rather than values, so each injectMembers call asks them again; whether
  // that gives a new or a shared object depends on how each binding is scoped.
  public final Provider<AnalyticsTracker> statsControllerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<LoginNavigator> sessionNavigatorProvider;

  public final Provider<AnalyticsEventSender> singularEventSenderProvider;

  public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;

  public final Provider<BillingLauncher> billingLauncherProvider;

  public BillingContentFragment_MembersInjector(
      Provider<AnalyticsTracker> statsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginNavigator> sessionNavigatorProvider,
      Provider<AnalyticsEventSender> singularEventSenderProvider,
      Provider<SubscriptionLauncher> subscriptionLauncherProvider,
      Provider<BillingLauncher> billingLauncherProvider) {
    this.statsControllerProvider = statsControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionNavigatorProvider = sessionNavigatorProvider;
    this.singularEventSenderProvider = singularEventSenderProvider;
    this.subscriptionLauncherProvider = subscriptionLauncherProvider;
    this.billingLauncherProvider = billingLauncherProvider;
  }

  // Static factory with the same parameter order as the constructor; it builds a new injector on
  // every call, with no caching.
  public static MembersInjector<BillingContentFragment> create(
      Provider<AnalyticsTracker> statsControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LoginNavigator> sessionNavigatorProvider,
      Provider<AnalyticsEventSender> singularEventSenderProvider,
      Provider<SubscriptionLauncher> subscriptionLauncherProvider,
      Provider<BillingLauncher> billingLauncherProvider) {
    return new BillingContentFragment_MembersInjector(statsControllerProvider, sessionManagerProvider, sessionNavigatorProvider, singularEventSenderProvider, subscriptionLauncherProvider, billingLauncherProvider);
  }

  @Override
  public void injectMembers(BillingContentFragment instance) {
    // Each get() runs at injection time, in this order; if one provider throws, the fields already
    // set stay assigned and the later ones are left untouched.
    BaseWebviewFragmentMembersInjector.injectStatsController(instance, statsControllerProvider.get());
    BaseWebviewFragmentMembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    BaseWebviewFragmentMembersInjector.injectSessionNavigator(instance, sessionNavigatorProvider.get());
    BaseWebviewFragmentMembersInjector.injectSingularEventSender(instance, singularEventSenderProvider.get());
    BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(instance, subscriptionLauncherProvider.get());
    injectBillingLauncher(instance, billingLauncherProvider.get());
  }

  // The annotation names the field this setter writes; the field must stay public, because this
  // class is in a different package from BillingContentFragment.
  @InjectedFieldSignature("com.lorsatra.wplay.billing.BillingContentFragment.billingLauncher")
  public static void injectBillingLauncher(BillingContentFragment instance,
      BillingLauncher billingLauncher) {
    instance.billingLauncher = billingLauncher;
  }
}
