package app.di.viewmodel3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the TvOtpSuccessViewModel key string; stateless, so one shared instance serves all
 * callers.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvOtpSuccessViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvOtpSuccessViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the provider ever returns null.
    return Preconditions.checkNotNullFromProvides(TvOtpSuccessViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final TvOtpSuccessViewModelKeyFactory INSTANCE = new TvOtpSuccessViewModelKeyFactory();
  }
}
