/*
 * Supplies FetchCampaign objects backed by a CampaignRepository. create keeps the Provider, and
 * get resolves it and passes the result to newInstance, which calls the constructor directly.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This names UserScope, not the ReferralScope used by the referral factories. Even so, get builds
 * a new FetchCampaign each time it is called, so one instance per scope has to be enforced outside
 * this class.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.user.di.UserScope")
@QualifierMetadata
@DaggerGenerated
public final class FetchCampaign_Factory implements Factory<FetchCampaign> {
  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaign_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaign get() {
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaign_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaign_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaign newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaign(campaignRepository);
  }
}
