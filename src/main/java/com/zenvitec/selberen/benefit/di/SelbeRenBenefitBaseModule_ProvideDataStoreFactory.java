/*
 * Supplies a DataStore built from an Android Context and an app id string. get resolves both
 * providers on each call and forwards them to the module singleton's provideDataStore, which
 * rejects a null result.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The AppId qualifier is what the String argument is bound under, which keeps appIdProvider apart
 * from other injected Strings.
 */
@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public SelbeRenBenefitBaseModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public DataStore get() {
    // Both dependencies are fetched per call, and this factory caches neither them nor the
    // resulting DataStore.
    return provideDataStore(contextProvider.get(), appIdProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new SelbeRenBenefitBaseModule_ProvideDataStoreFactory(contextProvider, appIdProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideDataStore(context, appId));
  }
}
