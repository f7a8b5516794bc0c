/*
 * Dagger factory for the CategoryService binding. Each get() pulls a Retrofit from the provider
 * and delegates to CashServiceModule.INSTANCE. The factory itself keeps no instance between calls.
 */
package app.cash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class CashServiceFactory implements Factory<CategoryService> {
    public final Provider<Retrofit> retrofitProvider;

    public CashServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CategoryService get() {
        return provideCashService(retrofitProvider.get());
    }

    public static CashServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CashServiceFactory(retrofitProvider);
    }

    public static CategoryService provideCashService(Retrofit retrofit) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.provideCashService(retrofit));
    }
}
