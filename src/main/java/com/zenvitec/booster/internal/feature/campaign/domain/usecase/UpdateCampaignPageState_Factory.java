/*
 * Supplies UpdateCampaignPageState objects around a CampaignRepository. The same Provider-backed
 * path serves FetchCampaignPageState, so both can end up holding one repository if that Provider
 * returns a shared instance.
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
public final class UpdateCampaignPageState_Factory implements Factory<UpdateCampaignPageState> {
  public final Provider<CampaignRepository> campaignRepositoryProvider;

  public UpdateCampaignPageState_Factory(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public UpdateCampaignPageState get() {
    return newInstance(campaignRepositoryProvider.get());
  }

  public static UpdateCampaignPageState_Factory create(
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new UpdateCampaignPageState_Factory(campaignRepositoryProvider);
  }

  /**
   * Skips the Provider entirely. A caller can hand in any CampaignRepository, such as a stub, and
   * get an UpdateCampaignPageState without building a dependency graph.
   */
  public static UpdateCampaignPageState newInstance(CampaignRepository campaignRepository) {
    return new UpdateCampaignPageState(campaignRepository);
  }
}
