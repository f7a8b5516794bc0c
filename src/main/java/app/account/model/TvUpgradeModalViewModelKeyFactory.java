/*
 * Dagger factory that supplies the upgrade-modal view-model key by delegating to the key module's
 * provider. The holder class creates one shared instance on first access.
 */
package app.account.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvUpgradeModalViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final TvUpgradeModalViewModelKeyFactory INSTANCE = new TvUpgradeModalViewModelKeyFactory();
  }

  public static TvUpgradeModalViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws instead of returning null if the module's provider yields null, so a null never enters
   * the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvUpgradeModalViewModelKeyModule.provide());
  }
}
