/*
 * Produces the CustomPreviewMessageHttpClient by handing a Retrofit instance to PopModule.
 * DaggerPopComponent calls the static method directly with its stored retrofit rather than going
 * through a provider.
 */
package com.zenvitec.selberen.benefit.pop.di;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.pop.preview.data.source.remote.CustomPreviewMessageHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopModule_ProvideCustomPreviewMessageHttpClientFactory implements Factory<CustomPreviewMessageHttpClient> {
  public final PopModule module;

  public final Provider<Retrofit> retrofitProvider;

  public PopModule_ProvideCustomPreviewMessageHttpClientFactory(PopModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomPreviewMessageHttpClient get() {
    // Resolves the Retrofit provider on each get(), so a provider that returns different instances
    // yields clients over different Retrofits.
    return provideCustomPreviewMessageHttpClient(module, retrofitProvider.get());
  }

  public static PopModule_ProvideCustomPreviewMessageHttpClientFactory create(PopModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PopModule_ProvideCustomPreviewMessageHttpClientFactory(module, retrofitProvider);
  }

  public static CustomPreviewMessageHttpClient provideCustomPreviewMessageHttpClient(PopModule instance,
      Retrofit retrofit) {
    // A null client from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomPreviewMessageHttpClient(retrofit));
  }
}
