/*
 * Supplies a WebtoonManifestApi from the Retrofit marked ManifestRetrofit, which
 * ManifestRetrofitFactory builds from the DefaultClient OkHttpClient. get() passes that Retrofit
 * to provideManifestService, which delegates to NetworkModule.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import retrofit2.Retrofit;
import remote.service.WebtoonManifestApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.ManifestRetrofit")
@DaggerGenerated
public final class ManifestServiceFactory implements Factory<WebtoonManifestApi> {
  /**
   * Expects the ManifestRetrofit instance, not the default Retrofit used by most other service
   * factories.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ManifestServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebtoonManifestApi get() {
    // Builds a new WebtoonManifestApi per call; no instance is kept here.
    return provideManifestService(retrofitProvider.get());
  }

  public static ManifestServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ManifestServiceFactory(retrofitProvider);
  }

  public static WebtoonManifestApi provideManifestService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideManifestService(retrofit));
  }
}
