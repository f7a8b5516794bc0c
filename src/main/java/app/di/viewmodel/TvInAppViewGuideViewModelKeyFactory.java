/*
 * Serves the TvInAppViewGuideViewModel key string as a Factory, with get handing off to the static
 * provide, which calls the module's provide method.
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
public final class TvInAppViewGuideViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvInAppViewGuideViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module returns null; the module returns a constant literal, so this
    // never fails.
    return Preconditions.checkNotNullFromProvides(TvInAppViewGuideViewModelKey.provide());
  }

  // The holder initializes on first access through create, so all callers get this single
  // stateless instance.
  public static final class InstanceHolder {
    public static final TvInAppViewGuideViewModelKeyFactory INSTANCE = new TvInAppViewGuideViewModelKeyFactory();
  }
}
