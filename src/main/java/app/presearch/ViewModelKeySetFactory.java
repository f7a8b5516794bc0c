/*
 * Dagger factory for the key-set string contributed by PreSearchViewModelKeyModule. One shared
 * instance is kept in a holder class, created on first use.
 */
package app.presearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelKeySetFactory create() {
    return ViewModelKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so the set never receives
    // a null key.
    return Preconditions.checkNotNullFromProvides(PreSearchViewModelKeyModule.provide());
  }

  /**
   * The holder class is initialized only when create first reads INSTANCE, giving lazy,
   * thread-safe creation without locks.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
