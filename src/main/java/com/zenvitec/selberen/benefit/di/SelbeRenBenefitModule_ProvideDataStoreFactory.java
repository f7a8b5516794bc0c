/*
 * Provides the DataStore built by SelbeRenBenefitModule.INSTANCE.provideDataStore from a Context
 * and an app id string. Both values come from providers that are read again on each get(). The
 * AppId qualifier recorded in the metadata marks which String binding appIdProvider stands for.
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

@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public SelbeRenBenefitModule_ProvideDataStoreFactory(Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public DataStore get() {
    // The Context is read before appId, following argument order.
    return provideDataStore(contextProvider.get(), appIdProvider.get());
  }

  public static SelbeRenBenefitModule_ProvideDataStoreFactory create(
      Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new SelbeRenBenefitModule_ProvideDataStoreFactory(contextProvider, appIdProvider);
  }

  public static DataStore provideDataStore(Context context, String appId) {
    // A null DataStore is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.provideDataStore(context, appId));
  }
}
