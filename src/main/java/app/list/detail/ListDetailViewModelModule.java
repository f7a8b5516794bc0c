/*
 * Binds ListDetailViewModel into the ViewModel map under its class name, so Hilt's factory can
 * build it in ViewModelComponent; the string key must match the one in
 * ListDetailViewModelKeyModule.
 */
package app.list.detail;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.list.ListDetailViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ListDetailViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.ui.list.ListDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ListDetailViewModel vm);
}
