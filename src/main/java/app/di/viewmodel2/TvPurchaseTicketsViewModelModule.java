package app.di.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TvPurchaseTicketsViewModel into Hilt's view model map in the view model component, so that
 * a request for the class can be met with a Hilt-built instance.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class TvPurchaseTicketsViewModelModule {
  /**
   * The key must be the fully qualified class name and must match the key-set string, since Hilt
   * uses that name for both lookups.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.tv.viewmodel.TvPurchaseTicketsViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvPurchaseTicketsViewModel vm);
}
