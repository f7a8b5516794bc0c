/*
 * Binds LibraryTabViewModel into Hilt's view model map in the view model component, keyed by its
 * class name; that key must match the string added to the key set by LibraryTabViewModelKeyModule.
 */
package ui.library.tab;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn({ViewModelComponent.class})
public abstract class LibraryTabViewModelModule
{
    @HiltViewModelMap
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.ui.library.page.tab.LibraryTabViewModel")
    public abstract ViewModel binds(final LibraryTabViewModel p0);
}
