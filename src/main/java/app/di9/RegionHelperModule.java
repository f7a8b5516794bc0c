/*
 * Dagger module for the singleton component that hands out the existing RegionHelper.INSTANCE
 * rather than building a helper; RegionHelperFactory reaches it through the static INSTANCE field.
 */
package app.di9;

import com.lorsatra.wplay.helpers.RegionHelper;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@dagger.Module
@InstallIn({SingletonComponent.class})
public final class RegionHelperModule {
    public static final int $stable = 0;
    public static final RegionHelperModule INSTANCE = new RegionHelperModule();

    @Provides
    public final RegionHelper providesRegionHelper() {
        return RegionHelper.INSTANCE;
    }
}
