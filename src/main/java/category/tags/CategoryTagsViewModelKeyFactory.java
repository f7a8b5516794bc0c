/*
 * Provides the CategoryTagsViewModel key string to Dagger as a stateless singleton factory, and
 * both get and the static provide call through to CategoryTagsViewModelKeyModule.provide.
 */
package category.tags;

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
public final class CategoryTagsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CategoryTagsViewModelKeyFactory create() {
    // The nested holder class is only initialized the first time it is accessed, so the single
    // instance is created lazily and without locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from the module method would throw here instead of being passed on; the module
    // returns a constant, so it never does.
    return Preconditions.checkNotNullFromProvides(CategoryTagsViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CategoryTagsViewModelKeyFactory INSTANCE = new CategoryTagsViewModelKeyFactory();
  }
}
