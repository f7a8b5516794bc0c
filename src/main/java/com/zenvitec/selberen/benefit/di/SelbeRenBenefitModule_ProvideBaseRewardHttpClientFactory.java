/*
 * Supplies the BaseRewardServiceApi network client by feeding a Retrofit from retrofitProvider
 * into SelbeRenBenefitModule.INSTANCE.provideBaseRewardHttpClient. Each get() makes a new call to
 * the module.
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
public final class SelbeRenBenefitModule_ProvideBaseRewardHttpClientFactory implements Factory<BaseRewardServiceApi> {
  /**
   * This is the only dependency, and it is read in get() rather than in the constructor, so the
   * Retrofit need not exist when the factory is built.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SelbeRenBenefitModule_ProvideBaseRewardHttpClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BaseRewardServiceApi get() {
    return provideBaseRewardHttpClient(retrofitProvider.get());
  }

  public static SelbeRenBenefitModule_ProvideBaseRewardHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelbeRenBenefitModule_ProvideBaseRewardHttpClientFactory(retrofitProvider);
  }

  public static BaseRewardServiceApi provideBaseRewardHttpClient(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.provideBaseRewardHttpClient(retrofit));
  }
}
