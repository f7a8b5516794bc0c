package app.qualezo;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.qualezo.QualeZoViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Registers QualeZoViewModel in Hilt's ViewModel map; the string key must match the fully
 * qualified class name.
 */
@Module
@InstallIn(ViewModelComponent.class)
public abstract class QualeZoViewModelModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.wplay.ui.qualezo.QualeZoViewModel")
    public abstract ViewModel binds(QualeZoViewModel viewmodel);
}
