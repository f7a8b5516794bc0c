/*
 * Hilt module for the view model component that puts TheaterGridViewModel into Hilt's view model
 * map under its fully qualified class name.
 */
package app.theater.compose;

import androidx.lifecycle.ViewModel;

import com.lorsatra.tv.theater.grid.TheaterGridViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class TheaterGridViewModelModule {
    // The string key must match the name contributed to the key set.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.tv.theater.grid.TheaterGridViewModel")
    public abstract ViewModel binds(TheaterGridViewModel viewModel);
}
