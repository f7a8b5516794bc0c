/*
 * Supplies the browse view model's class-name key for Hilt's key set by calling
 * BrowseViewModelKeyModule.provide, with checkNotNullFromProvides rejecting a null result. create
 * always returns one shared instance.
 */
package app.browse;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class BrowseViewModelKeyFactory implements Factory<String> {
  /**
   * The nested holder class is loaded on first use, so INSTANCE is built once, lazily, without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final BrowseViewModelKeyFactory INSTANCE = new BrowseViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static BrowseViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowseViewModelKeyModule.provide());
  }
}
