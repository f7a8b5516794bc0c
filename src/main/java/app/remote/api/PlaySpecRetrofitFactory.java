package app.remote.api;

import app.config.AppConfig;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import network.ResultCallAdapter;

import retrofit2.Retrofit;

/**
 * Three qualifiers pick the play-spec Retrofit output and the default Gson and play-spec HTTP
 * client inputs, so this instance stays separate from the default Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.lorsatra.remote.qualifier.PlaySpecRetrofit",
    "com.lorsatra.remote.qualifier.DefaultSerializeGson",
    "com.lorsatra.remote.qualifier.PlaySpecClient"
})
@DaggerGenerated
public final class PlaySpecRetrofitFactory implements Factory<Retrofit> {
  public final Provider<AppConfig> authProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> interceptorProvider;

  public final Provider<ResultCallAdapter.Factory> serializerProvider;

  public PlaySpecRetrofitFactory(Provider<AppConfig> authProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> interceptorProvider,
      Provider<ResultCallAdapter.Factory> serializerProvider) {
    this.authProvider = authProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public Retrofit get() {
    // The provider order must match the parameter order of providePlaySpecRetrofit; swapping two
    // providers of the same type would compile silently.
    return providePlaySpecRetrofit(authProvider.get(), gsonProvider.get(), interceptorProvider.get(), serializerProvider.get());
  }

  public static PlaySpecRetrofitFactory create(Provider<AppConfig> authProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> interceptorProvider,
      Provider<ResultCallAdapter.Factory> serializerProvider) {
    return new PlaySpecRetrofitFactory(authProvider, gsonProvider, interceptorProvider, serializerProvider);
  }

  // The names differ from the types: auth is AppConfig, interceptor is HttpClient and serializer
  // is the call adapter factory. Check the types, not the names, when editing.
  public static Retrofit providePlaySpecRetrofit(AppConfig auth, Gson gson, OkHttpClient interceptor,
      ResultCallAdapter.Factory serializer) {
    // Fails fast if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlaySpecRetrofit(auth, gson, interceptor, serializer));
  }
}
