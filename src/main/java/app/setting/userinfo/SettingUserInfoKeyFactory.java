/*
 * Dagger factory that supplies the ViewModel key string from SettingUserInfoKeyModule and fails
 * through checkNotNullFromProvides if that module returns null. create returns one shared instance
 * held in InstanceHolder, and get delegates to the static provide.
 */
package app.setting.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class SettingUserInfoKeyFactory implements Factory<String> {
    // Nested holder class, so the single instance is created when create first touches it.
    public static final class InstanceHolder {
        public static final SettingUserInfoKeyFactory INSTANCE = new SettingUserInfoKeyFactory();
    }

    public static SettingUserInfoKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SettingUserInfoKeyModule.provide());
    }

    @Override
    public final String get() {
        return provide();
    }
}
