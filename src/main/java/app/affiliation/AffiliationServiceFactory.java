/*
 * Dagger factory that builds an AffiliationService on each get() call. It pulls a Retrofit from
 * the wrapped provider, passes it to the provider method on AffiliationModule's shared instance,
 * and rejects a null result. The metadata annotations record a qualifier on the Retrofit
 * dependency and singleton scope for this binding.
 */
package app.affiliation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@ScopeMetadata("javax.inject.Singleton")
public final class AffiliationServiceFactory implements Factory<AffiliationService> {
    public final Provider<Retrofit> retrofitProvider;

    public AffiliationServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static AffiliationServiceFactory create(Provider<Retrofit> provider) {
        return new AffiliationServiceFactory(provider);
    }

    public static AffiliationService provideAffiliationService(Retrofit retrofit) {
        AffiliationService affiliationService = AffiliationModule.INSTANCE.provideAffiliationService(retrofit);
        // Throws if the module method returned null, because a @Provides method here may not yield
        // null.
        return Preconditions.checkNotNullFromProvides(affiliationService);
    }

    @Override
    public AffiliationService get() {
        return provideAffiliationService(this.retrofitProvider.get());
    }
}
