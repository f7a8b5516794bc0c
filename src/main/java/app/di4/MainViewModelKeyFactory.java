/*
 * Provides the view-model key string from MainViewModelKeyModule, failing if it were null. All
 * callers of create share one factory instance held in a nested class.
 */
package app.di4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModelKeyFactory create() {
    // The holder class is initialized on first use, so the shared factory is created lazily and
    // the JVM class-initialization rules cover concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Both get() and this static method delegate here, so they return the same string.
    return Preconditions.checkNotNullFromProvides(MainViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final MainViewModelKeyFactory INSTANCE = new MainViewModelKeyFactory();
  }
}
