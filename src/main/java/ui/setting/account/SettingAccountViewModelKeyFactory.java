/*
 * Supplies the SettingAccountViewModel key string from SettingAccountViewModelKeyModule to Dagger,
 * null-checked, through one shared stateless instance.
 */
package ui.setting.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingAccountViewModelKeyFactory implements Factory<String> {
  public static SettingAccountViewModelKeyFactory create() {
    return SettingAccountViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(SettingAccountViewModelKeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final SettingAccountViewModelKeyFactory INSTANCE = new SettingAccountViewModelKeyFactory();
  }
}
