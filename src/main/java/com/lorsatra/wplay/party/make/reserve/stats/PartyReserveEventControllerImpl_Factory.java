/*
 * Builds PartyReserveEventControllerImpl objects, which need both an injected AnalyticsTracker and
 * a party id known only at call time.
 */
package com.lorsatra.wplay.party.make.reserve.stats;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyReserveEventControllerImpl_Factory {
  private final Provider<AnalyticsTracker> statsControllerProvider;

  public PartyReserveEventControllerImpl_Factory(
      Provider<AnalyticsTracker> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  /**
   * Pulls a tracker from the provider on every call and pairs it with the given partyId, and a
   * null partyId passes through unchecked. For example, get("p1") and get("p2") give two
   * controllers built from two separate provider calls.
   */
  public PartyReserveEventControllerImpl get(String partyId) {
    return newInstance(statsControllerProvider.get(), partyId);
  }

  public static PartyReserveEventControllerImpl_Factory create(
      Provider<AnalyticsTracker> statsControllerProvider) {
    return new PartyReserveEventControllerImpl_Factory(statsControllerProvider);
  }

  public static PartyReserveEventControllerImpl newInstance(AnalyticsTracker statsController,
      String partyId) {
    return new PartyReserveEventControllerImpl(statsController, partyId);
  }
}
