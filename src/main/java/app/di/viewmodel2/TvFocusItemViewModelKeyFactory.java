package app.di.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the TvFocusItemViewModel key string; stateless, so one shared instance serves all
 * callers.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvFocusItemViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvFocusItemViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the provider ever returns null.
    return Preconditions.checkNotNullFromProvides(TvFocusItemViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TvFocusItemViewModelKeyFactory INSTANCE = new TvFocusItemViewModelKeyFactory();
  }
}
