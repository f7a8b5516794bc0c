/*
 * A Dagger factory that supplies the onboarding view-model key string from
 * OnboardViewModelKeyModule to the HiltViewModelMap key set. It holds no state, so one shared
 * instance serves every request.
 */
package app.di.viewmodel3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class OnboardViewModelKeyFactory implements Factory<String> {

    // The holder class delays creating the shared instance until create is first called.
    public static final class InstanceHolder {
        public static final OnboardViewModelKeyFactory INSTANCE = new OnboardViewModelKeyFactory();
    }

    public static OnboardViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // Throws if the module returns null, because provided values must not be null.
        return Preconditions.checkNotNullFromProvides(OnboardViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
