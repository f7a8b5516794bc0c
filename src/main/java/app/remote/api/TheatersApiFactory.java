/*
 * Supplies api.theater.TheaterService2 through NetworkModule.provideTheatersApi. It is distinct
 * from the TheaterService that TheaterServiceFactory builds from the same qualified Retrofit.
 */
package app.remote.api;

import api.theater.TheaterService2;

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
public final class TheatersApiFactory implements Factory<TheaterService2> {
  /**
   * Queried on each get call; nothing is cached in this factory.
   */
  public final Provider<Retrofit> retrofitProvider;

  public TheatersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheaterService2 get() {
    return provideTheatersApi(retrofitProvider.get());
  }

  public static TheatersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TheatersApiFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; a null module result raises NullPointerException rather
   * than returning null.
   */
  public static TheaterService2 provideTheatersApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTheatersApi(retrofit));
  }
}
