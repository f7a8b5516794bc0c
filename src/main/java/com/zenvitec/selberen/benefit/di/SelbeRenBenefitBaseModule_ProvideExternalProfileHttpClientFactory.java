/*
 * Supplies the ExternalProfileServiceApi binding. get takes Retrofit from the stored provider and
 * hands it to the module singleton's provideExternalProfileHttpClient, with the returned API
 * checked for null.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.network.ExternalProfileServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideExternalProfileHttpClientFactory implements Factory<ExternalProfileServiceApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SelbeRenBenefitBaseModule_ProvideExternalProfileHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExternalProfileServiceApi get() {
    // Retrofit is resolved again on each get, so this factory itself does not share API objects
    // between callers.
    return provideExternalProfileHttpClient(retrofitProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideExternalProfileHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SelbeRenBenefitBaseModule_ProvideExternalProfileHttpClientFactory(retrofitProvider);
  }

  public static ExternalProfileServiceApi provideExternalProfileHttpClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, and
    // otherwise passes the module's object through unchanged.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideExternalProfileHttpClient(retrofit));
  }
}
