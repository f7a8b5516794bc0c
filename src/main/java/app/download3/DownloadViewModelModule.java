/*
 * Binds DownloadViewModel into Hilt's ViewModel map under its class-name key, so Hilt's view-model
 * factory can build it by that key. The key string matches DownloadViewModelKeyModule.
 */
package app.download3;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.library.tab.download.DownloadViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class DownloadViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.library.tab.download.DownloadViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DownloadViewModel vm);
}
