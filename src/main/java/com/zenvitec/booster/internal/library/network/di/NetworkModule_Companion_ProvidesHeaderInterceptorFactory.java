/*
 * Builds the OkHttp interceptor from an Android Context and a HeaderBuilder. create keeps a
 * provider for each, and get reads the Context first and the HeaderBuilder second.
 * providesHeaderInterceptor passes both to NetworkModule.Companion.providesHeaderInterceptor and
 * throws if it returns null. The resulting Interceptor is the only input of the OkHttpClient
 * factory in this package.
 */
package com.zenvitec.booster.internal.library.network.di;

import okhttp3.Interceptor;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Although the method is named for a header interceptor, the bound type is
 * Interceptor; the OkHttpClient factory consumes it under that type.
 */
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesHeaderInterceptorFactory implements Factory<Interceptor> {
  public final Provider<Context> contextProvider;

  /**
   * Each get asks this provider again. Whether the same HeaderBuilder comes back depends on the
   * provider passed to create.
   */
  public final Provider<HeaderBuilder> headerBuilderProvider;

  public NetworkModule_Companion_ProvidesHeaderInterceptorFactory(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    this.contextProvider = contextProvider;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public Interceptor get() {
    // Both arguments are resolved before the module method runs, so a failure in either provider
    // stops creation before any interceptor exists.
    return providesHeaderInterceptor(contextProvider.get(), headerBuilderProvider.get());
  }

  public static NetworkModule_Companion_ProvidesHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    return new NetworkModule_Companion_ProvidesHeaderInterceptorFactory(contextProvider, headerBuilderProvider);
  }

  public static Interceptor providesHeaderInterceptor(Context context,
      HeaderBuilder headerBuilder) {
    // Static entry point for callers that already hold a Context and a HeaderBuilder. A null
    // result from the module still throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesHeaderInterceptor(context, headerBuilder));
  }
}
