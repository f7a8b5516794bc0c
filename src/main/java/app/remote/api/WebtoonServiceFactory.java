/*
 * Supplies remote.service.WebtoonApi. Each get call passes the provider's Retrofit to
 * NetworkModule.provideWebtoonService.
 */
package app.remote.api;

import remote.service.WebtoonApi;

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
public final class WebtoonServiceFactory implements Factory<WebtoonApi> {
  /**
   * Read on each get call; nothing is cached in this factory.
   */
  public final Provider<Retrofit> retrofitProvider;

  public WebtoonServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebtoonApi get() {
    return provideWebtoonService(retrofitProvider.get());
  }

  public static WebtoonServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebtoonServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; a null module result raises NullPointerException instead of
   * handing out null.
   */
  public static WebtoonApi provideWebtoonService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideWebtoonService(retrofit));
  }
}
