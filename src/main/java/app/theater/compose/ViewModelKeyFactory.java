/*
 * Dagger factory supplying the view model key string from TheaterGridViewModelKeyModule, shared
 * through one lazily created instance.
 */
package app.theater.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  // The holder class is only loaded on first access, which creates the single shared instance
  // then.
  public static ViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provider method ever returns null.
    return Preconditions.checkNotNullFromProvides(TheaterGridViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
  }
}
