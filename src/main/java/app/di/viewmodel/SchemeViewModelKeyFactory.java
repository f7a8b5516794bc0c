/*
 * Serves the SchemeViewModel key string as a Factory, passing get through the static provide to
 * the module's provide method.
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
public final class SchemeViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SchemeViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the module returns null; with a constant literal returned there it
    // always passes.
    return Preconditions.checkNotNullFromProvides(SchemeViewModelKey.provide());
  }

  // Created on first access through create; every caller shares this one stateless instance.
  public static final class InstanceHolder {
    public static final SchemeViewModelKeyFactory INSTANCE = new SchemeViewModelKeyFactory();
  }
}
