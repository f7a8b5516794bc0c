/*
 * Supplies the BaseRewardServiceApi binding. get takes a Retrofit instance from the stored
 * provider and passes it to the module singleton's provideBaseRewardHttpClient, whose result is
 * checked for null before it is returned.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.network.BaseRewardServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SelbeRenBenefitBaseModule_ProvideBaseRewardHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRewardServiceApi get() {
    // Retrofit is requested on every call, and whether the API object is shared depends on the
    // provider and the module method, not on this factory.
    return provideBaseRewardHttpClient(retrofitProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideBaseRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelbeRenBenefitBaseModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
  }

  public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideBaseRewardHttpClient(retrofit));
  }
}
