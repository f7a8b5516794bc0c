/*
 * Builds RemoteBuzzBoosterConfigDataSource instances from an app key String and a BuzzBoosterApi,
 * each pulled from its own Provider on every get(). The String is bound through the AppKey
 * qualifier listed in the metadata, so it comes from that specific binding and not from any other
 * String in the graph.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory<RemoteBuzzBoosterConfigDataSource> {
  public final Provider<String> appKeyProvider;

  public final Provider<BuzzBoosterApi> apiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider<String> appKeyProvider,
      Provider<BuzzBoosterApi> apiProvider) {
    this.appKeyProvider = appKeyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    // The key is resolved before the API, matching the argument order of newInstance and the
    // constructor.
    return newInstance(appKeyProvider.get(), apiProvider.get());
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(
      Provider<String> appKeyProvider, Provider<BuzzBoosterApi> apiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(appKeyProvider, apiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String appKey, BuzzBoosterApi api) {
    return new RemoteBuzzBoosterConfigDataSource(appKey, api);
  }
}
