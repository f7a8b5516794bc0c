/*
 * Supplies the string key that ToolbarStateViewModelKeyModule adds to the Hilt view model key set,
 * through one shared factory instance. get and the static provide both return that module's value
 * after Preconditions confirms it is not null.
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
public final class HiltViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HiltViewModelKeySetFactory create() {
    // Returns the single instance held in InstanceHolder, which is built when that holder class is
    // first loaded.
    return InstanceHolder.SINGLETON_INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ToolbarStateViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeySetFactory SINGLETON_INSTANCE = new HiltViewModelKeySetFactory();
  }
}
