/*
 * Fills the billingLauncher field of a PurchaseContentFragment. On each call, injectMembers asks
 * the provider for a BillingLauncher and stores it through the static setter. That setter can also
 * be called directly with a ready instance.
 */
package app.compose.lazy;

import javax.inject.Provider;

import com.lorsatra.tv.theater.cash.PurchaseContentFragment;

import app.billing.BillingLauncher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PurchaseContentFragmentMembersInjector implements MembersInjector<PurchaseContentFragment> {
  /**
   * Whether get returns a shared launcher or a new one depends on how the binding is scoped.
   */
  public final Provider<BillingLauncher> billingLauncherProvider;

  public PurchaseContentFragmentMembersInjector(
      Provider<BillingLauncher> billingLauncherProvider) {
    this.billingLauncherProvider = billingLauncherProvider;
  }

  public static MembersInjector<PurchaseContentFragment> create(
      Provider<BillingLauncher> billingLauncherProvider) {
    return new PurchaseContentFragmentMembersInjector(billingLauncherProvider);
  }

  @Override
  public void injectMembers(PurchaseContentFragment instance) {
    injectBillingLauncher(instance, billingLauncherProvider.get());
  }

  /**
   * Names the field this setter writes.
   */
  @InjectedFieldSignature("com.lorsatra.tv.theater.cash.PurchaseContentFragment.billingLauncher")
  public static void injectBillingLauncher(PurchaseContentFragment instance,
      BillingLauncher billingLauncher) {
    instance.billingLauncher = billingLauncher;
  }
}
