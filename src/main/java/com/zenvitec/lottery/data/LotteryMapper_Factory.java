package com.zenvitec.lottery.data;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LotteryMapper_Factory implements Factory<LotteryMapper> {
  public LotteryMapper_Factory() {
  }

  @Override
  public LotteryMapper get() {
    return newInstance();
  }

  public static LotteryMapper_Factory create() {
    return new LotteryMapper_Factory();
  }

  public static LotteryMapper newInstance() {
    return new LotteryMapper();
  }
}
