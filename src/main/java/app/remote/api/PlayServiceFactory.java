/*
 * Supplies PlayableVideoApi. Each get call passes the provider's current Retrofit to
 * NetworkModule.providePlayService.
 */
package app.remote.api;

import app.ping2.PlayableVideoApi;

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
public final class PlayServiceFactory implements Factory<PlayableVideoApi> {
  /**
   * Queried on every get call. Whether the same Retrofit comes back each time depends on what this
   * provider returns.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PlayServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayableVideoApi get() {
    return providePlayService(retrofitProvider.get());
  }

  public static PlayServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PlayServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a factory instance; a null module result becomes a NullPointerException
   * rather than a null PlayableVideoApi.
   */
  public static PlayableVideoApi providePlayService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlayService(retrofit));
  }
}
