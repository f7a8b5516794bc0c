/*
 * Binds WebviewViewModel into the string-keyed view model map of the ViewModelComponent, so Hilt's
 * factory can create it by class name once the same name appears in the key set.
 */
package app.webview;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.webview.WebviewViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class WebviewViewModelModule {
   @Binds
   @IntoMap
   @StringKey("com.lorsatra.wplay.webview.WebviewViewModel")
   @HiltViewModelMap
   public abstract ViewModel binds(WebviewViewModel viewModel);
}
