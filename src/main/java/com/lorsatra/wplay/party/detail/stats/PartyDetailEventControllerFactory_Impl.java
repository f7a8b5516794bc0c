/*
 * Adapts the PartyDetailEventControllerFactory interface onto
 * PartyDetailEventControllerImpl_Factory. create(partyId) forwards the party id to the delegate,
 * and the delegate supplies the analytics tracker.
 */
package com.lorsatra.wplay.party.detail.stats;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class PartyDetailEventControllerFactory_Impl implements PartyDetailEventControllerFactory {
  private final PartyDetailEventControllerImpl_Factory delegateFactory;

  public PartyDetailEventControllerFactory_Impl(PartyDetailEventControllerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PartyDetailEventControllerImpl create(String partyId) {
    return delegateFactory.get(partyId);
  }

  public static Provider<PartyDetailEventControllerFactory> create(
      PartyDetailEventControllerImpl_Factory delegateFactory) {
    // InstanceFactory returns this single adapter on every get, so every caller shares one
    // delegate; only the party id differs from one controller to the next.
    return InstanceFactory.create(new PartyDetailEventControllerFactory_Impl(delegateFactory));
  }
}
