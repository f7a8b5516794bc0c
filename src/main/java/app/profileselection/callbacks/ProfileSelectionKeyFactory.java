/*
 * Supplies the view-model key string from ProfileSelectionKeyModule to the dependency graph
 * through one shared factory instance.
 */
package app.profileselection.callbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileSelectionKeyFactory implements Factory<String> {
    /**
     * The instance is created when this holder class is first initialized, which the first create
     * call triggers.
     */
    public static final class InstanceHolder {
        public static final ProfileSelectionKeyFactory INSTANCE = new ProfileSelectionKeyFactory();
    }

    @Override
    public String get() {
        return provide();
    }

    public static ProfileSelectionKeyFactory create() {
        return ProfileSelectionKeyFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(ProfileSelectionKeyModule.provide());
    }
}
