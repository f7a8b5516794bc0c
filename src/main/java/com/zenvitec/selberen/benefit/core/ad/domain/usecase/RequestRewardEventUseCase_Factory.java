package com.zenvitec.selberen.benefit.core.ad.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.domain.repository.RewardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestRewardEventUseCase_Factory implements Factory<RequestRewardEventUseCase> {
  public final Provider<RewardRepository> rewardRepositoryProvider;

  public RequestRewardEventUseCase_Factory(Provider<RewardRepository> rewardRepositoryProvider) {
    this.rewardRepositoryProvider = rewardRepositoryProvider;
  }

  @Override
  public RequestRewardEventUseCase get() {
    return newInstance(rewardRepositoryProvider.get());
  }

  public static RequestRewardEventUseCase_Factory create(Provider<RewardRepository> rewardRepositoryProvider) {
    return new RequestRewardEventUseCase_Factory(rewardRepositoryProvider);
  }

  public static RequestRewardEventUseCase newInstance(RewardRepository rewardRepository) {
    return new RequestRewardEventUseCase(rewardRepository);
  }
}
