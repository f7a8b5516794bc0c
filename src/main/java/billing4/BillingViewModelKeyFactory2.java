/*
 * Supplies the billing view model key string to Dagger through one shared, stateless instance.
 */
package billing4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingViewModelKeyFactory2 implements Factory<String> {
  /**
   * INSTANCE is created the first time InstanceHolder is touched, so every create() call returns
   * the same object.
   */
  public static BillingViewModelKeyFactory2 create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(BillingViewModelKeyModule2.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final BillingViewModelKeyFactory2 INSTANCE = new BillingViewModelKeyFactory2();
  }
}
