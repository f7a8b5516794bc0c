/*
 * Fills the injectable fields of a BillingFragment from seven providers that are kept for the
 * injector's lifetime. create and the constructor only store the providers, and nothing is fetched
 * until injectMembers runs. That method calls get() on every provider once per fragment and writes
 * each value in turn. The first five values go through the static setters of
 * BaseWebviewFragmentMembersInjector and the last two through this class's own static setters, so
 * all seven fields are set after one call.
 */
package billing4;

import javax.inject.Provider;

import com.lorsatra.wplay.billing.BillingFragment;

import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsEventSender;
import app.billing.BillingLauncher;
import app.billing.SubscriptionLauncher;
import app.login3.LoginNavigator;
import app.resources5.RewardStatsReporter;
import app.webview.BaseWebviewFragmentMembersInjector;
import session.SessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BillingFragmentMembersInjector implements MembersInjector<BillingFragment> {
   /**
    * Each provider is read again on every injectMembers call, so two fragments get whatever their
    * bindings return from two separate get() calls.
    */
   public final Provider<AnalyticsTracker> statsControllerProvider;
   public final Provider<SessionManager> sessionManagerProvider;
   public final Provider<LoginNavigator> sessionNavigatorProvider;
   public final Provider<AnalyticsEventSender> singularEventSenderProvider;
   public final Provider<SubscriptionLauncher> subscriptionLauncherProvider;
   public final Provider<BillingLauncher> billingLauncherProvider;
   public final Provider<RewardStatsReporter> rewardEventControllerProvider;

   public BillingFragmentMembersInjector(Provider<AnalyticsTracker> statsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginNavigator> sessionNavigatorProvider, Provider<AnalyticsEventSender> singularEventSenderProvider, Provider<SubscriptionLauncher> subscriptionLauncherProvider, Provider<BillingLauncher> billingLauncherProvider, Provider<RewardStatsReporter> rewardEventControllerProvider) {
      this.statsControllerProvider = statsControllerProvider;
      this.sessionManagerProvider = sessionManagerProvider;
      this.sessionNavigatorProvider = sessionNavigatorProvider;
      this.singularEventSenderProvider = singularEventSenderProvider;
      this.subscriptionLauncherProvider = subscriptionLauncherProvider;
      this.billingLauncherProvider = billingLauncherProvider;
      this.rewardEventControllerProvider = rewardEventControllerProvider;
   }

   /**
    * Returns a new injector on each call; the providers are only stored here, not read.
    */
   public static MembersInjector<BillingFragment> create(Provider<AnalyticsTracker> statsControllerProvider, Provider<SessionManager> sessionManagerProvider, Provider<LoginNavigator> sessionNavigatorProvider, Provider<AnalyticsEventSender> singularEventSenderProvider, Provider<SubscriptionLauncher> subscriptionLauncherProvider, Provider<BillingLauncher> billingLauncherProvider, Provider<RewardStatsReporter> rewardEventControllerProvider) {
      return new BillingFragmentMembersInjector(statsControllerProvider, sessionManagerProvider, sessionNavigatorProvider, singularEventSenderProvider, subscriptionLauncherProvider, billingLauncherProvider, rewardEventControllerProvider);
   }

   public void injectMembers(BillingFragment instance) {
      // The writes follow the order the providers are declared in. If a get() throws, the fields
      // written before it stay set and the later ones are left untouched.
      BaseWebviewFragmentMembersInjector.injectStatsController(instance, this.statsControllerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionManager(instance, this.sessionManagerProvider.get());
      BaseWebviewFragmentMembersInjector.injectSessionNavigator(instance, this.sessionNavigatorProvider.get());
      BaseWebviewFragmentMembersInjector.injectSingularEventSender(instance, this.singularEventSenderProvider.get());
      BaseWebviewFragmentMembersInjector.injectSubscriptionLauncher(instance, this.subscriptionLauncherProvider.get());
      injectBillingLauncher(instance, this.billingLauncherProvider.get());
      injectRewardEventController(instance, this.rewardEventControllerProvider.get());
   }

   /**
    * Public and static, so a billing launcher can be set on a fragment directly without a
    * provider; it overwrites any value already in the field.
    */
   @InjectedFieldSignature("com.lorsatra.wplay.billing.BillingFragment.billingLauncher")
   public static void injectBillingLauncher(BillingFragment instance, BillingLauncher billingLauncher) {
      instance.billingLauncher = billingLauncher;
   }

   /**
    * The field is assigned directly from another package, so it has to stay public for this line
    * to compile.
    */
   @InjectedFieldSignature("com.lorsatra.wplay.billing.BillingFragment.rewardEventController")
   public static void injectRewardEventController(BillingFragment instance,
         RewardStatsReporter rewardEventController) {
      instance.rewardEventController = rewardEventController;
   }
}
