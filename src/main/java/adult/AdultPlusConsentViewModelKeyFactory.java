/*
 * Exposes the key string of AdultPlusConsentViewModel as a Factory, and checks that the module
 * method never returns null. It keeps one shared factory instance, since the factory holds no
 * state.
 */
package adult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdultPlusConsentViewModelKeyFactory implements Factory<String> {
    /**
     * Returns the single holder instance and allocates nothing per call.
     */
    public static AdultPlusConsentViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * A null from the module method throws here and is not passed into the key set.
     */
    public static String provide() {
        return Preconditions.<String>checkNotNullFromProvides(AdultPlusConsentViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The nested holder builds the instance lazily, the first time create() reads it.
     */
    public static final class InstanceHolder {
        public static final AdultPlusConsentViewModelKeyFactory INSTANCE = new AdultPlusConsentViewModelKeyFactory();
    }
}
