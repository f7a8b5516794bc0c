/*
 * Binds VideoQualitySettingViewModel into Hilt's ViewModel map in the ViewModel component under
 * its class-name key.
 */
package app.setting.videoquality;

import androidx.lifecycle.ViewModel;

import com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class VideoQualitySettingViewModelModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.lorsatra.wplay.ui.setting.player.video_quality.VideoQualitySettingViewModel")
    public abstract ViewModel binds(VideoQualitySettingViewModel viewmodel);
}
