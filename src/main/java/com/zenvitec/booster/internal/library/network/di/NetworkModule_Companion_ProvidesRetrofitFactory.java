/*
 * Assembles the Retrofit binding from three inputs: a Gson, an OkHttpClient and a base URL string
 * qualified as BaseUrl. get reads them from their providers in that order. providesRetrofit passes
 * them to NetworkModule.Companion.providesRetrofit and throws if it returns null. The
 * BuzzBoosterApi factory in this package takes this Retrofit as its only input.
 */
package com.zenvitec.booster.internal.library.network.di;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The BaseUrl qualifier applies to baseUrlProvider, so the URL must be bound as a
 * BaseUrl-qualified String. An unqualified String will not satisfy it.
 */
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.BaseUrl")
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<String> baseUrlProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are queried before the module method runs, so a failure building the
    // Gson or the client stops here before any Retrofit is created.
    return providesRetrofit(gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRetrofitFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(gsonProvider, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static form for callers that hold the three values. The Gson comes first and the base URL
   * last, matching the module method.
   */
  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesRetrofit(gson, okHttpClient, baseUrl));
  }
}
