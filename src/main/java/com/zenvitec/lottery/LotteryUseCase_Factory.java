package com.zenvitec.lottery;

import javax.inject.Provider;

import com.zenvitec.lottery.domain.LotteryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryUseCase_Factory implements Factory<LotteryUseCase> {
  public final Provider<LotteryRepository> repositoryProvider;

  public LotteryUseCase_Factory(Provider<LotteryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LotteryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LotteryUseCase_Factory create(Provider<LotteryRepository> repositoryProvider) {
    return new LotteryUseCase_Factory(repositoryProvider);
  }

  public static LotteryUseCase newInstance(LotteryRepository repository) {
    return new LotteryUseCase(repository);
  }
}
