/*
 * Serves the SplashViewModel key string as a Factory, routing get through the static provide to
 * the module's provide method.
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
public final class SplashViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws if the module returns null, which a constant literal never does.
    return Preconditions.checkNotNullFromProvides(SplashViewModelKey.provide());
  }

  // Initialized lazily on first access through create, giving one shared stateless instance.
  public static final class InstanceHolder {
    public static final SplashViewModelKeyFactory INSTANCE = new SplashViewModelKeyFactory();
  }
}
