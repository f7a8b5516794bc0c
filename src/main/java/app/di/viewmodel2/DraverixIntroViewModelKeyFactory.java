package app.di.viewmodel2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the DraverixIntroViewModel key string; stateless, so one shared instance serves all
 * callers.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DraverixIntroViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DraverixIntroViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with a NullPointerException if the provider ever returns null.
    return Preconditions.checkNotNullFromProvides(DraverixIntroViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final DraverixIntroViewModelKeyFactory INSTANCE = new DraverixIntroViewModelKeyFactory();
  }
}
