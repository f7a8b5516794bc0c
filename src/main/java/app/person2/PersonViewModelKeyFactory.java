/*
 * Supplies the view-model key string from PersonViewModelKeyModule to the injection graph. create
 * hands out one shared factory, and both get and the static provide call the module method and
 * pass its result through a non-null check before returning it.
 */
package app.person2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class PersonViewModelKeyFactory implements Factory<String> {
    // Holder class defers building the shared instance until create first touches it.
    public static final class InstanceHolder {
        public static final PersonViewModelKeyFactory INSTANCE = new PersonViewModelKeyFactory();
    }

    public static PersonViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(PersonViewModelKeyModule.provide());
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }
}
