/*
 * Builds RemoteCampaignDataSource objects from a BuzzBoosterApi client and an app key string. Both
 * are pulled from Providers each time get runs, and newInstance passes them to the constructor in
 * that order.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.AppKey")
@DaggerGenerated
public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public final Provider<String> appKeyProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    // The API client is resolved before the key. Both parameters must stay in this order, because
    // swapping them would still type-check only if the types matched, and here they do not.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider, Provider<String> appKeyProvider) {
    return new RemoteCampaignDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi buzzBoosterApi,
      String appKey) {
    return new RemoteCampaignDataSource(buzzBoosterApi, appKey);
  }
}
