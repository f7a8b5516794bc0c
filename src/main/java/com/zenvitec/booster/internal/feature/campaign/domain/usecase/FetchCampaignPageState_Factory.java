/*
 * Supplies FetchCampaignPageState objects, each wrapping a CampaignRepository. The repository is
 * taken from the stored Provider when get runs, not when the factory is built, so creating the
 * factory resolves nothing.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchCampaignPageState_Factory implements Factory<FetchCampaignPageState> {
  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public FetchCampaignPageState_Factory(Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public FetchCampaignPageState get() {
    // Each call fetches the repository again and returns a new FetchCampaignPageState. Whether two
    // results share one repository depends only on the Provider, because no scope is recorded
    // above.
    return newInstance(campaignRepositoryProvider.get());
  }

  public static FetchCampaignPageState_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new FetchCampaignPageState_Factory(campaignRepositoryProvider);
  }

  public static FetchCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new FetchCampaignPageState(campaignRepository);
  }
}
