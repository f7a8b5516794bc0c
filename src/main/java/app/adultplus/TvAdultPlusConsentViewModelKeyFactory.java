/*
 * Contributes the consent view model's key string to the Hilt view model key set through a
 * stateless Factory<String>: get and provide both delegate to
 * TvAdultPlusConsentViewModelKeyModule.provide.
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
public final class TvAdultPlusConsentViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so injection through the Factory and direct static calls
    // yield the same string.
    return provide();
  }

  public static TvAdultPlusConsentViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, which keeps a null out of the
    // key set.
    return Preconditions.checkNotNullFromProvides(TvAdultPlusConsentViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The factory has no fields, so create hands out this single shared instance instead of
     * allocating one per request.
     */
    public static final TvAdultPlusConsentViewModelKeyFactory INSTANCE = new TvAdultPlusConsentViewModelKeyFactory();
  }
}
