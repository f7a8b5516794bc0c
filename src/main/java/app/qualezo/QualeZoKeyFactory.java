/*
 * Dagger factory that supplies the QualeZo ViewModel key string from QualeZoKeyModule as a shared
 * singleton.
 */
package app.qualezo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class QualeZoKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static final class SingletonHolder {
        public static final QualeZoKeyFactory INSTANCE = new QualeZoKeyFactory();
    }

    public static QualeZoKeyFactory create() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Throws if the module's provider returns null instead of letting a null key enter the set.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(QualeZoKeyModule.provide());
    }
}
