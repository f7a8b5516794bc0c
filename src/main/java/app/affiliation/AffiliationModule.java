/*
 * Dagger module, installed in the singleton component, that supplies AffiliationService by letting
 * an injected Retrofit instance build it from the interface.
 */
package app.affiliation;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;


import retrofit2.Retrofit;

@dagger.Module
@InstallIn({SingletonComponent.class})
public final class AffiliationModule {
    // One shared instance, created in the static block, that the factory calls the provider method
    // on, since the constructor is private.
    public static final AffiliationModule INSTANCE;

    static {
        AffiliationModule affiliationModule = new AffiliationModule();
        INSTANCE = affiliationModule;
    }

    private AffiliationModule() {
    }

    @Provides
    public final AffiliationService provideAffiliationService(Retrofit retrofit) {
        // Retrofit builds the service from the interface class.
        return retrofit.create(AffiliationService.class);
    }
}
