/*
 * Adds SettingSubtitleSizeViewModel's class name to Hilt's ViewModel key set in the
 * activity-retained component, marking that ViewModel as injectable.
 */
package app.subtitle3;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class SettingSubtitleSizeViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        return "com.lorsatra.wplay.ui.setting.player.subtitle.size.SettingSubtitleSizeViewModel";
    }
}
