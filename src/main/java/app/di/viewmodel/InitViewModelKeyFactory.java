/*
 * Serves the InitViewModel key string as a Factory; get and the static provide both pass through
 * to InitViewModelKey.provide.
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
public final class InitViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InitViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The not-null check throws if the module yields null, which cannot happen with the constant
    // literal returned there.
    return Preconditions.checkNotNullFromProvides(InitViewModelKey.provide());
  }

  // Initialized lazily on first call to create, giving one shared instance.
  public static final class InstanceHolder {
    public static final InitViewModelKeyFactory INSTANCE = new InitViewModelKeyFactory();
  }
}
