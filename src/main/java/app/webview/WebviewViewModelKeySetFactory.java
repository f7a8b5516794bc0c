/*
 * Supplies the key set string from WebviewViewModelKeyModule as a Factory. A single shared
 * instance is created lazily by the holder class, and provide checks that the value is non-null.
 */
package app.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class WebviewViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebviewViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module returns null; it returns a constant string, so it
    // never does.
    return Preconditions.checkNotNullFromProvides(WebviewViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final WebviewViewModelKeySetFactory INSTANCE = new WebviewViewModelKeySetFactory();
  }
}
