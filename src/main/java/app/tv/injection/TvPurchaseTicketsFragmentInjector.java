/*
 * Dagger MembersInjector for TvPurchaseTicketsFragment with one dependency: a SubscriptionLauncher
 * written into the fragment's subscriptionLauncher field.
 */
package app.tv.injection;

import com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment;

import app.billing.SubscriptionLauncher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class TvPurchaseTicketsFragmentInjector implements MembersInjector<TvPurchaseTicketsFragment> {
  /**
   * Resolved lazily, once per injectMembers call.
   */
  public final javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider;

  public TvPurchaseTicketsFragmentInjector(javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider) {
    this.subscriptionLauncherProvider = subscriptionLauncherProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static MembersInjector<TvPurchaseTicketsFragment> create(
      javax.inject.Provider<SubscriptionLauncher> subscriptionLauncherProvider) {
    return new TvPurchaseTicketsFragmentInjector(subscriptionLauncherProvider);
  }

  @Override
  public void injectMembers(TvPurchaseTicketsFragment instance) {
    // Injecting the same fragment twice calls the provider again and overwrites the field with
    // whatever the provider returns then.
    injectSubscriptionLauncher(instance, subscriptionLauncherProvider.get());
  }

  /**
   * The annotation records the full field name; the field must be non-private and reachable from
   * this package, because the setter assigns it directly.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.tv.fragment.TvPurchaseTicketsFragment.subscriptionLauncher")
  public static void injectSubscriptionLauncher(TvPurchaseTicketsFragment instance,
      SubscriptionLauncher subscriptionLauncher) {
    instance.subscriptionLauncher = subscriptionLauncher;
  }
}
