/*
 * Dagger factory for the admin view model's key string. create returns one shared instance, and
 * both get and the static provide read the string from the key module after a null check.
 */
package settingadmin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class SettingAdminViewModelKeyFactory implements Factory<String> {

    public static final class InstanceHolder {
        /**
         * Holder class delays creating the singleton until create is first called.
         */
        public static final SettingAdminViewModelKeyFactory INSTANCE = new SettingAdminViewModelKeyFactory();
    }

    public static SettingAdminViewModelKeyFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String provide = SettingAdminViewModelKeyModule.provide();
        // Throws if the module ever returns null, instead of passing null into the key set.
        Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
