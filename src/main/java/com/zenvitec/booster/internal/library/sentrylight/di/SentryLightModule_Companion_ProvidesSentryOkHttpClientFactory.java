/*
 * Builds the OkHttpClient from the header interceptor through the module method. It sits between
 * the interceptor factory and the Retrofit factory in the component's chain.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.library.sentrylight.di.SentryScope")
@QualifierMetadata
@DaggerGenerated
public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<Interceptor> headerInterceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> headerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on each get(), and this factory keeps no client of its own.
    return providesSentryOkHttpClient(headerInterceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(
      Provider<Interceptor> headerInterceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(headerInterceptorProvider);
  }

  public static OkHttpClient providesSentryOkHttpClient(Interceptor headerInterceptor) {
    // A null client from the module throws here.
    return Preconditions.checkNotNullFromProvides(SentryLightModule.Companion.providesSentryOkHttpClient(headerInterceptor));
  }
}
