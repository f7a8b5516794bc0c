/*
 * Supplies the search history view model key as a Dagger factory. get delegates to provide, which
 * reads SearchHistoryViewModelKeyModule and throws if the module returns null.
 */
package app.search.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class SearchHistoryViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same shared factory; Java initializes InstanceHolder only on its first
   * access, so the instance is built lazily.
   */
  public static SearchHistoryViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module yields null; otherwise it
    // returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(SearchHistoryViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SearchHistoryViewModelKeyFactory INSTANCE = new SearchHistoryViewModelKeyFactory();
  }
}
