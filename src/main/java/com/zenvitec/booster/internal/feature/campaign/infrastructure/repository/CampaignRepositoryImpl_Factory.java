/*
 * Builds CampaignRepositoryImpl objects by combining a remote and a local campaign data source.
 * get resolves both Providers, remote first, and passes them through newInstance to the
 * constructor. Each data source's own factory pulls its inputs lazily in the same way, so a single
 * get here can trigger the API client, app key, Gson and SharedPreferences lookups. No scope is
 * recorded, so each call yields a fresh repository.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource;
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  public final Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider;

  public final Provider<LocalCampaignDataSource> localCampaignDataSourceProvider;

  public CampaignRepositoryImpl_Factory(
      Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider,
      Provider<LocalCampaignDataSource> localCampaignDataSourceProvider) {
    this.remoteCampaignDataSourceProvider = remoteCampaignDataSourceProvider;
    this.localCampaignDataSourceProvider = localCampaignDataSourceProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // The argument order, remote then local, must match newInstance and the constructor. The two
    // types differ, so a swap would be caught at compile time.
    return newInstance(remoteCampaignDataSourceProvider.get(), localCampaignDataSourceProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<RemoteCampaignDataSource> remoteCampaignDataSourceProvider,
      Provider<LocalCampaignDataSource> localCampaignDataSourceProvider) {
    return new CampaignRepositoryImpl_Factory(remoteCampaignDataSourceProvider, localCampaignDataSourceProvider);
  }

  /**
   * Lets tests or hand-written wiring pair any remote and local data source directly, bypassing
   * the Providers and any scoping they apply.
   */
  public static CampaignRepositoryImpl newInstance(RemoteCampaignDataSource remoteCampaignDataSource,
      LocalCampaignDataSource localCampaignDataSource) {
    return new CampaignRepositoryImpl(remoteCampaignDataSource, localCampaignDataSource);
  }
}
