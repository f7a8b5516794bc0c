/*
 * Serves the SingleNavViewModel key string as a Factory; get delegates to the static provide,
 * which calls SingleNavViewModelKey.provide.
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
public final class SingleNavViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SingleNavViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result; the module returns a constant literal, so
    // no exception occurs.
    return Preconditions.checkNotNullFromProvides(SingleNavViewModelKey.provide());
  }

  // Initialized on first access through create, so all callers share this single stateless
  // instance.
  public static final class InstanceHolder {
    public static final SingleNavViewModelKeyFactory INSTANCE = new SingleNavViewModelKeyFactory();
  }
}
