/*
 * Member injector that fills four fields of SettingFragment, one from each provider it holds.
 * injectMembers queries every provider once and passes each value to a static setter that assigns
 * the matching field. The order is analytics tracker, ZendeskHelper, billing launcher, then
 * purchase navigator.
 */
package app.profile.select;

import com.lorsatra.wplay.ui.setting.SettingFragment;

import app.analytics.AnalyticsTracker;
import app.billing.BillingLauncher;
import javax.inject.Provider;
import app.network3.ZendeskHelper;
import app.purchase2.PurchaseNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingFragmentInjector implements MembersInjector<SettingFragment> {
  /**
   * Supplies the AnalyticsTracker that is stored in the field named statsController.
   */
  public final Provider<AnalyticsTracker> statsControllerProvider;

  public final Provider<ZendeskHelper> zendeskHelperProvider;

  public final Provider<BillingLauncher> billingLauncherProvider;

  /**
   * Supplies the PurchaseNavigator that is stored in the field named salesNavigator.
   */
  public final Provider<PurchaseNavigator> salesNavigatorProvider;

  /**
   * Keeps the providers without querying them; nothing is obtained until injectMembers runs.
   */
  public SettingFragmentInjector(Provider<AnalyticsTracker> statsControllerProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<BillingLauncher> billingLauncherProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    this.statsControllerProvider = statsControllerProvider;
    this.zendeskHelperProvider = zendeskHelperProvider;
    this.billingLauncherProvider = billingLauncherProvider;
    this.salesNavigatorProvider = salesNavigatorProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<AnalyticsTracker> statsControllerProvider,
      Provider<ZendeskHelper> zendeskHelperProvider,
      Provider<BillingLauncher> billingLauncherProvider,
      Provider<PurchaseNavigator> salesNavigatorProvider) {
    // Argument order matches the constructor; each provider has a distinct type, so two of them
    // cannot be swapped.
    return new SettingFragmentInjector(statsControllerProvider, zendeskHelperProvider, billingLauncherProvider, salesNavigatorProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // Each provider is queried once per call; if one throws, the fields set before it keep their
    // new values and the later ones stay unset.
    injectStatsController(instance, statsControllerProvider.get());
    injectZendeskHelper(instance, zendeskHelperProvider.get());
    injectBillingLauncher(instance, billingLauncherProvider.get());
    injectSalesNavigator(instance, salesNavigatorProvider.get());
  }

  /**
   * Static, so the assignment can be done without an injector instance; injecting again overwrites
   * the field.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.SettingFragment.statsController")
  public static void injectStatsController(SettingFragment instance,
      AnalyticsTracker statsController) {
    instance.statsController = statsController;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.SettingFragment.zendeskHelper")
  public static void injectZendeskHelper(SettingFragment instance, ZendeskHelper zendeskHelper) {
    instance.zendeskHelper = zendeskHelper;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.SettingFragment.billingLauncher")
  public static void injectBillingLauncher(SettingFragment instance,
      BillingLauncher billingLauncher) {
    instance.billingLauncher = billingLauncher;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.ui.setting.SettingFragment.salesNavigator")
  public static void injectSalesNavigator(SettingFragment instance,
      PurchaseNavigator salesNavigator) {
    // Assigns the PurchaseNavigator to salesNavigator, replacing any earlier value.
    instance.salesNavigator = salesNavigator;
  }
}
