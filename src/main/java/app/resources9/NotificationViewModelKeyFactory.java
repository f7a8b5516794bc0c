/*
 * Dagger factory for the String that NotificationViewModelKeyModule contributes to Hilt's
 * view-model key set. The factory is stateless, so create always returns one shared instance.
 */
package app.resources9;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class NotificationViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NotificationViewModelKeyFactory create() {
        // The holder class is initialized on first access, so the singleton is built lazily
        // without locking.
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // The value is checked for null, so a null return from the module fails here instead of
        // entering the key set.
        return Preconditions.checkNotNullFromProvides(NotificationViewModelKeyModule.provide());
    }

    public static final class InstanceHolder {
        public static final NotificationViewModelKeyFactory INSTANCE = new NotificationViewModelKeyFactory();
    }
}
