/*
 * Dagger factory returning the key string from TvLegacyGridViewModelKeyModule through one shared
 * instance. Both get and provide go through the module's static method, and
 * checkNotNullFromProvides throws NullPointerException if it returns null.
 */
package app.di.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvLegacyGridViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the single instance that InstanceHolder creates when it is first initialized.
   */
  public static TvLegacyGridViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvLegacyGridViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TvLegacyGridViewModelKeyFactory INSTANCE = new TvLegacyGridViewModelKeyFactory();
  }
}
