/*
 * Supplies the SettingAgeRatingViewModel key string from SettingAgeRatingViewModelKeyModule to
 * Dagger, null-checked, through one shared stateless instance.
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
public final class SettingAgeRatingViewModelKeyFactory implements Factory<String> {
  public static SettingAgeRatingViewModelKeyFactory create() {
    return SettingAgeRatingViewModelKeyFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(SettingAgeRatingViewModelKeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first touches it.
   */
  public static final class InstanceHolder {
    public static final SettingAgeRatingViewModelKeyFactory INSTANCE = new SettingAgeRatingViewModelKeyFactory();
  }
}
