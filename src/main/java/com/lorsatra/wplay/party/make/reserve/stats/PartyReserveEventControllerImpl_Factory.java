package com.lorsatra.wplay.party.make.reserve.stats;

import app.analytics.AnalyticsTracker;

import Sv.a_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyReserveEventControllerImpl_Factory {
  /**
   * Tracker comes from a provider, fetched again for each controller made.
   */
  private final a_2<AnalyticsTracker> statsControllerProvider;

  public PartyReserveEventControllerImpl_Factory(
      a_2<AnalyticsTracker> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  /**
   * The party id is a runtime value supplied per call, not by the dependency graph.
   */
  public PartyReserveEventControllerImpl get(String partyId) {
    return newInstance(statsControllerProvider.get(), partyId);
  }

  public static PartyReserveEventControllerImpl_Factory create(
      a_2<AnalyticsTracker> statsControllerProvider) {
    return new PartyReserveEventControllerImpl_Factory(statsControllerProvider);
  }

  public static PartyReserveEventControllerImpl newInstance(AnalyticsTracker statsController,
      String partyId) {
    return new PartyReserveEventControllerImpl(statsController, partyId);
  }
}
