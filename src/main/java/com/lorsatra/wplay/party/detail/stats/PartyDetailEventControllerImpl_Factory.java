/*
 * Builds PartyDetailEventControllerImpl objects that need an injected AnalyticsTracker and a party
 * id known only at call time. The tracker Provider is stored at construction, and the id arrives
 * with each call to get.
 */
package com.lorsatra.wplay.party.detail.stats;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyDetailEventControllerImpl_Factory {
  private final Provider<AnalyticsTracker> statsControllerProvider;

  public PartyDetailEventControllerImpl_Factory(
      Provider<AnalyticsTracker> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  public static PartyDetailEventControllerImpl_Factory create(
      Provider<AnalyticsTracker> statsControllerProvider) {
    return new PartyDetailEventControllerImpl_Factory(statsControllerProvider);
  }

  public static PartyDetailEventControllerImpl newInstance(AnalyticsTracker statsController,
      String partyId) {
    return new PartyDetailEventControllerImpl(statsController, partyId);
  }

  public PartyDetailEventControllerImpl get(String partyId) {
    // The tracker is looked up again on every get, so whether controllers share one tracker
    // depends on how that provider is scoped.
    return newInstance(statsControllerProvider.get(), partyId);
  }
}
