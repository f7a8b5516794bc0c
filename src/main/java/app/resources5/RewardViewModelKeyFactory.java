/*
 * Supplies the RewardViewModel key string from RewardViewModelKeyModule to Dagger, null-checked,
 * through one shared stateless instance.
 */
package app.resources5;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardViewModelKeyFactory implements Factory<String> {
  public static RewardViewModelKeyFactory create() {
    return RewardViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(RewardViewModelKeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final RewardViewModelKeyFactory INSTANCE = new RewardViewModelKeyFactory();
  }
}
