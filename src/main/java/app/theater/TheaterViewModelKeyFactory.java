/*
 * Supplies the TheaterViewModel key string from TheaterViewModelKeyModule through one shared
 * factory instance.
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
public final class TheaterViewModelKeyFactory
implements Factory<String> {

    public static TheaterViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String string = TheaterViewModelKeyModule.provide();
        // Throws a NullPointerException here if the module returns null.
        return Preconditions.checkNotNullFromProvides(string);
    }

    @Override
    public String get() {
        // Each get calls provide again, which returns the same constant every time.
        return TheaterViewModelKeyFactory.provide();
    }

    public static final class InstanceHolder {
        /**
         * Built lazily, when create first touches InstanceHolder.
         */
        public static final TheaterViewModelKeyFactory INSTANCE = new TheaterViewModelKeyFactory();
    }
}
