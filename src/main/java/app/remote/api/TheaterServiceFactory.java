/*
 * Supplies api.theater.TheaterService from the Retrofit provider through
 * NetworkModule.provideTheaterService. TheatersApiFactory builds the separate TheaterService2 from
 * the same qualified Retrofit.
 */
package app.remote.api;

import api.theater.TheaterService;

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
public final class TheaterServiceFactory implements Factory<TheaterService> {
  /**
   * Read on each get call; this factory holds no service instance of its own.
   */
  public final Provider<Retrofit> retrofitProvider;

  public TheaterServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheaterService get() {
    return provideTheaterService(retrofitProvider.get());
  }

  public static TheaterServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TheaterServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module returns null.
   */
  public static TheaterService provideTheaterService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTheaterService(retrofit));
  }
}
