/*
 * Supplies the TheaterSalesDetailViewModel key string from HiltViewModelKeyModule as a Dagger
 * Factory; create() always returns the same stateless instance, and get() delegates to provide().
 */
package theater.sales.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {
  public static ViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HiltViewModelKeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() is first called, and class
   * initialization ensures it is created only once.
   */
  public static final class InstanceHolder {
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
