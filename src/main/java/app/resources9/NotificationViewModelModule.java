/*
 * Binds NotificationViewModel into Hilt's view-model map within the view-model component. Its
 * string key matches the one placed in the key set, so the factory can look the view model up by
 * that key.
 */
package app.resources9;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.notification.NotificationViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class NotificationViewModelModule {
    @Binds
    @IntoMap
    @StringKey("com.lorsatra.wplay.notification.NotificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NotificationViewModel notificationViewModel);
}
