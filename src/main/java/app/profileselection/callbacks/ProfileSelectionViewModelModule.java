/*
 * Binds ProfileSelectionViewModel into Hilt's view model map at view-model scope, so the map
 * returns it as a ViewModel.
 */
package app.profileselection.callbacks;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ProfileSelectionViewModelModule {
    /**
     * This key must stay equal to the string that ProfileSelectionKeyModule adds to the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.wplay.ui.profileSelection.ProfileSelectionViewModel")
    public abstract ViewModel binds(ProfileSelectionViewModel vm);
}
