/*
 * Binds SearchTabViewModel into Hilt's view model map in the view model component, keyed by its
 * class name string.
 */
package app.navigation5;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.search.tab.SearchTabViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class SearchTabViewModelModule {
  /**
   * This key must equal the string that SearchTabViewModelKeyModule adds to the key set, so the
   * two strings change together.
   */
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.search.tab.SearchTabViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SearchTabViewModel vm);
}
