package app.affiliation;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import remote.RetrofitServices;

import retrofit2.Retrofit;

/**
 * Supplies AffiliationService for the singleton component.
 */
@dagger.Module
@InstallIn({SingletonComponent.class})
public final class AffiliationModule {
    // Single shared instance used by the generated factory instead of constructing the module.
    public static final AffiliationModule INSTANCE;

    static {
        AffiliationModule affiliationModule = new AffiliationModule();
        INSTANCE = affiliationModule;
    }

    private AffiliationModule() {
    }

    @Provides
    public final AffiliationService provideAffiliationService(Retrofit retrofit) {
        // The strings are labels for the null check of the retrofit argument and the create call
        // result.
        return (AffiliationService) RetrofitServices.create(retrofit, "retrofit", AffiliationService.class, "create(...)");
    }
}
