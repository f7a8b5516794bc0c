/*
 * Produces the PriorityContentApi client by giving a Retrofit from retrofitProvider to
 * SelbeRenBenefitModule.INSTANCE.providePriorityContentHttpClient. The factory stores only the
 * provider, so building it does not require a Retrofit to exist yet; the Retrofit is fetched each
 * time get() runs.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.network.PriorityContentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidePriorityContentHttpClientFactory implements Factory<PriorityContentApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SelbeRenBenefitModule_ProvidePriorityContentHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriorityContentApi get() {
    return providePriorityContentHttpClient(retrofitProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidePriorityContentHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelbeRenBenefitModule_ProvidePriorityContentHttpClientFactory(retrofitProvider);
  }

  public static PriorityContentApi providePriorityContentHttpClient(Retrofit retrofit) {
    // A null client from the module triggers NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providePriorityContentHttpClient(retrofit));
  }
}
