/*
 * Adapts the PartyReserveEventControllerFactory interface onto
 * PartyReserveEventControllerImpl_Factory: create(partyId) forwards the id to the delegate, which
 * adds the analytics tracker from its provider.
 */
package com.lorsatra.wplay.party.make.reserve.stats;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class PartyReserveEventControllerFactory_Impl implements PartyReserveEventControllerFactory {
  private final PartyReserveEventControllerImpl_Factory delegateFactory;

  public PartyReserveEventControllerFactory_Impl(PartyReserveEventControllerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PartyReserveEventControllerImpl create(String partyId) {
    return delegateFactory.get(partyId);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter.
   */
  public static Provider<PartyReserveEventControllerFactory> create(PartyReserveEventControllerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new PartyReserveEventControllerFactory_Impl(delegateFactory));
  }
}
