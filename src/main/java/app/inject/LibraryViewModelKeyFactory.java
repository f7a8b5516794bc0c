/*
 * Supplies the LibraryViewModel key string by calling LibraryViewModelKeyModule.provide, and fails
 * through checkNotNullFromProvides if that returns null. The factory keeps no state, so create
 * returns one shared instance.
 */
package app.inject;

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
public final class LibraryViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryViewModelKeyModule.provide());
  }

  // Holder class, so the single instance is built only when create first touches InstanceHolder.
  public static final class InstanceHolder {
    public static final LibraryViewModelKeyFactory INSTANCE = new LibraryViewModelKeyFactory();
  }
}
