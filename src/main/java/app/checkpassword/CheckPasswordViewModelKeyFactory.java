/*
 * Dagger factory that supplies CheckPasswordViewModel's key string from
 * CheckPasswordViewModelKeyModule. A single shared instance lives in the Holder class, which the
 * JVM initialises on first access through create.
 */
package app.checkpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class CheckPasswordViewModelKeyFactory implements Factory<String> {

    public static final class Holder {
        public static final CheckPasswordViewModelKeyFactory INSTANCE = new CheckPasswordViewModelKeyFactory();
    }

    public static CheckPasswordViewModelKeyFactory create() {
        return Holder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if the module method returns null, so a null key never
        // enters Hilt's key set.
        return Preconditions.checkNotNullFromProvides(CheckPasswordViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
