/*
 * Binds DownloadDetailViewModel into Hilt's ViewModel map under its class-name key, so Hilt's
 * view-model factory can build it by that key. The key string matches DownloadDetailKeyModule.
 */
package app.download3;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.library.tab.download.DownloadDetailViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class DownloadDetailViewModelModule {
  @Binds
  @IntoMap
  @StringKey("com.lorsatra.wplay.ui.library.tab.download.DownloadDetailViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(DownloadDetailViewModel vm);
}
