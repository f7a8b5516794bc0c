/*
 * Supplies TvHomeService. Each get call passes the Retrofit from its provider to
 * NetworkModule.provideTvHomeService.
 */
package app.remote.api;

import app.tv.api.TvHomeService;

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
public final class TvHomeServiceFactory implements Factory<TvHomeService> {
  /**
   * Read on every get call; the factory keeps no TvHomeService of its own.
   */
  public final Provider<Retrofit> retrofitProvider;

  public TvHomeServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TvHomeService get() {
    return provideTvHomeService(retrofitProvider.get());
  }

  public static TvHomeServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new TvHomeServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException when the module returns null,
   * so the binding never yields null.
   */
  public static TvHomeService provideTvHomeService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideTvHomeService(retrofit));
  }
}
