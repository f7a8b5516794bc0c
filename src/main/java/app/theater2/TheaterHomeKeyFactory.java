/*
 * Serves the view-model key string from TheaterHomeKeyModule through a stateless Factory, and
 * checkNotNullFromProvides throws if the module ever returns null.
 */
package app.theater2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class TheaterHomeKeyFactory implements Factory<String> {

    // The JVM initializes this holder only on first access, so create() builds one shared instance
    // lazily and returns that same instance on every call.
    public static final class InstanceHolder {
        public static final TheaterHomeKeyFactory INSTANCE = new TheaterHomeKeyFactory();
    }

    public static TheaterHomeKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(TheaterHomeKeyModule.provide());
    }
}
