/*
 * Constructs PartyPageEventControllerImpl from one injected dependency and one per-call argument.
 * The tracker comes from a provider, while the caller of get(data) supplies the
 * PartyPageEventData. It implements no Factory interface because get takes a parameter.
 */
package com.lorsatra.wplay.party.stats;

import app.analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartyPageEventControllerImpl_Factory {
  private final Provider<AnalyticsTracker> statsControllerProvider;

  public PartyPageEventControllerImpl_Factory(Provider<AnalyticsTracker> statsControllerProvider) {
    this.statsControllerProvider = statsControllerProvider;
  }

  public PartyPageEventControllerImpl get(PartyPageEventData data) {
    // The tracker is looked up afresh on every call, so each controller receives whatever instance
    // the provider returns at that moment.
    return newInstance(statsControllerProvider.get(), data);
  }

  public static PartyPageEventControllerImpl_Factory create(
      Provider<AnalyticsTracker> statsControllerProvider) {
    return new PartyPageEventControllerImpl_Factory(statsControllerProvider);
  }

  public static PartyPageEventControllerImpl newInstance(AnalyticsTracker statsController,
      PartyPageEventData data) {
    return new PartyPageEventControllerImpl(statsController, data);
  }
}
