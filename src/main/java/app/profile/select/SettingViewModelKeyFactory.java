/*
 * Factory that supplies the SettingViewModel key string from SettingViewModelKeyModule, through
 * one shared instance.
 */
package app.profile.select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingViewModelKeyFactory implements Factory<String> {
  /**
   * The nested holder builds the instance on first use of create.
   */
  public static final class InstanceHolder {
    public static final SettingViewModelKeyFactory INSTANCE = new SettingViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static SettingViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails rather than returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(SettingViewModelKeyModule.provide());
  }
}
