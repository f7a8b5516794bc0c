/*
 * Adapts the assisted factory so a caller supplies only PartyPageEventData. create(data) forwards
 * the data to the delegate factory, and the delegate adds the AnalyticsTracker from its provider.
 */
package com.lorsatra.wplay.party.stats;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

/**
 * Implements the {@link PartyPageEventControllerFactory} interface by delegating creation to
 * {@link PartyPageEventControllerImpl_Factory}.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartyPageEventControllerFactory_Impl implements PartyPageEventControllerFactory {
  private final PartyPageEventControllerImpl_Factory delegateFactory;

  public PartyPageEventControllerFactory_Impl(PartyPageEventControllerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PartyPageEventControllerImpl create(PartyPageEventData partyPageEventData) {
    return delegateFactory.get(partyPageEventData);
  }

  public static Provider<PartyPageEventControllerFactory> create(
      PartyPageEventControllerImpl_Factory delegateFactory) {
    // Wraps the single adapter in an InstanceFactory, so every get() on the returned provider
    // yields that same adapter object.
    return InstanceFactory.create(new PartyPageEventControllerFactory_Impl(delegateFactory));
  }
}
