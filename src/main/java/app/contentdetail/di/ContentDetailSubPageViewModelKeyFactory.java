/*
 * Dagger factory for the sub-page view model's key string: get and provide both call the key
 * module's provide and reject a null result.
 */
package app.contentdetail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContentDetailSubPageViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance held in InstanceHolder, so every caller gets the same stateless
   * factory.
   */
  public static ContentDetailSubPageViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides fails rather than returning null if the module yields no string.
    return Preconditions.checkNotNullFromProvides(ContentDetailSubPageViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final ContentDetailSubPageViewModelKeyFactory INSTANCE = new ContentDetailSubPageViewModelKeyFactory();
  }
}
