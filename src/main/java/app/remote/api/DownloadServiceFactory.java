/*
 * Supplies a DownloadApi: get() obtains the default Retrofit from its provider and passes it to
 * provideDownloadService, which builds the API in NetworkModule and rejects a null result.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.ping2.DownloadApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class DownloadServiceFactory implements Factory<DownloadApi> {
  /**
   * Held as a Provider rather than a Retrofit, so the Retrofit is fetched per get() call.
   */
  public final Provider<Retrofit> retrofitProvider;

  public DownloadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DownloadApi get() {
    // Produces a new DownloadApi on every call; no result is stored.
    return provideDownloadService(retrofitProvider.get());
  }

  public static DownloadServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new DownloadServiceFactory(retrofitProvider);
  }

  public static DownloadApi provideDownloadService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDownloadService(retrofit));
  }
}
