/*
 * Builds a SelbeRenBenefitBaseComponent from four inputs (a Context, an app id string, a
 * SelbeRenBenefitConfig and a Retrofit), each drawn from its own Provider and passed to
 * SelbeRenBenefitModule.INSTANCE.provideBaseComponent. get() pulls all four again on every call,
 * and this class does no caching of its own.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.SelbeRenBenefitConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope")
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideBaseComponentFactory implements Factory<SelbeRenBenefitBaseComponent> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<SelbeRenBenefitConfig> configProvider;

  public final Provider<Retrofit> retrofitProvider;

  public SelbeRenBenefitModule_ProvideBaseComponentFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<SelbeRenBenefitConfig> configProvider,
      Provider<Retrofit> retrofitProvider) {
    // The constructor only stores the providers; none of them is read until get().
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.configProvider = configProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelbeRenBenefitBaseComponent get() {
    // Providers are read in parameter order (context, appId, config, retrofit) because Java
    // evaluates arguments left to right; if one throws, the later ones are never read.
    return provideBaseComponent(contextProvider.get(), appIdProvider.get(), configProvider.get(), retrofitProvider.get());
  }

  public static SelbeRenBenefitModule_ProvideBaseComponentFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider,
      Provider<SelbeRenBenefitConfig> configProvider, Provider<Retrofit> retrofitProvider) {
    return new SelbeRenBenefitModule_ProvideBaseComponentFactory(contextProvider, appIdProvider, configProvider, retrofitProvider);
  }

  public static SelbeRenBenefitBaseComponent provideBaseComponent(Context context, String appId,
      SelbeRenBenefitConfig config, Retrofit retrofit) {
    // A null component from the module fails fast with NullPointerException instead of reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.provideBaseComponent(context, appId, config, retrofit));
  }
}
