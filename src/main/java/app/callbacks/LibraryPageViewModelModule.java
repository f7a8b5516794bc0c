/*
 * Binds LibraryPageViewModel into Hilt's view model map in the view model component, keyed by its
 * fully qualified class name.
 */
package app.callbacks;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.library.page.LibraryPageViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(value={ViewModelComponent.class})
public abstract class LibraryPageViewModelModule {
    @Binds
    @IntoMap
    @StringKey(value="com.lorsatra.wplay.ui.library.page.LibraryPageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LibraryPageViewModel viewModel);
}
