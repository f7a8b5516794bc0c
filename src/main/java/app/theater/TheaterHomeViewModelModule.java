/*
 * Binds TheaterHomeViewModel into the view-model component's ViewModel map under its class-name
 * key, so Hilt's view-model factory can build it. The key must equal the string in
 * TheaterHomeViewModelKeyModule.
 */
package app.theater;

import androidx.lifecycle.ViewModel;

import com.lorsatra.theater.TheaterHomeViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class TheaterHomeViewModelModule {

    @Binds
    @IntoMap
    @StringKey(value="com.lorsatra.theater.TheaterHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TheaterHomeViewModel viewModel);
}
