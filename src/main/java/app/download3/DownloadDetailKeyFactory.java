/*
 * Dagger factory that exposes the detail view-model key string from DownloadDetailKeyModule as a
 * Factory<String>. It keeps no state, so one shared instance, created on first use of
 * InstanceHolder, serves every caller.
 */
package app.download3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
public final class DownloadDetailKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadDetailKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws at once if the module returns null, because the binding is
    // declared non-nullable.
    return Preconditions.checkNotNullFromProvides(DownloadDetailKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DownloadDetailKeyFactory INSTANCE = new DownloadDetailKeyFactory();
  }
}
