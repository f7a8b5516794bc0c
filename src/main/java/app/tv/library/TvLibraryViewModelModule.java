/*
 * Binds TvLibraryViewModel into the ViewModel map of the view-model component under its class
 * name, so it is handed out as a plain ViewModel.
 */
package app.tv.library;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.features.library.TvLibraryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TvLibraryViewModelModule {
    // A Binds method has no body; the map key must stay equal to the string in
    // TvLibraryViewModelKeyModule.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.tv.features.library.TvLibraryViewModel")
    public abstract ViewModel binds(TvLibraryViewModel tvLibraryViewModel);
}
