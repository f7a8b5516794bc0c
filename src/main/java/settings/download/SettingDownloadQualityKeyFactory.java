/*
 * Hands Dagger the settings download quality view model's key string by calling
 * SettingDownloadQualityKeyModule.provide each time. One shared instance is kept in a nested
 * holder, so it is built on first access, and the not-null check rejects a null from the module.
 */
package settings.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingDownloadQualityKeyFactory implements Factory<String> {
  public static SettingDownloadQualityKeyFactory create() {
    return SettingDownloadQualityKeyFactoryHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingDownloadQualityKeyModule.provide());
  }

  @Override
  public String get() {
    return provide();
  }

  public static final class SettingDownloadQualityKeyFactoryHolder {
    public static final SettingDownloadQualityKeyFactory INSTANCE = new SettingDownloadQualityKeyFactory();
  }
}
