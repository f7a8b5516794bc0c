/*
 * Dagger factory that supplies the ChargingCashViewModel key string by calling
 * ViewModelKeyModule.provide. One shared instance serves every caller.
 */
package tv.cash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory<String> {

    // The nested holder creates INSTANCE the first time create() is called, and that creation is
    // thread-safe because class loading is.
    public static final class Holder {
        public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
    }

    public static ViewModelKeyFactory create() {
        return Holder.INSTANCE;
    }

    // Throws if the module method returns null, so a null key never reaches the key set.
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provide());
    }

    @Override
    public String get() {
        return provide();
    }
}
