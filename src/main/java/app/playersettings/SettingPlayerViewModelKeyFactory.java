/*
 * Dagger factory that supplies the settings view model key string from the key module, shared as
 * one stateless instance.
 */
package app.playersettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class SettingPlayerViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingPlayerViewModelKeyFactory create() {
    // The holder class loads on first call, so the single instance is created lazily without
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SettingPlayerViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SettingPlayerViewModelKeyFactory INSTANCE = new SettingPlayerViewModelKeyFactory();
  }
}
