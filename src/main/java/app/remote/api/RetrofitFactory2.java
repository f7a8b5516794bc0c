/*
 * Supplies the default Retrofit. Every get call reads AppConfig, Gson, OkHttpClient and
 * ResultCallAdapter.Factory from providers and passes them to NetworkModule.provideRetrofit. Its
 * metadata carries the DefaultRetrofit qualifier, which the single-Retrofit service factories in
 * this package, such as AdsServiceFactory and WebtoonServiceFactory, also record. The PlaySpec
 * Retrofit is a separate binding with its own qualifier.
 */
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

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.lorsatra.remote.qualifier.DefaultRetrofit",
    "com.lorsatra.remote.qualifier.DefaultSerializeGson",
    "com.lorsatra.remote.qualifier.DefaultClient"
})
@DaggerGenerated
public final class RetrofitFactory2 implements Factory<Retrofit> {
  public final Provider<AppConfig> authProvider;

  public final Provider<Gson> gsonProvider;

  // Despite the name, this supplies the OkHttpClient itself, not an interceptor. The metadata
  // lists DefaultClient here and PlaySpecClient in the PlaySpec factory.
  public final Provider<OkHttpClient> interceptorProvider;

  // Holds the call adapter factory, not a serializer; the Gson serializer comes through
  // gsonProvider.
  public final Provider<ResultCallAdapter.Factory> serializerProvider;

  public RetrofitFactory2(Provider<AppConfig> authProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> interceptorProvider,
      Provider<ResultCallAdapter.Factory> serializerProvider) {
    this.authProvider = authProvider;
    this.gsonProvider = gsonProvider;
    this.interceptorProvider = interceptorProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(authProvider.get(), gsonProvider.get(), interceptorProvider.get(), serializerProvider.get());
  }

  public static RetrofitFactory2 create(Provider<AppConfig> authProvider, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> interceptorProvider,
      Provider<ResultCallAdapter.Factory> serializerProvider) {
    return new RetrofitFactory2(authProvider, gsonProvider, interceptorProvider, serializerProvider);
  }

  // A null from the module raises NullPointerException here instead of handing out a null
  // Retrofit.
  public static Retrofit provideRetrofit(AppConfig auth, Gson gson, OkHttpClient interceptor,
      ResultCallAdapter.Factory serializer) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(auth, gson, interceptor, serializer));
  }
}
