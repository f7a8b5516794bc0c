/*
 * Dagger factory for the ViewModel key-set string: it forwards to
 * TvEpisodeSelectViewModelKeyModule.provide and checks the result for null. A single shared
 * instance is handed out through a holder class.
 */
package app.res3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ViewModelKeySetFactory implements Factory<String> {
    public ViewModelKeySetFactory() {
    }

    public static ViewModelKeySetFactory create() {
        // The holder's static field is created when the class first loads, which makes create lazy
        // without any locking.
        return ViewModelKeySetFactory.InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the @Provides method returns null.
        return Preconditions.checkNotNullFromProvides(TvEpisodeSelectViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    public static final class InstanceHolder {
        public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
    }
}
