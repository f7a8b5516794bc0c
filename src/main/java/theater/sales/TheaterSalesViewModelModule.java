/*
 * Registers TheaterSalesDetailViewModel in the Hilt view-model map within ViewModelComponent,
 * keyed by its qualified class name, so the Hilt view-model factory can build it from that key.
 */
package theater.sales;

import androidx.lifecycle.ViewModel;

import com.lorsatra.theater.sales.TheaterSalesDetailViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class TheaterSalesViewModelModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.theater.sales.TheaterSalesDetailViewModel")
    public abstract ViewModel binds(TheaterSalesDetailViewModel theaterSalesDetailViewModel);
}
