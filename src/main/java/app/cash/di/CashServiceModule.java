/*
 * Binds AbacusApi in the singleton component by letting the injected Retrofit instance create an
 * implementation of the interface.
 */
package app.cash.di;


import app.abacus.api.AbacusApi;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@Module
@InstallIn({SingletonComponent.class})
public final class CashServiceModule {
    // Shared instance through which CashServiceFactory reaches the non-static provider method.
    public static final CashServiceModule INSTANCE = new CashServiceModule();

    @Provides
    public final AbacusApi provideCashService(Retrofit retrofit) {
        // Retrofit builds the service from the interface class.
        return retrofit.create(AbacusApi.class);
    }
}
