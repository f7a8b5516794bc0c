/*
 * Dagger factory for the TvSearchViewModel key string. One shared instance, created on first use
 * through the holder class, returns the module's value after rejecting null.
 */
package app.tvsearch.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvSearchViewModelKeyFactory implements Factory<String> {
  public static final class InstanceHolder {
    public static final TvSearchViewModelKeyFactory INSTANCE = new TvSearchViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance, built when InstanceHolder is first loaded.
   */
  public static TvSearchViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Provides the TvSearchViewModel key for the Hilt view model key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvSearchViewModelKeyModule.provide());
  }
}
