/*
 * Supplies CategoryService by having Retrofit generate an implementation of that interface. The
 * generated factory calls the provide method through the shared INSTANCE.
 */
package app.cash;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import retrofit2.Retrofit;

@dagger.Module
@InstallIn(SingletonComponent.class)
public final class CashServiceModule {
    @Provides
    public final CategoryService provideCashService(Retrofit retrofit) {
        return retrofit.create(CategoryService.class);
    }

    /**
     * A single shared instance lets the generated factory call provideCashService without
     * constructing the module itself.
     */
    public static final CashServiceModule INSTANCE = new CashServiceModule();

}
