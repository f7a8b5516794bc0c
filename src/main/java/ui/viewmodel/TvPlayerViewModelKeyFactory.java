/*
 * Stateless Dagger factory for the TvPlayerViewModel key string in Hilt's view model key set.
 * Every get() delegates to the module's static provide() with a null check.
 */
package ui.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvPlayerViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvPlayerViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvPlayerViewModelKeyModule.provide());
  }

  /**
   * JVM class initialization builds INSTANCE on the first create() call, giving one shared factory
   * without explicit locking.
   */
  public static final class InstanceHolder {
    public static final TvPlayerViewModelKeyFactory INSTANCE = new TvPlayerViewModelKeyFactory();
  }
}
