/*
 * Serves the TvMobileUpgradeViewModel key string as a Factory; get delegates to the static
 * provide, which calls TvMobileUpgradeViewModelKey.provide.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@ScopeMetadata
public final class TvMobileUpgradeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvMobileUpgradeViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; a constant literal is returned there, so
    // the check always passes.
    return Preconditions.checkNotNullFromProvides(TvMobileUpgradeViewModelKey.provide());
  }

  // Initialized lazily on first access through create, so every caller shares this one stateless
  // instance.
  public static final class InstanceHolder {
    public static final TvMobileUpgradeViewModelKeyFactory INSTANCE = new TvMobileUpgradeViewModelKeyFactory();
  }
}
