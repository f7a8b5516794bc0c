package app.di.viewmodel2;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.tv.viewmodel.TvPurchasePlansViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds TvPurchasePlansViewModel into Hilt's view model map in the view model component, so that
 * Hilt can construct it when the view model is requested by class.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class TvPurchasePlansViewModelModule {
  /**
   * Hilt looks the view model up by its fully qualified class name, so this key must equal both
   * that name and the key-set string.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.tv.viewmodel.TvPurchasePlansViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(TvPurchasePlansViewModel vm);
}
