/*
 * Produces RequestRewardCheckStatusUseCase objects for Dagger from a provider of RewardRepository.
 * The provider is typed by the interface, so any bound implementation is accepted.
 */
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
public final class RequestRewardCheckStatusUseCase_Factory implements Factory<RequestRewardCheckStatusUseCase> {
  public final Provider<RewardRepository> repositoryProvider;

  public RequestRewardCheckStatusUseCase_Factory(Provider<RewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRewardCheckStatusUseCase get() {
    // Each call does one provider lookup and builds one new use case. No instance is kept between
    // calls.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only stores the provider; the lookup waits until get() is called.
   */
  public static RequestRewardCheckStatusUseCase_Factory create(
      Provider<RewardRepository> repositoryProvider) {
    return new RequestRewardCheckStatusUseCase_Factory(repositoryProvider);
  }

  public static RequestRewardCheckStatusUseCase newInstance(RewardRepository repository) {
    return new RequestRewardCheckStatusUseCase(repository);
  }
}
