/*
 * Dagger factory that supplies the video-quality ViewModel key string from VideoQualityKeyModule.
 */
package app.setting.videoquality;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoQualityKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    /**
     * The nested holder creates the one INSTANCE lazily and thread-safely on the first create()
     * call.
     */
    public static final class SingletonHolder {
        public static final VideoQualityKeyFactory INSTANCE = new VideoQualityKeyFactory();
    }

    public static VideoQualityKeyFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Throws if the module's provider returns null rather than passing a null key on.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(VideoQualityKeyModule.provide());
    }
}
