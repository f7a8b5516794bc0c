/*
 * Dagger members injector for TvPurchasePlansFragment that writes a SubscriptionLauncher from its
 * provider into the fragment's subscriptionLauncher field. The static create factory and setter
 * let other Dagger code build the injector or assign the field directly.
 */
package app.tv.injection;

import app.billing.SubscriptionLauncher;
import com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TvPurchasePlansMembersInjector implements MembersInjector<TvPurchasePlansFragment> {
  public final javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider;

  public TvPurchasePlansMembersInjector(
      javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider) {
    this.subscriptionLauncherProvider = subscriptionLauncherProvider;
  }

  public static MembersInjector<TvPurchasePlansFragment> create(
      javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider) {
    return new TvPurchasePlansMembersInjector(subscriptionLauncherProvider);
  }

  @Override
  public void injectMembers(TvPurchasePlansFragment instance) {
    // The launcher is taken from the provider when injection runs, so the provider's binding scope
    // decides whether fragments share it.
    injectSubscriptionLauncher(instance, subscriptionLauncherProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvPurchasePlansFragment.subscriptionLauncher")
  public static void injectSubscriptionLauncher(TvPurchasePlansFragment instance,
      SubscriptionLauncher subscriptionLauncher) {
    instance.subscriptionLauncher = subscriptionLauncher;
  }
}
