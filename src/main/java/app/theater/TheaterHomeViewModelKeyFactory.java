/*
 * Supplies the TheaterHomeViewModel key string by calling TheaterHomeViewModelKeyModule.provide.
 * It hands out one shared factory instance through the holder class.
 */
package app.theater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata(value="dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class TheaterHomeViewModelKeyFactory
implements Factory<String> {

    public static TheaterHomeViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String string = TheaterHomeViewModelKeyModule.provide();
        // Throws a NullPointerException if the module ever returns null, instead of passing null
        // on.
        return Preconditions.checkNotNullFromProvides(string);
    }

    @Override
    public String get() {
        return TheaterHomeViewModelKeyFactory.provide();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first create call.
         */
        public static final TheaterHomeViewModelKeyFactory INSTANCE = new TheaterHomeViewModelKeyFactory();
    }
}
