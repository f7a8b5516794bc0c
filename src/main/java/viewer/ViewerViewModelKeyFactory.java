/*
 * Contributes the ViewerViewModel key string to the Hilt view model key set through a stateless
 * Factory<String> delegating to ViewerViewModelKeyModule.
 */
package viewer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewerViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Same result as the static provide, whichever path the injector takes.
    return provide();
  }

  public static ViewerViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises an exception instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(ViewerViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no fields, so create always returns this one instance.
     */
    public static final ViewerViewModelKeyFactory INSTANCE = new ViewerViewModelKeyFactory();
  }
}
