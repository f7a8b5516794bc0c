/*
 * Serves the LegacyDownloadMigrationViewModel key string as a Factory, with get handing off to the
 * static provide, which calls the module's provide method.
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
public final class LegacyDownloadMigrationViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegacyDownloadMigrationViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module returns null; the module returns a fixed
    // literal, so this check never fails.
    return Preconditions.checkNotNullFromProvides(LegacyDownloadMigrationViewModelKey.provide());
  }

  // The nested holder is initialized on first access through create, so every caller shares this
  // single stateless instance.
  public static final class InstanceHolder {
    public static final LegacyDownloadMigrationViewModelKeyFactory INSTANCE = new LegacyDownloadMigrationViewModelKeyFactory();
  }
}
