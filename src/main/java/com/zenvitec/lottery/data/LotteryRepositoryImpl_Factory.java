package com.zenvitec.lottery.data;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryRepositoryImpl_Factory implements Factory<LotteryRepositoryImpl> {
  public final Provider<LotteryDataSource> dataSourceProvider;

  public LotteryRepositoryImpl_Factory(Provider<LotteryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LotteryRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static LotteryRepositoryImpl_Factory create(Provider<LotteryDataSource> dataSourceProvider) {
    return new LotteryRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LotteryRepositoryImpl newInstance(LotteryDataSource dataSource) {
    return new LotteryRepositoryImpl(dataSource);
  }
}
