/*
 * Registers ViewerViewModel in the Hilt view model map under its fully qualified name, scoped to
 * the view model component.
 */
package viewer;

import androidx.lifecycle.ViewModel;

import com.lorsatra.webtoon.viewmodel.ViewerViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewerViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.webtoon.viewmodel.ViewerViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ViewerViewModel vm);
}
