/*
 * Dagger factory that supplies the same view model key string as the key module.
 */
package admin.subdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdminChangeUrlViewModelKey_Factory implements Factory<String> {
    /**
     * Lazy holder: the JVM creates the single instance on first access to this class, and create
     * returns that instance every time.
     */
    public static final class Holder {
        public static final AdminChangeUrlViewModelKey_Factory INSTANCE = new AdminChangeUrlViewModelKey_Factory();
    }

    @Override // javax.inject.Provider
    public String get() {
        return provide();
    }

    public static AdminChangeUrlViewModelKey_Factory create() {
        return Holder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(AdminChangeUrlViewModelKeyModule.provide());
    }
}
