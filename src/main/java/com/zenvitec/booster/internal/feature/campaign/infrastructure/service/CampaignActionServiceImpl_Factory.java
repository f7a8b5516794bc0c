/*
 * Builds CampaignActionServiceImpl objects around a BuzzBoosterApi client. The client comes from a
 * Provider at get time, so constructing the factory itself touches no network code.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignActionServiceImpl_Factory implements Factory<CampaignActionServiceImpl> {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public CampaignActionServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
  }

  @Override
  public CampaignActionServiceImpl get() {
    // Returns a new service on every call, since no scope is recorded and nothing is cached. Any
    // sharing of the API client comes from that Provider.
    return newInstance(buzzBoosterApiProvider.get());
  }

  public static CampaignActionServiceImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    return new CampaignActionServiceImpl_Factory(buzzBoosterApiProvider);
  }

  public static CampaignActionServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi) {
    return new CampaignActionServiceImpl(buzzBoosterApi);
  }
}
