/*
 * Registers SearchHistoryViewModel in Hilt's view model map, in the view model component, keyed by
 * the same class-name string that SearchHistoryViewModelKeyModule adds to the key set.
 */
package app.search.history;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class SearchHistoryViewModelModule {
  // Binds has no body: Dagger reuses the SearchHistoryViewModel binding as the ViewModel value, so
  // that class must itself be bindable in this component.
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.search.history.SearchHistoryViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(SearchHistoryViewModel vm);
}
