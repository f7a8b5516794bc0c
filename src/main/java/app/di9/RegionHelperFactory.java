/*
 * Supplies RegionHelper to the dependency graph by delegating to RegionHelperModule, whose
 * provider returns RegionHelper.INSTANCE; one shared factory lives in a lazily loaded holder
 * class, and every get asks the module again.
 */
package app.di9;

import com.lorsatra.wplay.helpers.RegionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegionHelperFactory implements Factory<RegionHelper> {

    public static final class RegionHelperHolder {
        public static final RegionHelperFactory INSTANCE = new RegionHelperFactory();
    }

    public static RegionHelperFactory create() {
        return RegionHelperHolder.INSTANCE;
    }

    public static RegionHelper providesRegionHelper() {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null helper.
        return Preconditions.checkNotNullFromProvides(RegionHelperModule.INSTANCE.providesRegionHelper());
    }

    @Override
    public RegionHelper get() {
        return providesRegionHelper();
    }
}
