/*
 * Contributes the EpisodeListViewModel key string to the Hilt view model key set through a
 * stateless Factory<String> that delegates to EpisodeListViewModelKeyModule.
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
public final class EpisodeListViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegating keeps Factory-based and static access returning the same constant.
    return provide();
  }

  public static EpisodeListViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws on a null return, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(EpisodeListViewModelKeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * A single instance suffices, since there is no per-instance state.
     */
    public static final EpisodeListViewModelKeyFactory INSTANCE = new EpisodeListViewModelKeyFactory();
  }
}
