/*
 * Supplies the AbacusApi binding: get takes a Retrofit from the held provider and passes it to
 * provideCashService, which calls the shared CashServiceModule instance and rejects a null result.
 */
package app.cash.di;

import javax.inject.Provider;

import app.abacus.api.AbacusApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class CashServiceFactory implements Factory<AbacusApi> {
  public final Provider<Retrofit> retrofitProvider;

  public CashServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AbacusApi get() {
    return provideCashService(retrofitProvider.get());
  }

  public static CashServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new CashServiceFactory(retrofitProvider);
  }

  /**
   * Static path that needs no factory instance; checkNotNullFromProvides throws if the module
   * returns null, so callers never receive a null service.
   */
  public static AbacusApi provideCashService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CashServiceModule.INSTANCE.provideCashService(retrofit));
  }
}
