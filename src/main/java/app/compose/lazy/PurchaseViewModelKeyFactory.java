/*
 * Serves the purchase view model's key string from PurchaseViewModelKeyModule as a Dagger factory;
 * create returns one shared instance.
 */
package app.compose.lazy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PurchaseViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(PurchaseViewModelKeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create call, which builds the instance lazily without
   * locking.
   */
  public static final class InstanceHolder {
    public static final PurchaseViewModelKeyFactory INSTANCE = new PurchaseViewModelKeyFactory();
  }
}
