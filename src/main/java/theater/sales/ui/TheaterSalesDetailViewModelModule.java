/*
 * Puts TheaterSalesDetailViewModel into the Hilt ViewModel map under its class name. That key must
 * match the string in HiltViewModelKeyModule, and no other module in the same component may use
 * it.
 */
package theater.sales.ui;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TheaterSalesDetailViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.theater.sales.TheaterSalesDetailViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TheaterSalesDetailViewModel vm);
}
