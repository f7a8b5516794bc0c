package com.zenvitec.selberen.benefit.core.ad.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.data.source.RewardDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardRepositoryImpl_Factory implements Factory<RewardRepositoryImpl> {
  public final Provider<RewardDataSource> rewardDataSourceProvider;

  public RewardRepositoryImpl_Factory(Provider<RewardDataSource> rewardDataSourceProvider) {
    this.rewardDataSourceProvider = rewardDataSourceProvider;
  }

  @Override
  public RewardRepositoryImpl get() {
    return newInstance(rewardDataSourceProvider.get());
  }

  public static RewardRepositoryImpl_Factory create(Provider<RewardDataSource> rewardDataSourceProvider) {
    return new RewardRepositoryImpl_Factory(rewardDataSourceProvider);
  }

  public static RewardRepositoryImpl newInstance(RewardDataSource rewardDataSource) {
    return new RewardRepositoryImpl(rewardDataSource);
  }
}
