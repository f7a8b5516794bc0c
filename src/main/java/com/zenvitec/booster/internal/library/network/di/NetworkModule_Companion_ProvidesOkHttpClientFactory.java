/*
 * Creates the OkHttpClient binding from a single Interceptor. get obtains it from the stored
 * provider, and providesOkHttpClient hands it to NetworkModule.Companion.providesOkHttpClient,
 * rejecting a null client. The Retrofit factory in this package takes the client through its
 * okHttpClientProvider.
 */
package com.zenvitec.booster.internal.library.network.di;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * One OkHttpClient per scope, built around the interceptor bound above; swapping that binding
 * changes every request made by Retrofit.
 */
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Filled by the one unqualified Interceptor binding in the graph. A second unqualified
   * Interceptor binding would clash with it as a duplicate key.
   */
  public final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is requested on every get, so this factory itself does not reuse a client
    // between calls.
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(
      Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  /**
   * Callable directly with an interceptor already in hand, and it still applies the null check to
   * the module's result.
   */
  public static OkHttpClient providesOkHttpClient(Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesOkHttpClient(interceptor));
  }
}
