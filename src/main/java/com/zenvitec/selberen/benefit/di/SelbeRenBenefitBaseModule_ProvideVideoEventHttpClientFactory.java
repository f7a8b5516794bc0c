/*
 * Turns a Retrofit into the VideoEventServiceApi client by passing it to
 * SelbeRenBenefitBaseModule.INSTANCE.provideVideoEventHttpClient. get() asks retrofitProvider for
 * a Retrofit on every call and keeps nothing between calls.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.data.source.remote.VideoEventServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideVideoEventHttpClientFactory implements Factory<VideoEventServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SelbeRenBenefitBaseModule_ProvideVideoEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    // Only the provider is stored, so no Retrofit has to exist when the factory is built.
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoEventServiceApi get() {
    return provideVideoEventHttpClient(retrofitProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideVideoEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelbeRenBenefitBaseModule_ProvideVideoEventHttpClientFactory(retrofitProvider);
  }

  public static VideoEventServiceApi provideVideoEventHttpClient(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException here rather than reaching the code
    // that injected the client.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideVideoEventHttpClient(retrofit));
  }
}
