/*
 * Dagger factory for the view model key string. get delegates to
 * LibraryPageViewModelKeyModule.provide and fails if that returns null.
 */
package app.callbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(value={"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class ViewModelKeyFactory
implements Factory<String> {
    public static ViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LibraryPageViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return ViewModelKeyFactory.provide();
    }

    // Lazy holder: the single instance that create returns is built when this nested class is
    // first used.
    public static final class InstanceHolder {
        public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
    }
}
