/*
 * Contributes the TvAdultPlusViewModel key string to the Hilt view model key set through a
 * stateless Factory<String> that delegates to TvAdultPlusViewModelKeyModule.
 */
package app.adultplus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TvAdultPlusViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvAdultPlusViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null, so every key placed in the set is non-null.
    return Preconditions.checkNotNullFromProvides(TvAdultPlusViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * One shared instance suffices because the factory holds no state; create always returns it.
     */
    public static final TvAdultPlusViewModelKeyFactory INSTANCE = new TvAdultPlusViewModelKeyFactory();
  }
}
