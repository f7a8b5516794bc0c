/*
 * Adds the TheaterSalesDetailViewModel class name to Hilt's ViewModel key set in the
 * activity-retained component; the string must equal the @StringKey in
 * TheaterSalesDetailViewModelModule.
 */
package theater.sales.ui;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class HiltViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel";
  }
}
