/*
 * Stateless Dagger factory for the view model key string. One shared instance is created lazily
 * through the holder class the first time create runs. Both get and the static provide return
 * SearchTabViewModelKeyModule's value after a not-null check.
 */
package app.navigation5;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchTabViewModelKeyFactory implements Factory<String> {
  public static final class InstanceHolder {
    public static final SearchTabViewModelKeyFactory INSTANCE = new SearchTabViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static SearchTabViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(SearchTabViewModelKeyModule.provide());
  }
}
