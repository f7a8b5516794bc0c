/*
 * Puts PurchaseContentViewModel into Hilt's view model map in the view model component. Its key is
 * the same name that PurchaseViewModelKeyModule adds to the key set.
 */
package app.compose.lazy;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.theater.cash.PurchaseContentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Binds PurchaseContentViewModel into Hilt's view model map.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class PurchaseViewModelModule {
  /**
   * An abstract Binds method needs no body; it exposes the concrete class as a ViewModel.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.tv.theater.cash.PurchaseContentViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(PurchaseContentViewModel vm);
}
