/*
 * Registers TheaterViewModel in the view-model component's ViewModel map under its class-name key.
 * For Hilt to find it, the key must equal the string from TheaterViewModelKeyModule.
 */
package app.theater;

import androidx.lifecycle.ViewModel;

import com.lorsatra.theater.TheaterViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TheaterViewModelModule {

    @Binds
    @IntoMap
    @StringKey(value="com.lorsatra.theater.TheaterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterViewModel viewModel);
}
