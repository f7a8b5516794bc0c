package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Two qualifiers are listed: ManifestRetrofit marks the Retrofit produced here, and DefaultClient
 * marks the HttpClient it consumes.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.lorsatra.remote.qualifier.ManifestRetrofit",
    "com.lorsatra.remote.qualifier.DefaultClient"
})
@DaggerGenerated
public final class ManifestRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> clientProvider;

  public ManifestRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The HttpClient is resolved only when this Retrofit is first built.
    return provideManifestRetrofit(clientProvider.get());
  }

  public static ManifestRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new ManifestRetrofitFactory(clientProvider);
  }

  public static Retrofit provideManifestRetrofit(OkHttpClient client) {
    // A null Retrofit would break every manifest API built from it, so it is rejected here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideManifestRetrofit(client));
  }
}
