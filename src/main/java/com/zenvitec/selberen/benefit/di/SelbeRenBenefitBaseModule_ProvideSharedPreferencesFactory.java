/*
 * Supplies SharedPreferences to the dependency graph by passing a Context and an app id string,
 * each pulled from its own Provider, to
 * SelbeRenBenefitBaseModule.INSTANCE.provideSharedPreferences. Each get() reads both providers
 * again and keeps no instance of its own.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched before the app id because Java evaluates call arguments left to
    // right.
    return provideSharedPreferences(contextProvider.get(), appIdProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new SelbeRenBenefitBaseModule_ProvideSharedPreferencesFactory(contextProvider, appIdProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context, String appId) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null SharedPreferences.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideSharedPreferences(context, appId));
  }
}
