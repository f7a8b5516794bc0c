package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.lib.rxbus.RxBus;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a SetExternalAuthViewClosedUsecase from its RxBus; each get() returns a new instance.
 */
@DaggerGenerated
public final class SetExternalAuthViewClosedUsecase_Factory implements Factory<SetExternalAuthViewClosedUsecase> {
  public final Provider<RxBus> rxBusProvider;

  public SetExternalAuthViewClosedUsecase_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SetExternalAuthViewClosedUsecase get() {
    return newInstance(rxBusProvider.get());
  }

  public static SetExternalAuthViewClosedUsecase_Factory create(Provider<RxBus> rxBusProvider) {
    return new SetExternalAuthViewClosedUsecase_Factory(rxBusProvider);
  }

  public static SetExternalAuthViewClosedUsecase newInstance(RxBus rxBus) {
    return new SetExternalAuthViewClosedUsecase(rxBus);
  }
}
