/*
 * Supplies AdsApi. get reads a Retrofit from its provider and hands it to
 * NetworkModule.provideAdsService, and a null result is rejected.
 */
package app.remote.api;

import app.remote.ads.AdsApi;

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
public final class AdsServiceFactory implements Factory<AdsApi> {
  /**
   * Read on every get call; this factory caches no Retrofit or AdsApi of its own.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AdsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdsApi get() {
    return provideAdsService(retrofitProvider.get());
  }

  public static AdsServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AdsServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance; throws NullPointerException if the module returns
   * null instead of an AdsApi.
   */
  public static AdsApi provideAdsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAdsService(retrofit));
  }
}
