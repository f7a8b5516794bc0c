package app.di.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the TvHomeViewModel key string; stateless, so one shared instance serves all
 * callers.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvHomeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvHomeViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the provider ever returns null.
    return Preconditions.checkNotNullFromProvides(TvHomeViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TvHomeViewModelKeyFactory INSTANCE = new TvHomeViewModelKeyFactory();
  }
}
